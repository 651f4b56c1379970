/*
 * Builds one Retrofit instance on first request and returns that same instance afterwards, so
 * every service created from it shares one base address, Gson converter and OkHttp client.
 */
package com.zenlario.learnenglish.app.json;

import java.util.concurrent.TimeUnit;

import com.zenlario.learnenglish.app.util.HttpLink;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

  public static final String BASE_URL = HttpLink.server("https://service.learnapp.example/mobileapps/ListenlyApi/");

    private static Retrofit retrofit = null;
    public static Retrofit getClient() {
        // The client is built only while the cached field is null, so timeout or converter changes
        // take effect only before the first call.
        if (retrofit == null) {


            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
