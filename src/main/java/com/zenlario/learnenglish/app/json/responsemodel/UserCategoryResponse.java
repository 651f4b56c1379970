package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.SerializedName;

/**
 * One of the user's categories on the home screen; the label names its tab.
 */
public class UserCategoryResponse {

    /**
     * A primitive, so a missing id reads as 0.
     */
    @SerializedName("id")
    private int id;
    /**
     * Null when the key is absent.
     */
    @SerializedName("label")
    private String label;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }
}
