/*
 * Top-level reply for a video preview request: an error flag, error number and message, plus the
 * video's description object and its subtitle, question and word lists. Gson binds each field from
 * its named key. Fluent setters return this, so a caller can assemble a full response in one
 * chain.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoPreviewResponse {

    /**
     * When a key is absent, the primitive error is false and the object and list fields stay null.
     * Callers reading video or any list should allow for null.
     */
    @SerializedName("error")
    private boolean error;
    @SerializedName("errornumber")
    private String errorNumber;
    @SerializedName("message")
    private String message;
    /**
     * Parsed with VideoPreviewDescResponse's own key mappings, so its getters give the video's
     * title, links and quiz state.
     */
    @SerializedName("video")
    private VideoPreviewDescResponse video;
    @SerializedName("subtitle")
    private List<SubTitleDescResponse> subTitle;
    @SerializedName("questions")
    private List<QuizDescResponse> questions;
    /**
     * Each element is a WordDescResponse parsed from the "words" array, kept in the array's order.
     */
    @SerializedName("words")
    private List<WordDescResponse> words;

    public List<WordDescResponse> getWords() {
        return words;
    }

    public VideoPreviewResponse setWords(List<WordDescResponse> words) {
        this.words = words;
        return this;
    }

    public List<SubTitleDescResponse> getSubTitle() {
        return subTitle;
    }

    public VideoPreviewResponse setSubTitle(List<SubTitleDescResponse> subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public List<QuizDescResponse> getQuestions() {
        return questions;
    }

    public VideoPreviewResponse setQuestions(List<QuizDescResponse> questions) {
        this.questions = questions;
        return this;
    }

    public boolean isError() {
        return error;
    }

    public VideoPreviewResponse setError(boolean error) {
        this.error = error;
        return this;
    }

    public String getErrorNumber() {
        return errorNumber;
    }

    public VideoPreviewResponse setErrorNumber(String errorNumber) {
        this.errorNumber = errorNumber;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public VideoPreviewResponse setMessage(String message) {
        this.message = message;
        return this;
    }

    public VideoPreviewDescResponse getVideo() {
        return video;
    }

    public VideoPreviewResponse setVideo(VideoPreviewDescResponse video) {
        this.video = video;
        return this;
    }

    @Override
    public String toString() {
        return "VideoPreviewResponse{" +
                "error=" + error +
                ", errorNumber='" + errorNumber + '\'' +
                ", message='" + message + '\'' +
                ", video=" + video +
                ", subTitle=" + subTitle +
                ", questions=" + questions +
                ", words=" + words +
                '}';
    }
}
