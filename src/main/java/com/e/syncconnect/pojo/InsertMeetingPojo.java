/*
 * Holds one employee's meeting entry: employee id, meeting name, remarks, a location text with
 * latitude and longitude as doubles, and an int account id. Values come from the constructor and
 * can be read or replaced one at a time; nothing is checked or derived.
 */
package com.e.syncconnect.pojo;

public class InsertMeetingPojo {
/**
 * These fields have package access, so classes in this package can read or write them directly
 * without going through the setters.
 */
String EmpId,MeetingName,Remarks,Location;
double Latitutde,Longtitude;
int AccountID;

    /**
     * The parameter order differs from the field order: the coordinates come right after the
     * employee id and the account id comes last, so callers must follow this list.
     */
    public InsertMeetingPojo(String empId, double latitutde, double longtitude, String location, String remarks, String meetingName, int accountID) {
        EmpId = empId;
        Latitutde = latitutde;
        Longtitude = longtitude;
        Location = location;
        Remarks = remarks;
        MeetingName = meetingName;
        AccountID = accountID;
    }

    public String getEmpId() {
        return EmpId;
    }

    public void setEmpId(String empId) {
        EmpId = empId;
    }

    public double getLatitutde() {
        return Latitutde;
    }

    public void setLatitutde(double latitutde) {
        Latitutde = latitutde;
    }

    public double getLongtitude() {
        return Longtitude;
    }

    public void setLongtitude(double longtitude) {
        Longtitude = longtitude;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getMeetingName() {
        return MeetingName;
    }

    public void setMeetingName(String meetingName) {
        MeetingName = meetingName;
    }

    public int getAccountID() {
        return AccountID;
    }

    public void setAccountID(int accountID) {
        AccountID = accountID;
    }
}
