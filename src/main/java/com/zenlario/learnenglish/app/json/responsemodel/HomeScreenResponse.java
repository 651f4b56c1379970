/*
 * Reply that gathers three lists (prominent videos, the user's categories and category videos)
 * with error status, reward-event flags, registration details, name, surname, phone and current
 * level. Every field has a getter and a setter, so callers can both read what Gson parsed and
 * rewrite it. error and the two watch flags are primitive booleans that default to false when
 * absent, while the other flags are boxed and come back null.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeScreenResponse {

    /**
     * Primitive, so a reply without an error key reads as no error.
     */
    @SerializedName("error")
    private boolean error;
    @SerializedName("errornumber")
    private String errorNumber;

    @SerializedName("message")
    private String message;


    /**
     * prominent and categoryVideos share one element type, so both lists parse the same video JSON
     * shape, and each stays null when its key is missing.
     */
    @SerializedName("prominent")
    private List<VideoDescResponse> prominent;

    @SerializedName("usercategory")
    private List<UserCategoryResponse> userCategory;

    @SerializedName("categoryvideos")
    private List<VideoDescResponse> categoryVideos;

    @Expose
    @SerializedName("DailyLogin")
    private Boolean dailyLogin;

    @Expose
    @SerializedName("LevelJumped")
    private Boolean levelJumped;

    @Expose
    @SerializedName("RegisterSuccessfull")
    private Boolean registerSuccessfull;

    @Expose
    @SerializedName("RegisterType")
    private String registerType;


    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("Surname")
    private String surname;

    @Expose
    @SerializedName("Phone")
    private String phone;

    /**
     * The annotation ties the field to its long JSON key, so renaming the field does not change
     * parsing. As a primitive it reads false when the key is absent.
     */
    @Expose
    @SerializedName("Stay25SecondsDidntWatchedRepeat")
    private boolean isWatchReply;

    /**
     * Same mapping and false default as the flag above, for the Before key.
     */
    @Expose
    @SerializedName("Stay25SecondsDidntWatchedBefore")
    private boolean isWatchBefore;

    @Expose
    @SerializedName("UserCurrentLevel")
    private String userCurrentLevel;

    public String getUserCurrentLevel() {
        return userCurrentLevel;
    }

    public void setUserCurrentLevel(String userCurrentLevel) {
        this.userCurrentLevel = userCurrentLevel;
    }

    /**
     * Reads the primitive flag, so callers can't tell an absent key from an explicit false.
     */
    public boolean isWatchReply() {
        return isWatchReply;
    }

    public void setWatchReply(boolean watchReply) {
        isWatchReply = watchReply;
    }

    public boolean isWatchBefore() {
        return isWatchBefore;
    }

    public void setWatchBefore(boolean watchBefore) {
        isWatchBefore = watchBefore;
    }

    /**
     * Boxed, so it returns null when the reply lacks the key.
     */
    public Boolean getRegisterSuccessfull() {
        return registerSuccessfull;
    }

    public void setRegisterSuccessfull(Boolean registerSuccessfull) {
        this.registerSuccessfull = registerSuccessfull;
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean, while the boxed flags below use
     * get.
     */
    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getErrorNumber() {
        return errorNumber;
    }

    public void setErrorNumber(String errorNumber) {
        this.errorNumber = errorNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<VideoDescResponse> getProminent() {
        return prominent;
    }

    public void setProminent(List<VideoDescResponse> prominent) {
        this.prominent = prominent;
    }

    public List<UserCategoryResponse> getUserCategory() {
        return userCategory;
    }

    public void setUserCategory(List<UserCategoryResponse> userCategory) {
        this.userCategory = userCategory;
    }

    public List<VideoDescResponse> getCategoryVideos() {
        return categoryVideos;
    }

    public void setCategoryVideos(List<VideoDescResponse> categoryVideos) {
        this.categoryVideos = categoryVideos;
    }

    /**
     * May return null, and unboxing it directly in a boolean condition throws
     * NullPointerException.
     */
    public Boolean getDailyLogin() {
        return dailyLogin;
    }

    public void setDailyLogin(Boolean dailyLogin) {
        this.dailyLogin = dailyLogin;
    }

    public Boolean getLevelJumped() {
        return levelJumped;
    }

    public void setLevelJumped(Boolean levelJumped) {
        this.levelJumped = levelJumped;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Prints all sixteen fields, and the lists print through List.toString and their elements' own
     * toString.
     */
    @Override
    public String toString() {
        return "HomeScreenResponse{" +
                "error=" + error +
                ", errorNumber='" + errorNumber + '\'' +
                ", message='" + message + '\'' +
                ", prominent=" + prominent +
                ", userCategory=" + userCategory +
                ", categoryVideos=" + categoryVideos +
                ", dailyLogin=" + dailyLogin +
                ", levelJumped=" + levelJumped +
                ", registerSuccessfull=" + registerSuccessfull +
                ", registerType='" + registerType + '\'' +
                ", name='" + name + '\'' +
                ", surname='" + surname + '\'' +
                ", phone='" + phone + '\'' +
                ", isWatchReply=" + isWatchReply +
                ", isWatchBefore=" + isWatchBefore +
                ", userCurrentLevel='" + userCurrentLevel + '\'' +
                '}';
    }
}
