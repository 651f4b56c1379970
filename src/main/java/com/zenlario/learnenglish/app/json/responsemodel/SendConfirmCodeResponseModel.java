package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a confirmation code request. The code itself comes back under "password" and is
 * compared on the device.
 */
public class SendConfirmCodeResponseModel {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("password")
    @Expose
    private String password;

    /**
     * Boxed, so null when the key is absent.
     */
    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply carries no code, so a comparison must not call equals on it directly.
     */
    public String getPassword() {
        return password;
    }
}
