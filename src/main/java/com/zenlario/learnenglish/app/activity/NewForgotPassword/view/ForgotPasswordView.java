/*
 * Empty marker interface with no methods for the reset screen.
 */
package com.zenlario.learnenglish.app.activity.NewForgotPassword.view;

public interface ForgotPasswordView {
}
