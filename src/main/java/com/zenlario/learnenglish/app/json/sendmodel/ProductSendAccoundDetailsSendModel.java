/*
 * Carries a token, a text, an integer type and a boolean flag as JSON under "token",
 * "Description", "MailType" and "didSellSuccessful". It is read and filled through plain getters
 * and void setters.
 */
package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductSendAccoundDetailsSendModel {

    @SerializedName ("token")
    @Expose
    private String token;

    /**
     * The key "Description" differs from the field name mailInfo, and "MailType" is capitalized.
     * The server sees these keys whatever the fields are called.
     */
    @SerializedName ("Description")
    @Expose
    private String mailInfo;

    /**
     * This is boxed, so an unset type stays null and is omitted by Gson's default output. The
     * primitive didSellSuccessful is always sent, as false when unset.
     */
    @SerializedName ("MailType")
    @Expose
    private Integer mailType;

    @SerializedName ("didSellSuccessful")
    @Expose
    private boolean didSellSuccessful;

    public boolean isDidSellSuccessful () {
        return didSellSuccessful;
    }

    public void setDidSellSuccessful (boolean didSellSuccessful) {
        this.didSellSuccessful = didSellSuccessful;
    }

    public Integer getMailType () {
        return mailType;
    }

    public void setMailType (Integer mailType) {
        this.mailType = mailType;
    }

    public String getToken () {
        return token;
    }

    public void setToken (String token) {
        this.token = token;
    }

    public String getMailInfo () {
        return mailInfo;
    }

    public void setMailInfo (String mailInfo) {
        this.mailInfo = mailInfo;
    }

    @Override
    public String toString () {
        return "ProductSendAccoundDetailsSendModel{" +
                "token='" + token + '\'' +
                ", mailInfo='" + mailInfo + '\'' +
                ", mailType=" + mailType +
                ", didSellSuccessful=" + didSellSuccessful +
                '}';
    }
}
