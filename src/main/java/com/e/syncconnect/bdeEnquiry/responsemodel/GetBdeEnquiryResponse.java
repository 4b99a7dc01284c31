/*
 * Gson model for the BDE enquiry list reply. The "data" array becomes a List of BdeDataList rows,
 * and "success" becomes a boolean. BdeEnquiryViewModel takes this type as the Retrofit body and
 * passes it to observers unchanged, so all reading of the rows, including any number parsing,
 * happens in the code that observes it.
 */
package com.e.syncconnect.bdeEnquiry.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBdeEnquiryResponse {
    /**
     * Gson fills this from the JSON key named in the annotation. The Java field may be renamed,
     * but the key text must match the server. When the reply has no "data" key, the list stays
     * null rather than empty, so callers must null-check before iterating.
     */
    @SerializedName("data")
    private List<BdeDataList> data;

    /**
     * A reply without a "success" key leaves this at Java's default of false, the same value a
     * real failure gives.
     */
    @SerializedName("success")
    private boolean success;


    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<BdeDataList> data) {
        this.data = data;
    }

    public List<BdeDataList> getData() {
        return data;
    }

    @Override
    public String toString() {
        // Puts each value in single quotes. A null list prints as data = 'null', and a present
        // list prints through each row's own toString, so logging a response logs every row.
        return
                "GetBdeEnquiryResponse{" +
                        "data = '" + data + '\'' +
                        ",success = '" + success + '\'' +
                        "}";
    }


    /**
     * Describes one enquiry row. This is a non-static inner class, so code outside can only create
     * one through an enclosing instance, as outer.new BdeDataList(). Gson creates these while it
     * reads the "data" array.
     */
    public class BdeDataList {

        @SerializedName("EnquiryID")
        private String enquiryID;

        @SerializedName("AccountID")
        private String accountID;

        @SerializedName("AccountName")
        private String accountName;

        @SerializedName("EnquiryCode")
        private String enquiryCode;

        @SerializedName("TotalSqFeet")
        private String totalSqFeet;

        /**
         * Like every field here, this is a String, even the fields whose keys end in Int. Gson
         * stores a JSON number given for a String field as its text, so a reply value of 1200
         * arrives as "1200" and must be parsed before any arithmetic.
         */
        @SerializedName("TotalSqFeetInt")
        private String totalSqFeetInt;

        @SerializedName("EnquiryVal")
        private String enquiryVal;

        @SerializedName("EnquiryValInt")
        private String enquiryValInt;

        /**
         * Kept as the text received. This class does no date parsing or validation.
         */
        @SerializedName("EnquiryDate")
        private String enquiryDate;

        @SerializedName("EnquiryStatus")
        private String enquiryStatus;

        @SerializedName("LocationDetails")
        private String locationDetails;

        public void setEnquiryID(String enquiryID) {
            this.enquiryID = enquiryID;
        }

        public String getEnquiryID() {
            return enquiryID;
        }

        public void setAccountID(String accountID) {
            this.accountID = accountID;
        }

        public String getAccountID() {
            return accountID;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setEnquiryCode(String enquiryCode) {
            this.enquiryCode = enquiryCode;
        }

        public String getEnquiryCode() {
            return enquiryCode;
        }

        public void setTotalSqFeet(String totalSqFeet) {
            this.totalSqFeet = totalSqFeet;
        }

        public String getTotalSqFeet() {
            return totalSqFeet;
        }

        public void setTotalSqFeetInt(String totalSqFeetInt) {
            this.totalSqFeetInt = totalSqFeetInt;
        }

        public String getTotalSqFeetInt() {
            return totalSqFeetInt;
        }

        public void setEnquiryVal(String enquiryVal) {
            this.enquiryVal = enquiryVal;
        }

        public String getEnquiryVal() {
            return enquiryVal;
        }

        public void setEnquiryValInt(String enquiryValInt) {
            this.enquiryValInt = enquiryValInt;
        }

        public String getEnquiryValInt() {
            return enquiryValInt;
        }

        public void setEnquiryDate(String enquiryDate) {
            this.enquiryDate = enquiryDate;
        }

        public String getEnquiryDate() {
            return enquiryDate;
        }

        public void setEnquiryStatus(String enquiryStatus) {
            this.enquiryStatus = enquiryStatus;
        }

        public String getEnquiryStatus() {
            return enquiryStatus;
        }

        public void setLocationDetails(String locationDetails) {
            this.locationDetails = locationDetails;
        }

        public String getLocationDetails() {
            return locationDetails;
        }

        @Override
        public String toString() {
            // Builds a one-line debug string from every field, each value single-quoted. A field
            // left null because its key was missing prints as 'null'.
            return "BdeDataList{" +
                    "enquiryID = '" + enquiryID + '\'' +
                    "accountID = '" + accountID + '\'' +
                    "accountName = '" + accountName + '\'' +
                    ",enquiryCode = '" + enquiryCode + '\'' +
                    ",totalSqFeet = '" + totalSqFeet + '\'' +
                    ",totalSqFeetInt = '" + totalSqFeetInt + '\'' +
                    ",enquiryVal = '" + enquiryVal + '\'' +
                    ",enquiryValInt = '" + enquiryValInt + '\'' +
                    ",enquiryDate = '" + enquiryDate + '\'' +
                    ",enquiryStatus = '" + enquiryStatus + '\'' +
                    ",locationDetails = '" + locationDetails + '\'' +
                    "}";
        }
    }
}
