package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

/**
 * Phone login body: the full number with its country code and the password.
 */
public class LoginSendModel {

    /**
     * The key is "phone" although the field is phoneNumber.
     */
    @SerializedName("phone")
    private String phoneNumber;
    /**
     * Sent as given; nothing in this model changes it.
     */
    @SerializedName("password")
    private String password;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
