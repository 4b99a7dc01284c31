/*
 * Checks the shared helpers directly under Robolectric. It covers the string and date converters
 * with worked inputs, colour codes chosen by status and by age in days, a session that outlives a
 * SessionManager instance, and the local check-in table's duplicate and last-entry lookups.
 */
package com.e.syncconnect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.e.syncconnect.CommanData.CamelCaseConverter;
import com.e.syncconnect.CommanData.ColorUtils;
import com.e.syncconnect.CommanData.ConvertDataFormatter;
import com.e.syncconnect.CommanData.DateFormatter;
import com.e.syncconnect.Database.DatabaseHelper;
import com.e.syncconnect.Database.Models.CheckinDetials;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared rules the jobs rest on: text and date converters, session, local drafts. */
@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {

    @After
    public void resetFirebase() {
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void textAndDateConverters() {
        // Underscores and spaces split the text into ware, house and name; the first word is
        // lowercased and the rest are capitalised.
        assertEquals("wareHouseName", CamelCaseConverter.toCamelCase("Ware_house name"));
        assertEquals("Hello world", CamelCaseConverter.toSentenceCase("HELLO World"));
        // A date in the dd MMM yyyy hh:mm a shape becomes a two-digit year and a time joined by a
        // bar, and any other shape yields an empty string rather than an exception.
        assertEquals("05 Mar 24 | 02:30 PM", DateFormatter.formatDate("05 Mar 2024 02:30 PM"));
        assertEquals("", DateFormatter.formatDate("2024-03-05"));
        assertArrayEquals(new String[]{"05", "Mar", "02:30 PM"}, DateFormatter.extractDateParts("05 Mar 2024 02:30 PM"));
        assertNull(DateFormatter.extractDateParts("bad"));
        // With true, 2.6 rounds up to 3; with false, it is cut to 2; text that is not a number
        // gives 0.
        assertEquals(Integer.valueOf(3), ConvertDataFormatter.convertToInteger("2.6", true));
        assertEquals(Integer.valueOf(2), ConvertDataFormatter.convertToInteger("2.6", false));
        assertEquals(Integer.valueOf(0), ConvertDataFormatter.convertToInteger("x", true));
        assertEquals(9999, ConvertDataFormatter.getNumberOfDays(""));
    }

    @Test
    public void ticketColours_byStatusAndAge() {
        assertEquals("#4caf50", ColorUtils.getColorCodeForStatus("Closed"));
        assertEquals("#999999", ColorUtils.getColorCodeForStatus(null));
        // The age colour changes between 2 and 3 days, and 7 days gives a third code.
        assertEquals("#09a505", ColorUtils.getHexColorForDays(2));
        assertEquals("#FFA500", ColorUtils.getHexColorForDays(3));
        assertEquals("#FF0000", ColorUtils.getHexColorForDays(7));
    }

    @Test
    public void session_loginStateAndToken() {
        Context context = RuntimeEnvironment.getApplication();
        SessionManager session = new SessionManager(context);
        assertFalse(session.isLoggedIn());
        session.createLoginSession("9876543210", "dev-1", "N");
        session.setTokenId("tok");
        // A new instance over the same context still sees the login, the admin type and the token,
        // so this state outlives the object that wrote it.
        SessionManager again = new SessionManager(context);
        assertTrue(again.isLoggedIn());
        assertEquals("9876543210", again.getUserDetails().get(SessionManager.KEY_MOBILENO));
        assertEquals("N", again.getAdminType());
        assertEquals("tok", again.getToken());
    }

    @Test
    public void localCheckin_lastPerEmployee() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        CheckinDetials checkin = new CheckinDetials();
        checkin.setEmpid("E1");
        checkin.setAccountid("A7");
        checkin.setDeptid("D2");
        checkin.setMeetingtypeid("M3");
        db.insertcheckin(checkin);
        // The duplicate check needs account, department and meeting type to match together, so a
        // single different id misses.
        assertTrue(db.ischeckIsDataAlreadyExits("A7", "D2", "M3"));
        assertFalse(db.ischeckIsDataAlreadyExits("A7", "D2", "M4"));
        assertEquals("A7", db.getdetialslast("E1").getAccountid());
        // An employee with no stored check-in gives null rather than an empty record.
        assertNull(db.getdetialslast("E2"));
    }
}
