/*
 * Data holder for a meeting record exchanged as JSON through Gson, keyed by each SerializedName
 * annotation. Every value, including the amount, the date-time and the coordinates, is stored as a
 * String. The fields cover the account and employee, the date-time, city, restaurant, warehouse,
 * property owner, address and location, plus the meeting type and its coordinates. Only
 * setAccountid, setMeetinglatitude and setMeetinglongitude return this and can be chained; the
 * rest return void.
 */
package com.e.syncconnect.Database.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeetingDetails {

    @SerializedName("accountid")
    @Expose
    private String accountid;
    @SerializedName("empid")
    @Expose
    private String empid;


    /**
     * Date and time are held in one string; no format is parsed or checked here.
     */
    @SerializedName("meetingdatetime")
    @Expose
    private String meetingdatetime;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("restaurantname")
    @Expose
    private String restaurantname;
    @SerializedName("restaurantaddress")
    @Expose
    private String restaurantaddress;
    /**
     * The amount is text, so any totals or comparisons need the caller to parse it first.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("warehouse")
    @Expose
    private String warehouse;
    /**
     * Id fields sit beside their display names, such as cityid with city and warehouseid with
     * warehouse, and each is set on its own, with nothing keeping the pair consistent.
     */
    @SerializedName("cityid")
    @Expose
    private String cityid;
    @SerializedName("warehouseid")
    @Expose
    private String warehouseid;
    @SerializedName("warehousestatus")
    @Expose
    private String warehousestatus;
    /**
     * A single string rather than a list type, so any multiple values must be packed into it by
     * whatever writes the JSON and split by whatever reads it.
     */
    @SerializedName("warehouselist")
    @Expose
    private String warehouselist;
    @SerializedName("propertyownerid")
    @Expose
    private String propertyownerid;
    @SerializedName("propertyownername")
    @Expose
    private String propertyownername;
    @SerializedName("address")
    @Expose
    private String address;

    /**
     * The type id and type name, like the location id and name, are separate fields with no link
     * enforced between them.
     */
    @SerializedName("meetingtypeid")
    @Expose
    private String meetingtypeid;

    @SerializedName("meetingtypename")
    @Expose
    private String meetingtypename;

    @SerializedName("locationid")
    @Expose
    private String locationid;

    @SerializedName("locationname")
    @Expose
    private String locationname;

    /**
     * Latitude and longitude are strings, so a value such as 12.34 is carried exactly as the
     * producer wrote it, with no rounding.
     */
    @SerializedName("meetinglatitude")
    @Expose
    private String meetinglatitude;

    public String getAccountid() {
        return accountid;
    }

    /**
     * Returns this so calls can be chained, as in new
     * MeetingDetails().setAccountid(a).setMeetinglatitude(x).setMeetinglongitude(y).
     */
    public MeetingDetails setAccountid(String accountid) {
        this.accountid = accountid;
        return this;
    }

    public String getMeetinglatitude() {
        return meetinglatitude;
    }

    public MeetingDetails setMeetinglatitude(String meetinglatitude) {
        this.meetinglatitude = meetinglatitude;
        return this;
    }

    public String getMeetinglongitude() {
        return meetinglongitude;
    }

    public MeetingDetails setMeetinglongitude(String meetinglongitude) {
        this.meetinglongitude = meetinglongitude;
        return this;
    }

    /**
     * Declared after its accessors; Gson still maps it by its annotation name, whatever its
     * position.
     */
    @SerializedName("meetinglongitude")
    @Expose
    private String meetinglongitude;


    public String getMeetingtypename() {
        return meetingtypename;
    }

    /**
     * Setters from here on return void and cannot continue a chain started with the fluent setters
     * above.
     */
    public void setMeetingtypename(String meetingtypename) {
        this.meetingtypename = meetingtypename;
    }

    public String getLocationid() {
        return locationid;
    }

    public void setLocationid(String locationid) {
        this.locationid = locationid;
    }

    public String getEmpid() {
        return empid;
    }

    public void setEmpid(String empid) {
        this.empid = empid;
    }

    public String getMeetingdatetime() {
        return meetingdatetime;
    }

    public void setMeetingdatetime(String meetingdatetime) {
        this.meetingdatetime = meetingdatetime;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRestaurantname() {
        return restaurantname;
    }

    public void setRestaurantname(String restaurantname) {
        this.restaurantname = restaurantname;
    }

    public String getRestaurantaddress() {
        return restaurantaddress;
    }

    public void setRestaurantaddress(String restaurantaddress) {
        this.restaurantaddress = restaurantaddress;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getWarehouseid() {
        return warehouseid;
    }

    public void setWarehouseid(String warehouseid) {
        this.warehouseid = warehouseid;
    }

    public String getWarehousestatus() {
        return warehousestatus;
    }

    public void setWarehousestatus(String warehousestatus) {
        this.warehousestatus = warehousestatus;
    }

    public String getWarehouselist() {
        return warehouselist;
    }

    public void setWarehouselist(String warehouselist) {
        this.warehouselist = warehouselist;
    }

    public String getPropertyownerid() {
        return propertyownerid;
    }

    public void setPropertyownerid(String propertyownerid) {
        this.propertyownerid = propertyownerid;
    }

    public String getPropertyownername() {
        return propertyownername;
    }

    public void setPropertyownername(String propertyownername) {
        this.propertyownername = propertyownername;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMeetingtypeid() {
        return meetingtypeid;
    }

    public void setMeetingtypeid(String meetingtypeid) {
        this.meetingtypeid = meetingtypeid;
    }

    public String getLocationname() {
        return locationname;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }
}
