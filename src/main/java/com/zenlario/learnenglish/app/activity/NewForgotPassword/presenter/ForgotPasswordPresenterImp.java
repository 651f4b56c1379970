/*
 * Bridges the view and the model: it builds the request object from raw input, remembers the view,
 * and acts as the model's listener so replies are forwarded to that view.
 */
package com.zenlario.learnenglish.app.activity.NewForgotPassword.presenter;

import com.zenlario.learnenglish.app.activity.NewForgotPassword.model.ForgotPasswordListener;
import com.zenlario.learnenglish.app.activity.NewForgotPassword.model.ForgotPasswordModelImp;
import com.zenlario.learnenglish.app.fragment.ForgotPasswordFragmentView;
import com.zenlario.learnenglish.app.json.sendmodel.ForgotPasswordSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.ForgotPasswordWithEmailSendModel;

public class ForgotPasswordPresenterImp implements ForgotPasswordPresenter, ForgotPasswordListener {
    /**
     * Overwritten by each send call, so replies go to whichever view was stored last; it is null
     * until the first send.
     */
    private ForgotPasswordFragmentView forgotPasswordFragmentView;

    @Override
    public void getForgotPasswordResponseMessage(String message) {
        forgotPasswordFragmentView.forgotpasswordResponse(message);
    }

    @Override
    public void forgotPasswordSuccessResult() {
        forgotPasswordFragmentView.requestSuccess();
    }

    @Override
    public void sendPasswordToPhone(String countryCode, String phoneNumber, ForgotPasswordFragmentView forgotPasswordFragmentView) {
        // Stored before the request is enqueued, so it is already set by the time the reply
        // arrives.
        this.forgotPasswordFragmentView = forgotPasswordFragmentView;
        ForgotPasswordSendModel forgotPasswordSendModel = new ForgotPasswordSendModel();
        // Code and number are joined with no separator, so country code 44 and number 7700900123
        // become 447700900123.
        forgotPasswordSendModel.setPhoneNumber(countryCode + phoneNumber);
        ForgotPasswordModelImp.getInstance().sendPhoneRequest(forgotPasswordSendModel, this);
    }

    @Override
    public void sendPasswordToMail(String mail, ForgotPasswordFragmentView forgotPasswordFragmentView) {
        this.forgotPasswordFragmentView = forgotPasswordFragmentView;
        ForgotPasswordWithEmailSendModel forgotPasswordSendModel = new ForgotPasswordWithEmailSendModel();
        forgotPasswordSendModel.setEmail(mail);
        ForgotPasswordModelImp.getInstance().sendMailRequest(forgotPasswordSendModel, this);
    }
}
