/*
 * Drives the home activity and the screens that its header, tabs, bottom bar and drawer open,
 * against a test server. Tests add entries to the server's seeded lists, such as tickets, punches,
 * leave requests, client events and remote config, and then log in by mobile number through
 * PortalTest helpers. Assertions read views, toasts and the intents queued on the shadow activity,
 * and a started screen is built from its intent with Robolectric. Asynchronous answers are awaited
 * by idling the main looper, so server data must be added before the screen that reads it is
 * created. The private helpers at the end cover the repeated navigation steps: a drawer item, the
 * content frame, a pager fragment, a laid-out list row and a popup window.
 */
package com.e.syncconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.Ticket.View.ContactUsActivity;
import com.e.syncconnect.attendance.AttendanceFragmnet;
import com.e.syncconnect.attendance.LeaveAppFragment;
import com.e.syncconnect.attendance.InsurencedetailActivity;
import com.e.syncconnect.bdeEnquiry.BdeFragment;
import com.e.syncconnect.checkin.CheckinMarkAttendanceFragment;
import com.e.syncconnect.fragments.AskToHrFragment;
import com.e.syncconnect.fragments.HomeNewFragment;
import com.e.syncconnect.fragments.MeetingsFragment;
import com.e.syncconnect.fragments.RegenrateOTPFragment;
import com.e.syncconnect.meetings.BirthdayAnniversaryActivity;
import com.e.syncconnect.meetings.BirthdayAnniversaryFragment;
import com.e.syncconnect.ui.dashboard.DashboardFragment;
import com.e.syncconnect.ui.home.HomeFragment;
import com.e.syncconnect.ui.map.MapFragment;
import com.e.syncconnect.ui.profile.ProfileFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import javax.imageio.ImageIO;

/** The home shell, profile and information screens. */
public class HomeJobsTest extends PortalTest {

