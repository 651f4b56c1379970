/*
 * Declares two Retrofit POST calls. Both parse their reply into ForgotPasswordResponseModel, but
 * they differ in path and request body type.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.ForgotPasswordResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.ForgotPasswordSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.ForgotPasswordWithEmailSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ForgotPasswordInterface {
    @POST("api/account/forgatpassword")
    Call<ForgotPasswordResponseModel> confirmSendData(@Body ForgotPasswordSendModel forgotPasswordSendModel);

    /**
     * Takes ForgotPasswordWithEmailSendModel rather than ForgotPasswordSendModel, so callers pick
     * the method by which body model they built.
     */
    @POST("api/account/forgotpasswordwithemail")
    Call<ForgotPasswordResponseModel> confirmSendDataToEmail(@Body ForgotPasswordWithEmailSendModel forgotPasswordSendModel);
}
