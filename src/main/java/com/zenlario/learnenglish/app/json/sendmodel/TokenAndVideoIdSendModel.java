/*
 * Pairs a token with an integer video id, written as "token" and "videoid". The constructor sets
 * both, and the chainable setters replace either one.
 */
package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

public class TokenAndVideoIdSendModel {

    @Override
    public String toString () {
        return "TokenAndVideoIdSendModel{" +
                "token='" + token + '\'' +
                ", videoId=" + videoId +
                '}';
    }

    @SerializedName("token")
    private String token;
    /**
     * The field name videoId maps to the lower-case key "videoid", the same key
     * QuizFinishedSendModel uses. As an int, it is always written.
     */
    @SerializedName("videoid")
    private int videoId;

    public TokenAndVideoIdSendModel(String token, int videoId) {
        this.token = token;
        this.videoId = videoId;
    }

    public String getToken () {
        return token;
    }

    public TokenAndVideoIdSendModel setToken (String token) {
        this.token = token;
        return this;
    }

    public int getVideoId () {
        return videoId;
    }

    public TokenAndVideoIdSendModel setVideoId (int videoId) {
        this.videoId = videoId;
        return this;
    }
}
