package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

/**
 * User detail change body for the photo or the name, with the same keys as ChangeNumberSendModel.
 * Fields left null are left out of the JSON and stay unchanged.
 */
public class ProfileImageNameandSurnameSendModel {

    /**
     * Picks the user; the other three may stay null.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("name")
    private String name;
    @SerializedName("surname")
    private String surname;
    /**
     * The photo as the caller encoded it; it is kept as sent.
     */
    @SerializedName("imagebytelist")
    private String imageByteList;

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Passing null keeps the stored name, since the key is then left out.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setImageByteList(String imageByteList) {
        this.imageByteList = imageByteList;
    }
}
