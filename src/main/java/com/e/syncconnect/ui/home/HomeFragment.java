/*
 * Shows a home screen with a vertical history list, five period filter buttons and two tab-style
 * buttons, and tracks the device location through Google Play services. onCreateView inflates the
 * layout, wires the views in initView and builds a GoogleApiClient with a high-accuracy
 * LocationRequest. The client is connected in onResume and disconnected in onPause. Once
 * connected, the last known location is reverse-geocoded on a worker thread into strAddress; if
 * none is known, periodic updates are requested and each fix is geocoded into locationAddress.
 * Tapping a list item passes its coordinates to a MapFragment that replaces this one.
 */
package com.e.syncconnect.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.CallClickListenr;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.retrofit.responsemodel.TransactionHistoryResponse;
import com.e.syncconnect.ui.AlbumsAdapter;
import com.e.syncconnect.ui.map.MapFragment;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements the client connection, connection failure, location update and list-click callbacks
 * itself, so the fragment is passed as the listener for each of them.
 */
public class HomeFragment extends Fragment implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, CallClickListenr {

    private HomeViewModel homeViewModel;
    GoogleMap mGoogleMap;
    SupportMapFragment mapFrag;
    View root;
    RecyclerView userCheckInRv;
    LinearLayoutManager mLayoutManager;
    private AlbumsAdapter adapter;
    /**
     * Backing list handed to the adapter in initView; the RecyclerView shows what this list holds.
     */
    private List<TransactionHistoryResponse.DataItem> hisToryList = new ArrayList<>();
    private KProgressHUD kProgressHUD;
    SessionManager sessionManager;
    /**
     * Set on the geocoding worker thread in onLocationChanged to the address line followed
     * directly by the locality, with no separator.
     */
    String locationAddress;
    /**
     * Latest fix, overwritten by onConnected and by each onLocationChanged call.
     */
    private double currentLatitude;
    private double currentLongitude;
    /**
     * Request code passed to startResolutionForResult, so the host activity receives the
     * resolution result under this code.
     */
    private final static int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    // A request to connect to Location Services
    private LocationRequest mLocationRequest;

