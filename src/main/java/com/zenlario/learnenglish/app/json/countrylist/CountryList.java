/*
 * Gson target for one country entry, filled by reflection from the capitalized JSON keys. Only
 * four fields have getters, while toString prints all six.
 */
package com.zenlario.learnenglish.app.json.countrylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryList {

    /**
     * Boxed Integer, so an entry without CountryId stays null rather than 0.
     */
    @SerializedName("CountryId")
    @Expose
    private Integer countryId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("NameTr")
    @Expose
    private String nameTr;
    @SerializedName("Iso2")
    @Expose
    private String iso2;
    @SerializedName("PhoneCode")
    @Expose
    private String phoneCode;
    @SerializedName("Flag")
    @Expose
    private String flag;

    public String getName() {
        return name;
    }

    public String getIso2() {
        return iso2;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * Text fields are wrapped in single quotes, and a null one prints as 'null'.
     */
    @Override
    public String toString() {
        return "CountryList{" +
                "countryId=" + countryId +
                ", name='" + name + '\'' +
                ", nameTr='" + nameTr + '\'' +
                ", iso2='" + iso2 + '\'' +
                ", phoneCode='" + phoneCode + '\'' +
                ", flag='" + flag + '\'' +
                '}';
    }
}
