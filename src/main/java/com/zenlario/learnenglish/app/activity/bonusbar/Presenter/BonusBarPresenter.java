/*
 * Marker type for the bonus bar presenter; it declares no methods.
 */
package com.zenlario.learnenglish.app.activity.bonusbar.Presenter;

public interface BonusBarPresenter {

}
