/*
 * Holds one attendance entry: employee id as a string, latitude and longitude as doubles,
 * location, remarks and a consignee id. All of these are set by the only constructor.
 */
package com.e.syncconnect.pojo;

public class InsertAttendacePojo {

    String EmpId;
    double Latitutde;
    double Longtitude;
    String Location,Remarks;
    String ConsigneeID;

    /**
     * Requires all six values. Unlike CheckInPojo, the employee id here is a string, and a
     * consignee id takes the place of the meeting name.
     */
    public InsertAttendacePojo(String empId, double latitutde, double longtitude, String location, String remarks, String consigneeID) {
        EmpId = empId;
        Latitutde = latitutde;
        Longtitude = longtitude;
        Location = location;
        Remarks=remarks;
        ConsigneeID=consigneeID;

    }

    public String getConsigneeID() {
        return ConsigneeID;
    }

    /**
     * The only setter that returns this, so it alone can be chained; the other setters return
     * void.
     */
    public InsertAttendacePojo setConsigneeID(String consigneeID) {
        ConsigneeID = consigneeID;
        return this;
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
}
