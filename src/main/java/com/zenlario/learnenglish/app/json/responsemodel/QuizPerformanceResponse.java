/*
 * Holds a quiz performance pair, the total questions and the true answers, both kept as strings,
 * as an item in lists of UserProfileGroupListModel. Both values are set once in the constructor,
 * and the class has no setters.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.zenlario.learnenglish.app.util.abstracts.UserProfileGroupListModel;

public class QuizPerformanceResponse extends UserProfileGroupListModel{
    private String totalQuestion;
    private String trueAnswers;

    public QuizPerformanceResponse(String totalQuestion, String trueAnswers) {
        this.totalQuestion = totalQuestion;
        this.trueAnswers = trueAnswers;
    }

    public String getTotalQuestion() {
        return totalQuestion;
    }


    public String getTrueAnswers() {
        return trueAnswers;
    }

    @Override
    public String toString() {
        return "QuizPerformanceResponse{" +
                "totalQuestion='" + totalQuestion + '\'' +
                ", trueAnswers='" + trueAnswers + '\'' +
                '}';
    }

    /**
     * Both overrides return constants inherited from UserProfileGroupListModel; these values are
     * the same for every instance, whatever counts it stores.
     */
    @Override
    public int getCirucularType() {
        return CIRCULARPROGRESS_TESTPERFORMANCE;
    }

    @Override
    public int getType() {
        return CIRCULARPROGRESS;
    }
}
