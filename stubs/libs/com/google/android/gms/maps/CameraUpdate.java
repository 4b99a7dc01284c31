// Stands in for CameraUpdate of Google Maps (play-services-maps), which Robolectric's device lacks:
// a move of the camera to a target, a zoom level, or both.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    /** Null when the update keeps the target. */
    final LatLng target;
    /** NaN when the update keeps the zoom. */
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
