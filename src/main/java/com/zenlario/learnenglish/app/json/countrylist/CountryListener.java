/*
 * Declares no methods, so implementing it gives callers nothing to invoke.
 */
package com.zenlario.learnenglish.app.json.countrylist;

public interface CountryListener {

}
