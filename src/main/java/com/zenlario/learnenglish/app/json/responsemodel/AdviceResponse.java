package com.zenlario.learnenglish.app.json.responsemodel;

import com.zenlario.learnenglish.app.util.abstracts.UserProfileGroupListModel;

/**
 * Advice row of the profile list (type 3), holding the suggestion text as given.
 */
public class AdviceResponse extends UserProfileGroupListModel {

    private String advice;

    /**
     * The text is stored as passed, null included.
     */
    public AdviceResponse(String advice) {
        this.advice = advice;
    }

    public String getAdvice() {
        return advice;
    }

    /**
     * Advice rows never show circular progress.
     */
    @Override
    public int getCirucularType() {
        return NONCIRCULARPROGRESSTYPE;
    }

    @Override
    public int getType() {
        return ADVICE;
    }
}
