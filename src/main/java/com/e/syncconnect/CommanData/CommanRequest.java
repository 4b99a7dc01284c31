/*
 * Gson request body carrying up to five optional string fields under the JSON names given by
 * SerializedName. Unset fields stay null, and a default Gson instance leaves nulls out of the
 * output. Expose only matters when Gson is built to exclude unannotated fields.
 */
package com.e.syncconnect.CommanData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommanRequest {
    @SerializedName("StarRating")
    @Expose
    private String StarRating;


    public String getStarRating() {
        return StarRating;
    }

    public void setStarRating(String starRating) {
        StarRating = starRating;
    }

    @SerializedName("TicketId")
    @Expose
    private String TicketId;

    public String getTicketId() {
        return TicketId;
    }

    public void setTicketId(String ticketId) {
        TicketId = ticketId;
    }

    @SerializedName("FileId")
    @Expose
    private String FileId;

    @SerializedName("ID")
    @Expose
    private String ID;

    @SerializedName("RefNo")
    @Expose
    private String RefNo;

    public String getFileId() {
        return FileId;
    }

    public void setFileId(String fileId) {
        FileId = fileId;
    }

    public String getRefNo() {
        return RefNo;
    }

    public void setRefNo(String refNo) {
        RefNo = refNo;
    }

    /**
     * Reads and writes the field serialised as "ID".
     */
    public String getId() {
        return ID;
    }

    public void setId(String ID) {
        this.ID = ID;
    }

}
