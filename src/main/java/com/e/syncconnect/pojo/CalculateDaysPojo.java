/*
 * Mutable holder for a leave type id, start and end dates kept as unparsed strings, and integer
 * start and end sessions, each read and written through plain accessors.
 */
package com.e.syncconnect.pojo;

public class CalculateDaysPojo {

    private String LeaveTypeID;
    String FromDate;
    String ToDate;
    /**
     * Session fields have no range check, and one that is never set reads 0.
     */
    int FromSession;

    public int getFromSession() {
        return FromSession;
    }

    public void setFromSession(int fromSession) {
        FromSession = fromSession;
    }

    public int getToSession() {
        return ToSession;
    }

    public void setToSession(int toSession) {
        ToSession = toSession;
    }

    int ToSession;

    public String getLeaveTypeID() {
        return LeaveTypeID;
    }

    public void setLeaveTypeID(String leaveTypeID) {
        LeaveTypeID = leaveTypeID;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }
}
