/*
 * Logs out from the drawer. The test stores a user with the load-before flag set and a crash count
 * of 2, opens the splash screen, moves on to home and taps the last drawer row. After the
 * confirmation dialog is accepted, the login screen must open, and the stored user must have lost
 * its token and e-mail while keeping the flag and the count.
 */
package com.zenlario.learnenglish.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.NewUser;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.NewLogin.view.LoginViaPhoneAndEmailActivity;
import com.zenlario.learnenglish.app.adapter.drawer.DrawerItem;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeLogoutTest {

    @Test
    public void theDrawerLogOutRowClearsTheUserButWhatTheCodeKeepsAndShowsLogin() throws Exception {
        // The account comes from NewUser with one interest and a level set, so the splash screen
        // has a complete user to route.
        UserModel user = NewUser.account("leaving@mail.example").setInterest(Arrays.asList(1)).setLevel("1");
        user.setLoadBefore(true);
        user.setCrashedCount(2);
        UserPreference.getInstance().setUserPreference(user);
        UserPreference.getInstance().setCategoryDesc(new ArrayList<>());
        // The splash screen gets 1800 ms before the next screen is read, and home then gets 1500
        // ms before its drawer is read.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.pass(1800);
        Activity home = AppHost.next(splash);
        AppHost.pass(1500);
        ListView drawer = home.findViewById(R.id.drawer_list);
        // Log out is taken as the last row, and the title check guards that position before the
        // click.
        int row = drawer.getCount() - 1;
        assertEquals(home.getString(R.string.nav_log_out), ((DrawerItem) drawer.getItemAtPosition(row)).getTitle());
        // The row click only opens a confirmation; the positive button is what logs out.
        drawer.performItemClick(null, row, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.pass(0);
        assertEquals(LoginViaPhoneAndEmailActivity.class, AppHost.next(home).getClass());
        UserModel left = UserPreference.getInstance().readUser();
        assertNull(left.getToken());
        assertNull(left.getEmail());
        // These two fields survive log out, while the token and the e-mail are cleared.
        assertTrue(left.isLoadBefore());
        assertEquals(2, left.getCrashedCount());
    }
}
