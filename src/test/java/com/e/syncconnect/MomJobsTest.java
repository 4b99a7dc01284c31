/*
 * Drives the minutes-of-meeting flow end to end against the fake server and the app's local
 * database, checking toasts, locally saved rows and the JSON the server receives. Each test opens
 * the wizard in one of two ways. One is from the check-in dialog through addMinutes. The other is
 * from a check-in history row through wizardFromHistory. Both end in wizard, which waits until the
 * first page has loaded its details. The helpers then find each page's view by fragment type and
 * press its button with next, which idles long enough for the page's delayed local save. Some
 * tests edit the fake server's lists before or during a flow to shape what the screens receive.
 */
package com.e.syncconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.Database.DatabaseHelper;
import com.e.syncconnect.Database.Models.MeetingDetails;
import com.e.syncconnect.DialogFragments.MyDialogFragment;
import com.e.syncconnect.FragmentsCheckinMom.CompanyAttendeesFragment;
import com.e.syncconnect.FragmentsCheckinMom.CustomerAttendeesFragment;
import com.e.syncconnect.FragmentsCheckinMom.DiscussionPointFragment;
import com.e.syncconnect.FragmentsCheckinMom.MeetingDetailsFragment;
import com.e.syncconnect.FragmentsCheckinMom.NextActionFragment;
import com.e.syncconnect.Models.CampanyAttendeesResponse;
import com.e.syncconnect.Models.WarehousePoint;
import com.e.syncconnect.checkin.CheckAccountTypefragment;
import com.e.syncconnect.meetings.CheckinMeetingListFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The minutes-of-meeting jobs: the five-page wizard, its uploads, summary and "meeting not held". */
public class MomJobsTest extends PortalTest {

