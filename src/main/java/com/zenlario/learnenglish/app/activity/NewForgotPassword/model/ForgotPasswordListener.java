/*
 * Callbacks through which a password-reset request reports failure text or success.
 */
package com.zenlario.learnenglish.app.activity.NewForgotPassword.model;

public interface ForgotPasswordListener {
    public void getForgotPasswordResponseMessage(String message);

    public void forgotPasswordSuccessResult();
}
