/*
 * Sends the referral request to the server with Retrofit and routes the outcome to a
 * ShareWithFriendListener. One lazily created instance is shared through
 * getShareWithFriendModelImp. The call is enqueued asynchronously, so sendShareWithFriend returns
 * at once and the listener is invoked later from Retrofit's callback.
 */
package com.zenlario.learnenglish.app.activity.ShareWithFriend.model;

import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.ShareWithFriendResponseModel;
import com.zenlario.learnenglish.app.json.retrofitinterface.ShareWithFriendInterface;
import com.zenlario.learnenglish.app.json.sendmodel.ShareWithFriendSendModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareWithFriendModelImp implements ShareWithFriendModel {

    private static ShareWithFriendModelImp shareWithFriendModel;

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static ShareWithFriendModelImp getShareWithFriendModelImp() {
        if (shareWithFriendModel == null){
            shareWithFriendModel = new ShareWithFriendModelImp();
        }
        return shareWithFriendModel;
    }

    @Override
    public void shareWithFriendRequest(ShareWithFriendResponseModel shareWithFriendResponseModel) {

    }

    @Override
    public void sendShareWithFriend(ShareWithFriendSendModel shareWithFriendSendModel, ShareWithFriendListener shareWithFriendListener) {
        // Retrofit builds a new service proxy from the client on every send.
        ApiClient.getClient()
                .create(ShareWithFriendInterface.class)
                .shareWithFriend(shareWithFriendSendModel).enqueue(new Callback<ShareWithFriendResponseModel>() {
                    @Override
                    public void onResponse(Call<ShareWithFriendResponseModel> call, Response<ShareWithFriendResponseModel> response) {
                        // A body with its error flag set is passed to onError with the server's
                        // message; any other body goes whole to onSuccess.
                        if (response!=null && response.body()!=null){
                            if (response.body().getError()){
                                shareWithFriendListener.onError(response.body().getMessage());
                            }else{
                                shareWithFriendListener.onSuccess(response.body());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ShareWithFriendResponseModel> call, Throwable t) {
                        // Any transport-level failure, such as no network or an unparsable reply,
                        // is reported with one fixed message, and the Throwable is not passed on.
                        shareWithFriendListener.onFailure("Beklenmeyen bir hata oluştu.");
                    }
                });
    }

}
