/*
 * Result callbacks for one phone-number update: onSuccess gets the parsed response, onError gets
 * the server's message, and onFailure covers transport errors or a missing body.
 */
package com.zenlario.learnenglish.app.activity.PhoneNumber.model;

import com.zenlario.learnenglish.app.json.responsemodel.ChangeNumberUpdateResponseModel;

public interface PhoneNumberUpdateListener {
    void onSuccess(ChangeNumberUpdateResponseModel responseModel);
    void onError(String message);
    void onFailure();
}
