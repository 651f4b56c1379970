package com.zenlario.learnenglish.app.activity.Vocabulary.view;

import com.zenlario.learnenglish.app.util.abstracts.VocabularyGroupListItem;

import java.util.List;

/**
 * Callbacks through which results reach the vocabulary screen.
 */
public interface VocabularyView {

    /**
     * The message comes with a success flag, so the screen can tell success from failure.
     */
    void getUpdateResult(String message,boolean isSucces);
    void getDeleteResult(String message,boolean isSucces);
    void getVocabularies(List<VocabularyGroupListItem> vocabularyGroupListItems);
    void getVocabulariesResult(String message);

}
