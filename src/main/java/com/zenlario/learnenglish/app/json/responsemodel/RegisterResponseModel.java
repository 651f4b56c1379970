/*
 * Holds a register or login reply decoded by Gson: a token, the error flag, code and message, and
 * two Boolean flags keyed DailyLogin and RegisterSuccessfull. Every field is boxed or a String, so
 * each one reads null when its key is missing.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponseModel {

    /**
     * The token is stored exactly as received; no trimming or checking happens here.
     */
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errornumber")
    @Expose
    private String errornumber;
    @SerializedName("error")
    @Expose
    private Boolean error;

    /**
     * The keys DailyLogin and RegisterSuccessfull must keep this exact spelling. Compare with
     * Boolean.TRUE.equals(getDailyLogin()), since the value may be null.
     */
    @SerializedName("DailyLogin")
    @Expose
    private Boolean dailyLogin;

    @SerializedName("RegisterSuccessfull")
    @Expose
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrornumber() {
        return errornumber;
    }

    public void setErrornumber(String errornumber) {
        this.errornumber = errornumber;
    }

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    /**
     * Builds a one-line dump of all six fields, including the token; null fields print as null.
     */
    @Override
    public String toString() {
        return "RegisterResponseModel{" +
                "token='" + token + '\'' +
                ", message='" + message + '\'' +
                ", errornumber='" + errornumber + '\'' +
                ", error=" + error +
                ", dailyLogin=" + dailyLogin +
                ", registerSuccessfull=" + registerSuccessfull +
                '}';
    }
}
