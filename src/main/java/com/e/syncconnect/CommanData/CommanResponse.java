package com.e.syncconnect.CommanData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the ticket create/post reply: a status ("1" = success) and a message.
 */
public class CommanResponse {
    /**
     * Kept as a string, so compare it with "1" and not as a number.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
