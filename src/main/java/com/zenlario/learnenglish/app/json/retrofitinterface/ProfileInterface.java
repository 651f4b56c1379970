/*
 * Declares one Retrofit POST: getProfileData sends a ProfileSendModel as the request body and
 * parses the reply into a ProfileResponseModel.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.ProfileResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.ProfileSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProfileInterface {
    @POST("api/account/userprofiledetails")
    Call<ProfileResponseModel> getProfileData(@Body ProfileSendModel profileSendModel);

}
