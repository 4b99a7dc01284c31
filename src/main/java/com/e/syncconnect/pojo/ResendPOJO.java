/*
 * Holds a device id and mobile number, set together by the constructor. Each can be replaced later
 * through its setter.
 */
package com.e.syncconnect.pojo;

public class ResendPOJO {
    private String DeviceID;
    private String MobileNo;

    /**
     * This is the only constructor, so every instance starts with both values given, though either
     * may be null.
     */
    public ResendPOJO(String deviceID, String mobileNo) {
        DeviceID = deviceID;
        MobileNo = mobileNo;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

}
