/*
 * Callbacks the presenter uses to deliver a resent code, a message, or the registration result.
 */
package com.zenlario.learnenglish.app.activity.NewConfirmation.view;

import com.zenlario.learnenglish.app.util.model.UserModel;

public interface ConfirmationCodeView {

    void getConfirmationCode(String password);

    void getRequestMessage(String message);

    void startJobsAfterSuccessedRegister(UserModel model);
}
