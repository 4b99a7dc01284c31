/*
 * Data holder for a check-in record that Gson maps to and from JSON using the key in each
 * SerializedName annotation. Every value, including the coordinates and the timestamp, is held as
 * a String. The getters and setters pass values through with no validation or conversion. @Expose
 * matters only when the Gson instance is built to exclude fields that lack it, and every field
 * here carries it.
 */
package com.e.syncconnect.Database.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckinDetials {
    @SerializedName("accountid")
    @Expose
    private String accountid;
    @SerializedName("deptid")
    @Expose
    private String deptid;
    @SerializedName("empid")
    @Expose
    private String empid;

    public String getMeetingtypeidname() {
        return meetingtypeidname;
    }

    public void setMeetingtypeidname(String meetingtypeidname) {
        this.meetingtypeidname = meetingtypeidname;
    }

    /**
     * A field's position among the accessors has no effect on Gson, which maps it by its
     * annotation name.
     */
    @SerializedName("meetingtypeidname")
    @Expose
    private String meetingtypeidname;
    public String getLocationaddress() {
        return locationaddress;
    }

    public void setLocationaddress(String locationaddress) {
        this.locationaddress = locationaddress;
    }

    @SerializedName("locationaddress")
    @Expose
    private String locationaddress;

    public String getLatitudeid() {
        return latitudeid;
    }

    public void setLatitudeid(String latitudeid) {
        this.latitudeid = latitudeid;
    }

    public String getLongitudeid() {
        return longitudeid;
    }

    public void setLongitudeid(String longitudeid) {
        this.longitudeid = longitudeid;
    }

    /**
     * Coordinates are kept as strings, so any numeric parsing or formatting is left to callers.
     */
    @SerializedName("latitudeid")
    @Expose
    private String latitudeid;
    @SerializedName("longitudeid")
    @Expose
    private String longitudeid;
    @SerializedName("meetingtypeid")
    @Expose
    private String meetingtypeid;
    /**
     * Stored exactly as received; no time format is parsed or enforced here.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public String getEmpid() {
        return empid;
    }

    public void setEmpid(String empid) {
        this.empid = empid;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getAccountid() {
        return accountid;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

    public String getMeetingtypeid() {
        return meetingtypeid;
    }

    public void setMeetingtypeid(String meetingtypeid) {
        this.meetingtypeid = meetingtypeid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
