// Stands in for BitmapDescriptor of Google Maps (play-services-maps), which Robolectric's device lacks:
// a marker's image, a drawable resource or the default marker in a hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    /** 0 for the default marker. */
    private final int resourceId;
    private final float hue;

    BitmapDescriptor(int resourceId, float hue) {
        this.resourceId = resourceId;
        this.hue = hue;
    }
}
