/*
 * Carries a mobile number, device ID and user ID; under Gson's default naming its JSON keys are
 * these field names as written.
 */
package com.e.syncconnect.retrofit.responsemodel;

public class selectEmpPojo {

    private String MobileNo;
    private String DeviceID;
    private String UserID;

    /**
     * Parameters differ in case from the fields, so the bare names resolve to the fields; the
     * argument order is mobile, device, user.
     */
    public selectEmpPojo(String mobileNo, String deviceID, String userID) {
        MobileNo = mobileNo;
        DeviceID = deviceID;
        UserID = userID;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }
}
