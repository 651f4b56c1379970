/*
 * Builds one Retrofit client for the country service on first use and returns the same one on
 * every later call. Gson converts the bodies, and the OkHttp client allows up to one minute to
 * connect, one to read and one to write.
 */
package com.zenlario.learnenglish.app.json;

import com.zenlario.learnenglish.app.util.HttpLink;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared Retrofit instance of the country service, HttpLink.COUNTRIES_BASE_URL.
 */
public class ApiClientCountryList {

    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            // Each one-minute limit applies to its own phase, not to the call as a whole.
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(HttpLink.COUNTRIES_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }
}
