/*
 * Holds account, meeting type and location type ids plus a search text, all as strings. The
 * constructor sets all four, and each setter returns this so values can be changed in one chained
 * call.
 */
package com.e.syncconnect.Models;

public class PropertyOwnerSearchableListPojo {

    /**
     * Package-private fields declared in one statement: classes in the same package can reach them
     * without the accessors, and no value is validated on the way in.
     */
    String AccountID,MeetingTypeID,LocationTypeID,Searchtext;

    public String getSearchtext() {
        return Searchtext;
    }

    public PropertyOwnerSearchableListPojo setSearchtext(String searchtext) {
        Searchtext = searchtext;
        return this;
    }

    public String getLocationTypeID() {
        return LocationTypeID;
    }

    public PropertyOwnerSearchableListPojo setLocationTypeID(String locationTypeID) {
        LocationTypeID = locationTypeID;
        return this;
    }

    public String getAccountID() {
        return AccountID;
    }

    public PropertyOwnerSearchableListPojo setAccountID(String accountID) {
        AccountID = accountID;
        return this;
    }

    public String getMeetingTypeID() {
        return MeetingTypeID;
    }

    public PropertyOwnerSearchableListPojo setMeetingTypeID(String meetingTypeID) {
        MeetingTypeID = meetingTypeID;
        return this;
    }

    public PropertyOwnerSearchableListPojo(String accountID, String meetingTypeID, String locationTypeID, String searchtext) {
        AccountID = accountID;
        MeetingTypeID = meetingTypeID;
        LocationTypeID = locationTypeID;
        Searchtext = searchtext;
    }
}
