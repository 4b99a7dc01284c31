// Stands in for LocationSettingsResponse of Google Play services location, which Robolectric's device
// lacks: the answer of a settings check that found location turned on.
package com.google.android.gms.location;

public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
