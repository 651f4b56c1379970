/*
 * Callback contract for a gamification request: success with the body, a server message, or
 * transport failure.
 */
package com.zenlario.learnenglish.app.activity.Gamification.Model;

import com.zenlario.learnenglish.app.json.responsemodel.GamificationResponseModel;

public interface GamificationListener {

    void onSuccess(GamificationResponseModel gamificationResponseModel);
    void onError(String errorMessage);
    void onFailure();
}
