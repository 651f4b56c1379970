package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

/**
 * Registration body for both routes. Callers fill the unused address with "" rather than null;
 * the confirmation code travels as the password.
 */
public class RegisterSendModel {

    /**
     * Phone and email are both always sent, the unused one as "".
     */
    @SerializedName("phone")
    private String phoneNumber;
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    /**
     * Boxed, so leaving it unset sends no isconfirm key.
     */
    @SerializedName("isconfirm")
    private Boolean isConfirm;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Takes the confirmation code; there is no getter.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setIsConfirm(Boolean isConfirm) {
        this.isConfirm = isConfirm;
    }
}
