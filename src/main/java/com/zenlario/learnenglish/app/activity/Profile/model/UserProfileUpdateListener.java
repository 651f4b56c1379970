/*
 * Receives the result of a profile update: the response model, an error message, or a bare
 * failure.
 */
package com.zenlario.learnenglish.app.activity.Profile.model;

import com.zenlario.learnenglish.app.json.responsemodel.ProfileUpdateResponseModel;

public interface UserProfileUpdateListener {
void onSuccess(ProfileUpdateResponseModel responseModel);
void onError(String error);
void onFailure();
}
