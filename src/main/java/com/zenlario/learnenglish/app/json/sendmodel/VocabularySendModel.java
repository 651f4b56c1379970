package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

/**
 * Body asking for the user's word list, sent as {"token": ...}.
 */
public class VocabularySendModel {

    /**
     * Gson takes the key from the annotation, so renaming the field leaves the body unchanged.
     */
    @SerializedName("token")
    private String token;

    public VocabularySendModel(String token) {
        this.token = token;
    }
}
