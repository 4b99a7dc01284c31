/*
 * Models one entry of a ticket's history as mapped by Gson: the action type, who acted and when,
 * remarks, any attached file, a status, a PendingAt value, durations, a reopen flag and a star
 * rating. TicketDetailResponse holds a list of these under lstTicketHistory, so each entry arrives
 * nested in that reply. All date and duration values stay as unparsed strings.
 */
package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstTicketHistory {

    /**
     * The star rating flag and value are both text; this class does not check that the value is a
     * number or lies within any range.
     */
    @SerializedName("starRatingFlag")
    @Expose
    private String starRatingFlag;
    @SerializedName("starRatingValue")
    @Expose
    private String starRatingValue;
    /**
     * ticketId and fileid are boxed Integers. An absent key leaves null, and unboxing that throws
     * NullPointerException. A non-numeric JSON value makes Gson fail to parse the whole entry.
     */
    @SerializedName("TicketId")
    @Expose
    private Integer ticketId;
    @SerializedName("TicketRemarks")
    @Expose
    private String ticketRemarks;
    /**
     * Fields such as ActionType, Reopenflag and TicketStatus start with a capital, so their
     * setters assign the bare field name; the parameter starts lower-case and does not hide the
     * field.
     */
    @SerializedName("ActionType")
    @Expose
    private String ActionType;
    @SerializedName("ActionBy")
    @Expose
    private String actionBy;
    /**
     * actionDate is a raw string in whatever format the reply uses, so comparing two of these
     * strings compares text, not time.
     */
    @SerializedName("ActionDate")
    @Expose
    private String actionDate;
    @SerializedName("uploadfilename")
    @Expose
    private String uploadfilename;
    @SerializedName("uploadfilecontentype")
    @Expose
    private String uploadfilecontentype;
    @SerializedName("fileflag")
    @Expose
    private String fileflag;
    @SerializedName("fileid")
    @Expose
    private Integer fileid;
    /**
     * Reopenflag, TicketDuration and ticketreopenduration are kept exactly as the reply sends
     * them; no comparison or arithmetic on them is done here.
     */
    @SerializedName("Reopenflag")
    @Expose
    private String Reopenflag;
    @SerializedName("TicketDuration")
    @Expose
    private String TicketDuration;
    @SerializedName("PendingAt")
    @Expose
    private String PendingAt;
    @SerializedName("TicketStatus")
    @Expose
    private String TicketStatus;
    @SerializedName("TicketCloseDate")
    @Expose
    private String TicketCloseDate;
    @SerializedName("ticketreopenduration")
    @Expose
    private String ticketreopenduration;

    /**
     * Each accessor only reads or writes its own field with no side effects, so the order of calls
     * does not matter.
     */
    public String getStarRatingFlag() {
        return starRatingFlag;
    }

    public String getReopenflag() {
        return Reopenflag;
    }

    public void setReopenflag(String reopenflag) {
        Reopenflag = reopenflag;
    }

    public void setStarRatingFlag(String starRatingFlag) {
        this.starRatingFlag = starRatingFlag;
    }

    public String getStarRatingValue() {
        return starRatingValue;
    }

    public void setStarRatingValue(String starRatingValue) {
        this.starRatingValue = starRatingValue;
    }

    public String getActionType() {
        return ActionType;
    }

    public void setActionType(String actionType) {
        ActionType = actionType;
    }

    public Integer getTicketId() {
        return ticketId;
    }

    public void setTicketId(Integer ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketRemarks() {
        return ticketRemarks;
    }

    public void setTicketRemarks(String ticketRemarks) {
        this.ticketRemarks = ticketRemarks;
    }

    public String getActionBy() {
        return actionBy;
    }

    public void setActionBy(String actionBy) {
        this.actionBy = actionBy;
    }

    public String getActionDate() {
        return actionDate;
    }

    public void setActionDate(String actionDate) {
        this.actionDate = actionDate;
    }

    public String getUploadfilename() {
        return uploadfilename;
    }

    public void setUploadfilename(String uploadfilename) {
        this.uploadfilename = uploadfilename;
    }

    public String getUploadfilecontentype() {
        return uploadfilecontentype;
    }

    public void setUploadfilecontentype(String uploadfilecontentype) {
        this.uploadfilecontentype = uploadfilecontentype;
    }

    public String getFileflag() {
        return fileflag;
    }

    public void setFileflag(String fileflag) {
        this.fileflag = fileflag;
    }

    public Integer getFileid() {
        return fileid;
    }

    public void setFileid(Integer fileid) {
        this.fileid = fileid;
    }

    public String getTicketDuration() {
        return TicketDuration;
    }

    public void setTicketDuration(String ticketDuration) {
        TicketDuration = ticketDuration;
    }

    public String getPendingAt() {
        return PendingAt;
    }

    public void setPendingAt(String pendingAt) {
        PendingAt = pendingAt;
    }

    public String getTicketStatus() {
        return TicketStatus;
    }

    public void setTicketStatus(String ticketStatus) {
        TicketStatus = ticketStatus;
    }

    public String getTicketCloseDate() {
        return TicketCloseDate;
    }

    public void setTicketCloseDate(String ticketCloseDate) {
        TicketCloseDate = ticketCloseDate;
    }

    public String getTicketreopenduration() {
        return ticketreopenduration;
    }

    public void setTicketreopenduration(String ticketreopenduration) {
        this.ticketreopenduration = ticketreopenduration;
    }
}
