/*
 * Bundles five text filters (account, meeting type, location type, department and city) into one
 * request object. The object is filled through the constructor or through setters that each return
 * the same object, so calls can be chained.
 */
package com.e.syncconnect.Models;

public class CityListOfWarehouseCheckBoxListPojo {
    String AccountID;

    public String getAccountID() {
        return AccountID;
    }

    public CityListOfWarehouseCheckBoxListPojo setAccountID(String accountID) {
        AccountID = accountID;
        return this;
    }

    String MeetingTypeID;

    public String getMeetingTypeID() {
        return MeetingTypeID;
    }

    public CityListOfWarehouseCheckBoxListPojo setMeetingTypeID(String meetingTypeID) {
        MeetingTypeID = meetingTypeID;
        return this;
    }
    String LocationTypeID;

    public String getLocationTypeID() {
        return LocationTypeID;
    }

    public CityListOfWarehouseCheckBoxListPojo setLocationTypeID(String locationTypeID) {
        LocationTypeID = locationTypeID;
        return this;
    }

    String DeptID;

    public String getDeptID() {
        return DeptID;
    }

    public CityListOfWarehouseCheckBoxListPojo setDeptID(String deptID) {
        DeptID = deptID;
        return this;
    }
    String cityID;

    public String getCityID() {
        return cityID;
    }

    public CityListOfWarehouseCheckBoxListPojo setCityID(String cityID) {
        this.cityID = cityID;
        return this;
    }

    /**
     * All five parameters are strings, so swapping two still compiles but puts the wrong value in
     * each field.
     */
    public CityListOfWarehouseCheckBoxListPojo(String accountID, String meetingTypeID, String locationTypeID, String deptID, String cityID ) {
        AccountID = accountID;
        MeetingTypeID = meetingTypeID;
        LocationTypeID = locationTypeID;
        DeptID = deptID;
        this.cityID = cityID;
    }
}
