/*
 * Holds one word, serialized as {"word": ...}. The field is the capitalized Word, but the key
 * stays lower-case.
 */
package com.zenlario.learnenglish.app.json.sendmodel;

import com.google.gson.annotations.SerializedName;

public class VocabularyDeleteSendModel {
    @SerializedName("word")
    private String Word;

    public String getWord() {
        return Word;
    }

    public void setWord(String word) {
        Word = word;
    }
}
