/*
 * Pairs a leave type label with its id, both Strings, through plain getters and setters; only the
 * default constructor exists, so both start as null.
 */
package com.e.syncconnect.pojo;

public class LeaveBalancePojo {
    private String LeaveType;

    public String getLeaveTypeID() {
        return LeaveTypeID;
    }

    public void setLeaveTypeID(String leaveTypeID) {
        LeaveTypeID = leaveTypeID;
    }

    private String LeaveTypeID;

    public String getLeaveType() {
        return LeaveType;
    }

    public void setLeaveType(String leaveType) {
        LeaveType = leaveType;
    }
}
