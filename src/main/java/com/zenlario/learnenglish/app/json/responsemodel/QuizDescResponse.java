/*
 * Holds one quiz question decoded from JSON: the question text, its type, four answer options
 * under the keys a to d, and the correct answer. getTrueAnswer strips a JSON wrapper from the
 * stored answer before returning it, while toString prints the raw stored value. Setters return
 * this so calls can be chained.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.SerializedName;

public class QuizDescResponse {

    /**
     * Primitive int, so id is 0 when the key is missing.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("question")
    private String question;
    @SerializedName("type")
    private String type;
    @SerializedName("a")
    private String andswerA;
    @SerializedName("b")
    private String andswerB;
    @SerializedName("c")
    private String andswerC;
    @SerializedName("d")
    private String andswerD;
    @SerializedName("trueanswer")
    private String trueAnswer;

    /**
     * Gson does not run this constructor when decoding, because it takes arguments; it allocates
     * the object directly and sets the fields from the JSON keys. The constructor only runs when
     * code calls it directly.
     */
    public QuizDescResponse(int id, String question, String type, String andswerA, String andswerB, String andswerC, String andswerD, String trueAnswer) {
        this.id = id;
        this.question = question;
        this.type = type;
        this.andswerA = andswerA;
        this.andswerB = andswerB;
        this.andswerC = andswerC;
        this.andswerD = andswerD;
        this.trueAnswer = trueAnswer;
    }

    public int getId() {
        return id;
    }

    public QuizDescResponse setId(int id) {
        this.id = id;
        return this;
    }

    public String getQuestion() {
        return question;
    }

    public QuizDescResponse setQuestion(String question) {
        this.question = question;
        return this;
    }

    public String getType() {
        return type;
    }

    public QuizDescResponse setType(String type) {
        this.type = type;
        return this;
    }

    public String getAndswerA() {
        return andswerA;
    }

    public QuizDescResponse setAndswerA(String andswerA) {
        this.andswerA = andswerA;
        return this;
    }

    public String getAndswerB() {
        return andswerB;
    }

    public QuizDescResponse setAndswerB(String andswerB) {
        this.andswerB = andswerB;
        return this;
    }

    public String getAndswerC() {
        return andswerC;
    }

    public QuizDescResponse setAndswerC(String andswerC) {
        this.andswerC = andswerC;
        return this;
    }

    public String getAndswerD() {
        return andswerD;
    }

    public QuizDescResponse setAndswerD(String andswerD) {
        this.andswerD = andswerD;
        return this;
    }

    /**
     * Removes the text {"trueanswer":[" and the closing "]} from the stored value. Example: a
     * stored {"trueanswer":["b"]} returns b, and a plain b comes back unchanged. The stored
     * trueAnswer must not be null, since replace is called on it.
     */
    public String getTrueAnswer() {
        return trueAnswer.replace("{\"trueanswer\":[\"", "").replace("\"]}", "");
    }

    public QuizDescResponse setTrueAnswer(String trueAnswer) {
        this.trueAnswer = trueAnswer;
        return this;
    }

    @Override
    public String toString() {
        return "QuizDescResponse{" +
                "id=" + id +
                ", question='" + question + '\'' +
                ", type='" + type + '\'' +
                ", andswerA='" + andswerA + '\'' +
                ", andswerB='" + andswerB + '\'' +
                ", andswerC='" + andswerC + '\'' +
                ", andswerD='" + andswerD + '\'' +
                ", trueAnswer='" + trueAnswer + '\'' +
                '}';
    }
}
