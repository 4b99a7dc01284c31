/*
 * Declares a callback that reports a selected tab's position.
 */
package com.e.syncconnect.bdeEnquiry;

public interface OnTabListener {
    void OnTabView(int TabPosition);
}
