/*
 * Reply to the country request: Gson fills the entry list plus the message, error number and
 * status flag from the top-level JSON keys.
 */
package com.zenlario.learnenglish.app.json.countrylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryResponseModel {

    /**
     * Stays null, not empty, when the reply has no CountryList key, so callers must check it
     * before iterating.
     */
    @SerializedName("CountryList")
    @Expose
    private List<CountryList> countryList = null;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;

    public List<CountryList> getCountryList() {
        return countryList;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }

    @Override
    public String toString() {
        return "CountryResponseModel{" +
                "countryList=" + countryList +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                ", resultStatus=" + resultStatus +
                '}';
    }
}
