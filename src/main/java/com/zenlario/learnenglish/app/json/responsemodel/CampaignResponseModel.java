/*
 * Reply carrying a discount rate plus the lowercase error, errornumber and message keys, with
 * setters that let callers build or adjust one by hand.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CampaignResponseModel {

    /**
     * Integer, so a missing rate reads as null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("DiscountRate")
    @Expose
    private Integer discountRate;
    @SerializedName("error")
    @Expose
    private Boolean error;
    /**
     * Gson's Integer parsing accepts a quoted number but fails on any other text.
     */
    @SerializedName("errornumber")
    @Expose
    private Integer errornumber;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(Integer discountRate) {
        this.discountRate = discountRate;
    }

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public Integer getErrornumber() {
        return errornumber;
    }

    public void setErrornumber(Integer errornumber) {
        this.errornumber = errornumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
