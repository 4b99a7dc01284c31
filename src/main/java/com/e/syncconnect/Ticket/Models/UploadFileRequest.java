/*
 * Builds the JSON body for a ticket action that may carry a file, a star rating and a status flag,
 * which Gson writes under the key named on each field. Its keys differ from TicketRequest for the
 * same ideas, such as TicketCategID instead of CategoryID and UploadFile instead of uploadfile.
 * Because of this, the two classes cannot stand in for one another. Every value is a String set
 * through its setter.
 */
package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadFileRequest {

    @SerializedName("Action")
    @Expose
   private String action;

    @SerializedName("TicketId")
    @Expose
   private String TicketId;

    @SerializedName("TicketCategID")
    @Expose
   private String ticketCategID;

    @SerializedName("TicketSubCategID")
    @Expose
   private String ticketSubCategID;

    @SerializedName("TicketRemarks")
    @Expose
   private String ticketRemarks;

    @SerializedName("LoginID")
    @Expose
   private String loginID;

    @SerializedName("UploadFile")
    @Expose
   private String uploadFile;

    @SerializedName("UploadFileName")
    @Expose
   private String uploadFileName;

    @SerializedName("FileContentType")
    @Expose
   private String fileContentType;

    /**
     * Unlike the capitalized keys around it, this key is lowercase starRating, and the JSON key
     * must match it exactly. The rating is text, so the double star count passed to the click
     * callbacks has to be converted before it is set here.
     */
    @SerializedName("starRating")
    @Expose
   private String starRating;


    @SerializedName("TicketStatusFlag")
    @Expose
   private String TicketStatusFlag;

    public String getStarRating() {
        return starRating;
    }

    public void setStarRating(String starRating) {
        this.starRating = starRating;
    }

    public String getTicketId() {
        return TicketId;
    }

    /**
     * The parameter ticketId differs from the field TicketId only by case, so both names stay
     * distinct and the assignment reaches the field.
     */
    public void setTicketId(String ticketId) {
        this.TicketId = ticketId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTicketCategID() {
        return ticketCategID;
    }

    public void setTicketCategID(String ticketCategID) {
        this.ticketCategID = ticketCategID;
    }

    public String getTicketSubCategID() {
        return ticketSubCategID;
    }

    public void setTicketSubCategID(String ticketSubCategID) {
        this.ticketSubCategID = ticketSubCategID;
    }

    public String getTicketRemarks() {
        return ticketRemarks;
    }

    public void setTicketRemarks(String ticketRemarks) {
        this.ticketRemarks = ticketRemarks;
    }

    public String getLoginID() {
        return loginID;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }

    public String getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(String uploadFile) {
        this.uploadFile = uploadFile;
    }

    public String getUploadFileName() {
        return uploadFileName;
    }

    public void setUploadFileName(String uploadFileName) {
        this.uploadFileName = uploadFileName;
    }

    public String getFileContentType() {
        return fileContentType;
    }

    public void setFileContentType(String fileContentType) {
        this.fileContentType = fileContentType;
    }

    public String getTicketStatusFlag() {
        return TicketStatusFlag;
    }

    /**
     * The parameter is named ticketStatus, but its value is stored in TicketStatusFlag and sent
     * under the TicketStatusFlag key.
     */
    public void setTicketStatusFlag(String ticketStatus) {
        this.TicketStatusFlag = ticketStatus;
    }
}
