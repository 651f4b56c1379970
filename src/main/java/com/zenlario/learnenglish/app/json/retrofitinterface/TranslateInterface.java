/*
 * Declares one Retrofit POST: translate sends a TranslateSendModel and parses the reply into a
 * TranslateResponseModel. Its path has no api prefix, unlike most interfaces here.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.TranslateResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.TranslateSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TranslateInterface {
    @POST("dictionary/getworddetail")
    Call<TranslateResponseModel> translate(@Body TranslateSendModel translateSendModel);
}
