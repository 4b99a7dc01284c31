/*
 * Drives the leave screens end to end under Robolectric, checking both the views and the records
 * the server fixture keeps. It covers applying for leave and comp-off, listing and withdrawing
 * requests, approving and declining them as a manager, history by month, attachments and the
 * header's entry points. Each test signs in through leavesTab, which opens the Apply Leave tab
 * with My Leaves in the leaves frame. The apply screen is then built by hand from the intent its
 * button started. Mobile 9000000001 acts as the employee and 9000000003 as the manager who sees
 * that employee's requests.
 */
package com.e.syncconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.attendance.ApplyForLeaveActivity;
import com.e.syncconnect.leaves.LeavesFragment;
import com.e.syncconnect.leaves.MyApprovalFragment;
import com.e.syncconnect.leaves.MyApprovalHistoryFragment;
import com.e.syncconnect.leaves.MyLeavesFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The leave jobs: apply, comp-off, my leaves, withdraw, approve/decline, history, attachments, entry points. */
@Config(qualifiers = "w360dp-h800dp")
public class LeaveJobsTest extends PortalTest {

    /**
     * Set once when the class loads; the tests only use days 1 to 6 and one month back, which
     * exist in every month.
     */
    private static final LocalDate TODAY = LocalDate.now();

    @Test
    public void applyForLeave_showsServerDaysAndBalance_andStoresRequest() {
        ApplyForLeaveActivity apply = openApply(leavesTab("9000000001"), R.id.btnApproved);
        // A balance of 8 belongs to the first leave type; picking position 1 switches it to 6, and
        // that type is stored below as LeaveTypeId 2.
        idleUntil(() -> "8".equals(text(apply, R.id.txtBalance)));
        select(apply, R.id.spinnerLeave, 1);
        idleUntil(() -> "6".equals(text(apply, R.id.txtBalance)));
        pickDate(apply, R.id.etStartDate, TODAY.withDayOfMonth(3));
        pickDate(apply, R.id.etEndDate, TODAY.withDayOfMonth(5));
        // Days 3 to 5 are counted inclusively, which gives 3.
        idleUntil(() -> "3".equals(text(apply, R.id.txtApplyfor)));
        // Session position 1 takes off half a day, so 3 becomes 2.5, the NoOfDays value asserted
        // below.
        select(apply, R.id.spinnerSession, 1);
        idleUntil(() -> "2.5".equals(text(apply, R.id.txtApplyfor)));
        type(apply, R.id.etReason, "Family function");
        click(apply, R.id.btnSubmitRequest);
        // The screen finishes when a submit succeeds, and that is what the wait keys on.
        idleUntil(apply::isFinishing);
        assertEquals("Leave Request of 2.5 day(s) sent to Arjun Mehta", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.list("leaveRequests").get(0).getAsJsonObject();
        // The signed-in employee is stored as EmpId 101, and dates are sent as dd/MM/yyyy.
        assertEquals("101", stored.get("EmpId").getAsString());
        assertEquals("2", stored.get("LeaveTypeId").getAsString());
        assertEquals(TODAY.withDayOfMonth(3).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), stored.get("FromDate").getAsString());
        assertEquals(2.5, stored.get("NoOfDays").getAsDouble(), 0);
        assertEquals("Pending", stored.get("Status").getAsString());
    }

