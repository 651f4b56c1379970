package com.zenlario.learnenglish.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.activity.NewRegister.view.RegisterViaPhoneAndMailActivity;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private String routeFrom(UserModel stored) {
        AppHost.start();
        UserPreference.getInstance().setUserPreference(stored);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.pass(1800);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void noStoredUserGoesToRegisterAndAFullUserGoesHome() {
        assertEquals(RegisterViaPhoneAndMailActivity.class.getName(), routeFrom(null));

        UserModel user = new UserModel();
        user.setToken("token-1");
        user.setInterest(Arrays.asList(1, 2));
        user.setLevel("1");
        assertEquals(HomeActivity.class.getName(), routeFrom(user));
    }
}
