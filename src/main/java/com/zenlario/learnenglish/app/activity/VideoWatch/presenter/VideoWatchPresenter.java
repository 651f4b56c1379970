/*
 * Presenter entry points that ask for a word to be added to or deleted from the vocabulary of the
 * user identified by the token.
 */
package com.zenlario.learnenglish.app.activity.VideoWatch.presenter;

public interface VideoWatchPresenter {

    void addVocabularyRequest(String token,String word);

    void deleteVocabularyRequest(String token,String word);

}
