/*
 * Fetches gamification data over Retrofit and sorts the outcome into the three
 * GamificationListener callbacks. A lazily created shared instance issues the call with enqueue,
 * so the method returns at once and the listener is invoked later. A body whose error flag is set
 * goes to onError with the server message, a missing body goes to onError with an empty string,
 * and a transport or conversion failure goes to onFailure.
 */
package com.zenlario.learnenglish.app.activity.Gamification.Model;

import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.GamificationResponseModel;
import com.zenlario.learnenglish.app.json.retrofitinterface.GamificationInterface;
import com.zenlario.learnenglish.app.json.sendmodel.GamificationSendModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GamificationModelImpl implements GamificationModel{

    private static GamificationModelImpl gamificationModel;

    /**
     * Creates the instance on first use and returns the same object afterwards.
     */
    public static GamificationModelImpl getGamificationModelImpl() {
        if (gamificationModel == null) {
            gamificationModel = new GamificationModelImpl();
        }
        return gamificationModel;
    }

    @Override
    public void getGamificationData(GamificationSendModel gamificationSendModel, final GamificationListener gamificationListener) {
        ApiClient.getClient().create(GamificationInterface.class).getGamificationData(gamificationSendModel).enqueue(new Callback<GamificationResponseModel>() {
            @Override
            public void onResponse(Call<GamificationResponseModel> call, Response<GamificationResponseModel> response) {
                // Retrofit leaves body null for non-2xx responses, so those reach onError("") and
                // the listener gets an empty message rather than server text.
                if (response != null && response.body() != null) {
                    // The error flag in the body, not the HTTP status, separates a server-reported
                    // error from success.
                    if (response.body().getError()) {
                        gamificationListener.onError(response.body().getMessage());
                    } else {
                        gamificationListener.onSuccess(response.body());
                    }
                } else {
                    gamificationListener.onError("");
                }
            }

            @Override
            public void onFailure(Call<GamificationResponseModel> call, Throwable t) {
                gamificationListener.onFailure();
            }
        });
    }
}
