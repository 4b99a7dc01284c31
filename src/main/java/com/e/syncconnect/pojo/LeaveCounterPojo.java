/*
 * Holds a month and a tab name, both Strings, set together by the constructor; each setter returns
 * this so later updates can be chained.
 */
package com.e.syncconnect.pojo;

public class LeaveCounterPojo {
    private String Month;

    public LeaveCounterPojo(String month, String tabName) {
        Month = month;
        TabName = tabName;
    }

    private String TabName;

    public String getMonth() {
        return Month;
    }

    public LeaveCounterPojo setMonth(String month) {
        Month = month;
        return this;
    }

    public String getTabName() {
        return TabName;
    }

    public LeaveCounterPojo setTabName(String tabName) {
        TabName = tabName;
        return this;
    }
}
