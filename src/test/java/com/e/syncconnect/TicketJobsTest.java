/*
 * Drives the app's support-ticket screens end to end under Robolectric: tests start at the home
 * screen, reach Contact Us through the navigation drawer, and then walk the FAQ, raise-ticket,
 * history, detail, rating and reopen screens by clicking views and feeding picker results back.
 * Assertions read rendered rows, toasts, started intents and the server's ticket records, so they
 * depend on the seeded data (tickets 1001 and 1002, with the next new ticket numbered 1004). The
 * private helpers build on each other: contactUs feeds faq and history, and faq feeds
 * raisePayslipRequest. The helpers row, ticketList and question wait for asynchronous list updates
 * before reading them.
 */
package com.e.syncconnect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.Ticket.Fragments.TicketDetailFragment;
import com.e.syncconnect.Ticket.Models.SubCategoryData;
import com.e.syncconnect.Ticket.View.ContactUsActivity;
import com.e.syncconnect.Ticket.View.FAQSectionActivity;
import com.e.syncconnect.Ticket.View.TicketActivity;
import com.e.syncconnect.checkin.CheckinMarkAttendanceFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The ticket jobs from the drawer's Contact Us: support, FAQ, raising, history, details, rating, reopening. */
public class TicketJobsTest extends PortalTest {

