/*
 * Bundles four string ids (account, meeting type, location type and department) into one object
 * made through the four-argument constructor, after which chained setters can replace any of them.
 * The fields have package access and no annotations, so Gson, if used, maps them under their exact
 * field names.
 */
package com.e.syncconnect.Models;

public class WarehouseListPojo {

    String AccountID;
    String MeetingTypeID;
    String LocationTypeID;
    String DeptID;

    public String getLocationTypeID() {
        return LocationTypeID;
    }

    public WarehouseListPojo setLocationTypeID(String locationTypeID) {
        LocationTypeID = locationTypeID;
        return this;
    }

    public String getDeptID() {
        return DeptID;
    }

    public WarehouseListPojo setDeptID(String deptID) {
        DeptID = deptID;
        return this;
    }

    public String getAccountID() {
        return AccountID;
    }

    public WarehouseListPojo setAccountID(String accountID) {
        AccountID = accountID;
        return this;
    }

    public String getMeetingTypeID() {
        return MeetingTypeID;
    }

    public WarehouseListPojo setMeetingTypeID(String meetingTypeID) {
        MeetingTypeID = meetingTypeID;
        return this;
    }


    /**
     * This is the only constructor, so the class cannot be created without arguments. The argument
     * order matches the field order, and because all four are Strings, swapping two arguments
     * still compiles.
     */
    public WarehouseListPojo(String accountID, String meetingTypeID, String locationTypeID, String deptID) {
        AccountID = accountID;
        MeetingTypeID = meetingTypeID;
        LocationTypeID = locationTypeID;
        DeptID = deptID;
    }

}
