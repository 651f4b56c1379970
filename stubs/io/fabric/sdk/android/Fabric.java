// Stand-in for Fabric (not served by any registry): with() starts the kits given, on the device only.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            kit.start(context);
        }
        // New instance each call, unlike Fabric's singleton.
        return new Fabric();
    }
}
