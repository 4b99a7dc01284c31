/*
 * Wraps a single month filter String that is given at construction and can be replaced through its
 * setter.
 */
package com.e.syncconnect.pojo;

public class LeaveRequestedPojo {
   String MonthFilter;

    public LeaveRequestedPojo(String monthFilter) {
        MonthFilter = monthFilter;
    }

    public String getMonthFilter() {
        return MonthFilter;
    }

    public void setMonthFilter(String monthFilter) {
        MonthFilter = monthFilter;
    }
}
