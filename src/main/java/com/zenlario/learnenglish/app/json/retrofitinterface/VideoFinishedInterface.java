/*
 * Declares one Retrofit POST: sendVideoFinished sends a VideoFinishedSendModel and parses the
 * reply into a VideoFinishedResponse, under the same api/video prefix as the preview and quiz
 * calls.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.VideoFinishedResponse;
import com.zenlario.learnenglish.app.json.sendmodel.VideoFinishedSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VideoFinishedInterface {
    @POST("api/video/videofinish")
    Call<VideoFinishedResponse> sendVideoFinished(@Body VideoFinishedSendModel videoFinishedSendModel);

}
