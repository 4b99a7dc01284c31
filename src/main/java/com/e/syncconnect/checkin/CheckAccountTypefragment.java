/*
 * Runs the meeting check-in screen. It shows today's date, tracks the device position through the
 * fused location provider, and opens a check-in dialog once the client-wishing banner is closed.
 * The dialog chains authenticated Retrofit lookups: an account loads its meeting types, a meeting
 * type loads its locations, and a location loads an optional city list, each choice stored in a
 * field that later calls read. The check-in button posts those IDs with wayLatitude/wayLongitude;
 * when the server answers with return flag "Y", the user is asked to confirm and the request is
 * resent with the continue flag. The minutes button instead saves the choice locally and opens
 * MyDialogFragment.
 */
package com.e.syncconnect.checkin;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.Database.DatabaseHelper;
import com.e.syncconnect.Database.Models.CheckinDetials;
import com.e.syncconnect.DialogFragments.MyDialogFragment;
import com.e.syncconnect.Models.AccountIDPojo;
import com.e.syncconnect.Models.AccountIDResponse;
import com.e.syncconnect.Models.CheckInDetailsResponse;
import com.e.syncconnect.Models.CitybyAccountResponse;
import com.e.syncconnect.Models.LocationListResponse;
import com.e.syncconnect.Models.LocationPojo;
import com.e.syncconnect.Models.LstCityByAccountID;
import com.e.syncconnect.MyApplication;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.TimeAdapter;
import com.e.syncconnect.VehicleClickListener;
import com.e.syncconnect.attendance.GPSTracker;
import com.e.syncconnect.meetings.BirthdayAnniversaryActivity;
import com.e.syncconnect.meetings.MetingFragment;
import com.e.syncconnect.pojo.InsertMeetingPojoMom;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.AccountPojo;
import com.e.syncconnect.retrofit.responsemodel.AccountResponse;
import com.e.syncconnect.retrofit.responsemodel.MeetingCheckinResponse;
import com.e.syncconnect.retrofit.responsemodel.VisitTypeResponse;
import com.e.syncconnect.test.PlacesAutoCompleteAdapter;
import com.e.syncconnect.util.GifImageView;
import com.e.syncconnect.util.GpsUtils;
import com.e.syncconnect.util.Validator;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements VehicleClickListener so TimeAdapter rows in showDialog can report the chosen visit
 * type back through vehicleOnClick. Many fields point at views inside the check-in dialog and are
 * rebound each time checkindetailsmethode builds a new dialog. Network callbacks and spinner
 * listeners therefore always write into the most recently opened dialog.
 */
public class CheckAccountTypefragment extends Fragment implements VehicleClickListener, LocationListener {
    private final String TAG = "CheckAccountTypefragment";
    private TextView monthName;
    private Dialog dialog;
    private PbDialog pbDialog;
    private AutoCompleteTextView accountAv, meetingNameAv;
    TextView checkinTimeTv, checkOutTimeTv, dateTv;
    public ImageView imgbackMeeting;
    /**
     * Numeric account ID chosen in the main-screen accountAv suggestions; markAttendance sends it
     * as a string. Integer.parseInt in the item click sets it, so a non-numeric ID from the server
     * would throw there instead.
     */
    int accountID;
    /**
     * When true, location reads start continuous updates instead of a single last-location read.
     * Both getLocationnew and the permission handler test it.
     */
    private boolean isContinue = false;
    /**
     * Set from the GpsUtils callback in onCreateView and set to true in onActivityResult when the
     * GPS_REQUEST result is RESULT_OK.
     */
    private boolean isGPS = false;
    private PopupWindow pwindospeed, pwindocos;
    String UserId;
    public TextView tvCheckindetailfirstp;
    /**
     * Account chosen inside the check-in dialog, which is separate from accountID on the main
     * screen; accountidCIDstring holds the same value as text for requests.
     */
    public int accountIDCID;
    public AutoCompleteTextView accountnameAvCid;
    /**
     * Suggestion list shared by selectAccountType and selectAccountTypecid. Each successful search
     * clears and refills it, so results from one search box replace those of the other. The
     * adapters built on it read this same list.
     */
    private List<AccountResponse.DataItem> itemList = new ArrayList<>();
    /**
     * Visit types appended by selectVisitType and shown by showDialog through TimeAdapter.
     * visitTypeTv opens the picker only when this list is non-empty.
     */
    private List<VisitTypeResponse.DataItem> itemListNew = new ArrayList<>();
    private TextView visitTypeTv;
    private String meetingName;
    /**
     * Set to this in onCreateView and handed to TimeAdapter, so row clicks come back into
     * vehicleOnClick.
     */
    VehicleClickListener vehicleClickListener;
    private LinearLayout lyclose;
    private LinearLayout lywish;
    private TextView txtClose;
    private CardView card_quick;
    private TextView txtWishClient;
    private TextView txtClientbdyMsg;
    /**
     * Last location from fetchLocation. The map-ready callback reads it, and it is always assigned
     * before getMapAsync is called.
     */
    Location currentLocation;
    private Location onlyOneLocation;
    /**
     * Permission request codes: REQUEST_CODE is used by fetchLocation and REQUEST_CODE_PERMISSION
     * by onCreateView. onRequestPermissionsResult acts only on code 1000.
     */
    private static final int REQUEST_CODE = 101;
    /**
     * Compared in onActivityResult; a RESULT_OK result for this code marks GPS as enabled.
     */
    private static final int GPS_REQUEST = 88;
    private static final int REQUEST_CODE_PERMISSION = 2;
    private TextView txtCreatemtng;
    private TextView txtmtngRec;
    private TextView txtWishNow;
    public TextView txtWishNownew, btnaddmom, btnchreckIn;
    SessionManager sessionManager;
    DatabaseHelper databaseHelper;
    /**
     * Position of the current-location marker placed on the embedded map by fetchLocation.
     */
    private LatLng current_loc;
    private TextView txtchekbtn;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    /**
     * Request code that getLocationnew uses when it asks for fine and coarse location together.
     */
    private static final int LOCATION_REQUEST = 90;
    /**
     * Progress bar inside the check-in dialog. selectAccountIDget and checkindetailsservicesget
     * toggle it, so those calls need checkindetailsmethode to have bound it first.
     */
    public ProgressBar progressBar;
    public LinearLayout lnrclosecheckindetailcid;
    public LinearLayout lyclosenew;
    /**
     * Passed to startIntentSenderForResult when location settings need user resolution; its value
     * is the same as REQUEST_CODE.
     */
    private final int REQUEST_CHECK_SETTINGS_GPS = 101;
    /**
     * Request code for the coarse-location requests from checkLocationPermission and its rationale
     * dialog.
     */
    private final int MY_PERMISSIONS_REQUEST_LOCATION = 102;
    FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Coordinate fields in the check-in dialog. getLocationnew fills them from the last known
     * location, so the dialog has to be built before that callback runs.
     */
    public EditText edtlatitude;
    public EditText edtlongitude;
    /**
     * City coordinate fields in the dialog, filled when a city with non-empty coordinates is
     * picked.
     */
    public EditText edt_citylatitude, edt_citylongitude;
    /**
     * Reverse-geocoded address from getAddressFromLocation. It is sent with check-in and
     * attendance requests and saved with minutes entries. It stays null until geocoding first
     * succeeds.
     */
    private String strAddress, addresscheckin;

    GPSTracker gps;
    Geocoder gCoder;
    List<Address> list;
    private LocationManager locationManager;
    private TextView edtaddresscid, city_Address;

    /**
     * Current coordinates, updated by locationCallback and by last-location reads. Both at 0.0 is
     * treated as "no fix" by checkinnewprocess, which refuses to send then.
     */
    private double wayLatitude = 0.0, wayLongitude = 0.0;
    /**
     * Text copies of the coordinates, assigned only on getLocationnew's last-location success path
     * and saved to the local database by the minutes button. They stay null if only continuous
     * updates have run.
     */
    private String stringwayLatitude, stringwayLongitude;
    /**
     * Receives continuous updates for every request made with mFusedLocationClient in this class.
     * onDestroyView unregisters it.
     */
    private LocationCallback locationCallback;
    /**
     * Built with high accuracy in onCreateView. If checkLocationSetting runs,
     * createLocationRequest replaces it with a balanced-power request, and every later update
     * request uses that one.
     */
    private LocationRequest locationRequest;
    private PlacesAutoCompleteAdapter mDepartmentArrayAdapter;
    private AutoCompleteUserAdapter userAdapter;
    private final int REQUEST_FINE_LOCATION = 1234;

