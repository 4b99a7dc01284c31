package com.e.syncconnect;

/**
 * Callback for a tapped day of the month attendance list.
 */
public interface CallClickListenrAttendance {
    /**
     * Every value, flags included, arrives as a string.
     */
    void callClickAttendance(int position, String day, String type, String isRegularization, String isLinkmeeting, String tm, String isCompOffSettle);
}
