/*
 * Sends profile requests through Retrofit and turns each reply into one of three listener calls.
 * Both methods build a service from ApiClient.getClient() and enqueue the call, so the reply
 * arrives later through the callback. A null body or a network failure goes to onFailure. A body
 * whose error flag is Boolean.TRUE goes to onError with the server's message. Anything else goes
 * to onSuccess with the body. The single instance carries nothing from one call to the next.
 */
package com.zenlario.learnenglish.app.activity.Profile.model;

import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.ProfileResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.ProfileUpdateResponseModel;
import com.zenlario.learnenglish.app.json.retrofitinterface.ProfileEditTextandChangePhoto;
import com.zenlario.learnenglish.app.json.retrofitinterface.ProfileInterface;
import com.zenlario.learnenglish.app.json.sendmodel.ProfileImageNameandSurnameSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.ProfileSendModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lazily created single instance that reads the profile and sends its changes.
 */
public class UserProfileModelImpl implements UserProfileModel {
    /**
     * Set on the first getUserProfileModelImpl call and then returned on every later call.
     */
    private static UserProfileModelImpl INSTANCE = null;

    public static UserProfileModelImpl getUserProfileModelImpl() {
        if (INSTANCE == null) {
            INSTANCE = new UserProfileModelImpl();
        }
        return INSTANCE;
    }

    @Override
    public void getUserProfileData(ProfileSendModel profileSendModel, UserProfileListener listener) {
        ApiClient.getClient().create(ProfileInterface.class).getProfileData(profileSendModel).enqueue(new Callback<ProfileResponseModel>() {
            @Override
            public void onResponse(Call<ProfileResponseModel> call, Response<ProfileResponseModel> response) {
                // Retrofit gives a null body for a non-2xx status or an empty reply, so these are
                // handled like a network failure.
                if (response.body() == null) {
                    listener.onFailure();
                } else if (Boolean.TRUE.equals(response.body().getError())) {
                    listener.onError(response.body().getMessage());
                } else {
                    listener.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ProfileResponseModel> call, Throwable t) {
                listener.onFailure();
            }
        });
    }

    @Override
    public void updateProfileImage(ProfileImageNameandSurnameSendModel model, UserProfileUpdateListener listener) {
        // Uses the same three-way split as getUserProfileData, on the edit service and with the
        // update reply model.
        ApiClient.getClient().create(ProfileEditTextandChangePhoto.class).getProfileData(model).enqueue(new Callback<ProfileUpdateResponseModel>() {
            @Override
            public void onResponse(Call<ProfileUpdateResponseModel> call, Response<ProfileUpdateResponseModel> response) {
                if (response.body() == null) {
                    listener.onFailure();
                } else if (Boolean.TRUE.equals(response.body().getError())) {
                    listener.onError(response.body().getMessage());
                } else {
                    listener.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ProfileUpdateResponseModel> call, Throwable t) {
                listener.onFailure();
            }
        });
    }
}
