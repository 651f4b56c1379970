/*
 * Declares a Retrofit POST that sends an InterestAndLevelModel. SideInterestInterface posts the
 * same model to the same path but reads the reply as SideInterestResponseModel.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.InterestAndLevelResponse;
import com.zenlario.learnenglish.app.json.sendmodel.InterestAndLevelModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InterestAndLevelInterface {
    @POST("api/interest/insertinterest")
    Call<InterestAndLevelResponse> sendInterestAndLevel(@Body InterestAndLevelModel model);
}
