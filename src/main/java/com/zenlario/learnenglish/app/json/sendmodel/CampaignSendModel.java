package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

/**
 * Coupon check body. The key keeps the route's spelling "campaing".
 */
public class CampaignSendModel {

    @SerializedName("token")
    private String token;
    /**
     * Both values go out as given; a null one is left out of the body.
     */
    @SerializedName("campaingcode")
    private String campaingCode;

    public void setToken(String token) {
        this.token = token;
    }

    public void setCampaingCode(String campaingCode) {
        this.campaingCode = campaingCode;
    }
}
