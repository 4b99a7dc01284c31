/*
 * Describes an action on a request through four Strings: request id, action name, decline reason
 * and request type. The constructor sets all four together. Every setter returns this, so single
 * values can be changed in one chained expression after construction.
 */
package com.e.syncconnect.pojo;

public class LeaveUpdatePojo {
    private String RequestID;
    private String ActionName;
    private String ReasonForDecline;

    public String getRequestID() {
        return RequestID;
    }

    public LeaveUpdatePojo setRequestID(String requestID) {
        RequestID = requestID;
        return this;
    }

    public String getRequestType() {
        return RequestType;
    }

    public LeaveUpdatePojo setRequestType(String requestType) {
        RequestType = requestType;
        return this;
    }

    private String RequestType;

    /**
     * The arguments go in the order id, action, reason, type. Because all four are Strings,
     * passing two of them in swapped positions still compiles.
     */
    public LeaveUpdatePojo(String requestID, String actionName, String reasonForDecline, String requestType) {
        RequestID = requestID;
        ActionName = actionName;
        ReasonForDecline = reasonForDecline;
        RequestType = requestType;
    }

    public String getReasonForDecline() {
        return ReasonForDecline;
    }

    public LeaveUpdatePojo setReasonForDecline(String reasonForDecline) {
        ReasonForDecline = reasonForDecline;
        return this;
    }

    public String getActionName() {
        return ActionName;
    }

    public LeaveUpdatePojo setActionName(String actionName) {
        ActionName = actionName;
        return this;
    }
}
