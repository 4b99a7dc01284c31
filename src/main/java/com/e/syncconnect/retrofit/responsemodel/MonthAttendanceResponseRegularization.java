/*
 * Maps a Gson reply that pairs a success flag with a single string payload and an error message,
 * rather than a list. After parsing, callers check isSuccess and then read getData or
 * getErrorMessage. Each setter returns this, so a reply can be built in one chain.
 */
package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.SerializedName;

public class MonthAttendanceResponseRegularization {

    @SerializedName("data")
    private String data;

    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public MonthAttendanceResponseRegularization setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public MonthAttendanceResponseRegularization setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * It is declared after its accessors, but field order has no effect in Java or on Gson
     * binding, which uses the annotated key.
     */
    @SerializedName("errorMessage")
    private String errorMessage;

    public String getData() {
        return data;
    }

    public MonthAttendanceResponseRegularization setData(String data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return
                "MonthAttendanceResponseRegularization{" +
                        "data = '" + data + '\'' +
                        ",success = '" + success + '\'' +
                        ",errorMessage = '" + errorMessage + '\'' +
                        "}";
    }
}
