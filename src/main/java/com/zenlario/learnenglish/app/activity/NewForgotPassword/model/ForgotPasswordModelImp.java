/*
 * Sends password-reset requests to the server through Retrofit and turns each reply into exactly
 * one listener call: success when the body says no error, otherwise a message. A single shared
 * instance, made lazily by getInstance, serves both the phone and e-mail paths. The two paths
 * differ only in the endpoint and the request type. Calls are enqueued, so results arrive later
 * and the caller must stay ready to receive them.
 */
package com.zenlario.learnenglish.app.activity.NewForgotPassword.model;

import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.ForgotPasswordResponseModel;
import com.zenlario.learnenglish.app.json.retrofitinterface.ForgotPasswordInterface;
import com.zenlario.learnenglish.app.json.sendmodel.ForgotPasswordSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.ForgotPasswordWithEmailSendModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordModelImp implements ForgotPasswordModel {
    /**
     * Lazily created shared instance; it holds no other state, so all callers share one stateless
     * object.
     */
    private static ForgotPasswordModelImp INSTANCE = null;

    public static ForgotPasswordModelImp getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ForgotPasswordModelImp();
        }
        return INSTANCE;
    }

    @Override
    public void sendPhoneRequest(ForgotPasswordSendModel forgotPasswordSendModel, ForgotPasswordListener forgotPasswordListener) {
        // The phone and the mail request both go through ApiClient.
        ApiClient.getClient().create(ForgotPasswordInterface.class).confirmSendData(forgotPasswordSendModel).enqueue(new Callback<ForgotPasswordResponseModel>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponseModel> call, Response<ForgotPasswordResponseModel> response) {
                // Retrofit gives a null body for unsuccessful HTTP replies, which falls through to
                // the fixed unknown-error key below.
                if (response.body() != null) {
                    // The server flags failure in the body itself, so a 200 reply can still carry
                    // an error and its own message.
                    if (!response.body().getError()){
                        forgotPasswordListener.forgotPasswordSuccessResult();
                    }else {
                        forgotPasswordListener.getForgotPasswordResponseMessage(response.body().getMessage());
                    }
                } else {
                    forgotPasswordListener.getForgotPasswordResponseMessage("RegisterPhoneEroorTypeUnknown");
                }
            }

            @Override
            public void onFailure(Call<ForgotPasswordResponseModel> call, Throwable t) {
                // Network or conversion failures report the same fixed key as a missing body, so
                // the listener cannot tell them apart.
                forgotPasswordListener.getForgotPasswordResponseMessage("RegisterPhoneEroorTypeUnknown");
            }
        });
    }

    @Override
    public void sendMailRequest(ForgotPasswordWithEmailSendModel forgotPasswordSendModel, ForgotPasswordListener forgotPasswordListener) {
        // Same outcome mapping as the phone request, against the e-mail endpoint; the fallback key
        // is shared as well.
        ApiClient.getClient().create(ForgotPasswordInterface.class).confirmSendDataToEmail(forgotPasswordSendModel).enqueue(new Callback<ForgotPasswordResponseModel>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponseModel> call, Response<ForgotPasswordResponseModel> response) {
                if (response.body() != null) {
                    if (!response.body().getError()){
                        forgotPasswordListener.forgotPasswordSuccessResult();
                    }else {
                        forgotPasswordListener.getForgotPasswordResponseMessage(response.body().getMessage());
                    }
                } else {
                    forgotPasswordListener.getForgotPasswordResponseMessage("RegisterPhoneEroorTypeUnknown");
                }
            }

            @Override
            public void onFailure(Call<ForgotPasswordResponseModel> call, Throwable t) {
                forgotPasswordListener.getForgotPasswordResponseMessage("RegisterPhoneEroorTypeUnknown");
            }
        });
    }
}
