/*
 * Drives the home screen against a freshly registered user who has chosen categories 1 and 2 and
 * has finished video 1. The home helper stores the user together with three switches: show watched
 * videos, show unwatched videos, and rate time. It builds the activity and waits until the
 * category pager has an adapter. The tests read the category tabs, their video lists, the
 * recommended pager and the bonus texts. They tap drawer rows through tapRow, which returns the
 * activity the row started, or null when it started none. The rate prompt is followed through to a
 * mail intent.
 */
package com.zenlario.learnenglish.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.TestData;
import com.zenlario.learnenglish.app.activity.Profile.view.UserProfileActivity;
import com.zenlario.learnenglish.app.activity.SalesPremiuminfo.SalesPremiumInfoActivity;
import com.zenlario.learnenglish.app.activity.ShareWithFriend.ShareWithFriendActivity;
import com.zenlario.learnenglish.app.activity.Vocabulary.view.VocabularyActivity;
import com.zenlario.learnenglish.app.adapter.drawer.DrawerItem;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** A new user with the first two categories and the first video watched, at home. */
    private HomeActivity home(String email, boolean watched, boolean unwatched, boolean rateTime) throws Exception {
        // Started before any TestData call, as in every other helper that registers through
        // TestData.
        AppHost.start();
        String token = TestData.register(email);
        TestData.post("api/interest/insertinterest", "{\"token\":\"" + token + "\",\"level\":\"beginner\",\"category\":[1,2]}");
        // Finishing video 1 is what makes "At the Station" the only watched title that the filter
        // tests look for.
        TestData.post("api/video/videofinish", "{\"token\":\"" + token + "\",\"videoid\":1}");
        UserModel user = new UserModel();
        user.setToken(token);
        user.setInterest(Arrays.asList(1, 2));
        user.setLevel("beginner");
        // These three flags come from the helper's arguments and decide which video lists appear
        // and whether the rate prompt is shown.
        user.setShowingWatchedVideos(watched);
        user.setShowingUnWatchedVideos(unwatched);
        user.setRatedTime(rateTime);
        UserPreference.getInstance().setUserPreference(user);
        // Two stored categories, matching the two tabs asserted in the first test.
        TestData.storeCategories(2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits for the welcome answer without letting the 3.5 s of the bonus snackbar pass.
        for (int wait = 0; ((ViewPager) home.findViewById(R.id.home_screen_category_viewPager)).getAdapter() == null && wait < 200; wait++) {
            // At most 200 rounds of 25 ms each, so roughly 5 s of real time. idle runs only tasks
            // that are due now, so work posted with a delay stays pending.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Half a second of looper time lets posted work settle while the bonus texts are still on
        // screen for the assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return home;
    }

    private String categoryTexts(HomeActivity home) {
        // Collects the texts of every page the tab pager holds, so one contains check covers both
        // tabs.
        return TestData.texts(home.findViewById(R.id.home_screen_category_viewPager));
    }

    private Intent tapRow(HomeActivity home, String title) {
        ListView drawer = home.findViewById(R.id.drawer_list);
        // Every row whose title matches is clicked, not only the first one.
        for (int row = 0; row < drawer.getCount(); row++) {
            if (title.equals(((DrawerItem) drawer.getItemAtPosition(row)).getTitle())) {
                drawer.performItemClick(null, row, row);
            }
        }
        // Returns null when the click started no activity, as for a category row or the feedback
        // row.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void welcomeShowsTheCategoryTabsTheirVideosTheRecommendedPagerAndTheBonuses() throws Exception {
        HomeActivity home = home("home@example.com", true, true, false);
        ViewPager tabs = home.findViewById(R.id.home_screen_category_viewPager);
        // Exactly the two chosen categories, with Günlük Yaşam first and Seyahat second.
        assertEquals(2, tabs.getAdapter().getCount());
        assertEquals("Günlük Yaşam", tabs.getAdapter().getPageTitle(0));
        assertEquals("Seyahat", tabs.getAdapter().getPageTitle(1));
        String videos = categoryTexts(home);
        for (String title : Arrays.asList("At the Station", "Buying a Ticket", "Good Morning", "At the Market")) {
            assertTrue(title, videos.contains(title));
        }
        // This title must appear in neither tab.
        assertFalse(videos.contains("The Meeting"));
        ViewPager recommended = home.findViewById(R.id.home_screen_oneriler_viewpager);
        // Four recommended pages here, against one when rate time is on in the last test.
        assertEquals(4, recommended.getAdapter().getCount());
        String screen = TestData.texts(home.getWindow().getDecorView());
        assertTrue(screen.contains("İlk Giriş Bonusu") && screen.contains("Günlük Giriş Bonusu"));

        // Child 0 of the pager is taken as the first tab's page.
        RecyclerView list = tabs.getChildAt(0).findViewById(R.id.fragment_screen__recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.home_screen_recycler_item).performClick();
        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Any id from 1 to 4 is accepted, since the test does not fix which video comes first.
        assertTrue(Arrays.asList(1, 2, 3, 4).contains(preview.getIntExtra("videoid", 0)));

        // The watched first travel row's holder, reused for the unwatched second video, drops its marker.
        list = tabs.getChildAt(1).findViewById(R.id.fragment_screen__recyclerView);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // Before rebinding, the first travel row carries the watched marker.
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.home_screen_video_isWatched).getVisibility());
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.home_screen_video_isWatched).getVisibility());
    }

    @Test
    public void theWatchedAndUnwatchedSwitchesFilterTheLists() throws Exception {
        // With only watched videos shown, the finished video is listed and the unfinished ones are
        // not.
        String watchedOnly = categoryTexts(home("watched@example.com", true, false, false));
        assertTrue(watchedOnly.contains("At the Station"));
        assertFalse(watchedOnly.contains("Buying a Ticket") || watchedOnly.contains("Good Morning"));

        // With only unwatched videos shown, the finished video disappears and the others stay.
        String unwatchedOnly = categoryTexts(home("unwatched@example.com", false, true, false));
        assertTrue(unwatchedOnly.contains("Buying a Ticket") && unwatchedOnly.contains("At the Market"));
        assertFalse(unwatchedOnly.contains("At the Station"));

        // With both switches off, neither "At the Station" nor "At the Market" is listed, so no
        // "At the" text is left.
        assertFalse(categoryTexts(home("none@example.com", false, false, false)).contains("At the"));
    }

    @Test
    public void eachDrawerRowOpensItsScreen() throws Exception {
        HomeActivity home = home("drawer@example.com", true, true, false);
        // Each pair is a drawer title resource and the activity class its row must start.
        Object[][] rows = {
                {R.string.premium_packages, SalesPremiumInfoActivity.class},
                {R.string.my_profile, UserProfileActivity.class},
                {R.string.my_word_list, VocabularyActivity.class},
                {R.string.nav_settings, SettingsActivity.class},
                {R.string.how_to_use, OnBoardingActivity.class},
                {R.string.earnGold, ShareWithFriendActivity.class},
        };
        for (Object[] row : rows) {
            assertEquals(((Class<?>) row[1]).getName(), tapRow(home, home.getString((Integer) row[0])).getComponent().getClassName());
        }
        // The About and Play Store rows start intents whose data is a web address. The Play Store
        // address ends with this app's package name.
        assertEquals("https://www.learning-app.example/", tapRow(home, home.getString(R.string.nav_about_us)).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(),
                tapRow(home, home.getString(R.string.nav_play_store)).getDataString());

        // A category title in the drawer starts no activity; it switches the tab pager to index 1,
        // the Seyahat tab.
        assertNull(tapRow(home, "Seyahat"));
        assertEquals(1, ((ViewPager) home.findViewById(R.id.home_screen_category_viewPager)).getCurrentItem());

        // The feedback row opens a dialog instead of starting an activity.
        assertNull(tapRow(home, home.getString(R.string.nav_feed_back)));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The log-out row: HomeLogoutTest.
    }

    @Test
    public void theRatePromptLeadsToTheFeedbackMail() throws Exception {
        HomeActivity home = home("rate@example.com", true, true, true);
        ViewPager recommended = home.findViewById(R.id.home_screen_oneriler_viewpager);
        // With rate time on, the recommended pager holds a single page.
        assertEquals(1, recommended.getAdapter().getCount());
        // Answering "no" to liking the app and "yes" to giving feedback turns the stored rate-time
        // flag off.
        home.findViewById(R.id.home_screen_rate_button_like_no).performClick();
        home.findViewById(R.id.home_screen_rate_button_feedback_yes).performClick();
        assertFalse(UserPreference.getInstance().readUser().isRatedTime());

        AlertDialog feedback = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(feedback).getView()).setText("Harika bir uygulama");
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent mail = shadowOf(home).getNextStartedActivity();
        // The result is a SENDTO mail intent whose body text ends with what was typed.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:info@learning-app.example", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("Harika bir uygulama"));
    }
}
