/*
 * Declares what a vocabulary model gives the presenter: three backend requests that answer later
 * through a VocabularyModelListener, and speech playback from a URL, all implemented by
 * VocabularyModelImp.
 */
package com.zenlario.learnenglish.app.activity.Vocabulary.model;

import com.zenlario.learnenglish.app.json.sendmodel.VocabulariesListDeleteSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabulariesListUpdateSendModel;

public interface VocabularyModelInterf {
    void requestVocabularies(VocabularyModelListener vocabularyModelListener, String token);
    void updateVocabularies(VocabularyModelListener vocabularyModelListener,VocabulariesListUpdateSendModel vocabulariesListUpdateSendModel);
    void deleteVocabularies(VocabularyModelListener vocabularyModelListener,VocabulariesListDeleteSendModel vocabulariesListDeleteSendModel);
    void textToSpeech(String str);
}
