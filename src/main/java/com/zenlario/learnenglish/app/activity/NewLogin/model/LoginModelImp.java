/*
 * Sends login requests through Retrofit and, on a successful reply, writes the session data into
 * the caller's user object before handing that same object back through the listener. One lazily
 * built shared instance serves both paths. The phone path records the phone number and the e-mail
 * path records the address; otherwise they match. Every reply or failure ends in exactly one
 * listener call: the filled user, the server's message, or a fixed unknown-error key.
 */
package com.zenlario.learnenglish.app.activity.NewLogin.model;

import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.LoginResponseModel;
import com.zenlario.learnenglish.app.json.retrofitinterface.LoginInterface;
import com.zenlario.learnenglish.app.json.sendmodel.LoginSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.LoginWithMailRequestModel;
import com.zenlario.learnenglish.app.util.model.UserModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginModelImp implements LoginModel {
    /**
     * Lazily created shared instance returned by getLoginModelImp; it carries no request state.
     */
    private static LoginModelImp loginModelImp;

    public static LoginModelImp getLoginModelImp() {
        if (loginModelImp == null) {
            loginModelImp = new LoginModelImp();
        }
        return loginModelImp;
    }

    @Override
    public void loginRequest(LoginSendModel loginSendModel, UserModel userModel, LoginModelListener loginModelListener) {
        // The phone and the mail login both go through ApiClient.
        LoginInterface loginInterface = ApiClient.getClient().create(LoginInterface.class);
        loginInterface.setLoginRequest(loginSendModel).enqueue(new Callback<LoginResponseModel>() {
            @Override
            public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                // A null body, as Retrofit gives for unsuccessful HTTP replies, skips to the fixed
                // unknown-error key.
                if (response.body() != null) {
                    if (!response.body().getError()) {
                        // The user object is changed in place and only on success; on any error it
                        // is left untouched.
                        userModel.setToken(response.body().getToken());
                        userModel.setPhone(loginSendModel.getPhoneNumber());
                        // The password the user sent is stored as the confirm code, so the user
                        // object holds the login credential alongside the token.
                        userModel.setConfirmCode(loginSendModel.getPassword());
                        userModel.setLevel(response.body().getUserLevel());
                        userModel.setInterest(response.body().getInterestList());
                        // Rated time is reset to false on every successful login, whatever the
                        // object held before.
                        userModel.setRatedTime(false);
                        loginModelListener.getLoginResponse(userModel);
                    } else {
                        loginModelListener.getLoginResponseMessage(response.body().getMessage());
                    }
                } else {
                    loginModelListener.getLoginResponseMessage("RegisterPhoneEroorTypeUnknown");
                }
            }

            @Override
            public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                // Network and conversion failures share the same fixed key as a missing body.
                loginModelListener.getLoginResponseMessage("RegisterPhoneEroorTypeUnknown");
            }
        });
    }

    @Override
    public void loginMailRequest(LoginWithMailRequestModel loginSendModel, UserModel userModel, LoginModelListener loginModelListener) {
        // Mirrors loginRequest against the mail endpoint, storing the email from the request
        // instead of a phone number.
        ApiClient.getClient().create(LoginInterface.class).setLoginRequestWitMail(loginSendModel).enqueue(new Callback<LoginResponseModel>() {
            @Override
            public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                if (response.body() != null) {
                    if (!response.body().getError()) {
                        userModel.setToken(response.body().getToken());
                        userModel.setEmail(loginSendModel.getEmail());
                        userModel.setConfirmCode(loginSendModel.getPassword());
                        userModel.setLevel(response.body().getUserLevel());
                        userModel.setInterest(response.body().getInterestList());
                        userModel.setRatedTime(false);
                        loginModelListener.getLoginResponse(userModel);
                    } else {
                        loginModelListener.getLoginResponseMessage(response.body().getMessage());
                    }
                } else {
                    loginModelListener.getLoginResponseMessage("RegisterPhoneEroorTypeUnknown");
                }
            }

            @Override
            public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                loginModelListener.getLoginResponseMessage("RegisterPhoneEroorTypeUnknown");
            }
        });
    }
}
