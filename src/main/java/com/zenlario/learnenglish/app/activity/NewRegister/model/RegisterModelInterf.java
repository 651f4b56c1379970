/*
 * Contract for the registration model's four asynchronous requests. Each method takes the
 * RegisterModelListener that later receives its outcome and returns nothing itself, so results
 * arrive only through that listener.
 */
package com.zenlario.learnenglish.app.activity.NewRegister.model;

import com.zenlario.learnenglish.app.json.sendmodel.GetInterestSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.RegisterWithFacebookSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.SendConfirmCodeSendModel;

public interface RegisterModelInterf {

    void countriesRequest(RegisterModelListener registerModelListener);

    void sendConfirmationCodeRequest(SendConfirmCodeSendModel sendConfirmCodeSendModel, RegisterModelListener registerModelListener);

    void facebookRegisterRequest(RegisterModelListener registerModelListener, RegisterWithFacebookSendModel registerWithFacebookSendModel);

    void categoryRequest(RegisterModelListener registerModelListener, GetInterestSendModel getInterestSendModel);
}
