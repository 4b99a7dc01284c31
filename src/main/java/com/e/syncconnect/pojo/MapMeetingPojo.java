/*
 * Pairs a ChkID String with a meeting id String; both are set by the constructor and exposed
 * through void setters and plain getters.
 */
package com.e.syncconnect.pojo;

public class MapMeetingPojo {
String ChkID,MeetingID;

    public MapMeetingPojo(String chkID, String meetingID) {
        ChkID = chkID;
        MeetingID = meetingID;
    }

    public String getChkID() {
        return ChkID;
    }

    public void setChkID(String chkID) {
        ChkID = chkID;
    }

    public String getMeetingID() {
        return MeetingID;
    }

    public void setMeetingID(String meetingID) {
        MeetingID = meetingID;
    }
}
