/*
 * Sends a token with a list of VocabularyAddSendModel entries, written as "token" and a
 * "worddetail" array. Both are set through void setters that do not chain.
 */
package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VocabulariesAddListSendModel {

    @SerializedName("token")
    private String token;
    /**
     * The key "worddetail" is shared with the delete and update list models. Across those three
     * classes, the element type is what differs.
     */
    @SerializedName("worddetail")
    private List<VocabularyAddSendModel> vocabulariesAddListSendModelList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<VocabularyAddSendModel> getVocabulariesAddListSendModelList() {
        return vocabulariesAddListSendModelList;
    }

    public void setVocabulariesAddListSendModelList(List<VocabularyAddSendModel> vocabulariesAddListSendModelList) {
        this.vocabulariesAddListSendModelList = vocabulariesAddListSendModelList;
    }
}