    private SearchableSpinner spinnerMeeting;
    private SearchableSpinner spnrmeetingtypelocationcid;
    private SearchableSpinner spinnercityName, spinnerDepartment;
    String mPermission = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * IDs of the selected department and meeting type, written by the spinner listeners and read
     * by check-in, minutes and the location lookups. They stay null until a spinner reports a
     * selection.
     */
    public String reasonDepartment, reasonMeeting;
    public String reasonDepartmentName, reasonMeetingName;
    /**
     * Selected meeting location ID. It is sent with check-in and passed to MyDialogFragment as
     * LocationTypeID.
     */
    public String locationselecttion;
    public String locationselecttionName;
    /**
     * Banner gate: 0 until the wishing banner's close control sets it to 1. The check-in button
     * does nothing but show a toast while it is 0.
     */
    public int positionm = 0;


    /**
     * Spinner positions index these lists directly, because each adapter is built over the same
     * list object the listener reads.
     */
    public List<CheckInDetailsResponse.DataItem> dataDepartment = new ArrayList<>();
    public List<AccountIDResponse.DataItem> dataMeeting = new ArrayList<>();
    public List<LocationListResponse.DataItem> dataMeetingLocation = new ArrayList<>();
    private KProgressHUD kProgressHUD;
    EditText remarksEt;

    /**
     * City selection state sent with every check-in. All values start as empty strings, so a
     * check-in without a city dropdown sends empty city fields. CityDropDownFlag "Y" makes
     * btnchreckIn validate CityID.
     */
    private String CityID = "", CityLongitude = "", CityLatitude = "", CityDropDownFlag = "", CityLocation = "";
    public String accountidCIDstring, accountIDCIDName;
    /**
     * Containers in the check-in dialog. The city dropdown shows only when the server's IsCity
     * flag is "Y", and the coordinate view shows only for a city that has coordinates.
     */
    public LinearLayout liner_cityDropdownView, city_latlongview;
    public String IsContinueCheckIn;
    /**
     * Cities for the chosen account and location, with a "Select" placeholder at position 0 added
     * by citynameAdapterbind.
     */
    private ArrayList<LstCityByAccountID> cityNameArraylist = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets things up in this order: helpers and location clients first, because the permission
        // and settings checks below can start updates on mFusedLocationClient. The views come
        // next, and the font and map setup run after the views they touch are found. The listeners
        // are wired last, with the check-in button as the entry point to the dialog flow.
        View view = inflater.inflate(R.layout.check_account_type_frag, container, false);
        vehicleClickListener = this;
        sessionManager = new SessionManager(getActivity());
        databaseHelper = new DatabaseHelper(getActivity());
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Updates come every 10,000 ms, and 5,000 ms is the fastest the app accepts them when
        // other sources deliver sooner.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000); // 10 seconds
        locationRequest.setFastestInterval(5000); // 5 seconds

        // Checks only coarse location. If it is already granted, this goes straight on to the
        // settings check, which replaces locationRequest and starts updates into locationCallback.
        checkLocationPermission();
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
        Log.i(TAG, "callonCreate");
        txtmtngRec = view.findViewById(R.id.txtmtngRec);
        txtCreatemtng = view.findViewById(R.id.txtCreatemtng);
        txtchekbtn = view.findViewById(R.id.txtchekbtn);
        txtWishClient = view.findViewById(R.id.txtWishClient);
        txtClientbdyMsg = view.findViewById(R.id.txtClientbdyMsg);
        card_quick = view.findViewById(R.id.card_quick);
        txtWishNow = view.findViewById(R.id.txtWishNow);

