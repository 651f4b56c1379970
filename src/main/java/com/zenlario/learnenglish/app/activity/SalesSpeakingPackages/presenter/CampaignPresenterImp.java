/*
 * Checks a campaign code and token, sends them through the campaign model, and turns each outcome
 * into a toast. The code "Empty" has a special role: a successful reply forwards the discount rate
 * to the view through sentToActivity, and a server error for it is not shown. Any other code gets
 * a toast with the percentage or the server's error message. Transport failures are shown as a
 * toast for every code.
 */
package com.zenlario.learnenglish.app.activity.SalesSpeakingPackages.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zenlario.learnenglish.app.activity.SalesSpeakingPackages.model.CampaignListener;
import com.zenlario.learnenglish.app.activity.SalesSpeakingPackages.model.CampaignModelImp;
import com.zenlario.learnenglish.app.activity.SalesSpeakingPackages.view.CampaignView;
import com.zenlario.learnenglish.app.json.responsemodel.CampaignResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.CampaignSendModel;

public class CampaignPresenterImp implements CampaignView {
    private Context context;
    private CampaignView view;

    /**
     * The view is needed when the code is "Empty", because the success handler calls
     * view.sentToActivity for that code.
     */
    public CampaignPresenterImp(CampaignView view, Context context) {
        this.context = context;
        this.view = view;
    }

    public CampaignPresenterImp(Context context) {
        this.context = context;

    }

    @Override
    public void campaignSendString(String campaignCode, String token) {
        // A missing code or token stops here with a toast, so no request is sent.
        if (TextUtils.isEmpty(campaignCode) || TextUtils.isEmpty(token)) {
            Toast.makeText(context, "Lütfen kodu kontrol ediniz", Toast.LENGTH_SHORT).show();
        } else {
            CampaignSendModel campaignSendModel = new CampaignSendModel();
            campaignSendModel.setCampaingCode(campaignCode);
            campaignSendModel.setToken(token);

            CampaignModelImp.getCampaignModelImp(context).campaignSendModel(campaignSendModel, new CampaignListener() {
                @Override
                public void onSuccess(CampaignResponseModel responseModel) {
                    // Checks again for a null body or a set error flag before the discount rate is
                    // read.
                    if (responseModel != null && !responseModel.getError()) {
                        if (campaignCode.equalsIgnoreCase("Empty")) {
                            Toast.makeText(context, "Özel gün extra indirim hakkınız bulunmaktadır", Toast.LENGTH_SHORT).show();
                            view.sentToActivity(responseModel.getDiscountRate());
                        } else {
                            Toast.makeText(context, "Yüzde " + responseModel.getDiscountRate() + " indirim kazandınız", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(context, "Beklenmeyen bir hata oluştu", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(String error) {
                    // Errors for the "Empty" code are not shown; every other code shows the server
                    // message.
                    if (!campaignCode.equalsIgnoreCase("Empty"))
                        Toast.makeText(context, error, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFailure(String t) {
                    Toast.makeText(context, t, Toast.LENGTH_LONG).show();

                }
            });

        }
    }

    @Override
    public void onSuccessCampaign() {

    }

    @Override
    public void onErrorCampaign() {

    }

    @Override
    public void sentToActivity(int rankRate) {

    }
}
