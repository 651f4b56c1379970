/*
 * Callbacks between the campaign presenter and the sales screen, including delivery of a discount
 * rate.
 */
package com.zenlario.learnenglish.app.activity.SalesSpeakingPackages.view;

public interface CampaignView {
    void campaignSendString(String campaignCode, String token);

    void onSuccessCampaign();

    void onErrorCampaign();

    void sentToActivity(int rankRate);
}
