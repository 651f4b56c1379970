package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply carrying the error flag and the server's message. The flag is boxed, so it is null when
 * the key is absent.
 */
public class VocabularyAddResponseModel {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * May return null; unboxing it in a condition throws NullPointerException.
     */
    public Boolean getError() {
        return error;
    }

    /**
     * Null when the reply has no message.
     */
    public String getMessage() {
        return message;
    }
}
