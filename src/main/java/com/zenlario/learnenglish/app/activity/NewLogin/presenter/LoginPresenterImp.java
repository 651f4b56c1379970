/*
 * Turns login form input into a request object and hands it to the shared login model, together
 * with the stored user or a fresh one, passing itself as the listener. The model later calls back
 * getLoginResponse or getLoginResponseMessage. Both forward to whichever view was passed on the
 * most recent login call, so a login call has to come before any callback.
 */
package com.zenlario.learnenglish.app.activity.NewLogin.presenter;

import com.zenlario.learnenglish.app.activity.NewLogin.model.LoginModelImp;
import com.zenlario.learnenglish.app.activity.NewLogin.model.LoginModelListener;
import com.zenlario.learnenglish.app.fragment.LoginFragmentView;
import com.zenlario.learnenglish.app.json.sendmodel.LoginSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.LoginWithMailRequestModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

public class LoginPresenterImp implements LoginPresenter, LoginModelListener {
    /**
     * Replaced on every login call; both callbacks deliver to this view.
     */
    private LoginFragmentView loginFragmentView;

    @Override
    public void loginWithMail(String mail, String password, Boolean isConfirm, LoginFragmentView loginFragmentView) {
        this.loginFragmentView=loginFragmentView;
        LoginWithMailRequestModel loginWithMailRequestModel=new LoginWithMailRequestModel();
        loginWithMailRequestModel.setEmail(mail);
        loginWithMailRequestModel.setIsConfirm(isConfirm);
        loginWithMailRequestModel.setPassword(password);
        // Falls back to an empty UserModel when no user has been saved yet, so the model always
        // receives a non-null user.
        UserModel userModel=UserPreference.getInstance().readUser();
        if (userModel==null){
            userModel=new UserModel();
        }
        // Marks the session as non-Facebook; the phone path leaves this flag as stored.
        userModel.setFacebookLogin(false);


        LoginModelImp.getLoginModelImp().loginMailRequest(loginWithMailRequestModel, userModel,this);
    }

    @Override
    public void loginWithPhone(String countryCode, String phone, String password, LoginFragmentView loginFragmentView) {
        this.loginFragmentView=loginFragmentView;
        LoginSendModel loginSendModel=new LoginSendModel();
        loginSendModel.setPassword(password);
        // Country code and number are joined with no separator, e.g. "44" and "123" become
        // "44123".
        loginSendModel.setPhoneNumber(countryCode+phone);

        UserModel userModel=UserPreference.getInstance().readUser();
        if (userModel==null){
            userModel=new UserModel();
        }

        LoginModelImp.getLoginModelImp().loginRequest(loginSendModel, userModel, this);
    }

    @Override
    public void getLoginResponse(UserModel userModel) {
        loginFragmentView.getLoginResponse(userModel);
    }

    @Override
    public void getLoginResponseMessage(String message) {
        loginFragmentView.responseMessage(message);
    }
}
