/*
 * Turns a bonus kind into two display rows when a gamification call succeeds, and hands both lists
 * to the view. The response model is not read; only the kind and the correct-answer count given to
 * the constructor decide the content. Errors and failures are ignored, so the view is called only
 * on success.
 */
package com.zenlario.learnenglish.app.activity.bonusbar.Presenter;

import com.zenlario.learnenglish.app.activity.Gamification.Model.GamificationListener;
import com.zenlario.learnenglish.app.activity.bonusbar.view.BonusbarView;
import com.zenlario.learnenglish.app.json.responsemodel.GamificationResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds, for one bonus kind, a title and reward line in bonusTexts and the matching icon names in
 * icon_name.
 */
public class BonusBarPresenterImpl implements BonusBarPresenter, GamificationListener {

    private List<String> icon_name = new ArrayList<>();
    private List<String> bonusTexts = new ArrayList<>();
    private String kindOfBonus = "";
    /**
     * Used only by the true answer bonus, at 25 points per correct answer.
     */
    private int true_answer_count = 0;
    private BonusbarView view;

    /**
     * Keeps the view that is handed the rows, the bonus kind and the correct-answer count.
     */
    public BonusBarPresenterImpl(BonusbarView view, String kindofbonus, int trueAnswerCount) {
        this.view = view;
        kindOfBonus = kindofbonus;
        true_answer_count = trueAnswerCount;
    }

    @Override
    public void onSuccess(GamificationResponseModel model) {
        // Kinds are matched ignoring case, and each test is a separate if; since the kind strings
        // differ, at most one block adds rows, and an unknown or empty kind leaves both lists
        // empty.
        if (kindOfBonus.equalsIgnoreCase("first register bonus")) {
            // Each block adds a title row, then a reward row, and the icons at the same indexes:
            // TROPHY or CROWN for the title, COIN or STAR for the reward.
            bonusTexts.add("İlk Giriş Bonusu");
            bonusTexts.add("+100 Altın Kazandın");
            icon_name.add("TROPHY");
            icon_name.add("COIN");
        }
        if (kindOfBonus.equalsIgnoreCase("daily bonus")) {
            bonusTexts.add("Günlük Giriş Bonusu");
            bonusTexts.add("+100 Deneyim Kazandın");
            icon_name.add("TROPHY");
            icon_name.add("STAR");
        }
        if (kindOfBonus.equalsIgnoreCase("video watch bonus")) {
            bonusTexts.add("Video İzleme Bonusu");
            bonusTexts.add("+50 Deneyim Kazandın");
            icon_name.add("TROPHY");
            icon_name.add("STAR");
        }
        if (kindOfBonus.equalsIgnoreCase("video reply bonus")) {
            bonusTexts.add("Video Tekrarı Bonusu");
            bonusTexts.add("+10 Deneyim Kazandın");
            icon_name.add("TROPHY");
            icon_name.add("STAR");
        }
        if (kindOfBonus.equalsIgnoreCase("true answer bonus")) {
            bonusTexts.add("Doğru Cevap Bonusu");
            // A count of 3 gives 3 * 25 = 75, so the row reads "+75 Deneyim Kazandın"; the
            // multiplication binds before the string concatenation.
            bonusTexts.add("+" + true_answer_count * 25 + " Deneyim Kazandın");
            icon_name.add("TROPHY");
            icon_name.add("STAR");
        }
        if (kindOfBonus.equalsIgnoreCase("test complated bonus")) {
            bonusTexts.add("Test Çözme Bonusu");
            bonusTexts.add("+50 Deneyim Kazandın");
            icon_name.add("TROPHY");
            icon_name.add("STAR");
        }
        if (kindOfBonus.equalsIgnoreCase("level bonus")) {
            bonusTexts.add("Seviye Atlama Bonusu");
            bonusTexts.add("+100 Altın Kazandın");
            icon_name.add("CROWN");
            icon_name.add("COIN");
        }
        // The lists are never cleared, so a second success callback appends another pair after the
        // rows already sent.
        view.showBonusRows(bonusTexts, icon_name);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onFailure() {

    }
}