    @Test
    public void applyForLeave_refusals() {
        ApplyForLeaveActivity apply = openApply(leavesTab("9000000001"), R.id.btnApproved);
        // The checks run in a fixed order: From date, then To date, then reason, and each refusal
        // raises its own toast.
        click(apply, R.id.btnSubmitRequest);
        assertEquals("Please Select From Date!", ShadowToast.getTextOfLatestToast());
        pickDate(apply, R.id.etStartDate, TODAY.withDayOfMonth(5));
        click(apply, R.id.btnSubmitRequest);
        assertEquals("Please Select To Date!", ShadowToast.getTextOfLatestToast());
        // An end date before the start is rejected when the date is picked rather than on submit,
        // so the test waits for the toast.
        pickDate(apply, R.id.etEndDate, TODAY.withDayOfMonth(3));
        idleUntil(() -> "To date cannot be before From date".equals(ShadowToast.getTextOfLatestToast()));
        pickDate(apply, R.id.etEndDate, TODAY.withDayOfMonth(6));
        click(apply, R.id.btnSubmitRequest);
        assertEquals("Please Type Reason for leave!", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts reached the server.
        assertEquals(0, server.list("leaveRequests").size());
    }

    @Test
    public void requestCompOff_storesGrantRequestWithDocument() throws IOException {
        ApplyForLeaveActivity apply = openApply(leavesTab("9000000001"), R.id.btnCompOff);
        // The comp-off button fills the type list with the single Comp Off entry.
        assertEquals(1, ((Spinner) apply.findViewById(R.id.spinnerLeave)).getCount());
        assertEquals("Comp Off", ((Spinner) apply.findViewById(R.id.spinnerLeave)).getSelectedItem());
        pickDate(apply, R.id.etStartDate, TODAY.withDayOfMonth(2));
        pickDate(apply, R.id.etEndDate, TODAY.withDayOfMonth(2));
        idleUntil(() -> "1".equals(text(apply, R.id.txtApplyfor)));
        pickImage(apply);
        type(apply, R.id.etReason, "Worked on Sunday stock count");
        click(apply, R.id.btnSubmitRequest);
        idleUntil(apply::isFinishing);
        assertEquals("Comp-Off Grant Request of 1 day(s) sent to Arjun Mehta", ShadowToast.getTextOfLatestToast());
        // Comp-off is stored in grantRequests rather than leaveRequests, with LeaveTypeId 4.
        JsonObject stored = server.list("grantRequests").get(0).getAsJsonObject();
        assertEquals("4", stored.get("LeaveTypeId").getAsString());
        // DocumentContent holds the extension taken after the last dot of IMG_1.edited.jpg, while
        // Document carries the image content itself.
        assertEquals(".jpg", stored.get("DocumentContent").getAsString());
        assertTrue(stored.get("Document").getAsString().length() > 100);
    }

    @Test
    public void myLeaves_showsBalancesRequestsAndCountsOfTheMonth() {
        HomeActivity home = leavesTab("9000000001");
        RecyclerView balances = frame(home).getView().findViewById(R.id.rvLeavesbalance);
        // Four balance rows appear, the first being Casual Leave with 8, and the month count is 0
        // before anything is applied.
        idleUntil(() -> rowCount(balances) == 4);
        assertEquals("Casual Leave", text(row(balances, 0), R.id.txtleaveName));
        assertEquals("8", text(row(balances, 0), R.id.txtleaveCount));
        assertEquals("0", text(frame(home).getView(), R.id.item_count_myleave1));
        applyLeave(home, 3, 4, "Doctor visit");
        View leaves = myLeaves(home);
        idleUntil(() -> rowCount(leaves.findViewById(R.id.rvLeavesRequest)) == 1
                && "1".equals(text(leaves, R.id.item_count_myleave1)));
        View card = row(leaves.findViewById(R.id.rvLeavesRequest), 0);
        // Days 3 and 4 of the month make the 2 day(s) in the title, and a new request starts as
        // Pending.
        assertEquals("Casual Leave for 2 day(s)", text(card, R.id.txtleaveTyp));
        assertEquals("Pending", text(card, R.id.btnApproved));
        // Position 1 of the month spinner is the month before, as the history test also relies on;
        // this request does not fall there, so both the count and the list drop to 0.
        select(leaves, R.id.spinnerLeave, 1);
        idleUntil(() -> "0".equals(text(leaves, R.id.item_count_myleave1)));
        assertEquals(0, rowCount(leaves.findViewById(R.id.rvLeavesRequest)));
    }

    @Test
    public void withdraw_showsWithdrawnAndLeavesManagersList() {
        HomeActivity home = leavesTab("9000000001");
        applyLeave(home, 3, 3, "Bank work");
        View leaves = myLeaves(home);
        RecyclerView list = leaves.findViewById(R.id.rvLeavesRequest);
        idleUntil(() -> rowCount(list) == 1);
        // Withdrawing asks for confirmation, and the positive button sends the withdrawal.
        click(row(list, 0), R.id.btnWithdraw);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to withdraw the request ?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The card stays in the list with status Withdrawn, and its Withdraw button is hidden.
        idleUntil(() -> rowCount(list) == 1 && "Withdrawn".equals(text(row(list, 0), R.id.btnApproved)));
        assertEquals("Leave Request withdrawn", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.btnWithdraw).getVisibility());

        // When signed in as the manager, a withdrawn request no longer counts as pending approval.
        View approvals = openTab(leavesTab("9000000003"), R.id.txtMyApproval1, MyApprovalFragment.class);
        idleUntil(() -> "0".equals(text(approvals, R.id.item_count_myleaveapproval2)));
        assertEquals(0, rowCount(approvals.findViewById(R.id.rvLeavesRequest)));
    }

