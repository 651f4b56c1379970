/*
 * Operations the vocabulary screen asks of its presenter. The token and item lists are wrapped
 * into request models before reaching the backend, and text is turned into speech.
 */
package com.zenlario.learnenglish.app.activity.Vocabulary.presenter;

import com.zenlario.learnenglish.app.json.sendmodel.VocabularyDeleteSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabularyUpdateSendModel;

import java.util.List;

public interface VocabularyPresenter {
    void requestVocabularies(String token);
    void updateVocabularies(String token, List<VocabularyUpdateSendModel> vocabularyUpdateSendModelArrayList);
    void deleteVocabularies(String token,List<VocabularyDeleteSendModel> vocabularyDeleteSendModelList);
    void textToSpeech(String str);

}
