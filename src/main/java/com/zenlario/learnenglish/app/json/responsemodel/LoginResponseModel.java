/*
 * Login reply: Gson fills the session token, user id, level, interest flag and list of interest
 * ids, plus status fields and two reward flags. Every field is boxed or an object, so any key the
 * server leaves out reads as null. Each field has a plain getter and setter for reading or
 * replacing what was parsed.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponseModel {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("userLevel")
    @Expose
    private String userLevel;
    /**
     * Boxed flag that can be null, true or false, and a null unboxed in a condition throws
     * NullPointerException.
     */
    @SerializedName("fieldOfInterest")
    @Expose
    private Boolean fieldOfInterest;
    /**
     * Each JSON element is read as an Integer, so a non-numeric entry makes Gson throw during
     * parsing. The field stays null when the key is missing.
     */
    @SerializedName("interestList")
    @Expose
    private List<Integer> interestList = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("error")
    @Expose
    private Boolean error;
    /**
     * A String here, although the campaign reply declares the same key as Integer, so a numeric
     * code like 2 arrives as "2".
     */
    @SerializedName("errornumber")
    @Expose
    private String errornumber;

    /**
     * These keys are capitalized, unlike the lowercase ones above, and Gson matches keys
     * case-sensitively.
     */
    @Expose
    @SerializedName("DailyLogin")
    private Boolean dailyLogin;

    @Expose
    @SerializedName("RegisterSuccessfull")
    private Boolean registerSuccessfull;

    public Boolean getRegisterSuccessfull() {
        return registerSuccessfull;
    }

    public void setRegisterSuccessfull(Boolean registerSuccessfull) {
        this.registerSuccessfull = registerSuccessfull;
    }

    public Boolean getDailyLogin() {
        return dailyLogin;
    }

    public void setDailyLogin(Boolean dailyLogin) {
        this.dailyLogin = dailyLogin;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public Boolean getFieldOfInterest() {
        return fieldOfInterest;
    }

    public void setFieldOfInterest(Boolean fieldOfInterest) {
        this.fieldOfInterest = fieldOfInterest;
    }

    public List<Integer> getInterestList() {
        return interestList;
    }

    public void setInterestList(List<Integer> interestList) {
        this.interestList = interestList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    /**
     * Prints all ten fields, and interestList appears as bracketed numbers such as [1, 4].
     */
    @Override
    public String toString() {
        return "LoginResponseModel{" +
                "token='" + token + '\'' +
                ", id=" + id +
                ", userLevel='" + userLevel + '\'' +
                ", fieldOfInterest=" + fieldOfInterest +
                ", interestList=" + interestList +
                ", message='" + message + '\'' +
                ", error=" + error +
                ", errornumber='" + errornumber + '\'' +
                ", dailyLogin=" + dailyLogin +
                ", registerSuccessfull=" + registerSuccessfull +
                '}';
    }
}
