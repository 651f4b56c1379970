/*
 * Empty interface with no methods; ChangeNumberPresenterImp implements it.
 */
package com.zenlario.learnenglish.app.activity.PhoneNumber.model;

public interface ChangeNumberModelListener {
}
