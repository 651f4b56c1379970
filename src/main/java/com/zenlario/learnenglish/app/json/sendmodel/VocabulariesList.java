package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;
import com.zenlario.learnenglish.app.json.responsemodel.VocabularyResponseModel;

import java.util.List;

/**
 * Reply to the word list request, kept in this package because its caller imports it from here.
 * The error is read as a String and "1" means refused.
 */
public class VocabulariesList {

    /**
     * Compare with "1" through equals; a missing key leaves it null.
     */
    @SerializedName("error")
    private String error;
    /**
     * Null when the key is absent, so check before reading its size.
     */
    @SerializedName("worddetail")
    private List<VocabularyResponseModel> vocabularyResponseModelArrayList;

    public String getError() {
        return error;
    }

    public List<VocabularyResponseModel> getVocabularyResponseModelArrayList() {
        return vocabularyResponseModelArrayList;
    }
}
