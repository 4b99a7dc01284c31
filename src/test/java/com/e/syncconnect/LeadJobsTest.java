/*
 * Exercises lead enquiries and their history, the BDE warehouse enquiry, check-in and property
 * screens, the job opportunities list and job applications. Each test fills forms with
 * PortalTest's type and click helpers, then reads the outcome both on screen and from the entries
 * last appended to the server's lists: leads, enquiryCheckins, properties and jobApplications.
 * list() waits until a RecyclerView holds an exact row count, and row() scrolls a position into
 * view before returning it. The property tests build on one another: propertyScreen opens the
 * enquiry screen, checkIn records a visit and shows that enquiry's properties, propertyForm opens
 * the add form from there and pickPhoto fills one photo tile.
 */
package com.e.syncconnect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.attendance.JobApplyExistingEmpActivity;
import com.e.syncconnect.bdeEnquiry.BdeEnquiryFragment;
import com.e.syncconnect.bdeEnquiry.BdeFragment;
import com.e.syncconnect.bdeEnquiry.PickingImageFragment;
import com.e.syncconnect.bdeEnquiry.PropertyListFragment;
import com.e.syncconnect.bdeEnquiry.viewmodel.PropertyViewModel;
import com.e.syncconnect.fragments.EmployeeReferralsFragment;
import com.e.syncconnect.fragments.OpportunitiesFragment;
import com.e.syncconnect.leads.LeadEnquiryFragment;
import com.e.syncconnect.leads.LeadHistoryFragment;
import com.e.syncconnect.pojo.PropertyPojo;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

/** Leads, warehouse enquiries and properties, opportunities and job applications. */
public class LeadJobsTest extends PortalTest {

    /**
     * Submitting a full lead switches the tab's frame to the history, where the new lead is the
     * fourth row, after the three seeded ones, at index 3.
     */
    @Test
    public void leadEnquiry_submitted_opensHistoryWithIt() {
        HomeActivity home = warehouseTab();
        View form = frame(home, R.id.leadFrame).getView();
        // The intro text arrives from the server, so the form is filled only once it is shown.
        idleUntil(() -> "Refer a company that needs warehousing or transportation.".equals(text(form, R.id.txt_1)));
        assertEquals("Earn Rs 5,000 more when it turns into business.", text(form, R.id.txt_3));

        fillLead(form, "Vikram Shah", "Skyline Cargo", "vikram@skyline.example", "9820012345");
        ((Spinner) form.findViewById(R.id.spinnerEnq)).setSelection(2);
        // Spinner position 2 is stored on the server as EnquiryFor "Both".
        click(form.findViewById(R.id.submitBtn));
        idleUntil(() -> frame(home, R.id.leadFrame) instanceof LeadHistoryFragment);
        RecyclerView history = list(frame(home, R.id.leadFrame).getView(), R.id.recylerHistory, 4);
        View row = row(history, 3);
        assertEquals("Skyline Cargo", text(row, R.id.txtcmpny));
        assertEquals("Received", text(row, R.id.txtReceived));
        assertEquals("Qualification Pending", text(row, R.id.txtQualified));
        // A newly received lead has no third step yet, so that step's layout is GONE.
        assertEquals(View.GONE, row.findViewById(R.id.layout_status_3).getVisibility());

        // The stored lead takes EmpId 101 from the login, and its location and square feet from
        // fillLead.
        JsonObject lead = last(server.list("leads"));
        assertEquals("101", lead.get("EmpId").getAsString());
        assertEquals("Both", lead.get("EnquiryFor").getAsString());
        assertEquals("Bhiwandi", lead.get("Location").getAsString());
        assertEquals("15000", lead.get("TotalSqft").getAsString());
    }

