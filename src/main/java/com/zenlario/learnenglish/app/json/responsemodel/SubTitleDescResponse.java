/*
 * Holds one subtitle cue decoded from JSON: a begin value, an end value and the text tied to that
 * span. Setters return this for chaining.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.SerializedName;

public class SubTitleDescResponse {
    /**
     * begin and end are primitive floats, so a missing key leaves 0.0f. Example:
     * {"begin":1.5,"end":3.0,"text":"Hi"} sets 1.5f, 3.0f and Hi.
     */
    @SerializedName("begin")
    private float begin;
    @SerializedName("end")
    private float end;
    @SerializedName("text")
    private String text;

    /**
     * Gson does not run this constructor when decoding, since it takes arguments; it sets the
     * fields directly from the keys.
     */
    public SubTitleDescResponse(float begin, float end, String text) {
        this.begin = begin;
        this.end = end;
        this.text = text;
    }

    public float getBegin() {
        return begin;
    }

    public SubTitleDescResponse setBegin(float begin) {
        this.begin = begin;
        return this;
    }

    public float getEnd() {
        return end;
    }

    public SubTitleDescResponse setEnd(float end) {
        this.end = end;
        return this;
    }

    public String getText() {
        return text;
    }

    public SubTitleDescResponse setText(String text) {
        this.text = text;
        return this;
    }

    @Override
    public String toString() {
        return "SubTitleDescResponse{" +
                "begin=" + begin +
                ", end=" + end +
                ", text='" + text + '\'' +
                '}';
    }
}
