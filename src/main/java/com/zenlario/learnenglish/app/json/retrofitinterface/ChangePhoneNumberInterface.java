/*
 * Declares a Retrofit POST whose body is a ChangeNumberSendModel and whose reply is read as a
 * ChangeNumberUpdateResponseModel.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.ChangeNumberUpdateResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.ChangeNumberSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChangePhoneNumberInterface {
    /**
     * ProfileEditTextandChangePhoto posts to this same path, but with its own body model and
     * response type.
     */
    @POST("api/account/changeuserdetail")
    Call<ChangeNumberUpdateResponseModel> sendData(@Body ChangeNumberSendModel changeNumberSendModel);
}
