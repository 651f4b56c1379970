/*
 * Checks where the splash screen sends each stored user state. routeFrom resets the app, stores
 * the given user, starts the splash, waits out its delay and returns the class name of the started
 * activity. The route therefore depends only on the stored user and happens after the delay. Other
 * tests cover the logo shortcut, a required update taken from remote config defaults, and
 * challenge links saved to shared preferences.
 */
package com.zenlario.learnenglish.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.TestData;
import com.zenlario.learnenglish.app.activity.NewLogin.view.LoginViaPhoneAndEmailActivity;
import com.zenlario.learnenglish.app.activity.NewRegister.view.RegisterViaPhoneAndMailActivity;
import com.zenlario.learnenglish.app.activity.level.LevelActivity;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private String routeFrom(UserModel stored) {
        AppHost.start();
        UserPreference.getInstance().setUserPreference(stored);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 1800 ms must cover the splash delay; with too short a wait, getNextStartedActivity
        // returns null and getComponent throws NullPointerException.
        AppHost.pass(1800);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void noStoredUserGoesToRegisterAndAFullUserGoesHome() {
        // A null stored user leads to registration; the next splash runs without a new
        // AppHost.start and still has no user.
        assertEquals(RegisterViaPhoneAndMailActivity.class.getName(), routeFrom(null));
        // Left during the delay and opened again, the splash still routes.
        SplashActivity left = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().restart().resume().get();
        AppHost.pass(1800);
        assertEquals(RegisterViaPhoneAndMailActivity.class.getName(), shadowOf(left).getNextStartedActivity().getComponent().getClassName());

        // A token, two interests and a level together count as a finished user and lead home.
        UserModel user = new UserModel();
        user.setToken("token-1");
        user.setInterest(Arrays.asList(1, 2));
        user.setLevel("1");
        assertEquals(HomeActivity.class.getName(), routeFrom(user));
    }

    @Test
    public void eachUnfinishedStoredStateRoutesToItsScreen() {
        // The states form a ladder on one mutated user. An empty user goes to login, a token alone
        // to onboarding, a token with loadBefore to interest, and adding one interest to level.
        assertEquals(LoginViaPhoneAndEmailActivity.class.getName(), routeFrom(new UserModel()));

        UserModel user = new UserModel();
        user.setToken("token-1");
        assertEquals(OnBoardingActivity.class.getName(), routeFrom(user));
        user.setLoadBefore(true);
        assertEquals(InterestActivity.class.getName(), routeFrom(user));
        user.setInterest(Collections.singletonList(1));
        assertEquals(LevelActivity.class.getName(), routeFrom(user));
    }

    @Test
    public void tappingTheLogoRoutesAtOnceAndARequiredUpdateStopsTheRouter() {
        AppHost.start();
        UserPreference.getInstance().setUserPreference(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The logo click routes at once, with no wait. getNextStartedActivity removes the start it
        // returns, so the null after 1800 ms shows the delayed route did not start a second
        // activity.
        splash.findViewById(R.id.splash_zenlario_image).performClick();
        assertEquals(RegisterViaPhoneAndMailActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        AppHost.pass(1800);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The defaults demand version "99.0" with the update required. A splash started under them
        // starts no activity and leaves a dialog showing.
        Map<String, Object> config = new HashMap<>();
        config.put("force_update_required", true);
        config.put("force_update_current_version", "99.0");
        config.put("force_update_store_url", "https://play.google.com/store/apps/details?id=x");
        FirebaseRemoteConfig.getInstance().setDefaults(config);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.pass(1800);
        // The required flag is set back to false only after the splash has run its delay under it.
        config.put("force_update_required", false);
        FirebaseRemoteConfig.getInstance().setDefaults(config);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aChallengeLinkStoresTheInvitersTokenTheVideoAndTheResult() {
        AppHost.start();
        UserPreference.getInstance().setUserPreference(null);
        Context app = RuntimeEnvironment.getApplication();
        // A link with no query stores no incoming token. A link ending "?token-a?3?2/3" stores the
        // token in one preference file and the video id and score in another.
        Robolectric.buildActivity(SplashActivity.class, TestData.linkIntent(SplashActivity.class, "https://www.quizinvite.example/")).setup();
        AppHost.pass(300);
        assertNull(app.getSharedPreferences("incomingTokenXml", Context.MODE_PRIVATE).getString("incomingUserToken", null));
        Robolectric.buildActivity(SplashActivity.class,
                TestData.linkIntent(SplashActivity.class, "https://www.quizinvite.example/?token-a?3?2/3")).setup();
        AppHost.pass(300);
        assertEquals("token-a", app.getSharedPreferences("incomingTokenXml", Context.MODE_PRIVATE).getString("incomingUserToken", null));
        SharedPreferences challenge = app.getSharedPreferences("videosharedXml", Context.MODE_PRIVATE);
        assertEquals("3", challenge.getString("incomingVideoId", null));
        assertEquals("2/3", challenge.getString("incomingTestResult", null));
    }
}
