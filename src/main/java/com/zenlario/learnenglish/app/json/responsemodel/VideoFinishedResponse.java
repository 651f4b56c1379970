/*
 * Result of reporting a finished video: Gson fills the error flag, error number and message from
 * the "error", "errornumber" and "message" keys.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.SerializedName;

public class VideoFinishedResponse {

    /**
     * The "error" key binds to the field isError; being a primitive, it is false when the key is
     * absent.
     */
    @SerializedName("error")
    private boolean isError;
    @SerializedName("errornumber")
    private String errornumber;
    @SerializedName("message")
    private String message;

    public boolean isError() {
        return isError;
    }

    /**
     * Setters return this, so a response can be built in one chain, e.g. new
     * VideoFinishedResponse().setError(true).setMessage(text).
     */
    public VideoFinishedResponse setError(boolean error) {
        isError = error;
        return this;
    }

    public String getErrornumber() {
        return errornumber;
    }

    public VideoFinishedResponse setErrornumber(String errornumber) {
        this.errornumber = errornumber;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public VideoFinishedResponse setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public String toString() {
        return "VideoFinishedResponse{" +
                "isError=" + isError +
                ", errornumber='" + errornumber + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
