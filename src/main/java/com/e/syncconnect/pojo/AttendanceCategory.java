/*
 * Holds a nested enum of four attendance categories: attendance, leaves, history and meetings.
 */
package com.e.syncconnect.pojo;

public class AttendanceCategory {
    public enum AttendanceType {
        ATTENDANCE,
        LEAVES,
        HISTORY,
        MyMeeting
    }
}
