/*
 * Declares three Retrofit POST registration calls on separate paths. The first two take the same
 * RegisterSendModel and return a RegisterResponseModel, so the chosen method alone selects the
 * endpoint.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.LoginResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.RegisterResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.RegisterSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.RegisterWithFacebookSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RegisterInterface {

    @POST("api/account/register")
    Call<RegisterResponseModel> registerUser(@Body RegisterSendModel registerModel);

    @POST("api/account/registerwithemail")
    Call<RegisterResponseModel> registerUserWithEmail(@Body RegisterSendModel registerModel);

    /**
     * Unlike the other two calls, this one takes its own body model and parses the reply as
     * LoginResponseModel, the same type that LoginInterface calls return.
     */
    @POST("api/account/loginandregisterwithfacebook")
    Call<LoginResponseModel> registerUserWithFacebook (@Body RegisterWithFacebookSendModel registerWithFacebookSendModel);
    

}
