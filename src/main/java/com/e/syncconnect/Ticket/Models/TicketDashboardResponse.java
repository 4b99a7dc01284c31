/*
 * Carries the dashboard reply as Gson fills it: the department tree, the support contacts, a
 * status string and a message, each left null when its key is absent.
 */
package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the ticket dashboard reply: the department tree and the support contacts.
 */
public class TicketDashboardResponse {

    @SerializedName("DepartmentList")
    @Expose
    private List<DepartmentList> departmentList;
    @SerializedName("SupportList")
    @Expose
    private List<ContactSupportPersion> supportList;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives here, such as a string, an object
     * map or null.
     */
    @SerializedName("msg")
    @Expose
    private Object msg;

    public List<DepartmentList> getDepartmentList() {
        return departmentList;
    }

    public List<ContactSupportPersion> getSupportList() {
        return supportList;
    }

    public String getStatus() {
        return status;
    }

    public Object getMsg() {
        return msg;
    }
}
