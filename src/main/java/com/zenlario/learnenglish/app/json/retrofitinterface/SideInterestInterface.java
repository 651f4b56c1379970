/*
 * Declares a Retrofit POST that sends an InterestAndLevelModel and reads the reply as
 * SideInterestResponseModel. InterestAndLevelInterface posts to the same path with a different
 * response type.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.SideInterestResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.InterestAndLevelModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SideInterestInterface {
    @POST("api/interest/insertinterest")
    Call<SideInterestResponseModel> setSideInterestRequest(@Body InterestAndLevelModel model);

}
