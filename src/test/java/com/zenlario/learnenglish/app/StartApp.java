package com.zenlario.learnenglish.app;

import android.app.Activity;

import com.zenlario.learnenglish.app.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android starts it, with Robolectric as the host (see README): SplashActivity,
 * then each screen it leads to, printing its class and saving a screenshot under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.start();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The loop ends only at a screen that starts no activity, or starts one with no component.
        for (int step = 1; screen != null; step++) {
            AppHost.pass(2000);
            System.out.println("Screen " + step + ": " + screen.getClass().getName()
                    + " -> " + AppHost.screenshot(screen, step + "-" + screen.getClass().getSimpleName()));
            screen = AppHost.next(screen);
        }
    }
}
