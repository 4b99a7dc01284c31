/*
 * Bundles device, push-token, phone, model and OTP values into one object. With no @SerializedName
 * annotations, Gson would use the field names themselves, such as "DeviceID", as JSON keys, so
 * renaming a field changes its key.
 */
package com.e.syncconnect.retrofit.responsemodel;

public class VerifyOTPPojo {

    private String DeviceID;
    private String FCMTokenID;
    private String MobileNo;
    private String ModelNo;
    private String OTP;

    /**
     * All five parameters are strings, so swapped arguments still compile; parameters named
     * exactly like a field need this.
     */
    public VerifyOTPPojo(String deviceID, String FCMTokenID, String mobileNo, String modelNo, String OTP) {
        DeviceID = deviceID;
        this.FCMTokenID = FCMTokenID;
        MobileNo = mobileNo;
        ModelNo = modelNo;
        this.OTP = OTP;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    public String getFCMTokenID() {
        return FCMTokenID;
    }

    public void setFCMTokenID(String FCMTokenID) {
        this.FCMTokenID = FCMTokenID;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public String getModelNo() {
        return ModelNo;
    }

    public void setModelNo(String ModelNo) {
        this.ModelNo = ModelNo;
    }

    public String getOTP() {
        return OTP;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }
}
