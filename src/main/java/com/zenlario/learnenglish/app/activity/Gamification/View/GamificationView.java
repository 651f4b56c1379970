/*
 * View contract that receives a successful gamification response from the presenter.
 */
package com.zenlario.learnenglish.app.activity.Gamification.View;

import com.zenlario.learnenglish.app.json.responsemodel.GamificationResponseModel;

public interface GamificationView {
    void gamificationModelListener(GamificationResponseModel gamificationResponseModel);
}
