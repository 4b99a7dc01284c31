/*
 * Holds one ticket as the server's ticket list returns it. Gson fills it from the JSON keys named
 * in each @SerializedName, and callers read it back through plain getters and setters. Every field
 * is a String except the two file fields, which are typed Object. The class keeps no logic of its
 * own, so values stay exactly as the JSON carries them, and any parsing of dates, durations, flags
 * or ratings is left to whoever reads them.
 */
package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketHistoryData {

    @SerializedName("StarRatingFlag")
    @Expose
    private String StarRatingFlag;
    /**
     * The star rating is kept as text, so a caller that compares or shows it as a number must
     * parse it and handle null when the key is absent.
     */
    @SerializedName("StarRatingValue")
    @Expose
    private String StarRatingValue;
    @SerializedName("TicketCloseDate")
    @Expose
    private String TicketCloseDate;
    @SerializedName("TicketDuration")
    @Expose
    private String TicketDuration;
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
    @SerializedName("TicketStatus")
    @Expose
    private String ticketStatus;
    @SerializedName("TicketDate")
    @Expose
    private String ticketDate;
    /**
     * Because this is typed Object, Gson fills it with whatever JSON type arrives: a String, a
     * number, a map, a list or null. Check the runtime type before casting.
     */
    @SerializedName("FileUrl")
    @Expose
    private Object fileUrl;
    /**
     * Typed Object like fileUrl, while TicketRequest sends the same uploadfile key as a String, so
     * any JSON shape is accepted on the way in.
     */
    @SerializedName("uploadfile")
    @Expose
    private Object uploadfile;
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
   private String fileid;
    @SerializedName("Reopenflag")
    @Expose
    private String Reopenflag;
    @SerializedName("ticketreopenduration")
    @Expose
    private String ticketreopenduration;


    public String getStarRatingFlag() {
        return StarRatingFlag;
    }

    public void setStarRatingFlag(String StarRatingFlag) {
        this.StarRatingFlag = StarRatingFlag;
    }

    public String getStarRatingValue() {
        return StarRatingValue;
    }

    public void setStarRatingValue(String StarRatingValue) {
        this.StarRatingValue = StarRatingValue;
    }

    public String getTicketCloseDate() {
        return TicketCloseDate;
    }

    public void setTicketCloseDate(String TicketCloseDate) {
        this.TicketCloseDate = TicketCloseDate;
    }

    public String getTicketDuration() {
        return TicketDuration;
    }

    public void setTicketDuration(String TicketDuration) {
        this.TicketDuration = TicketDuration;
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

    public Object getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(Object fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Object getUploadfile() {
        return uploadfile;
    }

    public void setUploadfile(Object uploadfile) {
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

    public String getFileflag() {
        return fileflag;
    }

    public void setFileflag(String fileflag) {
        this.fileflag = fileflag;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getReopenflag() {
        return Reopenflag;
    }

    /**
     * The parameter differs from the field only by the case of its first letter, which is why the
     * assignment needs no this. Renaming the parameter to Reopenflag would make the line assign
     * the parameter to itself and leave the field unchanged.
     */
    public void setReopenflag(String reopenflag) {
        Reopenflag = reopenflag;
    }

    public String getTicketreopenduration() {
        return ticketreopenduration;
    }

    public void setTicketreopenduration(String ticketreopenduration) {
        this.ticketreopenduration = ticketreopenduration;
    }
}
