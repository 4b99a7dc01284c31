/*
 * Value holder for one check-in: an integer employee id, latitude and longitude as doubles, and
 * location, remarks and meeting name as text. All six are set together by the only constructor and
 * can be changed afterwards through setters.
 */
package com.e.syncconnect.pojo;

public class CheckInPojo {



        int EmpId;
        double Latitutde;
        double Longtitude;
        String Location,Remarks,MeetingName;
    /**
     * As the only constructor, it requires all six values; the strings may be null, since nothing
     * here checks them.
     */
    public CheckInPojo(int empId, double latitutde, double longtitude,String location, String remarks,String meetingName) {
        EmpId = empId;
        Latitutde = latitutde;
        Longtitude = longtitude;
        Location = location;
        Remarks=remarks;
        MeetingName=meetingName;

    }

    public int getEmpId() {
        return EmpId;
    }

    public void setEmpId(int empId) {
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
}
