/*
 * Carries a ticket's fields to the server as JSON through Gson. It uses the same keys as
 * TicketHistoryData for id, category, subcategory, remarks and the upload fields, but sends the
 * time under TicketDateTime rather than TicketDate. There is only the default constructor, so each
 * value is set one by one. Any value left unset is null, and Gson leaves null fields out by
 * default unless it is configured to serialize nulls.
 */
package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketRequest {

    @SerializedName("TicketId")
    @Expose
    private String ticketId;
    @SerializedName("CategoryID")
    @Expose
    private String categoryID;
    @SerializedName("SubCategoryID")
    @Expose
    private String subCategoryID;
    @SerializedName("TicketRemarks")
    @Expose
    private String ticketRemarks;
    /**
     * The date-time text goes out as given, so its format is whatever the caller builds.
     */
    @SerializedName("TicketDateTime")
    @Expose
    private String ticketDateTime;

    /**
     * Here uploadfile is a String, unlike the Object in TicketHistoryData, so a file's contents
     * must already be text before this is set.
     */
    @SerializedName("uploadfile")
    @Expose
    private String uploadfile;
    @SerializedName("uploadfilename")
    @Expose
    private String uploadfilename;
    @SerializedName("uploadfilecontentype")
    @Expose
    private String uploadfilecontentype;

    public String getUploadfile() {
        return uploadfile;
    }

    public void setUploadfile(String uploadfile) {
        this.uploadfile = uploadfile;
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

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getSubCategoryID() {
        return subCategoryID;
    }

    public void setSubCategoryID(String subCategoryID) {
        this.subCategoryID = subCategoryID;
    }

    public String getTicketRemarks() {
        return ticketRemarks;
    }

    public void setTicketRemarks(String ticketRemarks) {
        this.ticketRemarks = ticketRemarks;
    }

    public String getTicketDateTime() {
        return ticketDateTime;
    }

    public void setTicketDateTime(String ticketDateTime) {
        this.ticketDateTime = ticketDateTime;
    }

}
