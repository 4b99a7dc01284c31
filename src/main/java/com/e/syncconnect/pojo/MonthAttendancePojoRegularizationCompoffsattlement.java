/*
 * Holds month, day, message, reason id and apply-minutes values, all Strings, with only the
 * default constructor. The setters for apply minutes, reason id and message return this and can be
 * chained; the month and day setters return void.
 */
package com.e.syncconnect.pojo;

public class MonthAttendancePojoRegularizationCompoffsattlement {
    /**
     * ApplyMinutes is kept as text, so any numeric check or conversion has to happen wherever it
     * is read.
     */
    String Month,Day,Message,ReasonID,ApplyMinutes;

    public String getApplyMinutes() {
        return ApplyMinutes;
    }

    public MonthAttendancePojoRegularizationCompoffsattlement setApplyMinutes(String applyMinutes) {
        ApplyMinutes = applyMinutes;
        return this;
    }

    public String getReasonID() {
        return ReasonID;
    }

    public MonthAttendancePojoRegularizationCompoffsattlement setReasonID(String reasonID) {
        ReasonID = reasonID;
        return this;
    }

    public String getMessage() {
        return Message;
    }

    public MonthAttendancePojoRegularizationCompoffsattlement setMessage(String message) {
        Message = message;
        return this;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public String getDay() {
        return Day;
    }

    public void setDay(String day) {
        Day = day;
    }
}
