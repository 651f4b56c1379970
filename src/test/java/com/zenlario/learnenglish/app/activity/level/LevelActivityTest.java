/*
 * Checks the level screen. Choosing a level and pressing next sends it with the stored interests
 * to the server, stores it in the local user and opens home, while next with no level starts
 * nothing. With a token the server refuses, the error dialog's refresh sends the level again and
 * the screen stays open.
 */
package com.zenlario.learnenglish.app.activity.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.TestData;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

    @Test
    public void theChosenLevelIsSentWithTheInterestsThenHome() throws Exception {
        AppHost.start();
        String token = TestData.register("level@example.com");
        UserModel user = new UserModel();
        user.setToken(token);
        user.setInterest(Arrays.asList(1, 3));
        UserPreference.getInstance().setUserPreference(user);
        // Paused and resumed once after setup, so the resume path has run twice before any click.
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class).setup().pause().resume().get();

        // No level chosen yet, so next must start no activity.
        level.findViewById(R.id.level_screen_next_button).performClick();
        AppHost.pass(300);
        assertNull(shadowOf(level).getNextStartedActivity());

        level.findViewById(R.id.level_screen_intermediate_box).performClick();
        level.findViewById(R.id.level_screen_next_button).performClick();
        AppHost.pass(1000);
        assertEquals(HomeActivity.class.getName(), shadowOf(level).getNextStartedActivity().getComponent().getClassName());
        assertEquals("intermediate", UserPreference.getInstance().readUser().getLevel());
        // The level and the interests 1 and 3 are read back from the server; the second category's
        // id must be 3.
        JsonObject stored = TestData.post("api/account/userprofiledetails", "{\"token\":\"" + token + "\"}");
        assertEquals("intermediate", stored.getAsJsonObject("UserResultLevel").get("Level").getAsString());
        JsonArray interests = TestData.post("api/interest/getinterestbyuser", "{\"token\":\"" + token + "\"}").getAsJsonArray("category");
        assertEquals(2, interests.size());
        assertEquals(3, interests.get(1).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void aRefusedLevelIsSentAgainFromTheErrorDialog() throws Exception {
        AppHost.start();
        UserModel user = new UserModel();
        // A token the server does not know, so sending the level is refused.
        user.setToken("unknown");
        UserPreference.getInstance().setUserPreference(user);
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class).setup().get();
        level.findViewById(R.id.level_screen_beginner_box).performClick();
        level.findViewById(R.id.level_screen_next_button).performClick();
        AppHost.pass(1000);
        Dialog error = ShadowDialog.getLatestDialog();
        // Refresh in the error dialog sends again; the second refusal opens a new dialog, and the
        // screen is not finishing.
        error.findViewById(R.id.sayfayi_yenile_layout).performClick();
        AppHost.pass(1000);
        assertNotSame(error, ShadowDialog.getLatestDialog());
        assertFalse(level.isFinishing());
    }
}
