/*
 * Defines the e-mail and phone login calls a login screen makes, each given the view that should
 * receive the result.
 */
package com.zenlario.learnenglish.app.activity.NewLogin.presenter;

import com.zenlario.learnenglish.app.fragment.LoginFragmentView;

public interface LoginPresenter {
    void loginWithMail(String mail, String password, Boolean isConfirm, LoginFragmentView loginFragmentView);
    void loginWithPhone(String countryCode, String phone, String password, LoginFragmentView loginFragmentView);
}
