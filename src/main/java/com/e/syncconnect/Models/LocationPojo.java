/*
 * Bundles an account ID and a meeting type ID, and optionally a location type ID, into one request
 * object.
 */
package com.e.syncconnect.Models;

public class LocationPojo {
    String AccountID;

    public String getAccountID() {
        return AccountID;
    }

    public LocationPojo setAccountID(String accountID) {
        AccountID = accountID;
        return this;
    }

    String MeetingTypeID;

    public String getMeetingTypeID() {
        return MeetingTypeID;
    }

    public LocationPojo setMeetingTypeID(String meetingTypeID) {
        MeetingTypeID = meetingTypeID;
        return this;
    }

    /**
     * This form leaves LocationTypeID null, and no setter exists for it afterwards; if Gson
     * serializes the object with its defaults, the null field is left out of the JSON.
     */
    public LocationPojo(String accountID, String meetingTypeID) {
        AccountID = accountID;
        MeetingTypeID = meetingTypeID;
    }
    String LocationTypeID;

    public LocationPojo(String accountID, String meetingTypeID, String locationTypeID) {
        AccountID = accountID;
        MeetingTypeID = meetingTypeID;
        LocationTypeID = locationTypeID;
    }
}
