package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

/**
 * Forgotten password body for a phone number with its country code.
 */
public class ForgotPasswordSendModel {

    /**
     * Sent under the key "phone", with the country code included.
     */
    @SerializedName("phone")
    private String phoneNumber;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
