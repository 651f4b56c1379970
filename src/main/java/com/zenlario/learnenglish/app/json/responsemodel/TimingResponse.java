/*
 * Holds a studied-time value and a done-percent value, both already formatted as strings, as one
 * item of the user profile group list. The values are fixed at construction because the class has
 * only getters. Its two overrides mark it as the circular-progress kind, timing variant.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.zenlario.learnenglish.app.util.abstracts.UserProfileGroupListModel;

public class TimingResponse extends UserProfileGroupListModel {

    private String totalStudiedTime;
    private String donePercent;

    public TimingResponse(String totalStudiedTime, String donePercent) {
        this.totalStudiedTime = totalStudiedTime;
        this.donePercent = donePercent;
    }

    public String getDonePercent() {
        return donePercent;
    }

    public String getTotalStudiedTime() {
        return totalStudiedTime;
    }

    @Override
    public String toString() {
        return "TimingResponse{" +
                "totalStudiedTime='" + totalStudiedTime + '\'' +
                ", donePercent='" + donePercent + '\'' +
                '}';
    }

    @Override
    public int getCirucularType() {
        return CIRCULARPROGRESS_TIMING;
    }

    /**
     * Returns the same type value as WatchingVocabularyResponse, so only getCirucularType tells
     * the two items apart.
     */
    @Override
    public int getType() {
        return CIRCULARPROGRESS;
    }
}
