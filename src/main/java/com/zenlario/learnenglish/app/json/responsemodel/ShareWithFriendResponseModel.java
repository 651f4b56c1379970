/*
 * Holds the reply for shared references: the gold total and the reference count from
 * TotalReferenceGold and TotalReferencesCount, plus the usual error flag, code and message. All
 * values are boxed and stay null when their keys are absent.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareWithFriendResponseModel {

    @SerializedName("TotalReferenceGold")
    @Expose
    private Integer totalReferenceGold;
    @SerializedName("TotalReferencesCount")
    @Expose
    private Integer totalReferencesCount;
    @SerializedName("error")
    @Expose
    private Boolean error;
    /**
     * Typed Integer here, while the other response models use String, so the JSON value must be a
     * number or a numeric string; any other text makes Gson fail to parse the whole reply.
     */
    @SerializedName("errornumber")
    @Expose
    private Integer errornumber;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getTotalReferenceGold() {
        return totalReferenceGold;
    }

    public void setTotalReferenceGold(Integer totalReferenceGold) {
        this.totalReferenceGold = totalReferenceGold;
    }

    public Integer getTotalReferencesCount() {
        return totalReferencesCount;
    }

    public void setTotalReferencesCount(Integer totalReferencesCount) {
        this.totalReferencesCount = totalReferencesCount;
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
