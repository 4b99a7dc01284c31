/*
 * Models the full detail reply for one ticket: its ID, remarks, raiser, category and subcategory
 * text, status, dates, durations, attachment fields, reopen flag, a status and message, and the
 * ticket's history as a list of LstTicketHistory entries. Gson fills the fields by the annotated
 * keys, and the getters and setters only read and write them. Many keys, such as TicketStatus,
 * fileid and Reopenflag, appear both here and in each history entry, with matching Java types.
 */
package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketDetailResponse {

    @SerializedName("TicketId")
    @Expose
    private Integer ticketId;
    @SerializedName("TicketRemarks")
    @Expose
    private String ticketRemarks;
    @SerializedName("TicketRaisedBy")
    @Expose
    private String ticketRaisedBy;
    /**
     * Category and SubCategory hold text under those keys, unlike FileDownloadResponse, which
     * carries CategoryID and SubCategoryID; this class does not map one to the other.
     */
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("SubCategory")
    @Expose
    private String subCategory;
    @SerializedName("TicketStatus")
    @Expose
    private String ticketStatus;
    /**
     * Both dates are raw strings. TicketCloseDate is null when the key is absent, and no date
     * parsing or ordering check is done here.
     */
    @SerializedName("TicketDate")
    @Expose
    private String ticketDate;
    @SerializedName("TicketCloseDate")
    @Expose
    private String ticketCloseDate;
    @SerializedName("TicketDuration")
    @Expose
    private String ticketDuration;
    @SerializedName("uploadfilename")
    @Expose
    private String uploadfilename;
    @SerializedName("uploadfilecontentype")
    @Expose
    private String uploadfilecontentype;
    @SerializedName("fileflag")
    @Expose
    private String fileflag;
    /**
     * fileid and ticketId are boxed Integers, null when absent, so unboxing them to int throws
     * NullPointerException. FileDownloadResponse keeps fileid as a String, e.g. "42" there versus
     * 42 here.
     */
    @SerializedName("fileid")
    @Expose
    private Integer fileid;
    @SerializedName("Reopenflag")
    @Expose
    private String Reopenflag;
    /**
     * Holds the list Gson built. It is null, not empty, when the key is missing, so callers must
     * check before iterating.
     */
    @SerializedName("lstTicketHistory")
    @Expose
    private List<LstTicketHistory> lstTicketHistory;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * msg is Object, so a numeric message arrives as a Double and a JSON object as a map; only
     * status is typed String.
     */
    @SerializedName("msg")
    @Expose
    private Object msg;
    @SerializedName("ticketreopenduration")
    @Expose
    private String ticketreopenduration;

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

    public String getTicketRaisedBy() {
        return ticketRaisedBy;
    }

    public void setTicketRaisedBy(String ticketRaisedBy) {
        this.ticketRaisedBy = ticketRaisedBy;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public String getTicketDate() {
        return ticketDate;
    }

    public void setTicketDate(String ticketDate) {
        this.ticketDate = ticketDate;
    }

    public String getTicketCloseDate() {
        return ticketCloseDate;
    }

    public void setTicketCloseDate(String ticketCloseDate) {
        this.ticketCloseDate = ticketCloseDate;
    }

    public String getTicketDuration() {
        return ticketDuration;
    }

    public void setTicketDuration(String ticketDuration) {
        this.ticketDuration = ticketDuration;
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

    public String getTicketreopenduration() {
        return ticketreopenduration;
    }

    public void setTicketreopenduration(String ticketreopenduration) {
        this.ticketreopenduration = ticketreopenduration;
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

    public List<LstTicketHistory> getLstTicketHistory() {
        return lstTicketHistory;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getLstTicketHistory.
     */
    public void setLstTicketHistory(List<LstTicketHistory> lstTicketHistory) {
        this.lstTicketHistory = lstTicketHistory;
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

    public String getReopenflag() {
        return Reopenflag;
    }

    /**
     * The field Reopenflag starts with a capital, so the bare name refers to it and the lower-case
     * parameter does not hide it.
     */
    public void setReopenflag(String reopenflag) {
        Reopenflag = reopenflag;
    }
}
