// Stands in for FirebaseRemoteConfig (com.google.firebase:firebase-config), which is not served: one
// config per Firebase app, holding the in-app defaults and the values last activated. fetch() reads
// the values the company has published from the address in the system property
// syncconnect.remoteConfigUrl (the stand-in portal's RemoteConfig/Fetch, a JSON object of key to
// value); unset or unanswered, the fetch fails and the active values stay. activate() makes the
// fetched values the ones the getters answer; a key not published answers its default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {

    private static final Executor NETWORK = Executors.newSingleThreadExecutor();
    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();
    private Map<String, Object> fetched;

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    /** The config of the default Firebase app. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        defaults.putAll(defaultsMap);
        return Tasks.forResult(null);
    }

    /** Fetches the published values on every call; they wait for {@link #activate()}. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        String url = System.getProperty("syncconnect.remoteConfigUrl");
        if (url == null) {
            return Tasks.forException(new IllegalStateException(
                    "Remote config fetch failed: no remote config server is configured"));
        }
        return Tasks.call(NETWORK, () -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                JSONObject published = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                Map<String, Object> values = new HashMap<>();
                for (Iterator<String> keys = published.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, published.getString(key));
                }
                synchronized (this) {
                    fetched = values;
                }
                return null;
            } finally {
                connection.disconnect();
            }
        });
    }

    /** Completes with true when fetched values became the active ones, false when none were waiting. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return Tasks.forResult(true);
    }

    public boolean getBoolean(String key) {
        Object value = getValue(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Only "true", in any case, counts here; Firebase's config also reads 1, t, yes, y and on
        // as true.
        return value != null && value.toString().trim().equalsIgnoreCase("true");
    }

    public String getString(String key) {
        Object value = getValue(key);
        return value == null ? "" : value.toString();
    }

    private synchronized Object getValue(String key) {
        return active.containsKey(key) ? active.get(key) : defaults.get(key);
    }
}
