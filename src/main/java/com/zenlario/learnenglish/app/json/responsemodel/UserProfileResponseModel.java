/*
 * Bundles the seven sections of a user profile into one object in a single constructor call: user
 * info, weekly calendar, watching and vocabulary counts, quiz performance, timing, advice and
 * graph. There are no setters, so each section is fixed when the object is made, and none is
 * checked for null. toString joins each section's own toString, so its text depends on those
 * classes.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

public class UserProfileResponseModel {

    private UserInfoResponse userInfo;
    private WeeklyCalendarResponse weeklyCalendarResponse;
    private WatchingVocabularyResponse watchingVocabulary;
    private QuizPerformanceResponse quizPerformance;
    private TimingResponse timing;
    private AdviceResponse advice;
    private GraphicResponse graph;

    /**
     * Each parameter has a distinct type, so the compiler catches swapped arguments. Any of them
     * may still be null, and the matching getter then returns null.
     */
    public UserProfileResponseModel(UserInfoResponse userInfo,
                                    WeeklyCalendarResponse weeklyCalendarResponse,
                                    WatchingVocabularyResponse watchingVocabulary,
                                    QuizPerformanceResponse quizPerformance,
                                    TimingResponse timing,
                                    AdviceResponse advice,
                                    GraphicResponse graph

    ) {
        this.userInfo = userInfo;
        this.weeklyCalendarResponse = weeklyCalendarResponse;
        this.watchingVocabulary = watchingVocabulary;
        this.quizPerformance = quizPerformance;
        this.timing = timing;
        this.advice = advice;
        this.graph = graph;
    }

    public UserInfoResponse getUserInfo() {
        return userInfo;
    }

    public WeeklyCalendarResponse getWeeklyCalendarResponse() {
        return weeklyCalendarResponse;
    }



    public WatchingVocabularyResponse getWatchingVocabulary() {
        return watchingVocabulary;
    }

    public QuizPerformanceResponse getQuizPerformance() {
        return quizPerformance;
    }

    public TimingResponse getTiming() {
        return timing;
    }

    public AdviceResponse getAdvice() {
        return advice;
    }

    public GraphicResponse getGraph() {
        return graph;
    }

    @Override
    public String toString() {
        return "UserProfileResponseModel{" +
                "userInfo=" + userInfo +
                ", weeklyCalendarResponse=" + weeklyCalendarResponse +
                ", watchingVocabulary=" + watchingVocabulary +
                ", quizPerformance=" + quizPerformance +
                ", timing=" + timing +
                ", advice=" + advice +
                ", graph=" + graph +
                '}';
    }
}
