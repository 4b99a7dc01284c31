/*
 * Callback through which a listener is told about a back press.
 */
package com.e.syncconnect.fragments;

public interface OnBackPressedMomItf {
    public void onBackPressed();
}
