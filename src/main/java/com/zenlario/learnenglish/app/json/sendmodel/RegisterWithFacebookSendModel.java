/*
 * Built through setters and serialised by Gson as the sign-in request body; with no getters, the
 * values are read only through serialisation.
 */
package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

/**
 * Facebook sign-in body: the Facebook id finds or creates the user.
 */
public class RegisterWithFacebookSendModel {

    /**
     * Gson leaves null fields out by default, so an unset name, surname or e-mail is absent from
     * the body.
     */
    @SerializedName("facebookid")
    private String facebookID;
    @SerializedName("name")
    private String name;
    @SerializedName("surname")
    private String surname;
    @SerializedName("email")
    private String email;
    /**
     * A link to the profile picture, sent as text; no image data travels in this body.
     */
    @SerializedName("imageurl")
    private String imageUrl;

    public void setFacebookID(String facebookID) {
        this.facebookID = facebookID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