    /**
     * Add MoM is refused twice in the check-in dialog: first with nothing chosen, then with the
     * "Other" account, and the dialog stays open. With a real account the wizard opens. Its first
     * page then carries the account, meeting type and location type chosen in the dialog, and the
     * account id is already in the local database under "101".
     */
    @Test
    public void startFromCheckInDialog_needsARealAccount_opensWizardForAccountAndType() {
        HomeActivity home = meetingsTab();
        Dialog dialog = openCheckInDialog(home);
        click(dialog, R.id.btnaddmomnew1);
        assertEquals("All Fields Mandatory !!", ShadowToast.getTextOfLatestToast());
        pick(dialog.findViewById(R.id.accountnameAvCid), "Oth", "Other");
        click(dialog, R.id.btnaddmomnew1);
        assertEquals("Minutes of Meetings are not allowed in other account, kindly select account or proceed with checkin.",
                ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        MyDialogFragment wizard = addMinutes(home, dialog, "Business Review", "Customer Warehouse");
        View details = page(wizard, MeetingDetailsFragment.class);
        assertEquals("Acme Logistics", text(details, R.id.txtAccountnamemd));
        assertEquals("Business Review", text(details, R.id.edtmeetingtypeone));
        assertEquals("Customer Warehouse", text(details, R.id.txtlocationone));
        Spinner warehouses = details.findViewById(R.id.spnrWarehouselist);
        // Waits for the warehouse spinner's adapter to fill; the account's warehouse is expected
        // at index 1.
        idleUntil(() -> warehouses.getCount() == 2);
        assertEquals("Acme Chakan DC", warehouses.getAdapter().getItem(1));
        assertEquals(View.VISIBLE, details.findViewById(R.id.lnrPropertyOwnercover).getVisibility());
        assertEquals("501", new DatabaseHelper(app).getdetialslast("101").getAccountid());
    }

    /**
     * The history path hands the wizard an existing check-in, so the first page's CheckinID is
     * that check-in's id and its fields come from it, not from a dialog.
     */
    @Test
    public void addMinutesToPastCheckIn_fromHistory_opensWizardWithThatCheckIn() {
        MyDialogFragment wizard = wizardFromHistory(meetingsTab());
        // The first child fragment of the wizard's own fragment manager is expected to be the
        // details page.
        MeetingDetailsFragment first = (MeetingDetailsFragment) wizard.getChildFragmentManager().getFragments().get(0);
        assertEquals("9002", first.CheckinID);
        View details = first.getView();
        assertEquals("Acme Logistics", text(details, R.id.txtAccountnamemd));
        assertEquals("Courtesy Call", text(details, R.id.edtmeetingtypeone));
        assertEquals("Customer Office", text(details, R.id.txtlocationone));
        Spinner cities = details.findViewById(R.id.spnrcityone);
        idleUntil(() -> cities.getCount() == 2);
        assertEquals("Pune", cities.getAdapter().getItem(1));
        click(details, R.id.lnrMeetingDateTimeMd);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // day() turns the picker's millisecond bounds into dates in the system zone, so the
        // allowed window runs from six days back through today.
        assertEquals(LocalDate.now().minusDays(6), day(date.getDatePicker().getMinDate()));
        assertEquals(LocalDate.now(), day(date.getDatePicker().getMaxDate()));
    }

    /**
     * Walks all five pages in order and, after each Next, reads the local database to check that
     * the page saved its data before the next page is used.
     */
    @Test
    public void recordMinutes_pageByPage_eachSavedLocallyBeforeTheNext() {
        HomeActivity home = meetingsTab();
        MyDialogFragment wizard = addMinutes(home, openCheckInDialog(home), "Business Review", "Customer Warehouse");
        DatabaseHelper db = new DatabaseHelper(app);

        View details = page(wizard, MeetingDetailsFragment.class);
        // Pressing Next before any date is chosen must stop on the date-and-time toast.
        click(details, R.id.btnAddMommd);
        assertEquals("Please select date and time !!", ShadowToast.getTextOfLatestToast());
        // Offset 0 days means today, at 09:45.
        pickDateTime(details.findViewById(R.id.lnrMeetingDateTimeMd), 0, 9, 45);
        Spinner warehouses = details.findViewById(R.id.spnrWarehouselist);
        idleUntil(() -> warehouses.getCount() == 2);
        warehouses.setSelection(1);
        idle();
        // Choosing the property owner fills the address field from the chosen suggestion.
        pick(details.findViewById(R.id.acPropertyowmermd), "Shree", "Shree Estates");
        assertEquals("Gala 14, Mankoli Naka, Bhiwandi", text(details, R.id.etAddressmd));
        next(details, R.id.btnAddMommd);
        MeetingDetails saved = db.getmettingdetialslast("101");
        // The warehouse, owner and location come back from the last saved meeting-details row as
        // names paired with ids, in this order.
        assertEquals(Arrays.asList("Acme Chakan DC", "72", "Shree Estates", "301", "Bhiwandi", "2"), Arrays.asList(saved.getWarehouse(),
                saved.getWarehouseid(), saved.getPropertyownername(), saved.getPropertyownerid(), saved.getCity(), saved.getLocationid()));

        View company = page(wizard, CompanyAttendeesFragment.class);
        RecyclerView attendees = company.findViewById(R.id.recyclerview);
        // The page seeds one company attendee row with the listed name; the wait ends once that
        // row is laid out and visible.
        idleUntil(() -> rows(attendees, R.id.acEmployeename, "Ravi Kumar").size() == 1);
        click(company, R.id.adddata);
        // Picking the already listed attendee into the new blank row is refused with a toast.
        pick(rows(attendees, R.id.acEmployeename, "").get(0).findViewById(R.id.acEmployeename), "Ravi", "Ravi Kumar");
        assertEquals("Already exist !!", ShadowToast.getTextOfLatestToast());
        // The blank row is looked up again by its empty text, which shows that the refused pick
        // left it empty.
        pick(rows(attendees, R.id.acEmployeename, "").get(0).findViewById(R.id.acEmployeename), "Arj", "Arjun Mehta");
        next(company, R.id.btnAddMom);
        // Attendees are saved in row order, so the seeded name comes before the one added.
        assertEquals(Arrays.asList("Ravi Kumar", "Arjun Mehta"), names(db.getAllCompanyAttendeesData("101", "1")));

        View customers = page(wizard, CustomerAttendeesFragment.class);
        click(customers, R.id.btnAddMom);
        assertEquals("Please add customer attendees detail !!", ShadowToast.getTextOfLatestToast());
        addCustomer(customers, "Mee", "Meera Joshi");
        // a customer whose whole name lies within a listed one is still another attendee
        JsonObject meera = server.list("customerContacts").get(0).getAsJsonObject().deepCopy();
        meera.addProperty("CustomerID", "5019");
        meera.addProperty("CustomerName", "Meera");
        server.list("customerContacts").add(meera);
        // Typing the same three letters offers both contacts; position() matches the whole
        // suggestion text, so the shorter name is chosen and not the longer one.
        addCustomer(customers, "Mee", "Meera");
        next(customers, R.id.btnAddMom);
        assertEquals("Meera Joshi", db.getAllCustomerAttendeesData("1").get(0).getCustomerName());
        assertEquals("Meera", db.getAllCustomerAttendeesData("1").get(1).getCustomerName());

        // The first attempt's second point is too short, so Next toasts and saves nothing.
        View points = page(wizard, DiscussionPointFragment.class);
        writePoints(points, "Reviewed Q3 volumes and SLA misses", "Pilot at Chakan");
        next(points, R.id.btnAddMom);
        assertEquals("Please enter minimum 15 character for Discussion Point !!", ShadowToast.getTextOfLatestToast());
        writePoints(points, "Reviewed Q3 volumes and SLA misses", "Agreed a pilot at Chakan DC");
        next(points, R.id.btnAddMom);
        // Both points are stored once the second point is long enough.
        assertEquals(2, db.getAllDiscussionData("1").size());
        // the second point edited and saved again: still two, the edited one with its new text
        writePoints(points, "Reviewed Q3 volumes and SLA misses", "Agreed a pilot at Chakan DC from May");
        next(points, R.id.btnAddMom);
        assertEquals(2, db.getAllDiscussionData("1").size());
        assertEquals("Agreed a pilot at Chakan DC from May", db.getAllDiscussionData("1").get(1).getDiscussiondetials());

        // On the next-action page, choosing item 1 of the answer spinner makes a
        // no-business-opportunity reason mandatory; the reason spinner's item 2 satisfies it.
        View plan = page(wizard, NextActionFragment.class);
        Spinner answer = plan.findViewById(R.id.edtmeetingtypenxtplan);
        idleUntil(() -> answer.getCount() == 2);
        answer.setSelection(1);
        next(plan, R.id.btnaddnex);
        assertEquals("Please Select Reason For No Business Opportunity !!", ShadowToast.getTextOfLatestToast());
        ((Spinner) plan.findViewById(R.id.edtlocationnxtplan)).setSelection(2);
        next(plan, R.id.btnaddnex);
        assertEquals("Please select date and time !!", ShadowToast.getTextOfLatestToast());
        // Follow-up three days ahead at 10:00.
        pickDateTime(plan.findViewById(R.id.lnrDateAndTimeNap), 3, 10, 0);
        // A short remark passes the date check but fails the remark-length check.
        type(plan, R.id.etRemarknxtplan, "Call back");
        next(plan, R.id.btnaddnex);
        assertEquals("Please enter minimum 15 character of remark !!", ShadowToast.getTextOfLatestToast());
        type(plan, R.id.etRemarknxtplan, "Send the pilot proposal for Chakan");
        next(plan, R.id.btnaddnex);
        // The plan row is found in the local database by its remark text.
        assertTrue(db.ischeckNEXTACTIONPLANAlreadyExits("Send the pilot proposal for Chakan"));
        // After the last page the upload dialog appears; for this meeting and location type its
        // customer review presentation block is shown.
        View uploads = shown(home, "FileUploadFragmentTag");
        assertEquals(View.VISIBLE, uploads.findViewById(R.id.lnrCustomerReviewpptCover).getVisibility());
    }

    /**
     * Adds a non-city location type with id "8" to the server. It links that type to the second
     * meeting type's allowed location types, so the check-in dialog offers it. Then the test
     * checks that the first page, given a city, lists that city's warehouses as checkboxes.
     */
    @Test
    public void prospectiveWarehouse_citySearchListsItsWarehouses_aCheckedOneIsSavedOnce() {
        JsonObject prospective = new JsonObject();
        prospective.addProperty("LocationID", "8");
        prospective.addProperty("LocationName", "Prospective Warehouse");
        prospective.addProperty("IsCity", "N");
        server.list("meetingLocationTypes").add(prospective);
        // The meeting type at index 1 is the one later chosen as "Warehouse Audit"; without this
        // link the location type could not be chosen in the dialog.
        server.list("meetingTypes").get(1).getAsJsonObject().getAsJsonArray("LocationTypeIDs").add("8");
        HomeActivity home = meetingsTab();
        MyDialogFragment wizard = addMinutes(home, openCheckInDialog(home), "Warehouse Audit", "Prospective Warehouse");
        View details = page(wizard, MeetingDetailsFragment.class);
        pickDateTime(details.findViewById(R.id.lnrMeetingDateTimeMd), 0, 15, 0);
        pick(details.findViewById(R.id.acCitymd), "Bhi", "Bhiwandi");
        Spinner offered = details.findViewById(R.id.spnrwarehouselistcheckbox);
        idleUntil(() -> offered.getCount() == 2);
        // Row views are built straight from the adapter with no view to reuse, so clicks go to
        // each row's own checkbox.
        View unitA = offered.getAdapter().getView(0, null, offered);
        View unitB = offered.getAdapter().getView(1, null, offered);
        assertEquals("Shree Estates Unit B", text(unitB, R.id.textwhl));
        // B is checked; A is then checked and unchecked, so only B should remain selected.
        click(unitB.findViewById(R.id.checkboxwhl));
        // checking Unit A and unchecking it again leaves Unit B
        click(unitA.findViewById(R.id.checkboxwhl));
        click(unitA.findViewById(R.id.checkboxwhl));
        next(details, R.id.btnAddMommd);
        // back to the first page and saved again: still one row
        wizard.setViewPagerCurrentItem(0);
        idle();
        next(details, R.id.btnAddMommd);
        DatabaseHelper db = new DatabaseHelper(app);
        MeetingDetails meeting = db.getmettingdetialslast("101");
        assertEquals(Arrays.asList("Bhiwandi", "21"), Arrays.asList(meeting.getCity(), meeting.getCityid()));
        List<WarehousePoint> saved = db.getAllWarehouseData("2");
        // One stored warehouse row, with B's name and id.
        assertEquals(1, saved.size());
        assertEquals(Arrays.asList("Shree Estates Unit B", "802"),
                Arrays.asList(saved.get(0).getWarehousedetials(), saved.get(0).getWarehousemettingid()));
    }

    /**
     * A courtesy call at a restaurant needs the restaurant fields and an amount. A later city
     * change on page 0 replaces the saved city. The upload dialog requires the entertainment bill
     * and rejects an empty file. A real file turns the bill green. Its record on the server then
     * travels with the posted minutes.
     */
    @Test
    public void uploads_requiredBillMissingThenChosen_isStoredAndTurnsGreen_goesWithTheMinutes() throws IOException {
        HomeActivity home = meetingsTab();
        MyDialogFragment wizard = addMinutes(home, openCheckInDialog(home), "Courtesy Call", "Restaurant");
        View details = page(wizard, MeetingDetailsFragment.class);
        assertEquals("Restaurant", text(details, R.id.txtlocationone));
        pickDateTime(details.findViewById(R.id.lnrMeetingDateTimeMd), 0, 13, 0);
        pick(details.findViewById(R.id.acCitymd), "Bhi", "Bhiwandi");
        type(details, R.id.edtrestaurantname, "Spice Route");
        type(details, R.id.edtrestaurantaddress, "Bhiwandi Road");
        type(details, R.id.edtAmountmd, "1850");
        // Saves once with the first city.
        next(details, R.id.btnAddMommd);
        // back to the details, another city: the saved row takes it
        wizard.setViewPagerCurrentItem(0);
        idle();
        pick(details.findViewById(R.id.acCitymd), "Pun", "Pune");
        next(details, R.id.btnAddMommd);
        // The last saved row now shows the second city, so re-saving updated the row.
        assertEquals("Pune", new DatabaseHelper(app).getmettingdetialslast("101").getCity());
        // The middle pages are passed with their defaults; only the discussion and plan pages are
        // filled.
        next(page(wizard, CompanyAttendeesFragment.class), R.id.btnAddMom);
        next(page(wizard, CustomerAttendeesFragment.class), R.id.btnAddMom);
        writeAndNext(page(wizard, DiscussionPointFragment.class), "Lunch catch-up on renewals");
        planAndNext(page(wizard, NextActionFragment.class), "Send the renewal quote next week");

        View uploads = shown(home, "FileUploadFragmentTag");
        // For this meeting and location type the upload dialog shows the bill block and hides the
        // presentation block, the reverse of the warehouse case.
        assertEquals(View.VISIBLE, uploads.findViewById(R.id.lnrCustomerEntertainmentBillCover).getVisibility());
        assertEquals(View.GONE, uploads.findViewById(R.id.lnrCustomerReviewpptCover).getVisibility());
        // Without a bill, Add is refused.
        click(uploads, R.id.btnAddMomFileupload);
        assertEquals("Please upload customer entertainment bill !!", ShadowToast.getTextOfLatestToast());

        // an empty file is refused by the server: the bill still counts as missing
        Uri empty = Uri.parse("content://docs/6");
        serve("docs", "empty.pdf", new byte[0]);
        // The same empty content is served under the document name and registered with the content
        // resolver for the chosen URI.
        shadowOf(app.getContentResolver()).registerInputStream(empty, new ByteArrayInputStream(new byte[0]));
        click(uploads, R.id.lnrFileuploadCustomerEntertainmentbillClick);
        // Answers the document picker that the bill row started, handing back the empty file's
        // URI.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(empty));
        // Waits for the refusal toast; the bill stays missing, as the second Add press shows.
        idleUntil(() -> "Please choose a file to upload".equals(ShadowToast.getTextOfLatestToast()));
        click(uploads, R.id.btnAddMomFileupload);
        assertEquals("Please upload customer entertainment bill !!", ShadowToast.getTextOfLatestToast());

        Uri bill = Uri.parse("content://docs/7");
        // The payload is 13 bytes in UTF-8: 8 for the header, 1 space and 4 letters. That is the
        // Size expected on the server below.
        byte[] pdf = "%PDF-1.4 bill".getBytes(StandardCharsets.UTF_8);
        serve("docs", "lunch-bill.pdf", pdf);
        shadowOf(app.getContentResolver()).registerInputStream(bill, new ByteArrayInputStream(pdf));
        click(uploads, R.id.lnrFileuploadCustomerEntertainmentbillClick);
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        // The bill row opens the system document picker.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        shadowOf(home).receiveResult(open, Activity.RESULT_OK, new Intent().setData(bill));
        // The green icon appears only after the upload completes, so the test waits for it instead
        // of reading it at once.
        idleUntil(() -> uploads.findViewById(R.id.ivCustomerEntertenmaintGreenicon).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, uploads.findViewById(R.id.ivCustomerEntertenmaintGrayicon).getVisibility());
        JsonObject stored = server.list("momFiles").get(0).getAsJsonObject();
        // The stored file record carries the display label, the picked file's name, the account
        // id, the meeting and location type ids, and the byte count.
        assertEquals(Arrays.asList("Customer entertainment bill", "lunch-bill.pdf", "501", "3", "3", "13"), Arrays.asList(
                str(stored, "FileName"), str(stored, "OriginalName"), str(stored, "AccountID"), str(stored, "MeetingTypeID"),
                str(stored, "LocationTypeID"), str(stored, "Size")));

        // With the bill uploaded, Add moves on to the summary, which now offers the
        // view-uploaded-files link.
        click(uploads, R.id.btnAddMomFileupload);
        View summary = shown(home, "SummaryFragmentTag");
        assertEquals(View.VISIBLE, summary.findViewById(R.id.txtViewUploadedFilesummary).getVisibility());
        click(summary, R.id.txtConfirmsummary);
        // Confirm closes the upload dialog once the minutes are posted.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("FileUploadFragmentTag") == null);
        JsonObject minutes = server.list("momMinutes").get(0).getAsJsonObject();
        assertEquals("lunch-bill.pdf", str(minutes.getAsJsonArray("Files").get(0).getAsJsonObject(), "OriginalName"));
        // The posted minutes refer to a check-in the server now holds. That check-in has the
        // restaurant location, so confirming from the dialog path also records a check-in.
        assertEquals("Restaurant", str(checkin(str(minutes, "ChkID")), "LocationName"));
        idleUntil(() -> meetingFrame(home) instanceof CheckinMeetingListFragment && meetingFrame(home).getView() != null);
        RecyclerView history = meetingFrame(home).getView().findViewById(R.id.userMeetingRv);
        // The history lists that new check-in with the double tick that marks minutes as present.
        idleUntil(() -> rows(history, R.id.locationName, "Restaurant").size() == 1);
        View row = rows(history, R.id.locationName, "Restaurant").get(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivDoubletikcheckinhistory).getVisibility());
    }

