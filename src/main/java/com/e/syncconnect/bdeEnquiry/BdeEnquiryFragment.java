/*
 * Shows a searchable list of enquiries fetched through the view model and records a check-in with
 * the device's coordinates when a row is clicked. On view creation it loads an optional Base64
 * profile image from its arguments. It requests the enquiry list only for user roles "B" or "A".
 * It then starts location work: permission checks, a settings check, and either a last-known fix
 * or periodic updates. Location callbacks write wayLatitude and wayLongitude, which the adapters,
 * the check-in request and the next fragment's arguments read at the moment they are built.
 */
package com.e.syncconnect.bdeEnquiry;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.e.syncconnect.MyApplication;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.bdeEnquiry.adapter.GetBdeEnquiryAdapter;
import com.e.syncconnect.bdeEnquiry.clickListner.CallFragListenr;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetBdeEnquiryResponse;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetCreateCheckInResponse;
import com.e.syncconnect.bdeEnquiry.viewmodel.BdeEnquiryViewModel;
import com.e.syncconnect.databinding.FragmentBdeEnquiryBinding;
import com.e.syncconnect.pojo.CreateCheckInDeatPojo;
import com.e.syncconnect.pojo.PropertyPojo;
import com.e.syncconnect.util.GpsUtils;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements CallFragListenr so the adapters it builds can report a clicked row back through
 * callClick.
 */
public class BdeEnquiryFragment extends Fragment implements CallFragListenr {

    private FragmentBdeEnquiryBinding fragmentBdeEnquiryBinding;
    private SessionManager sessionManager;
    private PbDialog pbDialog;
    private BdeEnquiryViewModel bdeEnquiryViewModel;
    private CallFragListenr callFragListenr;
    private ProgressBar Pb_Bde;
    private GetBdeEnquiryAdapter getBdeEnquiryAdapter;
    private static final int GPS_REQUEST = 88;
    View root;
    private final String TAG = BdeEnquiryFragment.class.getSimpleName();
    /**
     * Holds the list from the last response; initBdeEnquirylistView points it at the response list
     * itself.
     */
    private List<GetBdeEnquiryResponse.BdeDataList> getBdeEnquiryResponseList = new ArrayList<>();
    private String profilePhotoDoc, checkIn_data;
    private KProgressHUD kProgressHUD;
    private FusedLocationProviderClient mFusedLocationClient;
    private static final int LOCATION_REQUEST = 90;
    /**
     * Both start at 0.0 and change only when a location arrives, so a click before the first fix
     * sends 0.0 coordinates.
     */
    private double wayLatitude = 0.0, wayLongitude = 0.0;
    private LocationRequest locationRequest;
    Geocoder sGCoder;
    List<Address> sAddress;
    /**
     * Stay null until reverse geocoding returns at least one address.
     */
    private String strAddress, loc_city, loc_state;
    private LocationCallback locationCallback;
    private String searchString;
    /**
     * Reused across keystrokes: it is cleared and refilled on each text change, then handed to a
     * fresh adapter.
     */
    private List<GetBdeEnquiryResponse.BdeDataList> searchResults = new ArrayList<>();
    /**
     * isContinue is not assigned anywhere else in this class, so getLocation takes the
     * last-known-location branch.
     */
    private boolean isContinue = false, isGPS = false;

