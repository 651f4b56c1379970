package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One video of the home screen lists. Here "view" is the view count and "isview" whether the
 * user watched it, as in VideoPreviewDescResponse.
 */
public class VideoDescResponse {

    @SerializedName("id")
    private int id;
    /**
     * A missing id or categoryid reads as 0, being primitives.
     */
    @SerializedName("categoryid")
    private int categoryId;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    /**
     * Kept as the server's text; nothing here parses it into a number.
     */
    @SerializedName("duration")
    private String duration;
    /**
     * Boxed, so null when the key is absent, unlike the int fields.
     */
    @SerializedName("view")
    private Integer view;
    /**
     * A primitive, so a missing key reads as false, that is, not watched.
     */
    @SerializedName("isview")
    private boolean isView;
    /**
     * Null when the key is absent; callers read its size, so the server always sends the list.
     */
    @SerializedName("quizlists")
    private List<WelcomeQuizListResultModel> quizLists;

    public int getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDuration() {
        return duration;
    }

    public Integer getView() {
        return view;
    }

    public boolean isView() {
        return isView;
    }

    public List<WelcomeQuizListResultModel> getQuizLists() {
        return quizLists;
    }
}
