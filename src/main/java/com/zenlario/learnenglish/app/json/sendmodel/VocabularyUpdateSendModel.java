package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

/**
 * One word of an update request with its new flag, sent under "type" like the add body: "1"
 * learned, "2" unknown.
 */
public class VocabularyUpdateSendModel {

    @SerializedName("word")
    private String word;
    @SerializedName("type")
    private String type;

    /**
     * The parameter named flag is stored as type, so the body carries a "type" key and never a
     * "flag" key.
     */
    public VocabularyUpdateSendModel(String word, String flag) {
        this.word = word;
        this.type = flag;
    }

    public String getType() {
        return type;
    }
}
