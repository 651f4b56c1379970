package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

/**
 * Body asking for the interests stored for the user of this token.
 */
public class GetInterestSendModel {

    /**
     * The only key; a null token is left out and the body is just {}.
     */
    @SerializedName("token")
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
