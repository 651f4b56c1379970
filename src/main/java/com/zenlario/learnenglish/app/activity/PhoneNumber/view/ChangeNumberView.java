/*
 * Empty view interface that ChangeTelNumberActivity implements; it declares no methods.
 */
package com.zenlario.learnenglish.app.activity.PhoneNumber.view;

public interface ChangeNumberView {


}
