/*
 * Holds a device id and mobile number set by the constructor. Its setters return this so updates
 * can be chained, as in pojo.setDeviceID(a).setMobileNo(b).
 */
package com.e.syncconnect.pojo;

public class DirectryPojo {

    private String DeviceID;

    public DirectryPojo(String DeviceID, String MobileNo) {
        this.DeviceID = DeviceID;
        this.MobileNo = MobileNo;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public DirectryPojo setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
        return this;
    }

    private String MobileNo;

    public String getDeviceID() {
        return DeviceID;
    }

    public DirectryPojo setDeviceID(String deviceID) {
        DeviceID = deviceID;
        return this;
    }


}
