/*
 * Describes one vocabulary word: its id, text, type, meaning, reading, sample sentences and
 * status, bound from JSON keys or built in code. The only constructor takes the word text. The
 * other fields are filled through setters that each return this.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WordDescResponse {

    /**
     * A primitive int, so it is 0 until JSON or setWordId supplies a value.
     */
    @SerializedName("wordid")
    private int wordId;
    @SerializedName("word")
    private String word;
    @SerializedName("type")
    private String type;
    @SerializedName("meaning")
    private String meaning;
    @SerializedName("reading")
    private String reading;
    /**
     * Holds several sentences per word, read as a JSON array under "samplesentence". The getter
     * returns this stored list itself.
     */
    @SerializedName("samplesentence")
    private List<String> sampleSentence;
    @SerializedName("status")
    private String status;


    public int getWordId() {
        return wordId;
    }

    public WordDescResponse setWordId(int wordId) {
        this.wordId = wordId;
        return this;
    }

    /**
     * Sets only word; wordId stays 0 and the other fields stay null until set. For example, new
     * WordDescResponse("go").setMeaning(m).setStatus(s) returns the same object with three fields
     * filled.
     */
    public WordDescResponse(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }

    public WordDescResponse setWord(String word) {
        this.word = word;
        return this;
    }

    public String getType() {
        return type;
    }

    public WordDescResponse setType(String type) {
        this.type = type;
        return this;
    }

    public String getMeaning() {
        return meaning;
    }

    public WordDescResponse setMeaning(String meaning) {
        this.meaning = meaning;
        return this;
    }

    public String getReading() {
        return reading;
    }

    public WordDescResponse setReading(String reading) {
        this.reading = reading;
        return this;
    }

    public List<String> getSampleSentence() {
        return sampleSentence;
    }

    public WordDescResponse setSampleSentence(List<String> sampleSentence) {
        this.sampleSentence = sampleSentence;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public WordDescResponse setStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public String toString() {
        return "WordDescResponse{" +
                "wordId=" + wordId +
                ", word='" + word + '\'' +
                ", type='" + type + '\'' +
                ", meaning='" + meaning + '\'' +
                ", reading='" + reading + '\'' +
                ", sampleSentence=" + sampleSentence +
                ", status='" + status + '\'' +
                '}';
    }
}
