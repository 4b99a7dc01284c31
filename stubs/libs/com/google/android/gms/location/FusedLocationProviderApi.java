// Stands in for FusedLocationProviderApi (LocationServices.FusedLocationApi) of Google Play services
// location, which Robolectric's device lacks: the GoogleApiClient flavour of the fused location API,
// answering from the platform's LocationManager (see Providers) through the client that
// LocationServices.API gave the GoogleApiClient.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public class FusedLocationProviderApi {

    FusedLocationProviderApi() {
    }

    public Location getLastLocation(GoogleApiClient client) {
        return Providers.lastKnown(client.getClient(LocationServices.CLIENT_KEY).context);
    }

    /** Each fix comes to {@code listener} on the calling thread's looper. */
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                                                        LocationListener listener) {
        // From a thread without a looper, fixes go to the main one; Play services throws.
        client.getClient(LocationServices.CLIENT_KEY).requestLocationUpdates(request, listener);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        client.getClient(LocationServices.CLIENT_KEY).removeLocationUpdates(listener);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }
}
