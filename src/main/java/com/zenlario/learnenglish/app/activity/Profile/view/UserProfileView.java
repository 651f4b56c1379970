package com.zenlario.learnenglish.app.activity.Profile.view;

import com.zenlario.learnenglish.app.json.responsemodel.ProfileResponseModel;
import com.zenlario.learnenglish.app.util.abstracts.UserProfileGroupListModel;

import java.util.List;

/**
 * What the presenter calls back on: the built section list with the raw profile, the change
 * signal, and the end of a profile fetch that failed.
 */
public interface UserProfileView {
    void userProfileItemListener(List<UserProfileGroupListModel> list, ProfileResponseModel model);

    /**
     * Signals that a profile update succeeded.
     */
    public void onProfileChange();

    /**
     * Takes down the progress shown while the profile is fetched, when the fetch fails.
     */
    default void dismissProgress() {
    }
}
