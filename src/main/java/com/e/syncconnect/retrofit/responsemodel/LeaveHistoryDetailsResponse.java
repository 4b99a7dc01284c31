/*
 * Holds a Gson-mapped reply made of a success flag and a list of period totals, each total paired
 * with a slip link. After parsing, callers check isSuccess and then read each LeaveHistoryDataItem
 * from getData. Every total is kept as a String exactly as the JSON sends it, so any arithmetic
 * must parse it first. Keys absent from the JSON leave success false and the other fields null, as
 * the no-argument construction sets them.
 */
package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaveHistoryDetailsResponse {

    /**
     * The Java field name matters only to Java code; Gson matches the JSON key given in the
     * annotation, so renaming the field is harmless but changing the annotation string stops the
     * value from binding.
     */
    @SerializedName("success")
    private boolean success;

    /**
     * Stays null when the reply has no data key, so check for null before iterating; an empty JSON
     * array gives an empty list instead.
     */
    @SerializedName("data")
    private List<LeaveHistoryDataItem> data;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<LeaveHistoryDataItem> data) {
        this.data = data;
    }

    public List<LeaveHistoryDataItem> getData() {
        return data;
    }

    @Override
    public String toString() {
        // Null fields print as the word null through string concatenation, and the list part
        // prints each element through LeaveHistoryDataItem.toString.
        return
                "LeaveHistoryDetailsResponse{" +
                        ",success = '" + success + '\'' +
                        "data = '" + data + '\'' +
                        "}";
    }

    /**
     * As a non-static inner class, each instance keeps a hidden reference to an enclosing
     * LeaveHistoryDetailsResponse, so code outside must create one as response.new
     * LeaveHistoryDataItem().
     */
    public class LeaveHistoryDataItem {

        @SerializedName("TotalPresent")
        private String totalPresent;

        @SerializedName("TotalLeave")
        private String totalLeave;

        @SerializedName("TotalHoliday")
        private String totalHoliday;

        @SerializedName("TotalAbsent")
        private String totalAbsent;

        @SerializedName("TotalRestDay")
        private String totalRestDay;

        @SerializedName("TotalOnDuty")
        private String totalOnDuty;

        /**
         * Day counts arrive as text: a value of "26" must become 26 through Integer.parseInt
         * before it can be compared with totalMonthDays, and that call throws
         * NumberFormatException on null or non-numeric text.
         */
        @SerializedName("TotalSalaryDays")
        private String totalSalaryDays;

        @SerializedName("TotalMonthDays")
        private String totalMonthDays;

        /**
         * Kept as a raw string; nothing here checks that it is a well-formed link before a caller
         * opens it.
         */
        @SerializedName("SlipURL")
        private String slipURL;

        public void setTotalPresent(String totalPresent) {
            this.totalPresent = totalPresent;
        }

        public String getTotalPresent() {
            return totalPresent;
        }

        public void setTotalLeave(String totalLeave) {
            this.totalLeave = totalLeave;
        }

        public String getTotalLeave() {
            return totalLeave;
        }

        public void setTotalHoliday(String totalHoliday) {
            this.totalHoliday = totalHoliday;
        }

        public String getTotalHoliday() {
            return totalHoliday;
        }

        public void setTotalAbsent(String totalAbsent) {
            this.totalAbsent = totalAbsent;
        }

        public String getTotalAbsent() {
            return totalAbsent;
        }

        public void setTotalRestDay(String totalRestDay) {
            this.totalRestDay = totalRestDay;
        }

        public String getTotalRestDay() {
            return totalRestDay;
        }

        public void setTotalOnDuty(String totalOnDuty) {
            this.totalOnDuty = totalOnDuty;
        }

        public String getTotalOnDuty() {
            return totalOnDuty;
        }

        public void setTotalSalaryDays(String totalSalaryDays) {
            this.totalSalaryDays = totalSalaryDays;
        }

        public String getTotalSalaryDays() {
            return totalSalaryDays;
        }

        public void setTotalMonthDays(String totalMonthDays) {
            this.totalMonthDays = totalMonthDays;
        }

        public String getTotalMonthDays() {
            return totalMonthDays;
        }

        public void setSlipURL(String slipURL) {
            this.slipURL = slipURL;
        }

        public String getSlipURL() {
            return slipURL;
        }

        @Override
        public String toString() {
            // Fields print in declaration order, each wrapped in single quotes, with null ones
            // shown as null.
            return
                    "LeaveHistoryDataItem{" +
                            "totalPresent = '" + totalPresent + '\'' +
                            ",totalLeave = '" + totalLeave + '\'' +
                            ",totalHoliday = '" + totalHoliday + '\'' +
                            ",totalAbsent = '" + totalAbsent + '\'' +
                            ",totalRestDay = '" + totalRestDay + '\'' +
                            ",totalOnDuty = '" + totalOnDuty + '\'' +
                            ",totalSalaryDays = '" + totalSalaryDays + '\'' +
                            ",totalMonthDays = '" + totalMonthDays + '\'' +
                            ",slipURL = '" + slipURL + '\'' +
                            "}";
        }
    }
}
