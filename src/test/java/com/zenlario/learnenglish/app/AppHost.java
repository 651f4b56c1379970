package com.zenlario.learnenglish.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import com.zenlario.learnenglish.app.json.ApiClient;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The host's part of a run: the backend replacement on this machine with the base-address setting
 * pointed at it, Retrofit answering on the main looper as on a device, time passing, and the screen
 * that an activity starts.
 */
public final class AppHost {

    private AppHost() {
    }

    /**
     * Call this before any request or screen in a test. Every call sets zenlario.server again from
     * BackendServer.start, and TestData.post reads whatever the latest call set.
     */
    public static void start() {
        // Read by Retrofit when it first loads: callbacks then come on the main looper.
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("zenlario.server", "http://127.0.0.1:" + BackendServer.start(0));
        // A tap posts ButterKnife's re-enabling of taps to the main looper, which the end of a test discards.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // The snackbar queue outlives a test, and an earlier test's snackbar would hold back this one's.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(AppHost.class.getClassLoader(),
                "com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
    }

    /**
     * Holds the Retrofit client from before serverDown. Pair each serverDown with one serverUp
     * after it: a second serverDown saves the port-1 client over the first one, and serverUp with
     * no serverDown before it writes null into ApiClient.
     */
    private static Object client;

    /** Lets the app's requests fail, as with no server reachable, until serverUp. */
    public static void serverDown() {
        client = ReflectionHelpers.getStaticField(ApiClient.class, "retrofit");
        // The replacement client points at port 1 on this machine, so requests fail on connecting
        // instead of getting an error reply.
        ReflectionHelpers.setStaticField(ApiClient.class, "retrofit", new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:1/").addConverterFactory(GsonConverterFactory.create()).build());
    }

    public static void serverUp() {
        ReflectionHelpers.setStaticField(ApiClient.class, "retrofit", client);
    }

    /** Lets the given time pass on the main looper while the network threads answer. */
    public static void pass(long millis) {
        // Runs at least 300 ms even for pass(0), so answers to a request just sent still get a
        // chance to arrive.
        long end = System.currentTimeMillis() + Math.max(millis, 300);
        while (System.currentTimeMillis() < end) {
            // Each round moves the looper clock 50 ms but sleeps only 20 ms, so posted delays fire
            // early. For example, pass(1800) fits at most 90 rounds, so the looper can move up to
            // 4.5 s while the network threads get 1.8 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and stops early, so less time passes than was
                // asked.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Opens the next screen that the activity started, or answers null when it started none. */
    public static Activity next(Activity activity) throws ClassNotFoundException {
        // Taking the intent consumes it, so a second call on the same activity sees the start
        // after it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An implicit intent, such as one for a browser or a mail app, has no component and also
        // answers null.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The new screen receives the intent with its extras and is taken through setup, up to
        // resumed and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Draws the activity's window into target/screenshots/NAME.png (native graphics). */
    public static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The window must already be laid out; a width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshotDir", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
