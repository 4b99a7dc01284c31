package com.e.syncconnect.leaves.respmodel;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the minutes-of-meeting save replies; ReturnFlag "Y" sends the user to the
 * check-in history.
 */
public class GetProfileImageResponseSummary {

    @SerializedName("success")
    private boolean success;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("data")
    private String data;
    /**
     * Null when the key is absent; compare as "Y".equals(getReturnFlag()) so a missing flag reads
     * as not "Y".
     */
    @SerializedName("ReturnFlag")
    private String returnFlag;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getData() {
        return data;
    }

    public String getReturnFlag() {
        return returnFlag;
    }
}
