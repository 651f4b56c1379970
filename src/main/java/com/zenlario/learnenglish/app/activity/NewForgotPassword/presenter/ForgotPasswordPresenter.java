/*
 * Entry points a view uses to start a reset by phone or e-mail, passing itself to receive the
 * outcome.
 */
package com.zenlario.learnenglish.app.activity.NewForgotPassword.presenter;

import com.zenlario.learnenglish.app.fragment.ForgotPasswordFragmentView;

public interface ForgotPasswordPresenter {
    public void sendPasswordToPhone(String countryCode, String phoneNumber, ForgotPasswordFragmentView forgotPasswordFragmentView);

    public void sendPasswordToMail(String mail, ForgotPasswordFragmentView forgotPasswordFragmentView);
}