    /**
     * A lead whose answer arrives after the activity has been paused and stopped must still be
     * stored on the server.
     */
    @Test
    public void leadEnquiry_answeredAfterTheAppWentToBackground_isStored() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, logIn("9000000001")).setup();
        // Tab 3 is "Warehouse Search"; homeTab waits until leadFrame holds the enquiry form.
        homeTab(controller.get(), 3, R.id.leadFrame, LeadEnquiryFragment.class);
        View form = frame(controller.get(), R.id.leadFrame).getView();
        fillLead(form, "Vikram Shah", "Skyline Cargo", "vikram@skyline.example", "9820012345");
        click(form.findViewById(R.id.submitBtn));
        // The activity goes to the background straight after submitting, before the server has
        // answered.
        controller.pause().saveInstanceState(new Bundle()).stop();
        // drain lets the pending request and its answer complete while the activity is stopped.
        drain();
        assertEquals("Skyline Cargo", last(server.list("leads")).get("Company").getAsString());
    }

    /**
     * Checks the fields in order: name and company by toast, then email and phone by errors on the
     * fields. No lead is sent while any check fails.
     */
    @Test
    public void leadEnquiry_checks_nothingSent() {
        View form = frame(warehouseTab(), R.id.leadFrame).getView();
        int leads = server.list("leads").size();
        click(form.findViewById(R.id.submitBtn));
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        type(form, R.id.nameTv, "Vikram Shah");
        click(form.findViewById(R.id.submitBtn));
        assertEquals("Please enter your company name", ShadowToast.getTextOfLatestToast());
        type(form, R.id.companyTv, "Skyline Cargo");
        click(form.findViewById(R.id.submitBtn));
        assertEquals("enter email id", String.valueOf(((EditText) form.findViewById(R.id.emailTv)).getError()));
        type(form, R.id.emailTv, "vikram@skyline.example");
        // Nine digits, so the phone check still fails after the email passes.
        type(form, R.id.phoneTv, "982001234");
        click(form.findViewById(R.id.submitBtn));
        assertEquals("enter mobile number", String.valueOf(((EditText) form.findViewById(R.id.phoneTv)).getError()));
        // Waits 500 ms so that any request sent by mistake would have reached the server before
        // the count is compared.
        idleFor(500);
        assertEquals(leads, server.list("leads").size());
    }

    /**
     * The history lists the employee's three leads with their steps and rewards, and a total
     * reward above the list.
     */
    @Test
    public void leadHistory_myLeadsStepsAndTotalReward() {
        HomeActivity home = warehouseTab();
        click(home.findViewById(R.id.leadHistory));
        idleUntil(() -> frame(home, R.id.leadFrame) instanceof LeadHistoryFragment);
        View screen = frame(home, R.id.leadFrame).getView();
        RecyclerView history = list(screen, R.id.recylerHistory, 3);
        assertEquals("\u20B96000", text(screen, R.id.txtbusinesslead));

        // A converted lead shows its third step with a date and its reward text.
        View converted = row(history, 0);
        assertEquals("Zenith Traders", text(converted, R.id.txtcmpny));
        assertEquals("Converted", text(converted, R.id.txtstatus_3));
        assertEquals("30 Sep 2024", text(converted, R.id.txtstatus_date_3));
        assertEquals("Converted: Rs 5,000 earned", text(converted, R.id.txtRewards));
        View qualified = row(history, 1);
        assertEquals("Conversion Pending", text(qualified, R.id.txtstatus_3));
        assertEquals("Qualified: Rs 500 earned", text(qualified, R.id.txtRewards));
        // A disqualified lead hides both its third step and its rewards row.
        View disqualified = row(history, 2);
        assertEquals("Disqualified", text(disqualified, R.id.txtQualified));
        assertEquals(View.GONE, disqualified.findViewById(R.id.layout_status_3).getVisibility());
        assertEquals(View.GONE, disqualified.findViewById(R.id.layoutRewards).getVisibility());
    }

    /**
     * An employee who is not a BDE gets no enquiry list. A BDE sees three enquiries, and the
     * search filters them.
     */
    @Test
    public void warehouseEnquiries_onlyForBde_searchNarrows() {
        BdeFragment sales = propertyScreen("9000000001");
        // The list would fill asynchronously, so the test waits before asserting that no adapter
        // was set.
        idleFor(500);
        assertEquals(View.GONE, sales.findViewById(R.id.layoutBde).getVisibility());
        assertNull(((RecyclerView) sales.findViewById(R.id.rvBdeEnquiry)).getAdapter());

        BdeFragment bde = propertyScreen("9000000002");
        RecyclerView enquiries = list(bde.getWindow().getDecorView(), R.id.rvBdeEnquiry, 3);
        assertEquals("Bluewave Retail", text(row(enquiries, 0), R.id.txtAccountName));
        assertEquals("ENQ-302", text(row(enquiries, 1), R.id.txtEnquiryCode));
        ((EditText) bde.findViewById(R.id.etSearch)).setText("BLUE");
        RecyclerView found = list(bde.getWindow().getDecorView(), R.id.rvBdeEnquiry, 2);
        assertEquals("Bluewave Retail", text(row(found, 0), R.id.txtAccountName));
        assertEquals("Northblue Foods", text(row(found, 1), R.id.txtAccountName));
    }

    /**
     * Checking in at the first enquiry records a visit with the device fix and shows that
     * enquiry's one property.
     */
    @Test
    public void checkIn_atEnquiry_storesFixAndShowsItsProperties() {
        BdeFragment bde = propertyScreen("9000000002");
        View properties = checkIn(bde, 0, 1);
        View row = row((RecyclerView) properties.findViewById(R.id.rvProperty), 0);
        assertEquals("WH-BHI-101", text(row, R.id.txtWarehouseId));
        assertEquals("Bhiwandi", text(row, R.id.txtCity));
        assertEquals("40000 sq ft", text(row, R.id.txtTotalSpace));

        JsonObject visit = last(server.list("enquiryCheckins"));
        assertEquals("102", visit.get("EmpId").getAsString());
        assertEquals("301", visit.get("EnquiryID").getAsString());
        assertEquals("19.1136", visit.get("Latitude").getAsString());
        assertEquals("72.8697", visit.get("Longitude").getAsString());
        // Location is the city and state joined with no separator: "Mumbai" + "Maharashtra".
        assertEquals("MumbaiMaharashtra", visit.get("Location").getAsString());
        // The CheckInID returned by the server is kept in SessionManager, where later property
        // submissions read it.
        assertEquals(visit.get("CheckInID").getAsString(), new SessionManager(app).getCheckInId());
    }

    /**
     * A view model fetch by enquiry id returns its two locations, and an answer that arrives after
     * Add New and Back must not replace the enquiry list.
     */
    @Test
    public void enquiryLocations_fetchedById_anAnswerAfterLeavingChangesNothing() {
        BdeFragment bde = propertyScreen("9000000002");
        checkIn(bde, 0, 1);
        PropertyViewModel model = new PropertyViewModel(app);
        PropertyPojo byId = new PropertyPojo();
        byId.setSearchText("301");
        List<String> names = new ArrayList<>();
        // observeForever needs no lifecycle owner, so answers are collected directly into names.
        model.getEnquiryByIdResponse().observeForever(answer -> answer.getData().forEach(l -> names.add(l.getLocationName())));
        // Setting the request data starts the fetch for enquiry 301.
        model.setEnquiryByIdRequestData(byId);
        idleUntil(() -> names.size() == 2);
        assertEquals(Arrays.asList("Bhiwandi", "Taloja"), names);

        // Add New, then Back before its locations arrive: the enquiry list stays
        bde.findViewById(R.id.btnAddNew).performClick();
        // Back is pressed before the locations for Add New arrive; drain then lets their answer
        // land.
        bde.onBackPressed();
        drain();
        assertTrue(frame(bde, R.id.bdeFrame) instanceof BdeEnquiryFragment);
    }

    /**
     * A property with a city, a type and all five photos is saved, and it then appears as a second
     * property when checking in again.
     */
    @Test
    public void addProperty_fivePhotos_showsInEnquiryList() throws IOException {
        BdeFragment bde = propertyScreen("9000000002");
        // City position 2 is Taloja; type position 1 is sent as ISSuitableFlag "1".
        View form = propertyForm(bde, 2, 1);
        for (int tile = 1; tile <= 5; tile++) pickPhoto(bde, form, tile);
        click(form.findViewById(R.id.btnSubmit));
        idleUntil(() -> "Property WH-TAL-103 saved".equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> frame(bde, R.id.bdeFrame) instanceof BdeEnquiryFragment);

        JsonObject property = last(server.list("properties"));
        assertEquals("301", property.get("EnquiryID").getAsString());
        assertEquals("Taloja", property.get("CityName").getAsString());
        assertEquals("1", property.get("ISSuitableFlag").getAsString());
        // This is compared before the second checkIn below, which appends a newer check-in.
        assertEquals(last(server.list("enquiryCheckins")).get("CheckInID").getAsString(), property.get("CheckInID").getAsString());
        // Photos holds one entry for each tile filled, here 5.
        assertEquals(5, property.getAsJsonObject("Photos").size());

        // Checking in again now expects two properties, with the new one at row 1.
        View properties = checkIn(bde, 0, 2);
        View added = row((RecyclerView) properties.findViewById(R.id.rvProperty), 1);
        assertEquals("WH-TAL-103", text(added, R.id.txtWarehouseId));
        assertEquals("Taloja", text(added, R.id.txtCity));
        assertEquals("Maharashtra", text(added, R.id.txtState));
    }

    /**
     * The add form checks the city first and then requires every photo tile. No property is stored
     * while either check fails.
     */
    @Test
    public void addProperty_needsCityAndAllPhotos() throws IOException {
        BdeFragment bde = propertyScreen("9000000002");
        View form = propertyForm(bde, 0, 1);
        int count = server.list("properties").size();
        click(form.findViewById(R.id.btnSubmit));
        assertEquals("Select  City", ShadowToast.getTextOfLatestToast());
        select(form, R.id.SpinnerCity, 1);
        // Four tiles out of five are filled, so the photo check still fails.
        for (int tile = 1; tile <= 4; tile++) pickPhoto(bde, form, tile);
        click(form.findViewById(R.id.btnSubmit));
        assertEquals("please upload all the pics", ShadowToast.getTextOfLatestToast());
        idleFor(500);
        // Waits 500 ms so that any request sent by mistake would have reached the server before
        // the count is compared.
        assertEquals(count, server.list("properties").size());
    }

    /**
     * The opportunities list shows three openings with a total line; an opening without a position
     * count hides that field.
     */
    @Test
    public void opportunities_openJobsAndCount() {
        View jobs = opportunities(home("9000000001"));
        assertEquals("3 Jobs Opportunity", text(jobs, R.id.txtTotalOpportunity));
        RecyclerView list = jobs.findViewById(R.id.rvOpportunity);
        View first = row(list, 0);
        assertEquals("1001", text(first, R.id.txtJobID));
        assertEquals("Warehouse Supervisor", text(first, R.id.txtDesignation));
        assertEquals("2 positions", text(first, R.id.txtPosition));
        View second = row(list, 1);
        assertEquals("Inventory Analyst", text(second, R.id.txtDesignation));
        assertEquals(View.GONE, second.findViewById(R.id.txtPosition).getVisibility());
    }

    /**
     * Referring a new person with a picked PDF stores the referral with Referral_Type "2" and the
     * resume as Base64 of the exact file bytes.
     */
    @Test
    public void jobApply_referNewEmployeeWithResume_stored() throws IOException {
        JobApplyExistingEmpActivity apply = applyScreen();
        assertEquals("Warehouse Supervisor", text(apply.findViewById(R.id.txtDesignation)));
        type(apply, R.id.etFullName, "Anil Verma");
        type(apply, R.id.etMobile, "9876543210");
        byte[] pdf = "%PDF-1.4 Anil Verma resume".getBytes();
        // a documents provider's stream, which reports nothing available before it is read
        Uri resume = Uri.parse("content://com.android.providers.downloads.documents/document/7");
        shadowOf(app.getContentResolver()).registerInputStream(resume, new ByteArrayInputStream(pdf) {
            @Override
            public synchronized int available() {
                return 0;
            }
        });
        click(apply, R.id.txtResume);
        IntentForResult pick = shadowOf(apply).getNextStartedActivityForResult();
        // The picker intent wraps an inner intent in EXTRA_INTENT whose type is application/pdf.
        assertEquals("application/pdf", ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(resume));
        assertEquals("Documents Selected", ShadowToast.getTextOfLatestToast());

        click(apply, R.id.btnSubmit);
        idleUntil(apply::isFinishing);
        assertEquals("Thank you for referring Anil Verma for Warehouse Supervisor", ShadowToast.getTextOfLatestToast());
        JsonObject referral = last(server.list("jobApplications"));
        assertEquals("1001", referral.get("JobId").getAsString());
        assertEquals("2", referral.get("Referral_Type").getAsString());
        assertEquals("9876543210", referral.get("MobileNo").getAsString());
        // The stream reports 0 bytes available, yet the stored bytes must match the whole file, so
        // the resume must be read until the stream ends.
        assertArrayEquals(pdf, Base64.getDecoder().decode(referral.get("Resume").getAsString()));
    }

    /**
     * An empty referral is refused. Switching to the existing-employee option applies in the
     * logged-in employee's name with no resume.
     */
    @Test
    public void jobApply_newNeedsDetails_existingEmployeeApplies() {
        JobApplyExistingEmpActivity apply = applyScreen();
        click(apply, R.id.btnSubmit);
        assertEquals("Please fill all the details", ShadowToast.getTextOfLatestToast());
        // Nothing reaches jobApplications after the refused submit, so later entries come only
        // from the submit below.
        assertEquals(0, server.list("jobApplications").size());

        click(apply, R.id.chainExistingEmp);
        assertEquals(View.VISIBLE, apply.findViewById(R.id.lyExistingEmp).getVisibility());
        // The existing-employee option also changes the button label to "Apply Now".
        assertEquals("Apply Now", text(apply.findViewById(R.id.btnSubmit)));
        click(apply, R.id.btnSubmit);
        idleUntil(apply::isFinishing);
        assertEquals("Your application for Warehouse Supervisor has been submitted", ShadowToast.getTextOfLatestToast());
        JsonObject application = last(server.list("jobApplications"));
        // Referral_Type "1" marks an application by an existing employee, against "2" for a
        // referral.
        assertEquals("1", application.get("Referral_Type").getAsString());
        assertEquals("Ravi Kumar", application.get("FullName").getAsString());
        assertFalse(application.has("Resume"));
    }

    // ----- helpers -----

    /** Home as Ravi Kumar, then the "Warehouse Search" tab with the enquiry form in its frame. */
    private HomeActivity warehouseTab() {
        // Tab 3 is "Warehouse Search", and leadFrame must hold LeadEnquiryFragment before the form
        // is used.
        HomeActivity home = home("9000000001");
        homeTab(home, 3, R.id.leadFrame, LeadEnquiryFragment.class);
        return home;
    }

    /**
     * Fills all eight lead fields. The designation, location, square feet and message are fixed,
     * and the lead test reads Bhiwandi and 15000 back from the stored lead.
     */
    private static void fillLead(View form, String name, String company, String email, String phone) {
        type(form, R.id.nameTv, name);
        type(form, R.id.companyTv, company);
        type(form, R.id.etDesignation, "Operations Manager");
        type(form, R.id.emailTv, email);
        type(form, R.id.phoneTv, phone);
        type(form, R.id.etLocation, "Bhiwandi");
        type(form, R.id.txtSqFt, "15000");
        type(form, R.id.msgTv, "Needs racked storage from January");
    }

    /** The drawer's Property item from Home; the screen it starts, with the enquiry list fragment shown. */
    private BdeFragment propertyScreen(String mobile) {
        HomeActivity home = home(mobile);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_property, 0);
        // The drawer item's started intent is used to build the screen, which then waits until
        // bdeFrame holds the enquiry list.
        BdeFragment bde = Robolectric.buildActivity(BdeFragment.class, nextStarted(home)).setup().get();
        idleUntil(() -> frame(bde, R.id.bdeFrame) instanceof BdeEnquiryFragment);
        return bde;
    }

    /** Checks in at an enquiry row through its dialog; the property list once it shows the given count. */
    private static View checkIn(BdeFragment bde, int enquiry, int properties) {
        // Expects the three enquiries seeded for the BDE login, so this helper works only on that
        // list.
        RecyclerView enquiries = list(bde.getWindow().getDecorView(), R.id.rvBdeEnquiry, 3);
        click(row(enquiries, enquiry).findViewById(R.id.btnCheckin));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows latitude to six decimals, while the stored visit keeps "19.1136".
        assertEquals("19.113600", text(dialog.findViewById(R.id.txtLat)));
        // The address shown is PortalTest's ADDRESS followed by a newline.
        assertEquals(ADDRESS + "\n", text(dialog.findViewById(R.id.txtAddress)));
        click(dialog.findViewById(R.id.okBtn));
        idleUntil(() -> frame(bde, R.id.bdeFrame) instanceof PropertyListFragment);
        // Waits until the property list holds exactly the expected count before returning the
        // frame's view.
        list(frame(bde, R.id.bdeFrame).getView(), R.id.rvProperty, properties);
        return frame(bde, R.id.bdeFrame).getView();
    }

    /** Checks in at Bluewave Retail, taps Add New; the photo form with a city and a type picked. */
    private View propertyForm(BdeFragment bde, int city, int type) {
        checkIn(bde, 0, 1);
        click(bde.findViewById(R.id.btnAddNew));
        idleUntil(() -> frame(bde, R.id.bdeFrame) instanceof PickingImageFragment && frame(bde, R.id.bdeFrame).getView() != null);
        View form = frame(bde, R.id.bdeFrame).getView();
        Spinner cities = form.findViewById(R.id.SpinnerCity);
        // Three cities are offered, with Taloja at position 2.
        assertEquals(3, cities.getCount());
        assertEquals("Taloja", cities.getItemAtPosition(2));
        select(form, R.id.SpinnerCity, city);
        select(form, R.id.SpinnerSuitable, type);
        // Storage permission is granted before any photo tile is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return form;
    }

    /** Taps photo tile 1..5 and picks that photo from the device's gallery. */
    private void pickPhoto(BdeFragment bde, View form, int tile) throws IOException {
        // Serves a distinct image for each tile; for example, tile 3 serves warehouse3.jpg built
        // by photo(123, 90).
        serve("media", "warehouse" + tile + ".jpg", photo(120 + tile, 90));
        // Tiles 1 to 5 map to indexes 0 to 4; any other tile number throws.
        int[] tiles = {R.id.ImgEnquiry, R.id.ImgEnquiry1, R.id.ImgEnquiry2, R.id.ImgEnquiry3, R.id.ImgEnquiry4};
        click(form.findViewById(tiles[tile - 1]));
        IntentForResult pick = shadowOf(bde).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The result points at the media content URI ending in the tile number, the same tile
        // whose image was served above.
        shadowOf(bde).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/" + tile)));
        // A short idle lets the tile load its image before the next tile is picked.
        idleFor(50);
    }

    /** Home's "Growth Opportunity" tab, then "click for jobs"; the opportunities screen once its list has loaded. */
    private static View opportunities(HomeActivity home) {
        // Tab 4 is "Growth Opportunity"; its link replaces the referrals fragment with the
        // opportunities fragment in the same frame.
        click(homeTab(home, 4, R.id.opportunityFrame, EmployeeReferralsFragment.class).getView().findViewById(R.id.txtclickforjobs));
        idleUntil(() -> frame(home, R.id.opportunityFrame) instanceof OpportunitiesFragment);
        list(frame(home, R.id.opportunityFrame).getView(), R.id.rvOpportunity, 3);
        return frame(home, R.id.opportunityFrame).getView();
    }

    /** Ravi Kumar taps Refer on the first opening (Warehouse Supervisor); the apply screen it starts. */
    private JobApplyExistingEmpActivity applyScreen() {
        HomeActivity home = home("9000000001");
        // Refer on row 0 starts the apply screen, whose intent must carry jobId 1001.
        click(row(opportunities(home).findViewById(R.id.rvOpportunity), 0).findViewById(R.id.imgRef));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("1001", intent.getStringExtra("jobId"));
        return Robolectric.buildActivity(JobApplyExistingEmpActivity.class, intent).setup().get();
    }

    /** The list under root once its adapter holds the given number of rows. */
    private static RecyclerView list(View root, int id, int count) {
        // The view is looked up again on each poll, because the fragment behind root may replace
        // its list; the count must match exactly.
        idleUntil(() -> {
            RecyclerView list = root.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        return root.findViewById(id);
    }

    /** The row view at a position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolling brings the position into view, and the holder exists only after the next
        // layout, hence the wait.
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void select(View root, int spinner, int position) {
        ((Spinner) root.findViewById(spinner)).setSelection(position);
        // A short idle lets the selection listener run before the next step.
        idleFor(50);
    }

    private static JsonObject last(JsonArray array) {
        // Returns the last element; an empty array makes the index -1 and throws.
        return array.get(array.size() - 1).getAsJsonObject();
    }
}
