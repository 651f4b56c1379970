/*
 * Turns profile requests from the view into calls on the shared UserProfileModelImpl instance, and
 * turns the answers back into calls on the view. Each request reads the stored user from
 * UserPreference to get its token; the profile fetch also sends the stored time-spent counter and
 * then clears it. A successful fetch is reshaped into a list of seven sections, which is handed to
 * the view together with the raw response. Image and name changes both go through
 * updateProfileImage, and on success they make the view fetch the profile again.
 */
package com.zenlario.learnenglish.app.activity.Profile.presenter;

import android.util.Log;

import com.zenlario.learnenglish.app.activity.Profile.model.UserProfileListener;
import com.zenlario.learnenglish.app.activity.Profile.model.UserProfileModelImpl;
import com.zenlario.learnenglish.app.activity.Profile.model.UserProfileUpdateListener;
import com.zenlario.learnenglish.app.activity.Profile.view.UserProfileView;
import com.zenlario.learnenglish.app.json.responsemodel.AdviceResponse;
import com.zenlario.learnenglish.app.json.responsemodel.GraphicResponse;
import com.zenlario.learnenglish.app.json.responsemodel.ProfileResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.ProfileUpdateResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.QuizPerformanceResponse;
import com.zenlario.learnenglish.app.json.responsemodel.TimingResponse;
import com.zenlario.learnenglish.app.json.responsemodel.UserApplicationLoginTime;
import com.zenlario.learnenglish.app.json.responsemodel.UserInfoResponse;
import com.zenlario.learnenglish.app.json.responsemodel.UserProfileResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.WatchingVocabularyResponse;
import com.zenlario.learnenglish.app.json.responsemodel.WeeklyCalendarResponse;
import com.zenlario.learnenglish.app.json.sendmodel.ProfileImageNameandSurnameSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.ProfileSendModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.abstracts.UserProfileGroupListModel;
import com.zenlario.learnenglish.app.util.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public class UserProfilePresenterImp implements UserProfilePresenter {
    /**
     * Set once in the constructor and the only receiver of results from the callbacks below.
     */
    private UserProfileView userProfileView;

    public UserProfilePresenterImp(UserProfileView userProfileView) {
        this.userProfileView = userProfileView;
    }

    @Override
    public void requestUserProfileItems() {
        ProfileSendModel model = new ProfileSendModel();
        UserModel userModel = UserPreference.getInstance().readUser();
        model.setToken(userModel.getToken());
        model.setTime(userModel.getTimeSpentSeconds());
        // The accumulated seconds travel with the token, and the counter is then set to 0 and
        // saved before the request goes out, so a later call sends only the time gathered since
        // this one.
        userModel.setTimeSpentSeconds(0L);
        UserPreference.getInstance().setUserPreference(userModel);
        UserProfileModelImpl.getUserProfileModelImpl().getUserProfileData(model, new UserProfileListener() {
            @Override
            public void onSuccess(ProfileResponseModel model) {
                List<UserProfileGroupListModel> userProfileItemList = new ArrayList<>();
                List<UserApplicationLoginTime> weeklyCalendarResponseList = model.getUserApplicationLoginTimes();
                // The display name joins name and surname with a space, so "Ada" and "Lee" give
                // "Ada Lee". The video and word counts become text by concatenation with "", so 12
                // becomes "12". The quiz performance and timing sections and the graph title are
                // built from fixed values rather than from the response.
                UserProfileResponseModel mainModel = new UserProfileResponseModel(
                        //Kişisel Bilgiler
                        new UserInfoResponse(model.getProfileImage(), model.getName() + " " + model.getSurname(), model.getUserResultLevel().getLevel()),
                        //Haftalık Takvim
                        new WeeklyCalendarResponse(weeklyCalendarResponseList),
                        //İzlenen Videolar+ Kelime sayısı
                        new WatchingVocabularyResponse("" + model.getTotalWatchedVideoCount(), "" + model.getTotalSpokenWordCount()),
                        //Test Performansı
                        new QuizPerformanceResponse("80", "30"),
                        //Süreç (Zaman)
                        new TimingResponse("400", "20"),
                        //Zenlario'nin Size Tavsiyesi Title
                        new AdviceResponse(model.getSuggestionsForyYou()),
                        //Grafik Title
                        new GraphicResponse("Haftalık Aktivitelerim"));
                // The list order is the section order the view receives: info, weekly calendar,
                // videos and words, quiz, graph, timing, advice. Graph comes before timing here
                // even though the constructor takes timing first.
                userProfileItemList.add(mainModel.getUserInfo());
                userProfileItemList.add(mainModel.getWeeklyCalendarResponse());
                userProfileItemList.add(mainModel.getWatchingVocabulary());
                userProfileItemList.add(mainModel.getQuizPerformance());
                userProfileItemList.add(mainModel.getGraph());
                userProfileItemList.add(mainModel.getTiming());
                userProfileItemList.add(mainModel.getAdvice());
                // The raw response is passed along so the view can read fields not copied into the
                // sections, such as the separate name and surname.
                userProfileView.userProfileItemListener(userProfileItemList, model);
            }

            // Errors and failures only take down the view's progress dialog; the rest of the
            // screen stays as it is.
            @Override
            public void onError(String error) {
                userProfileView.dismissProgress();
            }

            @Override
            public void onFailure() {
                userProfileView.dismissProgress();
            }
        });
    }

    @Override
    public void requestUpdateProfileImage(String imageToString) {
        Log.d("jondoe", "onPresenter");
        // The image is sent as the Base64 text built by the activity, together with the stored
        // token; no name or surname is set on the send model.
        ProfileImageNameandSurnameSendModel profileImageNameandSurnameSendModel = new ProfileImageNameandSurnameSendModel();
        profileImageNameandSurnameSendModel.setImageByteList(imageToString);
        profileImageNameandSurnameSendModel.setToken(UserPreference.getInstance().readUser().getToken());
        // On success the view is told to reload, which rebuilds the whole list. Errors and
        // failures are only logged, and the view is not told about them.
        UserProfileModelImpl.getUserProfileModelImpl().updateProfileImage(profileImageNameandSurnameSendModel, new UserProfileUpdateListener() {

            @Override
            public void onSuccess(ProfileUpdateResponseModel model) {
                Log.d("janedoe", "onSuccess");
                userProfileView.onProfileChange();
            }

            @Override
            public void onError(String message) {
                Log.d("janedoe", "onError");
            }

            @Override
            public void onFailure() {
                Log.d("janedoe", "onFailure");
            }
        });
    }

    @Override
    public void requestUpdateProfileNameSurname(String name, String surname) {
        Log.d("jondoe", "onPresenter");
        // Uses the same send model and the same updateProfileImage call as the image change; the
        // two requests differ only in which fields are filled, here name, surname and token.
        ProfileImageNameandSurnameSendModel profileImageNameandSurnameSendModel = new ProfileImageNameandSurnameSendModel();
        profileImageNameandSurnameSendModel.setName(name);
        profileImageNameandSurnameSendModel.setSurname(surname);
        profileImageNameandSurnameSendModel.setToken(UserPreference.getInstance().readUser().getToken());
        // Outcomes are handled as in the image change: success reloads the profile, while errors
        // and failures are only logged.
        UserProfileModelImpl.getUserProfileModelImpl().updateProfileImage(profileImageNameandSurnameSendModel, new UserProfileUpdateListener() {

            @Override
            public void onSuccess(ProfileUpdateResponseModel model) {
                Log.d("janedoe", "onSuccess");
                userProfileView.onProfileChange();
            }

            @Override
            public void onError(String message) {
                Log.d("janedoe", "onError");
            }

            @Override
            public void onFailure() {
                Log.d("janedoe", "onFailure");
            }
        });
    }
}
