package com.zenlario.learnenglish.app.activity.bonusbar.view;

import java.util.List;

/**
 * View contract for the bonus bar: it is handed the bonus texts and their icon names, index by
 * index.
 */
public interface BonusbarView {

    default void showBonusRows(List<String> bonusTexts, List<String> icon_name) {
    }
}
