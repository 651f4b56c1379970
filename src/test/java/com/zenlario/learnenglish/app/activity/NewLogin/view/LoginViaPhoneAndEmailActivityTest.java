/*
 * Logs in by mail and by phone through the login screen's pager pages, where page 0 is mail and
 * page 1 is phone, with the account's confirmation code as the password. The phone test also
 * checks the error paths: a wrong password, and a category request for an unknown token. Both must
 * show a toast and close the progress dialog. routeAfterLogin feeds an empty category list
 * straight to the fragment to show which screen follows login for a given stored user.
 */
package com.zenlario.learnenglish.app.activity.NewLogin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.NewUser;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.activity.InterestActivity;
import com.zenlario.learnenglish.app.activity.OnBoardingActivity;
import com.zenlario.learnenglish.app.activity.level.LevelActivity;
import com.zenlario.learnenglish.app.fragment.LoginFragment;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LoginViaPhoneAndEmailActivityTest {

    /**
     * Fills in the address field and the password, presses login and passes 1000 before the caller
     * asserts.
     */
    private static void logIn(View page, int field, String address, String password) {
        ((EditText) page.findViewById(field)).setText(address);
        ((EditText) page.findViewById(R.id.login_fragment_password_edittext)).setText(password);
        page.findViewById(R.id.login_fragment_login_button).performClick();
        AppHost.pass(1000);
    }

    @Test
    public void aRegisteredUserLogsInByMail() throws Exception {
        // The confirmation code is the password this account logs in with.
        UserModel user = NewUser.account("reader@mail.example");
        Activity register = NewUser.firstScreen();
        NewUser.tapLink(register, R.id.register_activity_bottombar_textview);
        Activity login = AppHost.next(register);
        logIn(NewUser.page(login, 0), R.id.login_fragment_mail_edittext, "reader@mail.example", user.getConfirmCode());
        assertEquals(OnBoardingActivity.class, AppHost.next(login).getClass());
        assertEquals(user.getToken(), UserPreference.getInstance().readUser().getToken());
        assertEquals("reader@mail.example", UserPreference.getInstance().readUser().getEmail());
    }

    @Test
    public void byPhoneAWrongPasswordAndAFailedCategoryRequestAreShownThenTheRightOneLogsIn() throws Exception {
        UserModel user = NewUser.account("00905321112233");
        // Login starts with no stored user.
        UserPreference.getInstance().setUserPreference(null);
        LoginViaPhoneAndEmailActivity login = Robolectric.buildActivity(LoginViaPhoneAndEmailActivity.class).setup().get();
        View phone = NewUser.page(login, 1);
        // A wrong password shows this toast, closes the dialog and opens no screen.
        logIn(phone, R.id.login_fragment_phone_edittext, "5321112233", "000000");
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());

        // The progress dialog is shown first so the test can see the failure path close it.
        login.showProgress("");
        ((LoginFragment) login.getSupportFragmentManager().getFragments().get(1)).getLoginResponse(new UserModel().setToken("unknown"));
        AppHost.pass(1000);
        assertEquals("Unknown user", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        logIn(phone, R.id.login_fragment_phone_edittext, "5321112233", user.getConfirmCode());
        assertEquals(user.getToken(), UserPreference.getInstance().readUser().getToken());
        // The number is stored with its 0090 prefix even though it was typed without one.
        assertEquals("00905321112233", UserPreference.getInstance().readUser().getPhone());
    }

    /**
     * Stores the user, builds the login screen and hands fragment 0 an empty category list. It
     * returns the class of the activity that starts next.
     */
    private static String routeAfterLogin(UserModel stored) {
        UserPreference.getInstance().setUserPreference(stored);
        LoginViaPhoneAndEmailActivity login = Robolectric.buildActivity(LoginViaPhoneAndEmailActivity.class).setup().get();
        ((LoginFragment) login.getSupportFragmentManager().getFragments().get(0)).getCategories(new ArrayList<>());
        return shadowOf(login).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void afterLoginOnBoardingThenInterestsThenLevelDecideTheScreen() {
        // The checks run in order. Without load-before the user goes to onboarding, without
        // interests to the interest screen, without a level to the level screen, and otherwise
        // home. Each step sets one more field to reach the next screen.
        UserModel user = new UserModel().setToken("token-1");
        assertEquals(OnBoardingActivity.class.getName(), routeAfterLogin(user));
        user.setLoadBefore(true);
        assertEquals(InterestActivity.class.getName(), routeAfterLogin(user));
        user.setInterest(Arrays.asList(1, 2));
        assertEquals(LevelActivity.class.getName(), routeAfterLogin(user));
        user.setLevel("2");
        assertEquals(HomeActivity.class.getName(), routeAfterLogin(user));
    }
}
