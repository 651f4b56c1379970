/*
 * Contract for reporting a referral link between the user's token and an inviter's token.
 */
package com.zenlario.learnenglish.app.activity.ShareWithFriend.presenter;

public interface ShareWithFriendPresenter  {
    void performShare(String myToken,String incomingToken);
}
