/*
 * Shows one map marker at coordinates passed in the fragment arguments. onCreateView stores the
 * latitude and longitude in fields and asks the child SupportMapFragment for its map. When the map
 * is ready, onMapReady builds the marker and labels it with a reverse-geocoded address, or with
 * the raw coordinates if lookup fails. It then centers and zooms the camera. The GoogleApiClient
 * callbacks have empty bodies.
 */
package com.e.syncconnect.ui.map;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.e.syncconnect.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;
import java.util.Locale;

public class MapFragment extends Fragment implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Built in onMapReady from the latitude and longitude that onCreateView stored earlier.
     */
    LatLng position;
    double latitude;
    double longitude;
    View  root;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_notifications, container, false);
        // The arguments bundle must exist; a missing key reads as 0.0, which would place the
        // marker at latitude 0, longitude 0.
        latitude = getArguments().getDouble("currentLatitude");
        longitude = getArguments().getDouble("currentLongitude");
        System.out.println("LAAAAAA===>"+latitude +"=="+longitude);
        // The inflated layout must contain a SupportMapFragment with id map, since the lookup
        // returns null otherwise.
        SupportMapFragment supportMapFragment = (SupportMapFragment)
                getChildFragmentManager().findFragmentById(R.id.map);
        supportMapFragment.getMapAsync((OnMapReadyCallback) this);
        return root;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        position = new LatLng(latitude, longitude);
        MarkerOptions options = new MarkerOptions();
        options.position(position);
        options.title("Location");

        try {
            //Get the addresses
            Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
            // Asks for at most one result. An empty list makes get(0) throw, and that or an I/O
            // error falls to the catch. For example, 12.5 and 77.25 then give the snippet
            // "Latitude:12.5,Longitude:77.25".
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            String address = addresses.get(0).getAddressLine(0);
            String address1 = addresses.get(0).getAddressLine(1);
            addresses.get(0).getAddressLine(2);

            options.snippet(address + "," + address1);
        } catch (Exception e) {
            e.getMessage();
            options.snippet("Latitude" + ":" + latitude + "," + "Longitude" + ":" + longitude);
        }

        googleMap.addMarker(options);
        // Adds a second marker from the same options at the same coordinates.
        googleMap.addMarker(options.position(new LatLng(latitude, longitude)));
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(position);
        googleMap.getUiSettings().setCompassEnabled(false);
        // The camera is first moved to the point without animation, then animated to zoom level 18
        // around it.
        CameraUpdate cameraUpdateZoom = CameraUpdateFactory.zoomTo(18f);
        googleMap.moveCamera(cameraUpdate);
        googleMap.animateCamera(cameraUpdateZoom);
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }
}
