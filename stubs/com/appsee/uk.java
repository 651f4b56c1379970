// Stand-in for the Appsee SDK's internal error logger uk (not served by any registry), as ll.java
// calls it: writes the failure to Logcat only.
package com.appsee;

import android.util.Log;

final class uk {

    private uk() {
    }

    static void g(Throwable error, String format, Object... args) {
        Log.e("Appsee", String.format(format, args), error);
    }
}
