/*
 * Bundles account, meeting type and location type filters with an attendee name into one request
 * object, filled by the constructor or by setters that return this for chaining.
 */
package com.e.syncconnect.Models;

public class EmployeeListSearchableListPojo {
    String AccountID;

    public String getAccountID() {
        return AccountID;
    }

    public EmployeeListSearchableListPojo setAccountID(String accountID) {
        AccountID = accountID;
        return this;
    }

    String MeetingTypeID;

    public String getMeetingTypeID() {
        return MeetingTypeID;
    }

    public EmployeeListSearchableListPojo setMeetingTypeID(String meetingTypeID) {
        MeetingTypeID = meetingTypeID;
        return this;
    }
    String LocationTypeID;

    public String getLocationTypeID() {
        return LocationTypeID;
    }

    public EmployeeListSearchableListPojo setLocationTypeID(String locationTypeID) {
        LocationTypeID = locationTypeID;
        return this;
    }
    String AttendeeName;

    public String getAttendeeName() {
        return AttendeeName;
    }

    public EmployeeListSearchableListPojo setAttendeeName(String attendeeName) {
        AttendeeName = attendeeName;
        return this;
    }

    /**
     * Takes four string parameters in a fixed order; the last is the attendee name.
     */
    public EmployeeListSearchableListPojo(String accountID, String meetingTypeID, String locationTypeID, String attendeeName) {
        AccountID = accountID;
        MeetingTypeID = meetingTypeID;
        LocationTypeID = locationTypeID;
        AttendeeName = attendeeName;
    }
}
