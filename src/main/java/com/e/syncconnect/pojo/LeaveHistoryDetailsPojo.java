/*
 * Groups values for one leave entry: a month filter, an int leave id, a status text, a decline
 * reason and a grant request text. Only the default constructor exists, so the Strings start as
 * null and the id as zero until their setters run.
 */
package com.e.syncconnect.pojo;

public class LeaveHistoryDetailsPojo {
     String MonthFilter;

    public String getMonthFilter() {
        return MonthFilter;
    }

    public void setMonthFilter(String monthFilter) {
        MonthFilter = monthFilter;
    }

    /**
     * Zero is the unset value, which cannot be told apart from a real id of zero.
     */
    int LeaveID;
     String LeaveStatus;
     String ReasonForDecline;
     String GrantRequest;

    public int getLeaveID() {
        return LeaveID;
    }

    public void setLeaveID(int leaveID) {
        LeaveID = leaveID;
    }

    public String getLeaveStatus() {
        return LeaveStatus;
    }

    public void setLeaveStatus(String leaveStatus) {
        LeaveStatus = leaveStatus;
    }

    public String getReasonForDecline() {
        return ReasonForDecline;
    }

    public void setReasonForDecline(String reasonForDecline) {
        ReasonForDecline = reasonForDecline;
    }

    public String getGrantRequest() {
        return GrantRequest;
    }

    public void setGrantRequest(String grantRequest) {
        GrantRequest = grantRequest;
    }
}
