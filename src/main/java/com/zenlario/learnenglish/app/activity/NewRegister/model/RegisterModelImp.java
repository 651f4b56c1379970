/*
 * Sends the registration HTTP requests. Each request method builds a Retrofit service from
 * ApiClient or ApiClientCountryList, queues the call asynchronously and reports the result to the
 * RegisterModelListener passed in. Callers get nothing back directly and must wait for that
 * listener. Every branch ends in exactly one listener call: success, a server-side error, an empty
 * body or a network failure. In the confirmation, Facebook and category requests, an empty body or
 * a network failure sends the text "RegisterPhoneEroorTypeUnknown", and the view checks for that
 * exact text. The class keeps no per-request state, only a shared instance created on first use.
 */
package com.zenlario.learnenglish.app.activity.NewRegister.model;

import android.util.Log;

import com.zenlario.learnenglish.app.activity.bonusbar.view.BonusbarView;
import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.ApiClientCountryList;
import com.zenlario.learnenglish.app.json.countrylist.CountryInterface;
import com.zenlario.learnenglish.app.json.countrylist.CountryResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.GetInterestResponse;
import com.zenlario.learnenglish.app.json.responsemodel.LoginResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.SendConfirmCodeResponseModel;
import com.zenlario.learnenglish.app.json.retrofitinterface.GetInterestInterface;
import com.zenlario.learnenglish.app.json.retrofitinterface.RegisterInterface;
import com.zenlario.learnenglish.app.json.retrofitinterface.SendConfirmCodeInterface;
import com.zenlario.learnenglish.app.json.sendmodel.GetInterestSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.RegisterWithFacebookSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.SendConfirmCodeSendModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterModelImp implements RegisterModelInterf, BonusbarView {

    /**
     * Shared instance, created by the first getInstance call and never reset afterwards.
     */
    private static RegisterModelImp INSTANCE;


    /**
     * Returns the shared model. Because the model holds no per-request fields and each call
     * carries its own listener, every presenter can use the same instance.
     */
    public static RegisterModelImp getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RegisterModelImp();
        }

        return INSTANCE;
    }

    @Override
    public void countriesRequest(RegisterModelListener registerModelListener) {
        // Uses the separate country-list client. sendEmptyData takes no arguments, so the request
        // carries nothing from the caller.
        ApiClientCountryList.getClient().create(CountryInterface.class).sendEmptyData().enqueue(new Callback<CountryResponseModel>() {
            @Override
            public void onResponse(Call<CountryResponseModel> call, Response<CountryResponseModel> response) {
                // Retrofit gives a null body for non-2xx responses. That case is reported with a
                // null list and the HTTP status message.
                if (response.body() != null) {
                    // An errorNumber of 0 means success. The listener then gets the list and an
                    // empty error string, and the presenter chooses its branch by whether the list
                    // is null.
                    if (response.body().getErrorNumber() == 0){
                        registerModelListener.countriesResponse(response.body().getCountryList(), "");
                    } else {
                        // Any nonzero errorNumber is reported with the HTTP status text, not with
                        // a message from the body.
                        registerModelListener.countriesResponse(null, response.message());
                    }
                } else {
                    registerModelListener.countriesResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<CountryResponseModel> call, Throwable t) {
                // Network or conversion failures pass on the exception's message, which Throwable
                // allows to be null.
                registerModelListener.countriesResponse(null, t.getMessage());
            }
        });
    }

    @Override
    public void sendConfirmationCodeRequest(SendConfirmCodeSendModel sendConfirmCodeSendModel, RegisterModelListener registerModelListener) {

        Call<SendConfirmCodeResponseModel> callInterface = null;
        SendConfirmCodeInterface sendConfirmCodeInterface = ApiClient.getClient().create(SendConfirmCodeInterface.class);
        // Email takes priority: if both email and phone number are set, the email endpoint is
        // used. The presenter sets only one of them, chosen by whether the prefix is empty.
        if (sendConfirmCodeSendModel.getEmail() != null){
            callInterface = sendConfirmCodeInterface.sendConfirmCodeWithEmail(sendConfirmCodeSendModel);
        }else if (sendConfirmCodeSendModel.getPhoneNumber() != null){
            callInterface = sendConfirmCodeInterface.sendConfirmCode(sendConfirmCodeSendModel);
        } else  {
            // With neither field set, no request is made. The return stops the still-null
            // callInterface from being enqueued.
            registerModelListener.confirmationCodeResponse(null,"RegisterPhoneEroorTypeUnknown");
            return;
        }

        callInterface.enqueue(new Callback<SendConfirmCodeResponseModel>() {
            @Override
            public void onResponse(Call<SendConfirmCodeResponseModel> call, Response<SendConfirmCodeResponseModel> response) {
                if (response.body() != null){
                    // getError false means the server accepted the request. The whole body goes to
                    // the listener, which reads the code value from it.
                    if (!response.body().getError()){
                        registerModelListener.confirmationCodeResponse(response.body(), "");
                    } else {
                        // A server-reported error forwards the body's own message. The view shows
                        // it as a toast unless it equals the sentinel text.
                        registerModelListener.confirmationCodeResponse(null, response.body().getMessage());
                    }
                } else {
                    registerModelListener.confirmationCodeResponse(null, "RegisterPhoneEroorTypeUnknown");
                }
            }
            @Override
            public void onFailure(Call<SendConfirmCodeResponseModel> call, Throwable t) {
                registerModelListener.confirmationCodeResponse(null, "RegisterPhoneEroorTypeUnknown");
            }
        });

    }

    @Override
    public void facebookRegisterRequest(RegisterModelListener registerModelListener, RegisterWithFacebookSendModel sendModel) {
        RegisterInterface registerInterface = ApiClient.getClient().create(RegisterInterface.class);

        // Writes the whole send model, including name and email, to the debug log.
        Log.d("Register FB Send model", sendModel.toString());

        Call<LoginResponseModel> callInterface = registerInterface.registerUserWithFacebook(sendModel);

        callInterface.enqueue(new Callback<LoginResponseModel>() {
            @Override
            public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                if (response.body() != null){
                    // On success the listener gets the login model, which carries the token, level
                    // and interest list.
                    if (!response.body().getError()){
                        registerModelListener.registerWithFacebookResponse(response.body());
                    } else {
                        // A server-side error is reported through errorResponse with
                        // response.message(), the HTTP status text.
                        registerModelListener.errorResponse(response.message());
                    }
                }else {
                    registerModelListener.errorResponse("RegisterPhoneEroorTypeUnknown");
                }
            }

            @Override
            public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                registerModelListener.errorResponse("RegisterPhoneEroorTypeUnknown");
            }
        });
    }

    @Override
    public void categoryRequest(RegisterModelListener registerModelListener, GetInterestSendModel getInterestSendModel) {
        // The interest request needs the token placed in GetInterestSendModel. The presenter takes
        // it from the saved user after Facebook registration.
        GetInterestInterface sendLoginDataModelInterface = ApiClient.getClient().create(GetInterestInterface.class);
        Call<GetInterestResponse> call = sendLoginDataModelInterface.getInterestUser(getInterestSendModel);
        call.enqueue(new Callback<GetInterestResponse>() {
            @Override
            public void onResponse(Call<GetInterestResponse> call, Response<GetInterestResponse> response) {
                if (response.body() != null){
                    if (!response.body().getError()){
                        Log.d("blabla","Get Interest Response Model: " + response.body().toString());
                        registerModelListener.categoryResponse(response.body());
                    }else {
                        // A server error passes the body's message through errorResponse, the same
                        // channel the Facebook request uses.
                        registerModelListener.errorResponse(response.body().getMessage());
                    }
                } else {
                    registerModelListener.errorResponse("RegisterPhoneEroorTypeUnknown");
                }
            }

            @Override
            public void onFailure(Call<GetInterestResponse> call, Throwable t) {
                registerModelListener.errorResponse("RegisterPhoneEroorTypeUnknown");
            }
        });
    }
}
