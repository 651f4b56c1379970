/*
 * Lazily builds and caches a second Retrofit instance, apart from the general client's, so the two
 * hold separate OkHttp clients even though both start from the same address string.
 */
package com.zenlario.learnenglish.app.json;

import java.util.concurrent.TimeUnit;

import com.zenlario.learnenglish.app.util.HttpLink;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientTranslate {

    public static final String BASE_URL = HttpLink.server("https://service.learnapp.example/mobileapps/ListenlyApi/");


    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            // Each timeout is one minute, replacing OkHttp's ten-second defaults, so a stalled
            // request waits up to that long before failing.
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }
}
