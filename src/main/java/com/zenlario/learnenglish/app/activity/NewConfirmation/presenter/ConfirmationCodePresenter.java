/*
 * Marker interface for the confirmation-code presenter; it declares no methods.
 */
package com.zenlario.learnenglish.app.activity.NewConfirmation.presenter;

public interface ConfirmationCodePresenter {
}
