// Stands in for UiSettings of Google Maps (play-services-maps), which Robolectric's device lacks.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean compassEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        this.compassEnabled = enabled;
    }
}
