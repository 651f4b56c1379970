/*
 * Bundles a token, a level string and a list of category ids under the JSON keys "token", "level"
 * and "category". The constructor sets all three, and the chainable setters replace any one of
 * them.
 */
package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InterestAndLevelModel {

    @SerializedName ("token")
    private String token;
    @SerializedName ("level")
    private String level;
    /**
     * This is serialized as a JSON array of numbers, such as [2, 5]. A null list is omitted by
     * Gson's default output rather than sent as [].
     */
    @SerializedName ("category")
    private List<Integer> category;

    public InterestAndLevelModel (String token, String level, List<Integer> category) {
        this.token = token;
        this.level = level;
        this.category = category;
    }

    public String getToken () {
        return token;
    }

    public InterestAndLevelModel setToken (String token) {
        this.token = token;
        return this;
    }

    public String getLevel () {
        return level;
    }

    public InterestAndLevelModel setLevel (String level) {
        this.level = level;
        return this;
    }

    public List<Integer> getCategory () {
        return category;
    }

    /**
     * The caller's list is stored itself, not copied, so later changes to it appear in the next
     * serialization.
     */
    public InterestAndLevelModel setCategory (List<Integer> category) {
        this.category = category;
        return this;
    }

    @Override
    public String toString () {
        return "InterestAndLevelModel{" +
                "token='" + token + '\'' +
                ", level='" + level + '\'' +
                ", category=" + category +
                '}';
    }
}
