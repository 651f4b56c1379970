/*
 * Holds a quiz result reply decoded by Gson: an error flag, code and message, plus three Boolean
 * flags and a count of true answers. The first three setters return this for chaining, while the
 * others return void, so only those three can be chained.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.SerializedName;

public class QuizFinishedResponse {

    /**
     * Primitive boolean, so a missing error key reads as false. The JSON key error maps to the
     * field isError, which is read through isError().
     */
    @SerializedName("error")
    private boolean isError;
    @SerializedName("errornumber")
    private String errornumber;
    @SerializedName("message")
    private String message;
    /**
     * The result fields are boxed and stay null when their keys are absent; unboxing one directly,
     * as in if (getAnsweredTrue()), throws NullPointerException in that case.
     */
    @SerializedName("SolvedTestRepeat")
    private Boolean solvedTestRepeat;
    @SerializedName("AnsweredTrue")
    private Boolean answeredTrue;
    @SerializedName("LevelJumped")
    private Boolean levelJumped;
    /**
     * Example: {"AnsweredTrueCounts":7} sets 7, while a missing key leaves null rather than 0.
     */
    @SerializedName("AnsweredTrueCounts")
    private Integer answeredTrueCounts;

    public boolean isError() {
        return isError;
    }

    /**
     * The parameter error is assigned to isError; no this qualifier is needed because the two
     * names differ.
     */
    public QuizFinishedResponse setError(boolean error) {
        isError = error;
        return this;
    }

    public String getErrornumber() {
        return errornumber;
    }

    public QuizFinishedResponse setErrornumber(String errornumber) {
        this.errornumber = errornumber;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public QuizFinishedResponse setMessage(String message) {
        this.message = message;
        return this;
    }

    public Boolean getSolvedTestRepeat() {
        return solvedTestRepeat;
    }

    public void setSolvedTestRepeat(Boolean solvedTestRepeat) {
        this.solvedTestRepeat = solvedTestRepeat;
    }

    public Boolean getAnsweredTrue() {
        return answeredTrue;
    }

    public void setAnsweredTrue(Boolean answeredTrue) {
        this.answeredTrue = answeredTrue;
    }

    public Boolean getLevelJumped() {
        return levelJumped;
    }

    public void setLevelJumped(Boolean levelJumped) {
        this.levelJumped = levelJumped;
    }

    public Integer getAnsweredTrueCounts() {
        return answeredTrueCounts;
    }

    public void setAnsweredTrueCounts(Integer answeredTrueCounts) {
        this.answeredTrueCounts = answeredTrueCounts;
    }

    @Override
    public String toString() {
        return "QuizFinishedResponse{" +
                "isError=" + isError +
                ", errornumber='" + errornumber + '\'' +
                ", message='" + message + '\'' +
                ", solvedTestRepeat=" + solvedTestRepeat + '\'' +
                ", answeredTrue=" + answeredTrue + '\'' +
                ", levelJumped=" + levelJumped + '\'' +
                ", answeredTrueCounts=" + answeredTrueCounts + '\'' +
                '}';
    }
}
