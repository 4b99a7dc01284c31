package com.e.syncconnect.attendance;

import android.content.Context;

/**
 * Location helper the check-in screens create with their context. Nothing is started here: the
 * screens read their fixes themselves.
 */
public class GPSTracker {

    private final Context mContext;

    /**
     * Holds the context it is given, so an activity passed here stays reachable while this object
     * lives.
     */
    public GPSTracker(Context context) {
        this.mContext = context;
    }
}
