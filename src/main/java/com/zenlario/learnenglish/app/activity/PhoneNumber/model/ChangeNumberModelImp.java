/*
 * Sends a phone-number change request to the server through Retrofit and reports the outcome to a
 * PhoneNumberUpdateListener. Callers get one shared instance through getChangeNumberModelImp. That
 * instance keeps the Context from the first call, and later contexts are ignored.
 * updatePhoneNumber returns at once, and later the listener gets exactly one of onSuccess, onError
 * or onFailure for that request.
 */
package com.zenlario.learnenglish.app.activity.PhoneNumber.model;

import android.content.Context;
import android.widget.Toast;

import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.ChangeNumberUpdateResponseModel;
import com.zenlario.learnenglish.app.json.retrofitinterface.ChangePhoneNumberInterface;
import com.zenlario.learnenglish.app.json.sendmodel.ChangeNumberSendModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeNumberModelImp implements ChangeNumberModel {
    private Context context;
    private static ChangeNumberModelImp changeNumberModel;

    private ChangeNumberModelImp(Context context) {
        this.context = context;
    }

    /**
     * Creates the instance on first use, so only the first caller's context is ever stored.
     */
    public static ChangeNumberModelImp getChangeNumberModelImp(Context context) {
        if (changeNumberModel == null) {
            changeNumberModel = new ChangeNumberModelImp(context);
        }
        return changeNumberModel;
    }


    public void updatePhoneNumber(ChangeNumberSendModel sendModel, PhoneNumberUpdateListener phoneNumberUpdateListener) {

        // Builds a new service proxy from ApiClient's client on each call, and enqueue runs the
        // request asynchronously.
        Call<ChangeNumberUpdateResponseModel> call = ApiClient.getClient().create(ChangePhoneNumberInterface.class).sendData(sendModel);
        call.enqueue(new Callback<ChangeNumberUpdateResponseModel>() {

            @Override
            public void onResponse(Call<ChangeNumberUpdateResponseModel> call, Response<ChangeNumberUpdateResponseModel> response) {
                // A missing body, as with a non-success HTTP status, goes to onFailure.
                if (response != null && response.body() != null) {
                    // A body flagged as an error goes to onError with the server's message, and
                    // the body's text is also shown as a toast using the stored context.
                    if (response.body().getError()) {
                        phoneNumberUpdateListener.onError(response.body().getMessage());

                        String toastString = response.body().toString();
                        Toast toast = Toast.makeText(context, toastString, Toast.LENGTH_SHORT);
                        toast.show();
                    } else {
                        phoneNumberUpdateListener.onSuccess(response.body());

                    }
                } else {
                    phoneNumberUpdateListener.onFailure();
                }
            }

            @Override
            public void onFailure(Call<ChangeNumberUpdateResponseModel> call, Throwable t) {
                // Network or conversion failures reach the same onFailure as a missing body, so
                // the listener cannot tell them apart.
                phoneNumberUpdateListener.onFailure();
            }
        });
    }
}
