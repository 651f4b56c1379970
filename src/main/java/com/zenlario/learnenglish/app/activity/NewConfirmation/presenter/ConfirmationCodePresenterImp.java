/*
 * Turns confirmation-screen actions into request models and hands them to the
 * ConfirmationCodeModelImp singleton, with itself as the listener for replies. Resend requests
 * carry either an email or a phone number. Registration fills one channel of a RegisterSendModel
 * and leaves the other empty. Replies come back through the three listener methods, which forward
 * them to the ConfirmationCodeView given at construction.
 */
package com.zenlario.learnenglish.app.activity.NewConfirmation.presenter;

import com.zenlario.learnenglish.app.activity.NewConfirmation.model.ConfirmationCodeModelImp;
import com.zenlario.learnenglish.app.activity.NewConfirmation.model.ConfirmationCodeModelListener;
import com.zenlario.learnenglish.app.activity.NewConfirmation.view.ConfirmationCodeView;
import com.zenlario.learnenglish.app.json.sendmodel.RegisterSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.SendConfirmCodeSendModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

public class ConfirmationCodePresenterImp implements ConfirmationCodePresenter, ConfirmationCodeModelListener {

    private ConfirmationCodeView context;

    public ConfirmationCodePresenterImp(ConfirmationCodeView context) {
        this.context = context;
    }

    public void confirmationCodeRequestWithEmail(String email) {
        SendConfirmCodeSendModel sendConfirmCodeSendModel = new SendConfirmCodeSendModel();
        sendConfirmCodeSendModel.setEmail(email);
        ConfirmationCodeModelImp.getInstance().sendConfirmationCodeRequest(sendConfirmCodeSendModel, this);
    }


    public void confirmationCodeRequestWithPhone(String countryCode, String phone) {
        SendConfirmCodeSendModel sendConfirmCodeSendModel = new SendConfirmCodeSendModel();
        // The number is plain concatenation with no separator: country code "90" and phone
        // "5551234567" give "905551234567".
        sendConfirmCodeSendModel.setPhoneNumber(countryCode + phone);
        ConfirmationCodeModelImp.getInstance().sendConfirmationCodeRequest(sendConfirmCodeSendModel, this);
    }

    public void registerUser(String communicationInfo, String countryCode, boolean isConfirm, String password) {
        RegisterSendModel send = new RegisterSendModel();
        // A null country code selects the email path; any non-null code, even an empty one, takes
        // the phone path.
        if (countryCode == null) {
            send.setEmail(communicationInfo);
            send.setPhoneNumber("");
            send.setIsConfirm(isConfirm);
            send.setPassword(password);
        } else {
            send.setPhoneNumber(countryCode + communicationInfo);
            send.setEmail("");
            send.setIsConfirm(isConfirm);
            send.setPassword(password);
        }
        // The stored user goes along with the request, or an empty UserModel when none is saved.
        UserModel model = UserPreference.getInstance().readUser();
        if (model == null)
            model = new UserModel();
        ConfirmationCodeModelImp.getInstance().sendRegisterRequest(model, send, this);
    }

    @Override
    public void confirmationCodeResponseMessage(String message) {
        context.getRequestMessage(message);
    }

    @Override
    public void confirmationCodeResponse(String confCode) {
        context.getConfirmationCode(confCode);
    }

    @Override
    public void registerResponse(UserModel model) {
        // Only a non-null user is stored in UserPreference before the view is told. Null is still
        // forwarded so the view can show its error dialog.
        if (model != null) {
            UserPreference.getInstance().setUserPreference(model);
            context.startJobsAfterSuccessedRegister(model);
        } else {
            context.startJobsAfterSuccessedRegister(model);
        }
    }
}
