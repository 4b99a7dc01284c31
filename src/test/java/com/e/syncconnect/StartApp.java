package com.e.syncconnect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.e.syncconnect.server.PortalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): the app from SplashActivity on a fresh install, under Robolectric,
 * against the stand-in portal. Prints each screen it reaches (activity and visible texts) and writes
 * its screenshot to target/screens/. Run with {@code mvn -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /** The portal runs before the app starts, so that the app's start reaches it too (its Remote Config fetch). */
    @BeforeClass
    public static void startPortal() throws Exception {
        PortalServer.shared();
    }

    @Test
    public void start() throws Exception {
        PortalTest.startProviders();
        System.out.println("[start] portal at " + System.getProperty("syncconnect.liveUrl"));
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int n = 1; screen != null; n++) {
            show(screen, n);
            // The wait is the loop's only stop: a screen that opens nothing within 10 s ends the
            // run, so a screen routing later than that ends it too.
            Intent next = nextScreen(screen, 10000); // Splash routes after 6 s
            screen = next == null ? null : Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
    }

    /** The next screen the activity opens within the wait, past the system's permission prompts. */
    private static Intent nextScreen(Activity from, long waitMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + waitMillis;
        while (System.currentTimeMillis() < end) {
            // Runs the main-thread work that is due, so results posted from background threads get
            // handled between polls.
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            // Intents without a component, such as the system's permission prompts, are taken off
            // the queue and the poll retries at once; only an empty queue sleeps.
            if (next == null) Thread.sleep(50);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The cast is unchecked, so a component that is not an Activity passes here and fails only
        // when it is built.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void show(Activity screen, int n) throws Exception {
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        String name = screen.getClass().getSimpleName();
        System.out.println("[start] screen " + n + ": " + name + " " + texts);
        // The size comes from the qualifiers: 360x640 dp at xhdpi (2x) is 720x1280 px. A decor
        // view not yet laid out has size 0, and createBitmap rejects that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Zero-padding keeps the files in screen order, e.g. screen 3 gives
        // "03-SplashActivity.png".
        File file = new File("target/screens", String.format("%02d-%s.png", n, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot " + file.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so a whole hidden subtree is
        // skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText reports its hint, so empty fields still show their placeholder. A
            // plain TextView never falls back to its hint, and a missing hint is dropped by the
            // null check.
            CharSequence shown = text.getText().length() == 0 && view instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) texts.add(shown.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