    @Test
    public void approveAndDecline_moveToHistory_andApprovedLeaveReducesBalance() {
        applyLeave(leavesTab("9000000001"), 3, 4, "Wedding");
        // A pending regularization for the same employee is put straight into the server's list,
        // so the manager sees two requests of different kinds.
        server.list("regularizeRequests").add(regularize("1", TODAY.withDayOfMonth(1)));

        HomeActivity manager = leavesTab("9000000003");
        View approvals = openTab(manager, R.id.txtMyApproval1, MyApprovalFragment.class);
        RecyclerView list = approvals.findViewById(R.id.rvLeavesRequest);
        // The leave comes first and the regularization second, and the accept and decline steps
        // below depend on that order.
        idleUntil(() -> rowCount(list) == 2 && "2".equals(text(approvals, R.id.item_count_myleaveapproval2)));
        assertEquals("Ravi Kumar", text(row(list, 0), R.id.txtEmpNamelp));
        click(row(list, 0), R.id.btnAccepted);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to accept the request ?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> rowCount(list) == 1 && "Leave Request approved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Regularization Request", text(row(list, 0), R.id.txtHeaderTypelp));
        // Declining opens a popup window rather than a dialog, and it refuses an empty reason.
        click(row(list, 0), R.id.btnDecline);
        View decline = shadowOf(app).getLatestPopupWindow().getContentView();
        decline.findViewById(R.id.okBtn).performClick();
        assertEquals("Please write reason !", ShadowToast.getTextOfLatestToast());
        ((TextView) decline.findViewById(R.id.etReason)).setText("Punches are complete");
        decline.findViewById(R.id.okBtn).performClick();
        // Both decided requests leave the pending list and are counted in history.
        idleUntil(() -> rowCount(list) == 0 && "2".equals(text(approvals, R.id.item_count_myleaveapprovalhistory2)));
        assertEquals("Declined", server.list("regularizeRequests").get(0).getAsJsonObject().get("Status").getAsString());

        View history = openTab(manager, R.id.txtApprovalhistory2, MyApprovalHistoryFragment.class);
        RecyclerView done = history.findViewById(R.id.rvLeavesRequest);
        idleUntil(() -> rowCount(done) == 2);
        assertEquals("Approved", text(row(done, 0), R.id.btnAcceptedhistory));
        assertEquals("Declined", text(row(done, 1), R.id.btnAcceptedhistory));
        assertEquals("Punches are complete", text(row(done, 1), R.id.txtRemark_22lph));

