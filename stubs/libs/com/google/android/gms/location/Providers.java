// Not a class of the library: the part the location stand-ins here share. They answer from the
// platform's android.location.LocationManager (the application's), over its GPS, network and fused
// providers, instead of Google Play services.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

final class Providers {

    private Providers() {
    }

    private static LocationManager manager(Context context) {
        return (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
    }

    /** The providers that exist, in the order a request of this priority prefers them. */
    private static String[] ordered(LocationManager manager, int priority) {
        String[] names = priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.FUSED_PROVIDER};
        List<String> all = manager.getAllProviders();
        List<String> present = new ArrayList<>();
        for (String name : names) {
            if (all.contains(name)) {
                present.add(name);
            }
        }
        return present.toArray(new String[0]);
    }

    /** The newest last-known fix over the providers, or null when there is none. */
    static Location lastKnown(Context context) {
        LocationManager manager = manager(context);
        Location newest = null;
        for (String provider : ordered(manager, LocationRequest.PRIORITY_HIGH_ACCURACY)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    static boolean anyEnabled(Context context) {
        LocationManager manager = manager(context);
        for (String provider : ordered(manager, LocationRequest.PRIORITY_HIGH_ACCURACY)) {
            if (manager.isProviderEnabled(provider)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers {@code listener} on the first enabled provider the request prefers (on the first
     * preferred one when none is enabled yet, so that fixes come once it is turned on). A null
     * looper means the calling thread's, or the main one when the thread has none.
     */
    static void register(Context context, LocationRequest request,
                         android.location.LocationListener listener, Looper looper) {
        LocationManager manager = manager(context);
        String[] providers = ordered(manager, request.getPriority());
        if (providers.length == 0) {
            return;
        }
        String chosen = providers[0];
        for (String provider : providers) {
            if (manager.isProviderEnabled(provider)) {
                chosen = provider;
                break;
            }
        }
        if (looper == null) {
            looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        }
        manager.requestLocationUpdates(chosen, request.getMinUpdateIntervalMillis(), 0f, listener, looper);
    }

    static void unregister(Context context, android.location.LocationListener listener) {
        manager(context).removeUpdates(listener);
    }
}
