/*
 * Declares one Retrofit POST: getVideoPreview sends a TokenAndVideoIdSendModel as the request body
 * and parses the reply into a VideoPreviewResponse when the Call runs.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.VideoPreviewResponse;
import com.zenlario.learnenglish.app.json.sendmodel.TokenAndVideoIdSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VideoPreviewInterface {
    @POST("api/video/preview")
    Call<VideoPreviewResponse> getVideoPreview(@Body TokenAndVideoIdSendModel tokenAndVideoIdSendModel);
}
