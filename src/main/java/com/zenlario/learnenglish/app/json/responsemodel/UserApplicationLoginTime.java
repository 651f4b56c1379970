/*
 * One day's entry of a login calendar, read from the JSON keys "Day" and "isLogin". isLogin is a
 * boxed Boolean, so a missing key leaves it null rather than false, and callers unboxing it must
 * check first.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserApplicationLoginTime {

    @SerializedName("Day")
    @Expose
    private String day;
    @SerializedName("isLogin")
    @Expose
    private Boolean isLogin;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public Boolean getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(Boolean isLogin) {
        this.isLogin = isLogin;
    }

}
