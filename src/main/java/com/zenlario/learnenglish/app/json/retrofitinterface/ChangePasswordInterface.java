/*
 * Declares one Retrofit POST: confirmSendData sends a ChangePasswordSendModel as the request body
 * and returns a Call that yields a ChangePasswordResponseModel once executed or enqueued.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.ChangePasswordResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.ChangePasswordSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChangePasswordInterface {
    @POST("api/account/changepassword")
    Call<ChangePasswordResponseModel> confirmSendData(@Body ChangePasswordSendModel changePasswordSendModel);
}
