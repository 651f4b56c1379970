/*
 * Declares a Retrofit POST that sends a ProfileImageNameandSurnameSendModel.
 * ChangePhoneNumberInterface posts to the same path with its own body model and reads a different
 * response type.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.ProfileUpdateResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.ProfileImageNameandSurnameSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProfileEditTextandChangePhoto {
    @POST("api/account/changeuserdetail")
    Call<ProfileUpdateResponseModel> getProfileData(@Body ProfileImageNameandSurnameSendModel editTextandChangePhoto);
}
