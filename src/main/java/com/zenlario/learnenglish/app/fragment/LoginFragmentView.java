/*
 * Callbacks the login presenter uses to deliver a signed-in user or a message.
 */
package com.zenlario.learnenglish.app.fragment;

import com.zenlario.learnenglish.app.util.model.UserModel;

public interface LoginFragmentView {

    void getLoginResponse(UserModel userModel);

    void responseMessage(String message);
}