    /**
     * Checks what a fresh login shows: the drawer header built from the employee's details, the
     * five tabs in order, the second bottom item selected and the check-in fragment in the content
     * frame.
     */
    @Test
    public void landOnHome_headerTabsAndCheckIn() {
        // Logging in with this mobile number gives employee EMP101, whose details the header
        // assertions below expect.
        HomeActivity home = home("9000000001");
        View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Ravi Kumar", text(header, R.id.loginUserName));
        assertEquals("9000000001", text(header, R.id.textMob));
        assertEquals("Emp ID - EMP101", text(header, R.id.txtEmpId));
        assertEquals("Sales Executive", text(header, R.id.txtDesignation));
        assertEquals("ravi.kumar@syncconnect.example", text(header, R.id.textEmail));
        // The blank placeholder stays visible until a photo is uploaded; the photo test expects it
        // to turn GONE afterwards.
        assertEquals(View.VISIBLE, header.findViewById(R.id.imageViewShowBlank).getVisibility());
        // drawableRes compares the resource id the drawable was created from, not the bitmap
        // itself.
        assertEquals(R.drawable.ic_baseline_business_24, drawableRes(home.findViewById(R.id.locationTypeAv)));
        TabLayout tabs = home.findViewById(R.id.tabs);
        String[] titles = {"Mark Attendance", "Apply Leave", "Meetings Check-in", "Warehouse Search", "Growth Opportunity"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        // Index 1 is the second bottom item, and it is the one checked on arrival.
        assertTrue(((BottomNavigationView) home.findViewById(R.id.BottomNavigation)).getMenu().getItem(1).isChecked());
        assertTrue(content(home) instanceof CheckinMarkAttendanceFragment);

        // a closed ticket awaiting its rating: the star-rating dialog comes first
        server.list("tickets").add(json("EmpId", "101", "TicketId", "T-1", "Status", "Closed"));
        // The ticket is added before this second home is built, so this home's startup can see it.
        HomeActivity again = home("9000000001");
        // Advances the main looper clock by 100 ms so that posted and delayed work runs before the
        // fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag("StarRatingDailogFragment"));
    }

    /**
     * The update dialog must appear only when remote config marks the update as required, and its
     * title and points must come from the published values.
     */
    @Test
    public void updatePrompt_onlyWhenPublishedAsRequiredForNewerVersion() {
        // as seeded, the company publishes version 16 as not required
        restartApp();
        // Waiting for the fetched value confirms that the restarted config has read the seeded
        // "16" before home decides whether to prompt.
        idleUntil(() -> "16".equals(FirebaseRemoteConfig.getInstance().getString("force_update_current_version")));
        HomeActivity current = home("9000000001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // No dialog is shown, because the seeded config has force_update_required unset or false.
        assertNull(current.getSupportFragmentManager().findFragmentByTag("AppUpdate_Dialog_Sync"));

        // The published remote config object on the server is edited in place, so only a fetch
        // made after the next restart sees the new values.
        JsonObject published = server.db.getAsJsonObject("remoteConfig");
        published.addProperty("force_update_required", "true");
        published.addProperty("force_update_current_version", "17");
        // The JSON string holds an updateList whose two pointName values are expected as rows 0
        // and 1 of the dialog's list.
        published.addProperty("force_update_json", "{\"updateList\":[{\"srNo\":\"1\",\"pointName\":\"Faster check-in\"},"
                + "{\"srNo\":\"2\",\"pointName\":\"Leave balance on Home\"}]}");
        restartApp();
        // Waits until the fresh fetch returns required=true before home is created, so that home
        // reads the new values.
        idleUntil(() -> FirebaseRemoteConfig.getInstance().getBoolean("force_update_required"));
        HomeActivity home = home("9000000001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        DialogFragment update = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("AppUpdate_Dialog_Sync");
        // The title ends with the published current version, 17.
        assertTrue(((TextView) update.getDialog().findViewById(R.id.txt_update_title)).getText().toString().endsWith("version 17"));
        RecyclerView points = update.getDialog().findViewById(R.id.recyclerView);
        assertEquals("Faster check-in", text(row(points, 0), R.id.textPointName));
        assertEquals("Leave balance on Home", text(row(points, 1), R.id.textPointName));
        // Tapping the update area starts a market URI built from the app's package name.
        update.getDialog().findViewById(R.id.layoutUpdate).performClick();
        assertEquals("market://details?id=com.e.syncconnect", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void generateOtp_showsServerMessage() {
        HomeActivity home = home("9000000001");
        click(home, R.id.otp_genrate);
        // The toast arrives only after the server answers, so the test polls until its text
        // matches four digits.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("Your attendance OTP is \\d{4}"));
    }

    /**
     * Uploads a profile photo through pick, crop and upload, then checks it in the header, in the
     * next login's extras and in the directory.
     */
    @Test
    public void profilePhoto_uploadShowsInHeaderNextLoginAndDirectory() throws Exception {
        HomeActivity home = home("9000000001");
        View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);

        // leaving the library without a choice uploads nothing
        IntentForResult pick = choosePhotoFrom(home, header);
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, header.findViewById(R.id.imageViewShowBlank).getVisibility());

        pick = choosePhotoFrom(home, header);
        // The picked file is a real JPEG in the cache directory, because later steps read and
        // decode it.
        File source = jpeg(new File(home.getCacheDir(), "chosen.jpg"));
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        // After a successful pick, the app starts the uCrop activity for a result instead of
        // uploading straight away.
        IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.intent.getComponent().getClassName());
        // No crop activity runs, so the test writes a JPEG at the output path that uCrop would
        // have filled.
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        jpeg(new File(cropped.getPath()));
        // The crop result carries the same output URI back, and the upload starts from it.
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // The upload is asynchronous, so the test waits for the success toast before checking the
        // header.
        idleUntil(() -> "Profile photo updated".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, header.findViewById(R.id.imageViewShowBlank).getVisibility());
        ImageView shown = header.findViewById(R.id.imageView);
        assertEquals(View.VISIBLE, shown.getVisibility());
        // The header image is loaded after the view becomes visible, so the test waits for a
        // drawable before checking its type.
        idleUntil(() -> shown.getDrawable() != null);
        assertTrue(shown.getDrawable() instanceof BitmapDrawable);

        while (shadowOf(home).getNextStartedActivity() != null) ; // one queue for all activities
        // A new login's intent carries the uploaded photo as profilePhotoDoc, which must now be
        // non-empty.
        String photo = logIn("9000000001").getStringExtra("profilePhotoDoc");
        assertFalse(photo.isEmpty());
        // The directory is built with no intent. Rows 0 and 1 must both have drawables before they
        // are compared, because their images load asynchronously.
        DirectryActivity directory = Robolectric.buildActivity(DirectryActivity.class).setup().get();
        RecyclerView rows = directory.findViewById(R.id.recyclerListDrc);
        idleUntil(() -> rows.getAdapter() != null && ((ImageView) row(rows, 1).findViewById(R.id.imgCircleDrc)).getDrawable() != null
                && ((ImageView) row(rows, 0).findViewById(R.id.imgCircleDrc)).getDrawable() != null);
        // Row 1 is EMP102, who has no photo and keeps the default icon. Row 0 must show something
        // else, namely the uploaded photo.
        assertEquals(R.drawable.directroyicon, drawableRes(row(rows, 1).findViewById(R.id.imgCircleDrc)));
        assertNotEquals(R.drawable.directroyicon, drawableRes(row(rows, 0).findViewById(R.id.imgCircleDrc)));
    }

    /**
     * Checks that the home page's section links and the Home entries in the bottom bar and drawer
     * each put the expected fragment in contentFrame.
     */
    @Test
    public void homeSections_eachPutsItsScreenInContentFrame() {
        HomeActivity home = home("9000000001");
        // page is the HomeNewFragment held by the pager, found once and clicked throughout the
        // test.
        View page = pagerFragment(home, HomeNewFragment.class).getView();
        BottomNavigationView bottom = home.findViewById(R.id.BottomNavigation);
        page.findViewById(R.id.txtLeaves).performClick();
        assertTrue(content(home) instanceof LeaveAppFragment);
        // Home (bottom bar or drawer) is a new HomeNewFragment, which opens its first section
        bottom.setSelectedItemId(R.id.bbn_item2);
        assertTrue(content(home) instanceof CheckinMarkAttendanceFragment);
        page.findViewById(R.id.historyTv).performClick();
        assertTrue(content(home) instanceof AttendanceFragmnet);
        // bbn_item1 also leads back to the check-in fragment.
        bottom.setSelectedItemId(R.id.bbn_item1);
        assertTrue(content(home) instanceof CheckinMarkAttendanceFragment);
        page.findViewById(R.id.txtLeaves).performClick();
        // The drawer's Home item starts no activity; only the content frame changes.
        drawer(home, R.id.nav_home);
        assertTrue(content(home) instanceof CheckinMarkAttendanceFragment);
        page.findViewById(R.id.historyTv).performClick();
        // From attendance history, the Attendance link returns to the check-in fragment.
        page.findViewById(R.id.txtAttendance).performClick();
        assertTrue(content(home) instanceof CheckinMarkAttendanceFragment);
    }

    /**
     * After the activity is recreated, as on a configuration change, the photo on the home page
     * must still start the profile screen with the employee's name.
     */
    @Test
    public void homeRecreated_photoTapStillOpensTheFullProfile() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, logIn("9000000001")).setup();
        // recreate destroys the activity and builds a new one, so controller.get must be called
        // afterwards to reach the new instance.
        controller.recreate();
        HomeActivity home = controller.get();
        idle();
        // The fragment is looked up again in the recreated activity; a reference taken before
        // recreate would be stale.
        click(pagerFragment(home, HomeNewFragment.class).getView(), R.id.imgCircle);
        assertEquals("Ravi Kumar", shadowOf(home).getNextStartedActivity().getStringExtra("employeeName"));
    }

