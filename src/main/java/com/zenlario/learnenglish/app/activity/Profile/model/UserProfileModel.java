/*
 * Contract for the profile data source: one call fetches the profile and the other sends profile
 * changes, each reporting through its own listener type.
 */
package com.zenlario.learnenglish.app.activity.Profile.model;

import com.zenlario.learnenglish.app.json.sendmodel.ProfileImageNameandSurnameSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.ProfileSendModel;

public interface UserProfileModel {
    void getUserProfileData(ProfileSendModel profileSendModel, UserProfileListener listener);
    void updateProfileImage(ProfileImageNameandSurnameSendModel model,UserProfileUpdateListener listener);


}
