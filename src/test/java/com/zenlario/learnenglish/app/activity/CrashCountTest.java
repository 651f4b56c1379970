/*
 * Checks how crashes are counted. An uncaught exception on a worker thread must raise the stored
 * crash count to 1 and stamp the time, and the exception must still reach the default handler that
 * was installed before. The splash screen then keeps or zeroes a count of 2, depending on how old
 * the last crash is. A second test clicks the two buttons of the exception screen. All state
 * passes through the UserPreference singleton, so each step stores a user before it builds the
 * screen that reads that user.
 */
package com.zenlario.learnenglish.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.SpeakingRegisterTime.SpeakingRegisterTimeActivity;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CrashCountTest {

    /**
     * Stores a user with a count of 2 whose last crash was the given number of days ago. It then
     * builds the splash screen and returns the count the screen leaves stored.
     */
    private static int crashCountAfterSplash(long crashedDaysAgo) {
        UserModel user = new UserModel();
        user.setCrashedCount(2);
        user.setLastCrashedTime(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(crashedDaysAgo)));
        UserPreference.getInstance().setUserPreference(user);
        Robolectric.buildActivity(SplashActivity.class).setup();
        return UserPreference.getInstance().readUser().getCrashedCount();
    }

    @Test
    public void anUncaughtExceptionCountsOnceAndSplashResetsTheCountAfterThreeDays() throws Exception {
        AppHost.start();
        // Kept so the finally block can put it back, otherwise the recording lambda would stay the
        // default handler for later tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] handedOn = new Throwable[1];
        // Set before any screen is built, so a handler installed during setup finds this one as
        // the previous default; the single-slot array records the Throwable that reaches it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn[0] = e);
        try {
            UserPreference.getInstance().setUserPreference(new UserModel());
            // The crash is thrown only after both screens are set up, and the counting asserted
            // below relies on that order.
            Robolectric.buildActivity(SpeakingRegisterTimeActivity.class).setup();
            Robolectric.buildActivity(ExceptionActivity.class).setup();
            RuntimeException crash = new RuntimeException("crash");
            Thread worker = new Thread(() -> {
                throw crash;
            });
            worker.start();
            // The uncaught handler runs on the dying thread before it terminates, so once join
            // returns the count has already been written.
            worker.join();
            UserModel stored = UserPreference.getInstance().readUser();
            assertEquals(1, stored.getCrashedCount());
            // The stamp must be under 60 seconds old, which shows this crash set it rather than an
            // earlier one.
            assertTrue(System.currentTimeMillis() - stored.getLastCrashedTime().getTime() < 60_000);
            assertSame(crash, handedOn[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }

        // Two days is inside the three-day window, so the count stays 2. Four days is past it, so
        // the splash resets the count to 0.
        assertEquals(2, crashCountAfterSplash(2));
        assertEquals(0, crashCountAfterSplash(4));
    }

    @Test
    public void theExceptionScreenReloadsHomeOrExits() throws Exception {
        // A registered user is stored first so that reloading has a home screen to reach.
        SalesTest.registeredUser("05550001501");
        Activity screen = Robolectric.buildActivity(ExceptionActivity.class).setup().get();
        screen.findViewById(R.id.activity_exception_button_reload_app).performClick();
        assertEquals(HomeActivity.class, AppHost.next(screen).getClass());
        // Reload both starts home and finishes the exception screen.
        assertTrue(screen.isFinishing());

        Activity again = Robolectric.buildActivity(ExceptionActivity.class).setup().get();
        again.findViewById(R.id.activity_exception_button_exit).performClick();
        // Exit only finishes the screen; nothing else is asserted about it.
        assertTrue(again.isFinishing());
    }
}
