/*
 * Sends a token with a list of VocabularyDeleteSendModel entries as "token" and a "worddetail"
 * array. Each entry becomes an object such as {"word": "apple"}.
 */
package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VocabulariesListDeleteSendModel {

    @SerializedName("token")
    private String token;
    @SerializedName("worddetail")
    private List<VocabularyDeleteSendModel> vocabularyDeleteSendModelList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<VocabularyDeleteSendModel> getVocabularyDeleteSendModelList() {
        return vocabularyDeleteSendModelList;
    }

    /**
     * The list is stored as given, not copied, so entries added to it afterward are included when
     * it is serialized.
     */
    public void setVocabularyDeleteSendModelList(List<VocabularyDeleteSendModel> vocabularyDeleteSendModelList) {
        this.vocabularyDeleteSendModelList = vocabularyDeleteSendModelList;
    }
}
