/*
 * Decides from Firebase Remote Config values whether the installed build is too old. A caller goes
 * through with(context), sets a listener with onUpdateNeeded, then calls check(); the builder then
 * makes a checker that reads the values already active in the shared Remote Config instance and
 * compares the remote version with the app's versionCode. The listener is called at most once per
 * check, on the calling thread. Nothing is fetched here, so the result depends on what was
 * activated before.
 */
package com.e.syncconnect.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Reads the remote-config keys that MyApplication sets and tells the listener when the remote
 * version is newer than the installed versionCode and an update is required.
 */
public class ForceUpdateChecker {

    private static final String TAG = "ForceUpdateChecker";

    private static final String KEY_UPDATE_REQUIRED = "force_update_required";
    private static final String KEY_CURRENT_VERSION = "force_update_current_version";
    // {"versionName","tag","updateList":[{"srNo","pointName"}]}, as JSONParser reads it.
    private static final String KEY_UPDATE_JSON = "force_update_json";

    private final Context context;
    private final OnUpdateNeededListener onUpdateNeededListener;

    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String newVersionCode, String currentVersionName, String json);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private ForceUpdateChecker(Context context, OnUpdateNeededListener onUpdateNeededListener) {
        this.context = context;
        this.onUpdateNeededListener = onUpdateNeededListener;
    }

    private void check() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // When the flag is false or unset, nothing else is read and the listener is not called.
        if (!remoteConfig.getBoolean(KEY_UPDATE_REQUIRED)) {
            return;
        }
        String currentVersion = remoteConfig.getString(KEY_CURRENT_VERSION);
        // Example: remote "42" against versionCode 41 gives 42 > 41, so the listener fires; remote
        // "41" against 41 does not.
        if (isNewer(currentVersion, getAppVersionCode())) {
            // The remote version is the one the update dialog names as the latest.
            onUpdateNeededListener.onUpdateNeeded(currentVersion, currentVersion,
                    remoteConfig.getString(KEY_UPDATE_JSON));
        }
    }

    /**
     * Compares as numbers when both strings parse as longs; otherwise falls back to inequality, so
     * a non-numeric remote value such as "2.1" counts as newer whenever it is not blank and
     * differs from the app's code.
     */
    private static boolean isNewer(String remoteVersion, String appVersion) {
        try {
            return Long.parseLong(remoteVersion.trim()) > Long.parseLong(appVersion);
        } catch (NumberFormatException e) {
            return !remoteVersion.trim().isEmpty() && !remoteVersion.trim().equals(appVersion);
        }
    }

    @SuppressWarnings("deprecation")
    private String getAppVersionCode() {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // versionCode is the deprecated int field, hence the suppression; it becomes a string
            // to be compared with the remote value.
            return String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Package not found: " + e);
            // An empty code cannot parse, so isNewer then treats any non-blank remote version as
            // newer.
            return "";
        }
    }

    public static class Builder {

        private final Context context;
        private OnUpdateNeededListener onUpdateNeededListener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
            this.onUpdateNeededListener = onUpdateNeededListener;
            return this;
        }

        /**
         * Each call builds a fresh checker from the builder's current context and listener, so the
         * same builder can check again.
         */
        public void check() {
            new ForceUpdateChecker(context, onUpdateNeededListener).check();
        }
    }
}
