/*
 * Contract for sending a campaign code request, where the caller passes a listener that later
 * receives the outcome.
 */
package com.zenlario.learnenglish.app.activity.SalesSpeakingPackages.model;

import com.zenlario.learnenglish.app.json.responsemodel.CampaignResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.CampaignSendModel;

public interface CampaignModel {
    void campaignSendModel(CampaignSendModel campaignSendModel, CampaignListener campaignListener);

    void campaigndRequest(CampaignResponseModel responseModel);


}
