/*
 * Carries the photo URL, full name and level for the user-info item of the user profile group
 * list. The values are fixed at construction, since the class has only getters. Its overrides mark
 * it as the USERINFO type with no circular-progress variant, which separates it from the
 * TimingResponse and WatchingVocabularyResponse items.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.zenlario.learnenglish.app.util.abstracts.UserProfileGroupListModel;

public class UserInfoResponse extends UserProfileGroupListModel {
    private String userProfilePhotoImageUrl, userFullName, level;

    public UserInfoResponse(String userProfilePhotoImageUrl, String userFullName, String level) {
        this.userProfilePhotoImageUrl = userProfilePhotoImageUrl;
        this.userFullName = userFullName;
        this.level = level;
    }

    public String getUserProfilePhotoImageUrl() {
        return userProfilePhotoImageUrl;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public String getLevel() {
        return level;
    }

    @Override
    public String toString() {
        return "UserInfoResponse{" +
                "userProfilePhotoImageUrl='" + userProfilePhotoImageUrl + '\'' +
                ", userFullName='" + userFullName + '\'' +
                ", level='" + level + '\'' +
                '}';
    }

    @Override
    public int getCirucularType() {
        return NONCIRCULARPROGRESSTYPE;
    }

    @Override
    public int getType() {
        return USERINFO;
    }
}
