package com.zenlario.learnenglish.app.activity.NewForgotPassword.presenter;

import com.zenlario.learnenglish.app.fragment.ForgotPasswordFragmetView;

/**
 * Starts a password reset and routes the result to the given fragment view.
 */
public interface ForgotPasswordPresenter {
    public void sendPasswordToPhone(String countryCode, String phoneNumber, ForgotPasswordFragmetView forgotPasswordFragmetView);

    public void sendPasswordToMail(String mail, ForgotPasswordFragmetView forgotPasswordFragmetView);
}
