/*
 * Presenter contract: start a gamification fetch and take a daily login flag.
 */
package com.zenlario.learnenglish.app.activity.Gamification.Presenter;

public interface GamificationPresenter {
    void requestGamificationItems();
    void isrequest25Second(boolean isDailyLogin);
}
