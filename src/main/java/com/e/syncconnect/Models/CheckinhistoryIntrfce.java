/*
 * Callback with one method taking six plain strings and an attendee ID.
 */
package com.e.syncconnect.Models;

public interface CheckinhistoryIntrfce {
    void checkinhistoryIntrfce(String str1, String str2, String str3, String str4, String str5, String str6, String attendeesId);
}
