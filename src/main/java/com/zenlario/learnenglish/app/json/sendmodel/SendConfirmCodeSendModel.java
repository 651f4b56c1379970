package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

/**
 * Confirmation code request. Only one of the two addresses is set; the getters answer null for
 * the other, and callers pick the route by that.
 */
public class SendConfirmCodeSendModel {

    /**
     * The unset address is left out, so the body holds only the one in use.
     */
    @SerializedName("phone")
    private String phoneNumber;
    @SerializedName("email")
    private String email;

    /**
     * Null unless setPhoneNumber was called.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Null unless setEmail was called.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
