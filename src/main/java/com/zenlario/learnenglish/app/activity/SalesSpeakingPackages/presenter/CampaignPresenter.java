/*
 * Contract for submitting a campaign code together with the user token.
 */
package com.zenlario.learnenglish.app.activity.SalesSpeakingPackages.presenter;

public interface CampaignPresenter {
    void performCampaign(String campaignCode, String token);
}
