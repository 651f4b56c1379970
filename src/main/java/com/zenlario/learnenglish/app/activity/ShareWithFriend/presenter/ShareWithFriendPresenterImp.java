/*
 * Validates the two tokens, builds the send model and hands it to the shared data-layer instance,
 * then turns the listener callbacks into view callbacks. It keeps the view passed at construction
 * and calls it from the asynchronous response. On success it chooses between onSuccess and
 * onSuccessEmptyInfo, then delivers the response so the totals can be shown.
 */
package com.zenlario.learnenglish.app.activity.ShareWithFriend.presenter;

import android.text.TextUtils;

import com.zenlario.learnenglish.app.activity.ShareWithFriend.model.ShareWithFriendListener;
import com.zenlario.learnenglish.app.activity.ShareWithFriend.model.ShareWithFriendModelImp;
import com.zenlario.learnenglish.app.activity.ShareWithFriend.view.ShareWithFriendView;
import com.zenlario.learnenglish.app.json.responsemodel.ShareWithFriendResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.ShareWithFriendSendModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

public class ShareWithFriendPresenterImp implements ShareWithFriendPresenter {
    private ShareWithFriendView shareWithFriendView;

    public ShareWithFriendPresenterImp(ShareWithFriendView shareWithFriendView) {
        this.shareWithFriendView = shareWithFriendView;
    }

    @Override
    public void performShare(String myToken, String incomingToken) {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing token on either side
        // stops here with an error and no request is made.
        if (TextUtils.isEmpty(myToken) || TextUtils.isEmpty(incomingToken)){
            shareWithFriendView.onError("Davet gönderen kullanıcı bulunamadı.");
            return;
        }

        ShareWithFriendSendModel shareWithFriendSendModel = new ShareWithFriendSendModel();
        // The inviter's token goes to TokenZenlarioUser, and the caller's own token or "empty" to
        // TokenUserNewReferance.
        shareWithFriendSendModel.setTokenZenlarioUser(incomingToken);
        shareWithFriendSendModel.setTokenUserNewReferance(myToken);

        ShareWithFriendModelImp.getShareWithFriendModelImp().sendShareWithFriend(shareWithFriendSendModel, new ShareWithFriendListener() {
            @Override
            public void onSuccess(ShareWithFriendResponseModel shareWithFriendResponseModel) {
                // The error flag is checked again here, although the data layer already routes
                // flagged bodies to onError.
                if (shareWithFriendResponseModel!= null && !shareWithFriendResponseModel.getError()){
                    UserModel userModel = UserPreference.getInstance().readUser();
                    // The literal "empty" marks a call made without an incoming token. The user is
                    // re-read after the response, so a token stored in the meantime changes the
                    // branch. For example, performShare("empty", "abc") with no stored incoming
                    // token ends in onSuccessEmptyInfo.
                    if (myToken.equalsIgnoreCase("empty")&& userModel.getIncomingToken()==null){
                        shareWithFriendView.onSuccessEmptyInfo();
                    }else{
                        shareWithFriendView.onSuccess();
                    }
                    // Runs in both branches, so the totals are shown whether or not the popup
                    // appears.
                    shareWithFriendView.sendToActivityResponses(shareWithFriendResponseModel);
                }
            }

            @Override
            public void onError(String error) {
                shareWithFriendView.onError(error);

            }

            @Override
            public void onFailure(String failureError) {
                shareWithFriendView.onFailure(failureError);

            }
        });
    }

}
