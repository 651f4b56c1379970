/*
 * Gson turns a filled instance into the body of the e-mail login request; the getters let callers
 * read the address and password back.
 */
package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

/**
 * E-mail login body. A null isConfirm is left out of the JSON.
 */
public class LoginWithMailRequestModel {

    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    /**
     * Boxed so that leaving it unset differs from sending false.
     */
    @SerializedName("isconfirm")
    private Boolean isConfirm;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setIsConfirm(Boolean isConfirm) {
        this.isConfirm = isConfirm;
    }
}
