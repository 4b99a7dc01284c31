/*
 * Drives the attendance screens of HomeActivity under Robolectric. Each test seeds the test
 * server's lists (punches, leave requests, holidays, check-ins) before opening a screen, then
 * reads back what the app wrote to them. A test reaches the check-in card through card(), then
 * taps a button and confirms the dialog with tap() and confirm(), or goes to the month list and a
 * single day with history(), monthList() and openDay(). Answers arrive asynchronously, so steps
 * wait with idleUntil on a condition in the views, while settle() advances the main looper 100 ms
 * to let dialogs, popups and spinner selections take effect. The month list runs newest first, so
 * a day's row is the item count minus its day of month.
 */
package com.e.syncconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.attendance.AttendanceDayFragmnet;
import com.e.syncconnect.attendance.AttendanceFragmnet;
import com.e.syncconnect.checkin.CheckinMarkAttendanceFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

/** The attendance jobs: check-in and check-out, consignee, month and day history, regularize, comp-off, pay slip. */
public class AttendanceJobsTest extends PortalTest {

    /**
     * Date format shared by the seeded records, the holiday lookup in workday, and the expected
     * toast and request dates.
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    @Test
    public void checkIn_verifiesLocationAndShowsTheCheckInOnTheCard() {
        HomeActivity home = home("9000000001");
        // Passing null lets any card with a greeting count, since there is no earlier instance to
        // exclude yet.
        CheckinMarkAttendanceFragment first = card(home, null);
        // Before any punch the card shows the --:-- placeholder and check-out is disabled.
        assertEquals("Checked in at --:--", text(first.getView(), R.id.txtCheckInTime));
        assertFalse(first.getView().findViewById(R.id.txtCheckOut).isEnabled());

        Dialog dialog = tap(first, R.id.mCheckinTv);
        // The dialog shows the latitude and longitude formatted to six decimal places.
        assertEquals("19.113600", ((TextView) dialog.findViewById(R.id.latTv)).getText().toString());
        assertEquals("72.869700", ((TextView) dialog.findViewById(R.id.longTv)).getText().toString());
        // confirm returns a new card instance, so the view is read from that card and not from
        // first.
        View card = confirm(home, dialog, "Checked in at ").getView();

        JsonObject punch = punches().get(0).getAsJsonObject();
        assertEquals("IN", punch.get("Type").getAsString());
        assertEquals("Office", punch.get("Place").getAsString());
        // The card's time text is compared with the Time stored on the punch, so the assertion
        // does not depend on the clock.
        assertEquals("Checked in at " + punch.get("Time").getAsString(), text(card, R.id.txtCheckInTime));
        // After a check-in the card enables check-out and disables check-in.
        assertTrue(card.findViewById(R.id.txtCheckOut).isEnabled());
        assertFalse(card.findViewById(R.id.mCheckinTv).isEnabled());
    }

    @Test
    public void checkIn_farFromTheWorkLocation_showsTheServersRefusal() {
        // Feeds a location far from the office, so the check-in is refused and the refusal arrives
        // only as a toast.
        feedLocation(28.6139, 77.2090);
        tap(card(home("9000000001"), null), R.id.mCheckinTv).findViewById(R.id.okBtn).performClick();
        // The wait checks only the toast's prefix; the suffix is checked next, and the text
        // between them is not checked.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("You are "));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("away from your work location (Office). Please mark attendance from there."));
        // A refused check-in stores no punch.
        assertEquals(0, punches().size());
    }

    @Test
    public void checkIn_workingFromHome_skipsTheLocationCheck() {
        feedLocation(18.5204, 73.8567);
        // With this employee the check-in succeeds at the fed location and the punch is stored
        // with Place Home.
        HomeActivity home = home("9000000005");
        confirm(home, tap(card(home, null), R.id.mCheckinTv), "Checked in at ");
        assertEquals("Home", punches().get(0).getAsJsonObject().get("Place").getAsString());
    }

    @Test
    public void checkOut_afterACheckIn_isStoredAsOut() {
        HomeActivity home = home("9000000001");
        CheckinMarkAttendanceFragment card = confirm(home, tap(card(home, null), R.id.mCheckinTv), "Checked in at ");
        // Check-out is tapped on the card confirm returned, because the first card has been
        // replaced.
        confirm(home, tap(card, R.id.txtCheckOut), "Checked out at ");
        // Punches are appended in order, so the IN comes first and the OUT second.
        assertEquals("IN", punches().get(0).getAsJsonObject().get("Type").getAsString());
        assertEquals("OUT", punches().get(1).getAsJsonObject().get("Type").getAsString());
    }

    @Test
    public void consignee_detainedExecutiveSearchesPicksAndPunchesAtIt() {
        feedLocation(19.0330, 73.0297);
        HomeActivity home = home("9000000002");
        Dialog dialog = tap(card(home, null), R.id.mCheckinTv);
        // For this employee the check-in dialog shows the consignee search field.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.llayoutConsigneenameCover).getVisibility());
        AutoCompleteTextView consignee = dialog.findViewById(R.id.acConsigneenamecheck);

        consignee.setText("zz");
        // A search with no match shows a toast. Pressing OK with no consignee chosen is then
        // refused with another toast.
        idleUntil(() -> ShadowToast.showedToast("Data not found!!"));
        dialog.findViewById(R.id.okBtn).performClick();
        assertTrue(ShadowToast.showedToast("please select consignee name !!"));

        consignee.setText("bharat");
        // Waits for the adapter to hold the two matches before the drop-down is opened.
        idleUntil(() -> consignee.getAdapter() != null && consignee.getAdapter().getCount() == 2);
        consignee.showDropDown();
        settle();
        // Selects the second entry and completes it, which fills the field with that consignee's
        // name.
        consignee.setListSelection(1);
        consignee.performCompletion();
        assertEquals("Bharat Cement Depot", consignee.getText().toString());
        CheckinMarkAttendanceFragment card = confirm(home, dialog, "Checked in at ");

        // The stored punch carries the consignee's ID and uses its name as Place.
        JsonObject punch = punches().get(0).getAsJsonObject();
        assertEquals("202", punch.get("ConsigneeID").getAsString());
        assertEquals("Bharat Cement Depot", punch.get("Place").getAsString());
        // Unlike the office check-in, the check-in button stays enabled after a consignee punch.
        assertTrue(card.getView().findViewById(R.id.mCheckinTv).isEnabled());
    }

    @Test
    public void history_listsDaysNewestFirstWithTheirStatus() {
        // Uses last month so that every seeded day is in the past and the whole month is listed.
        YearMonth last = YearMonth.now().minusMonths(1);
        // The holiday is picked by workday before it is added to the holidays list, so at pick
        // time it is still a working day distinct from the other three.
        LocalDate present = workday(last, 1), leave = workday(last, 2), holiday = workday(last, 3), absent = workday(last, 4);
        punch("101", present, "09:30 AM", "IN");
        JsonObject approved = new JsonObject();
        approved.addProperty("EmpId", "101");
        approved.addProperty("FromDate", leave.format(DATE));
        approved.addProperty("ToDate", leave.format(DATE));
        approved.addProperty("Status", "Approved");
        server.list("leaveRequests").add(approved);
        JsonObject day = new JsonObject();
        day.addProperty("Date", holiday.format(DATE));
        day.addProperty("HolidayName", "Company Day");
        server.list("holidays").add(day);

        RecyclerView list = history(home("9000000001"));
        // The current month lists days up to today, newest first, so the item count equals today's
        // day of month and row 0 is today.
        assertEquals(LocalDate.now().getDayOfMonth(), list.getAdapter().getItemCount());
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.ENGLISH)),
                text(row(list, 0), R.id.srNo));

        View screen = list.getRootView();
        screen.findViewById(R.id.previousMonthImg).performClick();
        // Switching month reloads the list; the wait ends when it holds every day of last month.
        idleUntil(() -> list.getAdapter().getItemCount() == last.lengthOfMonth());
        assertEquals(last.format(DateTimeFormatter.ofPattern("MMMM yyyy")), text(screen, R.id.monthName));
        assertEquals("P", chip(list, present));
        assertEquals("L", chip(list, leave));
        assertEquals("H", chip(list, holiday));
        assertEquals("A", chip(list, absent));
        // The first Sunday of last month, which is expected to show as a weekly off.
        LocalDate sunday = last.atDay(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        assertEquals("WO", chip(list, sunday));
    }

    @Test
    public void day_showsItsPunchesAndLinkedMeetings() {
        LocalDate today = LocalDate.now();
        punch("101", today, "09:00 AM", "IN");
        punch("101", today, "06:30 PM", "OUT");
        JsonObject meeting = new JsonObject();
        meeting.addProperty("EmpId", "101");
        meeting.addProperty("AccountName", "Acme Logistics");
        meeting.addProperty("Location", "Andheri East");
        meeting.addProperty("MeetingName", "Business Review");
        meeting.addProperty("CheckInTime", "11:15 AM");
        meeting.addProperty("MonthsAgo", 0);
        meeting.addProperty("Day", today.getDayOfMonth());
        server.list("checkins").add(meeting);

        HomeActivity home = home("9000000001");
        // Row 0 of the current month is today, the day the punches and the meeting were seeded on.
        View day = openDay(home, history(home), 0).getView();
        RecyclerView punches = day.findViewById(R.id.attendancerv);
        idleUntil(() -> punches.getAdapter() != null && punches.getAdapter().getItemCount() == 2);
        // The punch time sits in the view with id checkOutTv, even for the IN punch.
        assertEquals("09:00 AM", text(row(punches, 0), R.id.checkOutTv));
        assertEquals("Office", text(row(punches, 0), R.id.checkInLocationTv));
        assertEquals("IN", text(row(punches, 0), R.id.txtMarkAttendanceCheckincheckout));
        assertEquals("OUT", text(row(punches, 1), R.id.txtMarkAttendanceCheckincheckout));
        assertEquals(View.VISIBLE, day.findViewById(R.id.monthNamelinkmeeting).getVisibility());
        RecyclerView meetings = day.findViewById(R.id.attendancervlinkmeeting);
        // Reads the last row of the meetings list, where the seeded meeting is expected.
        View linked = row(meetings, meetings.getAdapter().getItemCount() - 1);
        assertEquals("11:15 AM", text(linked, R.id.checkOutTvlm));
        // The location row joins AccountName and Location with a colon.
        assertEquals("Acme Logistics: Andheri East", text(linked, R.id.checkInLocationTvlm));
        // A day with both an IN and an OUT offers neither regularization nor comp-off.
        assertEquals(View.GONE, day.findViewById(R.id.tvRegularizeattendance).getVisibility());
        assertEquals(View.GONE, day.findViewById(R.id.tvCompoffsattlement).getVisibility());
    }

    @Test
    public void regularize_absentDay_needsARemark_andCountsPresentOnceApproved() {
        YearMonth last = YearMonth.now().minusMonths(1);
        // The first working day of last month gets no punch, so it counts as absent.
        LocalDate absent = workday(last, 1);
        HomeActivity home = home("9000000001");
        RecyclerView list = history(home);
        list.getRootView().findViewById(R.id.previousMonthImg).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == last.lengthOfMonth());
        // In a newest-first list of a full month, a day's row is the month length minus its day of
        // month; for example, day 2 of a 30-day month is row 28.
        View day = openDay(home, list, last.lengthOfMonth() - absent.getDayOfMonth()).getView();

        assertEquals(View.VISIBLE, day.findViewById(R.id.tvRegularizeattendance).getVisibility());
        day.findViewById(R.id.tvRegularizeattendance).performClick();
        View popup = popup();
        Spinner reasons = popup.findViewById(R.id.spinnerReasionattndnce);
        // Waits for the four reasons to load before trying to submit.
        idleUntil(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() == 4);
        popup.findViewById(R.id.btn_attnancesubmit).performClick();
        assertTrue(ShadowToast.showedToast("Please enter reason !"));

        // Selecting position 2 is stored as ReasonID 3, as asserted below.
        reasons.setSelection(2);
        settle();
        ((EditText) popup.findViewById(R.id.etReasionremarkattndance)).setText("Visited the client all day");
        popup.findViewById(R.id.btn_attnancesubmit).performClick();
        idleUntil(() -> ShadowToast.showedToast("Regularization request for " + absent.format(DATE) + " sent to your manager"));
        JsonObject request = server.list("regularizeRequests").get(0).getAsJsonObject();
        assertEquals("3", request.get("ReasonID").getAsString());
        assertEquals("Visited the client all day", request.get("Remark").getAsString());
        assertEquals("Pending", request.get("Status").getAsString());

        // Approves the request directly in the server's list; the month list read after going back
        // should then show the day as P.
        request.addProperty("Status", "Approved");
        home.getOnBackPressedDispatcher().onBackPressed();
        // Going back rebuilds the month list, and monthList waits for the new fragment and its
        // rows.
        RecyclerView again = monthList(home);
        again.getRootView().findViewById(R.id.previousMonthImg).performClick();
        // the rebuilt list shows the answer it held before until the new one arrives
        idleUntil(() -> again.getAdapter().getItemCount() == last.lengthOfMonth() && "P".equals(chip(again, absent)));
    }

    @Test
    public void compOff_shortDay_needsMinutes_andStoresTheSettlement() {
        LocalDate today = LocalDate.now();
        punch("101", today, "09:00 AM", "IN");
        // A day from 09:00 to 13:00 has four hours worked, which leaves the short time of 05:00
        // Hrs shown in the popup.
        punch("101", today, "01:00 PM", "OUT");
        HomeActivity home = home("9000000001");
        View day = openDay(home, history(home), 0).getView();

        assertEquals(View.VISIBLE, day.findViewById(R.id.tvCompoffsattlement).getVisibility());
        day.findViewById(R.id.tvCompoffsattlement).performClick();
        // The popup opens asynchronously, so the test waits for it before reading its content.
        idleUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
        View popup = popup();
        assertEquals("Comp-off balance: 480 min", text(popup, R.id.txtCompoffbalancecoa));
        assertEquals("Short time: 05:00 Hrs", text(popup, R.id.txtShorttimecoa));
        popup.findViewById(R.id.txtSubmitcos).performClick();
        // Submitting with no minutes selected is refused with a toast.
        assertTrue(ShadowToast.showedToast("Please select minutes !"));

        ((Spinner) popup.findViewById(R.id.spinnerApplyminutescos)).setSelection(2);
        ((Spinner) popup.findViewById(R.id.spinnerReasionattndncecos)).setSelection(1);
        // Minutes position 2 is stored as 60 and reason position 1 as ReasonID 2, as asserted
        // below.
        settle();
        ((EditText) popup.findViewById(R.id.etReasionremarkattndancecos)).setText("Left early for the bank");
        popup.findViewById(R.id.txtSubmitcos).performClick();
        // The popup closes once the request has been accepted.
        idleUntil(() -> !shadowOf(app).getLatestPopupWindow().isShowing());
        JsonObject request = server.list("compOffRequests").get(0).getAsJsonObject();
        assertEquals(60, request.get("minutes").getAsInt());
        assertEquals("2", request.get("ReasonID").getAsString());
        assertEquals(today.format(DATE), request.get("Date").getAsString());
        assertEquals("Pending", request.get("Status").getAsString());
    }

    @Test
    public void paySlip_showsTheMonthsCountsAndOpensTheSlip() {
        // The first salary month the server offers, parsed from MM/yyyy; a single punch is seeded
        // on its first working day.
        YearMonth month = YearMonth.parse(server.list("salaryMonths").get(0).getAsString(), DateTimeFormatter.ofPattern("MM/yyyy"));
        punch("101", workday(month, 1), "09:30 AM", "IN");
        HomeActivity home = home("9000000001");
        history(home).getRootView().findViewById(R.id.btnPaySlip).performClick();
        // The pay-slip button and the drawer's pay-slip item both start LeaveHistoryActivity.
        Intent started = nextStarted(home);
        assertEquals(LeaveHistoryActivity.class.getName(), started.getComponent().getClassName());
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_payslip, 0);
        assertEquals(LeaveHistoryActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        // Builds the activity from the intent the button started, so it receives the same extras.
        LeaveHistoryActivity slip = Robolectric.buildActivity(LeaveHistoryActivity.class, started).setup().get();
        idleUntil(() -> {
            // settle() runs inside the condition, so each check also advances the looper; the wait
            // ends once the days count shows a number.
            settle();
            return text(slip.getWindow().getDecorView(), R.id.txtMonthDaysCount).matches("\\d+");
        });
        assertEquals(String.valueOf(month.lengthOfMonth()), text(slip.getWindow().getDecorView(), R.id.txtMonthDaysCount));
        // The single seeded punch gives a present count of 1.
        assertEquals("1", text(slip.getWindow().getDecorView(), R.id.txtPresentCount));
        click(slip, R.id.btnPaySlip);
        // Opening the slip starts an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(slip).getNextStartedActivity().getAction());
    }

    /** The check-in card once its month answer has arrived (another instance than {@code old}). */
    private CheckinMarkAttendanceFragment card(HomeActivity home, Fragment old) {
        idleUntil(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            // Comparing against old by identity keeps the wait from ending on the card that is
            // about to be replaced. A non-empty txtWish is the sign that the answer has been
            // applied.
            return f instanceof CheckinMarkAttendanceFragment && f != old && f.getView() != null
                    && !text(f.getView(), R.id.txtWish).isEmpty();
        });
        return (CheckinMarkAttendanceFragment) home.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /** Taps check-in or check-out on the card; the dialog that opens. */
    private static Dialog tap(CheckinMarkAttendanceFragment card, int button) {
        card.getView().findViewById(button).performClick();
        // Lets the click's dialog be shown before the latest one is fetched; otherwise an earlier
        // dialog could be returned.
        settle();
        return ShadowDialog.getLatestDialog();
    }

