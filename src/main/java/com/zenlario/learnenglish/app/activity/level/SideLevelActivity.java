/*
 * Lets the user pick an English level from three boxes, saves it on the stored user, and sends it
 * to the server with the user's token and interests. Clicking a box first un-highlights the old
 * choice through unselectButtons, then highlights the new one through selectButtons. Both work by
 * swapping in transition drawables and changing text colours, and selectedLevel is the state they
 * share. The next button saves the level, shows a loader and starts the request through
 * DataModelImp with this activity as listener. The reply arrives in
 * getResultAfterRequestWithParameter, which either opens HomeActivity or shows an error dialog
 * with a retry.
 */
package com.zenlario.learnenglish.app.activity.level;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsee.Appsee;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.activity.level.model.DataModelImp;
import com.zenlario.learnenglish.app.activity.level.model.GetListener;
import com.zenlario.learnenglish.app.component.listener.OneShotClickListener;
import com.zenlario.learnenglish.app.json.sendmodel.InterestAndLevelModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.victor.loading.newton.NewtonCradleLoading;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

/**
 * Acts as the GetListener passed to DataModelImp, so a server reply calls back into
 * getResultAfterRequestWithParameter on this instance.
 */
public class SideLevelActivity extends BaseActivity implements GetListener {
    /**
     * Used as the Firebase Analytics screen name in initViews and as the Appsee screen name in
     * onResume.
     */
    public static final String ANALYTICS_TAG = "Change English Level Screen View";
    private FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.level_screen_beginner_box)
    LinearLayout beginner_box;
    @BindView(R.id.level_screen_intermediate_box)
    LinearLayout intermediate_box;
    @BindView(R.id.level_screen_advanced_box)
    LinearLayout advanced_box;
    @BindView(R.id.level_screen_beginner_textView)
    TextView beginner_title;
    @BindView(R.id.level_screen_beginner_desc)
    TextView beginner_desc;
    @BindView(R.id.level_screen_intermediate_textView)
    TextView intermediate_title;
    @BindView(R.id.level_screen_intermediate_desc)
    TextView intermediate_desc;
    @BindView(R.id.level_screen_advanced_textView)
    TextView advanced_title;
    @BindView(R.id.level_screen_advanced_desc)
    TextView advanced_desc;
    @BindView(R.id.level_screen_next_button)
    Button next_button;
    @BindView(R.id.level_beginner_circle_border)
    ImageView beginner_circle_border;
    @BindView(R.id.level_beginner_text_image)
    ImageView beginner_text_background_image;
    @BindView(R.id.level_intermediate_circle_border)
    ImageView intermediate_circle_border;
    @BindView(R.id.level_intermediate_text_image)
    ImageView intermediate_text_background_image;
    @BindView(R.id.level_advanced_circle_border)
    ImageView advanced_circle_border;
    @BindView(R.id.level_advanced_text_image)
    ImageView advanced_text_background_image;

    /**
     * Loader dialog, set only by showProgress and replaced on each call; dismissProgress closes
     * it.
     */
    private Dialog dialog;

    /**
     * The level the screen shows as chosen: the stored level at start, then "beginner",
     * "intermediate" or "advanced" from the box listeners; null while nothing is chosen.
     */
    String selectedLevel;

    ConnectionDetector connectionDetector;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_level;
    }

    @Override
    protected void initViews() {
        // Installs Calligraphy as a ViewPump interceptor with a default font path; it acts on
        // views inflated through the context wrapped in attachBaseContext.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Gotham-Bold_TR.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, ANALYTICS_TAG, null /* class override */);
        // Fills the @BindView fields; every view use below, including attaching the listeners,
        // depends on this running first.
        ButterKnife.bind(this);
        connectionDetector = new ConnectionDetector(this);
        UserModel user = UserPreference.getInstance()
                .readUser();
        // A stored user with no level yet gives null, and then no box is highlighted.
        selectedLevel = user.getLevel();
        // Replays the highlight for the stored level so the screen opens on it; no unselect is
        // needed because nothing is highlighted yet.
        if (selectedLevel != null) selectButtons(selectedLevel);
        beginner_box.setOnClickListener(beginnerBoxClickListener);
        intermediate_box.setOnClickListener(intermediateBoxClickListener);
        advanced_box.setOnClickListener(advancedBoxClickListener);
        next_button.setOnClickListener(nextButtonClickListener);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void interestAndLevelService(String token, String level, List<Integer> category) {
        // When offline, only a snackbar is shown and no request is made, so no callback arrives
        // and the loader and button state stay as they are.
        if (!connectionDetector.isConnected()) {
            showSnackBarPurple(getString(R.string.internet_connection), R.mipmap.connection_snackbar);
        } else {
            // Passing this as the listener routes the server reply to
            // getResultAfterRequestWithParameter.
            DataModelImp.getInstance().sendDataToServerAndForwardResultToPresenter(this, token, level, category);
        }
    }

    /**
     * Each box listener calls unselectButtons before overwriting selectedLevel, because
     * unselectButtons reads the old value to know which box to revert; then it stores and
     * highlights the new level. The 100 is handed to OneShotClickListener as is.
     */
    OneShotClickListener beginnerBoxClickListener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            unselectButtons("beginner");
            selectedLevel = "beginner";
            selectButtons(selectedLevel);
        }
    };

    OneShotClickListener intermediateBoxClickListener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            unselectButtons("intermediate");
            selectedLevel = "intermediate";
            selectButtons(selectedLevel);
        }
    };

    OneShotClickListener advancedBoxClickListener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            unselectButtons("advanced");
            selectedLevel = "advanced";
            selectButtons(selectedLevel);
        }
    };

    /**
     * Highlights one box: it sets transition drawables on its text background and circle border,
     * runs each for 400 ms, turns both texts white and gives the next button its active
     * background. Matching ignores case, so a stored "Beginner" matches too; any other string
     * changes nothing.
     */
    private void selectButtons(String level) {
        if (level.equalsIgnoreCase("beginner")) {
            // The resource must be set before getDrawable, so that the cast gets a fresh
            // TransitionDrawable whose transition starts from its first layer.
            beginner_text_background_image.setImageResource(R.drawable.transition_level_text_background);
            beginner_circle_border.setImageResource(R.drawable.transition_level_circle_background);

            TransitionDrawable beginnerTextBg = (TransitionDrawable) beginner_text_background_image.getDrawable();
            beginnerTextBg.startTransition(400);
            TransitionDrawable beginnerCircleBg = (TransitionDrawable) beginner_circle_border.getDrawable();
            beginnerCircleBg.startTransition(400);

            beginner_title.setTextColor(getResources().getColor(R.color.white));
            beginner_desc.setTextColor(getResources().getColor(R.color.white));
            next_button.setBackgroundResource(R.drawable.radius_level_next_button_active);
        } else if (level.equalsIgnoreCase("intermediate")) {
            intermediate_text_background_image.setImageResource(R.drawable.transition_level_text_background);
            intermediate_circle_border.setImageResource(R.drawable.transition_level_circle_background);

            TransitionDrawable intermediateTextBg = (TransitionDrawable) intermediate_text_background_image.getDrawable();
            intermediateTextBg.startTransition(400);
            TransitionDrawable intermediateCircleBg = (TransitionDrawable) intermediate_circle_border.getDrawable();
            intermediateCircleBg.startTransition(400);

            intermediate_title.setTextColor(getResources().getColor(R.color.white));
            intermediate_desc.setTextColor(getResources().getColor(R.color.white));
            next_button.setBackgroundResource(R.drawable.radius_level_next_button_active);
        } else if (level.equalsIgnoreCase("advanced")) {
            advanced_text_background_image.setImageResource(R.drawable.transition_level_text_background);
            advanced_circle_border.setImageResource(R.drawable.transition_level_circle_background);

            TransitionDrawable advancedTextBg = (TransitionDrawable) advanced_text_background_image.getDrawable();
            advancedTextBg.startTransition(400);
            TransitionDrawable advancedCircleBg = (TransitionDrawable) advanced_circle_border.getDrawable();
            advancedCircleBg.startTransition(400);

            advanced_title.setTextColor(getResources().getColor(R.color.white));
            advanced_desc.setTextColor(getResources().getColor(R.color.white));
            next_button.setBackgroundResource(R.drawable.radius_level_next_button_active);
        }
    }

    /**
     * Reverts the previously selected box to its plain look, unless it is the box being clicked,
     * and at most one branch runs. Example: selectedLevel "beginner" with level "intermediate"
     * skips the first two branches and reverts beginner. Clicking beginner again reverts nothing,
     * and selectButtons then replays the highlight on that box. With no earlier choice it does
     * nothing.
     */
    private void unselectButtons(String level) {
        if (selectedLevel != null) {
            if (!level.equalsIgnoreCase("advanced") && selectedLevel.equalsIgnoreCase("advanced")) {
                // The unselect drawables animate back over 400 ms, and the title and description
                // return to blue and purple.
                advanced_text_background_image.setImageResource(R.drawable.transition_level_text_background_unselect);
                advanced_circle_border.setImageResource(R.drawable.transition_level_circle_background_unselect);

                TransitionDrawable advancedTextBg = (TransitionDrawable) advanced_text_background_image.getDrawable();
                advancedTextBg.startTransition(400);
                TransitionDrawable advancedCircleBg = (TransitionDrawable) advanced_circle_border.getDrawable();
                advancedCircleBg.startTransition(400);
                advanced_title.setTextColor(getResources().getColor(R.color.zenlario_blue));
                advanced_desc.setTextColor(getResources().getColor(R.color.zenlario_purple));
            } else if (!level.equalsIgnoreCase("intermediate") && selectedLevel.equalsIgnoreCase("intermediate")) {
                intermediate_text_background_image.setImageResource(R.drawable.transition_level_text_background_unselect);
                intermediate_circle_border.setImageResource(R.drawable.transition_level_circle_background_unselect);
                TransitionDrawable intermediateTextBg = (TransitionDrawable) intermediate_text_background_image.getDrawable();
                intermediateTextBg.startTransition(400);
                TransitionDrawable intermediateCircleBg = (TransitionDrawable) intermediate_circle_border.getDrawable();
                intermediateCircleBg.startTransition(400);
                intermediate_title.setTextColor(getResources().getColor(R.color.zenlario_blue));
                intermediate_desc.setTextColor(getResources().getColor(R.color.zenlario_purple));


            } else if (!level.equalsIgnoreCase("beginner") && selectedLevel.equalsIgnoreCase("beginner")) {

                beginner_text_background_image.setImageResource(R.drawable.transition_level_text_background_unselect);
                beginner_circle_border.setImageResource(R.drawable.transition_level_circle_background_unselect);

                TransitionDrawable beginnerTextBg = (TransitionDrawable) beginner_text_background_image.getDrawable();
                beginnerTextBg.startTransition(400);
                TransitionDrawable beginnerCircleBg = (TransitionDrawable) beginner_circle_border.getDrawable();
                beginnerCircleBg.startTransition(400);


                beginner_title.setTextColor(getResources().getColor(R.color.zenlario_blue));
                beginner_desc.setTextColor(getResources().getColor(R.color.zenlario_purple));
            }
        }
    }

    /**
     * Saves the chosen level and sends it to the server. Navigation happens later, in
     * getResultAfterRequestWithParameter.
     */
    OneShotClickListener nextButtonClickListener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            // Stays 0 unless the level text matches one of the names checked below.
            int selectedLevelNumber = 0;
            // The connection is checked here, before any state changes, and again inside
            // interestAndLevelService.
            if (!connectionDetector.isConnected()) {
                showSnackBarPurple(getString(R.string.internet_connection), R.mipmap.connection_snackbar);
            } else {
                // Nothing is sent until a level has been chosen or was stored.
                if (selectedLevel != null) {
                    showProgress();
                    UserModel user = UserPreference.getInstance()
                            .readUser();
                    user.setLevel(selectedLevel);
                    // Blocks repeat taps while the request runs;
                    // getResultAfterRequestWithParameter makes the button clickable again on
                    // either outcome.
                    next_button.setClickable(false);
                    // The level is saved locally before the request, so it stays saved even if the
                    // server call fails.
                    UserPreference.getInstance()
                            .setUserPreference(user);
                    interestAndLevelService(user.getToken(),user.getLevel(),user.getInterest());
                    Bundle bundle = new Bundle();
                    // Maps the level to an analytics number, ignoring case: "beginner" gives 1,
                    // "intermediate" 2, and "advance" or "advanced" 3, so the box value "advanced"
                    // logs 3.
                    if (user.getLevel().equalsIgnoreCase("beginner") || user.getLevel().equalsIgnoreCase("Beginner")) {
                        selectedLevelNumber = 1;
                    } else if (user.getLevel().equalsIgnoreCase("Intermediate")) {
                        selectedLevelNumber = 2;
                    } else if (user.getLevel().equalsIgnoreCase("Advance") || user.getLevel().equalsIgnoreCase("Advanced")) {
                        selectedLevelNumber = 3;
                    }
                    bundle.putInt("selected_level_name", selectedLevelNumber);
                    Log.d("Level:", user.getLevel());
                    // The event is logged right after the request starts, without waiting for its
                    // result.
                    mFirebaseAnalytics.logEvent("English_level_screen_view", bundle);
                } else {
                    // Shown while no level is chosen.
                    showSnackBarPurple("Lütfen İngilizce seviyenizi seçiniz", R.mipmap.level);
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen to Appsee on every resume, not only on the first one.
        Appsee.startScreen(ANALYTICS_TAG);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, HomeActivity is started and this activity finished, so
        // back from here leads home.
        super.onBackPressed();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Server result. On success the level is stored again and the app goes home. On failure an
     * error dialog offers a reload, which sends the same token, level and interests again from this
     * screen.
     */
    @Override
    public void getResultAfterRequestWithParameter(Boolean state) {
        // Runs for both outcomes: the loader closes and the next button is re-enabled before the
        // branch.
        dismissProgress();
        next_button.setClickable(true);
        UserModel user = UserPreference.getInstance()
                .readUser();
        if (state){
            user.setLevel(selectedLevel);
            UserPreference.getInstance()
                    .setUserPreference(user);
            startActivity(new Intent(SideLevelActivity.this, HomeActivity.class));
            finish();
        }else {
            // This local dialog shadows the loader field, so dismissProgress never closes the
            // error dialog.
            Dialog dialog =new Dialog(getContext());
            showErrorDialog(dialog);
            user.setLevel(selectedLevel);
            // Token, level and interests are captured here, so every retry sends these same
            // values. The level set on user in this branch is not saved.
            InterestAndLevelModel interestAndLevelModel =new InterestAndLevelModel(user.getToken(),user.getLevel(),user.getInterest());
            // The lookup depends on showErrorDialog having given the dialog a layout with this id;
            // otherwise findViewById returns null.
            RelativeLayout refresh_button = dialog.findViewById(R.id.sayfayi_yenile_layout);
            // The request is re-sent from this screen, so its callback reaches a live instance.
            refresh_button.setOnClickListener((View v) -> {
                // The retry goes straight to interestAndLevelService without showing the loader,
                // and its reply comes back into this method.
                dialog.dismiss();
                interestAndLevelService(interestAndLevelModel.getToken(),interestAndLevelModel.getLevel(),interestAndLevelModel.getCategory());
            });

        }
    }
    /**
     * Returns the activity itself, used as the context for the error dialog.
     */
    protected Context getContext(){
        return this;
    }
    /**
     * Builds a new title-less dialog with a transparent window and a running Newton cradle
     * animation. Because it cannot be cancelled by back or outside taps, only dismissProgress
     * closes it.
     */
    public void showProgress() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.page_loader);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        NewtonCradleLoading newtonCradleLoading = dialog.findViewById(R.id.newton_loading);
        newtonCradleLoading.start();
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void dismissProgress() {
        // Only a dialog that is showing is dismissed, so a second call after it has closed does
        // nothing.
        if (dialog.isShowing()&&dialog!=null)
            dialog.dismiss();
    }


}
