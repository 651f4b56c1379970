/*
 * Carries a token and a video id under "token" and "videoid", plus a boolean under the key
 * "Stay25SecondsDidntWatchedRepeat".
 */
package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GamificationSendModel {

    @SerializedName ("token")
    @Expose
    private String token;
    /**
     * This is a boxed Integer, so if setVideoid is never called it stays null, and Gson's default
     * output leaves the "videoid" key out.
     */
    @SerializedName ("videoid")
    @Expose
    private Integer videoid;

    /**
     * As a primitive it is always written, as false until assigned. toString labels it
     * is25SecondWatchBefore, not by its JSON key.
     */
    @SerializedName("Stay25SecondsDidntWatchedRepeat")
    @Expose
    private boolean is25SecondwatchBefore;

    /**
     * @param token The token
     */
    public void setToken (String token) {
        this.token = token;
    }

    /**
     * @param videoid The videoid
     */
    public void setVideoid (Integer videoid) {
        this.videoid = videoid;
    }

    @Override
    public String toString () {
        return "GamificationSendModel{" +
                "token='" + token + '\'' +
                ", videoid=" + videoid +
                ", is25SecondWatchBefore=" + is25SecondwatchBefore +
                '}';
    }
}