    /**
     * Changes the server's id for check-in 9002 before the history loads, so the id posted with
     * the minutes must be the one the history row was loaded with. The rest checks the summary
     * text, the no-files case and the updated history row.
     */
    @Test
    public void summaryAndConfirm_storesMinutes_closesWizard_historyShowsTheCheckInWithMinutes() {
        checkin("9002").addProperty("ChkID", "90020001");
        HomeActivity home = meetingsTab();
        MyDialogFragment wizard = wizardFromHistory(home);
        String when = detailsAndNext(wizard);
        attendeesAndPointsAndNext(wizard);
        planAndNext(page(wizard, NextActionFragment.class), "Share the revised rate card by Friday");

        View summary = shown(home, "SummaryFragmentTag");
        // The time is shown as day/month/year plus hours, minutes and seconds; only the day and
        // 11:30 are fixed, since the seconds come from the clock.
        assertTrue(when.startsWith(LocalDate.now().minusDays(2).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 11:30:"));
        // texts() gathers every text view in the summary, and containsAll ignores order, so this
        // checks presence only.
        assertTrue(texts(summary).containsAll(Arrays.asList("Acme Logistics", "Courtesy Call", "Customer Office", when, "Pune",
                "acme dc, chakan midc, pune", "Ravi Kumar", "Sanjay Rao", "Walked through the Q3 dispatch plan", "Yes", "N/A",
                "Share the revised rate card by Friday")));
        // With no uploads the link is hidden and its row answers with a toast.
        assertEquals(View.GONE, summary.findViewById(R.id.txtViewUploadedFilesummary).getVisibility());
        click(summary, R.id.lnr_Allviewuploadfile);
        assertEquals("No any file uploaded by user !!", ShadowToast.getTextOfLatestToast());

        click(summary, R.id.txtConfirmsummary);
        idleUntil(() -> "Minutes of meeting saved for Acme Logistics".equals(ShadowToast.getTextOfLatestToast()));
        // After the saved toast the wizard's dialog fragment is gone.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("MyDialogFragment") == null);
        JsonObject minutes = server.list("momMinutes").get(0).getAsJsonObject();
        assertEquals("90020001", str(minutes, "ChkID"));
        assertEquals("Pune", str(minutes.getAsJsonObject("MeetingDetails"), "city"));
        assertEquals("Share the revised rate card by Friday", str(minutes.getAsJsonObject("NextPlan"), "nextplanremark"));
        idleUntil(() -> meetingFrame(home) instanceof CheckinMeetingListFragment && meetingFrame(home).getView() != null);
        RecyclerView history = meetingFrame(home).getView().findViewById(R.id.userMeetingRv);
        // After saving, the history row for this check-in has the double tick and no longer offers
        // to add a meeting.
        idleUntil(() -> rows(history, R.id.meetingName, "Courtesy Call").size() == 1);
        View row = rows(history, R.id.meetingName, "Courtesy Call").get(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivDoubletikcheckinhistory).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.txtAddMeetingcheckinhistory).getVisibility());
    }

