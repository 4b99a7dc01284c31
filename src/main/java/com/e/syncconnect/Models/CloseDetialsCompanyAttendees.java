/*
 * Callback contract of three methods, passing a list with a position, one attendee item with a
 * position, or four attendee strings.
 */
package com.e.syncconnect.Models;

import java.util.List;

public interface CloseDetialsCompanyAttendees {
    void cancelclickDetials(List<DataItemCompanyAttendeesModel> datalistAdpterModel,int pos);
    void deletedetails(CampanyAttendeesResponse.DataItem datalistAdpterModel,int pos);

    void cancelclickDetialsAdd(String AttendeesID, String AttendeesName, String Department, String Designation);
}
