/*
 * Pairs a token with one integer category under the keys "token" and "category". It is set through
 * setters that return this for chaining.
 */
package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

public class TokenAndCategorySendModel {

    @SerializedName ("token")
    private String token;
    /**
     * This is a primitive int, so it defaults to 0 and is always written, even if setCategory was
     * never called.
     */
    @SerializedName ("category")
    private int category;

    public String getToken () {
        return token;
    }

    public TokenAndCategorySendModel setToken (String token) {
        this.token = token;
        return this;
    }

    public int getCategory () {
        return category;
    }

    public TokenAndCategorySendModel setCategory (int category) {
        this.category = category;
        return this;
    }

    @Override
    public String toString () {
        return "TokenAndCategorySendModel{" +
                "token='" + token + '\'' +
                ", category=" + category +
                '}';
    }
}