    /** OK in the check-in/out dialog: waits for the result, lets it close, and returns the reopened card. */
    private CheckinMarkAttendanceFragment confirm(HomeActivity home, Dialog dialog, String result) {
        // Records the current card before OK, so card() can wait for its replacement.
        Fragment old = home.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        dialog.findViewById(R.id.okBtn).performClick();
        idleUntil(() -> {
            // The result shows in a newer dialog, so the latest dialog is looked up again on each
            // check.
            TextView shown = ShadowDialog.getLatestDialog().findViewById(R.id.txtcheckIn);
            return shown != null && shown.getText().toString().startsWith(result);
        });
        // Advances 1.5 s so the result dialog can close and the card can reload before card()
        // looks for the new instance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return card(home, old);
    }

    private RecyclerView history(HomeActivity home) {
        // Waits for the card first, so the historyTv button exists before it is clicked.
        card(home, null);
        click(home, R.id.historyTv);
        return monthList(home);
    }

    private RecyclerView monthList(HomeActivity home) {
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof AttendanceFragmnet);
        RecyclerView list = home.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getView().findViewById(R.id.attendancerv);
        // The list view is fetched once, and the wait then watches its adapter until rows arrive.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    private AttendanceDayFragmnet openDay(HomeActivity home, RecyclerView list, int position) {
        // Clicking a row replaces the content frame with the day fragment, and the wait ends when
        // that fragment is shown.
        row(list, position).performClick();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof AttendanceDayFragmnet);
        return (AttendanceDayFragmnet) home.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    private View popup() {
        PopupWindow window = shadowOf(app).getLatestPopupWindow();
        // Fails the test if no popup was shown; settle then lets the popup lay out before its
        // views are read.
        assertNotNull(window);
        settle();
        return window.getContentView();
    }

    private static String chip(RecyclerView list, LocalDate day) {
        // For a full 31-day month, day 1 is row 30. For the current month, today is row 0.
        return text(row(list, list.getAdapter().getItemCount() - day.getDayOfMonth()), R.id.txtMarkAttendance);
    }

    /** The row at the position, laid out as the screen would. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Measuring and laying out at 1080×1920 binds the holder for the scrolled-to row;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The n-th day of the month that is neither a Sunday nor a holiday. */
    private LocalDate workday(YearMonth month, int n) {
        LocalDate d = month.atDay(1);
        // The loop has no end condition and returns when found reaches n. If the 1st is a Sunday,
        // n = 1 gives the 2nd.
        for (int found = 0; ; d = d.plusDays(1)) {
            boolean holiday = false;
            // A day is a holiday if its formatted date equals the Date of any entry in the
            // holidays list.
            for (JsonElement h : server.list("holidays")) holiday |= h.getAsJsonObject().get("Date").getAsString().equals(d.format(DATE));
            if (d.getDayOfWeek() != DayOfWeek.SUNDAY && !holiday && ++found == n) return d;
        }
    }

    private void punch(String empId, LocalDate day, String time, String type) {
        JsonObject p = new JsonObject();
        p.addProperty("EmpId", empId);
        p.addProperty("Date", day.format(DATE));
        p.addProperty("Time", time);
        p.addProperty("Type", type);
        // Every seeded punch is placed at Office, which is what the day screen test expects in its
        // location column.
        p.addProperty("Place", "Office");
        server.list("punches").add(p);
    }

    private JsonArray punches() {
        return server.list("punches");
    }

    private static void settle() {
        // Advances the main looper by 100 ms, which runs tasks posted with delays up to that
        // length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
