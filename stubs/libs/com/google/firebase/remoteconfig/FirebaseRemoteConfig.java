// Stands in for FirebaseRemoteConfig (com.google.firebase:firebase-config), which is not served: one
// config per process holding the in-app defaults. There is no remote config server here, so fetch()
// fails, nothing is ever activated, and the getters answer from the defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        defaults.putAll(defaultsMap);
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forException(new IllegalStateException(
                "Remote config fetch failed: no remote config server is configured"));
    }

    /** Completes with false: nothing was ever fetched, so the active values stay as they are. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public boolean getBoolean(String key) {
        Object value = getValue(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && value.toString().trim().equalsIgnoreCase("true");
    }

    public String getString(String key) {
        Object value = getValue(key);
        return value == null ? "" : value.toString();
    }

    private synchronized Object getValue(String key) {
        return defaults.get(key);
    }
}
