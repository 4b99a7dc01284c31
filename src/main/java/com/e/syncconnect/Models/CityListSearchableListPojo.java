/*
 * Bundles account, meeting type, location type and department filters with a search text into one
 * request object, set through the constructor or through chainable setters that return this.
 */
package com.e.syncconnect.Models;

public class CityListSearchableListPojo {
    String AccountID;

    public String getAccountID() {
        return AccountID;
    }

    public CityListSearchableListPojo setAccountID(String accountID) {
        AccountID = accountID;
        return this;
    }

    String MeetingTypeID;

    public String getMeetingTypeID() {
        return MeetingTypeID;
    }

    public CityListSearchableListPojo setMeetingTypeID(String meetingTypeID) {
        MeetingTypeID = meetingTypeID;
        return this;
    }
    String LocationTypeID;

    public String getLocationTypeID() {
        return LocationTypeID;
    }

    public CityListSearchableListPojo setLocationTypeID(String locationTypeID) {
        LocationTypeID = locationTypeID;
        return this;
    }
    String DeptID;

    public String getDeptID() {
        return DeptID;
    }

    public CityListSearchableListPojo setDeptID(String deptID) {
        DeptID = deptID;
        return this;
    }
    String Searchtext;

    public String getSearchtext() {
        return Searchtext;
    }

    public CityListSearchableListPojo setSearchtext(String searchtext) {
        Searchtext = searchtext;
        return this;
    }

    /**
     * All five parameters are strings, so the compiler cannot catch a swapped order; the fifth is
     * the search text.
     */
    public CityListSearchableListPojo(String accountID, String meetingTypeID, String locationTypeID, String deptID, String searchtext) {
        AccountID = accountID;
        MeetingTypeID = meetingTypeID;
        LocationTypeID = locationTypeID;
        DeptID = deptID;
        Searchtext = searchtext;
    }
}
