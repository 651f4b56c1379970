package com.zenlario.learnenglish.app.activity.bonusbar.view;

/**
 * View contract for the bonus bar; it declares no methods.
 */
public interface BonusbarView {
}
