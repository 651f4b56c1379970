/*
 * Shows five swipeable introduction pages and then routes the user to the first setup step still
 * missing. onCreate inflates the layout, binds the pager and fills it through loadOnBoarding.
 * router is the exit point: it marks the stored user as having loaded the app before, saves that,
 * and opens InterestActivity, LevelActivity or HomeActivity depending on which user fields are
 * set.
 */
package com.zenlario.learnenglish.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.level.LevelActivity;
import com.zenlario.learnenglish.app.adapter.OnBoardingSwipeAdapter;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.OnBoardingModel;
import com.zenlario.learnenglish.app.util.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingActivity extends AppCompatActivity {


    @BindView(R.id.onboarding_activity_viewpager)
    ViewPager viewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        // Binding must follow setContentView, since the ViewPager is looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        loadOnBoarding(viewPager);
    }

    private void loadOnBoarding(ViewPager viewPager) {
        // Pages appear in list order. Each one pairs a short and a long text resource with an
        // image, a background color and a button label, and only the last page uses a different
        // label.
        List<OnBoardingModel> onBoardingModelList = new ArrayList<>();
        onBoardingModelList.add(new OnBoardingModel(
                R.string.onboarding_oneSelectLevelShort,
                R.string.onboarding_oneSelectLevelLong,
                R.drawable.onboarding_first,
                Color.parseColor("#87499e"),
                "Sonraki"));
        onBoardingModelList.add(new OnBoardingModel(
                R.string.onboarding_twoSelectVideoShort,
                R.string.onboarding_twoSelectVideoLong,
                R.drawable.onboarding_second,
                Color.parseColor("#f5841f"),
                "Sonraki"));
        onBoardingModelList.add(new OnBoardingModel(
                R.string.onboarding_threeSelectWordsShort,
                R.string.onboarding_threeSelectWordsLong,
                R.drawable.onboarding_three,
                Color.parseColor("#f85343"),
                "Sonraki"));
        onBoardingModelList.add(new OnBoardingModel(
                R.string.onboarding_fourGoQuizShort,
                R.string.onboarding_fourGoQuizLong,
                R.drawable.onboarding_four,
                Color.parseColor("#4caf49"),
                "Sonraki"));
        onBoardingModelList.add(new OnBoardingModel(
                R.string.onboarding_fiveComeAgainShort,
                R.string.onboarding_fiveComeAgainLong,
                R.drawable.onboarding_five,
                Color.parseColor("#7fb2e7"),
                "Bitir"));

        // The adapter gets the support fragment manager together with the five pages.
        OnBoardingSwipeAdapter onBoardingSwipeAdapter = new OnBoardingSwipeAdapter(getSupportFragmentManager(), onBoardingModelList);
        viewPager.setAdapter(onBoardingSwipeAdapter);
    }


    public void router() {

        // The user is read, flagged and written back before routing, so the flag is saved
        // whichever screen opens next.
        UserModel user = UserPreference.getInstance().readUser();
        user.setLoadBefore(true);
        UserPreference.getInstance().setUserPreference(user);

        // Interests are checked first: a null or empty interest list leads to InterestActivity
        // whatever the level is. Every branch finishes this activity, so Back does not return to
        // the introduction.
        if (user.getInterest() == null || user.getInterest().size() == 0) {
            Intent intent = new Intent(this, InterestActivity.class);
            startActivity(intent);
            finish();
        } else {
            // A null level, or one equal to the empty string, leads to LevelActivity; only with
            // both interests and level set does HomeActivity open.
            if (user.getLevel() == null || user.getLevel().equalsIgnoreCase("")) {
                Intent intent = new Intent(this, LevelActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

}
