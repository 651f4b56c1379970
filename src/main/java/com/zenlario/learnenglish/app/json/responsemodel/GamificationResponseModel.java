/*
 * Reply holding gold and experience totals and current values, the level string, one flag per
 * rewarded event, and the shared error fields. Gson sets every field from the JSON, but code can
 * read only error and message and can write only dailyLogin. All other values show up only through
 * toString.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GamificationResponseModel {

    /**
     * Boxed numbers and flags stay null when the server omits them, so toString prints null for
     * them instead of 0 or false.
     */
    @SerializedName("TotalGold")
    @Expose
    private Integer totalGold;
    @SerializedName("TotalExp")
    @Expose
    private Integer totalExp;
    @SerializedName("CurrentGold")
    @Expose
    private Integer currentGold;
    @SerializedName("CurrentExp")
    @Expose
    private Integer currentExp;

    @SerializedName("UserCurrentLevel")
    @Expose
    private String userCurrentLevel;

    @SerializedName("RegisterSuccessfull")
    @Expose
    private Boolean registerSuccessfull;

    @SerializedName("DailyLogin")
    @Expose
    private Boolean dailyLogin;


    @SerializedName("SolvedTestRepeat")
    @Expose
    private Boolean solvedTestRepeat;


    @SerializedName("AnsweredTrue")
    @Expose
    private Boolean answeredTrue;


    @SerializedName("Stay25SecondsDidntWatchedRepeat")
    @Expose
    private Boolean stay25SecondsDidntWatchedRepeat;


    @SerializedName("Stay25SecondsDidntWatchedBefore")
    @Expose
    private Boolean stay25SecondsDidntWatchedBefore;


    @SerializedName("LevelJumped")
    @Expose
    private Boolean levelJumped;

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("errornumber")
    @Expose
    private Integer errornumber;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Overwrites the value Gson read, and toString then shows the new value.
     */
    public void setDailyLogin(Boolean dailyLogin) {
        this.dailyLogin = dailyLogin;
    }

    /**
     * Returns null when the key is absent, so a check like if (getError()) throws
     * NullPointerException in that case.
     */
    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Lists all fifteen fields in declaration order and quotes only the two strings.
     */
    @Override
    public String toString() {
        return "GamificationResponseModel{" +
                "totalGold=" + totalGold +
                ", totalExp=" + totalExp +
                ", currentGold=" + currentGold +
                ", currentExp=" + currentExp +
                ", userCurrentLevel='" + userCurrentLevel + '\'' +
                ", registerSuccessfull=" + registerSuccessfull +
                ", dailyLogin=" + dailyLogin +
                ", solvedTestRepeat=" + solvedTestRepeat +
                ", answeredTrue=" + answeredTrue +
                ", stay25SecondsDidntWatchedRepeat=" + stay25SecondsDidntWatchedRepeat +
                ", stay25SecondsDidntWatchedBefore=" + stay25SecondsDidntWatchedBefore +
                ", levelJumped=" + levelJumped +
                ", error=" + error +
                ", errornumber=" + errornumber +
                ", message='" + message + '\'' +
                '}';
    }

}
