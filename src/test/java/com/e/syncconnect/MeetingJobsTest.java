/*
 * Runs the meeting screens under Robolectric from the home activity's meetings tab. It covers
 * checking in at a customer through the check-in dialog, check-in history by month, linking a
 * check-in to a meeting from the meeting list, the My Meeting form and the dashboard's quick
 * check-in. Each test moves between screens with openTab, which waits for the meetings frame to
 * hold the requested fragment. List rows are found by their texts with awaitRow. Results are
 * checked both on screen and in the server's checkins and meetings lists.
 */
package com.e.syncconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.checkin.CheckAccountTypefragment;
import com.e.syncconnect.meetings.CheckinMeetingListFragment;
import com.e.syncconnect.meetings.MeetingListFragment;
import com.e.syncconnect.meetings.MyMeetingsfragment;
import com.e.syncconnect.retrofit.responsemodel.AccountResponse;
import com.e.syncconnect.ui.dashboard.DashboardFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The meeting jobs: check in at a customer, check-in history, meeting list and linking, My Meeting. */
@Config(qualifiers = "w411dp-h2000dp")
public class MeetingJobsTest extends PortalTest {

    @Test
    public void checkIn_atCustomerWarehouse_cityAndDistanceConfirmed_showsInHistory() {
        HomeActivity home = meetingsTab();
        View screen = meetingFrame(home).getView();
        click(screen, R.id.checkInBtn);
        // Check-in is refused while the client wishing banner is open, so closing it comes first.
        assertEquals("Please close client wishing banner", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.lyclose);
        Dialog dialog = openCheckInDialog(screen);
        // The dialog opens with the current fix and its address already filled in.
        assertEquals("19.1136", text(dialog, R.id.edtlatitude));
        assertEquals("72.8697", text(dialog, R.id.edtlongitude));
        assertEquals(ADDRESS, text(dialog, R.id.edtaddresscid).trim());
        select(dialog, R.id.spnrdepartment, 1);
        pickAccount(dialog.findViewById(R.id.accountnameAvCid), "Ac", "Acme Logistics");
        chooseWarehouse(dialog);
        // Choosing the warehouse location shows the city dropdown, and submitting without a city
        // keeps the dialog open.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.linercityDropdownView).getVisibility());
        click(dialog, R.id.btncheckinnew1);
        assertEquals("Please select valid city ", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        select(dialog, R.id.spinnerCity, 1);
        assertEquals("Acme DC, Mankoli Naka, Bhiwandi", text(dialog, R.id.cityAddress));
        click(dialog, R.id.btncheckinnew1);
        Dialog alert = awaitDialog(R.id.okBtnChckAletfar);
        // The fix is between 20 and 30 km from the chosen city, so a confirmation alert has to be
        // accepted before the check-in goes through.
        assertTrue(text(alert, R.id.tvCheckindetailfirstpAlertmessage).matches("You are 2\\d\\.\\d km away from Bhiwandi\\. .*"));
        click(alert, R.id.okBtnChckAletfar);
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Checked in at Acme Logistics"));

        RecyclerView list = openTab(home, R.id.txtHistory, CheckinMeetingListFragment.class).findViewById(R.id.userMeetingRv);
        // The history row shows the account, the meeting and location types, the city and the
        // address, and it offers to add minutes.
        View row = awaitRow(list, "Acme Logistics", "Business Review", "Customer Warehouse", "Bhiwandi", ADDRESS);
        assertEquals("Acme DC, Mankoli Naka, Bhiwandi", text(row, R.id.cityLocation));
        assertEquals(View.VISIBLE, row.findViewById(R.id.txtAddMeetingcheckinhistory).getVisibility());
    }

    @Test
    public void checkIn_fixNearTheChosenCity_needsNoConfirmation() {
        HomeActivity home = meetingsTab();
        click(meetingFrame(home).getView(), R.id.lyclose);
        // With this fix, no distance alert appears and the check-in completes straight away.
        feedLocation(19.2810, 73.0480);
        Dialog dialog = openCheckInDialog(meetingFrame(home).getView());
        pickAccount(dialog.findViewById(R.id.accountnameAvCid), "acme", "Acme Logistics");
        chooseWarehouse(dialog);
        select(dialog, R.id.spinnerCity, 1);
        click(dialog, R.id.btncheckinnew1);
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Checked in at Acme Logistics"));
    }

    @Test
    public void checkInHistory_thisMonthWithMinutesState_thenLastMonth() {
        HomeActivity home = meetingsTab();
        View history = openTab(home, R.id.txtHistory, CheckinMeetingListFragment.class);
        RecyclerView list = history.findViewById(R.id.userMeetingRv);
        // History opens on the current month, shown in MMMM yyyy form.
        assertEquals(month(0), text(history, R.id.monthName));
        View withMinutes = awaitRow(list, "Acme Logistics", "Business Review", "Customer Office");
        View without = awaitRow(list, "Acme Logistics", "Courtesy Call");
        assertEquals(2, list.getAdapter().getItemCount());
        // A check-in with minutes shows the double tick and hides the add-meeting link, while one
        // without minutes keeps the link.
        assertEquals(View.VISIBLE, withMinutes.findViewById(R.id.ivDoubletikcheckinhistory).getVisibility());
        assertEquals(View.GONE, withMinutes.findViewById(R.id.txtAddMeetingcheckinhistory).getVisibility());
        assertEquals(View.VISIBLE, without.findViewById(R.id.txtAddMeetingcheckinhistory).getVisibility());

        // The previous-month arrow reloads the list with last month's single check-in.
        click(history, R.id.previousMonthImg);
        assertEquals(month(1), text(history, R.id.monthName));
        View last = awaitRow(list, "Acorn Foods", "Customer Warehouse", "Nagpur", "Butibori MIDC, Nagpur");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, last.findViewById(R.id.ivDoubletikcheckinhistory).getVisibility());
    }

