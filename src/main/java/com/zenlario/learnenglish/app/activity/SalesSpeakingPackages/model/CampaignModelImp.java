/*
 * Sends the campaign request with Retrofit and turns the reply into one of three listener calls.
 * The static getter hands out a shared instance. The send method enqueues the call, so the
 * listener runs later on the callback. A body whose error flag is set goes to onError with its
 * message, and a body without it goes to onSuccess. A thrown transport or parsing problem goes to
 * onFailure with the throwable's text.
 */
package com.zenlario.learnenglish.app.activity.SalesSpeakingPackages.model;

import android.content.Context;

import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.CampaignResponseModel;
import com.zenlario.learnenglish.app.json.retrofitinterface.CampaignInterface;
import com.zenlario.learnenglish.app.json.sendmodel.CampaignSendModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CampaignModelImp implements CampaignModel {
    private static CampaignModelImp campaignModelImp;
    private static Context context;

    public CampaignModelImp(Context context) {
        CampaignModelImp.context = context;
    }

    /**
     * Lazy singleton: only the first call constructs an instance. Later calls get the same object,
     * and their context argument is not stored.
     */
    public static CampaignModelImp getCampaignModelImp(Context context) {
        if (campaignModelImp == null)
            campaignModelImp = new CampaignModelImp(context);
        return campaignModelImp;

    }

    @Override
    public void campaignSendModel(CampaignSendModel campaignSendModel, CampaignListener campaignListener) {
        Call<CampaignResponseModel> call = ApiClient.getClient().create(CampaignInterface.class).confirmSendData(campaignSendModel);
        call.enqueue(new Callback<CampaignResponseModel>() {
            @Override
            public void onResponse(Call<CampaignResponseModel> call, Response<CampaignResponseModel> response) {

                // A response with a null body (an error status) reaches the failure callback with
                // the status code and text.
                if (response != null && response.body() != null) {
                    if (response.body().getError()) {
                        campaignListener.onError(response.body().getMessage());
                    } else
                        campaignListener.onSuccess(response.body());
                } else
                    campaignListener.onFailure(response.code() + " " + response.message());


            }

            @Override
            public void onFailure(Call<CampaignResponseModel> call, Throwable t) {
                campaignListener.onFailure(t.toString());

            }
        });
    }

    @Override
    public void campaigndRequest(CampaignResponseModel responseModel) {

    }
}
