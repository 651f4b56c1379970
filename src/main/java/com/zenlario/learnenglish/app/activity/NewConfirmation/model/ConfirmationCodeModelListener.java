/*
 * Confirmation callbacks: code request returns a password, registration an updated user, failures
 * a message.
 */
package com.zenlario.learnenglish.app.activity.NewConfirmation.model;

import com.zenlario.learnenglish.app.util.model.UserModel;

public interface ConfirmationCodeModelListener {
    void confirmationCodeResponse(String password);
    void confirmationCodeResponseMessage(String message);
    void registerResponse(UserModel userModel);
}
