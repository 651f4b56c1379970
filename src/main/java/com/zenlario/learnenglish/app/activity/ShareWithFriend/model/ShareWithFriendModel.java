package com.zenlario.learnenglish.app.activity.ShareWithFriend.model;

import com.zenlario.learnenglish.app.json.responsemodel.ShareWithFriendResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.ShareWithFriendSendModel;

/**
 * Data-layer contract for the referral request. Only sendShareWithFriend does work in the
 * shown implementation.
 */
public interface ShareWithFriendModel {
    void shareWithFriendRequest(ShareWithFriendResponseModel shareWithFriendResponseModel);
    void sendShareWithFriend(ShareWithFriendSendModel shareWithFriendSendModel, ShareWithFriendListener shareWithFriendListener);
}
