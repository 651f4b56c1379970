package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.SerializedName;

/**
 * One quiz result of a video, as "correct/total", for example "3/8".
 */
public class WelcomeQuizListResultModel {

    @SerializedName("result")
    private String result;

    /**
     * A plain string, so callers split it on "/" to get the counts.
     */
    public String getResult() {
        return result;
    }
}
