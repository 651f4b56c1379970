/*
 * Contract for logging in by phone or by e-mail; the caller supplies the user object to fill and a
 * listener that receives the outcome later.
 */
package com.zenlario.learnenglish.app.activity.NewLogin.model;

import com.zenlario.learnenglish.app.json.sendmodel.LoginSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.LoginWithMailRequestModel;
import com.zenlario.learnenglish.app.util.model.UserModel;

public interface LoginModel {
    public void loginRequest(LoginSendModel loginSendModel, UserModel userModel, LoginModelListener loginModelListener);

    public void loginMailRequest(LoginWithMailRequestModel loginSendModel, UserModel userModel, LoginModelListener loginModelListener);
}
