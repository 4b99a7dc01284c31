package com.e.syncconnect;

/**
 * Row callback carrying a position and two strings (e.g. check-in id and meeting id, or latitude
 * and longitude).
 */
public interface CallClickListenr {
    /**
     * What first and second hold depends on the row type of the caller.
     */
    void callClick(int position, String first, String second);
}
