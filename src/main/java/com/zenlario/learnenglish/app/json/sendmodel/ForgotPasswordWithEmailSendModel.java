package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

/**
 * Forgotten password body for an e-mail address.
 */
public class ForgotPasswordWithEmailSendModel {

    /**
     * The only key; a null address is left out and the body is just {}.
     */
    @SerializedName("email")
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
