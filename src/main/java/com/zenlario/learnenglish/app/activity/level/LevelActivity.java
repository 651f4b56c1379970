/*
 * Lets the user pick one of three English levels and saves that choice before moving on. Tapping a
 * box fades the previously chosen box back to its plain look and fades the tapped box to its
 * selected look. It also stores the choice in selectedLevel and makes the next button clickable.
 * When the device is online and a level is chosen, the next button shows a loading dialog, writes
 * the level into the stored user, sends token, level and interest through DataModelImp with this
 * activity as listener, and logs an analytics event. getResultAfterRequestWithParameter closes the
 * loading dialog and then either opens the home screen or shows an error dialog whose reload row
 * repeats the request.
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
import android.util.TypedValue;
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
import com.zenlario.learnenglish.app.activity.InterestActivity;
import com.zenlario.learnenglish.app.activity.level.model.DataModelImp;
import com.zenlario.learnenglish.app.activity.level.model.GetListener;
import com.zenlario.learnenglish.app.component.listener.OneShotClickListener;
import com.zenlario.learnenglish.app.json.sendmodel.InterestAndLevelModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.zenlario.learnenglish.app.util.TextSizeUtil;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.victor.loading.newton.NewtonCradleLoading;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

/**
 * Implements GetListener so the activity can be passed to DataModelImp as the receiver of the
 * request outcome.
 */
public class LevelActivity extends BaseActivity implements GetListener {

