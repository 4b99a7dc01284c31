/*
 * Drives the account screens end to end under Robolectric against the PortalServer held in server,
 * checking both the screens opened and the records the server keeps. Each test builds real
 * activities, types into views, clicks buttons, then waits for the next started Intent or a toast.
 * The private helpers chain these steps so a test can reach a later screen: register, then OTP,
 * then password creation. Assertions read the server's employee rows, punches and push messages by
 * field name, and one reads its private token map by reflection.
 */
package com.e.syncconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.messaging.FirebaseService;
import com.e.syncconnect.server.PortalServer;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mukesh.OtpView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The account jobs: start, register, verify, password, login, admin, push. */
public class AccountJobsTest extends PortalTest {

    /**
     * The first splash finds no stored registration, so it must route to register; after
     * registeredInstall stores a number with admin flag N, a new splash must go to login.
     */
    @Test
    public void splash_sendsFreshInstallToRegister_loggedInToLogin() {
        SplashActivity fresh = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(RegisterActivity.class.getName(), splashRoute(fresh));

        registeredInstall("9000000001", "N");
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), splashRoute(again));
    }

    /**
     * Uses a number the server knows; the OTP intent must carry that number and admin flag Y, and
     * the server must hold a four-digit OTP for it.
     */
    @Test
    public void register_seedNumberMovesToOtp_badNumbersRefused() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.activity_register_mobile_et, "9000000004");
        click(register, R.id.activity_register_send_otp_btn);
        Intent otp = screen(register);
        assertEquals(RegisterOTPActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("9000000004", otp.getStringExtra("MobileNo"));
        assertEquals("Y", otp.getStringExtra("adminType"));
        assertEquals(4, issuedOtp("9000000004").length());
        // The send button is enabled again after the request, so the user can retry.
        assertTrue(register.findViewById(R.id.activity_register_send_otp_btn).isEnabled());

        RegisterActivity retry = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // A five-digit number is refused at once, without waiting on the server.
        type(retry, R.id.activity_register_mobile_et, "90000");
        click(retry, R.id.activity_register_send_otp_btn);
        assertEquals(retry.getString(R.string.enter_valid_mobile), ShadowToast.getTextOfLatestToast());

        // A well-formed number the server does not know comes back as a 400 whose message is
        // toasted, and no real screen is opened.
        type(retry, R.id.activity_register_mobile_et, "9999999999");
        click(retry, R.id.activity_register_send_otp_btn);
        awaitToast("400 This mobile number is not registered with the company");
        assertNoScreen(retry);
    }

    @Test
    public void verifyOtp_issuedOneOpensPasswordCreation_wrongOneRefused() {
        RegisterOTPActivity otp = otpScreen("9000000005");
        String issued = issuedOtp("9000000005");
        // Picks a code sure to differ from the issued one: 1111 if the issued code is 0000,
        // otherwise 0000.
        type(otp, R.id.otp_view, issued.equals("0000") ? "1111" : "0000");
        click(otp, R.id.activity_otp_verify_btn);
        awaitToast("Invalid OTP, please try again");

        type(otp, R.id.otp_view, issued);
        click(otp, R.id.activity_otp_verify_btn);
        Intent next = screen(otp);
        assertEquals(CreatePassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9000000005", next.getStringExtra("MobileNo"));
        // The password screen must get the same number and the non-admin flag N.
        assertEquals("N", next.getStringExtra("adminType"));
        assertEquals("OTP verified", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resendOtp_afterCountdown_newOtpReplacesOld() {
        RegisterOTPActivity otp = otpScreen("9000000005");
        TextView resend = otp.findViewById(R.id.activity_otp_resend_otp);
        assertFalse(resend.isEnabled());
        // Advances the main looper 30 s of virtual time, after which the resend link must be
        // active and show its normal label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(resend.isEnabled());
        assertEquals(otp.getString(R.string.resend_otp), resend.getText().toString());

        String old = issuedOtp("9000000005");
        click(otp, R.id.activity_otp_resend_otp);
        awaitToast("OTP sent again to 9000000005");
        assertFalse(resend.isEnabled());
        String fresh = issuedOtp("9000000005");
        // The resend must replace the stored code, so below the old code is refused and only the
        // fresh one verifies.
        assertNotEquals(old, fresh);

        type(otp, R.id.otp_view, old);
        click(otp, R.id.activity_otp_verify_btn);
        awaitToast("Invalid OTP, please try again");
        type(otp, R.id.otp_view, fresh);
        click(otp, R.id.activity_otp_verify_btn);
        assertEquals(CreatePassActivity.class.getName(), screen(otp).getComponent().getClassName());
    }

    @Test
    public void createPassword_employeeGoesHome_adminToList_mismatchRefused() {
        CreatePassActivity create = passwordScreen("9000000005");
        // Reads the stored password first so the mismatch case can prove nothing was saved.
        String before = PortalServer.text(employee("9000000005"), "Password");
        type(create, R.id.otp_view, "5678");
        type(create, R.id.otp_view2, "5679");
        click(create, R.id.activity_create_btn);
        assertEquals("Password Not matched!! Please check it!!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, PortalServer.text(employee("9000000005"), "Password"));

        type(create, R.id.otp_view2, "5678");
        click(create, R.id.activity_create_btn);
        Intent home = screen(create);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Karan Shah", home.getStringExtra("employeeName"));
        assertEquals("5678", PortalServer.text(employee("9000000005"), "Password"));
        // A successful creation also leaves the session logged in.
        assertTrue(new SessionManager(app).isLoggedIn());

        // The admin number ends on the admin list instead, carrying all 4 employees.
        CreatePassActivity admin = passwordScreen("9000000004");
        type(admin, R.id.otp_view, "4321");
        type(admin, R.id.otp_view2, "4321");
        click(admin, R.id.activity_create_btn);
        Intent list = screen(admin);
        assertEquals(AdminActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(4, ((List<?>) list.getSerializableExtra("adminList")).size());
        assertEquals("4321", PortalServer.text(employee("9000000004"), "Password"));
    }

    @Test
    public void logIn_opensHomeWithProfile_adminList_badPasswordsStayLocal() {
        // logInAs uses password 1234; home must receive the profile extras, including the latitude
        // to within 1e-6.
        Intent home = logIn("9000000001");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Ravi Kumar", home.getStringExtra("employeeName"));
        assertEquals("Sales Executive", home.getStringExtra("designation"));
        assertEquals("S", home.getStringExtra("UserRole"));
        assertEquals(19.1136, home.getDoubleExtra("wayLatitude", 0), 1e-6);

        Intent admin = logInAs("9000000004", "Y");
        assertEquals(AdminActivity.class.getName(), admin.getComponent().getClassName());
        assertEquals(4, ((List<?>) admin.getSerializableExtra("adminList")).size());

        registeredInstall("9000000002", "N");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String token = new SessionManager(app).getToken();
        // A wrong password gets a toast and an empty one an error on the code view; after a second
        // of idling neither opened a screen or changed the stored token.
        type(login, R.id.otp_view, "9999");
        click(login, R.id.activity_welcome_login_BTn);
        assertEquals("invalid Password Please try Again!!", ShadowToast.getTextOfLatestToast());
        type(login, R.id.otp_view, "");
        click(login, R.id.activity_welcome_login_BTn);
        assertEquals("Please Enter 4 digit Password!!!", ((OtpView) login.findViewById(R.id.otp_view)).getError().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNoScreen(login);
        assertEquals(token, new SessionManager(app).getToken());

        // no cached fix: the login goes out with the first fix
        registeredInstall("9000000001", "N");
        // With the last GPS fix cleared the login waits, and only the fed location lets it through
        // to home.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        LoginActivity noFix = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(noFix, R.id.otp_view, "1234");
        click(noFix, R.id.activity_welcome_login_BTn);
        feedLocation(19.1136, 72.8697);
        assertEquals(HomeActivity.class.getName(), nextStarted(noFix).getComponent().getClassName());
    }

    @Test
    public void adminList_showsLastPunch_searchNarrows_pushIsStored() {
        // Adds a punch for employee 101 before the list opens, so the first row shows that date
        // and time joined by a space.
        JsonObject punch = new JsonObject();
        punch.addProperty("EmpId", "101");
        punch.addProperty("Date", "02/06/2025");
        punch.addProperty("Time", "09:15 AM");
        server.list("punches").add(punch);
        AdminActivity admin = adminScreen();
        assertEquals("4", ((TextView) admin.findViewById(R.id.total_count)).getText().toString());
        List<View> rows = rows(admin);
        // Rows must keep the server's order of the four employees.
        assertEquals(List.of("Ravi Kumar", "Neha Singh", "Arjun Mehta", "Karan Shah"), names(rows));
        assertEquals("02/06/2025 09:15 AM", ((TextView) rows.get(0).findViewById(R.id.logindate)).getText().toString());

        // Search matches "neha" to a name regardless of case, and "Manager" and a run of mobile
        // digits to other row fields; an unmatched term empties the list.
        type(admin, R.id.etSearch, "neha");
        assertEquals(List.of("Neha Singh"), names(rows(admin)));
        type(admin, R.id.etSearch, "Manager");
        assertEquals(List.of("Arjun Mehta"), names(rows(admin)));
        type(admin, R.id.etSearch, "0000005");
        assertEquals(List.of("Karan Shah"), names(rows(admin)));
        type(admin, R.id.etSearch, "nobody");
        assertTrue(rows(admin).isEmpty());

        // Opening the list sends an FCM push; the test waits until the server has stored it, then
        // checks the topic and title.
        idleUntil(() -> server.list("pushMessages").size() > 0);
        JsonObject push = server.list("pushMessages").get(0).getAsJsonObject();
        assertEquals("/topics/sync", PortalServer.text(push, "to"));
        assertEquals("synchronized", PortalServer.text(push.getAsJsonObject("data"), "title"));
    }

    @Test
    public void adminOpensAsEmployee_homeAndLaterCallsAnswerForThatEmployee() throws Exception {
        // Row 1 is Neha Singh; the tap must switch the session and the token to employee 102.
        AdminActivity admin = adminScreen();
        rows(admin).get(1).performClick();
        Intent home = screen(admin);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Neha Singh", home.getStringExtra("employeeName"));
        assertEquals("Warehouse", home.getStringExtra("WorkLocation"));
        SessionManager session = new SessionManager(app);
        assertEquals("102", session.getEmpId());
        assertEquals("102", tokenOwner(session.getToken()));

        // back to the list, the admin opens the app as another employee with the token the app now holds
        rows(admin).get(3).performClick();
        Intent second = screen(admin);
        assertEquals("Karan Shah", second.getStringExtra("employeeName"));
        assertEquals("105", session.getEmpId());
        // The token now held must belong to 105 on the server, not to the admin or to 102.
        assertEquals("105", tokenOwner(session.getToken()));
    }

    @Test
    public void pushNotification_withPayloadPostsNotificationOpeningSplash() {
        // A data-only message must post nothing; a message with gcm.notification keys posts one
        // notification whose tap opens the splash.
        FirebaseService service = Robolectric.setupService(FirebaseService.class);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Bundle dataOnly = new Bundle();
        dataOnly.putString("title", "Sync Connect");
        service.onMessageReceived(new RemoteMessage(dataOnly));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        Bundle message = new Bundle();
        message.putString("gcm.notification.e", "1");
        message.putString("gcm.notification.title", "Sync Connect");
        message.putString("gcm.notification.body", "Your leave is approved");
        service.onMessageReceived(new RemoteMessage(message));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Sync Connect", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your leave is approved", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }

    /** The screen Splash routes to after its 6 s of real time. */
    private static String splashRoute(SplashActivity splash) {
        return screen(splash).getComponent().getClassName();
    }

    /** The next screen the activity opened, past the system's permission prompts. */
    private static Intent screen(Activity from) {
        // Starts with no component are system permission prompts; they are dropped one by one
        // until a real screen is next, and peek keeps that screen queued for the return below.
        idleUntil(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) shadowOf(from).getNextStartedActivity();
            return next != null && next.getComponent() != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    private static void assertNoScreen(Activity from) {
        // Drains every started intent and fails if any names a component, so prompts are allowed
        // but screens are not.
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) assertNull(next.getComponent());
    }

    private JsonObject employee(String mobile) {
        for (JsonElement e : server.list("employees")) {
            if (PortalServer.text(e.getAsJsonObject(), "MobileNo").equals(mobile)) return e.getAsJsonObject();
        }
        // Fails the test with the number when no employee row matches it.
        throw new AssertionError(mobile);
    }

    /** The OTP the server issued (and logged) for the number. */
    private String issuedOtp(String mobile) {
        return PortalServer.text(employee(mobile), "Otp");
    }

    private static void awaitToast(String text) {
        // Checks only the latest toast, so an earlier toast with the same text also satisfies the
        // wait.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private RegisterOTPActivity otpScreen(String mobile) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.activity_register_mobile_et, mobile);
        click(register, R.id.activity_register_send_otp_btn);
        // Starts the OTP activity with the captured intent, so it gets the register screen's
        // extras.
        return Robolectric.buildActivity(RegisterOTPActivity.class, screen(register)).setup().get();
    }

    private CreatePassActivity passwordScreen(String mobile) {
        RegisterOTPActivity otp = otpScreen(mobile);
        type(otp, R.id.otp_view, issuedOtp(mobile));
        click(otp, R.id.activity_otp_verify_btn);
        // Enters the issued OTP and starts the password screen from the intent the verify step
        // produced.
        return Robolectric.buildActivity(CreatePassActivity.class, screen(otp)).setup().get();
    }

    private Intent logInAs(String mobile, String adminType) {
        // Stores the install as registered with the given admin flag, then logs in with password
        // 1234.
        registeredInstall(mobile, adminType);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.otp_view, "1234");
        click(login, R.id.activity_welcome_login_BTn);
        return screen(login);
    }

    private AdminActivity adminScreen() {
        return Robolectric.buildActivity(AdminActivity.class, logInAs("9000000004", "Y")).setup().get();
    }

    /** The admin list's row views, laid out as on a phone screen. */
    private static List<View> rows(AdminActivity admin) {
        RecyclerView list = admin.findViewById(R.id.recycler_list);
        // Measuring and laying out at a fixed 1080 by 4000 makes the RecyclerView create its row
        // views without a window; rows that would fall below that height are not created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<String> names(List<View> rows) {
        List<String> names = new ArrayList<>();
        // Reads each row's executive_name text, in row order.
        for (View row : rows) names.add(((TextView) row.findViewById(R.id.executive_name)).getText().toString());
        return names;
    }

    /** The employee the server answers for when called with the token. */
    @SuppressWarnings("unchecked")
    private String tokenOwner(String token) throws Exception {
        // Reads the server's private tokens map, which maps each token to the employee id it
        // answers for.
        Field tokens = PortalServer.class.getDeclaredField("tokens");
        tokens.setAccessible(true);
        return ((Map<String, String>) tokens.get(server)).get(token);
    }
}