    /**
     * Each drawer item in the table maps a menu id to the activity class its started intent must
     * name; logout must clear the task and go to login.
     */
    @Test
    public void drawer_eachItemOpensItsScreen_logoutReturnsToLogin() {
        HomeActivity home = home("9000000001");
        Object[][] items = {{R.id.nav_property, BdeFragment.class}, {R.id.nav_holiday, HolidayListActivity.class},
                {R.id.nav_photos, ProfileActivity.class}, {R.id.nav_setting, SettingsActivity.class},
                {R.id.nav_directry, DirectryActivity.class}, {R.id.nav_contact, ContactUsActivity.class},
                {R.id.nav_askhr, AskToHRActivity.class}, {R.id.nav_training, TrainingActivity.class},
                {R.id.nav_payslip, LeaveHistoryActivity.class}, {R.id.nav_support, SupportActivity.class}};
        for (Object[] item : items) {
            // drawer returns the next started intent, so a row fails if its item starts nothing or
            // starts a different class.
            assertEquals(((Class<?>) item[1]).getName(), drawer(home, (Integer) item[0]).getComponent().getClassName());
        }
        Intent logout = drawer(home, R.id.nav_logout);
        assertEquals(LoginActivity.class.getName(), logout.getComponent().getClassName());
        // The comparison covers the whole flag set, so any extra flag on the logout intent fails
        // the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, logout.getFlags());
    }

