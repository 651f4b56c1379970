/*
 * Declares a Retrofit POST that uses the same body and response types as
 * InterestAndLevelInterface: InterestAndLevelModel and InterestAndLevelResponse.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.InterestAndLevelResponse;
import com.zenlario.learnenglish.app.json.sendmodel.InterestAndLevelModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LevelInterface {
    @POST("")
    Call<InterestAndLevelResponse> sendData(@Body InterestAndLevelModel model);
}
