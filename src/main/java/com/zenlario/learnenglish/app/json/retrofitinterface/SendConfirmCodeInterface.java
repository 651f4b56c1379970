/*
 * Declares two Retrofit POST calls that take the same SendConfirmCodeSendModel and return a
 * SendConfirmCodeResponseModel; they differ only in path.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.SendConfirmCodeResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.SendConfirmCodeSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SendConfirmCodeInterface {
    @POST("api/account/sendconfirm")
    Call<SendConfirmCodeResponseModel> sendConfirmCode(@Body SendConfirmCodeSendModel sendConfirmCodeSendModel);

    /**
     * The body type matches sendConfirmCode, so the caller's choice of method alone decides which
     * endpoint receives the code request.
     */
    @POST("api/account/sendconfirmwithemail")
    Call<SendConfirmCodeResponseModel> sendConfirmCodeWithEmail(@Body SendConfirmCodeSendModel sendConfirmCodeSendModel);
}
