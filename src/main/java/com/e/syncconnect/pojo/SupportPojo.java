/*
 * Pairs a device id with a mobile number for a support request. The constructor sets both, and the
 * chaining setters can replace either.
 */
package com.e.syncconnect.pojo;

public class SupportPojo {

    private String DeviceID;
    private String MobileNo;

    public SupportPojo(String deviceID, String mobileNo) {
        DeviceID = deviceID;
        MobileNo = mobileNo;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    /**
     * Returns this so the two setters can be chained, e.g. setMobileNo("1").setDeviceID("d").
     */
    public SupportPojo setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
        return this;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public SupportPojo setDeviceID(String deviceID) {
        DeviceID = deviceID;
        return this;
    }
}
