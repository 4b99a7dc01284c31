/*
 * Holds a single constant string, SHARED_PREF, shared across the app.
 */
package com.e.syncconnect.CommanData;

public class Config {
    public static final String SHARED_PREF = "sync_firebase";
}
