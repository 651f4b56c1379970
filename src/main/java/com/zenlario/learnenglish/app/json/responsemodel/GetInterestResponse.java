/*
 * Reply with a category list and the error, errornumber and message keys. Its setters allow
 * building one by hand.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetInterestResponse {

    /**
     * Null rather than empty when the key is missing, and each element is read with
     * CategoryDescResponseModel's own mapping.
     */
    @SerializedName("category")
    @Expose
    private List<CategoryDescResponseModel> category = null;
    @SerializedName("error")
    @Expose
    private Boolean error;
    /**
     * A String, unlike the Integer in the campaign reply, so Gson reads a JSON number here as its
     * text: 3 becomes "3".
     */
    @SerializedName("errornumber")
    @Expose
    private String errornumber;
    @SerializedName("message")
    @Expose
    private String message;

    public List<CategoryDescResponseModel> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryDescResponseModel> category) {
        this.category = category;
    }

    /**
     * Boxed Boolean, so a missing error key yields null, not false.
     */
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

    @Override
    public String toString() {
        return "DailySpeakingSendModel{" +
                "category=" + category +
                ", error=" + error +
                ", errornumber='" + errornumber + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
