/*
 * Sits between the registration views and the shared RegisterModelImp. The action methods turn raw
 * input into send models and start requests, and the listener methods route the outcomes to a
 * view. Country and confirmation-code results go to a RegisterFragmentView, while Facebook,
 * category and error results go to a RegisterView. Each instance is built for one of the two views
 * and serves the results aimed at that view. The email given to sendFacebookInfo is held in a
 * field until registerWithFacebookResponse saves it, so both calls must happen on the same
 * instance.
 */
package com.zenlario.learnenglish.app.activity.NewRegister.presenter;

import android.util.Log;

import com.zenlario.learnenglish.app.activity.NewRegister.model.RegisterModelImp;
import com.zenlario.learnenglish.app.activity.NewRegister.model.RegisterModelListener;
import com.zenlario.learnenglish.app.activity.NewRegister.view.RegisterView;
import com.zenlario.learnenglish.app.fragment.RegisterFragmentView;
import com.zenlario.learnenglish.app.json.countrylist.CountryList;
import com.zenlario.learnenglish.app.json.responsemodel.GetInterestResponse;
import com.zenlario.learnenglish.app.json.responsemodel.LoginResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.SendConfirmCodeResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.GetInterestSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.RegisterWithFacebookSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.SendConfirmCodeSendModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import java.util.List;

public class RegisterPresenterImp implements RegisterPresenter, RegisterModelListener {

    /**
     * Receives Facebook, category and error results. It is set only by the RegisterView
     * constructor.
     */
    private RegisterView context;
    /**
     * Receives country and confirmation-code results. It is set only by the fragment constructor.
     */
    private RegisterFragmentView registerFragmentView;
    /**
     * Email captured in sendFacebookInfo and read back when the Facebook registration succeeds.
     */
    private String email;
    public RegisterPresenterImp(RegisterView context){
        this.context = context;
    }

    public RegisterPresenterImp(RegisterFragmentView registerFragmentView) {

        this.registerFragmentView = registerFragmentView;
    }

    @Override
    public void getCountries() {
        RegisterModelImp.getInstance().countriesRequest(this);
    }

    @Override
    public void sendConfirmationCode(String prefix, String emailorphone) {
        SendConfirmCodeSendModel sendConfirmCodeSendModel = new SendConfirmCodeSendModel();

        // An empty prefix marks email input, so the text goes into the email field unchanged. Any
        // other prefix is joined to the text as a phone number, for example "+1" and "5550100"
        // become "+15550100".
        if (prefix.equalsIgnoreCase("")){
            sendConfirmCodeSendModel.setEmail(prefix + emailorphone);
        }else {
            sendConfirmCodeSendModel.setPhoneNumber(prefix + emailorphone);
        }
        RegisterModelImp.getInstance().sendConfirmationCodeRequest(sendConfirmCodeSendModel,this);
    }

    @Override
    public void sendFacebookInfo(String userId, String userName, String usersurname, String userMail, String userprofilePic) {
        email = userMail;
        RegisterWithFacebookSendModel registerWithFacebookSendModel = new RegisterWithFacebookSendModel();
        registerWithFacebookSendModel.setFacebookID(userId);
        registerWithFacebookSendModel.setName(userName);
        registerWithFacebookSendModel.setSurname(usersurname);
        registerWithFacebookSendModel.setEmail(userMail);
        registerWithFacebookSendModel.setImageUrl(userprofilePic);
        Log.d("sendFacebookInfo", userprofilePic + " from send face data");

        RegisterModelImp.getInstance().facebookRegisterRequest(this, registerWithFacebookSendModel);
    }

    @Override
    public void getCategory(String token) {
        GetInterestSendModel getInterestSendModel = new GetInterestSendModel();
        getInterestSendModel.setToken(token);

        RegisterModelImp.getInstance().categoryRequest(this, getInterestSendModel);
    }

    @Override
    public void countriesResponse(List<CountryList> list, String errorMessage) {
        if (list != null){
            registerFragmentView.getCountries(list);
        } else {
            registerFragmentView.getErrorMessage(errorMessage);
        }
    }

    @Override
    public void confirmationCodeResponse(SendConfirmCodeResponseModel sendConfirmCodeResponseModel, String errorMessage) {
        if (sendConfirmCodeResponseModel != null){
            // Passes only the response's password value on to the fragment view.
            registerFragmentView.confirmationCode(sendConfirmCodeResponseModel.getPassword());
        } else {
            registerFragmentView.errorMessage(errorMessage);
        }
    }

    @Override
    public void registerWithFacebookResponse(LoginResponseModel loginResponseModel) {

        // Starts from the stored user when there is one. Fields not set here, such as the
        // load-before flag the activity reads later, are kept.
        UserModel userModel = UserPreference.getInstance().readUser();
        if (userModel == null){
            userModel = new UserModel();
        }

        userModel.setToken(loginResponseModel.getToken());
        userModel.setEmail(email);
        userModel.setLevel(loginResponseModel.getUserLevel());
        userModel.setInterest(loginResponseModel.getInterestList());
        // Resets ratedTime to false and marks the account as a Facebook login.
        userModel.setRatedTime(false);
        userModel.setFacebookLogin(true);

        // Saves before notifying the view. The view saves the model again and then requests
        // categories with this token.
        UserPreference.getInstance().setUserPreference(userModel);

        context.getFacebookResponse(userModel);
    }

    @Override
    public void errorResponse(String errorMessage) {
        context.errorMessage(errorMessage);
    }


    @Override
    public void categoryResponse(GetInterestResponse getInterestResponse) {
        // Only the category list from the response is passed on to the view.
        context.getCategories(getInterestResponse.getCategory());
    }
}
