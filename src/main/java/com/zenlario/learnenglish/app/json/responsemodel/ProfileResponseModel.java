/*
 * Holds the decoded JSON body of a profile request. Gson fills each field from the key named in
 * its @SerializedName, and callers read the values through plain getters. The counts are boxed
 * Integer values, so any key the server leaves out stays null and must be checked before unboxing.
 * Only percentoflevel is a primitive, and it falls back to 0.0f. The error, errornumber and
 * message keys carry the outcome of the request next to the profile data. Setters only store the
 * value and do no checks, so the object can also be built or changed by hand.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileResponseModel {

    @SerializedName("TotalSpokenWordCount")
    @Expose
    private Integer totalSpokenWordCount;
    @SerializedName("TotalWatchedVideoCount")
    @Expose
    private Integer totalWatchedVideoCount;
    @SerializedName("TotalResolvedVideoQuestionsCount")
    @Expose
    private Integer totalResolvedVideoQuestionsCount;
    @SerializedName("TotalResolvedQuizCount")
    @Expose
    private Integer totalResolvedQuizCount;
    @SerializedName("TotalQuizCount")
    @Expose
    private Integer totalQuizCount;
    @SerializedName("TotalQuestionNumber")
    @Expose
    private Integer totalQuestionNumber;
    /**
     * The key uses this exact mixed casing; a key sent as NumberOfVideosWatchedInLastWeek would
     * not match, and the field would stay null.
     */
    @SerializedName("NumberofVideosWatchedinLastWeek")
    @Expose
    private Integer numberofVideosWatchedinLastWeek;
    @SerializedName("NumberOfQuestionsSolvedInLastWeek")
    @Expose
    private Integer numberOfQuestionsSolvedInLastWeek;
    @SerializedName("TotalNumberofInsertedWordsInLastWeek")
    @Expose
    private Integer totalNumberofInsertedWordsInLastWeek;
    @SerializedName("TotalNumberofInsertedWords")
    @Expose
    private Integer totalNumberofInsertedWords;
    @SerializedName("TotalNumberofVideoServes")
    @Expose
    private Integer totalNumberofVideoServes;
    @SerializedName("TotalTrueAnsweredQuestions")
    @Expose
    private Integer totalTrueAnsweredQuestions;
    /**
     * Decoded as a nested UserResultLevel object, so the JSON value must be an object with
     * matching keys; a plain string here makes Gson fail to parse the whole body.
     */
    @SerializedName("UserResultLevel")
    @Expose
    private UserResultLevel userResultLevel;
    @SerializedName("UserCurrentLevel")
    @Expose
    private String userCurrentLevel;
    @SerializedName("TotalTimeUserSpendsInApplication")
    @Expose
    private Integer totalTimeUserSpendsInApplication;
    /**
     * Must stay spelled SuggestionsForyYou to match the incoming key; changing the annotation text
     * leaves the field null.
     */
    @SerializedName("SuggestionsForyYou")
    @Expose
    private String suggestionsForyYou;
    /**
     * Primitive float, so a missing Percentoflevel key leaves 0.0f and cannot be told apart from a
     * real zero. Example: {"Percentoflevel":42.5} gives 42.5f.
     */
    @SerializedName("Percentoflevel")
    @Expose
    private float percentoflevel;
    @SerializedName("Coin")
    @Expose
    private Integer coin;
    /**
     * The explicit null initializer equals the default. The list stays null, not empty, when the
     * key is absent, so iterate only after a null check.
     */
    @SerializedName("UserApplicationLoginTimes")
    @Expose
    private List<UserApplicationLoginTime> userApplicationLoginTimes = null;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Surname")
    @Expose
    private String surname;
    @SerializedName("ProfileImage")
    @Expose
    private String profileImage;
    /**
     * The element type is Object, so Gson builds generic values: JSON objects become maps, arrays
     * become lists, numbers become Double and strings stay String. Callers must cast each element
     * to match.
     */
    @SerializedName("UserWordDetails")
    @Expose
    private List<Object> userWordDetails = null;
    /**
     * The key is UserDetailInLasWeek as written, and each array element is decoded into a
     * UserDetailInLasWeek object.
     */
    @SerializedName("UserDetailInLasWeek")
    @Expose
    private List<UserDetailInLasWeek> userDetailInLasWeek = null;
    /**
     * Boxed Boolean that is null when the server omits error, so test it with
     * Boolean.TRUE.equals(getError()) rather than unboxing it.
     */
    @SerializedName("error")
    @Expose
    private Boolean error;
    /**
     * Kept as a String; Gson's String adapter also accepts a JSON number here and stores its text.
     */
    @SerializedName("errornumber")
    @Expose
    private String errornumber;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object; the same holds for the other list getters and setters.
     */
    public List<UserApplicationLoginTime> getUserApplicationLoginTimes() {
        return userApplicationLoginTimes;
    }

    public void setUserApplicationLoginTimes(List<UserApplicationLoginTime> userApplicationLoginTimes) {
        this.userApplicationLoginTimes = userApplicationLoginTimes;
    }

    public List<Object> getUserWordDetails() {
        return userWordDetails;
    }

    public void setUserWordDetails(List<Object> userWordDetails) {
        this.userWordDetails = userWordDetails;
    }

    public List<UserDetailInLasWeek> getUserDetailInLasWeek() {
        return userDetailInLasWeek;
    }

    public void setUserDetailInLasWeek(List<UserDetailInLasWeek> userDetailInLasWeek) {
        this.userDetailInLasWeek = userDetailInLasWeek;
    }

    public Integer getTotalNumberofVideoServes() {
        return totalNumberofVideoServes;
    }

    public void setTotalNumberofVideoServes(Integer totalNumberofVideoServes) {
        this.totalNumberofVideoServes = totalNumberofVideoServes;
    }

    public Integer getTotalNumberofInsertedWords() {
        return totalNumberofInsertedWords;
    }

    public void setTotalNumberofInsertedWords(Integer totalNumberofInsertedWords) {
        this.totalNumberofInsertedWords = totalNumberofInsertedWords;
    }

    public Integer getTotalSpokenWordCount() {
        return totalSpokenWordCount;
    }

    public void setTotalSpokenWordCount(Integer totalSpokenWordCount) {
        this.totalSpokenWordCount = totalSpokenWordCount;
    }

    public Integer getTotalWatchedVideoCount() {
        return totalWatchedVideoCount;
    }

    public void setTotalWatchedVideoCount(Integer totalWatchedVideoCount) {
        this.totalWatchedVideoCount = totalWatchedVideoCount;
    }

    public Integer getTotalResolvedVideoQuestionsCount() {
        return totalResolvedVideoQuestionsCount;
    }

    public void setTotalResolvedVideoQuestionsCount(Integer totalResolvedVideoQuestionsCount) {
        this.totalResolvedVideoQuestionsCount = totalResolvedVideoQuestionsCount;
    }

    public Integer getTotalResolvedQuizCount() {
        return totalResolvedQuizCount;
    }

    public void setTotalResolvedQuizCount(Integer totalResolvedQuizCount) {
        this.totalResolvedQuizCount = totalResolvedQuizCount;
    }

    public Integer getTotalQuizCount() {
        return totalQuizCount;
    }

    public void setTotalQuizCount(Integer totalQuizCount) {
        this.totalQuizCount = totalQuizCount;
    }

    public Integer getTotalQuestionNumber() {
        return totalQuestionNumber;
    }

    public void setTotalQuestionNumber(Integer totalQuestionNumber) {
        this.totalQuestionNumber = totalQuestionNumber;
    }

    public Integer getNumberofVideosWatchedinLastWeek() {
        return numberofVideosWatchedinLastWeek;
    }

    public void setNumberofVideosWatchedinLastWeek(Integer numberofVideosWatchedinLastWeek) {
        this.numberofVideosWatchedinLastWeek = numberofVideosWatchedinLastWeek;
    }

    public Integer getNumberOfQuestionsSolvedInLastWeek() {
        return numberOfQuestionsSolvedInLastWeek;
    }

    public void setNumberOfQuestionsSolvedInLastWeek(Integer numberOfQuestionsSolvedInLastWeek) {
        this.numberOfQuestionsSolvedInLastWeek = numberOfQuestionsSolvedInLastWeek;
    }

    public Integer getTotalNumberofInsertedWordsInLastWeek() {
        return totalNumberofInsertedWordsInLastWeek;
    }

    public void setTotalNumberofInsertedWordsInLastWeek(Integer totalNumberofInsertedWordsInLastWeek) {
        this.totalNumberofInsertedWordsInLastWeek = totalNumberofInsertedWordsInLastWeek;
    }

    public Integer getTotalTrueAnsweredQuestions() {
        return totalTrueAnsweredQuestions;
    }

    public void setTotalTrueAnsweredQuestions(Integer totalTrueAnsweredQuestions) {
        this.totalTrueAnsweredQuestions = totalTrueAnsweredQuestions;
    }

    public Integer getTotalTimeUserSpendsInApplication() {
        return totalTimeUserSpendsInApplication;
    }

    public void setTotalTimeUserSpendsInApplication(Integer totalTimeUserSpendsInApplication) {
        this.totalTimeUserSpendsInApplication = totalTimeUserSpendsInApplication;
    }

    public String getUserCurrentLevel() {
        return userCurrentLevel;
    }

    public void setUserCurrentLevel(String userCurrentLevel) {
        this.userCurrentLevel = userCurrentLevel;
    }

    public UserResultLevel getUserResultLevel() {
        return userResultLevel;
    }

    public void setUserResultLevel(UserResultLevel userResultLevel) {
        this.userResultLevel = userResultLevel;
    }

    public String getSuggestionsForyYou() {
        return suggestionsForyYou;
    }

    public void setSuggestionsForyYou(String suggestionsForyYou) {
        this.suggestionsForyYou = suggestionsForyYou;
    }

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    /**
     * Never null, unlike the Integer getters; it returns 0.0f when the key was missing.
     */
    public float getPercentoflevel() {
        return percentoflevel;
    }

    public void setPercentoflevel(float percentoflevel) {
        this.percentoflevel = percentoflevel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public String getErrornumber() {
        return errornumber;
    }

    public void setErrornumber(String errornumber) {
        this.errornumber = errornumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
