/*
 * Drives the onboarding screen under Robolectric. Each test stores a user in UserPreference,
 * builds the activity, clicks buttons on the ViewPager page now shown, and reads the next activity
 * the shadow recorded. One test walks the next button across all five pages, then checks that
 * finishing opens InterestActivity and persists the loaded-before flag. The other checks that skip
 * picks the following screen from whether the stored user has interests and a level.
 */
package com.zenlario.learnenglish.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.level.LevelActivity;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    /**
     * The user is stored before the activity is built, because setup runs create, start and
     * resume, and anything the screen reads from UserPreference during those calls must already be
     * this user.
     */
    private OnBoardingActivity start(UserModel user) {
        UserPreference.getInstance().setUserPreference(user);
        return Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
    }

    /** The view of the page the user sees now. */
    private View page(OnBoardingActivity onBoarding) {
        ViewPager pager = onBoarding.findViewById(R.id.onboarding_activity_viewpager);
        // Asks the adapter for the item at the current position and takes its fragment's view, so
        // clicks land on the visible page rather than on page zero.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    private String routeAfterSkip(UserModel user) {
        OnBoardingActivity onBoarding = start(user);
        // Each call builds a fresh activity, so the three routes checked below share only the
        // stored user.
        page(onBoarding).findViewById(R.id.fragment_onboarding_skip_textview).performClick();
        // Takes the first activity started after the click; a missing start would throw
        // NullPointerException here.
        return shadowOf(onBoarding).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nextLeadsThroughTheFivePagesThenToInterestsAndOnboardingIsRemembered() {
        UserModel user = new UserModel();
        user.setToken("token-1");
        OnBoardingActivity onBoarding = start(user);
        ViewPager pager = onBoarding.findViewById(R.id.onboarding_activity_viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        // Four clicks move the pager from page 0 to page 4, the last of five; idling the main
        // looper after each click lets the page change settle before page() looks up the next
        // button.
        for (int shown = 0; shown < 4; shown++) {
            page(onBoarding).findViewById(R.id.fragment_onboarding_next_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, pager.getCurrentItem());
        // On the last page the same next button carries a finishing label, and clicking it ends
        // onboarding.
        Button finish = page(onBoarding).findViewById(R.id.fragment_onboarding_next_button);
        assertEquals("Bitir", finish.getText().toString());
        finish.performClick();
        assertEquals(InterestActivity.class.getName(),
                shadowOf(onBoarding).getNextStartedActivity().getComponent().getClassName());
        // readUser reads the stored user back, so this checks that the flag was persisted and not
        // only set on an object in memory.
        assertTrue(UserPreference.getInstance().readUser().isLoadBefore());
    }

    @Test
    public void skipRoutesByWhatIsStored() {
        UserModel user = new UserModel();
        user.setToken("token-1");
        // The same user object is mutated and stored again on each call: with no interests the
        // route is InterestActivity, with interests but no level it is LevelActivity, and with
        // both it is HomeActivity.
        assertEquals(InterestActivity.class.getName(), routeAfterSkip(user));
        user.setInterest(Collections.singletonList(1));
        assertEquals(LevelActivity.class.getName(), routeAfterSkip(user));
        user.setLevel("beginner");
        assertEquals(HomeActivity.class.getName(), routeAfterSkip(user));
    }
}
