/*
 * Carries a token and two password strings as a JSON body keyed "token", "newpassword" and
 * "oldpassword". Its three setters return void, so it is filled in separate statements rather than
 * in one chain.
 */
package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordSendModel {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("newpassword")
    @Expose
    private String newpassword;
    @SerializedName("oldpassword")
    @Expose
    private String oldpassword;

    /**
     *
     * @param token
     * The token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     *
     * @param newpassword
     * The newpassword
     */
    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }


    /**
     *
     * @param oldpassword
     * The oldpassword
     */
    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    @Override
    public String toString() {
        return "ChangePasswordSendModel{" +
                "token='" + token + '\'' +
                ", newpassword='" + newpassword + '\'' +
                ", oldpassword='" + oldpassword + '\'' +
                '}';
    }
}
