package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to saving the interests from the side menu. The flag is primitive, so a missing key reads
 * as false.
 */
public class SideInterestResponseModel {

    @SerializedName("error")
    private boolean error;
    /**
     * Kept as the server's text and null when absent, as there is no default.
     */
    @SerializedName("errornumber")
    private String errorNumber;

    public boolean isError() {
        return error;
    }

    public String getErrorNumber() {
        return errorNumber;
    }
}