    private final int AUTOCOMPLETE_REQUEST_CODE = 100;
    /**
     * Request codes matched in onActivityResult and onRequestPermissionsResult respectively.
     */
    private final int REQUEST_CHECK_SETTINGS_GPS = 101;
    private final int MY_PERMISSIONS_REQUEST_LOCATION = 102;
    /**
     * Length of the current search text, compared against each account name before the substring
     * test.
     */
    private int textLength=0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Data binding lets the layout bind the view model set below, and setLifecycleOwner lets
        // LiveData in the layout follow this fragment's lifecycle.
        fragmentBdeEnquiryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bde_enquiry, container, false);
        bdeEnquiryViewModel = ViewModelProviders.of(this).get(BdeEnquiryViewModel.class);
        fragmentBdeEnquiryBinding.setBdeEnquiryViewModel(bdeEnquiryViewModel);
        fragmentBdeEnquiryBinding.setLifecycleOwner(this);
        sessionManager = new SessionManager(getContext());
        pbDialog = new PbDialog(getActivity());

        // The hosting activity places profilePhotoDoc in the arguments as a Base64 string, or null
        // when its intent had none.
        if (getArguments() != null) {
            profilePhotoDoc = getArguments().getString("profilePhotoDoc");
            System.out.println("getting_profilePhotoDocSCND " + profilePhotoDoc);
        }

        if (profilePhotoDoc != null) {
            // Decoding failures, such as malformed Base64 raising IllegalArgumentException, are
            // caught and printed, so the screen still opens without the image.
            try {
                byte[] decodedString = Base64.decode(profilePhotoDoc, Base64.DEFAULT);
                Glide.with(getActivity()).load(decodedString).into(fragmentBdeEnquiryBinding.imgCircleProperty);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        fragmentBdeEnquiryBinding.imgbackProperty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the whole hosting activity rather than popping a fragment.
                getActivity().finish();
            }
        });

        // initView runs before any location request in this method, so the list only gets real
        // coordinates if its response arrives after a fix.
        initView();

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Starts as a high-accuracy request every 10 s, and no faster than every 5 s; when
        // permission is already granted, checkLocationSetting replaces it with a balanced-power
        // request with the same intervals.
        locationRequest = LocationRequest.create();

        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(5 * 1000);


        // Either asks for coarse permission, possibly after a rationale dialog, or, if it is
        // already granted, verifies location settings and starts periodic updates.
        checkLocationPermission();
        new GpsUtils(getActivity()).turnGPSOn(new GpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                isGPS = isGPSEnable;
            }
        });

        // A result may hold several locations, and the loop keeps the last non-null one in the
        // list; this path stores coordinates only and does not geocode.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null) {
                    for (Location location : locationResult.getLocations()) {
                        if (location != null) {
                            wayLatitude = location.getLatitude();
                            wayLongitude = location.getLongitude();
                            Log.i(TAG, "latlnglat"+wayLatitude+" lng "+wayLongitude);
                        }
                    }
                }
            }
        };

        // Runs right after checkLocationPermission, so if permission is still missing it makes a
        // second request, for fine and coarse, through the activity.
        getLocation();
        fragmentBdeEnquiryBinding.imgNavigationBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relies on the hosting activity's layout containing a view with id drawer_layout.
                DrawerLayout drawer = (DrawerLayout) getActivity().findViewById(R.id.drawer_layout);
                drawer.openDrawer(Gravity.START);
            }
        });

        return fragmentBdeEnquiryBinding.getRoot();
    }


    private void initView() {
        // Points the listener at this fragment so every adapter built later routes clicks to
        // callClick.
        callFragListenr = this;
        setCustomFont();
        Log.i(TAG, "userRole" + sessionManager.getUserRole());
        // Only roles "B" and "A" fetch the list and show the layout; any other role hides it and
        // sends no request.
        if (sessionManager.getUserRole().equals("B") || sessionManager.getUserRole().equals("A")) {
            callBdeEnquiryReq();
            fragmentBdeEnquiryBinding.layoutBde.setVisibility(View.VISIBLE);
        } else {
            fragmentBdeEnquiryBinding.layoutBde.setVisibility(View.GONE);
        }
    }

    private void callBdeEnquiryReq() {
        // The progress dialog opened here is dismissed in handleBdelistResponse when the LiveData
        // emits.
        pbDialog.startpbDialog();
        bdeEnquiryViewModel.setBdeRequestData(handleBdeReq());
        // The observer is attached only when none is active, so repeated calls do not stack
        // callbacks; it is bound to the activity's lifecycle, not the fragment view's.
        if (!bdeEnquiryViewModel.getFetchBdeResponse().hasActiveObservers())
            bdeEnquiryViewModel.getFetchBdeResponse().observe(getActivity(), new Observer<GetBdeEnquiryResponse>() {
                @Override
                public void onChanged(GetBdeEnquiryResponse getbdeEnquiryResponse) {
                    handleBdelistResponse(getbdeEnquiryResponse);
                }
            });
    }

    private PropertyPojo handleBdeReq() {
        PropertyPojo propertyPojo = new PropertyPojo();
        propertyPojo.setSearchText("6");
        return propertyPojo;
    }

    private void handleBdelistResponse(GetBdeEnquiryResponse getBdeEnquiryResponse) {
        pbDialog.dialogdismiss();
        if (getBdeEnquiryResponse == null) {

        } else if (getBdeEnquiryResponse != null) {
            // A response with null data shows an error toast and leaves the list as it was; a null
            // response only dismisses the dialog.
            if (getBdeEnquiryResponse.getData() != null) {
                initBdeEnquirylistView(getBdeEnquiryResponse.getData());
            } else {
                Toast.makeText(getContext(), "Something went wrong!!" + getBdeEnquiryResponse.getData(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void initBdeEnquirylistView(List<GetBdeEnquiryResponse.BdeDataList> bdeDataList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        fragmentBdeEnquiryBinding.rvBdeEnquiry.setLayoutManager(layoutManager);
        fragmentBdeEnquiryBinding.rvBdeEnquiry.setItemAnimator(new DefaultItemAnimator());
        fragmentBdeEnquiryBinding.rvBdeEnquiry.setHasFixedSize(true);
        getBdeEnquiryResponseList = bdeDataList;
        // The adapter receives the coordinates and address as they are now, so later location
        // updates reach the list only when a new adapter is built.
        getBdeEnquiryAdapter = new GetBdeEnquiryAdapter(getContext(), getBdeEnquiryResponseList, callFragListenr,wayLatitude,wayLongitude,strAddress);
        fragmentBdeEnquiryBinding.rvBdeEnquiry.setAdapter(getBdeEnquiryAdapter);
        fragmentBdeEnquiryBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                System.out.println("before changed");
                fragmentBdeEnquiryBinding.rvBdeEnquiry.setVisibility(View.GONE);

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Filtering runs over the list captured for this response, not over
                // getBdeEnquiryResponseList.
                searchString = fragmentBdeEnquiryBinding.etSearch.getText().toString();
                textLength = searchString.length();
                searchResults.clear();
                fragmentBdeEnquiryBinding.rvBdeEnquiry.setVisibility(View.VISIBLE);

                for (int i3 = 0; i3 < bdeDataList.size(); i3++) {
                    // Names shorter than the query are skipped before the substring test: query
                    // "abc" (3) against "ab" (2) is skipped, while "xabcx" (5) matches after
                    // lowercasing and trimming; an empty query matches every row.
                    if (textLength <= bdeDataList.get(i3).getAccountName().length()) {

                        if (bdeDataList.get(i3).getAccountName().toLowerCase().trim().contains(searchString.toLowerCase().trim())) {
                            searchResults.add(bdeDataList.get(i3));

                        }

                    }
                }

                // A new adapter is created on each keystroke, carrying the coordinates and address
                // of that moment.
                fragmentBdeEnquiryBinding.rvBdeEnquiry.setAdapter(new GetBdeEnquiryAdapter(getContext(), searchResults, callFragListenr,wayLatitude,wayLongitude,strAddress));

            }

            @Override
            public void afterTextChanged(Editable editable) {
                System.out.println("after changed");
            }
        });

    }

    private void callCreateCheckInReq(String enquiryId, String accountId, String bde_name) {
        // The dialog opened here is dismissed in handleCheckinlistResponse.
        pbDialog.startpbDialog();
        bdeEnquiryViewModel.setCheckInRequestData(handleCheckInReq(enquiryId, accountId, bde_name));
        if (!bdeEnquiryViewModel.getFetchCheckInResponse().hasActiveObservers())
            bdeEnquiryViewModel.getFetchCheckInResponse().observe(getActivity(), new Observer<GetCreateCheckInResponse>() {
                @Override
                public void onChanged(GetCreateCheckInResponse getCreateCheckInResponse) {
                    handleCheckinlistResponse(getCreateCheckInResponse);
                }
            });
    }

    /**
     * Builds the check-in body from the session's employee id, the clicked ids, the stored
     * coordinates, and the city and state; bde_name and the Gson JSON string are used only in log
     * output.
     */
    private CreateCheckInDeatPojo handleCheckInReq(String check_enquiryId, String check_accountId, String bde_name) {
        Log.i(TAG, "check_data" + check_enquiryId + bde_name);
        CreateCheckInDeatPojo createCheckInDeatPojo = new CreateCheckInDeatPojo();
        createCheckInDeatPojo.setEmpId(sessionManager.getEmpId());
        createCheckInDeatPojo.setAccountID(check_accountId);
        createCheckInDeatPojo.setEnquiryID(check_enquiryId);
        createCheckInDeatPojo.setLatitude(String.valueOf(wayLatitude));
        createCheckInDeatPojo.setLongitude(String.valueOf(wayLongitude));
        // City and state are joined with no separator, so "Pune" and "Maharashtra" give
        // "PuneMaharashtra".
        createCheckInDeatPojo.setLocation(loc_city + loc_state);
        Log.i(TAG, "request" + createCheckInDeatPojo);
        Gson gson = new Gson();
        String str_convert_obj = gson.toJson(createCheckInDeatPojo);
        Log.i(TAG, "requestdata" + str_convert_obj);
        return createCheckInDeatPojo;
    }

    private void handleCheckinlistResponse(GetCreateCheckInResponse getCreateCheckInResponse) {
        pbDialog.dialogdismiss();
        if (getCreateCheckInResponse == null) {

        } else if (getCreateCheckInResponse != null) {
            if (getCreateCheckInResponse.getData() != null) {
                // The returned id is kept in this fragment and also written to the session through
                // setcheckinId.
                checkIn_data = getCreateCheckInResponse.getData();
                sessionManager.setcheckinId(getCreateCheckInResponse.getData());
                Log.i(TAG, "CheckData!!" + getCreateCheckInResponse.getData());
            } else {
                Toast.makeText(getContext(), "Something went wrong!!" + getCreateCheckInResponse.getData(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void getLocation() {
        // Having either fine or coarse permission is enough to proceed; requesting through the
        // activity sends the result to the activity rather than to this fragment's
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
        } else {
            // With isContinue false, a single cached location is read and geocoded; only if none
            // is cached does it fall back to periodic updates, which store coordinates without
            // geocoding.
            if (isContinue) {
                mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
            } else {
                mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), location -> {
                    if (location != null) {
                        wayLatitude = location.getLatitude();
                        wayLongitude = location.getLongitude();
                        getAddressFromLocation(location.getLatitude(), location.getLongitude());
                    } else {
                        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                    }
                });
            }
        }
    }

    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // This is true after an earlier denial, so the dialog explains first, and its positive
            // button requests again.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showLocationPermissionRequiredAlertDialog();
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            }
        } else {
            checkLocationSetting();
        }
    }

    private void checkLocationSetting() {
        // Replaces the field with the balanced-power request, which startLocationUpdates then
        // uses.
        locationRequest = createLocationRequest();

        final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(getContext());
        // Success means the device settings already satisfy the request; a resolvable failure
        // opens the system dialog, whose result returns to onActivityResult with
        // REQUEST_CHECK_SETTINGS_GPS.
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                Log.i(TAG, "All location settings are satisfied.");
                startLocationUpdates();
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the settings dialog to the user.
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // Launching through the fragment routes the result to this fragment's
                        // onActivityResult.
                        startIntentSenderForResult(resolvable.getResolution().getIntentSender(), REQUEST_CHECK_SETTINGS_GPS, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
            }
        });
    }

    /**
     * The negative button only closes the dialog, leaving the permission unrequested.
     */
    private void showLocationPermissionRequiredAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.dialog_msg_permission_required);
        builder.setPositiveButton(R.string.dialog_btn_give_permission, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.create().show();
    }

    private LocationRequest createLocationRequest() {
        // Assigns the field as well as returning it, so the caller's assignment refers to this
        // same object.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        return locationRequest;
    }

    private void startLocationUpdates() {
        // Uses whatever locationRequest holds at this moment and delivers callbacks on the main
        // thread.
        mFusedLocationClient.requestLocationUpdates(locationRequest,
                locationCallback,
                Looper.getMainLooper());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, for coarse location, is checked, and work starts only while the
        // view exists.
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && getView() != null) {
            // checkLocationSetting starts periodic updates on success, while getLocation also
            // reads and geocodes the cached fix.
            checkLocationSetting();
            getLocation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted settings dialog starts updates; a cancelled one leaves any cached or
        // earlier coordinates in place.
        if (requestCode == REQUEST_CHECK_SETTINGS_GPS && resultCode == Activity.RESULT_OK && getView() != null) {
            startLocationUpdates();
        }
    }

    @Override
    public void onDestroyView() {
        if (mFusedLocationClient != null && locationCallback != null) {
            // Stops the callback from writing into this fragment's fields after its view is gone.
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroyView();
    }

    public void getAddressFromLocation(double wayLatitude, double wayLongitude) {

        System.out.println("LLLLL===>" + wayLatitude + "===>" + wayLongitude);
        Log.i(TAG, "currentlatlnglat"+wayLatitude+"lng"+wayLongitude);

        // Geocoding runs on the calling thread; here that is the success listener of
        // getLastLocation.
        sGCoder = new Geocoder(MyApplication.getAppContext(), Locale.getDefault());
        StringBuilder strMyAddress;
        try {
            sAddress = sGCoder.getFromLocation(wayLatitude, wayLongitude, 1);

            // An empty or null result, or a caught IOException, leaves city, state and address at
            // their previous values.
            if (sAddress != null && sAddress.size() > 0) {
                loc_city = sAddress.get(0).getLocality();
                loc_state = sAddress.get(0).getAdminArea();
                Log.i(TAG, "city_state"+loc_city+loc_state);

                Address returnAddress = sAddress.get(0);
                strMyAddress = new StringBuilder();

                // Only the first address line is kept, plus a newline; if that line is null,
                // strAddress becomes an empty string.
                if (returnAddress.getAddressLine(0) != null) {
                    strMyAddress.append(returnAddress.getAddressLine(0)).append("\n");
                }

                strAddress = strMyAddress.toString();

                System.out.println("strAddress" + strAddress);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private void progressDialog() {
        kProgressHUD = new KProgressHUD(getActivity());
        // A non-cancellable spinner that dims the screen by half; dismissDialog closes it only if
        // one was created.
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    private void dismissDialog() {
        if (kProgressHUD != null) {
            kProgressHUD.dismiss();
        }
    }

    @Override
    public void callClick(String enquiryId, String accountId, String bde_name) {
        // Sends the check-in request and then replaces bdeFrame with PropertyListFragment, so the
        // navigation does not depend on the check-in response.
        callCreateCheckInReq(enquiryId, accountId, bde_name);

        Log.i(TAG, "Bundle " + enquiryId + accountId + bde_name + checkIn_data);

        PropertyListFragment propertyListFragment = new PropertyListFragment();
        FragmentTransaction bdeTransaction = getActivity().getSupportFragmentManager().beginTransaction();

        Bundle bundle = new Bundle();
        bundle.putString("EnquiryId", enquiryId);
        // Coordinates travel as strings; with no fix yet both are "0.0".
        bundle.putString("lat", String.valueOf(wayLatitude));
        bundle.putString("lng", String.valueOf(wayLongitude));
        propertyListFragment.setArguments(bundle);

        bdeTransaction.replace(R.id.bdeFrame, propertyListFragment);
        // The back stack entry lets Back return from the property list to this list.
        bdeTransaction.addToBackStack(null);
        bdeTransaction.commit();
    }

    private void setCustomFont() {
        Typeface font_medium = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Medium.ttf");
        Typeface font_regular = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Regular.ttf");
        Typeface font_bold = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Bold.ttf");
    }

}
