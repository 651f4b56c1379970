package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body linking two tokens. The keys are capitalized, "TokenZenlarioUser" and
 * "TokenUserNewReferance", and the second key keeps its spelling, so it must not be corrected in
 * the key string.
 */
public class ShareWithFriendSendModel {

    @Expose
    @SerializedName("TokenZenlarioUser")
    private String tokenZenlarioUser;
    @Expose
    @SerializedName("TokenUserNewReferance")
    private String tokenUserNewReferance;

    /**
     *
     * @return
     * The tokenZenlarioUser
     */
    public String getTokenZenlarioUser() {
        return tokenZenlarioUser;
    }

    /**
     *
     * @param tokenZenlarioUser
     * The TokenZenlarioUser
     */
    public void setTokenZenlarioUser(String tokenZenlarioUser) {
        this.tokenZenlarioUser = tokenZenlarioUser;
    }

    /**
     *
     * @return
     * The tokenUserNewReferance
     */
    public String getTokenUserNewReferance() {
        return tokenUserNewReferance;
    }

    /**
     *
     * @param tokenUserNewReferance
     * The TokenUserNewReferance
     */
    public void setTokenUserNewReferance(String tokenUserNewReferance) {
        this.tokenUserNewReferance = tokenUserNewReferance;
    }
}