    @Test
    public void meetingList_linkACheckInToAnOpenMeeting() {
        HomeActivity home = meetingsTab();
        RecyclerView list = openTab(home, R.id.txtWishing, MeetingListFragment.class).findViewById(R.id.recyclerviewMeeting);
        View acme = awaitRow(list, "Acme Logistics", "Customer Office", "03/02/2025 11:30 AM");
        // The drawable on each row reflects the meeting's state: open to link, done, or virtual.
        assertEquals(R.drawable.icon_meeting_cancel, icon(acme));
        assertEquals(R.drawable.icon_meeting_done, icon(awaitRow(list, "Acorn Foods")));
        assertEquals(R.drawable.icon_virtual_meeting, icon(awaitRow(list, "Video Call")));

        // A meeting with no check-in to link shows a toast instead of opening the chooser.
        click(awaitRow(list, "Sunrise Retail"), R.id.mapMeeting);
        idleUntil(() -> "No record found!!".equals(ShadowToast.getTextOfLatestToast()));

        click(acme, R.id.mapMeeting);
        RecyclerView candidates = awaitDialog(R.id.emailRv).findViewById(R.id.emailRv);
        View checkIn = awaitRow(candidates, "Acme Logistics", "Courtesy Call", "Acme House, Andheri East, Mumbai");
        // The chooser offers one check-in as the candidate for this meeting.
        assertEquals(1, candidates.getAdapter().getItemCount());
        // Keeping a reference lets the wait tell the reloaded list fragment apart from the one
        // shown before the link.
        Fragment before = meetingFrame(home);
        click(checkIn, R.id.mapMeeting);
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("linked to the meeting"));
        idleUntil(() -> meetingFrame(home) instanceof MeetingListFragment && meetingFrame(home) != before && meetingFrame(home).getView() != null);
        RecyclerView reloaded = meetingFrame(home).getView().findViewById(R.id.recyclerviewMeeting);
        // Once linked, the meeting's icon changes to done.
        assertEquals(R.drawable.icon_meeting_done, icon(awaitRow(reloaded, "Acme Logistics", "Customer Office")));
    }

    @Test
    public void myMeeting_restaurantWithBillPhoto_savesAMeetingForTheList() throws IOException {
        HomeActivity home = meetingsTab();
        View form = openTab(home, R.id.txtMyMeeting, MyMeetingsfragment.class);
        idleUntil(() -> ((Spinner) form.findViewById(R.id.SpinnerLocation)).getCount() == 4);
        // Location type position 2 opens the restaurant panel.
        select(form, R.id.SpinnerLocation, 2);
        assertEquals(View.VISIBLE, form.findViewById(R.id.lyRestro).getVisibility());
        pickAccount(form.findViewById(R.id.accountAv), "Ac", "Acme Logistics");
        // Picking the account fills in its department.
        idleUntil(() -> "Key Accounts".equals(text(form, R.id.txtDepartment)));
        type(form, R.id.etRestroname, "Spice Route");
        type(form, R.id.etRestroLoc, "Bhiwandi Road");
        type(form, R.id.etAmount, "1850");
        type(form, R.id.etRemrk, "Quarterly volumes over lunch");
        pickBillPhoto(home, form);
        click(form, R.id.checkInBtn);
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        // The confirm popup shows the fix to six decimals and the address followed by a newline.
        assertEquals("Lattitude - 19.113600", text(popup, R.id.latTv));
        assertEquals("Address -" + ADDRESS + "\n", text(popup, R.id.addrTv));
        click(popup, R.id.okBtn);
        idleUntil(() -> "Meeting saved for Acme Logistics".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView list = openTab(home, R.id.txtWishing, MeetingListFragment.class).findViewById(R.id.recyclerviewMeeting);
        // The saved meeting's location is the restaurant name and its place, joined with a comma.
        View saved = awaitRow(list, "Acme Logistics", "Client Lunch / Dinner", "Spice Route, Bhiwandi Road");
        assertEquals(R.drawable.icon_meeting_cancel, icon(saved));
        // The new meeting is the fifth stored, with the amount as typed and the extension taken
        // from bill.jpg.
        JsonObject meeting = server.list("meetings").get(4).getAsJsonObject();
        assertEquals("1850", meeting.get("ResturantAmount").getAsString());
        assertEquals(".jpg", meeting.get("ResturantDocumentContent").getAsString());
        assertFalse(meeting.get("ResturantDocument").getAsString().isEmpty());
    }

    @Test
    public void myMeeting_checksInOrder() {
        HomeActivity home = meetingsTab();
        View form = openTab(home, R.id.txtMyMeeting, MyMeetingsfragment.class);
        idleUntil(() -> ((Spinner) form.findViewById(R.id.SpinnerLocation)).getCount() == 4);
        // The form checks in a fixed order: location, then account, then restaurant details for a
        // restaurant location, or city for location position 1.
        click(form, R.id.checkInBtn);
        assertEquals("Please Select your location!", ShadowToast.getTextOfLatestToast());
        select(form, R.id.SpinnerLocation, 2);
        click(form, R.id.checkInBtn);
        assertEquals("Please fill the account details!", ShadowToast.getTextOfLatestToast());
        pickAccount(form.findViewById(R.id.accountAv), "Sun", "Sunrise Retail");
        // This account's lookup answers with an error toast, yet the next refusal concerns the
        // restaurant details rather than the account.
        idleUntil(() -> "something wrong!!".equals(ShadowToast.getTextOfLatestToast()));
        click(form, R.id.checkInBtn);
        assertEquals("Please fill Resturent Details!", ShadowToast.getTextOfLatestToast());
        select(form, R.id.SpinnerLocation, 1);
        click(form, R.id.checkInBtn);
        assertEquals("Please Select your City!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachedCheckIns_dashboardQuickCheckIn_andOldCheckInPopup() {
        HomeActivity home = meetingsTab();
        // The frame opens on the account-type check-in fragment.
        CheckAccountTypefragment checkIn = (CheckAccountTypefragment) meetingFrame(home);
        pickAccount(checkIn.getView().findViewById(R.id.accountAv), "Acorn", "Acorn Foods");
        // The permission answer is delivered directly as granted for request code 1000, which
        // brings up the popup for a check-in at the picked account.
        checkIn.onRequestPermissionsResult(1000, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        View old = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("Longitude - 72.869700", text(old, R.id.longTv));
        click(old, R.id.okBtn);
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Checked in at Acorn Foods"));

        // The dashboard is added over the content with the fix and address it reads from its
        // arguments.
        DashboardFragment dashboard = new DashboardFragment();
        Bundle args = new Bundle();
        args.putDouble("currentLatitude", 19.1136);
        args.putDouble("currentLongitude", 72.8697);
        args.putString("Location", ADDRESS);
        dashboard.setArguments(args);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dashboard).commitNow();
        click(dashboard.getView(), R.id.checkInBtn);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        View visitType = popup.getContentView().findViewById(R.id.visitTypeTv);
        // The tap is repeated until a dialog holding the visit type list has appeared.
        idleUntil(() -> visitType.performClick() && ShadowDialog.getLatestDialog().findViewById(R.id.time_list) != null);
        RecyclerView types = awaitDialog(R.id.time_list).findViewById(R.id.time_list);
        click(awaitRow(types, "Follow-up"), R.id.tvCountry);
        assertEquals("Follow-up", text(popup.getContentView(), R.id.visitTypeTv));
        type(popup.getContentView(), R.id.remarksEt, "Dropped the rate card");
        click(popup.getContentView(), R.id.okBtn);
        // Finishing the quick check-in restarts HomeActivity and stores the visit type as
        // MeetingName, together with the typed remarks.
        Intent again = nextStarted(home);
        assertEquals(HomeActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Checked in at "));
        JsonObject quick = lastCheckin();
        assertEquals("Follow-up", quick.get("MeetingName").getAsString());
        assertEquals("Dropped the rate card", quick.get("Remarks").getAsString());
    }

    // ----- helpers -----

    /** Taps a tab of the meetings toolbar; the view of the fragment it puts in the frame. */
    private View openTab(HomeActivity home, int tab, Class<? extends Fragment> type) {
        drain(); // the user leaves a screen once its answers are in
        click(home.findViewById(tab));
        // Waits until the meetings frame holds the requested fragment and its view has been
        // created.
        idleUntil(() -> type.isInstance(meetingFrame(home)) && meetingFrame(home).getView() != null);
        return meetingFrame(home).getView();
    }

    /**
     * Picks the location type "Customer Warehouse" once the first one (selected with the list) has had its
     * city answer; its cities then fill the city list.
     */
    private static void chooseWarehouse(Dialog dialog) {
        // Three meeting types and two location types mean both spinners are filled, and location
        // position 1 is Customer Warehouse.
        idleUntil(() -> spinner(dialog, R.id.spnrmeetingtype).getCount() == 3 && spinner(dialog, R.id.spnrmeetingtypelocationcid).getCount() == 2);
        pause();
        select(dialog, R.id.spnrmeetingtypelocationcid, 1);
        idleUntil(() -> spinner(dialog, R.id.spinnerCity).getCount() == 3);
        pause();
    }

    /** The newest dialog, once it is the one holding the view. */
    private static Dialog awaitDialog(int id) {
        // An older dialog can still be the latest until the new one is shown, so the view id tells
        // them apart.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Types into an account field and picks the named suggestion, as a tap on it does. */
    private static void pickAccount(AutoCompleteTextView field, String typed, String name) {
        // The field needs focus for its suggestion dropdown to show.
        field.requestFocus();
        field.setText(typed);
        // Suggestions arrive after typing, so the wait holds until the named account is among
        // them.
        idleUntil(() -> position(field.getAdapter(), name) >= 0);
        field.showDropDown();
        idle();
        field.setListSelection(position(field.getAdapter(), name));
        // performCompletion takes the selected entry as if it were tapped, which fires the field's
        // item-click listener.
        field.performCompletion();
        idle();
    }

    private static int position(ListAdapter adapter, String name) {
        // A null adapter, or a name that is not present, gives -1; items are account response
        // entries compared by name.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (name.equals(((AccountResponse.DataItem) adapter.getItem(i)).getAccountName())) return i;
        }
        return -1;
    }

    /** Picks a photo of the bill from the device's gallery for the restaurant panel. */
    private void pickBillPhoto(HomeActivity home, View form) throws IOException {
        serve("media", "bill.jpg", photo(60, 80));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form, R.id.txtuploadimage);
        // The pick is started through the host activity, so the result is delivered there.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/3")));
        idle();
    }

    /** The row (laid out) whose texts hold all the given values. */
    private static View awaitRow(RecyclerView list, String... values) {
        // A one-slot array carries the match out of the lambda, which cannot assign to a local
        // variable.
        View[] found = new View[1];
        idleUntil(() -> {
            // Only rows that are laid out are children, which is why the class uses a tall screen.
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = new ArrayList<>();
                collect(list.getChildAt(i), texts);
                boolean all = true;
                // A value also matches with a trailing newline, because some fields, the address
                // among them, end with one.
                for (String v : values) all &= texts.contains(v) || texts.contains(v + "\n");
                if (all) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void collect(View view, List<String> texts) {
        // Texts are gathered depth first from every TextView under the row, including buttons and
        // edit fields, since those extend TextView.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static int icon(View row) {
        // Returns the resource id the row's drawable was created from, as Robolectric records it.
        return shadowOf(((ImageView) row.findViewById(R.id.mapMeeting)).getDrawable()).getCreatedFromResId();
    }

    private JsonObject lastCheckin() {
        // The newest check-in is the last entry in the server's checkins list.
        return server.list("checkins").get(server.list("checkins").size() - 1).getAsJsonObject();
    }

    private static String month(int back) {
        // Uses the same pattern as the history header in the default locale, so that month names
        // match.
        return LocalDate.now().minusMonths(back).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()));
    }

    private static void select(Dialog dialog, int id, int position) {
        // Idling delivers the selection to the spinner's listener before the caller goes on.
        spinner(dialog, id).setSelection(position);
        idle();
    }

    private static void select(View root, int id, int position) {
        ((Spinner) root.findViewById(id)).setSelection(position);
        idle();
    }

    private static String text(Dialog dialog, int id) {
        return text(dialog.findViewById(id));
    }
}
