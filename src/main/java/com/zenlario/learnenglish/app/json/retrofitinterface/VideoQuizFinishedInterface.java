/*
 * Declares one Retrofit POST: getQuizFinished sends a QuizFinishedSendModel as the request body
 * and parses the reply into a QuizFinishedResponse when the Call runs.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.QuizFinishedResponse;
import com.zenlario.learnenglish.app.json.sendmodel.QuizFinishedSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VideoQuizFinishedInterface {
    @POST("api/video/quizfinish")
    Call<QuizFinishedResponse> getQuizFinished(@Body QuizFinishedSendModel quizFinishedSendModel);

}
