/*
 * Checks the invite and challenge links across two users in one run. storeNewUser registers a
 * token on the test server and stores a local user who already has an interest, a level and stored
 * categories. openFromLink starts the splash with a link intent, follows it to HomeActivity, and
 * then to whatever screen home opens for that link. Each storeNewUser call replaces the stored
 * user, so the second call switches the device to the friend, while the first token is still used
 * for server checks.
 */
package com.zenlario.learnenglish.app.activity.ShareWithFriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.TestData;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.activity.SplashActivity;
import com.zenlario.learnenglish.app.activity.VideoPreviewActivity;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ShareWithFriendActivityTest {

    /** Stores a new user who has chosen interests and level. */
    private String storeNewUser(String email) throws Exception {
        String token = TestData.register(email);
        UserModel user = new UserModel();
        user.setToken(token);
        // One interest, the beginner level and category 1 are stored together, so the splash
        // routes to home instead of stopping at the interest or level screen.
        user.setInterest(Collections.singletonList(1));
        user.setLevel("beginner");
        UserPreference.getInstance().setUserPreference(user);
        TestData.storeCategories(1);
        return token;
    }

    /** The stored user opens the app from the link: splash, home, then the invite screen. */
    private Activity openFromLink(String link) throws Exception {
        // The 1800 ms wait covers the splash delay. The home check fails if the stored user is
        // incomplete or the link sends the splash elsewhere.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, TestData.linkIntent(SplashActivity.class, link)).setup().get();
        AppHost.pass(1800);
        Activity home = AppHost.next(splash);
        assertEquals(HomeActivity.class, home.getClass());
        Activity invited = AppHost.next(home);
        AppHost.pass(1000);
        return invited;
    }

    /**
     * Reads the inviter's bonus totals, sending "empty" in place of a new referral token.
     */
    private JsonObject referrals(String token) throws Exception {
        return TestData.post("api/account/useraddreferancebonus",
                "{\"TokenZenlarioUser\":\"" + token + "\",\"TokenUserNewReferance\":\"empty\"}");
    }

    @Test
    public void aFriendJoiningFromTheSharedInviteEarnsTheInviterGold() throws Exception {
        AppHost.start();
        String inviter = storeNewUser("inviter@example.com");
        ShareWithFriendActivity share = Robolectric.buildActivity(ShareWithFriendActivity.class).setup().get();
        AppHost.pass(1000);
        // A fresh inviter shows the gold total and its unit on two lines, starting at 0.
        assertEquals("0\naltın", ((TextView) share.findViewById(R.id.inviteTotalGoldTextview)).getText().toString());
        share.findViewById(R.id.share_with_your_friend_btn).performClick();
        Intent invite = shadowOf(share).getNextStartedActivity();
        // The share button starts an activity whose intent carries the deep link as a Uri extra.
        // Its query ends with the inviter's token, and the friend is later opened from that link.
        Uri link = invite.getParcelableExtra("com.google.android.gms.appinvite.DEEP_LINK_URL");
        assertTrue(link.toString().endsWith("?" + inviter));

        storeNewUser("friend@example.com");
        Activity invited = openFromLink(link.toString());
        assertEquals(ShareWithFriendActivity.class, invited.getClass());
        assertTrue(TestData.texts(invited.getWindow().getDecorView()).contains("Aramıza Hoşgeldin"));
        // After the friend opens the inviter's link, the inviter has 100 gold from exactly 1
        // referral.
        assertEquals(100, referrals(inviter).get("TotalReferenceGold").getAsInt());
        assertEquals(1, referrals(inviter).get("TotalReferencesCount").getAsInt());
    }

    @Test
    public void aChallengeLinkLeadsToThePreviewOfItsVideo() throws Exception {
        AppHost.start();
        String challenger = storeNewUser("challenger@example.com");
        storeNewUser("challenged@example.com");
        // The challenge link holds the challenger's token, video id 3 and the score "2/3", each
        // after a "?".
        Activity invited = openFromLink("https://www.quizinvite.example/?" + challenger + "?3?2/3");
        TestData.withText(invited.getWindow().getDecorView(), "DEVAM ET").performClick();
        // Pressing continue clears the stored incoming token before the score text appears.
        assertNull(UserPreference.getInstance().readUser().getIncomingToken());
        AppHost.pass(1000);
        assertTrue(TestData.texts(invited.getWindow().getDecorView()).contains("Arkadaşının skoru 2/3"));
        TestData.withText(invited.getWindow().getDecorView(), "VİDEOYA GİT").performClick();
        Intent preview = shadowOf(invited).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview intent carries the link's video id as "videoid"; the default of 0 would show
        // up if the extra were missing.
        assertEquals(3, preview.getIntExtra("videoid", 0));
    }
}
