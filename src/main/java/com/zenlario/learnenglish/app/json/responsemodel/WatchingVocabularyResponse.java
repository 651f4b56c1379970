/*
 * Holds video and vocabulary counts, already formatted as strings, for one circular-progress item
 * of the user profile group list. The values are fixed at construction.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.zenlario.learnenglish.app.util.abstracts.UserProfileGroupListModel;

public class WatchingVocabularyResponse extends UserProfileGroupListModel {

    private String videoCount;
    private String vocabularyCount;

    public WatchingVocabularyResponse(String videoCount, String vocabularyCount) {
        this.videoCount = videoCount;
        this.vocabularyCount = vocabularyCount;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getVocabularyCount() {
        return vocabularyCount;
    }

    @Override
    public String toString() {
        return "WatchingVocabularyResponse{" +
                "videoCount='" + videoCount + '\'' +
                ", vocabularyCount='" + vocabularyCount + '\'' +
                '}';
    }

    /**
     * Returns the watching-and-listening variant, which separates this item from TimingResponse,
     * whose getType also returns CIRCULARPROGRESS.
     */
    @Override
    public int getCirucularType() {
        return CIRCULARPROGRESS_WATCHINGANDLISTENING;
    }

    @Override
    public int getType() {
        return CIRCULARPROGRESS;
    }
}
