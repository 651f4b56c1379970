/*
 * Declares a type with no members, so it defines no request.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

public interface ConfirmCodeInterface {
}