    // Stores the current instantiation of the location client in this object
    private GoogleApiClient mGoogleApiClient;
    Button todayBtn, thisWeekBtn, lastWeekBtn, thisMonthBtn, lastMonthBtn;
    /**
     * Period filter code chosen by the five period buttons; it starts as "TW", the same value the
     * this-week button sets.
     */
    String transactionStatus = "TW";
    TextView checkBtn;
    TextView transctionBtn;
    /**
     * Starts true; both tab handlers only restyle the buttons while it is true.
     */
    private boolean checkTab = true;
    PopupWindow pwindospeed;
    /**
     * Written by the worker thread in getAddressFromLocation with a multi-line address.
     */
    String strAddress;
    /**
     * Points at this fragment once onCreateView runs, and is given to the adapter as its click
     * listener.
     */
    CallClickListenr callClickListenr;
    String UserId;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_home, container, false);
        sessionManager = new SessionManager(getActivity());
        // Must be assigned before initView, because initView passes it to the adapter; otherwise
        // the adapter would receive null.
        callClickListenr = this;
        // Runs after the inflate because every lookup in initView goes through root.
        initView();

        // Only built here; the connection is started in onResume, so onConnected cannot fire
        // before the fragment resumes.
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        // Asks for a fix every 10 s (10 * 1000 ms) but accepts updates as often as every 1 s when
        // they are available sooner.
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10 * 1000)
                .setFastestInterval(1 * 1000);
        return root;
    }

    private void initView() {
        userCheckInRv = root.findViewById(R.id.userCheckInRv);
        todayBtn = root.findViewById(R.id.todayBtn);
        thisWeekBtn = root.findViewById(R.id.thisWeekBtn);
        lastWeekBtn = root.findViewById(R.id.lastWeekBtn);
        thisMonthBtn = root.findViewById(R.id.thisMonthBtn);
        lastMonthBtn = root.findViewById(R.id.lastMonthBtn);

        // Vertical and not reversed, so the first list item is drawn at the top.
        userCheckInRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        userCheckInRv.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that adapter content changes do not alter its own size, letting it
        // skip a full relayout.
        userCheckInRv.setHasFixedSize(true);

        // Each period button stores its code, greys the other four buttons and then colours
        // itself. All five handlers repeat this pattern, so adding a button means updating every
        // handler.
        todayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transactionStatus = "T";
                thisWeekBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                lastWeekBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                thisMonthBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                lastMonthBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                todayBtn.setTextColor(getResources().getColor(R.color.colorWhite));

            }
        });

        thisWeekBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transactionStatus = "TW";
                todayBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                lastWeekBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                thisMonthBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                lastMonthBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                thisWeekBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            }
        });

        lastWeekBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transactionStatus = "LW";
                todayBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                thisWeekBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                thisMonthBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                lastMonthBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                lastWeekBtn.setTextColor(getResources().getColor(R.color.colorBlack));
            }
        });

        thisMonthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transactionStatus = "TM";
                todayBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                lastWeekBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                thisWeekBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                lastMonthBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                thisMonthBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            }
        });

        lastMonthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transactionStatus = "LM";
                thisWeekBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                lastWeekBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                thisMonthBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                todayBtn.setTextColor(getResources().getColor(R.color.colorGrey));
                lastMonthBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            }
        });

        // Built after callClickListenr is set so item clicks reach callClick with the item's
        // position and coordinate strings.
        adapter = new AlbumsAdapter(getActivity(), hisToryList, callClickListenr);
        userCheckInRv.setAdapter(adapter);

        checkBtn = root.findViewById(R.id.checkBtn);
        transctionBtn = root.findViewById(R.id.transctionBtn);
        transctionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkTab starts true and neither branch makes it false while it is true, so
                // every tap takes this first branch.
                if (checkTab) {
                    // Highlights the transaction tab in black and greys the check tab.
                    transctionBtn.setBackground(getResources().getDrawable(R.drawable.black_transit_btn));
                    checkBtn.setBackground(getResources().getDrawable(R.drawable.grey_transit_btn));
                    checkTab = true;
                } else {
                    checkTab = false;
                }
            }
        });

        checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the check tab, gives the transaction tab a plain border, then opens
                // the check-in popup.
                if (checkTab) {
                    transctionBtn.setBackground(getResources().getDrawable(R.drawable.grey_border_rectangle));
                    checkBtn.setBackground(getResources().getDrawable(R.drawable.black_transit_btn));
                    checkTab = true;
                    popUp();
                } else {
                    checkTab = false;
                }
            }
        });
    }


    /**
     * Connects on every resume; onConnected or onConnectionFailed follows asynchronously.
     */
    public void onResume() {
        super.onResume();
        mGoogleApiClient.connect();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v(this.getClass().getSimpleName(), "onPause()");

        //Disconnect from API onPause()
        Log.v(this.getClass().getSimpleName(), "onPause()");

        // The fused location calls need a connected client, so updates are removed and the client
        // is disconnected only when it is connected.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }

    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // Stops when neither fine nor coarse location permission is granted; no permission request
        // is made here, so nothing happens until a later connect.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // getLastLocation returns null when no fix is cached, which is handled by the else branch.
        Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mLastLocation != null) {
            currentLatitude = mLastLocation.getLatitude();
            currentLongitude = mLastLocation.getLongitude();
            // The coordinates are stored before geocoding, so they are kept even if the address
            // lookup fails.
            getAddressFromLocation(currentLatitude, currentLongitude);

        } else {
            // This check always passes at this point, since the method returned earlier unless at
            // least one of the two permissions was granted.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Delivers fixes to onLocationChanged at the mLocationRequest rate until onPause
                // removes them.
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A resolvable failure, such as Play services needing user action, opens the system
        // activity that can fix it.
        if (connectionResult.hasResolution()) {
            try {
                // Start an Activity that tries to resolve the error
                connectionResult.startResolutionForResult(getActivity(), CONNECTION_FAILURE_RESOLUTION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            // Unresolvable failures are only logged; no reconnect is attempted here.
            Log.e("Error", "Location services connection failed with code " + connectionResult.getErrorCode());
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }


    @Override
    public void onLocationChanged(Location location) {
        // Created on the calling thread with the device's default locale, so the address text uses
        // that language.
        final Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();
        // Copied into final locals so the worker thread geocodes this fix, not field values that a
        // later update may overwrite.
        final double lat = currentLatitude;
        final double lng = currentLongitude;

        Log.e("latitude", "latitude--" + currentLongitude);
        // Geocoding blocks, so it runs off the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {
        try {
            Log.e("latitude", "inside latitude--" + lat);
            // Blocking lookup that returns at most one match; it throws IOException when the
            // geocoding service cannot be reached, which is caught below.
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            System.out.println("Data Address==>" + lng + lat);
            if (null != addresses && addresses.size() > 0) {
                // Only the first match is used. For example, the address line "12 Main St" with
                // the locality "Springfield" gives "12 Main StSpringfield".
                String address = addresses.get(0).getAddressLine(0);
                String city = addresses.get(0).getLocality();
                String state = addresses.get(0).getFeatureName();
                System.out.println("Location address==>" + address + city);
                // Overwritten by each later update whose lookup returns a match; a failed or empty
                // lookup leaves the previous value.
                locationAddress = address + city;

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
            }
        }).start();
    }

    /**
     * Geocodes one coordinate pair on a new worker thread and stores a multi-line address in
     * strAddress; it returns at once without waiting for the result.
     */
    private void getAddressFromLocation(final double latitude, final double longitude) {
        System.out.println("LLLLL===>" + latitude + "===>" + longitude);
        // Geocoding blocks, so it runs off the main thread
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Uses the default locale, like the Geocoder in onLocationChanged.
                Geocoder geocoder = new Geocoder(getActivity());
                try {
                    List<Address> addressList = geocoder.getFromLocation(
                            latitude, longitude, 1);
                    if (addressList != null && addressList.size() > 0) {
                        Address address = addressList.get(0);
                        StringBuilder sb = new StringBuilder();
                        // The address line and its newline are added only when present, but
                        // locality, postal code and country are always appended, and a null part
                        // appends the text "null". For example: "1 High St\nLondon,SW1A 1AA,United
                        // Kingdom".
                        if (address.getAddressLine(0) != null) {
                            sb.append(address.getAddressLine(0)).append("\n");
                        }

                        sb.append(address.getLocality()).append(",");
                        sb.append(address.getPostalCode()).append(",");
                        sb.append(address.getCountryName());
                        // Left unchanged when the lookup finds nothing or throws.
                        strAddress = sb.toString();
                        System.out.println("strAddress" + strAddress);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });

        thread.start();
    }

    /**
     * Parses both coordinate strings with Double.parseDouble, which throws NumberFormatException
     * for non-numeric text and NullPointerException for null before any fragment change is made.
     */
    @Override
    public void callClick(int position, String latitude, String longitude) {
        Fragment fragment = new MapFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("currentLatitude",Double.parseDouble(latitude));
        bundle.putDouble("currentLongitude",Double.parseDouble(longitude));
        bundle.putInt("position",position);
        fragment.setArguments(bundle);
        // Replaces the fragment in the container that holds this one; with no addToBackStack,
        // pressing back does not return here.
        getActivity().getSupportFragmentManager().beginTransaction().replace(getId(), fragment).commit();

    }



    /**
     * Shows the check-in dialog as a full-screen, focusable PopupWindow over root.
     */
    private void popUp() {
        // We need to get the instance of the LayoutInflater, use the context of this activity
        float dpi = getActivity().getResources().getDisplayMetrics().density;
        // The layout is inflated with no parent, so the PopupWindow's MATCH_PARENT size sets its
        // dimensions instead of the XML root's layout params.
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflate the view from a predefined XML layout
        View layout = inflater.inflate(R.layout.checkin_call_popup_layout, null);
        // create the popup window
        pwindospeed = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // show the popup window
        // which view you pass in doesn't matter, it is only used for the window token
        pwindospeed.showAtLocation(root, Gravity.CENTER, 0, 0);
        // get references to the views inside the popup layout
        TextView driverNameTv = (TextView) layout.findViewById(R.id.driverNameTv);
        Button okBtn = layout.findViewById(R.id.okBtn);

        // Close restores the default tab backgrounds before dismissing, while OK only dismisses,
        // so after OK the check tab stays highlighted.
        ImageView closeBtn = layout.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transctionBtn.setBackground(getResources().getDrawable(R.drawable.transit_toolbar_btn));
                checkBtn.setBackground(getResources().getDrawable(R.drawable.grey_border_rectangle));
                pwindospeed.dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwindospeed.dismiss();
            }
        });

    }

}
