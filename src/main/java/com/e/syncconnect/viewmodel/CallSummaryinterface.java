/*
 * Declares one callback, callClick, which receives a number as a String.
 */
package com.e.syncconnect.viewmodel;

public interface CallSummaryinterface {
    void callClick(String number);
}
