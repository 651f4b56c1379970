package com.zenlario.learnenglish.app.activity.Vocabulary.view;

import com.zenlario.learnenglish.app.util.abstracts.VocabularyGroupListItem;

import java.util.List;

/**
 * Callbacks through which results reach the vocabulary screen.
 */
public interface VocabularyView {

    /**
     * The message comes with an error flag, so the screen can tell success from failure.
     */
    void getUpdateResult(String message,boolean error);
    void getDeleteResult(String message,boolean error);
    void getVocabularies(List<VocabularyGroupListItem> vocabularyGroupListItems);
    void getVocabulariesResult(String message);

}
