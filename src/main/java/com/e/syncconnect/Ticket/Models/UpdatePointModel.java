/*
 * Pairs a serial number with a point name. The only constructor sets both, setters can change them
 * later, and the class carries no Gson annotations.
 */
package com.e.syncconnect.Ticket.Models;

public class UpdatePointModel {
    private String srNo;
    private String pointName;

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public UpdatePointModel(String srNo, String pointName) {
        this.srNo = srNo;
        this.pointName = pointName;

    }
}