    /**
     * Worked month: September has 30 days. 3 present, 2 leave, 1 holiday, 4 rest days and 1 on
     * duty leave 30 − 11 = 19 absent, and paid days are 3 + 2 + 1 + 4 + 1 = 11.
     */
    @Test
    public void myProfile_fieldsSalarySummaryPayslipAndDocuments() throws IOException {
        // September 2026: 4 Sundays, holiday 14/09; punches on 1-3, leave for 7-8, regularized 10
        for (String day : new String[]{"01/09/2026", "02/09/2026", "03/09/2026"}) {
            // Punch dates use the dd/MM/yyyy form that the leave and regularize entries below also
            // use.
            server.list("punches").add(json("EmpId", "101", "Date", day, "Time", "09:30 AM"));
        }
        server.list("leaveRequests").add(json("EmpId", "101", "FromDate", "07/09/2026", "ToDate", "08/09/2026", "Status", "Approved"));
        // The one approved regularization, on the 10th, is counted as on duty.
        server.list("regularizeRequests").add(json("EmpId", "101", "Date", "10/09/2026", "Status", "Approved"));

        ProfileActivity profile = open(drawer(home("9000000001"), R.id.nav_photos), ProfileActivity.class);
        assertEquals("Ravi Kumar", text(profile, R.id.name));
        assertEquals("+91 9000000001", text(profile, R.id.txtmob));
        assertEquals("O+", text(profile, R.id.txtBG));
        assertEquals(List.of("12/05/90", "01/04/19", "01/10/19", "14/02/16"), List.of(text(profile, R.id.txtDob),
                text(profile, R.id.txtJoinDate), text(profile, R.id.txtConfirmDate), text(profile, R.id.txtAnniversary)));
        Spinner months = profile.findViewById(R.id.spnrpayslip);
        // The month list fills asynchronously; three months are expected, with September 2026 last
        // at position 2.
        idleUntil(() -> months.getCount() == 3);
        assertEquals("September 2026", months.getItemAtPosition(2));
        // the first month's counts arrive before September is chosen, so no earlier answer overwrites it
        idleUntil(() -> !text(profile, R.id.txtMonthDaysCount).isEmpty());
        months.setSelection(2);
        // The counts refresh after the selection, and the present count of 3 shows that
        // September's answer has arrived.
        idleUntil(() -> "3".equals(text(profile, R.id.txtPresentCount)));
        assertEquals("30", text(profile, R.id.txtMonthDaysCount));
        assertEquals("2", text(profile, R.id.txtLeaveCount));
        assertEquals("1", text(profile, R.id.txtHolidayCount));
        assertEquals("4", text(profile, R.id.txtRestDayCount));
        assertEquals("1", text(profile, R.id.txtOndutyCount));
        assertEquals("19", text(profile, R.id.txtAbsentCount));
        assertEquals("11", text(profile, R.id.txtPaidDaysCount));
        // The payslip link opens a URL named after the employee code, month and year, here EMP101,
        // 09 and 2026.
        click(profile, R.id.txtpaylsip);
        String slip = shadowOf(profile).getNextStartedActivity().getDataString();
        assertTrue(slip.endsWith("/EMP101_09_2026.html"));
        String page = get(slip, 200);
        assertTrue(page.contains("EMP101"));
        // The payslip page must agree with the paid days count on screen, which is 11 for this
        // month.
        assertTrue(page.contains("<td>Paid days</td><td>" + text(profile, R.id.txtPaidDaysCount) + "</td>"));

        RecyclerView docs = profile.findViewById(R.id.recycler_listDocdeatail);
        idleUntil(() -> docs.getAdapter() != null);
        // There are three document rows; the third has no view link, so its row is GONE.
        assertEquals(3, docs.getAdapter().getItemCount());
        assertEquals("Offer Letter", text(row(docs, 0), R.id.txtViewDocdeatail));
        assertEquals(View.GONE, row(docs, 2).findViewById(R.id.lnrDocdeatail).getVisibility());
        row(docs, 0).findViewById(R.id.lnrDocdeatail).performClick();
        // Row 0 opens an HTML document under the employee's folder; the page must exist and carry
        // the document's title.
        String doc = shadowOf(profile).getNextStartedActivity().getDataString();
        assertTrue(doc.endsWith("/EMP101/OfferLetter.html"));
        assertTrue(get(doc, 200).contains("Offer Letter"));
        get(doc.replace("OfferLetter", "IncrementLetter"), 404);
        ((Spinner) profile.findViewById(R.id.spnrformsixteen)).setSelection(1);
        // Form 16 position 1 selects the 2024-25 year, and tapping the link opens that year's
        // file.
        click(profile, R.id.txtformsixteen);
        assertTrue(shadowOf(profile).getNextStartedActivity().getDataString().endsWith("/Form16_2024-25.html"));
    }

