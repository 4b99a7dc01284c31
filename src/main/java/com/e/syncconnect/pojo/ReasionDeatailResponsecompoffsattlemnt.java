/*
 * Defines the response model for the comp-off settlement detail call. The outer object carries a
 * success flag, an error message and one Data object, and the @SerializedName annotations map each
 * field to its JSON key. Data holds display texts and values for comp-off balance, short time,
 * date and employee, plus two lists of inner id/value pairs. Every setter returns its own object,
 * so calls can be chained. toString nests each level's text inside the next one up.
 */
package com.e.syncconnect.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReasionDeatailResponsecompoffsattlemnt {

    /**
     * Holds the "errorMessage" value. It stays null unless it is set here or filled from that key.
     */
    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * A primitive boolean defaults to false, so isSuccess() reports false whenever this key was
     * never supplied.
     */
    @SerializedName("success")
    private boolean success;

    /**
     * Public as well as reachable through getData/setData, so code can write it directly. It is
     * null until assigned.
     */
    @SerializedName("data")
    public  Data data;

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns this so calls chain, e.g. new
     * ReasionDeatailResponsecompoffsattlemnt().setSuccess(true).setErrorMessage("x") sets both
     * fields and yields the same instance.
     */
    public ReasionDeatailResponsecompoffsattlemnt setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public ReasionDeatailResponsecompoffsattlemnt setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public Data getData() {
        return data;
    }

    public ReasionDeatailResponsecompoffsattlemnt setData(Data data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        // Calls data's own toString through concatenation; a null data prints as the text null.
        // There are no separators between the parts, so success=true, data=null and
        // errorMessage="x" give SupportResponse{success = 'true'data = 'null''errorMessage= 'x}.
        return "SupportResponse{" +
                "success = '" + success + '\'' +
                "data = '" + data + '\'' +
                "'errorMessage= '" + errorMessage + '}';
    }

    /**
     * A non-static inner class, so code building one by hand needs an enclosing instance, as in
     * outer.new Data().
     */
    public class Data {

        /**
         * All four comp-off and short-time fields are Strings, so any numeric balance arrives and
         * is returned as text.
         */
        @SerializedName("CompOffBalanceText")
        private String compOffBalanceText;

        @SerializedName("DateText")
        private String dateText;

        @SerializedName("DateValue")
        private String dateValue;

        @SerializedName("CompOffBalance")
        private String compOffBalance;

        @SerializedName("ShortTimeText")
        private String shortTimeText;

        @SerializedName("ShortTime")
        private String shortTime;

        @SerializedName("EmployeeID")
        private String employeeID;

        @SerializedName("EmployeeCode")
        private String employeeCode;

        /**
         * Each entry is an id/value pair taken from the "ApplyMinutesDDL" JSON array.
         */
        @SerializedName("ApplyMinutesDDL")
        private List<ApplyMinutesDDL> applyMinutesDDL;

        @SerializedName("ReasonDDL")
        private List<ReasonDDL> reasonDDL;

        /**
         * Both lists start empty, so the getters return an empty list rather than null on an
         * instance built through this constructor.
         */
        public Data() {
            this.applyMinutesDDL = new ArrayList<>();
            this.reasonDDL = new ArrayList<>();
        }

        public List<ApplyMinutesDDL> getApplyMinutesDDL() {
            return applyMinutesDDL;
        }

        /**
         * Stores the given reference with no copy, so later changes to the caller's list show up
         * here. Passing null makes getApplyMinutesDDL return null.
         */
        public Data setApplyMinutesDDL(List<ApplyMinutesDDL> applyMinutesDDL) {
            this.applyMinutesDDL = applyMinutesDDL;
            return this;
        }

        public List<ReasonDDL> getReasonDDL() {
            return reasonDDL;
        }

        /**
         * Like setApplyMinutesDDL, this keeps the caller's list by reference and accepts null.
         */
        public Data setReasonDDL(List<ReasonDDL> reasonDDL) {
            this.reasonDDL = reasonDDL;
            return this;
        }

        public String getEmployeeID() {
            return employeeID;
        }

        public Data setEmployeeID(String employeeID) {
            this.employeeID = employeeID;
            return this;
        }

        public String getEmployeeCode() {
            return employeeCode;
        }

        public Data setEmployeeCode(String employeeCode) {
            this.employeeCode = employeeCode;
            return this;
        }

        public String getCompOffBalanceText() {
            return compOffBalanceText;
        }

        public Data setCompOffBalanceText(String compOffBalanceText) {
            this.compOffBalanceText = compOffBalanceText;
            return this;
        }

        public String getCompOffBalance() {
            return compOffBalance;
        }

        public Data setCompOffBalance(String compOffBalance) {
            this.compOffBalance = compOffBalance;
            return this;
        }

        public String getShortTimeText() {
            return shortTimeText;
        }

        public Data setShortTimeText(String shortTimeText) {
            this.shortTimeText = shortTimeText;
            return this;
        }

        public String getShortTime() {
            return shortTime;
        }

        public Data setShortTime(String shortTime) {
            this.shortTime = shortTime;
            return this;
        }

        public String getDateText() {
            return dateText;
        }

        public Data setDateText(String dateText) {
            this.dateText = dateText;
            return this;
        }

        public String getDateValue() {
            return dateValue;
        }

        public Data setDateValue(String dateValue) {
            this.dateValue = dateValue;
            return this;
        }

        @Override
        public String toString() {
            // The lists print through List.toString, which calls each element's toString, e.g.
            // applyMinutesDDL = '[ApplyMinutesDDL{dDID = '1',dDValue = '30'}]'.
            return
                    "data{" +
                            "compOffBalanceText = '" + compOffBalanceText + '\'' +
                            ",compOffBalance = '" + compOffBalance + '\'' +
                            ",shortTimeText = '" + shortTimeText + '\'' +
                            ",shortTime = '" + shortTime + '\'' +
                            ",dateText = '" + dateText + '\'' +
                            ",dateValue = '" + dateValue + '\'' +
                            ",employeeID = '"+ employeeID +'\''+
                            ",employeeCode = '"+ employeeCode +'\''+
                            ",applyMinutesDDL = '"+ applyMinutesDDL +'\''+
                            ",reasonDDL = '"+ reasonDDL +'\''+
                            "}";
        }
    }

    /**
     * Pairs an id with its display value, read from the "DDID" and "DDValue" keys. ReasonDDL uses
     * the same keys but is a separate type, so the two lists cannot share elements.
     */
    public class ApplyMinutesDDL {

        @SerializedName("DDID")
        private String dDID;
        @SerializedName("DDValue")
        private String dDValue;

        public String getdDID() {
            return dDID;
        }

        public ApplyMinutesDDL setdDID(String dDID) {
            this.dDID = dDID;
            return this;
        }

        public String getdDValue() {
            return dDValue;
        }

        public ApplyMinutesDDL setdDValue(String dDValue) {
            this.dDValue = dDValue;
            return this;
        }

        @Override
        public String toString() {
            return
                    "ApplyMinutesDDL{" +
                            "dDID = '" + dDID + '\'' +
                            ",dDValue = '" + dDValue + '\'' +
                            "}";
        }
    }

    /**
     * Same id/value shape as ApplyMinutesDDL, used for the entries of the "ReasonDDL" list.
     */
    public class ReasonDDL {

        @SerializedName("DDID")
        private String dDID;

        @SerializedName("DDValue")
        private String dDValue;

        public String getdDID() {
            return dDID;
        }

        public ReasonDDL setdDID(String dDID) {
            this.dDID = dDID;
            return this;
        }

        public String getdDValue() {
            return dDValue;
        }

        public ReasonDDL setdDValue(String dDValue) {
            this.dDValue = dDValue;
            return this;
        }

        @Override
        public String toString() {
            return
                    "ReasonDDL{" +
                            "dDID = '" + dDID + '\'' +
                            ",dDValue = '" + dDValue + '\'' +
                            "}";
        }
    }
}
