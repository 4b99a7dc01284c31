/*
 * Maps one ticket record from JSON by its @SerializedName keys, with every value kept as a string.
 * Four getters (category, subcategory, close date and reopen duration) turn a null field into an
 * empty string on read, while ticket ID, remarks and flag return null when their keys are missing.
 * Setters store values unchanged, so this substitution happens only in the getters.
 */
package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketDetail {
    @Expose
    @SerializedName("TicketId")
    private String ticketId;
    @Expose
    @SerializedName("TicketRemarks")
    private String ticketRemarks;

    @Expose
    @SerializedName("Flag")
    private String flag;

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketRemarks() {
        return ticketRemarks;
    }

    public void setTicketRemarks(String ticketRemarks) {
        this.ticketRemarks = ticketRemarks;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * If "TicketCategID" is absent, the field stays null but this returns "", so callers can
     * display or compare it without a null check.
     */
    public String getTicketCategID() {
        return TicketCategID == null ? "" : TicketCategID;
    }

    public void setTicketCategID(String ticketCategID) {
        TicketCategID = ticketCategID;
    }

    public String getTicketSubCategID() {
        return TicketSubCategID == null ? "" : TicketSubCategID;
    }

    public void setTicketSubCategID(String ticketSubCategID) {
        TicketSubCategID = ticketSubCategID;
    }

    @Expose
    @SerializedName("TicketCategID")
    private String TicketCategID;
    @Expose
    @SerializedName("TicketSubCategID")
    private String TicketSubCategID;

    public String getTicketclosedate() {
        return ticketclosedate == null ? "" : ticketclosedate;
    }

    public void setTicketclosedate(String ticketclosedate) {
        this.ticketclosedate = ticketclosedate;
    }

    public String getTicketreopenduration() {
        return ticketreopenduration == null ? "" : ticketreopenduration;
    }

    public void setTicketreopenduration(String ticketreopenduration) {
        this.ticketreopenduration = ticketreopenduration;
    }

    /**
     * These two keys are lowercase, unlike the others, and Gson matches keys case-sensitively.
     */
    @Expose
    @SerializedName("ticketclosedate")
    private String ticketclosedate;
    @Expose
    @SerializedName("ticketreopenduration")
    private String ticketreopenduration;
}
