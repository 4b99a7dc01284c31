package com.e.syncconnect.leaves.respmodel;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the upload replies (profile photo, meeting files); DocImage is the stored image
 * as Base64.
 */
public class GetProfileImageResponse {

    /**
     * Reads false when the reply lacks the key, since Gson leaves missing fields at their
     * defaults.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("data")
    private String data;
    /**
     * Null when the reply carries no image; only a present value is Base64 text.
     */
    @SerializedName("DocImage")
    private String docImage;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getData() {
        return data;
    }

    public String getDocImage() {
        return docImage;
    }
}
