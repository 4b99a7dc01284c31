// Stands in for FusedLocationProviderClient of Google Play services location, which Robolectric's
// device lacks (there, getLastLocation() never completes): it answers from the platform's
// LocationManager (see Providers), so a run or a test feeds fixes through it.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private final Context context;
    private final Map<LocationCallback, android.location.LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Completed at once: the newest last-known fix, or null when there is none. */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(Providers.lastKnown(context));
    }

    /** Each fix comes to {@code callback} as a LocationResult; a second request for it replaces the first. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        android.location.LocationListener listener = location ->
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        // With a null looper and none on this thread, fixes go to the main looper; Play services
        // throws.
        Providers.register(context, request, listener, looper);
        listeners.put(callback, listener);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        android.location.LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            Providers.unregister(context, listener);
        }
        return Tasks.forResult(null);
    }
}
