/*
 * Declares one Retrofit POST: getGamificationData sends a GamificationSendModel as the body and
 * returns a Call that, once executed or enqueued, yields a GamificationResponseModel.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.GamificationResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.GamificationSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GamificationInterface {
    @POST("api/account/video25secondwatcheddetails")
    Call<GamificationResponseModel> getGamificationData(@Body GamificationSendModel gamificationSendModel);

}
