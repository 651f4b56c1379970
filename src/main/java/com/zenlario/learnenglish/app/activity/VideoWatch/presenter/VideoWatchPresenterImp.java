/*
 * Turns a single word into the list-shaped add or delete request that the vocabulary service
 * takes, and hands it to VideoWatchModelImp with this presenter as listener. Each presenter serves
 * one screen: the VideoWatchView constructor serves the video screen and the TranslateFragment
 * constructor serves the translate panel. getResponse sends the server's text to whichever of the
 * two was set. Each request carries the user's token and a one-element list, and the add request
 * also stamps the local time as its create date.
 */
package com.zenlario.learnenglish.app.activity.VideoWatch.presenter;

import android.util.Log;

import com.zenlario.learnenglish.app.activity.VideoWatch.model.VideoWatchListener;
import com.zenlario.learnenglish.app.activity.VideoWatch.model.VideoWatchModelImp;
import com.zenlario.learnenglish.app.activity.VideoWatch.view.VideoWatchView;
import com.zenlario.learnenglish.app.fragment.TranslateFragment;
import com.zenlario.learnenglish.app.json.sendmodel.VocabulariesAddListSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabulariesListDeleteSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabularyAddSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabularyDeleteSendModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VideoWatchPresenterImp implements VideoWatchListener, VideoWatchPresenter {

    /**
     * Only the constructor that was used sets its field; the other stays null.
     */
    private VideoWatchView videoWatchView;
    private TranslateFragment translateFragment;

    public VideoWatchPresenterImp(VideoWatchView videoWatchView) {
        this.videoWatchView = videoWatchView;
    }

    public VideoWatchPresenterImp(TranslateFragment translateFragment) {
        this.translateFragment = translateFragment;
    }

    @Override
    public void addVocabularyRequest(String token,String word) {

        Date currentTime = new Date();

        // Example of the stamp sent as the create date: "2024-03-05 14:07:09.120". SSS is the
        // millisecond count padded to three digits, so 5 ms gives "005" and 123 ms gives "123".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

        Log.wtf("current Time:", sdf.format(currentTime));

        List<VocabularyAddSendModel> vocabularyAddSendModelList = new ArrayList<>();

        VocabularyAddSendModel vocabularyAddSendModel = new VocabularyAddSendModel();

        vocabularyAddSendModel.setWord(word);
        // Type is sent as an empty string; only the word and its date carry values.
        vocabularyAddSendModel.setType("");
        // Logging and sending format the same Date, so the logged stamp matches the sent one.
        vocabularyAddSendModel.setCreateDate(sdf.format(currentTime));

        // The service takes a list, so the single word is wrapped in one.
        vocabularyAddSendModelList.add(vocabularyAddSendModel);

        VocabulariesAddListSendModel vocabulariesAddListSendModel = new VocabulariesAddListSendModel();
        vocabulariesAddListSendModel.setToken(token);
        vocabulariesAddListSendModel.setVocabulariesAddListSendModelList(vocabularyAddSendModelList);

        // Passing this makes the reply come back to getResponse.
        VideoWatchModelImp.getInstance().sendVocabularyData(vocabulariesAddListSendModel, this);
    }

    @Override
    public void deleteVocabularyRequest(String token, String word) {

        // Only the word is set; a delete request carries no date.
        VocabularyDeleteSendModel vocabularyDeleteSendModel = new VocabularyDeleteSendModel();
        vocabularyDeleteSendModel.setWord(word);

        List<VocabularyDeleteSendModel> vocabularyDeleteSendModelList = new ArrayList<>();

        vocabularyDeleteSendModelList.add(vocabularyDeleteSendModel);

        VocabulariesListDeleteSendModel vocabulariesListDeleteSendModel = new VocabulariesListDeleteSendModel();
        vocabulariesListDeleteSendModel.setToken(token);
        vocabulariesListDeleteSendModel.setVocabularyDeleteSendModelList(vocabularyDeleteSendModelList);

        VideoWatchModelImp.getInstance().deleteVocabulary(vocabulariesListDeleteSendModel, this);
    }

    @Override
    public void getResponse(String response) {
        // The video view is checked first; when neither target was set, the reply is dropped.
        if(videoWatchView != null){
            videoWatchView.showVocabularyDatabaseProcessResultOnVideoWatchActivity(response);
        }else if(translateFragment != null){
            translateFragment.showVocabularyDatabaseProcessResultOnTranslateFragment(response);
        }
    }
}
