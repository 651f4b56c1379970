/*
 * Contract for sending a password-reset request by phone or by e-mail; each call reports its
 * outcome later through the given listener rather than returning it.
 */
package com.zenlario.learnenglish.app.activity.NewForgotPassword.model;

import com.zenlario.learnenglish.app.json.sendmodel.ForgotPasswordSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.ForgotPasswordWithEmailSendModel;

public interface ForgotPasswordModel {
    public void sendPhoneRequest(ForgotPasswordSendModel forgotPasswordSendModel, ForgotPasswordListener forgotPasswordListener);

    public void sendMailRequest(ForgotPasswordWithEmailSendModel forgotPasswordSendModel, ForgotPasswordListener forgotPasswordListener);

}
