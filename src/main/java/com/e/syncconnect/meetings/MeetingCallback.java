/*
 * Callback taking a row position, a department ID and an account ID.
 */
package com.e.syncconnect.meetings;

public interface MeetingCallback {
    void meetingCallBack(int position, String deptID, String accId);
}
