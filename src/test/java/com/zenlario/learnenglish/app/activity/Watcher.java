package com.zenlario.learnenglish.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.TestData;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.robolectric.Robolectric;

import java.util.Arrays;

/**
 * A user of the backend replacement, registered as the app registers one, stored as the app stores
 * it, opening a video's preview from home.
 */
public final class Watcher {

    /**
     * Only static helpers, so there are no instances.
     */
    private Watcher() {
    }

    /** Registers a new phone user interested in categories 1 and 2 and stores it; answers its token. */
    public static String register() throws Exception {
        AppHost.start();
        // Seven digits at most from nanoTime, not zero-padded. A remainder of 42 gives
        // "009055542". Repeated calls get different numbers, so each test has its own user.
        String phone = "0090555" + System.nanoTime() % 10000000;
        String token = TestData.register(phone);
        // The backend gets the same level and categories that are stored locally below. Screens
        // that check either one see a finished user.
        TestData.post("api/interest/insertinterest", "{\"token\":\"" + token + "\",\"level\":\"1\",\"category\":[1,2]}");
        UserModel user = new UserModel();
        user.setToken(token);
        user.setInterest(Arrays.asList(1, 2));
        user.setLevel("1");
        UserPreference.getInstance().setUserPreference(user);
        return token;
    }

    /** Opens the preview of the video as the home list does and lets the backend answer. */
    public static VideoPreviewActivity preview(String token, int videoId) {
        // The same extras the home list passes: the user's token and the video id.
        Intent intent = new Intent().putExtra("token", token).putExtra("videoid", videoId);
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        AppHost.pass(1000);
        return preview;
    }

    /** From the preview, taps the watch box and opens the video screen. */
    public static Activity watch(VideoPreviewActivity preview) throws Exception {
        preview.findViewById(com.zenlario.learnenglish.app.R.id.video_preview_watch_box).performClick();
        return AppHost.next(preview);
    }

    /**
     * Lets the screen run in short steps, for up to 30 s of its clock, until its bonus rows come
     * up; the 3.5 s bonus snackbar is still up when seen, at any machine speed.
     */
    public static boolean bonusShown(Activity screen) {
        long end = SystemClock.uptimeMillis() + 30000;
        // Each step is 300 ms, well under the snackbar's 3.5 s, so it cannot come and go between
        // two checks.
        while (screen.findViewById(R.id.invite_recyclerview) == null && SystemClock.uptimeMillis() < end) {
            AppHost.pass(300);
        }
        // Checked again after the loop, so reaching the 30 s limit answers false.
        return screen.findViewById(R.id.invite_recyclerview) != null;
    }
}
