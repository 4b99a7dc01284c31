/*
 * Holds fixed user-facing error strings and builds the default list of update notes.
 * JSONParser.parserUpdatePointResponse falls back to that list when a response is blank or
 * malformed.
 */
package com.e.syncconnect.CommanData;

import com.e.syncconnect.Ticket.Models.UpdatePointModel;

import java.util.ArrayList;
import java.util.List;

public class AdminPermision {
    // ---NETWORK ERROR MESSAGES---

    public static final String NO_INTERNET = "No internet connection. Please try again.";
    /**
     * SERVER_ERROR and SERVER_ERROR_MESSAGE carry identical text.
     */
    public static final String SERVER_ERROR = "Server error. Please try again later.";
    public static final String UNKNOWN_ERROR = "Something went wrong. Please try again.";
    public static final String SERVER_ERROR_MESSAGE = "Server error. Please try again later.";

    // ----------------------------------Activity Updations ----------------------------------------
    // ------------------------------------------------------------------------------------------------
    public static List<UpdatePointModel> getAllUpdatePoint() {
        // Creates myPointsList
        List<UpdatePointModel> myPointsList = new ArrayList<>();
        // Builds a new list on each call, numbered "1" to "3" as strings, so a caller may change
        // its copy without affecting later calls.
        myPointsList.add(new UpdatePointModel("1", "After the app update, the pop-up disappears automatically."));
        myPointsList.add(new UpdatePointModel("2", "Fixed all known bugs."));
        myPointsList.add(new UpdatePointModel("3", "Searching the selected city from the dropdown on the Check-in Details screen."));

        // Returns List<UpdatePointModel> values
        return myPointsList;
    }
}
