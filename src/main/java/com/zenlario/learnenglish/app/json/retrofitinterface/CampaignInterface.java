/*
 * Declares one Retrofit POST: confirmSendData sends a CampaignSendModel as the request body and
 * parses the reply into a CampaignResponseModel.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.CampaignResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.CampaignSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CampaignInterface {
    @POST("api/account/usergetcampaingdetails")
    Call<CampaignResponseModel> confirmSendData(@Body CampaignSendModel model);
}
