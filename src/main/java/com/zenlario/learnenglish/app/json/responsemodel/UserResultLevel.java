package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's level inside the profile reply, with a message shown when the level is empty. Keys
 * are capitalised like the rest of ProfileResponseModel.
 */
public class UserResultLevel {

    /**
     * Case matters: Gson matches "Level", not "level".
     */
    @SerializedName("Level")
    @Expose
    private String level;
    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * Check the level for null as well as empty before using the message.
     */
    public String getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }
}
