/*
 * Pairs a status String with a meeting id String. Both come from the constructor, status first,
 * and can be replaced through void setters.
 */
package com.e.syncconnect.pojo;

public class MeetingNewPojo {
    String Status,MeetingId;

    public MeetingNewPojo(String status, String meetingId) {
        Status = status;
        MeetingId = meetingId;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getMeetingId() {
        return MeetingId;
    }

    public void setMeetingId(String meetingId) {
        MeetingId = meetingId;
    }
}