        HomeActivity employee = leavesTab("9000000001");
        RecyclerView balances = frame(employee).getView().findViewById(R.id.rvLeavesbalance);
        // Approving 2 days of Casual Leave lowers its balance from 8 to 6, and the employee's own
        // list shows both outcomes, the regularization included.
        idleUntil(() -> rowCount(balances) == 4 && "6".equals(text(row(balances, 0), R.id.txtleaveCount)));
        RecyclerView mine = frame(employee).getView().findViewById(R.id.rvLeavesRequest);
        idleUntil(() -> rowCount(mine) == 2);
        assertEquals("Approved", text(row(mine, 0), R.id.btnApproved));
        assertEquals("Declined", text(row(mine, 1), R.id.btnApproved));
    }

    @Test
    public void approvalHistory_followsTheMonthSpinner() {
        // The request is dated the 10th of last month, so it is found with the month spinner at
        // position 1.
        server.list("regularizeRequests").add(regularize("1", TODAY.minusMonths(1).withDayOfMonth(10)));
        HomeActivity manager = leavesTab("9000000003");
        View approvals = openTab(manager, R.id.txtMyApproval1, MyApprovalFragment.class);
        RecyclerView list = approvals.findViewById(R.id.rvLeavesRequest);
        select(approvals, R.id.spinnerLeave, 1);
        idleUntil(() -> rowCount(list) == 1);
        click(row(list, 0), R.id.btnAccepted);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "Regularization Request approved".equals(ShadowToast.getTextOfLatestToast()));

        View history = openTab(manager, R.id.txtApprovalhistory2, MyApprovalHistoryFragment.class);
        RecyclerView done = history.findViewById(R.id.rvLeavesRequest);
        // History opens on the current month, where the approval made today does not show, because
        // the list follows the request's own date.
        idleUntil(() -> "0".equals(text(history, R.id.item_count_myleaveapprovalhistory3)));
        assertEquals(0, rowCount(done));
        select(history, R.id.spinnerLeave, 1);
        idleUntil(() -> rowCount(done) == 1 && "1".equals(text(history, R.id.item_count_myleaveapprovalhistory3)));
        assertEquals("Approved", text(row(done, 0), R.id.btnAcceptedhistory));
    }

    @Test
    public void attachment_opensItsLink_orToastsWithoutAnApp() throws IOException {
        HomeActivity home = leavesTab("9000000001");
        ApplyForLeaveActivity apply = openApply(home, R.id.btnApproved);
        // Leave type position 1 over days 1 to 4 makes the upload area appear, and the wait checks
        // for it before a photo is picked.
        select(apply, R.id.spinnerLeave, 1);
        pickDate(apply, R.id.etStartDate, TODAY.withDayOfMonth(1));
        pickDate(apply, R.id.etEndDate, TODAY.withDayOfMonth(4));
        idleUntil(() -> apply.findViewById(R.id.uploadLayout).getVisibility() == View.VISIBLE);
        pickImage(apply);
        type(apply, R.id.etReason, "Fever");
        click(apply, R.id.btnSubmitRequest);
        idleUntil(apply::isFinishing);

        RecyclerView list = myLeaves(home).findViewById(R.id.rvLeavesRequest);
        idleUntil(() -> rowCount(list) == 1);
        View download = row(list, 0).findViewById(R.id.ivMhhleavesdownload);
        assertEquals(View.VISIBLE, download.getVisibility());
        download.performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link that opens names the stored request, the first one, as RequestID=1.
        assertTrue(view.getDataString().contains("RequestID=1"));
        // With activity checking on, Robolectric resolves started intents against installed apps,
        // so the view intent finds no handler and the screen shows a toast instead.
        shadowOf(app).checkActivities(true);
        download.performClick();
        assertEquals("No application can handle this request. Please install a webbrowser", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavesHeader_opensDrawerNotificationsAndProfile() {
        HomeActivity home = leavesTab("9000000001");
        Fragment leaves = leavesFragment(home);
        leaves.getView().findViewById(R.id.imgNotificationleave).performClick();
        assertEquals(NotificationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        leaves.getView().findViewById(R.id.imgCircle).performClick();
        Intent profile = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("Ravi Kumar", profile.getStringExtra("employeeName"));
        Toolbar toolbar = leaves.getView().findViewById(R.id.toolbar);
        // The toolbar's navigation icon is found by its ImageButton type and clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The drawer slides in over several frames, so time is advanced in 20 ms steps, for at
        // most 50 steps, until the drawer reports open.
        for (int frame = 0; frame < 50 && !drawer.isDrawerOpen(Gravity.START); frame++) {
            idleFor(20);
            drawer.computeScroll(); // the slide advances as frames are drawn
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void homeLeavesSubTab_opensApplyForLeave() {
        HomeActivity home = home("9000000001");
        click(home, R.id.txtLeaves);
        click(home, R.id.btnLeaveApply);
        ApplyForLeaveActivity apply = Robolectric.buildActivity(ApplyForLeaveActivity.class, nextStarted(home)).setup().get();
        // Four entries in the type list show that the apply screen loaded the same leave types as
        // the four balances.
        idleUntil(() -> ((Spinner) apply.findViewById(R.id.spinnerLeave)).getCount() == 4);
    }

    // ----- helpers -----

    /** Home, then the "Apply Leave" tab: LeavesFragment with My Leaves in its frame. */
    private HomeActivity leavesTab(String mobile) {
        HomeActivity home = home(mobile);
        homeTab(home, 1, R.id.leaves_Frame, MyLeavesFragment.class);
        return home;
    }

    /**
     * Returns whichever fragment occupies the leaves frame at the moment; it changes as the header
     * tabs are tapped.
     */
    private static Fragment frame(HomeActivity home) {
        return frame(home, R.id.leaves_Frame);
    }

    private static Fragment leavesFragment(HomeActivity home) {
        // LeavesFragment holds the leaves frame and is looked up among the activity's fragments;
        // if it is not found, the test fails.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof LeavesFragment) return f;
        }
        throw new AssertionError("no LeavesFragment");
    }

    /** Taps a tab of the leaves header and returns the view of the fragment it opens. */
    private static View openTab(HomeActivity home, int tabId, Class<? extends Fragment> type) {
        frame(home).getView().findViewById(tabId).performClick();
        // The old fragment may still be in the frame, or the new one's view may not be created
        // yet, so the wait covers both.
        idleUntil(() -> type.isInstance(frame(home)) && frame(home).getView() != null);
        return frame(home).getView();
    }

    /** Taps "My Leaves" again, as the user does on returning from the apply screen. */
    private static View myLeaves(HomeActivity home) {
        frame(home).getView().findViewById(R.id.txtMyLeaves1).performClick();
        // Waiting for the list to be laid out lets row find its view holders straight after.
        idleUntil(() -> frame(home) instanceof MyLeavesFragment && frame(home).getView() != null
                && frame(home).getView().findViewById(R.id.rvLeavesRequest).isLaidOut());
        return frame(home).getView();
    }

    private ApplyForLeaveActivity openApply(HomeActivity home, int buttonId) {
        frame(home).getView().findViewById(buttonId).performClick();
        // Robolectric does not start the requested activity on its own, so the activity is built
        // from the intent the button sent.
        ApplyForLeaveActivity apply = Robolectric.buildActivity(ApplyForLeaveActivity.class, nextStarted(home)).setup().get();
        // Both the leave types and the managers are loaded, and the form is not usable until both
        // lists have entries.
        idleUntil(() -> ((Spinner) apply.findViewById(R.id.spinnerLeave)).getCount() > 0
                && ((Spinner) apply.findViewById(R.id.spinnerManagerList)).getCount() > 0);
        return apply;
    }

    /** Applies for casual leave from day to day of this month through the apply screen. */
    private void applyLeave(HomeActivity home, int from, int to, String reason) {
        // The type is left at its first entry, Casual Leave, which the balance and card assertions
        // expect.
        ApplyForLeaveActivity apply = openApply(home, R.id.btnApproved);
        pickDate(apply, R.id.etStartDate, TODAY.withDayOfMonth(from));
        pickDate(apply, R.id.etEndDate, TODAY.withDayOfMonth(to));
        // A non-empty day count shows that the dates were processed, and only then is the reason
        // typed.
        idleUntil(() -> !text(apply, R.id.txtApplyfor).isEmpty());
        type(apply, R.id.etReason, reason);
        click(apply, R.id.btnSubmitRequest);
        idleUntil(apply::isFinishing);
    }

    /** A pending regularize request of Ravi Kumar, as the attendance day screen stores it. */
    private static JsonObject regularize(String id, LocalDate day) {
        // The id is passed in by the caller, and EmpId 101 ties the request to the employee signed
        // in with 9000000001.
        JsonObject r = new JsonObject();
        r.addProperty("Id", id);
        r.addProperty("EmpId", "101");
        // Dates are stored as dd/MM/yyyy, the same format that leave requests use.
        r.addProperty("Date", day.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        r.addProperty("Reason", "Forgot to punch");
        r.addProperty("Remark", "Was at the client site");
        r.addProperty("Status", "Pending");
        return r;
    }

    private static void pickDate(Activity activity, int id, LocalDate date) {
        activity.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, hence the minus one.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date listener update the form before the caller reads it.
        idle();
    }

    /** Picks a photo from the gallery for the upload area. */
    private void pickImage(ApplyForLeaveActivity apply) throws IOException {
        // an edited photo: its extension is what follows the last dot
        serve("media", "IMG_1.edited.jpg", photo(60, 60));
        // Granting the storage permission up front lets the tap go straight to the gallery pick
        // checked below.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(apply, R.id.txtuploadimage);
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked image's content URI is handed back to the apply screen as a successful
        // result.
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
    }

    private void select(Activity activity, int id, int position) {
        select(activity.getWindow().getDecorView(), id, position);
    }

    /** Picks an entry once the screen's answers are in, so an earlier pick's late answer can't follow it. */
    private void select(View root, int id, int position) {
        drain();
        ((Spinner) root.findViewById(id)).setSelection(position);
        // Idling delivers the selection to the spinner's listener before the caller goes on.
        idle();
    }

    private static int rowCount(RecyclerView list) {
        // An adapter that is not yet set counts as an empty list.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The card at a position, scrolled into view and laid out as the next frames draw it. */
    private static View row(RecyclerView list, int position) {
        // Rows off screen have no holder, so the list is scrolled first and given 100 ms of frames
        // to bind the row.
        list.scrollToPosition(position);
        idleFor(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("row " + position + " not laid out");
        return holder.itemView;
    }
}
