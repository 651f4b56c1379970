package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

/**
 * Profile request body: the token and the seconds spent in the app since the last request.
 */
public class ProfileSendModel {

    @SerializedName("token")
    private String token;
    /**
     * A primitive, so a time never set goes out as 0 seconds.
     */
    @SerializedName("time")
    private long time;

    public void setToken(String token) {
        this.token = token;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
