package com.e.syncconnect;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import com.e.syncconnect.server.PortalServer;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: the app under Robolectric against the in-process stand-in portal, reset to
 * its seed before each test, with location permission granted and a fix fed to the device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTest {

    protected PortalServer server;
    protected Application app;

    @Before
    public void startPortal() throws Exception {
        server = PortalServer.shared();
        server.reset();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS);
        feedLocation(19.1136, 72.8697);
    }

    @After
    public void resetFirebase() {
        FirebaseApp.clearInstancesForTest();
    }

    /** A GPS fix, as the device's location service would deliver it. */
    protected void feedLocation(double latitude, double longitude) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);
    }

    /**
     * Runs the main looper until the condition holds (answers arrive from OkHttp's threads); the
     * looper's clock moves on with real time, so delayed posts run too.
     */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the given one started, once it has started one. */
    protected static Intent nextStarted(Activity from) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An install where the seed employee has registered and set the password "1234". */
    protected void registeredInstall(String mobile, String adminType) {
        SessionManager session = new SessionManager(app);
        session.createLoginSession(mobile, "device-1", adminType);
        session.setKeyPassword("1234");
    }

    /** Logs in through the login screen as a registered seed employee; the Home intent it starts. */
    protected Intent logIn(String mobile) {
        registeredInstall(mobile, "N");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.otp_view, "1234");
        click(login, R.id.activity_welcome_login_BTn);
        return nextStarted(login);
    }

    /** Logs in and opens Home as the app does. */
    protected HomeActivity home(String mobile) {
        return Robolectric.buildActivity(HomeActivity.class, logIn(mobile)).setup().get();
    }
}
