/*
 * Defines the nested JSON body of one meeting summary as plain Gson-mapped holders. The outer
 * object carries seven lists, one per section, and their entries are the static nested classes
 * below. Gson reads and writes each list under the key in its @SerializedName, so Java field names
 * can differ from wire names, as datacompany does from DataItemCompany. The outer setters return
 * this, so a caller can build the whole body in one chained expression before handing it to Gson.
 * Nothing is validated, copied or defaulted, so a section that is never set, or is absent from the
 * JSON, stays null.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SummaryDetailPostDataModel {

    /**
     * Returns the stored list reference itself, not a copy, so changes a caller makes to it show
     * up in this model and in anything later serialized from it.
     */
    public List<WarehousePoint> getWarehousePoint() {
        return warehousePoint;
    }

    /**
     * Stores the caller's list reference and returns this for chaining; passing null empties the
     * section, and under Gson's default settings a null field is left out of the written JSON
     * entirely.
     */
    public SummaryDetailPostDataModel setWarehousePoint(List<WarehousePoint> warehousePoint) {
        this.warehousePoint = warehousePoint;
        return this;
    }

    /**
     * Within this class body the simple name WarehousePoint resolves to the nested class declared
     * below, not the top-level class of the same name in this package, because a member type
     * shadows the package type; the nested one has no Warehouseempid field.
     */
    @SerializedName("WarehousePoint")
    private List<WarehousePoint> warehousePoint;

    public List<CheckinDetials> getCheckinDetials() {
        return checkinDetials;
    }

    /**
     * Same chaining pattern as the other outer setters: the list is kept by reference, so filling
     * it after this call still changes what gets serialized.
     */
    public SummaryDetailPostDataModel setCheckinDetials(List<CheckinDetials> checkinDetials) {
        this.checkinDetials = checkinDetials;
        return this;
    }

    @SerializedName("CheckinDetials")
    private List<CheckinDetials> checkinDetials;

    public List<Nextplandata> getNextplandata() {
        return nextplandata;
    }

    public SummaryDetailPostDataModel setNextplandata(List<Nextplandata> nextplandata) {
        this.nextplandata = nextplandata;
        return this;
    }

    /**
     * Declared among the Nextplandata accessors; Gson matches JSON keys by name, so where a field
     * sits in the class has no effect on reading.
     */
    @SerializedName("MeetingDetails")
    private List<MeetingDetails> meetingDetails;
    @SerializedName("Nextplandata")
    private List<Nextplandata> nextplandata;

    public List<MeetingDetails> getMeetingDetails() {
        return meetingDetails;
    }

    public SummaryDetailPostDataModel setMeetingDetails(List<MeetingDetails> meetingDetails) {
        this.meetingDetails = meetingDetails;
        return this;
    }

    /**
     * Like every getter here, yields null when the response never carried this key, so callers
     * must check before iterating.
     */
    public List<DiscussionPoint> getDiscussionPoint() {
        return discussionPoint;
    }

    public SummaryDetailPostDataModel setDiscussionPoint(List<DiscussionPoint> discussionPoint) {
        this.discussionPoint = discussionPoint;
        return this;
    }

    @SerializedName("DiscussionPoint")
    private List<DiscussionPoint> discussionPoint;

    public List<DataItemCompany> getDatacompany() {
        return datacompany;
    }

    public SummaryDetailPostDataModel setDatacompany(List<DataItemCompany> datacompany) {
        this.datacompany = datacompany;
        return this;
    }

    public List<DataItemCustomer> getDatacustomer() {
        return datacustomer;
    }

    public SummaryDetailPostDataModel setDatacustomer(List<DataItemCustomer> datacustomer) {
        this.datacustomer = datacustomer;
        return this;
    }

    /**
     * The wire key is the type name DataItemCompany while Java code uses datacompany; changing
     * this annotation, not the field name, is what changes the JSON.
     */
    @SerializedName("DataItemCompany")
    private List<DataItemCompany> datacompany;

    @SerializedName("DataItemCustomer")
    private List<DataItemCustomer> datacustomer;



    /**
     * Concatenates each list's own toString; a null list prints as null, and entries of nested
     * classes that do not override toString print as class name and hash code.
     */
    @Override
    public String toString() {
        return
                "AccountResponse{" +
                        "datacompany = '" + datacompany + '\'' +
                        "warehousePoint = '" + warehousePoint + '\'' +
                        "datacompany = '" + datacompany + '\'' +
                        "discussionPoint = '" + discussionPoint + '\'' +
                        "meetingDetails = '" + meetingDetails + '\'' +
                        "nextplandata = '" + nextplandata + '\'' +
                        "checkinDetials = '" + checkinDetials + '\'' +
                        "}";
    }

    /**
     * Holds one check-in record as nine string fields, each mapped to a JSON key of the same
     * spelling; coordinates and the timestamp stay text, and the class does no parsing or range
     * checking of them.
     */
    public static class CheckinDetials {

        @Expose
        @SerializedName("latitudeid")
        private  String latitudeid;

        @Expose
        @SerializedName("empid")
        private  String empid;

        /**
         * This is a separate key from meetingtypeid; the two are set and read independently, and
         * nothing here keeps them consistent.
         */
        @Expose
        @SerializedName("meetingtypeidname")
        private  String meetingtypeidname;

        public String getMeetingtypeidname() {
            return meetingtypeidname;
        }

        /**
         * Unlike the outer class, the setters in this nested class return void, so they cannot be
         * chained.
         */
        public void setMeetingtypeidname(String meetingtypeidname) {
            this.meetingtypeidname = meetingtypeidname;
        }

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

        @Expose
        @SerializedName("deptid")
        private String deptid;

        public String getAccountid() {
            return accountid;
        }

        public void setAccountid(String accountid) {
            this.accountid = accountid;
        }

        @Expose
        @SerializedName("accountid")
        private  String accountid;

        @Expose
        @SerializedName("meetingtypeid")
        private  String meetingtypeid;
        @Expose
        @SerializedName("longitudeid")
        private  String longitudeid;
        @Expose
        @SerializedName("locationaddress")
        private  String locationaddress;
        /**
         * The value is kept as whatever string the JSON holds; no format is imposed or checked
         * here.
         */
        @Expose
        @SerializedName("timestamp")
        private String timestamp;

        public String getMeetingtypeid() {
            return meetingtypeid;
        }

        public void setMeetingtypeid(String meetingtypeid) {
            this.meetingtypeid = meetingtypeid;
        }

        public String getLocationaddress() {
            return locationaddress;
        }

        public void setLocationaddress(String locationaddress) {
            this.locationaddress = locationaddress;
        }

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

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * Holds five string fields keyed nextplan… and nonextplan; flag-like values such as nonextplan
     * and nextplanisbusiness arrive as raw text and are not interpreted by this class.
     */
    public static class Nextplandata {

        public String getNextplanmettingid() {
            return nextplanmettingid;
        }

        public void setNextplanmettingid(String nextplanmettingid) {
            this.nextplanmettingid = nextplanmettingid;
        }

        /**
         * Gson reads the key exactly as spelled here, including the mettingid spelling shared with
         * WarehousePoint and DiscussionPoint.
         */
        @Expose
        @SerializedName("nextplanmettingid")
        private String nextplanmettingid;

        public String getNextplanmdate() {
            return nextplanmdate;
        }

        public void setNextplanmdate(String nextplanmdate) {
            this.nextplanmdate = nextplanmdate;
        }

        @Expose
        @SerializedName("nextplanmdate")
        private  String nextplanmdate;
        @Expose
        @SerializedName("nextplanisbusiness")
        private  String nextplanisbusiness;
        @Expose
        @SerializedName("nonextplan")
        private  String nonextplan;

        public String getNextplanisbusiness() {
            return nextplanisbusiness;
        }

        public void setNextplanisbusiness(String nextplanisbusiness) {
            this.nextplanisbusiness = nextplanisbusiness;
        }

        public String getNonextplan() {
            return nonextplan;
        }

        public void setNonextplan(String nonextplan) {
            this.nonextplan = nonextplan;
        }

        public String getNextplanremark() {
            return nextplanremark;
        }

        public void setNextplanremark(String nextplanremark) {
            this.nextplanremark = nextplanremark;
        }

        @Expose
        @SerializedName("nextplanremark")
        private  String nextplanremark;
    }

    /**
     * Holds nineteen string fields for one meeting. Gson fills each field only when its key
     * appears, so one record can carry just the keys that apply to it and leave the rest null.
     */
    public static class MeetingDetails {

        /**
         * The blank line before the field does not detach these annotations; both still apply to
         * meetingdatetime.
         */
        @Expose
        @SerializedName("meetingdatetime")

        private String meetingdatetime;

        @Expose
        @SerializedName("city")
        private String city;

        @Expose
        @SerializedName("restaurantname")
        private String restaurantname;

        @Expose
        @SerializedName("restaurantaddress")
        private String restaurantaddress;

        /**
         * Kept as a String, so no numeric parsing or rounding happens here; a caller that sums
         * amounts must parse them and handle non-numeric text itself.
         */
        @Expose
        @SerializedName("amount")
        private String amount;

        @Expose
        @SerializedName("warehouse")

        private String warehouse;

        @Expose
        @SerializedName("meetingtypename")
        private String meetingtypename;

        public String getMeetinglatitude() {
            return meetinglatitude;
        }

        /**
         * Only the two coordinate setters in this class return this; every other setter here is
         * void, so chaining works through these two alone.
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

        @Expose
        @SerializedName("meetinglatitude")
        private String meetinglatitude;

        @Expose
        @SerializedName("meetinglongitude")
        private String meetinglongitude;


        public String getMeetingtypename() {
            return meetingtypename;
        }

        public void setMeetingtypename(String meetingtypename) {
            this.meetingtypename = meetingtypename;
        }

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

        /**
         * Held as a single String rather than a list; this class does not split or parse it.
         */
        public String getWarehouselist() {
            return warehouselist;
        }

        public void setWarehouselist(String warehouselist) {
            this.warehouselist = warehouselist;
        }

        @Expose
        @SerializedName("cityid")
        private String cityid;

        @Expose
        @SerializedName("warehouseid")
        private String warehouseid;

        @Expose
        @SerializedName("warehousestatus")
        private String warehousestatus;

        @Expose
        @SerializedName("warehouselist")
        private String warehouselist;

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

        @Expose
        @SerializedName("propertyownerid")
        private String propertyownerid;

        @Expose
        @SerializedName("propertyownername")
        private String propertyownername;

        @Expose
        @SerializedName("address")
        private String address;

        public String getMeetingtypeid() {
            return meetingtypeid;
        }

        public void setMeetingtypeid(String meetingtypeid) {
            this.meetingtypeid = meetingtypeid;
        }

        /**
         * This is a separate key from meetingtypename at the top of the class; setting one does
         * not update the other.
         */
        @Expose
        @SerializedName("meetingtypeid")
        private String meetingtypeid;

        public String getLocationname() {
            return locationname;
        }

        public void setLocationname(String locationname) {
            this.locationname = locationname;
        }

        @Expose
        @SerializedName("locationname")
        private String locationname;

    }

    /**
     * This two-field holder is what the outer warehousePoint list uses. It has no Warehouseempid
     * key, so Gson drops that key when it reads an entry into this class, because Gson ignores
     * unknown keys.
     */
    public static class WarehousePoint {

        @Expose
        @SerializedName("Warehousedetials")
        private String Warehousedetials;
        @Expose
        @SerializedName("Warehousemettingid")
        private String Warehousemettingid;


        public String getWarehousedetials() {
            return Warehousedetials;
        }

        public WarehousePoint setWarehousedetials(String warehousedetials) {
            // No this. prefix is needed, because the capitalised field name differs from the
            // lowercase parameter.
            Warehousedetials = warehousedetials;
            return this;
        }

        public String getWarehousemettingid() {
            return Warehousemettingid;
        }

        public WarehousePoint setWarehousemettingid(String warehousemettingid) {
            Warehousemettingid = warehousemettingid;
            return this;
        }


    }
    /**
     * Holds three strings linking discussion text to a meeting id and an employee id, with void
     * setters.
     */
    public static class DiscussionPoint {

                @Expose
                @SerializedName("Discussiondetials")
                private String Discussiondetials;
                @Expose
                @SerializedName("discussionmettingid")
                private String discussionmettingid;
        @Expose
        @SerializedName("discussionempid")
        private String discussionempid;

        public String getDiscussiondetials() {
            return Discussiondetials;
        }

        public void setDiscussiondetials(String discussiondetials) {
            Discussiondetials = discussiondetials;
        }

        public String getDiscussionmettingid() {
            return discussionmettingid;
        }

        public void setDiscussionmettingid(String discussionmettingid) {
            this.discussionmettingid = discussionmettingid;
        }

        public String getDiscussionempid() {
            return discussionempid;
        }

        public void setDiscussionempid(String discussionempid) {
            this.discussionempid = discussionempid;
        }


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
         * The setters here return this so one attendee can be filled in a single chained
         * expression.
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

        /**
         * The label reads DataItem rather than the class name, so log lines from this class and
         * DataItemCustomer share that prefix and differ only in their field names.
         */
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
    /**
     * Mirrors DataItemCompany, with CustomerID and CustomerName in place of the attendee keys.
     * Department and Designation use the same key names in both classes, so the same JSON fragment
     * fills those two fields in either.
     */
    public static class DataItemCustomer {

        @SerializedName("CustomerID")
        private String CustomerID;

        @SerializedName("CustomerName")
        private String CustomerName;

        @SerializedName("Department")
        private String Department;

        @SerializedName("Designation")
        private String Designation;

        public String getCustomerID() {
            return CustomerID;
        }

        public DataItemCustomer setCustomerID(String customerID) {
            CustomerID = customerID;
            return this;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public DataItemCustomer setCustomerName(String customerName) {
            CustomerName = customerName;
            return this;
        }

        public String getDepartment() {
            return Department;
        }

        public DataItemCustomer setDepartment(String department) {
            Department = department;
            return this;
        }

        public String getDesignation() {
            return Designation;
        }

        public DataItemCustomer setDesignation(String designation) {
            Designation = designation;
            return this;
        }


        @Override
        public String toString() {
            return
                    "DataItem{" +
                            "CustomerID = '" + CustomerID + '\'' +
                            ",CustomerName = '" + CustomerName + '\'' +
                            ",Department = '" + Department + '\'' +
                            ",Designation = '" + Designation + '\'' +
                            "}";
        }
    }

}
