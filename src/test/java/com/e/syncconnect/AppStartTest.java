/*
 * Starts the application under Robolectric and checks three things: the application object is
 * exposed, Firebase is initialised, and the remote-config defaults lead to no forced update.
 */
package com.e.syncconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.e.syncconnect.util.ForceUpdateChecker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The Application starts as on a device: Firebase set up, remote-config defaults in force. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void resetFirebase() {
        // Clears the registered FirebaseApp instances after each test, so the next test's
        // application start does not find a default app already registered.
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void applicationStarts_withFirebaseAndUpdateDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof MyApplication);
        // MyApplication's static context must be the same object Robolectric built for the test.
        assertEquals(context, MyApplication.getAppContext());
        assertFalse(FirebaseApp.getApps(context).isEmpty());

        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        assertFalse(config.getBoolean("force_update_required"));
        // The current version is read back as the string "15", and the required flag defaults to
        // false.
        assertEquals("15", config.getString("force_update_current_version"));

        // with the defaults no update is asked for
        List<String> asked = new ArrayList<>();
        // The listener gets the new version, the current one and a JSON value, but records only
        // the new version; that is enough to tell whether it was called.
        ForceUpdateChecker.with(context).onUpdateNeeded((newVersion, current, json) -> asked.add(newVersion)).check();
        assertTrue(asked.isEmpty());
    }
}
