/*
 * Holds account, meeting type and location type ids as strings. The only constructor sets them
 * together, and setters that return this let them be replaced one by one in a chain.
 */
package com.e.syncconnect.Models;

public class NextActionPlanPojo {
    /**
     * Package-private fields, so other classes in com.e.syncconnect.Models can read them directly,
     * bypassing the getters.
     */
    String AccountID,MeetingTypeID,LocationTypeID;

    public String getMeetingTypeID() {
        return MeetingTypeID;
    }

    public NextActionPlanPojo setMeetingTypeID(String meetingTypeID) {
        MeetingTypeID = meetingTypeID;
        return this;
    }

    public String getLocationTypeID() {
        return LocationTypeID;
    }

    public NextActionPlanPojo setLocationTypeID(String locationTypeID) {
        LocationTypeID = locationTypeID;
        return this;
    }

    public String getAccountID() {
        return AccountID;
    }

    public NextActionPlanPojo setAccountID(String accountID) {
        AccountID = accountID;
        return this;
    }

    public NextActionPlanPojo(String accountID, String meetingTypeID, String locationTypeID) {
        AccountID = accountID;
        MeetingTypeID = meetingTypeID;
        LocationTypeID = locationTypeID;

    }
}
