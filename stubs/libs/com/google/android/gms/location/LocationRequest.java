// Stands in for LocationRequest of Google Play services location, which Robolectric's device lacks:
// how often and how precisely location updates are wanted.
package com.google.android.gms.location;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 60 * 60 * 1000;
    private long fastestInterval = -1;

    public LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    int getPriority() {
        return priority;
    }

    /** The shortest time between two updates: the fastest interval when set, else the interval. */
    long getMinUpdateIntervalMillis() {
        return fastestInterval >= 0 ? Math.min(fastestInterval, interval) : interval;
    }
}
