/*
 * Empty presenter interface; ChangeNumberPresenterImp implements it, and it declares no methods.
 */
package com.zenlario.learnenglish.app.activity.PhoneNumber.presenter;

public interface ChangeNumberPresenter {


}
