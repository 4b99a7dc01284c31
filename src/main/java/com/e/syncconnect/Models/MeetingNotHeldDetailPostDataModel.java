/*
 * Gson model for a meeting-not-held record. The outer object carries the reason text plus two
 * lists: one of DataItemCompany rows and one of MeetingDetails rows, each row type being a static
 * nested class. @SerializedName fixes the JSON key of each annotated field, so renaming such a
 * Java field changes nothing on the wire, while editing the annotation does. Setters on the outer
 * class and on DataItemCompany return this, so an object can be filled in one chained expression.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeetingNotHeldDetailPostDataModel {


    /**
     * Written under the key DataItemCompany rather than the Java field name datacompany.
     */
    @SerializedName("DataItemCompany")
    private List<DataItemCompany> datacompany;
    @SerializedName("MeetingDetails")
    private List<MeetingDetails> meetingDetails;
    private String MeetingNotHeldReason;

    public String getMeetingNotHeldReason() {
        return MeetingNotHeldReason;
    }

    public MeetingNotHeldDetailPostDataModel setMeetingNotHeldReason(String meetingNotHeldReason) {
        MeetingNotHeldReason = meetingNotHeldReason;
        return this;
    }

    public List<MeetingDetails> getMeetingDetails() {
        return meetingDetails;
    }

    public MeetingNotHeldDetailPostDataModel setMeetingDetails(List<MeetingDetails> meetingDetails) {
        this.meetingDetails = meetingDetails;
        return this;
    }

    public List<DataItemCompany> getDatacompany() {
        return datacompany;
    }

    public MeetingNotHeldDetailPostDataModel setDatacompany(List<DataItemCompany> datacompany) {
        this.datacompany = datacompany;
        return this;
    }

    @Override
    public String toString() {
        return
                "AccountResponse{" +
                        "datacompany = '" + datacompany + '\'' +
                        "datacompany = '" + datacompany + '\'' +
                        "meetingDetails = '" + meetingDetails + '\'' +
                        "}";
    }


    public static class DataItemCompany {

        @SerializedName("AttendeesID")
        private String AttendeesID;
        @SerializedName("AttendeesName")
        private String AttendeesName;
        @SerializedName("Department")
        private String Department;
        @SerializedName("Designation")
        private String Designation;

        /**
         * Returns this, so a row can be built as new
         * DataItemCompany().setAttendeesID(id).setAttendeesName(name) in a single expression.
         */
        public DataItemCompany setAttendeesID(String attendeesID) {
            AttendeesID = attendeesID;
            return this;
        }

        public String getAttendeesName() {
            return AttendeesName;
        }

        public DataItemCompany setAttendeesName(String attendeesName) {
            AttendeesName = attendeesName;
            return this;
        }

        public String getDepartment() {
            return Department;
        }

        public DataItemCompany setDepartment(String department) {
            Department = department;
            return this;
        }

        public String getDesignation() {
            return Designation;
        }

        public DataItemCompany setDesignation(String designation) {
            Designation = designation;
            return this;
        }

        public String getAttendeesID() {
            return AttendeesID;
        }

        @Override
        public String toString() {
            return
                    "DataItem{" +
                            "AttendeesID = '" + AttendeesID + '\'' +
                            ",AttendeesName = '" + AttendeesName + '\'' +
                            ",Department = '" + Department + '\'' +
                            ",Designation = '" + Designation + '\'' +
                            "}";
        }
    }

    public static class MeetingDetails {
        @Expose
        @SerializedName("meetingtypeid")
        private String meetingtypeid;

        public String getMeetingtypename() {
            return meetingtypename;
        }

        public void setMeetingtypename(String meetingtypename) {
            this.meetingtypename = meetingtypename;
        }

        @Expose
        @SerializedName("address")
        private String address;
        @Expose

        @SerializedName("meetinglongitude")
        private String meetinglongitude;

        public String getMeetinglatitude() {
            return meetinglatitude;
        }

        /**
         * Only the two coordinate setters return this; every other setter in this class returns
         * void. A chain such as setMeetinglatitude(x).setMeetinglongitude(y) therefore has to stop
         * at the first void setter.
         */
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
         * Fields and accessors are interleaved in this class. Gson reads each annotation where its
         * field is declared, so moving a declaration does not change its key.
         */
        @Expose
        @SerializedName("meetinglatitude")
        private String meetinglatitude;


        @Expose
        @SerializedName("meetingtypename")
        private String meetingtypename;

        @Expose
        @SerializedName("locationname")
        private String locationname;

        /**
         * Date and time are held as one string with no format applied here, so whatever text was
         * set is what gets serialized.
         */
        @Expose
        @SerializedName("meetingdatetime")
        private String meetingdatetime;


        public String getLocationid() {
            return locationid;
        }

        public void setLocationid(String locationid) {
            this.locationid = locationid;
        }

        @Expose
        @SerializedName("locationid")
        private String locationid;

        public String getMeetingdatetime() {
            return meetingdatetime;
        }

        public void setMeetingdatetime(String meetingdatetime) {
            this.meetingdatetime = meetingdatetime;
        }

        @Expose
        @SerializedName("city")
        private String city;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        @Expose
        @SerializedName("restaurantname")
        private String restaurantname;

        @Expose
        @SerializedName("restaurantaddress")
        private String restaurantaddress;

        /**
         * The amount is kept as text: a value such as 1500.50 is stored and sent exactly as the
         * string given, and no numeric check happens in this class.
         */
        @Expose
        @SerializedName("amount")
        private String amount;

        @Expose
        @SerializedName("warehouse")
        private String warehouse;

        @Expose
        @SerializedName("cityid")
        private String cityid;
        @Expose
        @SerializedName("warehouseid")
        private String warehouseid;
        @Expose
        @SerializedName("warehousestatus")
        private String warehousestatus;
        /**
         * Despite the list-like key, this is a single String; this class neither joins nor splits
         * several warehouse values.
         */
        @Expose
        @SerializedName("warehouselist")
        private String warehouselist;
        @Expose
        @SerializedName("propertyownerid")
        private String propertyownerid;
        @Expose
        @SerializedName("propertyownername")
        private String propertyownername;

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
    }
}
