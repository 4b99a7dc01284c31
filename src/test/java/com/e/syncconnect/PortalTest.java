package com.e.syncconnect;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.e.syncconnect.checkin.CheckAccountTypefragment;
import com.e.syncconnect.server.PortalServer;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLConnection;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: the app under Robolectric against the in-process stand-in portal, reset to
 * its seed before each test, with location permission granted and a fix fed to the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PortalTest.AreaGeocoder.class)
public abstract class PortalTest {

    /** Where the device's geocoder puts every fix. */
    protected static final String ADDRESS = "Andheri East, Mumbai 400069";

    protected PortalServer server;
    protected Application app;

    @Before
    public void startPortal() throws Exception {
        server = PortalServer.shared();
        // The portal is shared by the whole JVM, so it is reset here as well as after each test:
        // if the after-step's drain times out, its reset never runs.
        server.reset();
        app = RuntimeEnvironment.getApplication();
        startProviders();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS);
        // The geocoder shadow answers ADDRESS for any coordinates, so these numbers matter only
        // where the raw fix is read.
        feedLocation(19.1136, 72.8697);
    }

    /**
     * The host's part of an app start that Robolectric leaves out: the providers the merged manifest
     * declares are created (Picasso's finds its context there), and the files provider reads its
     * roots afresh (it keeps them for the whole JVM, and each test has a new data directory).
     */
    static void startProviders() throws ReflectiveOperationException {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The map is static, hence get(null). Clearing it makes the next path lookup read the
        // roots under this test's data directory.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Answers still on their way arrive and are handled, as a user who waits a moment sees them. */
    protected void drain() {
        long end = System.currentTimeMillis() + 200;
        // Both conditions must hold, so answers whose requests start during the first 200 ms are
        // also waited for.
        idleUntil(() -> server.busy() == 0 && System.currentTimeMillis() > end);
    }

    /**
     * This test's late answers are handled while its screens are alive, so none reaches the next test's;
     * the portal is the seed again before the next test's app start fetches from it.
     */
    @After
    public void drainAnswers() throws IOException {
        drain();
        server.reset();
        // Each test has a new Application, so Firebase's default app must be dropped for the next
        // app start to initialize it again.
        FirebaseApp.clearInstancesForTest();
    }

    /** A GPS fix, as the device's location service would deliver it. */
    protected void feedLocation(double latitude, double longitude) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Without an enabled GPS provider, requests for its updates would not see the fix.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Both clocks are set so the fix reads as new to code that compares its age with the
        // present.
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
            // The looper is idled before each check, so even a condition already true costs one 20
            // ms step.
            idleFor(20);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // The real sleep gives OkHttp's threads time to deliver; without it the loop would
                // spin on the looper alone.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the answers still under way arrive, as the user's pause between two picks does. */
    protected static void pause() {
        long end = System.currentTimeMillis() + 400;
        // This always waits the full 400 ms, whether or not the portal has anything under way.
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** The next activity the given one started, once it has started one. */
    protected static Intent nextStarted(Activity from) {
        // Peek leaves the intent queued, so the get below still returns it.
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
        idle();
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static void click(Dialog dialog, int id) {
        click(dialog.findViewById(id));
    }

    protected static void click(View root, int id) {
        click(root.findViewById(id));
    }

    protected static void click(View view) {
        // performClick returns true only when a click listener ran. A view without one fails here,
        // unlike the activity overload.
        assertTrue(view.performClick());
        idle();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    protected static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    /** The text the view shows, "" while there is no such view. */
    protected static String text(View view) {
        // A view that is not a TextView throws ClassCastException here.
        return view == null ? "" : ((TextView) view).getText().toString();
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
        // The password typed here must match the one registeredInstall stores.
        type(login, R.id.otp_view, "1234");
        click(login, R.id.activity_welcome_login_BTn);
        return nextStarted(login);
    }

    /** Logs in and opens Home as the app does. */
    protected HomeActivity home(String mobile) {
        return Robolectric.buildActivity(HomeActivity.class, logIn(mobile)).setup().get();
    }

    /** Home as Ravi Kumar (sales), then the "Meetings Check-in" tab: the check-in screen in its frame. */
    protected HomeActivity meetingsTab() {
        HomeActivity home = home("9000000001");
        homeTab(home, 2, R.id.meetingFrame, CheckAccountTypefragment.class);
        return home;
    }

    /** Selects Home's tab at the index; the fragment its frame shows, once it is of the given type and has its view. */
    protected static Fragment homeTab(HomeActivity home, int index, int frameId, Class<? extends Fragment> type) {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(index).select();
        // The type check keeps the previous tab's fragment, still in the frame, from ending the
        // wait early.
        idleUntil(() -> type.isInstance(frame(home, frameId)) && frame(home, frameId).getView() != null);
        return frame(home, frameId);
    }

    /** The fragment an activity's frame shows, whichever fragment manager holds it. */
    protected static Fragment frame(FragmentActivity activity, int id) {
        ViewGroup frame = activity.findViewById(id);
        // The last child is the fragment added most recently, so it is the one on top.
        return frame == null || frame.getChildCount() == 0 ? null : FragmentManager.findFragment(frame.getChildAt(frame.getChildCount() - 1));
    }

    /** What the Meetings tab's frame shows. */
    protected static Fragment meetingFrame(HomeActivity home) {
        // Unlike frame(), this searches only the activity's own fragment manager.
        return home.getSupportFragmentManager().findFragmentById(R.id.meetingFrame);
    }

    /** Taps Check In on the check-in screen; the details dialog once its departments have loaded. */
    protected static Dialog openCheckInDialog(View screen) {
        click(screen, R.id.checkInBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Three entries is what the seed's departments fill the spinner to. Fewer means the answer
        // has not arrived yet.
        idleUntil(() -> spinner(dialog, R.id.spnrdepartment).getCount() == 3);
        return dialog;
    }

    /** The spinner of a dialog. */
    protected static Spinner spinner(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /** A JPEG photo of the given size, as the camera or the gallery holds it. */
    protected static byte[] photo(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Puts the file in the cache and has the device's files under the authority serve it. */
    protected void serve(String authority, String name, byte[] content) throws IOException {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), content);
        // The path is static, so the latest serve() decides the file for every DeviceFiles
        // instance built so far.
        DeviceFiles.path = file.getPath();
        // create(authority) registers the provider under that authority, so content uris naming it
        // reach this instance.
        Robolectric.buildContentProvider(DeviceFiles.class).create(authority);
    }

    /** The device's geocoder: every fix lies in Andheri East, Mumbai. */
    @Implements(Geocoder.class)
    public static class AreaGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, ADDRESS);
            address.setLocality("Mumbai");
            address.setAdminArea("Maharashtra");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            // There is always exactly one result, whatever maxResults asks for.
            return Collections.singletonList(address);
        }
    }

    /**
     * The device's gallery and documents: every uri stands for the file at {@link #path}, with its path
     * (the media store's column), name, size and the type its name tells.
     */
    public static class DeviceFiles extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, OpenableColumns.DISPLAY_NAME,
                    OpenableColumns.SIZE});
            // The projection, selection and uri are ignored. A missing file gives size 0, since
            // File.length returns 0 for it.
            cursor.addRow(new Object[]{path, new File(path).getName(), new File(path).length()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // An extension URLConnection does not know yields null here.
            return URLConnection.guessContentTypeFromName(path);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
