// Stands in for LocationListener of Google Play services location, which Robolectric's device lacks.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
