/*
 * Declares a POST with no parameters, so Retrofit sends an empty body; the reply is read as an
 * InterestResponseModel.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.InterestResponseModel;

import retrofit2.Call;
import retrofit2.http.POST;

public interface InterestInterface {
    @POST("api/interest/getinterest")
    Call<InterestResponseModel> sendToken();
}
