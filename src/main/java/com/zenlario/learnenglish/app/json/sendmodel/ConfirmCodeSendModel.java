/*
 * Describes a JSON object keyed "phone", "loginType", "IP" and "confirm". With no setters or
 * constructor, its fields get values only by reflection, such as Gson filling it from JSON.
 */
package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

public class ConfirmCodeSendModel {

    @SerializedName("phone")
    private String phone;
    @SerializedName("loginType")
    private String loginType;
    /**
     * The key is upper-case "IP" while the field is ip, so renaming the field leaves the JSON key
     * unchanged.
     */
    @SerializedName("IP")
    private String ip;
    @SerializedName("confirm")
    private String confirm;

    @Override
    public String toString () {
        return "ConfirmCodeSendModel{" +
                "phone='" + phone + '\'' +
                ", loginType='" + loginType + '\'' +
                ", ip='" + ip + '\'' +
                ", confirm='" + confirm + '\'' +
                '}';
    }
}
