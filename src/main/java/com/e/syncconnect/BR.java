/*
 * Integer ids naming the bindable layout variables: _all is 0 and the named view models run from 1
 * to 19 in alphabetical order of name.
 */
package com.e.syncconnect;

public class BR {
    /**
     * 0 stays apart from every named variable, whose ids start at 1, so it can never clash with
     * one of them.
     */
    public static final int _all = 0;
    public static final int ApplyLeaveViewModel = 1;
    public static final int AskToHrViewModel = 2;
    public static final int AttendanceDayViewModel = 3;
    public static final int AttendanceViewModel = 4;
    public static final int BdeEnquiryViewModel = 5;
    public static final int BirthdayAnniversaryListModel = 6;
    public static final int CheckinMeetingListModel = 7;
    public static final int DirectryViewModel = 8;
    public static final int HolidayViewModel = 9;
    public static final int LeadsViewModel = 10;
    public static final int LeaveHistoryModel = 11;
    public static final int MyApprovalHistoryViewModel = 12;
    public static final int MyApprovalViewModel = 13;
    public static final int MyLeavesViewModel = 14;
    public static final int NotificationViewModel = 15;
    public static final int OpportunityListViewModel = 16;
    public static final int PickingImageViewModel = 17;
    public static final int ProfileViewModel = 18;
    public static final int PropertyViewModel = 19;
}
