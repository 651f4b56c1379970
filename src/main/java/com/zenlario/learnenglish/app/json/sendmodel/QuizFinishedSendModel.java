/*
 * Gathers a token, a video id and the list of answers into one JSON body under "token", "videoid"
 * and "answers". Each answer is an AnswerDescSendModel, so the answers nest as an array of
 * objects.
 */
package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizFinishedSendModel {

    @SerializedName ("token")
    private String token;
    @SerializedName ("videoid")
    private int videoId;
    @SerializedName ("answers")
    private List<AnswerDescSendModel> answers;

    public String getToken () {
        return token;
    }

    public QuizFinishedSendModel setToken (String token) {
        this.token = token;
        return this;
    }

    public int getVideoId () {
        return videoId;
    }

    public QuizFinishedSendModel setVideoId (int videoId) {
        this.videoId = videoId;
        return this;
    }

    public List<AnswerDescSendModel> getAnswers () {
        return answers;
    }

    /**
     * The setters chain. For example, setVideoId(7).setAnswers(a list holding one answer with id 3
     * and text "b") yields "videoid":7,"answers":[{"questionid":3,"answer":"b"}] next to the
     * token.
     */
    public QuizFinishedSendModel setAnswers (List<AnswerDescSendModel> answers) {
        this.answers = answers;
        return this;
    }

    @Override
    public String toString () {
        return "QuizFinishedSendModel{" +
                "token='" + token + '\'' +
                ", videoId=" + videoId +
                ", answers=" + answers +
                '}';
    }
}
