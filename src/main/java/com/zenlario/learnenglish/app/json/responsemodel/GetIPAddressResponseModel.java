/*
 * Reads only the ip key of the reply, and Gson ignores any other keys in that JSON.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetIPAddressResponseModel {

    @SerializedName("ip")
    @Expose
    private String ip;

    public String getIp() {
        return ip;
    }

    @Override
    public String toString() {
        return "GetIPAddressResponseModel{" +
                "ip='" + ip + '\'' +
                '}';
    }
}
