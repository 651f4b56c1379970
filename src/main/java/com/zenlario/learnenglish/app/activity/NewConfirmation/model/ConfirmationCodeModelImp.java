/*
 * Sends confirmation-code and registration requests through Retrofit and reports the results to a
 * ConfirmationCodeModelListener. A lazily created shared instance serves both requests. Each
 * request picks an email or a phone endpoint from its send model, using different tests: the code
 * request checks fields for null, while registration checks whether the email is empty. On success
 * the code request passes back the body's password and registration passes back the caller's
 * UserModel, updated in place. Every failure path, including a server error flag, a missing body
 * or a transport failure, reaches confirmationCodeResponseMessage, using the fixed key
 * "RegisterPhoneEroorTypeUnknown" whenever there is no server message.
 */
package com.zenlario.learnenglish.app.activity.NewConfirmation.model;

import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.RegisterResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.SendConfirmCodeResponseModel;
import com.zenlario.learnenglish.app.json.retrofitinterface.RegisterInterface;
import com.zenlario.learnenglish.app.json.retrofitinterface.SendConfirmCodeInterface;
import com.zenlario.learnenglish.app.json.sendmodel.RegisterSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.SendConfirmCodeSendModel;
import com.zenlario.learnenglish.app.util.model.UserModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmationCodeModelImp implements ConfirmationCodeModel {
    private static ConfirmationCodeModelImp INSTANCE;

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static ConfirmationCodeModelImp getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ConfirmationCodeModelImp();
            return INSTANCE;
        } else {
            return INSTANCE;
        }
    }

    public void sendConfirmationCodeRequest(SendConfirmCodeSendModel sendConfirmCodeSendModel, final ConfirmationCodeModelListener confirmationCodeModelListener) {
        SendConfirmCodeInterface sendConfirmCodeInterface = ApiClient.getClient().create(SendConfirmCodeInterface.class);
        Call<SendConfirmCodeResponseModel> call = null;

        // Email takes priority: if both email and phone are set, the email endpoint is used, and
        // the phone endpoint only when email is null.
        if (sendConfirmCodeSendModel.getEmail() != null) {
            call = sendConfirmCodeInterface.sendConfirmCodeWithEmail(sendConfirmCodeSendModel);
        } else if (sendConfirmCodeSendModel.getPhoneNumber() != null) {
            call = sendConfirmCodeInterface.sendConfirmCode(sendConfirmCodeSendModel);
        } else {
            // With neither field set, the error is reported synchronously and the method returns
            // before any call is built, so call is never enqueued while null.
            confirmationCodeModelListener.confirmationCodeResponseMessage("RegisterPhoneEroorTypeUnknown");
            return;
        }
        call.enqueue(new Callback<SendConfirmCodeResponseModel>() {
            @Override
            public void onResponse(Call<SendConfirmCodeResponseModel> call, Response<SendConfirmCodeResponseModel> response) {
                // A null body, as with a non-2xx status, gives the same fixed key as a transport
                // failure, so the listener cannot tell the two apart.
                if (response.body() != null) {
                    if (!response.body().getError()) {
                        // On success the listener receives the body's password field, not the
                        // whole response.
                        confirmationCodeModelListener.confirmationCodeResponse(response.body().getPassword());
                    } else {
                        confirmationCodeModelListener.confirmationCodeResponseMessage(response.body().getMessage());
                    }

                } else {
                    confirmationCodeModelListener.confirmationCodeResponseMessage("RegisterPhoneEroorTypeUnknown");
                }
            }

            @Override
            public void onFailure(Call<SendConfirmCodeResponseModel> call, Throwable t) {
                confirmationCodeModelListener.confirmationCodeResponseMessage("RegisterPhoneEroorTypeUnknown");
            }
        });

    }

    public void sendRegisterRequest(final UserModel userModel, final RegisterSendModel registerSendModel, final ConfirmationCodeModelListener confirmationCodeModelListener) {
        Call<RegisterResponseModel> call = null;
        // getEmail must not be null here or equalsIgnoreCase throws; an empty email selects the
        // phone registration endpoint and any other value selects the email one.
        if (registerSendModel.getEmail().equalsIgnoreCase("")) {
            call = ApiClient.getClient().create(RegisterInterface.class).registerUser(registerSendModel);
        } else {
            call = ApiClient.getClient().create(RegisterInterface.class).registerUserWithEmail(registerSendModel);
        }
        call.enqueue(new Callback<RegisterResponseModel>() {
            @Override
            public void onResponse(Call<RegisterResponseModel> call, Response<RegisterResponseModel> response) {
                if (response.body() != null) {
                    if (!response.body().getError()) {
                        // The caller's UserModel is changed in place and then handed back through
                        // registerResponse, so the caller's reference sees the new token too.
                        userModel.setToken(response.body().getToken());
                        // Only null is skipped, so a phone registration sent with email "" also
                        // writes "" into the user's email.
                        if (registerSendModel.getEmail() != null) {
                            userModel.setEmail(registerSendModel.getEmail());
                        }
                        if (registerSendModel.getPhoneNumber() != null) {
                            userModel.setPhone(registerSendModel.getPhoneNumber());
                        }
                        confirmationCodeModelListener.registerResponse(userModel);
                    } else {
                        // Server registration errors share the message callback used by code
                        // requests.
                        confirmationCodeModelListener.confirmationCodeResponseMessage(response.body().getMessage());
                    }

                } else {
                    confirmationCodeModelListener.confirmationCodeResponseMessage("RegisterPhoneEroorTypeUnknown");
                }
            }

            @Override
            public void onFailure(Call<RegisterResponseModel> call, Throwable t) {
                confirmationCodeModelListener.confirmationCodeResponseMessage("RegisterPhoneEroorTypeUnknown");
            }
        });
    }
}
