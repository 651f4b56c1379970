/*
 * Receives the outcome of a campaign request: a success body, a server error message, or a failure
 * text.
 */
package com.zenlario.learnenglish.app.activity.SalesSpeakingPackages.model;

import com.zenlario.learnenglish.app.json.responsemodel.CampaignResponseModel;

public interface CampaignListener {
    void onSuccess(CampaignResponseModel responseModel);

    void onError(String error);

    void onFailure(String t);

}
