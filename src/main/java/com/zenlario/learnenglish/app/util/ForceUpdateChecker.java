/*
 * Decides at startup whether the installed app must be updated, using values read from Firebase
 * Remote Config, and reports the outcome through one listener callback. A caller starts with
 * with(context).onUpdateNeeded(listener), then either calls build() and check(), or calls check()
 * on the builder in one step. The callback receives the update URL from remote config when an
 * update is required and the fixed string startrouter otherwise, so the listener must tell those
 * two apart.
 */
package com.zenlario.learnenglish.app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class ForceUpdateChecker {

    private static final String TAG = ForceUpdateChecker.class.getSimpleName();
    public static final String KEY_UPDATE_REQUIRED = "force_update_required";
    public static final String KEY_CURRENT_VERSION = "force_update_current_version";
    public static final String KEY_UPDATE_URL = "force_update_store_url";

    /**
     * May be null when the builder was given no listener.
     */
    private OnUpdateNeededListener onUpdateNeededListener;
    private Context context;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public ForceUpdateChecker(Context context, OnUpdateNeededListener onUpdateNeededListener) {
        this.context = context;
        this.onUpdateNeededListener = onUpdateNeededListener;
    }

    public void check() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        Log.d("remote messaging:", "now on checked");

        // Reads only values already active in Remote Config; nothing here fetches them.
        if (remoteConfig.getBoolean(KEY_UPDATE_REQUIRED)) {
            // Get the required version from firebase remote config
            String currentVersion = remoteConfig.getString(KEY_CURRENT_VERSION);
            // Get the version name of the application
            String appVersion = getAppVersion(context);
            // Get update url from firebase remote config
            String updateUrl = remoteConfig.getString(KEY_UPDATE_URL);

            Log.d("remote messaging:", "appversinon: " + appVersion);
            Log.d("remote messaging:", "currnetversion: " + currentVersion);
            Log.d("remote messaging:", "update url:" + updateUrl);


            // Check is update required.
            if (!TextUtils.equals(currentVersion, appVersion) && onUpdateNeededListener != null) {
                onUpdateNeededListener.onUpdateNeeded(updateUrl);
            } else {

                // Versions match: continue with the router
                onUpdateNeededListener.onUpdateNeeded("startrouter");

            }
        } else {
            onUpdateNeededListener.onUpdateNeeded("startrouter");


        }
    }


    /**
     * Get version name of the application without letters and dashes
     *
     * @param context
     * @return
     */
    private String getAppVersion(Context context) {
        // Stays empty when the package lookup fails, which then differs from any non-empty remote
        // version.
        String result = "";

        try {
            result = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // Removes every letter and dash, so 1.4.2-beta becomes 1.4.2 before it is compared.
            result = result.replaceAll("[a-zA-Z]|-", "");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }

        return result;
    }


    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String updateUrl);
    }


    public static class Builder {

        private Context context;
        private OnUpdateNeededListener onUpdateNeededListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
            this.onUpdateNeededListener = onUpdateNeededListener;
            return this;
        }

        public ForceUpdateChecker build() {
            return new ForceUpdateChecker(context, onUpdateNeededListener);
        }

        /**
         * Builds and runs the check at once, returning the checker so it can be run again.
         */
        public ForceUpdateChecker check() {
            ForceUpdateChecker forceUpdateChecker = build();
            forceUpdateChecker.check();

            return forceUpdateChecker;
        }
    }
}
