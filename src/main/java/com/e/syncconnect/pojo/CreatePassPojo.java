/*
 * Holds a device id, mobile number, password and an optional FCM device token, filled in through
 * one of two constructors.
 */
package com.e.syncconnect.pojo;

public class CreatePassPojo {
    private String DeviceID;
    private String MobileNo;

    /**
     * The only way to set FCMDeviceToken, which has no getter or setter.
     */
    public CreatePassPojo(String DeviceID, String mobileNo, String password, String FCMDeviceToken) {
        this.DeviceID = DeviceID;
        MobileNo = mobileNo;
        Password = password;
        this.FCMDeviceToken = FCMDeviceToken;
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

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    private String Password;
    private String FCMDeviceToken;

    /**
     * Leaves FCMDeviceToken null.
     */
    public CreatePassPojo(String DeviceID, String MobileNo, String password) {
       this.DeviceID = DeviceID;
        this.MobileNo = MobileNo;
        this.Password = password;
    }
}