        imgbackMeeting = view.findViewById(R.id.imgbackMeetings);
        imgbackMeeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The back arrow closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });


        lyclose = view.findViewById(R.id.lyclose);


        lyclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the banner sets positionm to 1 and hides the card, which unlocks the
                // check-in button.
                positionm = 1;
                card_quick.setVisibility(View.GONE);
            }
        });

        lywish = view.findViewById(R.id.lywish);
        lywish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), BirthdayAnniversaryActivity.class);
                startActivity(i);


            }
        });

        pbDialog = new PbDialog(getActivity());
        setCustomFont();
        // Asks for fine location with REQUEST_CODE and returns when neither fine nor coarse is
        // granted. Otherwise it places a map marker at the last known position.
        fetchLocation();
        try {
            // A second fine-location request with its own code. Any exception from the check is
            // only printed.
            if (ActivityCompat.checkSelfPermission(getActivity(), mPermission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{mPermission}, REQUEST_CODE_PERMISSION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        gps = new GPSTracker(getActivity());

        // Turn on GPS if it is not
        GpsUtils gpsUtils = new GpsUtils(getActivity());
        // GpsUtils reports the GPS state asynchronously; only isGPS records it.
        gpsUtils.turnGPSOn(new GpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                isGPS = isGPSEnable;
            }
        });

        // Ignores a null result. Within a batch, each non-null location overwrites the
        // coordinates, so the last one wins. Only wayLatitude/wayLongitude change here; the
        // address and the dialog fields are not refreshed.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        wayLatitude = location.getLatitude();
                        wayLongitude = location.getLongitude();
                    }
                }
            }
        };

        // UserId comes from the fragment arguments when present and is only printed.
        if (getArguments() != null) {
            UserId = getArguments().getString("UserId");
            System.out.println("BBBBB--->" + UserId);
        }

        accountAv = view.findViewById(R.id.accountAv);
        meetingNameAv = view.findViewById(R.id.meetingNameAv);
        remarksEt = view.findViewById(R.id.remarksEt);

        monthName = view.findViewById(R.id.monthName);
        checkinTimeTv = view.findViewById(R.id.checkinTimeTv);
        checkOutTimeTv = view.findViewById(R.id.checkOutTimeTv);
        dateTv = view.findViewById(R.id.dateTv);

        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Regular.ttf");
        dateTv.setTypeface(typeface);
        // "lnum" asks the font for lining numerals so the day digits align with the month text.
        dateTv.setFontFeatureSettings("lnum");

        monthName.setTypeface(typeface);
        monthName.setFontFeatureSettings("lnum");

        // Every text change starts a new selectAccountType request, so typing "abc" sends three
        // searches whose responses each rebuild the suggestions.
        accountAv.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                selectAccountType(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("before changed");
            }

            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("after changed");
            }
        });
        accountAv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                AccountResponse.DataItem item = (AccountResponse.DataItem) parent.getItemAtPosition(position);
                // The selected row's account ID is parsed to int and kept for markAttendance.
                accountID = Integer.parseInt(item.getAccountID());
                System.out.println("getting_AccountID " + accountID);
            }

        });


        // The date is shown in two parts: the pattern "dd-MMM-yyyy hh:mm a" split on "-" gives the
        // day, the month abbreviation, and "yyyy hh:mm a". dateTv shows the day, and monthName
        // shows the month followed by the year and time.
        Date date = Calendar.getInstance().getTime();
        System.out.println("Current time => " + date);
        DateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.getDefault());
        String reportDate = df.format(date);

        String[] split = reportDate.split("-");
        String part1 = split[0];
        String part2 = split[1];
        String part3 = split[2];

        System.out.println("Date==>" + reportDate + "===>" + part1);


        dateTv.setText(part1);
        monthName.setText(part2 + " " + part3);


        view.findViewById(R.id.checkInBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deleteDatafromAllTables runs 400 ms later on the main looper, whether or not the
                // banner check lets the dialog open. The getdetialslast read inside
                // checkindetailsmethode runs synchronously in this same click, so it happens
                // before this delayed delete.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        databaseHelper.deleteDatafromAllTables();
                    }
                }, 400);


                // While the banner is still open (positionm 0), a toast replaces the dialog.
                if (positionm == 0) {
                    Toast.makeText(getActivity(), "Please close client wishing banner", Toast.LENGTH_LONG).show();
                } else {
                    // The order matters: checkindetailsmethode binds edtlatitude, edtlongitude and
                    // edtaddresscid, which getLocationnew's success callback writes into.
                    checkindetailsmethode();
                    getLocationnew();


                }

            }
        });


        return view;
    }

    /**
     * Builds a banner dialog. Its close control just dismisses it, and its wish control dismisses
     * it and opens BirthdayAnniversaryActivity.
     */
    private void wishbannerpopupwindow() {
        final Dialog dialogbanner = new Dialog(getActivity());


        dialogbanner.setContentView(R.layout.wishyourclient_details_main_popup);
        dialogbanner.show();
        txtWishNownew = dialogbanner.findViewById(R.id.txtWishNownew);


        lyclosenew = dialogbanner.findViewById(R.id.lyclosenew);

        lyclosenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogbanner.dismiss();

            }
        });

        txtWishNownew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogbanner.dismiss();
                Intent i = new Intent(getActivity(), BirthdayAnniversaryActivity.class);
                startActivity(i);


            }
        });

    }

    /**
     * Gets the coordinates for the dialog. If neither fine nor coarse location is granted, it asks
     * for both with LOCATION_REQUEST and reads no location in this call. Otherwise it reads the
     * last known location once, or starts continuous updates when isContinue is set.
     */
    private void getLocationnew() {

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
        } else {
            if (isContinue) {
                mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
            } else {
                // The listener is tied to the activity's lifecycle. On a fix, it stores the
                // coordinates as numbers and as text, shows them in the dialog, and
                // reverse-geocodes the address into strAddress and edtaddresscid.
                mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), location -> {
                    if (location != null) {
                        wayLatitude = location.getLatitude();
                        wayLongitude = location.getLongitude();

                        stringwayLatitude = String.valueOf(wayLatitude);
                        stringwayLongitude = String.valueOf(wayLongitude);
                        System.out.println("getting_lat_long_String" + stringwayLatitude + "  :  " + stringwayLongitude);

                        edtlatitude.setText(String.valueOf(wayLatitude));
                        edtlongitude.setText(String.valueOf(wayLongitude));
                        getAddressFromLocation(wayLatitude, wayLongitude);

                    } else {
                        // With no cached location, it falls back to continuous updates. Those set
                        // only wayLatitude/wayLongitude, so the dialog fields, the string copies
                        // and strAddress stay unset.
                        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                    }
                });
            }
        }
    }


    /**
     * Loads the meeting types for the account picked in the dialog and shows the dialog's progress
     * bar meanwhile. A successful non-empty list replaces dataMeeting and rebinds spinnerMeeting,
     * whose selection then starts the location lookup.
     */
    private void selectAccountIDget(String selectAccountIDget) {
        progressBar.setVisibility(View.VISIBLE);

        // Every request in this class clears RetrofitClient.retrofit before it asks ApiUtils for
        // the Api.
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        Call<AccountIDResponse> call = api.getMeetingtypelist("Bearer " + sessionManager.getToken(), new AccountIDPojo(selectAccountIDget));
        call.enqueue(new Callback<AccountIDResponse>() {
            @Override
            public void onResponse(Call<AccountIDResponse> call, Response<AccountIDResponse> response) {
                progressBar.setVisibility(View.GONE);
                Gson gson = new Gson();
                Log.i("", "post submitted to API Vehicle ggg." + gson.toJson(response.body()));
                // Only 200 and 400 are handled. Other codes just hide the progress bar, and a 200
                // with no body throws on body().isSuccess().
                if (response.code() == 200) {

                    boolean status = response.body().isSuccess();
                    Log.i("", "post submitted to API." + status);
                    if (status) {
                        // Clears the account suggestion list as well, although this response
                        // carries meeting types.
                        itemList.clear();

                        if (response.body().getData().size() == 0) {
                            Toast.makeText(getActivity(), "Data not found!!", Toast.LENGTH_SHORT).show();
                        } else {
                            initcheckindetailslistofMeeting(response.body().getData());

                            Log.i(TAG, "res_data" + response.body());
                        }

                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    try {
                        // The 400 body is read as JSON. If "data" or "success" is missing,
                        // getString throws JSONException and the toast on the following lines is
                        // skipped.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String error_data = jObjError.getString("data");
                        jObjError.getString("success");
                        System.out.println("error Data===>" + error_data);
                        Toast.makeText(getActivity(), error_data, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<AccountIDResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // An IOException counts as a network failure and anything else as a conversion
                // failure. Either way, a second generic toast follows, so two toasts appear.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Log.e(TAG, "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Loads the department list for the dialog with the bearer token. Success with data binds
     * spinnerDepartment; every other outcome ends in a toast.
     */
    private void checkindetailsservicesget() {
        progressBar.setVisibility(View.VISIBLE);

        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        Call<CheckInDetailsResponse> call = api.getSalesMeetingDepartmentlistList("Bearer " + sessionManager.getToken());
        call.enqueue(new Callback<CheckInDetailsResponse>() {
            @Override
            public void onResponse(Call<CheckInDetailsResponse> call, Response<CheckInDetailsResponse> response) {
                progressBar.setVisibility(View.GONE);
                Gson gson = new Gson();
                Log.i("nn", "Get to API MeetingDepartment." + gson.toJson(response.body()));
                System.out.println("VVVV---->" + gson.toJson(response.body()));
                if (response.code() == 200) {
                    boolean status = response.body().isSuccess();
                    Log.i("bb", "post submitted to API Eway bill." + status);
                    if (status) {
                        // A successful but empty list shows the server's errorMessage, and the
                        // spinner keeps its previous adapter.
                        if (response.body().getData().size() != 0) {

                            initcheckindetailslistofDepartment(response.body().getData());

                        } else {
                            Toast.makeText(getActivity(), "" + response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(getActivity(), "" + response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.code() == 400) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        // This endpoint's 400 body carries its text under "errorMessage", not
                        // "data" as in the other calls.
                        String error_data = jObjError.getString("errorMessage");
                        jObjError.getString("success");

                        Toast.makeText(getActivity(), "" + error_data, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any other status code shows the code joined to "Error", for example
                    // "500Error".
                    Toast.makeText(getActivity(), response.code() + "Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CheckInDetailsResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                if (t instanceof IOException) {

                    Toast.makeText(getActivity(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {

                    Toast.makeText(getActivity(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();

                }
                Log.e("Consignee Data===>", "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Stores the list that the meeting spinner's listener indexes, then rebuilds the spinner over
     * it.
     */
    private void initcheckindetailslistofMeeting(List<AccountIDResponse.DataItem> data) {
        this.dataMeeting = data;
        spinnerMeeting.setTitle("");
        spinnerMeeting();
    }

    private void initcheckindetailslistofDepartment(List<CheckInDetailsResponse.DataItem> data) {
        this.dataDepartment = data;
        spinnerDepartment.setTitle("");
        spinnerDepartment();
    }


    /**
     * A new adapter is bound each time, over dataDepartment. A selection stores both the
     * department ID and its name for the check-in and minutes requests.
     */
    private void spinnerDepartment() {

        ArrayAdapter<CheckInDetailsResponse.DataItem> adapter2 = new ArrayAdapter<CheckInDetailsResponse.DataItem>(getActivity(), R.layout.simple_spinner_item_new_one, dataDepartment);
        adapter2.setDropDownViewResource(R.layout.simple_spinner_item_new_one);
        spinnerDepartment.setAdapter(adapter2);
        spinnerDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                reasonDepartment = dataDepartment.get(position).getDeptId();
                reasonDepartmentName = dataDepartment.get(position).getDeptName();
                System.out.println("getting_reasonDepartment " + reasonDepartment + "::::::::::" + reasonDepartmentName);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }


    /**
     * Binds dataMeeting to spinnerMeeting. Selecting a type records its ID and name and at once
     * requests the locations for that type.
     */
    private void spinnerMeeting() {

        ArrayAdapter<AccountIDResponse.DataItem> adapter2 = new ArrayAdapter<AccountIDResponse.DataItem>(getActivity(), R.layout.simple_spinner_item_new_one, dataMeeting);
        adapter2.setDropDownViewResource(R.layout.simple_spinner_item_new_one);
        spinnerMeeting.setAdapter(adapter2);
        spinnerMeeting.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                reasonMeeting = dataMeeting.get(position).getMeetingTypeID();
                reasonMeetingName = dataMeeting.get(position).getMeetingTypeName();
                System.out.println("getting_MeetingDropDown" + reasonMeeting + ":::::::::::::::" + reasonMeetingName);
                // Each selection sends a separate location request, and the responses rebuild the
                // location spinner in the order they arrive.
                checkindetailsservicesgetMeetingTypeLocation(reasonMeeting);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

    }

    /**
     * Requests the meeting locations for accountidCIDstring and the given meeting type ID. It has
     * no progress indicator. A successful non-empty list replaces dataMeetingLocation and rebinds
     * spnrmeetingtypelocationcid.
     */
    private void checkindetailsservicesgetMeetingTypeLocation(String Meetingid) {

        // Logs the same request body that is sent below.
        Log.e("checkdata", new Gson().toJson(new LocationPojo(accountidCIDstring, Meetingid)));
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        Call<LocationListResponse> call = api.getLocationDDl("Bearer " + sessionManager.getToken(), new LocationPojo(accountidCIDstring, Meetingid));
        call.enqueue(new Callback<LocationListResponse>() {
            @Override
            public void onResponse(Call<LocationListResponse> call, Response<LocationListResponse> response) {
                Gson gson = new Gson();
                Log.i("", "post API For Meeting Location" + gson.toJson(response.body()));
                if (response.code() == 200) {

                    boolean status = response.body().isSuccess();
                    Log.i("", "post submitted to API." + status);
                    if (status) {
                        if (response.body().getData().size() == 0) {
                            Toast.makeText(getActivity(), "Data not found!!", Toast.LENGTH_SHORT).show();
                        } else {

                            initcheckindetailslistofMeetingLocation(response.body().getData());

                        }

                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String error_data = jObjError.getString("data");
                        jObjError.getString("success");
                        System.out.println("error Data===>" + error_data);
                        Toast.makeText(getActivity(), error_data, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LocationListResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Asks whether the account, meeting type and location need a city, and gets the cities when
     * they do. The IsCity value is stored in CityDropDownFlag, which decides whether btnchreckIn
     * insists on a valid city.
     */
    private void SalesMeetingGetCityByAccountID(String Meetingid, String locationselecttion) {

        Log.e("checkdata", new Gson().toJson(new LocationPojo(accountidCIDstring, Meetingid, locationselecttion)));
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        Call<CitybyAccountResponse> call = api.getCityByAccountID("Bearer " + sessionManager.getToken(), new LocationPojo(accountidCIDstring, Meetingid, locationselecttion));
        call.enqueue(new Callback<CitybyAccountResponse>() {
            @Override
            public void onResponse(Call<CitybyAccountResponse> call, Response<CitybyAccountResponse> response) {

                Gson gson = new Gson();
                Log.i("", "post API For Meeting Location" + gson.toJson(response.body()));
                if (response.code() == 200) {

                    boolean status = response.body().getSuccess();
                    Log.i("", "post submitted to API." + status);

                    if (status) {
                        // The flag is stored before the branch, so the check-in guard applies even
                        // when IsCity is "Y" but the city list comes back empty.
                        CityDropDownFlag = response.body().getData().getIsCity();
                        if (response.body().getData().getIsCity().equals("Y")) {
                            liner_cityDropdownView.setVisibility(View.VISIBLE);

                            // An empty city list leaves the dropdown visible with whatever adapter
                            // it already had.
                            if (response.body().getData().getLstCityByAccountID().size() != 0) {
                                citynameAdapterbind(response.body());
                            }


                        } else {
                            // Hiding the dropdown does not reset CityID or the other city fields,
                            // so they keep the last city chosen.
                            liner_cityDropdownView.setVisibility(View.GONE);
                        }

                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String error_data = jObjError.getString("data");
                        jObjError.getString("success");
                        System.out.println("error Data===>" + error_data);
                        Toast.makeText(getActivity(), error_data, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CitybyAccountResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Stores the list that the location spinner's listener indexes, then rebuilds the spinner over
     * it.
     */
    private void initcheckindetailslistofMeetingLocation(List<LocationListResponse.DataItem> data) {
        this.dataMeetingLocation = data;
        spnrmeetingtypelocationcid.setTitle("");
        spinnerMeetingLocation();
    }


    /**
     * Binds dataMeetingLocation to the location spinner. A selection records the location ID and
     * name, then runs the city lookup with the current reasonMeeting.
     */
    private void spinnerMeetingLocation() {
        ArrayAdapter<LocationListResponse.DataItem> adapterLocation = new ArrayAdapter<LocationListResponse.DataItem>(getActivity(), R.layout.simple_spinner_item_new_one, dataMeetingLocation);
        adapterLocation.setDropDownViewResource(R.layout.simple_spinner_item_new_one);
        spnrmeetingtypelocationcid.setAdapter(adapterLocation);
        spnrmeetingtypelocationcid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                locationselecttion = dataMeetingLocation.get(position).getLocationID();
                locationselecttionName = dataMeetingLocation.get(position).getLocationName();
                System.out.println("getting_MeetingDropDownLocation" + locationselecttion);
                SalesMeetingGetCityByAccountID(reasonMeeting, locationselecttion);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }

    /**
     * Builds a new check-in dialog on every tap, points the shared view fields at its views,
     * starts the department fetch, and wires the account search, minutes, check-in and close
     * controls. The dialog cannot be dismissed by touching outside it.
     */
    private void checkindetailsmethode() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.check_in_details_main_popup);
        dialog.setCanceledOnTouchOutside(false);

        // The dialog is 90% of the screen width: on a 1080 px wide screen that is (int)(1080 ×
        // 0.90) = 972 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background lets the layout's own shape and corners show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.show();

        Typeface typefacece = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Bold.ttf");

        // These assignments replace any views kept from an earlier dialog, so later network
        // callbacks update only this dialog.
        progressBar = dialog.findViewById(R.id.idPBLoading);
        edtlatitude = dialog.findViewById(R.id.edtlatitude);
        edtlongitude = dialog.findViewById(R.id.edtlongitude);

        tvCheckindetailfirstp = dialog.findViewById(R.id.tvCheckindetailfirstp);
        lnrclosecheckindetailcid = dialog.findViewById(R.id.lnrclosecheckindetailcid);
        edtaddresscid = dialog.findViewById(R.id.edtaddresscid);

        spinnerDepartment = dialog.findViewById(R.id.spnrdepartment);
        spinnerMeeting = dialog.findViewById(R.id.spnrmeetingtype);
        spnrmeetingtypelocationcid = dialog.findViewById(R.id.spnrmeetingtypelocationcid);
        spinnercityName = dialog.findViewById(R.id.spinnerCity);
        accountnameAvCid = dialog.findViewById(R.id.accountnameAvCid);

        btnaddmom = dialog.findViewById(R.id.btnaddmomnew1);
        btnchreckIn = dialog.findViewById(R.id.btncheckinnew1);

        edt_citylatitude = dialog.findViewById(R.id.edtcitylatitude);
        edt_citylongitude = dialog.findViewById(R.id.edtcitylongitude);

        liner_cityDropdownView = dialog.findViewById(R.id.linercityDropdownView);
        city_latlongview = dialog.findViewById(R.id.citylatlongview);

        // Tapping the city address switches between two lines and unlimited lines.
        city_Address = dialog.findViewById(R.id.cityAddress);
        city_Address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // tapping toggles between two lines and the full address
                if (city_Address.getMaxLines() == 2) {
                    city_Address.setMaxLines(Integer.MAX_VALUE);
                } else {
                    city_Address.setMaxLines(2);
                }

            }
        });


        edtaddresscid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any limit other than 2, including whatever the layout starts with, collapses to
                // 2 on the tap. So if the layout does not start at 2, the first tap shortens the
                // text.
                if (edtaddresscid.getMaxLines() == 2) {
                    edtaddresscid.setMaxLines(Integer.MAX_VALUE);
                } else {
                    edtaddresscid.setMaxLines(2);
                }
            }
        });

        tvCheckindetailfirstp.setTypeface(typefacece);

        // Runs only after progressBar has been bound from this dialog, because the request toggles
        // it.
        checkindetailsservicesget();


        // Reads the last saved check-in entry for the logged-in employee and only logs it as JSON.
        CheckinDetials listobj = databaseHelper.getdetialslast(sessionManager.getEmpId());

        Log.e("details", new Gson().toJson(listobj));

        // Each keystroke in the dialog's account box sends its own selectAccountTypecid search.
        accountnameAvCid.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                selectAccountTypecid(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("before changed");
            }

            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("after changed");
            }
        });
        // Picking an account stores its ID (as int and as text) and its name. The minutes button
        // is greyed for an account named "Other" (case-insensitive), and the account's meeting
        // types are requested.
        accountnameAvCid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                AccountResponse.DataItem item = (AccountResponse.DataItem) parent.getItemAtPosition(position);
                accountIDCID = Integer.parseInt(item.getAccountID());
                accountidCIDstring = String.valueOf(accountIDCID);
                accountIDCIDName = item.getAccountName();
                System.out.println("getting_accountidCIDstring " + accountidCIDstring + "::::::::" + accountIDCIDName);

                if (accountIDCIDName.equalsIgnoreCase("Other")) {
                    btnaddmom.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gradient_gray_full));
                } else {
                    btnaddmom.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gradient_acceptednew));
                }


                // This starts the dependent chain: meeting types, then locations, then the city
                // check.
                selectAccountIDget(accountidCIDstring);


            }

        });


        // The minutes path needs a picked account and refuses "Other". Otherwise it closes the
        // dialog, saves the current selection locally, and opens MyDialogFragment with the IDs and
        // names as arguments.
        btnaddmom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // accountidCIDstring is set only by the account item click, so typing text without
                // picking a suggestion still shows the mandatory-fields toast.
                if (accountidCIDstring != null && !accountidCIDstring.equals("")) {
                    if (accountIDCIDName.equalsIgnoreCase("Other")) {
                        Toast.makeText(getActivity(), "Minutes of Meetings are not allowed in other account, kindly select account or proceed with checkin.", Toast.LENGTH_SHORT).show();

                    } else {
                        dialog.dismiss();

                        // The saved object carries department, account, meeting type, coordinates
                        // and address, but not the location ID. The location goes only to
                        // MyDialogFragment.
                        boolean IsDataExists = false;

                        CheckinDetials obj = new CheckinDetials();

                        obj.setEmpid(sessionManager.getEmpId());
                        obj.setDeptid(reasonDepartment);
                        obj.setAccountid(accountidCIDstring);
                        obj.setMeetingtypeid(reasonMeeting);
                        obj.setLatitudeid(stringwayLatitude);
                        obj.setLongitudeid(stringwayLongitude);
                        obj.setMeetingtypeidname(reasonMeetingName);
                        obj.setLocationaddress(strAddress);

                        // An existing row is looked for by account, department and meeting type,
                        // so choosing the same three again changes the stored entry rather than
                        // adding a new one.
                        IsDataExists = databaseHelper.ischeckIsDataAlreadyExits(accountidCIDstring, reasonDepartment, reasonMeeting);
                        if (IsDataExists) {
                            // existing entry is updated
                            databaseHelper.updatechekindata(obj);
                        } else {// otherwise a new one is inserted
                            databaseHelper.insertcheckin(obj);
                        }


                        String deptID = reasonDepartment;
                        String AccountID = accountidCIDstring;
                        String AccountIDName = accountIDCIDName;
                        String MeetingTypeID = reasonMeeting;
                        String MeetingTypeIDName = reasonMeetingName;
                        String LocationTypeID = locationselecttion;
                        // No check-in request is made on this path, so CheckinID is passed as an
                        // empty string.
                        String Checkin_ID = "";


                        // MyDialogFragment is shown through the activity's fragment manager, so it
                        // outlives this dialog, which was dismissed above.
                        MyDialogFragment myDialogFragment = new MyDialogFragment();
                        Bundle args = new Bundle();
                        args.putString("DeptID", deptID);
                        args.putString("AccountID", AccountID);
                        args.putString("AccountIDName", AccountIDName);
                        args.putString("MeetingTypeID", MeetingTypeID);
                        args.putString("MeetingTypeIDName", MeetingTypeIDName);
                        args.putString("LocationTypeID", LocationTypeID);
                        args.putString("CheckinID", Checkin_ID);

                        myDialogFragment.setArguments(args);
                        myDialogFragment.show(getActivity().getSupportFragmentManager(), "MyDialogFragment");
                    }
                } else {
                    Toast.makeText(getActivity(), "All Fields Mandatory !!", Toast.LENGTH_LONG).show();
                }

            }
        });


        btnchreckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A city is required only when the last city lookup returned IsCity "Y". Leaving
                // the "Select" placeholder puts CityID at "0", and that is the value
                // Validator.isValidCityId checks.
                if (CityDropDownFlag.equals("Y") && !Validator.isValidCityId(CityID)) {
                    Toast.makeText(requireActivity(), "Please select valid city ", Toast.LENGTH_SHORT).show();
                    return;
                }


                // The dialog closes before the request. The first attempt always sends continue
                // flag "N".
                dialog.dismiss();
                checkinnewprocess("N");

            }
        });


        // Closing sends nothing. The selected IDs stay in the fields until a new dialog's spinners
        // overwrite them.
        lnrclosecheckindetailcid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });


    }


    /**
     * Sends the check-in with the current selections, coordinates, address and city data under the
     * given continue flag ("N" first, "Y" after the user confirms the distance warning). A success
     * either warns about distance or moves to MetingFragment.
     */
    private void checkinnewprocess(String IsContinueCheckIn) {
        // Only both coordinates at exactly 0.0 block the request. Latitude 0.0 with longitude 12.5
        // passes, because the test needs both to be zero.
        if (wayLatitude == 0.0 && wayLongitude == 0.0) {
            Toast.makeText(getActivity(), "Location not available, please try again", Toast.LENGTH_SHORT).show();
            return;
        }
        // The HUD cannot be cancelled by the user. Both onResponse and onFailure dismiss it.
        progressDialog();

        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        // Coordinates go out as wayLatitude/wayLongitude; the check above stops a check-in while
        // they are still 0.0.
        Log.e("checkindata", new Gson().toJson(new InsertMeetingPojoMom(sessionManager.getEmpId(), accountidCIDstring, String.valueOf(wayLatitude), String.valueOf(wayLongitude), strAddress, reasonDepartment, reasonMeeting, locationselecttion, IsContinueCheckIn, CityID, CityLatitude, CityLongitude, CityLocation)));

        // The field order follows the InsertMeetingPojoMom constructor: employee, account,
        // latitude, longitude, address, department, meeting type, location, continue flag, then
        // city ID, latitude, longitude and address.
        Call<MeetingCheckinResponse> call = api.SalesMeetingCheckID_New("Bearer " + sessionManager.getToken(),
                new InsertMeetingPojoMom(sessionManager.getEmpId(), accountidCIDstring, String.valueOf(wayLatitude), String.valueOf(wayLongitude), strAddress, reasonDepartment, reasonMeeting, locationselecttion, IsContinueCheckIn, CityID, CityLatitude, CityLongitude, CityLocation)
        );
        call.enqueue(new Callback<MeetingCheckinResponse>() {
            @Override
            public void onResponse(Call<MeetingCheckinResponse> call, Response<MeetingCheckinResponse> response) {
                dismissDialog();
                Gson gson = new Gson();
                Log.i("Fragment====>", "Consignee Details===>" + gson.toJson(response.body()));

                int code = response.code();
                String message = response.message();

                // On 200 with success and non-null data, return flag "Y" turns the data text into
                // the distance warning. Any other flag shows the text and swaps in MetingFragment.
                if (code == 200) {
                    boolean success = false;

                    if (response.body() != null) {
                        success = response.body().isSuccess();
                    }
                    Log.i("Consignee Data===>", "post submitted to API." + success);
                    if (success) {
                        // A successful response with null data shows nothing and leaves the screen
                        // as it is.
                        if (response.body().getData() != null) {
                            if (response.body().getReturnFlag().equals("Y")) {
                                popupoflocationfar(response.body().getData());
                            } else {
                                Toast.makeText(getActivity(), response.body().getData(), Toast.LENGTH_SHORT).show();
                                replaceFragment(new MetingFragment());
                            }

                        }

                    } else {
                        // On success false, the server's data text is shown after "Error", or just
                        // "Error" when there is no body.
                        Toast.makeText(getActivity(), "Error" + (response.body() != null ? response.body().getData() : ""), Toast.LENGTH_SHORT).show();
                    }
                } else if (code == 400) {
                    // isSuccessful is false for any 400, so this inner block always runs here.
                    if (!response.isSuccessful()) {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            String error_data = jObjError.getString("data");
                            jObjError.getString("success");

                            Toast.makeText(getActivity(), "" + error_data, Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    // Other codes show the code joined to the HTTP message, for example
                    // "503Service Unavailable".
                    Toast.makeText(getActivity(), code + message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MeetingCheckinResponse> call, Throwable t) {
                dismissDialog();
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Log.e("Consignee Data===>", "Buy car - Unable to submit post to API." + t.getMessage());
                // The throwable's message comes before the text; a null message gives
                // "nullSomething went wrong, please try again!".
                Toast.makeText(getActivity(), t.getMessage() + "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Shows the server's distance message in a dialog. Cancel just closes it, and confirming
     * closes it and calls checkinnewprocess("Y").
     */
    private void popupoflocationfar(String message) {
        Dialog dialog1;
        dialog1 = new Dialog(getActivity());
        dialog1.setContentView(R.layout.checkinmom_distancealert_custom_alert_dialog);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the dialog's existing window attributes first, so overriding width, height and
        // gravity leaves the other attributes in place.
        layoutParams.copyFrom(dialog1.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog1.getWindow().setAttributes(layoutParams);
        TextView textView1 = dialog1.findViewById(R.id.tvCheckindetailfirstpAlertmessage);
        // The text is exactly the data string that came back with return flag "Y".
        textView1.setText(message);

        // confirming repeats the check-in with the continue flag set
        TextView okButton = dialog1.findViewById(R.id.okBtnChckAletfar);
        TextView cancelButton = dialog1.findViewById(R.id.cancelBtnChckAletfar);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                checkinnewprocess("Y");

            }
        });

        dialog1.show();
    }


    /**
     * Account search for the dialog's box, through getAccountNameCID. A non-empty result refills
     * itemList and attaches a new PlacesAutoCompleteAdapter to accountnameAvCid.
     */
    private void selectAccountTypecid(String searchString) {
        System.out.println("getting_data_serachaccount " + searchString);


        RetrofitClient.retrofit = null;

        Api api = ApiUtils.getLiveUrl();

        Call<AccountResponse> call = api.getAccountNameCID("Bearer " + sessionManager.getToken(), new AccountPojo(searchString));
        call.enqueue(new Callback<AccountResponse>() {
            @Override
            public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                Gson gson = new Gson();
                Log.i("", "post submitted to API Vehicle ggg." + gson.toJson(response.body()));
                if (response.code() == 200) {

                    boolean status = response.body().isSuccess();
                    Log.i("", "post submitted to API." + status);
                    if (status) {
                        // itemList is cleared only on a successful status. A failed status or
                        // error code leaves the earlier suggestions in place.
                        itemList.clear();

                        if (response.body().getData().size() == 0) {
                            Toast.makeText(getActivity(), "Data not found!!", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.i(TAG, "res_data" + response.body());
                            for (int u = 0; u < response.body().getData().size(); u++) {

                                itemList.add(response.body().getData().get(u));

                            }
                            Log.d("Async Data RemoteData", "Got REMOTE DATA " + response.body().getData().size());
                            // A new adapter wraps itemList on every response. Threshold 2 means
                            // suggestions appear only after at least two characters are typed.
                            mDepartmentArrayAdapter = new PlacesAutoCompleteAdapter(getActivity(), R.layout.activity_text_mtng, itemList);
                            accountnameAvCid.setThreshold(2);
                            accountnameAvCid.setAdapter(mDepartmentArrayAdapter);
                            mDepartmentArrayAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // A successful HTTP call with success false is reported as an invalid
                        // account number.
                        Toast.makeText(MyApplication.getAppContext(), "Please enter valid account no. !!", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    try {

                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String error_data = jObjError.getString("data");
                        jObjError.getString("success");
                        System.out.println("error Data===>" + error_data);
                        Toast.makeText(getActivity(), error_data, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<AccountResponse> call, Throwable t) {

                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {

                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();

                }


                Log.e(TAG, "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Every visibility change, shown or hidden, detaches and re-attaches this fragment while it
     * has a fragment manager. That rebuilds the view, so onCreateView runs again and redoes all
     * its setup and location requests.
     */
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);

        // getFragmentManager is null while the fragment is not attached, and then the rebuild is
        // skipped.
        if (getFragmentManager() != null) {
            getFragmentManager()
                    .beginTransaction()
                    .detach(this)
                    .attach(this)
                    .commit();
            Log.i(TAG, "callisVisibleToUser");
        }
    }

    /**
     * Only logs; no saved state is restored here.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);


        Log.i(TAG, "callrecreate");

    }

    /**
     * Swaps the fragment in R.id.meetingFrame through this fragment's own manager. Nothing happens
     * when it is not attached.
     */
    public void replaceFragment(Fragment someFragment) {
        if (getFragmentManager() != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.meetingFrame, someFragment);
            // commit() schedules the transaction; the swap happens on a later main-thread pass,
            // not inside this call.
            transaction.commit(); // save the changes
        }
    }

    /**
     * Sends an attendance check-in with the main screen's accountID, the given coordinates,
     * strAddress and the current department, meeting and location IDs, with an empty continue
     * flag. PbDialog covers the request, and the response handling matches checkinnewprocess
     * without the distance-warning branch.
     */
    private void markAttendance(String remarks, double latitude, double longitude) {
        pbDialog.startpbDialog();
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        System.out.println("SourceId===>EmpId==>" + sessionManager.getEmpId() + "currentLatitude===>" + latitude + "currentLongitude===>" + longitude
                + "Location" + strAddress + "Remarks===>" + remarksEt.getText().toString() + "Meeting Name==>" + meetingName + "===>" + accountID);
        // This uses the nine-argument InsertMeetingPojoMom, so no city data is sent, and it goes
        // to checkinMeetingMom, not SalesMeetingCheckID_New.
        Call<MeetingCheckinResponse> call = api.checkinMeetingMom(
                "Bearer " + sessionManager.getToken(), new InsertMeetingPojoMom(sessionManager.getEmpId(), String.valueOf(accountID),
                        String.valueOf(latitude), String.valueOf(longitude), strAddress, reasonDepartment, reasonMeeting, locationselecttion, ""));
        call.enqueue(new Callback<MeetingCheckinResponse>() {
            @Override
            public void onResponse(Call<MeetingCheckinResponse> call, Response<MeetingCheckinResponse> response) {
                pbDialog.dialogdismiss();

                Gson gson = new Gson();
                Log.i("Fragment====>", "Consignee Details===>" + gson.toJson(response.body()));

                int code = response.code();
                String message = response.message();

                if (code == 200) {
                    boolean success = false;

                    if (response.body() != null) {
                        success = response.body().isSuccess();
                    }
                    Log.i("Consignee Data===>", "post submitted to API." + success);
                    if (success) {
                        if (response.body().getData() != null) {

                            Toast.makeText(getActivity(), response.body().getData(), Toast.LENGTH_SHORT).show();
                            replaceFragment(new MetingFragment());

                        }

                    } else {
                        Toast.makeText(getActivity(), "Error" + (response.body() != null ? response.body().getData() : ""), Toast.LENGTH_SHORT).show();
                    }
                } else if (code == 400) {
                    if (!response.isSuccessful()) {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            String error_data = jObjError.getString("data");
                            jObjError.getString("success");

                            Toast.makeText(getActivity(), "" + error_data, Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    Toast.makeText(getActivity(), code + message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MeetingCheckinResponse> call, Throwable t) {
                pbDialog.dialogdismiss();
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Log.e("Consignee Data===>", "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(getActivity(), t.getMessage() + "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Creates a new HUD on every call and keeps only the latest in kProgressHUD. dismissDialog
     * closes that one.
     */
    private void progressDialog() {
        kProgressHUD = new KProgressHUD(getActivity());

        // The HUD is a spinning indicator on a light_pink window with "Please wait", and it dims
        // the screen behind it by half (0.5f).
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setWindowColor(getResources().getColor(R.color.light_pink))
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * Does nothing when no HUD has been created yet.
     */
    private void dismissDialog() {
        if (kProgressHUD != null) {
            kProgressHUD.dismiss();

        }
    }

    /**
     * Reverse-geocodes the coordinates on the calling thread; Geocoder.getFromLocation blocks
     * until it returns. On a result it sets strAddress and the dialog's address field. With no
     * result or an IOException, strAddress keeps its previous value.
     */
    public void getAddressFromLocation(double lat, double lng) {
        System.out.println("LLLLL===>" + lat + "===>" + lng);
        gCoder = new Geocoder(MyApplication.getAppContext(), Locale.getDefault());
        try {
            // Asks for at most one result; only the first address is used.
            list = gCoder.getFromLocation(lat, lng, 1);
            if (list != null && list.size() > 0) {
                Address address = list.get(0);

                StringBuilder sb = new StringBuilder();
                if (address.getAddressLine(0) != null) {
                    sb.append(address.getAddressLine(0)).append("\n");
                }

                strAddress = sb.toString();
                System.out.println("strAddress" + strAddress);

                // edtaddresscid is null until a check-in dialog has been built, so only strAddress
                // is updated before that.
                if (edtaddresscid != null) edtaddresscid.setText(strAddress);
            }

        } catch (IOException e) {

            // Geocoder reports service or network trouble as an IOException, and this only prints
            // it.
            e.printStackTrace();

        }
    }

    /**
     * Account search for the main-screen box through getAccountName. Results refill itemList and
     * attach a new adapter with threshold 2 to accountAv.
     */
    private void selectAccountType(String searchString) {

        RetrofitClient.retrofit = null;

        Api api = ApiUtils.getLiveUrl();

        Call<AccountResponse> call = api.getAccountName("Bearer " + sessionManager.getToken(), new AccountPojo(searchString));
        call.enqueue(new Callback<AccountResponse>() {
            @Override
            public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                Gson gson = new Gson();
                Log.i("", "post submitted to API Vehicle ggg." + gson.toJson(response.body()));
                if (response.code() == 200) {

                    boolean status = response.body().isSuccess();
                    Log.i("", "post submitted to API." + status);
                    if (status) {
                        itemList.clear();

                        if (response.body().getData().size() == 0) {
                            Toast.makeText(getActivity(), "Data not found!!", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.i(TAG, "res_data" + response.body());
                            for (int u = 0; u < response.body().getData().size(); u++) {
                                itemList.add(response.body().getData().get(u));
                            }
                            Log.d("Async Data RemoteData", "Got REMOTE DATA " + response.body().getData().size());
                            mDepartmentArrayAdapter = new PlacesAutoCompleteAdapter(getActivity(), R.layout.activity_text_mtng, itemList);
                            accountAv.setThreshold(2);
                            accountAv.setAdapter(mDepartmentArrayAdapter);
                            mDepartmentArrayAdapter.notifyDataSetChanged();
                        }

                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    try {
                        // The 400 text is read from "data" and shown through the application
                        // context. A missing error body or key ends in one of the catches below,
                        // with no toast.
                        String error_data = new JSONObject(response.errorBody().string()).getString("data");
                        Toast.makeText(MyApplication.getAppContext(), String.valueOf(error_data), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        // Also catches the NullPointerException thrown when errorBody() is null.
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // Other status codes get a generic retry toast.
                        Toast.makeText(MyApplication.getAppContext(), "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                    } catch (NullPointerException e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<AccountResponse> call, Throwable t) {

                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {

                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();

                }


                Log.e(TAG, "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Loads the visit types with PbDialog showing and appends them to itemListNew, which backs the
     * showDialog picker. A 400 response is parsed but shows no message.
     */
    private void selectVisitType() {
        pbDialog.startpbDialog();
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();

        Call<VisitTypeResponse> call = api.visitType("Bearer " + sessionManager.getToken());
        call.enqueue(new Callback<VisitTypeResponse>() {
            @Override
            public void onResponse(Call<VisitTypeResponse> call, Response<VisitTypeResponse> response) {
                pbDialog.dialogdismiss();
                Gson gson = new Gson();
                Log.i("Fragment Dashboard====>", "Consignee Details===>" + gson.toJson(response.body()));

                int code = response.code();
                String message = response.message();

                // The visit types are added only on 200 with success true and non-null data. Any
                // other case shows a toast, except 400.
                if (code == 200) {
                    boolean success = false;

                    if (response.body() != null) {
                        success = response.body().isSuccess();
                    }
                    Log.i("Consignee Data===>", "post submitted to API." + success);
                    if (success) {
                        if (response.body().getData() != null) {
                            // Items are appended to what is already in itemListNew; the list is
                            // not cleared first.
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                itemListNew.add(response.body().getData().get(i));
                            }
                            System.out.println("Date Visit Type" + itemList.size());

                        }

                    } else {
                        Toast.makeText(getActivity(), "Error" + (response.body() != null ? response.body().getData() : ""), Toast.LENGTH_SHORT).show();
                    }
                } else if (code == 400) {
                    if (!response.isSuccessful()) {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            // These reads only throw when the keys are missing, and then the
                            // exception is printed.
                            jObjError.getString("data");
                            jObjError.getString("success");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    Toast.makeText(getActivity(), code + message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VisitTypeResponse> call, Throwable t) {
                pbDialog.dialogdismiss();
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Log.e("Consignee Data===>", "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(getActivity(), t.getMessage() + "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Builds the visit-type picker and assigns it to the shared dialog field, which vehicleOnClick
     * dismisses after a row is chosen.
     */
    private void showDialog() {
        dialog = new Dialog(getActivity());
        // Not cancelable, so back or an outside touch does not close it; only btn_dialog2 or a row
        // choice does.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.meeting_dialog);

        TextView btnDialog22 = dialog.findViewById(R.id.btn_dialog2);
        // The local copy keeps the close button tied to this dialog even if a later call replaces
        // the dialog field.
        Dialog finalDialog = dialog;
        btnDialog22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finalDialog.dismiss();
            }
        });

        RecyclerView time_list = dialog.findViewById(R.id.time_list);

        // TimeAdapter gets itemListNew and this fragment as listener, so a row tap reaches
        // vehicleOnClick.
        time_list.setAdapter(new TimeAdapter(getActivity(), itemListNew, vehicleClickListener));
        time_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        time_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        dialog.show();
    }

    /**
     * Shows a full-screen attendance popup with the given coordinates, the geocoded address, a
     * remarks box and a visit-type picker. OK sends markAttendance with those coordinates and
     * closes the popup; Cancel only closes it.
     */
    private void popUp(double watLat, double wayLong) {
        View popupView;
        float dpWidth;
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dpWidth = getActivity().getResources().getDisplayMetrics().density;

        popupView = layoutInflater.inflate(R.layout.checkin_call_popup_layout, null);

        // The fourth argument makes the popup focusable, so it gets key input for the remarks box
        // and closes on back.
        pwindospeed = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pwindospeed.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        final GifImageView gifImageView1;
        gifImageView1 = popupView.findViewById(R.id.GifImageView);
        gifImageView1.setGifImageResource(R.drawable.location_with_bg);


        // This local remarks box is separate from the remarksEt field; the OK button reads this
        // one.
        EditText remarksEt = popupView.findViewById(R.id.remarksEt);
        visitTypeTv = popupView.findViewById(R.id.visitTypeTv);
        TextView latTv = popupView.findViewById(R.id.latTv);
        TextView longTv = popupView.findViewById(R.id.longTv);
        TextView addrTv = popupView.findViewById(R.id.addrTv);
        TextView driverDetailsTv = popupView.findViewById(R.id.driverDetailsTv);
        TextView txtAdd = popupView.findViewById(R.id.txtAdd);
        Typeface typefacece = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_SemiBold.ttf");

        Typeface typefacecere = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Regular.ttf");

        driverDetailsTv.setTypeface(typefacece);
        remarksEt.setTypeface(typefacecere);
        txtAdd.setTypeface(typefacecere);
        addrTv.setTypeface(typefacecere);


        Button button = popupView.findViewById(R.id.refreshLocation);

        // Starts filling itemListNew in the background. Tapping the visit type before the response
        // arrives shows "No Meeting found!!".
        selectVisitType();

        String lat = "Lattitude - " + watLat;
        String lon = "Longitude - " + wayLong;
        // Runs before addrTv is set so the text uses this location's address. If geocoding fails,
        // the previous strAddress shows, or "Address -null" when there was none.
        getAddressFromLocation(watLat, wayLong);

        // Six decimals in the default locale: 12.3456789 shows as "12.345679", and some locales
        // use a comma as the separator.
        latTv.setText(String.format("Lattitude - %.6f", watLat));
        longTv.setText(String.format("Longitude - %.6f", wayLong));
        Log.i(TAG, "latLng" + watLat + wayLong);
        addrTv.setText("Address -" + strAddress);

        visitTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens only when at least one visit type has been loaded.
                if (itemListNew.size() == 0 && itemListNew.isEmpty()) {
                    Toast.makeText(getActivity(), "No Meeting found!!", Toast.LENGTH_SHORT).show();

                } else {
                    showDialog();
                }


            }
        });
        TextView okBtn = popupView.findViewById(R.id.okBtn);
        TextView cancelBtn = popupView.findViewById(R.id.cancelBtn);
        okBtn.setTypeface(typefacece);
        cancelBtn.setTypeface(typefacece);


        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwindospeed.dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The coordinates sent are the ones this popup was opened with, not any newer
                // reading from the location callback.
                markAttendance(remarksEt.getText().toString(), watLat, wayLong);
                pwindospeed.dismiss();
            }
        });

    }

    /**
     * Called by TimeAdapter with the chosen visit type. It shows the type, stores it in the
     * session, keeps it as meetingName for markAttendance's log, and closes the picker. It depends
     * on showDialog having set the dialog field.
     */
    @Override
    public void vehicleOnClick(String item) {
        visitTypeTv.setText(item);
        sessionManager.setSelectionTime(item);
        meetingName = item;
        dialog.dismiss();
    }

    /**
     * Only request code 1000 is acted on; other codes go to the superclass alone.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A grant starts continuous updates, or reads the last location and opens the
            // attendance popup when isContinue is false. A denial shows a toast.
            case 1000: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (isContinue) {
                        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);

                    } else {
                        // The listener is tied to the activity's lifecycle. A fix stores the
                        // coordinates and opens popUp; no cached fix falls back to continuous
                        // updates and no popup.
                        mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), location -> {
                            if (location != null) {
                                wayLatitude = location.getLatitude();
                                wayLongitude = location.getLongitude();
                                popUp(location.getLatitude(), location.getLongitude());

                            } else {
                                mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                            }
                        });
                    }
                } else {
                    Toast.makeText(getActivity(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Only GPS_REQUEST is handled, and only RESULT_OK changes isGPS; a cancelled result leaves it
     * as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case GPS_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    isGPS = true;
                }
                break;
        }
    }

    /**
     * Checks coarse location. If it is missing, an explanation dialog is shown when the system
     * says a rationale is due, otherwise it is requested directly. If it is granted, the location
     * settings check runs next.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // shouldShowRequestPermissionRationale is true after the user has denied once without
            // choosing not to be asked again.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showLocationPermissionRequiredAlertDialog();

            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }

        } else {
            checkLocationSetting();
        }
    }

    /**
     * Checks the device location settings against the current request. If they match, updates
     * start. If the settings can be resolved, the system's resolution screen opens and its result
     * comes back with REQUEST_CHECK_SETTINGS_GPS. Other failures are ignored.
     */
    private void checkLocationSetting() {
        // Replaces the shared request with the balanced-power one before building the settings
        // check; the return value is not used.
        createLocationRequest();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(getContext());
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
                // Only ResolvableApiException offers a resolution screen. A SendIntentException
                // from opening it is swallowed.
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // The fragment's startIntentSenderForResult sends the result to this
                        // fragment's onActivityResult.
                        startIntentSenderForResult(resolvable.getResolution().getIntentSender(),
                                REQUEST_CHECK_SETTINGS_GPS,
                                null,
                                0,
                                0,
                                0,
                                null);
                    } catch (IntentSender.SendIntentException sendEx) {
                    }
                }
            }
        });
    }

    /**
     * The positive button asks for coarse location again with MY_PERMISSIONS_REQUEST_LOCATION; the
     * negative button closes the dialog and does nothing else.
     */
    private void showLocationPermissionRequiredAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.dialog_msg_permission_required);
        builder.setPositiveButton(R.string.dialog_btn_give_permission,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                                MY_PERMISSIONS_REQUEST_LOCATION);
                    }
                });
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.create().show();
    }

    /**
     * Replaces the shared locationRequest with a balanced-power request at a 10,000 ms interval
     * and 5,000 ms fastest interval, and returns that same object.
     */
    private LocationRequest createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        return locationRequest;

    }

    /**
     * Updates arrive on the main looper in locationCallback until onDestroyView removes them.
     */
    private void startLocationUpdates() {
        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    /**
     * Places a marker on the child map at the last known position. With no fine or coarse
     * permission it asks for fine and returns; a null last location shows no marker.
     */
    private void fetchLocation() {

        // Stops only when both are missing; coarse alone is enough to read the last location.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat
                .checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            return;
        }
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    currentLocation = location;
                    // The map is a child fragment in this fragment's layout. Without it,
                    // currentLocation is still set but no marker is placed.
                    SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
                    if (supportMapFragment != null) {
                        // this::onMapReady refers to the anonymous listener's own private method
                        // below, not to a fragment method.
                        supportMapFragment.getMapAsync(this::onMapReady);
                    }
                }
            }

            // Reads currentLocation, which is always set just before getMapAsync, so it is
            // non-null here.
            private void onMapReady(GoogleMap googleMap) {
                Log.i(TAG, "check_LatLng" + currentLocation.getLatitude() + " " + currentLocation.getLongitude());
                current_loc = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions().position(current_loc)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_current_loc));
                googleMap.addMarker(markerOptions);
                // Zoom 15 is street-level detail, centred on the marker.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(current_loc, 15));

            }
        });


    }

    /**
     * Required by LocationListener. Nothing in this class registers this fragment as a listener,
     * so updates go through locationCallback instead.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    /**
     * Fills the city dropdown from the response with a "Select" placeholder first. A selection
     * copies that city's ID, coordinates and address into the fields sent at check-in, and shows
     * or hides the coordinate view.
     */
    private void citynameAdapterbind(CitybyAccountResponse response) {
        cityNameArraylist.clear();
        // Empties the previous list, then takes the response's city list as the new one.
        cityNameArraylist = (ArrayList<LstCityByAccountID>) response.getData().getLstCityByAccountID();
        LstCityByAccountID item = new LstCityByAccountID();
        item.setCityDesc("Select");
        item.setCityID("0");
        item.setAddress("");
        item.setLatitude("");
        item.setLongitude("");
        item.setSlNo("0");
        // Because the placeholder sits at index 0, the server's first city is at spinner position
        // 1, and position 0 gives CityID "0" with empty coordinates.
        cityNameArraylist.add(0, item);
        spinnercityName.setTitle("");
        if (cityNameArraylist.size() != 0) {
            ArrayAdapter<LstCityByAccountID> adapterLocationCity = new ArrayAdapter<LstCityByAccountID>(getActivity(), R.layout.checked_item, cityNameArraylist);
            adapterLocationCity.setDropDownViewResource(R.layout.checked_item);
            spinnercityName.setAdapter(adapterLocationCity);
            spinnercityName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Position indexes cityNameArraylist directly, so the placeholder and the
                    // cities are read the same way.
                    CityID = cityNameArraylist.get(position).getCityID();
                    CityLongitude = cityNameArraylist.get(position).getLongitude();
                    CityLatitude = cityNameArraylist.get(position).getLatitude();

                    // The non-short-circuit & evaluates both equals calls and gives the same
                    // result as &&. With both empty, as for the placeholder, the view hides and
                    // CityLocation keeps whatever the last city set.
                    if (CityLatitude.equals("") & CityLongitude.equals("")) {
                        city_latlongview.setVisibility(View.GONE);
                        return;
                    }
                    city_latlongview.setVisibility(View.VISIBLE);

                    // Each field shows the selected city's own values; String.valueOf turns a null
                    // value into the text "null".
                    edt_citylatitude.setText(String.valueOf(cityNameArraylist.get(position).getLatitude()));
                    edt_citylongitude.setText(String.valueOf(cityNameArraylist.get(position).getLongitude()));
                    city_Address.setText(String.valueOf(cityNameArraylist.get(position).getAddress()));

                    // CityLocation is the address sent as the last InsertMeetingPojoMom field at
                    // check-in.
                    CityLocation = cityNameArraylist.get(position).getAddress();


                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

            });

        }
    }

    /**
     * Applies SemiBold, Regular and Bold faces to the main-screen texts. It has to run after those
     * views are found in onCreateView, or the setTypeface calls throw.
     */
    private void setCustomFont() {

        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_SemiBold.ttf");
        Typeface typeface10 = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Regular.ttf");
        Typeface typeface1 = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Bold.ttf");
        txtmtngRec.setTypeface(typeface10);
        txtCreatemtng.setTypeface(typeface10);
        txtchekbtn.setTypeface(typeface);
        txtWishNow.setTypeface(typeface10);
        txtClientbdyMsg.setTypeface(typeface10);
        txtWishClient.setTypeface(typeface);
    }

    /**
     * Only logs, with the same tag text that onResume uses.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "callonResume");
    }


    /**
     * Starts the rotate animation on the banner card again on every resume, even after the banner
     * has been hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_picture);
        card_quick.startAnimation(animation);
        Log.i(TAG, "callonResume");
    }

    /**
     * Stops the updates before the view goes away. Every requestLocationUpdates call here uses
     * locationCallback, so this one removal covers both request paths.
     */
    @Override
    public void onDestroyView() {
        if (mFusedLocationClient != null && locationCallback != null) {
            // One-shot getLastLocation reads need no removal; only the continuous updates are
            // stopped here.
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroyView();
    }

}
