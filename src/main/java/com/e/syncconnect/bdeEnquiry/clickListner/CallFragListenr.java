/*
 * Callback that receives an enquiry id, account id and location.
 */
package com.e.syncconnect.bdeEnquiry.clickListner;

public interface CallFragListenr {
    public void callClick(String enquiryID,String AccountID,String location);
}
