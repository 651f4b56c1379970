// Stand-in for Crashlytics crash reporting (not served by any registry): an uncaught crash is
// written to Logcat and handed on to the handler that was there before; nothing leaves the device.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static boolean started;

    @Override
    protected void start(Context context) {
        if (started) {
            return;
        }
        started = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e("Crashlytics", "crash on thread " + thread.getName(), error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
