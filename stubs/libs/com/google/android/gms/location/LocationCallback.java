// Stands in for LocationCallback of Google Play services location, which Robolectric's device lacks.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
