/*
 * Holds three string identifiers (account, meeting type and location type) that the constructor
 * sets together. Each can then be read or replaced on its own, and every setter returns the same
 * object so calls can be chained.
 */
package com.e.syncconnect.Models;

public class LocationPojoNew {

    String AccountID,MeetingTypeID,LocationTypeID;

    public String getAccountID() {
        return AccountID;
    }

    public LocationPojoNew setAccountID(String accountID) {
        AccountID = accountID;
        return this;
    }

    public String getMeetingTypeID() {
        return MeetingTypeID;
    }

    public LocationPojoNew setMeetingTypeID(String meetingTypeID) {
        MeetingTypeID = meetingTypeID;
        return this;
    }

    public String getLocationTypeID() {
        return LocationTypeID;
    }

    public LocationPojoNew setLocationTypeID(String locationTypeID) {
        LocationTypeID = locationTypeID;
        return this;
    }

    /**
     * This is the only constructor, so every instance is built with all three ids given; none is
     * checked, so a null or empty value is stored as passed.
     */
    public LocationPojoNew(String accountID, String meetingTypeID, String locationTypeID) {
        AccountID = accountID;
        MeetingTypeID = meetingTypeID;
        LocationTypeID = locationTypeID;

    }
}
