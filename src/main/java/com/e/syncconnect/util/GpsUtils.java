/*
 * Gets device GPS turned on through the Play services location-settings check. turnGPSOn reports
 * true at once when the GPS provider is on; otherwise it asks the settings client whether a
 * high-accuracy request can be met, reports true if so, and when the failure can be resolved shows
 * the system dialog to the activity. The answer to that dialog does not come back through the
 * listener; the activity reads it in onActivityResult. The listener is never called with false
 * here.
 */
package com.e.syncconnect.util;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Asks the user to turn GPS on when it is off. The resolution dialog answers the calling activity
 * with request code 88, its GPS_REQUEST.
 */
public class GpsUtils {

    private static final String TAG = "GpsUtils";
    private static final int GPS_REQUEST = 88;

    private final Context context;
    private final LocationManager locationManager;

    /**
     * The context must be an Activity whenever GPS is off and a dialog may be needed, because the
     * failure path casts it to one.
     */
    public GpsUtils(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void turnGPSOn(final onGpsListener onGpsListener) {
        // Fast path: no Play services call, and the listener runs synchronously on the caller's
        // thread.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onGpsListener.gpsStatus(true);
            return;
        }
        // Play services are asked only when GPS is off.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10 * 1000)
                .setFastestInterval(5 * 1000);
        // Wraps one request at high accuracy, 10 s interval and 5 s fastest, so the check tests
        // the settings that GPS use needs.
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build();
        // The check runs asynchronously; the listeners below run later on the main thread, after
        // turnGPSOn has returned.
        SettingsClient settingsClient = LocationServices.getSettingsClient(context);
        settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        // The location settings are satisfied.
                        onGpsListener.gpsStatus(true);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A ResolvableApiException means the user can fix the settings in a
                        // dialog; any other failure is only logged and the caller hears nothing.
                        if (e instanceof ResolvableApiException) {
                            try {
                                // Shows the dialog; the activity gets the answer in onActivityResult.
                                ((ResolvableApiException) e).startResolutionForResult((Activity) context, GPS_REQUEST);
                            } catch (IntentSender.SendIntentException sie) {
                                Log.i(TAG, "PendingIntent unable to execute request.");
                            }
                        } else {
                            Log.e(TAG, "Location settings cannot be fixed here: " + e);
                        }
                    }
                });
    }

    /**
     * Called with true only from this class.
     */
    public interface onGpsListener {
        void gpsStatus(boolean isGPSEnable);
    }
}
