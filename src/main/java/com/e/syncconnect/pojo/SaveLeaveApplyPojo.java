/*
 * Gathers the fields of a leave application: leave type, session range, date range, reason,
 * document name and content, and reporting manager. Plain getters and setters read and write the
 * package-private fields one by one.
 */
package com.e.syncconnect.pojo;

public class SaveLeaveApplyPojo {

    /**
     * The int fields default to 0 when never set, so an unset leave type, session or manager id
     * cannot be told apart from an explicit 0.
     */
    int LeaveTypeID;
    int FromSession;
    int ToSession;
    /**
     * The dates are kept as Strings, so their format is decided entirely by the caller.
     */
    String FromDate;
    String ToDate;
    String Reason;
    /**
     * Document and DocumentContent are set separately, so nothing here keeps a name paired with
     * its content.
     */
    String Document;
    String DocumentContent;
    int ReportingManagerID;

    public int getLeaveTypeID() {
        return LeaveTypeID;
    }

    public void setLeaveTypeID(int leaveTypeID) {
        LeaveTypeID = leaveTypeID;
    }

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

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getDocument() {
        return Document;
    }

    public void setDocument(String document) {
        Document = document;
    }

    public String getDocumentContent() {
        return DocumentContent;
    }

    public void setDocumentContent(String documentContent) {
        DocumentContent = documentContent;
    }

    public int getReportingManagerID() {
        return ReportingManagerID;
    }

    public void setReportingManagerID(int reportingManagerID) {
        ReportingManagerID = reportingManagerID;
    }
}
