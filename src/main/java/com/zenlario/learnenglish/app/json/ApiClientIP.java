/*
 * Holds a base address for IP lookups and declares no methods.
 */
package com.zenlario.learnenglish.app.json;

import retrofit2.Retrofit;

public class ApiClientIP {
    public static final String BASE_URL_IP_ADDRESS = "https://ipinfo.io/";

    private static Retrofit retrofit = null;
}
