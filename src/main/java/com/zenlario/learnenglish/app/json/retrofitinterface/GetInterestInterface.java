/*
 * Declares one Retrofit POST: getInterestUser sends a GetInterestSendModel as the request body and
 * parses the reply into a GetInterestResponse.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.GetInterestResponse;
import com.zenlario.learnenglish.app.json.sendmodel.GetInterestSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetInterestInterface {
    @POST("api/interest/getinterestbyuser")
    Call<GetInterestResponse> getInterestUser(@Body GetInterestSendModel model);

}