    /** GETs the address as the viewer would; the page, after checking the status (and that 200 is HTML). */
    private static String get(String url, int status) throws IOException {
        // Opens a plain HttpURLConnection to the URL that the app handed to the viewer.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(status, c.getResponseCode());
        // For a non-200 status only the status is checked, and an empty string is returned without
        // reading the body.
        if (status != 200) return "";
        assertTrue(c.getContentType().startsWith("text/html"));
        try (InputStream in = c.getInputStream()) {
            // The whole body is read and decoded as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Checks that the holiday list has as many rows as the server's list, and that the gazetted
     * holiday's type is coloured differently from the first row.
     */
    @Test
    public void holidayList_seedHolidaysWithGazettedMarkedApart() {
        HolidayListActivity holidays = open(drawer(home("9000000001"), R.id.nav_holiday), HolidayListActivity.class);
        RecyclerView rows = holidays.findViewById(R.id.rvHolidayList);
        idleUntil(() -> rows.getAdapter() != null);
        // The expected count comes from the server's own list, so the test follows whatever the
        // seed holds.
        assertEquals(server.list("holidays").size(), rows.getAdapter().getItemCount());
        View newYear = row(rows, 0);
        assertEquals("New Year's Day", text(newYear, R.id.txtHolidayNamehl));
        assertEquals("Thursday", text(newYear, R.id.txtweekdayNamehl));
        // The type text colour is checked with getCurrentTextColor, because the adapter sets the
        // colour for each row.
        assertEquals(Color.parseColor("#1ba946"), ((TextView) newYear.findViewById(R.id.txtHolidaytype)).getCurrentTextColor());
        View republicDay = row(rows, 1);
        assertEquals("Gazetted", text(republicDay, R.id.txtHolidaytype));
        assertEquals(Color.parseColor("#F15A3D"), ((TextView) republicDay.findViewById(R.id.txtHolidaytype)).getCurrentTextColor());
    }

    /**
     * The directory lists five employees. Each search term narrows the list to one row, and
     * tapping the mobile number or the email starts a dial or a mail intent.
     */
    @Test
    public void directory_searchNarrows_tapDialsOrMails() {
        DirectryActivity directory = open(drawer(home("9000000001"), R.id.nav_directry), DirectryActivity.class);
        RecyclerView rows = directory.findViewById(R.id.recyclerListDrc);
        idleUntil(() -> rows.getAdapter() != null);
        assertEquals(5, rows.getAdapter().getItemCount());
        View neha = row(rows, 1);
        assertEquals("EMP102", text(neha, R.id.executive_empcodeDrc));
        assertEquals("Business Development Executive", text(neha, R.id.designationDrc));
        assertEquals("Mumbai", text(neha, R.id.executive_locationDrc));
        // The adapter breaks the displayed email before the @, so the text holds a newline there.
        assertEquals("neha.singh\n@syncconnect.example", text(neha, R.id.txtExecutivemailidDrc));
        // A lower-case name, an employee code and a mobile number each leave only one row, so the
        // search matches more than one field and ignores case for names.
        for (String search : new String[]{"arjun", "EMP103", "9000000003"}) {
            type(directory, R.id.etSearchDrc, search);
            assertEquals(1, rows.getAdapter().getItemCount());
            assertEquals("Arjun Mehta", text(row(rows, 0), R.id.executive_nameDrc));
        }
        row(rows, 0).findViewById(R.id.txtMobilenoDrc).performClick();
        Intent dial = shadowOf(directory).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000003", dial.getDataString());
        row(rows, 0).findViewById(R.id.txtExecutivemailidDrc).performClick();
        // The started intent wraps the mailto intent in EXTRA_INTENT, so the test reads the inner
        // intent from there.
        Intent mail = shadowOf(directory).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getScheme());
        assertEquals("arjun.mehta@syncconnect.example", mail.getData().getSchemeSpecificPart());
    }

    /**
     * The bell on the leaves page starts the notifications screen, which lists one row for each
     * employee in the server's list.
     */
    @Test
    public void notifications_fromLeavesBell_listLoads() {
        HomeActivity home = home("9000000001");
        // The leaves page lives in the home pager, so it is found among the activity's fragments
        // rather than in contentFrame.
        Fragment leaves = pagerFragment(home, com.e.syncconnect.leaves.LeavesFragment.class);
        leaves.getView().findViewById(R.id.imgNotificationleave).performClick();
        NotificationActivity notifications = open(nextStarted(home), NotificationActivity.class);
        RecyclerView rows = notifications.findViewById(R.id.recyclerListNotification);
        idleUntil(() -> rows.getAdapter() != null);
        assertEquals(server.list("employees").size(), rows.getAdapter().getItemCount());
    }

    /**
     * The support screen shows three contact cards. Only the first has a second number row, and
     * tapping it dials that number.
     */
    @Test
    public void supportContacts_cardsAndDial() {
        SupportActivity support = open(drawer(home("9000000001"), R.id.nav_support), SupportActivity.class);
        RecyclerView rows = support.findViewById(R.id.rvsupport);
        idleUntil(() -> rows.getAdapter() != null);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("HR and Payroll", text(row(rows, 0), R.id.txtNamedec));
        // A card shows its second row only when it has a second contact, so row 0 is VISIBLE and
        // row 1 is GONE.
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.linearlayouttwo).getVisibility());
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.linearlayouttwo).getVisibility());
        row(rows, 0).findViewById(R.id.linearcalltwo).performClick();
        assertEquals("tel:9000000202", shadowOf(support).getNextStartedActivity().getDataString());
    }

    /**
     * The Ask HR screen has a contacts list and an FAQ list; tapping the first contact's mobile
     * area starts ACTION_DIAL with that number.
     */
    @Test
    public void askHr_contactsAndFaq_tapDials() {
        AskToHRActivity askHr = open(drawer(home("9000000001"), R.id.nav_askhr), AskToHRActivity.class);
        RecyclerView contacts = askHr.findViewById(R.id.recyclerasktohr);
        RecyclerView faq = askHr.findViewById(R.id.recyclerasktohrfaq);
        idleUntil(() -> contacts.getAdapter() != null);
        assertEquals("Meera Iyer", text(row(contacts, 0), R.id.txtnamehr));
        assertEquals("IT Helpdesk", text(row(faq, 1), R.id.txtaskhrFAQ));
        row(contacts, 0).findViewById(R.id.lnrcoverclickmoboleno).performClick();
        Intent dial = shadowOf(askHr).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000201", dial.getDataString());
    }

    /**
     * The training request popup checks the name first and then the email, and it dismisses itself
     * once both are filled.
     */
    @Test
    public void training_popupChecksNameAndMail() {
        TrainingActivity training = open(drawer(home("9000000001"), R.id.nav_training), TrainingActivity.class);
        click(training, R.id.btn_requesttraining);
        // The popup is not an activity view, so it is found among the window roots by its OK
        // button.
        View popup = popup(R.id.okBtn);
        popup.findViewById(R.id.okBtn).performClick();
        assertEquals("Please enter name !", ShadowToast.getTextOfLatestToast());
        ((TextView) popup.findViewById(R.id.etName)).setText("Ravi Kumar");
        popup.findViewById(R.id.okBtn).performClick();
        assertEquals("Please enter mailid !", ShadowToast.getTextOfLatestToast());
        ((TextView) popup.findViewById(R.id.etMail)).setText("ravi.kumar@syncconnect.example");
        popup.findViewById(R.id.okBtn).performClick();
        // A dismissed popup is detached from its window, which is how the test shows that it
        // closed.
        assertFalse(popup.isAttachedToWindow());
    }

    /**
     * Checks that another employee sees no client events, that a sales employee calls today's
     * contact, and that the call changes the row's icon to mark it completed.
     */
    @Test
    public void clientEvents_salesOnly_callMarksCompleted() {
        // Mobile 9000000002 has no client events, so the list screen shows "No Records Found".
        wishList(home("9000000002"));
        assertEquals("No Records Found", ShadowToast.getTextOfLatestToast());

        // Day is today's dd/MM, so the event always falls under "Today's Events" whenever the test
        // runs.
        server.list("clientEvents").add(json("VarID", "99", "EmpId", "101", "AccountName", "Metro Cables", "Name", "Asha Pillai",
                "MobileNo", "9810000099", "EventType", "Birthday", "Day", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM"))));
        // CALL_PHONE is granted before home is built, so the tap below starts ACTION_CALL.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        HomeActivity home = home("9000000001");
        BirthdayAnniversaryActivity events = wishList(home);
        RecyclerView rows = events.findViewById(R.id.rvBdyAnniversary);
        idleUntil(() -> rows.getAdapter() != null);
        assertEquals("Today's Events", text(row(rows, 0), R.id.txtEventDate));
        assertEquals("Asha Pillai", text(row(rows, 0), R.id.txtName));
        assertEquals(R.drawable.calling, drawableRes(row(rows, 0).findViewById(R.id.btnCall)));
        row(rows, 0).findViewById(R.id.btnCall).performClick();
        Intent call = shadowOf(events).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9810000099", call.getDataString());

        // The list is opened again from home; after the call, the row's button shows phone_icon
        // instead of the calling drawable.
        RecyclerView again = wishList(home).findViewById(R.id.rvBdyAnniversary);
        idleUntil(() -> again.getAdapter() != null
                && drawableRes(row(again, 0).findViewById(R.id.btnCall)) == R.drawable.phone_icon);
    }

    /**
     * Settings shows the logged-in employee's name and blood group. Insurance is opened directly
     * with a link extra, and its back icon finishes it.
     */
    @Test
    public void settingsAndInsurance_showWhatTheyAreGiven() {
        SettingsActivity settings = open(drawer(home("9000000001"), R.id.nav_setting), SettingsActivity.class);
        String details = text(settings, R.id.txtSettingsDetails);
        assertTrue(details.contains("Name: Ravi Kumar"));
        assertTrue(details.contains("Blood group: O+"));

        // The insurance screen reads its page address from the webviewlink extra, so the test
        // supplies one.
        Intent link = new Intent(app, InsurencedetailActivity.class).putExtra("webviewlink", "https://portal.example/insurance");
        InsurencedetailActivity insurance = open(link, InsurencedetailActivity.class);
        click(insurance, R.id.imgbackid);
        assertTrue(insurance.isFinishing());
    }

    /**
     * Screens and fragments that no tested flow opens must still build and show views when started
     * directly with the arguments they read.
     */
    @Test
    public void screensNothingStarts_openWhenStartedDirectly() {
        // A login comes first; the screens below are then built with no intent from Home.
        home("9000000001");
        for (Class<? extends Activity> screen : new Class[]{SelectScreenActivity.class, EmployeeListActivity.class, ImagePickerActivity.class}) {
            assertNotNull(Robolectric.buildActivity(screen).setup().get().getWindow().getDecorView());
        }
        // These location and remark arguments are given to the dashboard and map fragments.
        android.os.Bundle place = new android.os.Bundle();
        place.putDouble("currentLatitude", 19.1136);
        place.putDouble("currentLongitude", 72.8697);
        place.putString("Location", "Andheri East, Mumbai");
        place.putString("Remarks", "visit");
        place.putString("CreateDate", "today");
        // Dates are given as yyyy-MM-dd. The profile fragment shows doj "2020-12-31" as
        // "31/12/20", in dd/MM/yy form.
        android.os.Bundle profile = new android.os.Bundle();
        profile.putString("dob", "1990-05-12");
        profile.putString("doj", "2020-12-31");
        profile.putString("confirmation_date", "2019-10-01");
        profile.putString("anniversary_date", "2016-02-14");
        profile.putString("employeeName", "Ravi Kumar");
        Fragment[] screens = {new HomeFragment(), new DashboardFragment(), new MapFragment(), new ProfileFragment(),
                new AskToHrFragment(), new MeetingsFragment(), new RegenrateOTPFragment(), new BirthdayAnniversaryFragment()};
        screens[1].setArguments(place);
        screens[2].setArguments(place);
        screens[3].setArguments(profile);
        for (Fragment screen : screens) {
            // Each fragment gets its own new host activity, and commitNow adds it at once so that
            // getView can be checked straight away.
            FragmentActivity host = Robolectric.buildActivity(EmployeeListActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
            assertNotNull(screen.getView());
        }
        assertEquals("Ravi Kumar", text(screens[3].getView(), R.id.name));
        assertEquals("31/12/20", text(screens[3].getView(), R.id.txtJoinDate));
        // HomeFragment's check-in list has an adapter as soon as its view exists.
        assertNotNull(((RecyclerView) screens[0].getView().findViewById(R.id.userCheckInRv)).getAdapter());
        // a tap on one of HomeFragment's rows shows the map in its place
        FragmentActivity host = screens[0].requireActivity();
        ((HomeFragment) screens[0]).callClick(0, "19.1136", "72.8697");
        // The map replaces HomeFragment through a fragment transaction, which only runs once the
        // looper idles.
        idle();
        assertTrue(host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof MapFragment);
        // The birthday fragment's list fills asynchronously, so the test waits for its adapter.
        RecyclerView events = screens[7].getView().findViewById(R.id.rvBdyAnniversary);
        idleUntil(() -> events.getAdapter() != null);
    }

    /** The app starts again (a new process): a new Firebase app, whose config fetches what is published now. */
    private void restartApp() {
        // Existing FirebaseApp instances are dropped first, so that app.onCreate can initialize
        // Firebase again and fetch the current remote config.
        FirebaseApp.clearInstancesForTest();
        app.onCreate();
    }

    /**
     * Selects tab 2, "Meetings Check-in", waits for its wish link to be inflated, taps it and
     * returns the events screen built from the started intent.
     */
    private BirthdayAnniversaryActivity wishList(HomeActivity home) {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(2).select();
        // The tab's content is inflated after the selection, so the link may not exist at first.
        idleUntil(() -> home.findViewById(R.id.lywish) != null);
        home.findViewById(R.id.lywish).performClick();
        return open(nextStarted(home), BirthdayAnniversaryActivity.class);
    }

    private IntentForResult choosePhotoFrom(HomeActivity home, View header) {
        while (shadowOf(home).getNextStartedActivity() != null) ; // one queue for all activities
        // Tapping the header photo area shows a chooser dialog; item 1 is the photo library option
        // that the photo test uses.
        header.findViewById(R.id.framlayout_imageclick).performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs the row view, its position and its id; 1 is passed for both
        // position and id.
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        // The library is opened for a result, so the caller answers it with receiveResult.
        return shadowOf(home).getNextStartedActivityForResult();
    }

    private static File jpeg(File file) throws Exception {
        // 400 by 300 pixels, with one pixel set, so that a real JPEG is written for the app to
        // decode.
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        image.setRGB(10, 10, 0xff3366);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /**
     * Builds an object from alternating keys and values, all stored as strings. For example,
     * json("EmpId", "101", "Status", "Closed") gives {"EmpId":"101","Status":"Closed"}, and an odd
     * number of arguments throws at keysAndValues[i + 1].
     */
    private static JsonObject json(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        // setup takes the activity through create, start and resume, so its views exist on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent drawer(HomeActivity home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the item starts no activity, as with Home, which only changes the
        // content frame.
        return shadowOf(home).getNextStartedActivity();
    }

    private static Fragment content(HomeActivity home) {
        // Idling first commits pending fragment transactions, so the lookup sees the fragment that
        // the last tap put in place.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    private static Fragment pagerFragment(HomeActivity home, Class<?> type) {
        // Only the activity manager's top-level fragments are searched. The first fragment of the
        // type is returned, and an AssertionError names the type when none is found.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row view at a position, laid out. */
    private static View row(RecyclerView list, int position) {
        // An exact 1080 by 20000 measure and layout make the RecyclerView bind enough rows for the
        // positions that tests ask for; a position that is not laid out gives a null holder and a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The root of the popup window holding the given view. */
    private static View popup(int id) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // Every window root is scanned, and the first one that holds the id and is still attached
        // is returned, so roots of dismissed popups are skipped.
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root.findViewById(id) != null && root.isAttachedToWindow()) return root;
        }
        throw new AssertionError("no popup");
    }

    private static int drawableRes(View image) {
        // The drawable's shadow reports the resource id it was created from. The view must be an
        // ImageView, or the cast throws.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }
}