    @Test
    public void contactSupport_groupsAndDial() {
        ContactUsActivity contact = contactUs();
        RecyclerView list = contact.findViewById(R.id.recyclerViewContactPersion);
        // findViewById returns the list before the contacts arrive, and getItemCount on a
        // still-null adapter would throw, so the wait must come first.
        idleUntil(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        // The trailing space is part of the expected header text, so trimming it in the adapter
        // would break this assertion.
        assertEquals("Payroll & Attendance ", text(row(list, 0), R.id.textHeader));
        assertEquals("Meera iyer", text(row(list, 0), R.id.textName));
        assertEquals("Escalation", text(row(list, 2), R.id.textHeader));

        // getNextStartedActivity removes the intent from the queue, so this reads the dial intent
        // started by the click. It is ACTION_DIAL with a tel: URI built from the row's number.
        row(list, 0).findViewById(R.id.textMobileNumer).performClick();
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000201", dial.getData().toString());
    }

    @Test
    public void faq_questionsOfChosenSubCategory_openAnswers() {
        FAQSectionActivity faq = faq();
        RecyclerView categories = faq.findViewById(R.id.recyclerViewCategory);
        RecyclerView subCategories = faq.findViewById(R.id.recyclerViewSubCategory);
        RecyclerView questions = faq.findViewById(R.id.recyclerViewQuestionlist);
        assertEquals("Payroll", text(row(categories, 0), R.id.tvCategoryName));
        assertEquals("Salary Credit", text(row(subCategories, 0), R.id.tvSubCategoryName));
        // The FAQ opens on the first category and its first sub-category, whose two questions are
        // shown without any click.
        assertEquals(2, questions.getAdapter().getItemCount());

        // A new category reloads the questions asynchronously. Waiting on the first question's
        // text rather than the row count avoids reading the old list, which could have the same
        // size.
        row(categories, 1).performClick();
        idleUntil(() -> "I forgot to punch in. How is it corrected?".equals(question(questions)));
        row(subCategories, 1).performClick();
        idleUntil(() -> "Where can I see my leave balance?".equals(question(questions)));

        // Clicking the header expands the row. The answer text is the second child of the first
        // view inside the answers container.
        row(questions, 0).findViewById(R.id.faqHeader).performClick();
        idleUntil(() -> row(questions, 0).findViewById(R.id.answersContainer).getVisibility() == View.VISIBLE);
        ViewGroup answer = (ViewGroup) ((ViewGroup) row(questions, 0).findViewById(R.id.answersContainer)).getChildAt(0);
        assertEquals("Open Leaves from the home screen; the balance is shown per leave type.", ((TextView) answer.getChildAt(1)).getText().toString());

        // a picked image that can't be read attaches nothing
        attach(faq, R.id.imagAttached, "Gallery", Uri.parse("content://gone/images/1"));
        // No stream is registered for this content URI, so reading it fails: a toast appears and
        // the file-name field stays empty.
        assertEquals("Please check image not attached", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(faq, R.id.textFileName));

        // with no departments set up, the FAQ opens with no categories
        server.list("ticketDepartments").remove(0);
        // A new Contact Us and FAQ pair is opened, because the FAQ above has already loaded its
        // categories from the unchanged list.
        ContactUsActivity contact = contactUs();
        click(contact, R.id.btnRaiseTicket);
        FAQSectionActivity empty = open(FAQSectionActivity.class, shadowOf(contact).getNextStartedActivity());
        // The check comes after drain, so a null adapter means the list was never given one, not
        // that loading is still pending.
        drain();
        assertNull(empty.<RecyclerView>findViewById(R.id.recyclerViewCategory).getAdapter());
    }

    @Test
    public void faqQuery_becomesTicketWithPdf_historyOpens() throws IOException {
        FAQSectionActivity faq = faq();
        // A send with an empty comment is refused with a toast.
        click(faq, R.id.btnsendData);
        assertEquals("Could you please share the query details?", ShadowToast.getTextOfLatestToast());

        // The PDF is written into the app cache and attached through the Document option as a file
        // URI.
        File pdf = file("salary_slab.pdf", "%PDF-1.4 salary slab".getBytes());
        attach(faq, R.id.imagAttached, "Document", Uri.fromFile(pdf));
        type(faq, R.id.textcomment, "Which salary slab applies after my promotion?");
        click(faq, R.id.btnsendData);
        // The history screen starts only after delays, so the helper waits for a started intent
        // instead of reading the queue at once. The ViewType extra selects the history view.
        Intent next = nextStartedAfterDelays(faq);
        assertEquals("TicketHistory", next.getStringExtra("ViewType"));

        TicketActivity tickets = open(TicketActivity.class, next);
        // Three tickets are expected: the two seeded ones plus 1004, which is listed first.
        View newest = row(ticketList(tickets, 3), 0);
        assertEquals("Ticket ID - 1004", text(newest, R.id.textTicketId));
        assertEquals("Which salary slab applies after my promotion?", text(newest, R.id.textDescription));
        assertEquals("Open", text(newest, R.id.textStatus));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.imageViewDocfile).getVisibility());
    }

    @Test
    public void raiseTicket_withImage_storedAndCounted() throws IOException {
        FAQSectionActivity faq = faq();
        click(faq, R.id.btnRaiseTicket);
        TicketActivity raise = open(TicketActivity.class, shadowOf(faq).getNextStartedActivity());
        // The title is looked up from the decor view, so it is found wherever in the window it
        // sits.
        assertEquals("Raise a Ticket", text(raise.getWindow().getDecorView(), R.id.title));
        Spinner category = raise.findViewById(R.id.spinnerCategory);
        Spinner subCategory = raise.findViewById(R.id.spinnerSubCategory);
        // the FAQ's category and sub-category come pre-selected
        idleUntil(() -> subCategory.getAdapter() != null && subCategory.getSelectedItemPosition() == 1);
        // Position 1 is the expected selection; position 0 holds the "Sub Category" prompt, as the
        // wait after the category change shows.
        assertEquals("Payroll", text(category.getSelectedView()));
        assertEquals("Salary Credit", text(subCategory.getSelectedView()));

        // Category position 2 reloads the sub-categories. The wait checks that item 1 belongs to
        // category "2" and that the selection fell back to the prompt, which proves the list was
        // replaced.
        category.setSelection(2);
        idleUntil(() -> ((SubCategoryData) subCategory.getItemAtPosition(1)).getCategoryID().equals("2")
                && "Sub Category".equals(text(subCategory.getSelectedView())));
        subCategory.setSelection(1);
        idleUntil(() -> "Attendance Correction".equals(text(subCategory.getSelectedView())));
        // A submit without remarks is stopped with a toast, even with category and sub-category
        // chosen.
        click(raise, R.id.submit);
        assertEquals("Please enter description", ShadowToast.getTextOfLatestToast());

        // the attached document's preview hands the viewer the document itself
        byte[] register = "%PDF-1.4 punch register".getBytes();
        // The content resolver gets a stream supplier for this URI so the activity can read it.
        // The later byte comparison uses these same bytes.
        Uri document = Uri.parse("content://docs/9");
        serve("docs", "register.pdf", register);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(document, () -> new ByteArrayInputStream(register));
        attach(raise, R.id.imageAttach, "Document", document);
        // Tapping the preview starts a chooser. Its wrapped intent points at the cached copy, and
        // a query on that URI reports the display name Ticket.pdf.
        click(raise, R.id.imageviewDoc);
        Intent viewer = nextStarted(raise).getParcelableExtra(Intent.EXTRA_INTENT);
        try (Cursor shown = app.getContentResolver().query(viewer.getData(), null, null, null, null)) {
            shown.moveToFirst();
            assertEquals("Ticket.pdf", shown.getString(shown.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        }
        // The cached copy must match the source byte for byte, so a partial or re-encoded write
        // fails here.
        assertArrayEquals(register, Files.readAllBytes(new File(app.getCacheDir(), "Ticket.pdf").toPath()));

        // READ_MEDIA_IMAGES is granted before this gallery pick. The ticket submitted below is
        // then expected to show an attachment.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        attach(raise, R.id.imageAttach, "Gallery", Uri.fromFile(file("punch.png", new byte[]{(byte) 0x89, 'P', 'N', 'G'})));
        type(raise, R.id.textRemarks, "My punch-out on 11 Dec is missing.");
        click(raise, R.id.submit);
        // The toast names the new ticket 1004. Later reads wait for three rows, so the counter and
        // heading reflect the screen after submission.
        idleUntil(() -> "Ticket 1004 raised successfully".equals(ShadowToast.getTextOfLatestToast()));
        View newest = row(ticketList(raise, 3), 0);
        assertEquals("Ticket ID - 1004", text(newest, R.id.textTicketId));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.imageViewDocfile).getVisibility());
        assertEquals("Ticket History(2)", text(raise.getWindow().getDecorView(), R.id.textTicketHistory));
        assertEquals("RECENTLY RAISED TICKETS", text(raise.getWindow().getDecorView(), R.id.textTicketHeading));
    }

    @Test
    public void history_myTicketsNewestFirst() throws Exception {
        TicketActivity tickets = history();
        RecyclerView list = ticketList(tickets, 2);
        View open = row(list, 0);
        assertEquals("Ticket ID - 1002", text(open, R.id.textTicketId));
        // Creation time is shown as "dd MMM yy | hh:mm a".
        assertEquals("08 Dec 26 | 11:40 AM", text(open, R.id.textTicketDatetime));
        assertEquals("Open", text(open, R.id.textStatus));
        // An open ticket's duration counts from creation to now, so the expected value is computed
        // at run time. toDays truncates, so a ticket 10.9 days old shows " (10 Days) ".
        long age = TimeUnit.MILLISECONDS.toDays(new Date().getTime()
                - new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH).parse("08 Dec 2026 11:40 AM").getTime());
        assertEquals(" (" + age + " Days) ", text(open, R.id.textDuration));
        // An open ticket has no close date, so a dashed placeholder is shown.
        assertEquals("  - - -  ", text(open, R.id.textCloseDate));
        View closed = row(list, 1);
        assertEquals("Ticket ID - 1001", text(closed, R.id.textTicketId));
        assertEquals("Closed", text(closed, R.id.textStatus));
        // The closed ticket's duration stays at four days whatever today's date is, while its
        // close date reads 24 Nov.
        assertEquals(" (4 Days) ", text(closed, R.id.textDuration));
        assertEquals("24 Nov 26 ", text(closed, R.id.textCloseDate));
        assertEquals(View.VISIBLE, closed.findViewById(R.id.layoutRating).getVisibility());
        assertEquals("Ticket History(1)", text(tickets.getWindow().getDecorView(), R.id.textTicketHistory));
    }

    @Test
    public void attachment_imageInViewer_pdfWithChooser() throws IOException {
        TicketActivity tickets = history();
        // Row 1 is ticket 1001, whose image attachment opens in an AlertDialog holding a photo
        // view. Row 0 is 1002, whose attachment is a PDF.
        row(ticketList(tickets, 2), 1).findViewById(R.id.imageViewDocfile).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ImageView photo = ShadowDialog.getLatestDialog().findViewById(R.id.photoViews);
        assertNotNull(photo.getDrawable());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        row(ticketList(tickets, 2), 0).findViewById(R.id.imageViewDocfile).performClick();
        // The PDF opens through a chooser whose inner intent has type application/pdf. The file is
        // copied into the cache as Ticket.pdf first, as the %PDF prefix check confirms.
        Intent chooser = nextStarted(tickets);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        assertTrue(new String(Files.readAllBytes(new File(app.getCacheDir(), "Ticket.pdf").toPath())).startsWith("%PDF"));
    }

    @Test
    public void ticketDetail_conversationAndComment() throws IOException {
        TicketActivity tickets = history();
        // Tapping the card shows the detail screen in the same activity, where the id reads " -
        // 1002".
        row(ticketList(tickets, 2), 0).findViewById(R.id.card_layout).performClick();
        View screen = tickets.getWindow().getDecorView();
        idleUntil(() -> " - 1002".equals(text(screen, R.id.textTicketId)));
        assertEquals("Ravi Kumar", text(screen, R.id.textRaisedBy));
        assertEquals("Payroll", text(screen, R.id.textCategory));
        assertEquals("Salary Credit", text(screen, R.id.textSubCategory));
        assertEquals("Open", text(screen, R.id.textTicketStatus));
        RecyclerView conversation = tickets.findViewById(R.id.recyclerViewHistory);
        // The conversation lists newest first: the reply sits above the ticket's original
        // description.
        assertEquals("We are checking the payment with the bank.", text(row(conversation, 0), R.id.txtRemark));
        assertEquals("Meera Iyer", text(row(conversation, 0), R.id.textUser));
        assertEquals("My November salary is not credited yet.", text(row(conversation, 1), R.id.txtRemark));

        // A whitespace-only comment counts as empty and is refused.
        type(tickets, R.id.textcomment, "  ");
        click(tickets, R.id.btnsendData);
        assertEquals("Please enter Remarks", ShadowToast.getTextOfLatestToast());
        type(tickets, R.id.textcomment, "Any update on this?");
        click(tickets, R.id.btnsendData);
        // The wait needs both the toast and a third entry, so the row read below comes from the
        // reloaded conversation.
        idleUntil(() -> "Your comment has been added to ticket 1002".equals(ShadowToast.getTextOfLatestToast())
                && tickets.<RecyclerView>findViewById(R.id.recyclerViewHistory).getAdapter().getItemCount() == 3);
        View mine = row(tickets.findViewById(R.id.recyclerViewHistory), 0);
        assertEquals("Any update on this?", text(mine, R.id.txtRemark));
        assertEquals("Ravi Kumar", text(mine, R.id.textUser));
        // The new entry names the commenter and the person the ticket is pending with.
        assertEquals("Meera Iyer", text(mine, R.id.textpendingAt));

        // a comment with a PDF, then a plain one: only the first carries the file
        attach(tickets, R.id.imagAttached, "Document", Uri.fromFile(file("statement.pdf", "%PDF-1.4 statement".getBytes())));
        type(tickets, R.id.textcomment, "Bank statement attached");
        click(tickets, R.id.btnsendData);
        idleUntil(() -> tickets.<RecyclerView>findViewById(R.id.recyclerViewHistory).getAdapter().getItemCount() == 4);
        type(tickets, R.id.textcomment, "Please confirm receipt");
        click(tickets, R.id.btnsendData);
        idleUntil(() -> tickets.<RecyclerView>findViewById(R.id.recyclerViewHistory).getAdapter().getItemCount() == 5);
        // The server keeps entries oldest first, so indices 3 and 4 are the two comments just
        // sent. Only index 3 has a FileId, which shows the attachment is cleared after one send.
        JsonArray entries = ticket("1002").getAsJsonArray("Entries");
        assertTrue(entries.get(3).getAsJsonObject().has("FileId"));
        assertFalse(entries.get(4).getAsJsonObject().has("FileId"));
    }

    @Test
    public void rating_atLoginPrompt_lowOffersReopen_highStored() {
        // The payslip request leaves ticket 1004 closed, so the next home screen prompts for its
        // rating.
        raisePayslipRequest();
        HomeActivity home = home("9000000001");
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("StarRatingDailogFragment") != null);
        Dialog dialog = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("StarRatingDailogFragment")).getDialog();
        assertEquals("Ticket ID - 1004", text(dialog.findViewById(R.id.textTicketId)));
        RatingBar stars = dialog.findViewById(R.id.ratingBar);
        // Three stars count as low: the reopen layout replaces the star layout, and five stars
        // bring the star layout back.
        stars.setRating(3);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutReopen).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.layoutStartlayout).getVisibility());
        stars.setRating(5);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutStartlayout).getVisibility());
        dialog.findViewById(R.id.btnSubmit).performClick();
        // The wait needs both the toast and the dismissal before the next login.
        idleUntil(() -> "Thank you for rating ticket 1004".equals(ShadowToast.getTextOfLatestToast()) && !dialog.isShowing());

        // Once 1004 is rated, a second login goes straight to the attendance fragment and no
        // rating prompt is added.
        HomeActivity again = home("9000000001");
        idleUntil(() -> content(again) instanceof CheckinMarkAttendanceFragment);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("StarRatingDailogFragment"));
    }

    @Test
    public void reopen_withinPeriod_showsReopenedWithRemark() {
        // raisePayslipRequest returns the history intent, so 1004 shows as the closed, newest row.
        TicketActivity tickets = open(TicketActivity.class, raisePayslipRequest());
        rateThenRateLow(tickets);
        Dialog reopen = ((DialogFragment) tickets.getSupportFragmentManager().findFragmentByTag("ReOpenDailogFragment")).getDialog();
        assertEquals("Ticket ID - 1004", text(reopen.findViewById(R.id.textTicketId)));
        ((TextView) reopen.findViewById(R.id.edtRemarks)).setText("The payslip mail never arrived.");
        // Reopening switches the activity to the detail fragment. The status shows Re-open, and
        // the remark becomes the newest conversation entry.
        reopen.findViewById(R.id.btnReopen).performClick();

        View screen = tickets.getWindow().getDecorView();
        idleUntil(() -> tickets.getSupportFragmentManager().findFragmentById(R.id.contenrtTicket) instanceof TicketDetailFragment
                && "Re-open".equals(text(screen, R.id.textTicketStatus)));
        assertEquals("Ticket 1004 re-opened", ShadowToast.getTextOfLatestToast());
        assertEquals("The payslip mail never arrived.", text(row(tickets.findViewById(R.id.recyclerViewHistory), 0), R.id.txtRemark));
    }

    @Test
    public void ticketScreens_recreated_keepTheirTicket() {
        ActivityController<TicketActivity> controller = Robolectric.buildActivity(TicketActivity.class, raisePayslipRequest()).setup();
        rateThenRateLow(controller.get());
        // The activity is recreated while the reopen dialog is up. The dialog must be fetched from
        // controller.get(), the new instance, and must still name ticket 1004.
        controller.recreate();
        Dialog reopen = ((DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("ReOpenDailogFragment")).getDialog();
        assertEquals("Ticket ID - 1004", text(reopen.findViewById(R.id.textTicketId)));
        ((TextView) reopen.findViewById(R.id.edtRemarks)).setText("The payslip mail never arrived.");
        reopen.findViewById(R.id.btnReopen).performClick();
        idleUntil(() -> "Ticket 1004 re-opened".equals(ShadowToast.getTextOfLatestToast()) && !reopen.isShowing());

        // the detail screen, recreated, gives way to the history again
        row(ticketList(controller.get(), 3), 0).findViewById(R.id.card_layout).performClick();
        idleUntil(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.contenrtTicket) instanceof TicketDetailFragment);
        // Recreated on the detail screen, the activity must come back to the history. ticketList
        // waits for a three-row list and would time out otherwise.
        controller.recreate();
        ticketList(controller.get(), 3);
    }

    @Test
    public void ratingPrompt_homeRecreated_keepsItsTicket_closesWithinThePeriod() {
        raisePayslipRequest();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, logIn("9000000001")).setup();
        HomeActivity first = home.get();
        idleUntil(() -> first.getSupportFragmentManager().findFragmentByTag("StarRatingDailogFragment") != null);
        // The prompt is read from the recreated activity's fragment manager, and its dialog must
        // still name 1004.
        home.recreate();
        Dialog rating = ((DialogFragment) home.get().getSupportFragmentManager().findFragmentByTag("StarRatingDailogFragment")).getDialog();
        assertEquals("Ticket ID - 1004", text(rating.findViewById(R.id.textTicketId)));
        // Within the reopen period, closing dismisses the dialog at once. In the past-period case,
        // the close is refused with a toast.
        rating.findViewById(R.id.btn_close).performClick();
        assertFalse(rating.isShowing());
    }

    @Test
    public void reopen_pastPeriod_noReopenAndRateYourExperience() {
        // 1001 was closed on 24 Nov with a reopen period of 7 days
        TicketActivity tickets = history();
        // A low rating on a ticket past its reopen period must not open the reopen dialog. idleFor
        // gives that dialog time to appear if it were going to.
        row(ticketList(tickets, 2), 1).<RatingBar>findViewById(R.id.ratingBar).setRating(2);
        idleFor(300);
        assertNull(tickets.getSupportFragmentManager().findFragmentByTag("ReOpenDailogFragment"));

        // Clearing Rated on the server record makes the next login prompt for 1001 again.
        ticket("1001").addProperty("Rated", false);
        HomeActivity home = home("9000000001");
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("StarRatingDailogFragment") != null);
        Dialog dialog = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("StarRatingDailogFragment")).getDialog();
        // Past the period, closing is refused with a toast and the dialog stays up.
        dialog.findViewById(R.id.btn_close).performClick();
        assertEquals(" Rate your experience!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // the dialog's low rating still offers Reopen; the server refuses and the ticket stays closed
        dialog.<RatingBar>findViewById(R.id.ratingBar).setRating(2);
        ((TextView) dialog.findViewById(R.id.edtRemarks)).setText("Still not resolved.");
        dialog.findViewById(R.id.btnReopen).performClick();
        idleUntil(() -> "Ticket 1001 can be re-opened only within 7 days of closing".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the server record's status unchanged.
        assertEquals("CLOSED", ticket("1001").get("Status").getAsString());
    }

    /** Home, then the drawer's Contact Us. */
    private ContactUsActivity contactUs() {
        // performIdentifierAction runs the drawer item's action as a tap would, without opening
        // the drawer.
        HomeActivity home = home("9000000001");
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_contact, 0);
        return open(ContactUsActivity.class, nextStarted(home));
    }

    /** Contact Us, Raise a Ticket: the FAQ once the first sub-category's questions are shown. */
    private FAQSectionActivity faq() {
        ContactUsActivity contact = contactUs();
        click(contact, R.id.btnRaiseTicket);
        FAQSectionActivity faq = open(FAQSectionActivity.class, shadowOf(contact).getNextStartedActivity());
        RecyclerView questions = faq.findViewById(R.id.recyclerViewQuestionlist);
        // The wait on Salary Credit's first question means callers always get an FAQ whose
        // question list is already loaded.
        idleUntil(() -> "When is the salary credited?".equals(question(questions)));
        return faq;
    }

    /** Contact Us, Ticket History. */
    private TicketActivity history() {
        // Ticket History opens TicketActivity through the intent this click starts.
        ContactUsActivity contact = contactUs();
        click(contact, R.id.btnTicketHistory);
        return open(TicketActivity.class, shadowOf(contact).getNextStartedActivity());
    }

    /** A query sent from the FAQ under Payroll > Payslip Copy, which the help desk fulfils and closes at once. */
    private Intent raisePayslipRequest() {
        FAQSectionActivity faq = faq();
        RecyclerView questions = faq.findViewById(R.id.recyclerViewQuestionlist);
        // Sub-category 1 of the first category holds the payslip question.
        row(faq.findViewById(R.id.recyclerViewSubCategory), 1).performClick();
        idleUntil(() -> "How do I get a copy of my payslip?".equals(question(questions)));
        type(faq, R.id.textcomment, "Please send my November payslip.");
        click(faq, R.id.btnsendData);
        // The intent started after the send is returned so callers can open the history
        // themselves, either with open or with a controller they keep.
        return nextStartedAfterDelays(faq);
    }

    /** Rates the freshly closed ticket 1004 five stars, then two on its new row, and waits for the reopen dialog. */
    private static void rateThenRateLow(TicketActivity tickets) {
        // The newest row must be the closed 1004, or rating it would not reach the reopen path.
        View fresh = row(ticketList(tickets, 3), 0);
        assertEquals("Closed", text(fresh, R.id.textStatus));
        fresh.<RatingBar>findViewById(R.id.ratingBar).setRating(5);
        // The five-star rating shows a dialog, and its submit stores the rating.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        // A new view object at row 0 shows that the list was rebuilt after the rating was stored.
        idleUntil(() -> row(ticketList(tickets, 3), 0) != fresh);
        // The rebuilt row's two-star rating asks to reopen, since 1004 is still within its period.
        row(ticketList(tickets, 3), 0).<RatingBar>findViewById(R.id.ratingBar).setRating(2);
        idleUntil(() -> tickets.getSupportFragmentManager().findFragmentByTag("ReOpenDailogFragment") != null);
    }

    /** The history list once it holds the given number of tickets. */
    private static RecyclerView ticketList(FragmentActivity tickets, int count) {
        // The list can be null before the fragment's view exists, and the adapter can be absent or
        // swapped while loading. The count is checked last, after both.
        idleUntil(() -> {
            RecyclerView list = tickets.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        return tickets.findViewById(R.id.recyclerView);
    }

    /** Picks a file through the attach icon's chooser ("Gallery" or "Document"), as the picker returns it. */
    private static void attach(Activity activity, int icon, String option, Uri file) {
        click(activity, icon);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // In the chooser list, Gallery is item 1 and Document is item 2. Any other option string
        // picks item 2.
        int position = option.equals("Gallery") ? 1 : 2;
        chooser.getListView().performItemClick(null, position, position);
        idleFor(50);
        // The pick must have been started for a result. The extra getNextStartedActivity removes
        // the same intent from the plain queue, so later nextStarted reads do not see it.
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(pick);
        shadowOf(activity).getNextStartedActivity();
        // receiveResult delivers RESULT_OK with the file URI as data, as a picker would, to the
        // request that was just consumed.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(file));
        // The activity gets time to read the picked file before the caller continues.
        idleFor(50);
    }

    /**
     * The file is written into the app cache, and a file with the same name is overwritten.
     */
    private File file(String name, byte[] bytes) throws IOException {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /**
     * The search is a linear scan of the server's tickets by TicketId string. A missing id throws
     * AssertionError so the test fails with the id named.
     */
    private JsonObject ticket(String id) {
        for (JsonElement e : server.list("tickets")) {
            if (e.getAsJsonObject().get("TicketId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new AssertionError("no ticket " + id);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs the activity through create, start and resume, so the returned screen is
        // visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent nextStartedAfterDelays(Activity from) {
        // peek leaves the intent in the queue while polling, and only the final get removes it.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private static Object content(HomeActivity home) {
        // The home content frame's current fragment tells which screen the home shows after login.
        return home.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /** The first question shown, or null before any. */
    private static String question(RecyclerView questions) {
        // Null comes back for a missing adapter, an empty list, or a first row that is not yet
        // bound, so wait conditions can compare with equals safely.
        if (questions.getAdapter() == null || questions.getAdapter().getItemCount() == 0) return null;
        RecyclerView.ViewHolder first = questions.findViewHolderForAdapterPosition(0);
        return first == null ? null : text(first.itemView, R.id.tvQuestion);
    }

    /** The row view at a position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition finds only bound rows, so the list scrolls first and
        // the helper waits for the holder to exist.
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
