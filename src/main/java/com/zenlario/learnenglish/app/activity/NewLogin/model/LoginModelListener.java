/*
 * Receives a login outcome: the filled user on success, or a message otherwise.
 */
package com.zenlario.learnenglish.app.activity.NewLogin.model;

import com.zenlario.learnenglish.app.util.model.UserModel;

public interface LoginModelListener {
    public void getLoginResponse(UserModel userModel);

    public void getLoginResponseMessage(String message);
}
