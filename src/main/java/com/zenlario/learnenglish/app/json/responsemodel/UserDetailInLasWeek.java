/*
 * Holds per-day activity counts bound from JSON: learned words, watched videos and solved
 * questions. The date getter turns English weekday names into Turkish three-letter labels for
 * display. The counts are boxed Integers, so absent keys give null rather than 0.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetailInLasWeek {

    @SerializedName("UserLearnedWordCount")
    @Expose
    private Integer userLearnedWordCount;
    @SerializedName("UserWatchedVideoCount")
    @Expose
    private Integer userWatchedVideoCount;
    @SerializedName("UserSolvedQuestionsCount")
    @Expose
    private Integer userSolvedQuestionsCount;
    @SerializedName("UserProccessDate")
    @Expose
    private String userProccessDate;

    public Integer getUserLearnedWordCount() {
        return userLearnedWordCount;
    }

    public void setUserLearnedWordCount(Integer userLearnedWordCount) {
        this.userLearnedWordCount = userLearnedWordCount;
    }

    public Integer getUserWatchedVideoCount() {
        return userWatchedVideoCount;
    }

    public void setUserWatchedVideoCount(Integer userWatchedVideoCount) {
        this.userWatchedVideoCount = userWatchedVideoCount;
    }

    public Integer getUserSolvedQuestionsCount() {
        return userSolvedQuestionsCount;
    }

    public void setUserSolvedQuestionsCount(Integer userSolvedQuestionsCount) {
        this.userSolvedQuestionsCount = userSolvedQuestionsCount;
    }

    /**
     * Matches case-sensitively against full English day names: "Wednesday" returns "Çar", while
     * "wednesday" or any other text falls to default and comes back unchanged. A null value makes
     * the switch throw NullPointerException, so JSON or the setter must supply a day before this
     * is called.
     */
    public String getUserProccessDate() {
        switch (userProccessDate) {
            case "Monday":
                return "Pzt";
            case "Tuesday":
                return "Sal";
            case "Wednesday":
                return "Çar";
            case "Thursday":
                return "Per";
            case "Friday":
                return "Cum";
            case "Saturday":
                return "Cmt";
            case "Sunday":
                return "Paz";
            default:
                return userProccessDate;
        }
    }

    public void setUserProccessDate(String userProccessDate) {
        this.userProccessDate = userProccessDate;
    }

}
