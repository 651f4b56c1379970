/*
 * Callbacks through which a model hands back the fetched word list, the update and delete
 * outcomes, and a text for any failure.
 */
package com.zenlario.learnenglish.app.activity.Vocabulary.model;

import com.zenlario.learnenglish.app.json.responsemodel.VocabularyResponseModel;

import java.util.List;

public interface VocabularyModelListener {
    void getVocabularies(List<VocabularyResponseModel> vocabularyResponse);
    void getUpdateResponse(String message, boolean error);
    void getVocabulariesResponse(String response);
    void getDeleteResponse(String message, boolean error);
}
