/*
 * Sends add and delete vocabulary requests to the server with Retrofit and turns each reply into
 * one status string for the listener. Both methods build a VocabularyInterface from ApiClient and
 * enqueue the call so it runs off the calling thread. Each maps three outcomes: a body with the
 * error flag set, a body without it, and a missing body or network failure. Every path calls the
 * listener exactly once per request, from the Retrofit callback.
 */
package com.zenlario.learnenglish.app.activity.VideoWatch.model;

import android.util.Log;

import androidx.annotation.NonNull;

import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.VocabularyAddResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.VocabularyDeleteResponseModel;
import com.zenlario.learnenglish.app.json.retrofitinterface.VocabularyInterface;
import com.zenlario.learnenglish.app.json.sendmodel.VocabulariesAddListSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabulariesListDeleteSendModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoWatchModelImp implements VideoWatchModel {

    /**
     * Lazily created shared instance. The class keeps no other state, so sharing it carries
     * nothing from one request to the next.
     */
    private static VideoWatchModelImp videoWatchModelImp;

    public static VideoWatchModelImp getInstance() {
        if (videoWatchModelImp == null) {
            videoWatchModelImp = new VideoWatchModelImp();
        }
        return videoWatchModelImp;
    }

    @Override
    public void sendVocabularyData(VocabulariesAddListSendModel vocabulariesAddListSendModel, final VideoWatchListener videoWatchListener) {
        // A service is built on every call from ApiClient's client. No service object is cached on
        // this instance.
        VocabularyInterface service = ApiClient.getClient().create(VocabularyInterface.class);

        Call<VocabularyAddResponseModel> vocabularyAddResponseModelCall = service.addVocabularies(vocabulariesAddListSendModel);

        vocabularyAddResponseModelCall.enqueue(new Callback<VocabularyAddResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<VocabularyAddResponseModel> call, @NonNull Response<VocabularyAddResponseModel> response) {
                // Retrofit gives a null body for non-2xx replies and for empty bodies. Both are
                // reported as responsefail, the same string as a network failure.
                if (response.body() != null) {
                    // An error flag on an add is reported as exist. Any other non-null body counts
                    // as success.
                    if (response.body().getError()){
                        videoWatchListener.getResponse("exist");
                    }else{
                        videoWatchListener.getResponse("success");
                    }
                } else {
                    videoWatchListener.getResponse("responsefail");
                }
            }

            @Override
            public void onFailure(@NonNull Call<VocabularyAddResponseModel> call, @NonNull Throwable t) {
                // onFailure covers transport problems such as no connection or a body that cannot
                // be converted. The throwable is logged and the listener gets responsefail.
                Log.wtf("AddWordError",t.toString());
                videoWatchListener.getResponse("responsefail");
            }
        });

    }

    @Override
    public void deleteVocabulary(VocabulariesListDeleteSendModel vocabulariesListDeleteSendModel, final VideoWatchListener videoWatchListener) {
        VocabularyInterface service = ApiClient.getClient().create(VocabularyInterface.class);

        Call<VocabularyDeleteResponseModel> vocabularyDeleteResponseModelCall = service.deleteVocabularies(vocabulariesListDeleteSendModel);

        vocabularyDeleteResponseModelCall.enqueue(new Callback<VocabularyDeleteResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<VocabularyDeleteResponseModel> call, @NonNull Response<VocabularyDeleteResponseModel> response) {
                if (response.body() != null) {
                    // For deletes, the error flag maps to deletefailedbywordnotexist and a clean
                    // body maps to deleteVocabularyMode. Callers must compare against these
                    // strings, not the add ones.
                    if(response.body().getError()){
                        videoWatchListener.getResponse("deletefailedbywordnotexist");
                    }else{
                        videoWatchListener.getResponse("deleteVocabularyMode");
                    }
                } else {
                    // A non-2xx reply or an empty body on delete also ends as responsefail.
                    videoWatchListener.getResponse("responsefail");
                }
            }

            @Override
            public void onFailure(@NonNull Call<VocabularyDeleteResponseModel> call, @NonNull Throwable t) {
                Log.wtf("deleteword",t.toString());
                videoWatchListener.getResponse("responsefail");
            }
        });

    }

}
