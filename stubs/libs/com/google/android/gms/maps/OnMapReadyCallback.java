// Stands in for OnMapReadyCallback of Google Maps (play-services-maps), which Robolectric's device lacks.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
