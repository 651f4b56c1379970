// Stand-in for the Appsee analytics SDK (not served by any registry): screens are only written to
// Logcat when debug logging is on; nothing leaves the device.
package com.appsee;

import android.util.Log;

public final class Appsee {

    private static final String TAG = "Appsee";
    private static boolean debugToLogcat;

    private Appsee() {
    }

    public static void setDebugToLogcat(boolean debug) {
        debugToLogcat = debug;
    }

    /**
     * The API key is ignored; unlike the SDK, no session is recorded or sent.
     */
    public static void start(String apiKey) {
        if (debugToLogcat) {
            Log.d(TAG, "started");
        }
    }

    public static void startScreen(String screenName) {
        if (debugToLogcat) {
            Log.d(TAG, "screen: " + screenName);
        }
    }
}
