/*
 * Holds the leave-type list reply as Gson fills it: a success flag and a list of entries, each
 * pairing an id with the leave name shown for it.
 */
package com.e.syncconnect.leaves.respmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the leave-type list reply.
 */
public class GetLeaveTypeResponse {

    @SerializedName("data")
    private List<LeaveTypeDataList> data;
    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public List<LeaveTypeDataList> getData() {
        return data;
    }

    public static class LeaveTypeDataList {

        /**
         * Both strings stay null when the reply omits their keys, since Gson sets only the keys it
         * finds.
         */
        @SerializedName("LeaveTypeID")
        private String leaveTypeID;
        @SerializedName("LeaveType")
        private String leaveType;

        public String getLeaveTypeID() {
            return leaveTypeID;
        }

        public String getLeaveType() {
            return leaveType;
        }
    }
}
