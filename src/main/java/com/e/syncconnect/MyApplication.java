/*
 * Sets up Firebase when the process starts, registers Remote Config defaults for a forced-update
 * check, and fetches the remote values in the background. It also registers activity lifecycle
 * callbacks that count started activities, so other code can ask whether the app is visible. The
 * application context and the foreground flag are static and read through static getters, and both
 * are set only once onCreate has run.
 */
package com.e.syncconnect;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

public class MyApplication extends MultiDexApplication implements LifecycleObserver {

    /**
     * Assigned in onCreate from getApplicationContext(), so getAppContext() returns null if called
     * earlier.
     */
    private static Context context;


    /**
     * True while at least one activity is started, tracked by counting activity starts and stops.
     */
    private static boolean isForeground;

    /**
     * Counts activities between onActivityStarted and onActivityStopped. For example, A starts
     * (1), B starts (2), A stops (1, still foreground), B stops (0, background).
     */
    private static int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        FirebaseApp.initializeApp(this);

        //app update
        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        Map<String, Object> defaultConfig = new HashMap<>();
        defaultConfig.put("force_update_required", false);
        defaultConfig.put("force_update_current_version", "15");
        defaultConfig.put("force_update_store_url", "https://play.google.com/store/apps/details?id=com.e.syncconnect");

        // These defaults are what Remote Config returns until fetched values are activated, and
        // they stay in use if no fetch succeeds.
        firebaseRemoteConfig.setDefaultsAsync(defaultConfig);

        // The argument is the cache expiration in seconds, so a fetch within 60 seconds of the
        // last one may be served from cache. Fetched values take effect only after activate(),
        // which runs only on success.
        firebaseRemoteConfig.fetch(60)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.d("Test", "remote config is fetched.");
                        firebaseRemoteConfig.activate();
                    }
                });

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                isForeground = true;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Decrements first and then compares, so the flag turns false only when the last
                // started activity stops.
                isForeground = --startedActivities > 0;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    public static Context getAppContext() {
        return context;
    }

    public static boolean isAppForeground() {
        return isForeground;
    }
}
