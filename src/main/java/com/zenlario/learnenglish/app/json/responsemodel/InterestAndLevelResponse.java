/*
 * Minimal status reply with only error, errornumber and message. Its setters return this, so
 * several fields can be set in one chained expression.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.SerializedName;

public class InterestAndLevelResponse {

    /**
     * Primitive, so a missing key reads as false.
     */
    @SerializedName("error")
    private boolean error;
    /**
     * A String, so numeric codes arrive as their text.
     */
    @SerializedName("errornumber")
    private String errorNumber;

    @SerializedName("message")
    private String message;


    public boolean isError() {
        return error;
    }

    /**
     * Returning the instance lets calls chain, as in new
     * InterestAndLevelResponse().setError(true).setMessage(text).
     */
    public InterestAndLevelResponse setError(boolean error) {
        this.error = error;
        return this;
    }

    public String getErrorNumber() {
        return errorNumber;
    }

    public InterestAndLevelResponse setErrorNumber(String errorNumber) {
        this.errorNumber = errorNumber;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public InterestAndLevelResponse setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public String toString() {
        return "InterestAndLevelResponse{" +
                "error=" + error +
                ", errorNumber='" + errorNumber + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
