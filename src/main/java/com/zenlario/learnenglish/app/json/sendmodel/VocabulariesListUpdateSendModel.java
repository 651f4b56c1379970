/*
 * Sends a token with a list of VocabularyUpdateSendModel entries as "token" and a "worddetail"
 * array. It is filled by void setters that do not chain.
 */
package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VocabulariesListUpdateSendModel {

    @SerializedName("token")
    private String token;
    /**
     * A null list is left out of Gson's default output, while an empty list is written as
     * "worddetail": [].
     */
    @SerializedName("worddetail")
    private List<VocabularyUpdateSendModel> vocabularyUpdateSendModelList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<VocabularyUpdateSendModel> getVocabularyUpdateSendModelList() {
        return vocabularyUpdateSendModelList;
    }

    public void setVocabularyUpdateSendModelList(List<VocabularyUpdateSendModel> vocabularyUpdateSendModelList) {
        this.vocabularyUpdateSendModelList = vocabularyUpdateSendModelList;
    }
}
