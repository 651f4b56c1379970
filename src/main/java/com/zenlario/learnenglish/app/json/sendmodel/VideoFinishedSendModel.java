package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

/**
 * Body reporting that the user of this token watched the video to its end.
 */
public class VideoFinishedSendModel {

    @SerializedName("token")
    private String token;
    /**
     * An int is always sent, never left out the way a null is.
     */
    @SerializedName("videoid")
    private int videoId;

    public VideoFinishedSendModel(String token, int videoId) {
        this.token = token;
        this.videoId = videoId;
    }
}
