/*
 * Carries a meeting check-in request in which every value, including ids and coordinates, is a
 * String. A nine-argument constructor fills the base meeting values, and a thirteen-argument one
 * also fills four city values: id, latitude, longitude and location text. Most setters return this
 * so calls can be chained, but the employee id and location setters return void. The city fields
 * have no getters or setters, so the longer constructor is the only way to set them.
 */
package com.e.syncconnect.pojo;

public class InsertMeetingPojoMom {
/**
 * These fields have package access; a second declaration further down holds the check-in flag and
 * the city values.
 */
String EmpId,AccountID,Latitutde,Longtitude,Location,DeptID,MeetingTypeID,LocationTypeID;

    public String getIsContinueCheckIn() {
        return IsContinueCheckIn;
    }

    public InsertMeetingPojoMom setIsContinueCheckIn(String isContinueCheckIn) {
        IsContinueCheckIn = isContinueCheckIn;
        return this;
    }

    /**
     * Both constructors set IsContinueCheckIn, but the four city fields stay null unless the
     * thirteen-argument constructor is used.
     */
    String IsContinueCheckIn,CityID,CityLatitutde,CityLongtitude,CityLocation;

    public String getDeptID() {
        return DeptID;
    }

    public InsertMeetingPojoMom setDeptID(String deptID) {
        DeptID = deptID;
        return this;
    }

    public String getMeetingTypeID() {
        return MeetingTypeID;
    }

    public InsertMeetingPojoMom setMeetingTypeID(String meetingTypeID) {
        MeetingTypeID = meetingTypeID;
        return this;
    }

    public String getLocationTypeID() {
        return LocationTypeID;
    }

    public InsertMeetingPojoMom setLocationTypeID(String locationTypeID) {
        LocationTypeID = locationTypeID;
        return this;
    }

    public String getAccountID() {
        return AccountID;
    }

    public InsertMeetingPojoMom setAccountID(String accountID) {
        AccountID = accountID;
        return this;
    }

    public String getLatitutde() {
        return Latitutde;
    }

    public InsertMeetingPojoMom setLatitutde(String latitutde) {
        Latitutde = latitutde;
        return this;
    }

    public String getLongtitude() {
        return Longtitude;
    }

    public InsertMeetingPojoMom setLongtitude(String longtitude) {
        Longtitude = longtitude;
        return this;
    }

    /**
     * Leaves CityID, CityLatitutde, CityLongtitude and CityLocation null, so use the longer form
     * whenever city values are needed.
     */
    public InsertMeetingPojoMom(String empId, String accountID, String latitutde, String longtitude, String location, String deptID, String meetingTypeID, String locationTypeID, String isContinueCheckIn) {
        EmpId = empId;
        AccountID = accountID;
        Latitutde = latitutde;
        Longtitude = longtitude;
        Location = location;
        DeptID = deptID;
        MeetingTypeID = meetingTypeID;
        LocationTypeID = locationTypeID;
        IsContinueCheckIn = isContinueCheckIn;
    }

    /**
     * Takes the same first nine parameters, in the same order, as the shorter constructor,
     * followed by the four city values.
     */
    public InsertMeetingPojoMom(String empId, String accountID, String latitutde, String longtitude, String location, String deptID, String meetingTypeID, String locationTypeID, String isContinueCheckIn, String cityID, String cityLatitutde, String cityLongtitude, String cityLocation) {
        EmpId = empId;
        AccountID = accountID;
        Latitutde = latitutde;
        Longtitude = longtitude;
        Location = location;
        DeptID = deptID;
        MeetingTypeID = meetingTypeID;
        LocationTypeID = locationTypeID;
        IsContinueCheckIn = isContinueCheckIn;
        CityID = cityID;
        CityLatitutde = cityLatitutde;
        CityLongtitude = cityLongtitude;
        CityLocation = cityLocation;
    }

    public String getEmpId() {
        return EmpId;
    }

    /**
     * Returns void, unlike most setters in this class, so it cannot sit in the middle of a chained
     * call.
     */
    public void setEmpId(String empId) {
        EmpId = empId;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }
}
