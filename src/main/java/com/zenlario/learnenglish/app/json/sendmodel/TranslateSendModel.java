package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

/**
 * Dictionary look-up body: the word, and the token so the reply can tell whether the word is
 * already in the user's list.
 */
public class TranslateSendModel {

    @SerializedName("token")
    private String token;
    @SerializedName("word")
    private String word;

    /**
     * Both values are fixed here, with no setters; a null token is left out of the body.
     */
    public TranslateSendModel(String token, String word) {
        this.token = token;
        this.word = word;
    }
}
