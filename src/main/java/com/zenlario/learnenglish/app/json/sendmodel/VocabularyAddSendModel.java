package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

/**
 * One word of an add request. The type is the word's flag ("" when just added); the create date
 * is the device's "yyyy-MM-dd HH:mm:ss.SS" stamp.
 */
public class VocabularyAddSendModel {

    @SerializedName("word")
    private String word;
    /**
     * A fresh word goes out as "" rather than without the key.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("createdate")
    private String createDate;

    public void setWord(String word) {
        this.word = word;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * SS pads milliseconds to two digits, so 5 ms prints as ".05" and 123 ms as ".123".
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
