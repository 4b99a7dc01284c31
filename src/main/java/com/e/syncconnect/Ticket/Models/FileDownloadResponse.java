/*
 * Describes one ticket file as the server returns it: ticket and category IDs, remarks, status and
 * date, a file URL, the upload name, content type, flag and ID, plus a status and message. Gson
 * fills every field as a String by the keys in the annotations. The getters hand the values back,
 * some of them typed as Object.
 */
package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileDownloadResponse {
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
    @SerializedName("FileUrl")
    @Expose
    private String fileUrl;
    /**
     * uploadfile is held as one String, and its getter returns it as String. This class does not
     * decode or check its contents.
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
    @SerializedName("fileflag")
    @Expose
    private String fileflag;
    /**
     * fileid is text here, while LstTicketHistory and TicketDetailResponse declare it Integer, so
     * values moved between them need parsing, e.g. "42" via Integer.parseInt.
     */
    @SerializedName("fileid")
    @Expose
    private String fileid;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * msg is a String here, unlike the Object msg of the other responses. Gson accepts a JSON
     * string, number or null at this key but fails on an object or array.
     */
    @SerializedName("msg")
    @Expose
    private String msg;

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

    /**
     * Returns Object although the field is a String, so callers get that String or null but must
     * cast it or call toString. getTicketDate, getFileUrl, getUploadfilename and getFileflag
     * behave the same way.
     */
    public Object getTicketRemarks() {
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

    public Object getTicketDate() {
        return ticketDate;
    }

    public void setTicketDate(String ticketDate) {
        this.ticketDate = ticketDate;
    }

    public Object getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getUploadfile() {
        return uploadfile;
    }

    public void setUploadfile(String uploadfile) {
        this.uploadfile = uploadfile;
    }

    public Object getUploadfilename() {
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

    public Object getFileflag() {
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }




}
