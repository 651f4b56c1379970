/*
 * Holds one answered question as a JSON object with keys "questionid" and "answer", filled through
 * setters that each return the same instance.
 */
package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

public class AnswerDescSendModel {

    @SerializedName ("questionid")
    private int questionId;
    @SerializedName ("answer")
    private String answer;

    public AnswerDescSendModel() {
    }

    /**
     * Returning this lets calls chain: new AnswerDescSendModel().setQuestionId(3).setAnswer("b")
     * serializes to {"questionid":3,"answer":"b"}.
     */
    public AnswerDescSendModel setQuestionId (int questionId) {
        this.questionId = questionId;
        return this;
    }

    public AnswerDescSendModel setAnswer (String answer) {
        this.answer = answer;
        return this;
    }

    @Override
    public String toString () {
        return "AnswerDescSendModel{" +
                "questionId=" + questionId +
                ", answer='" + answer + '\'' +
                '}';
    }
}
