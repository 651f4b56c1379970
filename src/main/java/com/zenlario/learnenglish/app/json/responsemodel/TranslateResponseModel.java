/*
 * Gson maps a translation reply onto this bean through the @SerializedName keys. The reply carries
 * an error flag with a code and message, word, similar-word, synonym and sentence lists, and an
 * isInList marker. Every field has a plain getter and setter, so callers read the lists as parsed
 * and may replace them.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TranslateResponseModel {
    @SerializedName("error")
    private boolean error;
    @SerializedName("errornumber")
    private String errornumber;
    @SerializedName("message")
    private String message;
    @SerializedName("words")
    private List<String> words;
    /**
     * The JSON key is spelled "similarwordls", and it must match the server's key exactly; the
     * Java field name plays no part in binding.
     */
    @SerializedName("similarwordls")
    private List<String> similarWords;
    @SerializedName("synonymswords")
    private List<String> synonymsWords;
    @SerializedName("sentences")
    private List<String> sentences;
    /**
     * Kept as a String rather than a boolean, so it holds whatever text the reply sends. With no
     * key and no setter call it stays null. Unlike the other fields, it is package-private.
     */
    @SerializedName("isInList")
    String isInList;
    public String getIsInList() {
        return isInList;
    }

    public void setIsInList(String isInList) {
        this.isInList = isInList;
    }

    /**
     * error is a primitive, so a reply without the "error" key reads as false.
     */
    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getErrornumber() {
        return errornumber;
    }

    public void setErrornumber(String errornumber) {
        this.errornumber = errornumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getWords() {
        return words;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }

    public List<String> getSimilarWords() {
        return similarWords;
    }

    public void setSimilarWords(List<String> similarWords) {
        this.similarWords = similarWords;
    }

    public List<String> getSynonymsWords() {
        return synonymsWords;
    }

    public void setSynonymsWords(List<String> synonymsWords) {
        this.synonymsWords = synonymsWords;
    }

    public List<String> getSentences() {
        return sentences;
    }

    public void setSentences(List<String> sentences) {
        this.sentences = sentences;
    }

    @Override
    public String toString() {
        return "TranslateResponseModel{" +
                "error=" + error +
                ", errornumber='" + errornumber + '\'' +
                ", message='" + message + '\'' +
                ", words=" + words +
                ", similarWords=" + similarWords +
                ", synonymsWords=" + synonymsWords +
                ", sentences=" + sentences +
                '}';
    }
}
