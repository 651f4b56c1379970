/*
 * Sends vocabulary fetch, update and delete requests to the backend through Retrofit, and plays
 * spoken audio from a URL with MediaPlayer. Each network method builds a VocabularyInterface from
 * ApiClient, enqueues the call and reports back through the VocabularyModelListener passed in, so
 * results arrive later and never on return. A parsed body goes to a listener method for that
 * operation. A missing body or a transport failure goes to getVocabulariesResponse as text. The
 * only state is the single shared instance, so one object serves every caller.
 */
package com.zenlario.learnenglish.app.activity.Vocabulary.model;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.VocabularyDeleteResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.VocabularyUpdateResponseModel;
import com.zenlario.learnenglish.app.json.retrofitinterface.VocabularyInterface;
import com.zenlario.learnenglish.app.json.sendmodel.VocabulariesList;
import com.zenlario.learnenglish.app.json.sendmodel.VocabulariesListDeleteSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabulariesListUpdateSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabularySendModel;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * model is a class which interact with backend
 * model send the response with the presenter   */

public class VocabularyModelImp implements VocabularyModelInterf{

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static VocabularyModelImp INSTANCE = null;

    public static VocabularyModelImp getInstance(){
        if(INSTANCE==null){
            INSTANCE=new VocabularyModelImp();
        }
        return INSTANCE;
    }



    @Override
    public void deleteVocabularies(final VocabularyModelListener vocabularyModelListener , VocabulariesListDeleteSendModel vocabulariesListDeleteSendModel) {
        // making a vocabularies for get the response from backend

        VocabularyInterface vocabularyInterface = ApiClient.getClient().create(VocabularyInterface.class);
        Call<VocabularyDeleteResponseModel> vocabulariesRequester = vocabularyInterface.deleteVocabularies(vocabulariesListDeleteSendModel);

        // sending the vocabularies request to backend
        vocabulariesRequester.enqueue(new Callback<VocabularyDeleteResponseModel>() {
            @Override
            public void onResponse(Call<VocabularyDeleteResponseModel> call, Response<VocabularyDeleteResponseModel> response) {
                // Retrofit gives a null body for a non-2xx status, and that case is reported as
                // the plain text error instead of through getDeleteResponse.
                if(response.body()!=null){
                    vocabularyModelListener.getDeleteResponse(response.body().getMessage(),response.body().getError());
                }else
                    vocabularyModelListener.getVocabulariesResponse("error");
            }

            @Override
            public void onFailure(Call<VocabularyDeleteResponseModel> call, Throwable t) {
                // Network and conversion failures arrive here, and the throwable's message, which
                // can be null, is passed on unchanged.
                vocabularyModelListener.getVocabulariesResponse(t.getMessage());

            }
        });
    }

    @Override
    public void updateVocabularies(final VocabularyModelListener vocabularyModelListener , final VocabulariesListUpdateSendModel vocabulariesListUpdateSendModel) {

        // making a vocabularies for get the response from backend
        VocabularyInterface vocabularyInterface = ApiClient.getClient().create(VocabularyInterface.class);
        Call<VocabularyUpdateResponseModel> vocabulariesRequester = vocabularyInterface.updateVocabularies(vocabulariesListUpdateSendModel);

        // sending the vocabularies request to backend
        vocabulariesRequester.enqueue(new Callback<VocabularyUpdateResponseModel>() {
            @Override
            public void onResponse(Call<VocabularyUpdateResponseModel> call, Response<VocabularyUpdateResponseModel> response) {
                if(response.body()!=null){

                        // The reply's message is not used here. The type of the first entry,
                        // compared without case, picks the reported code: "2" for type "2" and "1"
                        // for anything else, so a list whose first entry has type "2" followed by
                        // one of type "1" reports "2". The list needs at least one entry, because
                        // get(0) on an empty list throws inside this callback.
                        if (vocabulariesListUpdateSendModel.getVocabularyUpdateSendModelList().get(0).getType().equalsIgnoreCase("2")){
                            vocabularyModelListener.getUpdateResponse("2",response.body().getError());
                        }else {
                            vocabularyModelListener.getUpdateResponse("1", response.body().getError());
                        }


                }else
                    vocabularyModelListener.getVocabulariesResponse("error");
            }

            @Override
            public void onFailure(Call<VocabularyUpdateResponseModel> call, Throwable t) {
                vocabularyModelListener.getVocabulariesResponse(t.getMessage());

            }
        });
    }

    @Override
    public void requestVocabularies(final VocabularyModelListener vocabularyModelListener,String token) {

        // making a vocabularies for get the response from backend
        VocabularyInterface vocabularyInterface = ApiClient.getClient().create(VocabularyInterface.class);

        Call<VocabulariesList> vocabulariesRequester = vocabularyInterface.getVocabularies(new VocabularySendModel(token));


        // sending the vocabularies request to backend
        vocabulariesRequester.enqueue(new Callback<VocabulariesList>() {
            @Override
            public void onResponse(Call<VocabulariesList> call, Response<VocabulariesList> response) {
                if (response.body() != null) {
                    // The error field is a string here, and only "1", in any case, counts as a
                    // failure.
                    if (!(response.body().getError().equalsIgnoreCase("1"))) {
                        vocabularyModelListener.getVocabularies(response.body().getVocabularyResponseModelArrayList());
                    } else {
                        // On a reported error this passes on the HTTP reason phrase from
                        // Retrofit's response, not text from the body.
                        vocabularyModelListener.getVocabulariesResponse(response.message());

                    }
                } else
                    vocabularyModelListener.getVocabulariesResponse("error");
            }

            @Override
            public void onFailure(Call<VocabulariesList> call, Throwable t) {
                vocabularyModelListener.getVocabulariesResponse(t.getMessage());

            }
        });
    }


    @Override
    public void textToSpeech(String url) {
        // Each call makes its own player, so sounds can overlap, and each player releases itself
        // when done.
        MediaPlayer mediaPlayer = new MediaPlayer();
        // The music stream matches the stream the presenter binds the volume keys to.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        try {
            mediaPlayer.setDataSource(url);
            // Preparing asynchronously keeps the network buffering off the calling thread, and
            // playback starts only in onPrepared.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            // The player is let go once the sound has ended or failed.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener and release runs once.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                mp.release();
                return true;
            });

        } catch (IOException e) {
            e.printStackTrace();
            // A player whose source could not be set never prepares, so it is released here
            // instead of by the listeners.
            mediaPlayer.release();
        }


    }
}
