/*
 * Holds four request strings: account, meeting type and location type ids plus a search text. The
 * constructor fixes all four, and each can be replaced individually through chaining setters that
 * return this.
 */
package com.e.syncconnect.Models;

public class MomConditionFlagPojo {

    String AccountID,MeetingTypeID,LocationTypeID,Searchtext;

    public String getSearchtext() {
        return Searchtext;
    }

    public MomConditionFlagPojo setSearchtext(String searchtext) {
        Searchtext = searchtext;
        return this;
    }

    public String getLocationTypeID() {
        return LocationTypeID;
    }

    public MomConditionFlagPojo setLocationTypeID(String locationTypeID) {
        LocationTypeID = locationTypeID;
        return this;
    }

    public String getAccountID() {
        return AccountID;
    }

    public MomConditionFlagPojo setAccountID(String accountID) {
        AccountID = accountID;
        return this;
    }

    public String getMeetingTypeID() {
        return MeetingTypeID;
    }

    public MomConditionFlagPojo setMeetingTypeID(String meetingTypeID) {
        MeetingTypeID = meetingTypeID;
        return this;
    }

    /**
     * The sole constructor needs all four values. Searchtext is stored unchanged, so an empty or
     * null search text is kept exactly as given.
     */
    public MomConditionFlagPojo(String accountID, String meetingTypeID, String locationTypeID, String searchtext) {
        AccountID = accountID;
        MeetingTypeID = meetingTypeID;
        LocationTypeID = locationTypeID;
        Searchtext = searchtext;
    }
}
