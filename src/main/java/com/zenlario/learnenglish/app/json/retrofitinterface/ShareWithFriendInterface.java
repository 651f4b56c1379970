/*
 * Declares one Retrofit POST: shareWithFriend sends a ShareWithFriendSendModel as the request body
 * and parses the reply into a ShareWithFriendResponseModel once the Call runs.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.ShareWithFriendResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.ShareWithFriendSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ShareWithFriendInterface {
    @POST("api/account/useraddreferancebonus")
    Call<ShareWithFriendResponseModel> shareWithFriend(@Body ShareWithFriendSendModel shareWithFriend);

}
