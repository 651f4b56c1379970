/*
 * Reports whether any network on the device is currently connected, choosing the platform query by
 * API level.
 */
package com.zenlario.learnenglish.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

public class ConnectionDetector {

    private Context mContext;

    public ConnectionDetector(Context context) {
        mContext = context;
    }

    /**
     * Returns true at the first network in the CONNECTED state and false when none is, so a device
     * whose only network is still connecting counts as offline.
     */
    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From Lollipop on, each Network is queried for its own info; older releases fall back to
        // getAllNetworkInfo, which returns the info array directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] networks = connectivityManager.getAllNetworks();
            for (Network net : networks) {
                // Unlike the older branch, the manager is not checked for null. A network that
                // drops after getAllNetworks has no info left and is skipped.
                NetworkInfo info = connectivityManager.getNetworkInfo(net);
                if (info != null && info.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        } else {
            if (connectivityManager != null) {

                NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
                // A null array is treated like an empty one and ends in false.
                if (info != null) {
                    for (NetworkInfo net : info) {
                        if (net.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
