/*
 * Gson model for a reply listing meeting-not-held remarks. It holds a success flag, an error
 * message and a list of DataItem rows, each an ID and name pair, which callers read through
 * isSuccess, getErrorMessage and getData after parsing.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeetingNotHeldListResponse {

    /**
     * Stays null when the reply has no data key, so iterating getData() without a check throws
     * NullPointerException.
     */
    @SerializedName("data")
    private List<DataItem> data;

    @SerializedName("errorMessage")
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public MeetingNotHeldListResponse setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * A primitive boolean, so if the key is missing from the reply it stays false rather than
     * null.
     */
    @SerializedName("success")
    private boolean success;

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    public List<DataItem> getData() {
        return data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return
                "AccountResponse{" +
                        "data = '" + data + '\'' +
                        ",success = '" + success + '\'' +
                        ",errorMessage = '" + errorMessage + '\'' +
                        "}";
    }

    /**
     * A non-static inner class, so outside code must create it through an outer instance, as
     * response.new DataItem(); its setters return this for chaining.
     */
    public class DataItem {

        @SerializedName("RemarkID")
        private String RemarkID;
        @SerializedName("RemarkName")
        private String RemarkName;

        public String getRemarkID() {
            return RemarkID;
        }

        public DataItem setRemarkID(String remarkID) {
            RemarkID = remarkID;
            return this;
        }

        public String getRemarkName() {
            return RemarkName;
        }

        public DataItem setRemarkName(String remarkName) {
            RemarkName = remarkName;
            return this;
        }




        @Override
        public String toString() {
            return
                    "DataItem{" +
                            "RemarkID = '" + RemarkID + '\'' +
                            ",RemarkName = '" + RemarkName + '\'' +
                            "}";
        }
    }
}
