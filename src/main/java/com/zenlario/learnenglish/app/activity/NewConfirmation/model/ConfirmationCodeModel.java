/*
 * Interface with no methods, implemented by ConfirmationCodeModelImp.
 */
package com.zenlario.learnenglish.app.activity.NewConfirmation.model;

public interface ConfirmationCodeModel {
}
