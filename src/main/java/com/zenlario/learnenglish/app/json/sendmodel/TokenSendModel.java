/*
 * Wraps a single token as the JSON object {"token": ...}. The constructor sets it, and setToken
 * returns this so that calls can be chained.
 */
package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

public class TokenSendModel {

    @SerializedName ("token")
    private String token;

    public TokenSendModel (String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public TokenSendModel setToken (String token) {
        this.token = token;
        return this;
    }

    @Override
    public String toString () {
        return "TokenSendModel{" +
                "token='" + token + '\'' +
                '}';
    }
}
