/*
 * Declares one Retrofit POST: sendToken sends a TokenSendModel as the request body and parses the
 * reply into a HomeScreenResponse.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.HomeScreenResponse;
import com.zenlario.learnenglish.app.json.sendmodel.TokenSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeInterface {
    @POST("api/home/welcome")
    Call<HomeScreenResponse> sendToken(@Body TokenSendModel tokenSendModel);

}
