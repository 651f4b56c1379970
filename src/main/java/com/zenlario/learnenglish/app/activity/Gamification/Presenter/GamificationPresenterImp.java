/*
 * Builds a gamification request from the stored user's token and hands a successful response to
 * the GamificationView given at construction. The request goes through the shared
 * GamificationModelImpl instance and completes asynchronously. Only the success callback notifies
 * the view: onError and onFailure have empty bodies, so on those paths the view receives no
 * callback at all.
 */
package com.zenlario.learnenglish.app.activity.Gamification.Presenter;

import com.zenlario.learnenglish.app.activity.Gamification.Model.GamificationListener;
import com.zenlario.learnenglish.app.activity.Gamification.Model.GamificationModelImpl;
import com.zenlario.learnenglish.app.activity.Gamification.View.GamificationView;
import com.zenlario.learnenglish.app.json.responsemodel.GamificationResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.GamificationSendModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

public class GamificationPresenterImp implements GamificationPresenter {
    private GamificationView gamificationView;
    public GamificationPresenterImp(GamificationView gamificationView) {
        this.gamificationView = gamificationView;
    }

    @Override
    public void requestGamificationItems() {
        GamificationSendModel gamificationSendModel = new GamificationSendModel();
        // The stored user supplies the token, the only field this method sets on the request.
        UserModel userModel = UserPreference.getInstance().readUser();
        gamificationSendModel.setToken(userModel.getToken());
        // Writes the same user model just read back into preferences before the request is sent.
        UserPreference.getInstance().setUserPreference(userModel);
        GamificationModelImpl.getGamificationModelImpl().getGamificationData(gamificationSendModel, new GamificationListener() {
            @Override
            public void onSuccess(GamificationResponseModel gamificationResponseModel) {
                // Retrofit on Android delivers callbacks on the main thread, so the view can
                // update UI directly from here.
                gamificationView.gamificationModelListener(gamificationResponseModel);
            }

            @Override
            public void onError(String errorMessage) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    public void isrequest25Second(boolean isDailyLogin) {
       // Sets the flag on a new local response model that is not stored or passed to the view.
       GamificationResponseModel gamificationResponseModel = new GamificationResponseModel();
       gamificationResponseModel.setDailyLogin(isDailyLogin);
    }
}
