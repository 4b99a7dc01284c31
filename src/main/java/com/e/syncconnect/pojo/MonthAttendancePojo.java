/*
 * Holds a month and a day as Strings, with only the default constructor and plain getters and
 * setters, so both start as null.
 */
package com.e.syncconnect.pojo;

public class MonthAttendancePojo {
    String Month,Day;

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
