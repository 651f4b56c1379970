/*
 * Drives the settings screen end to end under Robolectric. Each test signs a user in, opens the
 * settings fragment from the drawer, and taps one preference row. It then works the dialog or
 * screen that row opened and checks the result through a toast, the next started activity, or a
 * request to the test server. The helpers share the user and settings fields, so open or settings
 * must run before tap, and tap before answer or press. Saved values are read back from the server
 * with the stored user's token, not from the screen alone.
 */
package com.zenlario.learnenglish.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.TestData;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.TestUsers;
import com.zenlario.learnenglish.app.activity.level.SideLevelActivity;
import com.zenlario.learnenglish.app.fragment.SettingsFragment;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The signed-in user whose token goes into every read-back request; set by open, and set
     * directly in the switch test.
     */
    private UserModel user;
    /**
     * The fragment found in the settings container of the activity the drawer opened. Only
     * settings() replaces it, so a test calls settings() again after a change to see fresh
     * summaries.
     */
    private SettingsFragment settings;

    /**
     * Takes an email or a phone string as the sign-in name, then opens settings. tap, welcome and
     * the read-back requests all need both fields set here.
     */
    private void open(String address) throws Exception {
        user = TestUsers.signIn(address);
        settings();
    }

    private void settings() throws Exception {
        // The cast expects the drawer entry to start SettingsActivity; any other activity throws
        // ClassCastException here.
        Activity activity = TestUsers.fromDrawer(R.string.nav_settings);
        settings = (SettingsFragment) ((SettingsActivity) activity).getSupportFragmentManager().findFragmentById(R.id.settings_container);
    }

    /**
     * Clicks the row with this key and returns the activity AppHost.next reports after that click.
     * Rows that only show a dialog ignore the returned value.
     */
    private Activity tap(String key) throws Exception {
        settings.findPreference(key).performClick();
        return AppHost.next(settings.getActivity());
    }

    /** Types the texts into the latest dialog's fields and presses its positive button. */
    private static void answer(String... texts) {
        // Only the latest alert dialog is used, so answer must come right after the tap that
        // opened it. Texts are matched by position to the children of the dialog's LinearLayout.
        // getChildAt returns null past the last child, so passing extra texts throws
        // NullPointerException.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout fields = (LinearLayout) shadowOf(dialog).getView();
        for (int i = 0; i < texts.length; i++) {
            ((EditText) fields.getChildAt(i)).setText(texts[i]);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait after the positive button lets its reply arrive before the caller reads a toast
        // or posts to the server.
        AppHost.pass(800);
    }

    /**
     * Each call is a new request, so a check always sees the server's current profile rather than
     * an earlier copy.
     */
    private JsonObject welcome() throws Exception {
        return TestData.post("api/home/welcome", "{\"token\":\"" + user.getToken() + "\"}");
    }

    /**
     * Returns the same screen it clicked on, so the call can be nested inside AppHost.next to
     * reach the activity the click started.
     */
    private static Activity press(Activity screen, int button) {
        screen.findViewById(button).performClick();
        AppHost.pass(800);
        return screen;
    }

    @Test
    public void nameRowSavesTheName() throws Exception {
        open("ada@example.com");
        tap("app_preferences_nameAndSurname");
        answer("Ada", "Yılmaz");
        // welcome() runs twice, once for the name and once for the surname; the two values are
        // joined with one space before the compare.
        assertEquals("Ada Yılmaz", welcome().get("Name").getAsString() + " " + welcome().get("Surname").getAsString());
    }

    @Test
    public void couponRowGivesAKnownCodesDiscountAndRefusesAnUnknownOne() throws Exception {
        open("5550000001");
        tap("app_preferences_sale_coupons");
        // The coupon dialog is answered twice. The second answer again takes the latest alert
        // dialog, so the dialog for the refused code is found the same way as the first.
        answer("SPRING25");
        assertEquals("Yüzde 25 indirim kazandınız", ShadowToast.getTextOfLatestToast());
        answer("WELCOME11");
        assertEquals("Unknown coupon code", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordRowChangesThePasswordAndRefusesAWrongOldOne() throws Exception {
        open("5550000002");
        Activity screen = tap("app_preferences_password");
        ((EditText) screen.findViewById(R.id.edittext_old_password)).setText("wrong");
        ((EditText) screen.findViewById(R.id.edittext_new_password)).setText("secret1");
        // After the refused attempt, the retry is typed into the activity AppHost.next returns.
        screen = AppHost.next(press(screen, R.id.btn_change_password));
        assertEquals("Old password is wrong", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.edittext_old_password)).setText(user.getConfirmCode());
        ((EditText) screen.findViewById(R.id.edittext_new_password)).setText("secret1");
        // The confirm code stored on the signed-in user serves as the correct old password; a
        // successful change leads to HomeActivity.
        assertEquals(HomeActivity.class, AppHost.next(press(screen, R.id.btn_change_password)).getClass());
        // A login with the phone and the new password must answer with error false, which proves
        // the server kept the change.
        assertFalse(TestData.post("api/account/login", "{\"phone\":\"5550000002\",\"password\":\"secret1\"}").get("error").getAsBoolean());
    }

    @Test
    public void phoneRowAddsChangesAndDeletesTheNumberOfTheRightLength() throws Exception {
        open("bora@example.com");
        Activity screen = tap("app_preferences_tel_no");
        EditText number = screen.findViewById(R.id.edittext_tel_text);
        // A nine-digit number and a ten-character one containing a letter each draw their own
        // toast. Only the ten-digit number reaches the server.
        number.setText("532123456");
        press(screen, R.id.btn_change_telno);
        assertEquals("Eksik tuşladınız.", ShadowToast.getTextOfLatestToast());
        number.setText("532123456a");
        press(screen, R.id.btn_change_telno);
        assertEquals("Yalnızca sayı siriniz.", ShadowToast.getTextOfLatestToast());
        number.setText("5321234567");
        press(screen, R.id.btn_change_telno);
        // The server stores the number with 0090 in front, so "5321234567" comes back as
        // "00905321234567", while the row summary shows the ten digits as typed.
        assertEquals("00905321234567", welcome().get("Phone").getAsString());

        // The fragment is fetched again so its summary reflects the saved number rather than the
        // state from before the edit.
        settings();
        assertEquals("5321234567", settings.findPreference("app_preferences_tel_no").getSummary());
        screen = tap("app_preferences_tel_no");
        ((EditText) screen.findViewById(R.id.edittext_tel_text)).setText("5329876543");
        press(screen, R.id.btn_change_telno);
        assertEquals("00905329876543", welcome().get("Phone").getAsString());

        settings();
        screen = tap("app_preferences_tel_no");
        // The delete button first shows a confirm alert. Its positive button has to be clicked,
        // and time passed, before the toast and the missing Phone field can be checked.
        press(screen, R.id.btn_change_telno_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.pass(800);
        assertEquals("Telefon numarası silindi.", ShadowToast.getTextOfLatestToast());
        assertFalse(welcome().has("Phone"));
    }

    @Test
    public void categoryRowSavesTheInterests() throws Exception {
        open("5550000003");
        // The extra wait lets the interest list load before its rows are read by index.
        Activity screen = tap("app_preferences_category");
        AppHost.pass(800);
        RecyclerView categories = screen.findViewById(R.id.side_interest_screen_recyclerView);
        // Rows 0 and 2 are picked, yet the saved ids are expected as 2 and 3, so the ids differ
        // from the row positions.
        categories.getChildAt(0).findViewById(R.id.rLayoutImage).performClick();
        categories.getChildAt(2).findViewById(R.id.rLayoutImage).performClick();
        assertEquals(HomeActivity.class, AppHost.next(press(screen, R.id.side_interest_screen_devam_et)).getClass());
        // The regex turns each {"id":N,...} object into its single digit, so the array of objects
        // reads "[2,3]". An id of two or more digits would not match and would stay unchanged.
        assertEquals("[2,3]", TestData.post("api/interest/getinterestbyuser", "{\"token\":\"" + user.getToken() + "\"}")
                .getAsJsonArray("category").toString().replaceAll("\\{\"id\":(\\d)[^}]*}", "$1"));
    }

    @Test
    public void levelRowSavesTheLevel() throws Exception {
        open("5550000004");
        Activity screen = tap("app_preferences_level");
        press(screen, R.id.level_screen_intermediate_box);
        assertEquals(HomeActivity.class, AppHost.next(press(screen, R.id.level_screen_next_button)).getClass());
        // After AppHost.next has taken the HomeActivity start, nothing more may be queued on the
        // level screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("intermediate", TestData.post("api/account/userprofiledetails", "{\"token\":\"" + user.getToken() + "\"}")
                .getAsJsonObject("UserResultLevel").get("Level").getAsString());

        // With the stored level cleared and no box chosen, pressing next starts no activity.
        user.setLevel(null);
        UserPreference.getInstance().setUserPreference(user);
        assertNull(shadowOf(press(tap("app_preferences_level"), R.id.level_screen_next_button)).getNextStartedActivity());
    }

    @Test
    public void levelRowSendsARefusedLevelAgainFromTheErrorDialog() throws Exception {
        // A stored user with an unknown token makes the level request fail and show the error
        // dialog. Clicking its refresh layout sends the level again, which fails again and shows a
        // new dialog, while the level screen stays open.
        AppHost.start();
        UserModel stranger = new UserModel();
        stranger.setToken("unknown");
        stranger.setLevel("beginner");
        UserPreference.getInstance().setUserPreference(stranger);
        Activity screen = press(Robolectric.buildActivity(SideLevelActivity.class).setup().get(), R.id.level_screen_next_button);
        Dialog error = ShadowDialog.getLatestDialog();
        error.findViewById(R.id.sayfayi_yenile_layout).performClick();
        AppHost.pass(800);
        assertNotSame(error, ShadowDialog.getLatestDialog());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void categoryRowLeftOfflineGoesBackToSettings() throws Exception {
        // An empty stored category list and no networks leave the interest screen offline. The
        // started activity is read only after the controller has been paused, stopped and
        // destroyed.
        UserPreference.getInstance().setCategoryDesc(new ArrayList<>());
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        ActivityController<SideInterestActivity> screen = Robolectric.buildActivity(SideInterestActivity.class).setup();
        screen.get().onBackPressed();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(screen.pause().stop().destroy().get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneVideoSwitchStaysOnAndRowsFollowTheLoginType() throws Exception {
        // The 1000 seconds are stored before settings opens, so the later check can see whether
        // the value changed. A phone sign-in shows the password row and hides the phone row.
        user = TestUsers.signIn("5550000005");
        user.setTimeSpentSeconds(1000L);
        UserPreference.getInstance().setUserPreference(user);
        settings();
        assertTrue(settings.findPreference("app_preferences_password").isVisible());
        assertFalse(settings.findPreference("app_preferences_tel_no").isVisible());
        SwitchPreferenceCompat unwatched = settings.findPreference("app_preferences_switch_show_unwatched");
        SwitchPreferenceCompat watched = settings.findPreference("app_preferences_switch_show_haswatched");
        // The two switches act as a pair: clicking one turns it off and turns the other on.
        // Clicking the other reverses that, and the stored user ends with unwatched on and watched
        // off.
        unwatched.performClick();
        assertEquals("false true", unwatched.isChecked() + " " + watched.isChecked());
        watched.performClick();
        assertEquals("true false", unwatched.isChecked() + " " + watched.isChecked());
        UserModel stored = UserPreference.getInstance().readUser();
        assertEquals("true false", stored.isShowingUnWatchedVideos() + " " + stored.isShowingWatchedVideos());
        assertTrue("the time sent with the profile request is not kept", stored.getTimeSpentSeconds() < 1000);
        // a rotation builds the screen and its settings again
        Robolectric.buildActivity(SettingsActivity.class).setup().recreate();

        // A user signed in as "fb1001" gets the opposite rows: the phone row shown and the
        // password row hidden.
        open("fb1001");
        assertFalse(settings.findPreference("app_preferences_password").isVisible());
        assertTrue(settings.findPreference("app_preferences_tel_no").isVisible());
    }
}
