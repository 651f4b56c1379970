/*
 * Receives the result of a profile fetch: the parsed profile, an error message, or a bare failure.
 */
package com.zenlario.learnenglish.app.activity.Profile.model;

import com.zenlario.learnenglish.app.json.responsemodel.ProfileResponseModel;

public interface UserProfileListener {
    void onSuccess(ProfileResponseModel model);
    void onError(String message);
    void onFailure();
}
