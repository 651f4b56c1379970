/*
 * Sends a token, a level and a list of integer category ids to the server through a Retrofit
 * interface, and reports the outcome to a GetListener. getInstance hands out one shared instance.
 * Each call to the send method builds the service, the request model and the call afresh, then
 * enqueues the call asynchronously.
 */
package com.zenlario.learnenglish.app.activity.level.model;

import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.InterestAndLevelResponse;
import com.zenlario.learnenglish.app.json.retrofitinterface.InterestAndLevelInterface;
import com.zenlario.learnenglish.app.json.sendmodel.InterestAndLevelModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataModelImp implements DataModel {

    private static DataModelImp instance = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DataModelImp getInstance() {

        if (instance == null)
            instance = new DataModelImp();

        return instance;
    }

    /**
     * Returns before the request completes. The outcome arrives later through getListener, which
     * gets exactly one Boolean for each call on every path.
     */
    public void sendDataToServerAndForwardResultToPresenter(final GetListener getListener, String token, String level, List<Integer> categoryList) {

        InterestAndLevelInterface interestAndLevelInterface = ApiClient.getClient().create(InterestAndLevelInterface.class);
        InterestAndLevelModel interestAndLevelModel = new InterestAndLevelModel(token, level, categoryList);
        Call<InterestAndLevelResponse> call = interestAndLevelInterface.sendInterestAndLevel(interestAndLevelModel);

        call.enqueue(new Callback<InterestAndLevelResponse>() {
            @Override
            public void onResponse(Call<InterestAndLevelResponse> call, Response<InterestAndLevelResponse> response) {
                // The flag becomes true only when a body was parsed and its isError is false. A
                // null body, which Retrofit gives for non-2xx responses, reports false, and so
                // does a body flagged as an error.
                Boolean isSuccess = false;
                if (response.body() != null) {
                    if (!response.body().isError()) {
                        isSuccess = true;
                        getListener.getResultAfterRequestWithParameter(isSuccess);
                    } else {
                        getListener.getResultAfterRequestWithParameter(isSuccess);
                    }
                } else {
                    getListener.getResultAfterRequestWithParameter(isSuccess);
                }
            }

            @Override
            public void onFailure(Call<InterestAndLevelResponse> call, Throwable t) {
                // Network and conversion failures also report false, after the stack trace is
                // printed.
                t.printStackTrace();
                getListener.getResultAfterRequestWithParameter(false);
            }
        });
    }


}
