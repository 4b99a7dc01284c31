/*
 * Carries the mobile number, device id, model number and FCM token as one registration payload.
 * The fields are package-private with plain getters and setters, and any field not set stays null.
 */
package com.e.syncconnect.pojo;

public class RegisterNewPojo {

    /**
     * There are no serialization annotations here, so a field-based serializer would use these
     * capitalised field names as keys.
     */
    String MobileNo;
    String DeviceID;
    String ModelNo;
    String FCMTokenID;

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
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

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getModelNo() {
        return ModelNo;
    }

    public void setModelNo(String modelNo) {
        ModelNo = modelNo;
    }


}
