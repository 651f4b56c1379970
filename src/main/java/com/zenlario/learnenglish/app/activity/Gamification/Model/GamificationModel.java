/*
 * Contract for issuing an asynchronous gamification data request and reporting through a
 * GamificationListener.
 */
package com.zenlario.learnenglish.app.activity.Gamification.Model;

import com.zenlario.learnenglish.app.json.sendmodel.GamificationSendModel;

public interface GamificationModel {

    void getGamificationData(GamificationSendModel gamificationSendModel,
                             final GamificationListener gamificationListener);
}
