// Stands in for LocationServices of Google Play services location, which Robolectric's device lacks.
// API is a real play-services-base Api: GoogleApiClient.Builder.addApi takes it, and the client it
// builds needs no Google Play services (it reads the platform's LocationManager, see Providers), so
// the GoogleApiClient connects and reports onConnected.
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LocationServices {

    static final Api.ClientKey<LocationClient> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<LocationClient, Api.ApiOptions.NoOptions>() {
                @Override
                public LocationClient buildClient(Context context, Looper looper, ClientSettings settings,
                                                  Api.ApiOptions.NoOptions options,
                                                  GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                                  GoogleApiClient.OnConnectionFailedListener failedListener) {
                    // The client settings, options and connection-failure listener are ignored:
                    // the library's client binds to Google Play services and can report a failed
                    // connection, while this one is always reported connected.
                    return new LocationClient(context, looper, connectionCallbacks);
                }
            }, CLIENT_KEY);

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }

    /** The client a GoogleApiClient holds for API: connects at once, keeps the listeners' registrations. */
    static final class LocationClient implements Api.Client {

        final Context context;
        private final Handler handler;
        private final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
        private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();
        private boolean connected;

        LocationClient(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
            this.context = context.getApplicationContext();
            this.handler = new Handler(looper);
            this.connectionCallbacks = connectionCallbacks;
        }

        void requestLocationUpdates(LocationRequest request, LocationListener listener) {
            removeLocationUpdates(listener);
            android.location.LocationListener platformListener = listener::onLocationChanged;
            // A null looper lets Providers use the calling thread's looper or, on a thread without
            // one, the main looper, whereas the library's FusedLocationApi throws on a thread that
            // has no looper.
            Providers.register(context, request, platformListener, null);
            listeners.put(listener, platformListener);
        }

        void removeLocationUpdates(LocationListener listener) {
            android.location.LocationListener platformListener = listeners.remove(listener);
            if (platformListener != null) {
                Providers.unregister(context, platformListener);
            }
        }

        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            connected = true;
            // the GoogleApiClient takes its clients' reports on its own looper
            handler.post(() -> callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS));
        }

        @Override
        public void disconnect() {
            for (android.location.LocationListener platformListener : listeners.values()) {
                Providers.unregister(context, platformListener);
            }
            listeners.clear();
            connected = false;
        }

        @Override
        public void disconnect(String reason) {
            disconnect();
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            // Fixed at false because connect() marks the client connected at once, whereas the
            // library's client reports true while it is still binding to the service.
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        /** The GoogleApiClient's last connecting step: the service is at hand, so report it connected. */
        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
            handler.post(() -> connectionCallbacks.onConnected(null));
        }

        @Override
        public Set<Scope> getScopesForConnectionlessNonSignIn() {
            return Collections.emptySet();
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public int getMinApkVersion() {
            // No minimum Google Play services version is asked for here, unlike the library's
            // clients.
            return 0;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public String getEndpointPackageName() {
            return context.getPackageName();
        }

        @Override
        public String getLastDisconnectMessage() {
            return null;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
            writer.append(prefix).append("LocationServices.API connected=").println(connected);
        }
    }
}