    /**
     * First from the history, then from the check-in dialog, the wizard is ended with "meeting not
     * held". The posted report then carries the reason, the held flag and the company attendees.
     * On the history path the check-in is also marked as having minutes.
     */
    @Test
    public void meetingNotHeld_reasonStored_backToTheMeetingsScreen() {
        HomeActivity home = meetingsTab();
        notHeld(home, wizardFromHistory(home), "Meeting not held (Rescheduled by client) recorded for Acme Logistics");
        JsonObject report = server.list("momMinutes").get(0).getAsJsonObject();
        JsonObject attendee = report.getAsJsonArray("CompanyAttendees").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("9002", "false", "Rescheduled by client", "Ravi Kumar"),
                Arrays.asList(str(report, "ChkID"), str(report, "Held"), str(report, "NotHeldReason"), str(attendee, "AttendeesName")));
        assertTrue(checkin("9002").get("HasMom").getAsBoolean());

        // started from the check-in dialog, before any check-in: recorded from what the wizard posts
        int checkins = server.list("checkins").size();
        // From the dialog there is no check-in yet: the report has an empty ChkID, its details
        // come from what the wizard posts, and no check-in is created.
        notHeld(home, addMinutes(home, openCheckInDialog(home), "Courtesy Call", "Customer Office"),
                "Meeting not held (Rescheduled by client) recorded");
        report = server.list("momMinutes").get(1).getAsJsonObject();
        JsonObject details = report.getAsJsonObject("MeetingDetails");
        assertEquals(Arrays.asList("", "false", "Rescheduled by client", "Customer Office", "Courtesy Call"),
                Arrays.asList(str(report, "ChkID"), str(report, "Held"), str(report, "NotHeldReason"),
                        str(details, "locationname"), str(details, "meetingtypename")));
        // The 16:40 chosen in notHeld appears in 12-hour form as 04:40 with seconds and the PM
        // marker.
        assertTrue(str(details, "meetingdatetime").matches(".* 04:40:\\d\\d PM"));
        assertEquals(checkins, server.list("checkins").size());
    }

    /**
     * Empties the server's next-action field list after the details page is saved but before the
     * later pages load. The plan page's dropdowns then never get options. With the date and remark
     * filled, Next gives the generic try-again toast instead of saving.
     */
    @Test
    public void nextAction_dropdownsNotLoaded_nextAsksToTryAgain() {
        HomeActivity home = meetingsTab();
        MyDialogFragment wizard = wizardFromHistory(home);
        detailsAndNext(wizard);
        // the next-action dropdowns, asked for once the discussion page shows, answer 400 once the list is empty
        while (server.list("momLocationFields").size() > 0) server.list("momLocationFields").remove(0);
        attendeesAndPointsAndNext(wizard);
        View plan = page(wizard, NextActionFragment.class);
        pickDateTime(plan.findViewById(R.id.lnrDateAndTimeNap), 1, 10, 0);
        type(plan, R.id.etRemarknxtplan, "Share the revised rate card by Friday");
        next(plan, R.id.btnaddnex);
        assertEquals("Something went wrong, please try again!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the wizard from the history and then recreates the activity. The restored wizard's
     * first page must still hold the same check-in id and account name.
     */
    @Test
    public void wizard_activityRecreated_pagesKeepTheirCheckIn() {
        // The activity is built directly with a logged-in intent so its controller can recreate it
        // later.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, logIn("9000000001")).setup();
        homeTab(controller.get(), 2, R.id.meetingFrame, CheckAccountTypefragment.class);
        wizardFromHistory(controller.get());
        // Lets pending work finish before recreation so the wizard is fully shown first.
        drain();
        controller.recreate();
        idle();
        MyDialogFragment again = (MyDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("MyDialogFragment");
        MeetingDetailsFragment first = (MeetingDetailsFragment) again.getChildFragmentManager().getFragments().get(0);
        assertEquals(Arrays.asList("9002", "Acme Logistics"), Arrays.asList(first.CheckinID, first.AccountIDName));
    }

    // ----- helpers -----

    /** In the wizard: today 16:40, then "meeting not held" for the first reason; back on the check-in screen. */
    private static void notHeld(HomeActivity home, MyDialogFragment wizard, String recorded) {
        // Today at 16:40 is chosen so the report's time can be checked.
        View details = page(wizard, MeetingDetailsFragment.class);
        pickDateTime(details.findViewById(R.id.lnrMeetingDateTimeMd), 0, 16, 40);
        next(details, R.id.btnAddMommd);
        View company = page(wizard, CompanyAttendeesFragment.class);
        // The not-held button on the company page appears only after the page has loaded, so the
        // test waits for it.
        idleUntil(() -> company.findViewById(R.id.btnMeetingNotHeld).getVisibility() == View.VISIBLE);
        next(company, R.id.btnMeetingNotHeld);
        Dialog notHeld = ShadowDialog.getLatestDialog();
        Spinner reasons = notHeld.findViewById(R.id.spnrMeetingnotheldreason);
        // The reason spinner holds three entries once loaded; index 1 is the reason the assertions
        // expect.
        idleUntil(() -> reasons.getCount() == 3);
        reasons.setSelection(1);
        idle();
        click(notHeld, R.id.okBtnmnheld);
        idleUntil(() -> recorded.equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("MyDialogFragment") == null);
        // The flow ends back on the account-type screen in the meeting frame, not on the history.
        idleUntil(() -> meetingFrame(home) instanceof CheckAccountTypefragment && meetingFrame(home).getView() != null);
    }

    /** Closes the wishing banner and taps Check In: the details dialog once its departments have loaded. */
    private static Dialog openCheckInDialog(HomeActivity home) {
        // Closes the banner first, then hands over to the view-taking overload, which taps Check
        // In on that screen.
        View screen = meetingFrame(home).getView();
        click(screen, R.id.lyclose);
        return openCheckInDialog(screen);
    }

    /** In the check-in dialog: Sales, Acme Logistics, the meeting type and the location type, then Add MoM. */
    private static MyDialogFragment addMinutes(HomeActivity home, Dialog dialog, String meetingType, String locationType) {
        // Department item 1, then the account. The location-type spinner only fills after the
        // account is chosen, so the wait comes before both choices.
        spinner(dialog, R.id.spnrdepartment).setSelection(1);
        pick(dialog.findViewById(R.id.accountnameAvCid), "Ac", "Acme Logistics");
        idleUntil(() -> spinner(dialog, R.id.spnrmeetingtypelocationcid).getCount() > 0);
        choose(spinner(dialog, R.id.spnrmeetingtype), meetingType);
        choose(spinner(dialog, R.id.spnrmeetingtypelocationcid), locationType);
        click(dialog, R.id.btnaddmomnew1);
        return wizard(home);
    }

    /** Selects the spinner's item shown as the name, once it is there. */
    private static void choose(Spinner spinner, String name) {
        // Waits for the item to be present, since the spinners fill asynchronously, then selects
        // it and pauses so the selection listener runs.
        idleUntil(() -> indexOf(spinner, name) >= 0);
        spinner.setSelection(indexOf(spinner, name));
        pause();
    }

    /**
     * Finds an item by its String.valueOf text, so items match as the spinner shows them; answers
     * -1 when none match.
     */
    private static int indexOf(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) if (name.equals(String.valueOf(spinner.getItemAtPosition(i)))) return i;
        return -1;
    }

    /** The History tab, then "add meeting" on this month's Courtesy Call at Acme Logistics (check-in 9002). */
    private static MyDialogFragment wizardFromHistory(HomeActivity home) {
        // Switches to History and waits for the list fragment and its view before reading rows.
        click(home.findViewById(R.id.txtHistory));
        idleUntil(() -> meetingFrame(home) instanceof CheckinMeetingListFragment && meetingFrame(home).getView() != null);
        RecyclerView history = meetingFrame(home).getView().findViewById(R.id.userMeetingRv);
        // Exactly one Courtesy Call row must be shown; its add-meeting link opens the wizard on
        // that check-in.
        idleUntil(() -> rows(history, R.id.meetingName, "Courtesy Call").size() == 1);
        click(rows(history, R.id.meetingName, "Courtesy Call").get(0), R.id.txtAddMeetingcheckinhistory);
        return wizard(home);
    }

    /** The wizard once its first page has its meeting details from the server. */
    private static MyDialogFragment wizard(HomeActivity home) {
        // The wizard is looked up by its fragment tag once it is added. It is returned only after
        // the first page shows a non-empty location, the sign that its details arrived.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("MyDialogFragment") != null);
        MyDialogFragment wizard = (MyDialogFragment) home.getSupportFragmentManager().findFragmentByTag("MyDialogFragment");
        idleUntil(() -> page(wizard, MeetingDetailsFragment.class) != null
                && !text(page(wizard, MeetingDetailsFragment.class), R.id.txtlocationone).isEmpty());
        return wizard;
    }

    /** The view of the wizard's page of the given type, once it is made. */
    private static View page(MyDialogFragment wizard, Class<? extends Fragment> type) {
        // Searches the wizard's child fragments for the first one of the type that already has a
        // view; it answers null before then, which lets callers poll it inside idleUntil.
        for (Fragment f : wizard.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        return null;
    }

    /** The content of the dialog fragment shown under the tag. */
    private static View shown(HomeActivity home, String tag) {
        // Returns the decor view of the dialog's window, so a lookup by id covers the whole dialog
        // content.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** Taps a page's button and lets its delayed local save run. */
    private static void next(View page, int button) {
        // The 500 ms idle lets the page's delayed save and page change run before the caller reads
        // the database or the next page.
        click(page, button);
        idleFor(500);
    }

    /**
     * Adds a blank customer row and picks the contact into the first row still showing empty text,
     * then idles 300 ms so the pick settles.
     */
    private static void addCustomer(View customers, String typed, String name) {
        RecyclerView list = customers.findViewById(R.id.recyclerview);
        click(customers, R.id.adddata);
        pick(rows(list, R.id.acEmployeenameCustomer, "").get(0).findViewById(R.id.acEmployeenameCustomer), typed, name);
        idleFor(300);
    }

    /** Writes the points into the rows the page seeded, in order, scrolling to each. */
    private static void writePoints(View page, String... points) {
        RecyclerView list = page.findViewById(R.id.recyclerviewd);
        // Waits until the page has seeded exactly as many rows as there are points.
        idleUntil(() -> list.getAdapter().getItemCount() == points.length);
        for (int i = 0; i < points.length; i++) {
            // Scrolls each row into place first, because a view holder is only found for laid-out
            // positions; without it the lookup would answer null.
            list.scrollToPosition(i);
            idle();
            ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.acDiscussiondetails)).setText(points[i]);
        }
    }

    /** Meeting details: the second city and two days ago at 11:30; answers the time the page shows. */
    private static String detailsAndNext(MyDialogFragment wizard) {
        // Picks city item 1 and two days ago at 11:30. It reads the date-time text after picking,
        // so the summary check compares against what the page actually shows, seconds included.
        View details = page(wizard, MeetingDetailsFragment.class);
        Spinner cities = details.findViewById(R.id.spnrcityone);
        idleUntil(() -> cities.getCount() == 2);
        cities.setSelection(1);
        pickDateTime(details.findViewById(R.id.lnrMeetingDateTimeMd), -2, 11, 30);
        String when = text(details, R.id.txtdatetimemd);
        next(details, R.id.btnAddMommd);
        return when;
    }

    /** Company attendees as given, Sanjay Rao for the customer, and one discussion point. */
    private static void attendeesAndPointsAndNext(MyDialogFragment wizard) {
        // The company page is passed with the attendee it seeds.
        next(page(wizard, CompanyAttendeesFragment.class), R.id.btnAddMom);
        View customers = page(wizard, CustomerAttendeesFragment.class);
        addCustomer(customers, "San", "Sanjay Rao");
        next(customers, R.id.btnAddMom);
        writeAndNext(page(wizard, DiscussionPointFragment.class), "Walked through the Q3 dispatch plan");
    }

    /**
     * Writes a single point into the single seeded row and moves on.
     */
    private static void writeAndNext(View page, String point) {
        writePoints(page, point);
        next(page, R.id.btnAddMom);
    }

    /** Next action: a business opportunity, a follow-up tomorrow at 10:00 and the remark. */
    private static void planAndNext(View plan, String remark) {
        // Waits for the answer dropdown to load but leaves its default selection, so no reason for
        // no business opportunity is demanded.
        idleUntil(() -> ((Spinner) plan.findViewById(R.id.edtmeetingtypenxtplan)).getCount() == 2);
        pickDateTime(plan.findViewById(R.id.lnrDateAndTimeNap), 1, 10, 0);
        type(plan, R.id.etRemarknxtplan, remark);
        next(plan, R.id.btnaddnex);
    }

    /** Taps the row that opens the date picker, picks a day (days from today) and then the time. */
    private static void pickDateTime(View row, int days, int hour, int minute) {
        // Expects the row tap to open a date dialog, and the date dialog's OK to open a time
        // dialog, each read as the latest dialog.
        click(row);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate day = LocalDate.now().plusDays(days);
        // DatePicker months count from 0 and LocalDate months from 1, so the month is shifted down
        // by one: for example, LocalDate month 3 becomes 2.
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Types into an autocomplete field and picks the named suggestion, as a tap on it does. */
    private static void pick(AutoCompleteTextView field, String typed, String name) {
        // Focus and typed text start the field's filtering. The wait ends once the named
        // suggestion is in the adapter. Completing the list selection then puts its text into the
        // field and fires the item-click handling, as a tap does.
        field.requestFocus();
        field.setText(typed);
        idleUntil(() -> position(field, name) >= 0);
        field.showDropDown();
        idle();
        field.setListSelection(position(field, name));
        field.performCompletion();
        pause();
    }

    /**
     * Compares each suggestion as the field's filter would convert it into text, over the whole
     * string, so a name that is a prefix of another does not match it. A missing adapter gives -1.
     */
    private static int position(AutoCompleteTextView field, String name) {
        ListAdapter adapter = field.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (name.contentEquals(((Filterable) adapter).getFilter().convertResultToString(adapter.getItem(i)))) return i;
        }
        return -1;
    }

    /** The laid-out rows whose view with this id shows the text. */
    private static List<View> rows(RecyclerView list, int id, String value) {
        // Only attached children are scanned, so rows scrolled out of view are missed; rows whose
        // view is hidden do not count even if the text matches.
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(id).getVisibility() == View.VISIBLE && value.equals(text(row, id))) out.add(row);
        }
        return out;
    }

    /**
     * Attendee names in the order the database returned them.
     */
    private static List<String> names(List<CampanyAttendeesResponse.DataItem> attendees) {
        List<String> out = new ArrayList<>();
        for (CampanyAttendeesResponse.DataItem a : attendees) out.add(a.getAttendeesName());
        return out;
    }

    /**
     * Collects text from the view and its descendants, depth first, with each parent before its
     * children.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * Searches the fake server's check-ins by ChkID and fails the test when none match; the record
     * is returned live, so changes to it reach the server's data.
     */
    private JsonObject checkin(String id) {
        for (int i = 0; i < server.list("checkins").size(); i++) {
            JsonObject c = server.list("checkins").get(i).getAsJsonObject();
            if (str(c, "ChkID").equals(id)) return c;
        }
        throw new AssertionError("no check-in " + id);
    }

    /**
     * Reads a JSON value as a string; numbers and booleans come back as their text, such as
     * "false".
     */
    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /**
     * Converts epoch milliseconds to a date in the system time zone, the same zone the date picker
     * works in.
     */
    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