    /**
     * Screen name passed to Appsee.startScreen each time the activity resumes.
     */
    public static final String ANALYTICS_TAG = "English Level Screen View";
    ConnectionDetector connectionDetector;
    /**
     * Lowercase key of the chosen level ("beginner", "intermediate" or "advanced"), and null until
     * the first box tap. unselectButtons reads it to find the box to revert, and the next button
     * will not start a request while it is null.
     */
    String selectedLevel;
    /**
     * Loading dialog created by showProgress and closed by dismissProgress; each showProgress call
     * replaces it with a new Dialog.
     */
    private Dialog dialog;
    private FirebaseAnalytics mFirebaseAnalytics;
    @BindView(R.id.level_screen_title)
    TextView screen_title;
    @BindView(R.id.level_screen_desc)
    TextView screen_desc;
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
     * Set only after a failed request: the reload row of the error dialog.
     */
    RelativeLayout sayfayiYenile;
    //region ********** listener area (dinleyicilerin oldugu bolum) **********
    OneShotClickListener beginnerBoxClickListener = new OneShotClickListener(100) {
        // Runs unselectButtons before assigning selectedLevel, because it needs the previous value
        // to know which box to revert. For example, with "advanced" chosen, a beginner tap reverts
        // the advanced box and then selects beginner.
        @Override
        public void onOneShotClick(View v) {
            //ilk degisiklik yapilmadan diger seviyeler unselect duruma dusuruluyor
            unselectButtons("beginner");
            //next butonu aktif gorunume getiriyoruz
            next_button.setBackgroundResource(R.drawable.radius_level_next_button_active);
            //next_btn click edilebilir hale getiriliyor
            next_button.setClickable(true);
            //selected level degiskenine beginner atanip o sekilde degisiklik yapiliyor
            selectedLevel = "beginner";
            selectButtons(selectedLevel);
        }
    };
    /**
     * Same sequence as the beginner listener, using "intermediate". Tapping the box that is
     * already selected skips the revert and replays the select fade on that box.
     */
    OneShotClickListener intermediateBoxClickListener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            //ilk degisiklik yapilmadan diger seviyeler unselect duruma dusuruluyor
            unselectButtons("intermediate");
            //next butonu aktif gorunume getiriyoruz
            next_button.setBackgroundResource(R.drawable.radius_level_next_button_active);
            //next_btn click edilebilir hale getiriliyor
            next_button.setClickable(true);
            //selected level degiskenine intermediate atanip o sekilde degisiklik yapiliyor
            selectedLevel = "intermediate";
            selectButtons(selectedLevel);
        }
    };
    /**
     * Same sequence using "advanced". The string must match, ignoring case, what unselectButtons
     * and selectButtons compare against.
     */
    OneShotClickListener advancedBoxClickListener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            //ilk degisiklik yapilmadan diger seviyeler unselect duruma dusuruluyor
            unselectButtons("advanced");
            //next butonu aktif gorunume getiriyoruz
            next_button.setBackgroundResource(R.drawable.radius_level_next_button_active);
            //next_btn click edilebilir hale getiriliyor
            next_button.setClickable(true);
            //selected level degiskenine advanced atanip o sekilde degisiklik yapiliyor
            selectedLevel = "advanced";
            selectButtons(selectedLevel);
        }
    };
    /**
     * Checks connectivity first and then whether a level was chosen. Only after both checks does
     * it start the request, so neither a missing connection nor a missing choice opens the loading
     * dialog.
     */
    OneShotClickListener nextButtonClickListener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {

            //eger internet yoksa snack bar ile uyari
            if (!connectionDetector.isConnected()) {
                showSnackBarPurple(getString(R.string.internet_connection), R.mipmap.connection_snackbar);
            } else {
                //hicbir seviye secilmemisse loading asamasina girmeden snackbar gosteriliyor
                if (selectedLevel != null) {
                    //loading progress
                    showProgress();
                    //next buttona basip secim yaptiktan sonra next uzerinden bir daha istek yapmamasi icin
                    next_button.setClickable(false);
                    // The stored user is read, changed and written back before the request, so the
                    // new level is kept locally even if the request fails. The request then takes
                    // its token, level and interest from this same object.
                    UserModel userModel = UserPreference.getInstance().readUser();
                    //User level'i guncellemek icin yeni selectedLevel degiskeni onu field'a atiyoruz
                    userModel.setLevel(selectedLevel);
                    //yeni user gelen userModeli userPreference'da guncelliyoruz
                    UserPreference.getInstance().setUserPreference(userModel);
                    //token, level ve interest bilgileri userModel uzerinden gonderiliyor
                    interestAndLevelService(userModel.getToken(), userModel.getLevel(), userModel.getInterest());

                    Bundle bundle = new Bundle();
                    // This int hides the String field selectedLevel for the rest of the block and
                    // holds the numeric code sent to analytics.
                    int selectedLevel;
                    // Maps the saved level to a code: "beginner" gives 1, "intermediate" gives 2,
                    // and "advanced" or "advance" gives 3. Any other text gives 0. Case is
                    // ignored, so "Beginner" and "beginner" both give 1.
                    if (userModel.getLevel().equalsIgnoreCase("beginner") || userModel.getLevel().equalsIgnoreCase("Beginner")) {
                        selectedLevel = 1;
                    } else if (userModel.getLevel().equalsIgnoreCase("Intermediate")) {
                        selectedLevel = 2;
                    } else if (userModel.getLevel().equalsIgnoreCase("Advance") || userModel.getLevel().equalsIgnoreCase("Advanced")) {
                        selectedLevel = 3;
                    } else {
                        selectedLevel = 0;
                    }
                    bundle.putInt("selected_level_name", selectedLevel);

                    Log.d("Level:", userModel.getLevel());
                    // The event carries only the numeric code under selected_level_name; the text
                    // level goes to the debug log line above.
                    mFirebaseAnalytics.logEvent("English_level_screen_view", bundle);
                } else {
                    // Reached when next is tapped before any box was chosen; the hard-coded
                    // message is shown and no request starts.
                    showSnackBarPurple("Lütfen İngilizce seviyenizi seçiniz", R.mipmap.level);
                }
            }
        }
    };
    //endregion

    @Override
    protected void attachBaseContext(Context newBase) {
        // Routes this activity's view inflation through ViewPump, whose Calligraphy interceptor is
        // configured in initViews.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected int getLayoutResourceId() {
        // Layout that must contain every id referenced by the @BindView fields.
        return R.layout.activity_level;
    }

    @Override
    protected void initViews() {

        // Registers a global ViewPump with a Calligraphy interceptor. Its default font is the bold
        // font file under fonts/, and a view can choose its own font through the fontPath
        // attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Gotham-Bold_TR.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Binding must come before setTextSize and the setOnClickListener calls, since both use
        // the @BindView fields, which are null until bound.
        ButterKnife.bind(this);
        // Shared by the next button listener and interestAndLevelService for their online checks.
        connectionDetector = new ConnectionDetector(this);
        setTextSize();
        //set click listeners
        beginner_box.setOnClickListener(beginnerBoxClickListener);
        intermediate_box.setOnClickListener(intermediateBoxClickListener);
        advanced_box.setOnClickListener(advancedBoxClickListener);
        next_button.setOnClickListener(nextButtonClickListener);

    }

    /**
     * Returns the activity itself; used as the context of the error dialog.
     */
    protected Context getContext() {
        return LevelActivity.this;
    }

    /**
     * Titles get getSize16 and descriptions get getSize14, both in dip units, so the sizes scale
     * with screen density.
     */
    private void setTextSize() {
        screen_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getSize16());
        screen_desc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getSize14());
        beginner_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getSize16());
        beginner_desc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getSize14());
        intermediate_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getSize16());
        intermediate_desc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getSize14());
        advanced_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getSize16());
        advanced_desc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getSize14());
    }


    /**
     * Second connectivity check right before sending. When offline it shows the snackbar and sends
     * nothing; otherwise DataModelImp sends the data and reports back to this activity as
     * listener.
     */
    private void interestAndLevelService(String token, String level, List<Integer> category) {
        //check internet
        if (!connectionDetector.isConnected()) {
            showSnackBarPurple(getString(R.string.internet_connection), R.mipmap.connection_snackbar);
        } else {
            DataModelImp.getInstance().sendDataToServerAndForwardResultToPresenter(this, token, level, category);
        }
    }

    /**
     * Changes only the box matching button, ignoring case; any other text does nothing.
     */
    private void selectButtons(String button) {

        if (button.equalsIgnoreCase("beginner")) {
            // Each ImageView gets a fresh transition drawable, and startTransition(400) fades from
            // its first layer to its second over 400 ms. The cast requires these resources to be
            // transition drawables, or it throws ClassCastException.
            beginner_text_background_image.setImageResource(R.drawable.transition_level_text_background);
            beginner_circle_border.setImageResource(R.drawable.transition_level_circle_background);
            ((TransitionDrawable) beginner_text_background_image.getDrawable()).startTransition(400);
            ((TransitionDrawable) beginner_circle_border.getDrawable()).startTransition(400);
            // White text is the selected look; unselectButtons restores blue titles and purple
            // descriptions.
            beginner_title.setTextColor(getResources().getColor(R.color.white));
            beginner_desc.setTextColor(getResources().getColor(R.color.white));
        } else if (button.equalsIgnoreCase("intermediate")) {
            intermediate_text_background_image.setImageResource(R.drawable.transition_level_text_background);
            intermediate_circle_border.setImageResource(R.drawable.transition_level_circle_background);
            ((TransitionDrawable) intermediate_text_background_image.getDrawable()).startTransition(400);
            ((TransitionDrawable) intermediate_circle_border.getDrawable()).startTransition(400);
            intermediate_title.setTextColor(getResources().getColor(R.color.white));
            intermediate_desc.setTextColor(getResources().getColor(R.color.white));
        } else if (button.equalsIgnoreCase("advanced")) {
            advanced_text_background_image.setImageResource(R.drawable.transition_level_text_background);
            advanced_circle_border.setImageResource(R.drawable.transition_level_circle_background);
            ((TransitionDrawable) advanced_text_background_image.getDrawable()).startTransition(400);
            ((TransitionDrawable) advanced_circle_border.getDrawable()).startTransition(400);
            advanced_title.setTextColor(getResources().getColor(R.color.white));
            advanced_desc.setTextColor(getResources().getColor(R.color.white));
        }
    }


    /**
     * Reverts at most one box: the box for the current selectedLevel, and only when it is not the
     * tapped box. With no prior choice (null), nothing happens.
     */
    private void unselectButtons(String button) {

        if (selectedLevel != null) {
            if (!button.equalsIgnoreCase("advanced") && selectedLevel.equalsIgnoreCase("advanced")) {
                // The unselect drawables play their own 400 ms transition, the counterpart of the
                // select fade.
                advanced_text_background_image.setImageResource(R.drawable.transition_level_text_background_unselect);
                advanced_circle_border.setImageResource(R.drawable.transition_level_circle_background_unselect);
                ((TransitionDrawable) advanced_text_background_image.getDrawable()).startTransition(400);
                ((TransitionDrawable) advanced_circle_border.getDrawable()).startTransition(400);
                advanced_title.setTextColor(getResources().getColor(R.color.zenlario_blue));
                advanced_desc.setTextColor(getResources().getColor(R.color.zenlario_purple));

            } else if (!button.equalsIgnoreCase("intermediate") && selectedLevel.equalsIgnoreCase("intermediate")) {
                intermediate_text_background_image.setImageResource(R.drawable.transition_level_text_background_unselect);
                intermediate_circle_border.setImageResource(R.drawable.transition_level_circle_background_unselect);
                ((TransitionDrawable) intermediate_text_background_image.getDrawable()).startTransition(400);
                ((TransitionDrawable) intermediate_circle_border.getDrawable()).startTransition(400);
                intermediate_title.setTextColor(getResources().getColor(R.color.zenlario_blue));
                intermediate_desc.setTextColor(getResources().getColor(R.color.zenlario_purple));

            } else if (!button.equalsIgnoreCase("beginner") && selectedLevel.equalsIgnoreCase("beginner")) {
                beginner_text_background_image.setImageResource(R.drawable.transition_level_text_background_unselect);
                beginner_circle_border.setImageResource(R.drawable.transition_level_circle_background_unselect);
                ((TransitionDrawable) beginner_text_background_image.getDrawable()).startTransition(400);
                ((TransitionDrawable) beginner_circle_border.getDrawable()).startTransition(400);
                beginner_title.setTextColor(getResources().getColor(R.color.zenlario_blue));
                beginner_desc.setTextColor(getResources().getColor(R.color.zenlario_purple));

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back explicitly opens the interest screen and finishes this one instead of using the
        // default back behaviour.
        startActivity(new Intent(LevelActivity.this, InterestActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Appsee.startScreen(ANALYTICS_TAG);
    }

    /**
     * Receives the request outcome. The next button is made clickable again before branching, so
     * it is tappable after either result.
     */
    @Override
    public void getResultAfterRequestWithParameter(Boolean successful) {
        dismissProgress();
        next_button.setClickable(true);
        //request sonrasi user yeniden okunuyor
        UserModel userModel = UserPreference.getInstance().readUser();

        if (successful) {
            // finish() removes this screen, so going back from the home screen does not return
            // here.
            startActivity(new Intent(LevelActivity.this, HomeActivity.class));
            finish();
        } else {

            // A local dialog, separate from the loading dialog field. showErrorDialog must give it
            // a layout containing sayfayi_yenile_layout, or the findViewById call below returns
            // null.
            Dialog dialog = new Dialog(getContext());
            showErrorDialog(dialog);

            //User level'i guncellemek icin yeni selectedLevel degiskeni onu field'a atiyoruz
            userModel.setLevel(selectedLevel);
            //yeni user gelen userModeli userPreference'da guncelliyoruz
            UserPreference.getInstance().setUserPreference(userModel);
            // Captures token, level and interest at the moment of failure; the retry lambda
            // resends these captured values.
            InterestAndLevelModel model = new InterestAndLevelModel(
                    userModel.getToken(), userModel.getLevel(), userModel.getInterest());
            sayfayiYenile = dialog.findViewById(R.id.sayfayi_yenile_layout);
            sayfayiYenile.setClickable(true);
            // Retry closes the error dialog and sends the request again from this screen, which
            // gets its result.
            sayfayiYenile.setOnClickListener(view -> {
                if (dialog.isShowing() && dialog != null) {
                    dialog.dismiss();
                }
                interestAndLevelService(model.getToken(), model.getLevel(), model.getCategory());
            });

        }
    }

    /**
     * Builds an untitled loading dialog with a transparent window background and a running Newton
     * cradle animation. setCancelable(false) keeps back presses from closing it while the request
     * runs.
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
        // Relies on showProgress having already assigned dialog, and dismisses it only while it is
        // showing.
        if (dialog.isShowing()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
