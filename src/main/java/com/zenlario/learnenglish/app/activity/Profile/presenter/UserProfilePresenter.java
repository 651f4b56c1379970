/*
 * Requests the presenter serves: load the profile, or send a new image or name.
 */
package com.zenlario.learnenglish.app.activity.Profile.presenter;

public interface UserProfilePresenter {
    void requestUserProfileItems();
    void requestUpdateProfileImage(String imageString);
    void requestUpdateProfileNameSurname(String name,String surname);
}
