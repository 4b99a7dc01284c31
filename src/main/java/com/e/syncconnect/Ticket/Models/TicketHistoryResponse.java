/*
 * Wraps the server's ticket history reply, which Gson reads from the named JSON keys. It holds the
 * list of TicketHistoryData items, an open-ticket count, a status and a message.
 */
package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketHistoryResponse {

    @SerializedName("lstTickets")
    @Expose
    private List<TicketHistoryData> lstTickets = null;
    @SerializedName("OpenTicketCount")
    @Expose
    private String openTicketCount;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Typed Object because the message may arrive as any JSON type, or as null.
     */
    @SerializedName("msg")
    @Expose
    private Object msg;

    public List<TicketHistoryData> getLstTickets() {
        return lstTickets;
    }

    public void setLstTickets(List<TicketHistoryData> lstTickets) {
        this.lstTickets = lstTickets;
    }

    public String getOpenTicketCount() {
        return openTicketCount;
    }

    public void setOpenTicketCount(String openTicketCount) {
        this.openTicketCount = openTicketCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

}
