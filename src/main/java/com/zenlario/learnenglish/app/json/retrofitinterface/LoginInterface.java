/*
 * Declares two Retrofit POST login calls on separate paths with different body models. Both parse
 * the reply into LoginResponseModel, so callers can handle either result with one response
 * handler.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.LoginResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.LoginSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.LoginWithMailRequestModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginInterface {

    @POST("api/account/login")
    Call<LoginResponseModel> setLoginRequest(@Body LoginSendModel loginRequestModel);

    @POST("api/account/loginwithemail")
    Call<LoginResponseModel> setLoginRequestWitMail(@Body LoginWithMailRequestModel loginWithMailRequestModel);
}
