/*
 * Carries a token and the user's details as one JSON body. Callers fill only the fields they need
 * through the setters, and Gson writes each field under its SerializedName key. There are no
 * getters, so the values are read only when the object is serialised.
 */
package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

/**
 * User detail change body used for the phone number. It shares its keys with
 * ProfileImageNameandSurnameSendModel; empty values leave a detail unchanged, and isphone2delete
 * true removes the phone.
 */
public class ChangeNumberSendModel {

    /**
     * Identifies the user whose details change; nothing in this class checks it.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("facebookid")
    private String facebookID;
    @SerializedName("name")
    private String name;
    @SerializedName("surname")
    private String surname;
    /**
     * Image text as the caller encoded it; this class neither encodes nor checks it.
     */
    @SerializedName("imagebytelist")
    private String imageByteList;
    /**
     * Boxed, so an unset flag stays null and Gson leaves it out by default, unlike a primitive
     * that would always send false.
     */
    @SerializedName("isphone2delete")
    private Boolean isPhone2Delete;

    public void setToken(String token) {
        this.token = token;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setFacebookID(String facebookID) {
        this.facebookID = facebookID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setImageByteList(String imageByteList) {
        this.imageByteList = imageByteList;
    }

    public void setIsPhone2Delete(Boolean isPhone2Delete) {
        this.isPhone2Delete = isPhone2Delete;
    }
}
