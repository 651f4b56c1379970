/*
 * Callbacks the presenter uses to report a reset failure message or success.
 */
package com.zenlario.learnenglish.app.fragment;

public interface ForgotPasswordFragmentView {

    void forgotpasswordResponse(String message);

    void requestSuccess();

}
