/*
 * Callback contract for a share-with-friend screen: it reports plain success, success without
 * info, errors and failures, and delivers the response model.
 */
package com.zenlario.learnenglish.app.activity.ShareWithFriend.view;

import com.zenlario.learnenglish.app.json.responsemodel.ShareWithFriendResponseModel;

public interface ShareWithFriendView {
    void onSuccess();
    void onSuccessEmptyInfo();
    void onError(String error);
    void onFailure(String message);
    void sendToActivityResponses(ShareWithFriendResponseModel shareWithFriendResponseModel);
}
