/*
 * Carries only the outcome of a profile update. Gson fills the error flag, code and message from
 * the error, errornumber and message keys, and each value is null when its key is absent.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileUpdateResponseModel {

    /**
     * Boxed, so check it for null before using it as a condition.
     */
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("errornumber")
    @Expose
    private String errornumber;
    @SerializedName("message")
    @Expose
    private String message;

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
