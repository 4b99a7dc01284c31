/*
 * Adds a message and a reason id to the month and day pair, all as Strings. The message and reason
 * setters return this for chaining, while the month and day setters return void and must be
 * separate statements.
 */
package com.e.syncconnect.pojo;

public class MonthAttendancePojoRegularization {
    String Month,Day,Message,ReasonID;

    public String getReasonID() {
        return ReasonID;
    }

    public MonthAttendancePojoRegularization setReasonID(String reasonID) {
        ReasonID = reasonID;
        return this;
    }

    public String getMessage() {
        return Message;
    }

    public MonthAttendancePojoRegularization setMessage(String message) {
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
