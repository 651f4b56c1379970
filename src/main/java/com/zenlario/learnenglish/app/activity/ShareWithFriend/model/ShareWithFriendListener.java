/*
 * Callbacks the data layer uses to report a referral request: a parsed successful body, a
 * server-flagged error message, or a transport failure message.
 */
package com.zenlario.learnenglish.app.activity.ShareWithFriend.model;

import com.zenlario.learnenglish.app.json.responsemodel.ShareWithFriendResponseModel;

public interface ShareWithFriendListener {
    void onSuccess(ShareWithFriendResponseModel shareWithFriendResponseModel);
    void onError(String error);
    void onFailure(String failureError);
}
