/*
 * Shows the signed-in employee's attendance screen and submits a check-in or check-out with the
 * device's coordinates and a geocoded address. On view creation it asks AttendanceViewModel for
 * the month attendance record with month "CM", and the observed response decides which of the two
 * buttons are enabled and sets IsDetainedExec. A button tap reads the last known fused location,
 * opens a confirmation dialog, and on confirm either posts attendance directly (work location
 * "Home") or first calls a location-verification endpoint and posts only when it reports success.
 * The coordinates, the geocoded address and the chosen consignee live in fields shared by the
 * dialogs, the verification callback and the attendance request. After a successful post a result
 * dialog closes itself after 1.5 s and the screen is replaced by HomeNewFragment.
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
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.attendance.AttendanceViewModel;
import com.e.syncconnect.databinding.CheckinMarkattendanceFragBinding;
import com.e.syncconnect.fragments.HomeNewFragment;
import com.e.syncconnect.pojo.InsertAttendacePojo;
import com.e.syncconnect.pojo.LocationVerification;
import com.e.syncconnect.pojo.MonthAttendancePojo;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.AccountPojo;
import com.e.syncconnect.retrofit.responsemodel.AccountResponse;
import com.e.syncconnect.retrofit.responsemodel.InsertAttendaceResponse;
import com.e.syncconnect.retrofit.responsemodel.LocationVerificationResponse;
import com.e.syncconnect.retrofit.responsemodel.MonthAttendanceResponse;
import com.e.syncconnect.test.PlacesAutoCompleteAdapter;
import com.e.syncconnect.util.GifImageView;
import com.e.syncconnect.util.GpsUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import eightbitlab.com.blurview.BlurView;

import java.io.IOException;
import java.text.ParseException;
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
 * Registered as the map callback for the map child fragment. The LocationListener and
 * GoogleApiClient callbacks are implemented here, but the check-in flow reads positions through
 * FusedLocationProviderClient and locationCallback instead.
 */
public class CheckinMarkAttendanceFragment extends Fragment implements OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    TextView txtName;
    RelativeLayout RelativeLayout;
    private String employeeName, UserId;
    FusedLocationProviderClient fusedLocationProviderClient;
    Location currentLocation;
    private LatLng current_loc;
    private static final int REQUEST_CODE = 101;
    FragmentManager childfragment;
    private GoogleMap mMap;
    Marker mCurrLocationMarker;
    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    /**
     * Latest known coordinates, written by getLocation, by locationCallback and by the
     * getLastLocation listener. They start at 0.0, so anything that reads them before a fix
     * arrives sees (0,0). The attendance post made after a successful verification sends these
     * fields, not the coordinates shown in the dialog, so a location update that lands in between
     * changes what is sent.
     */
    private double wayLatitude = 0.0, wayLongitude = 0.0;
    private static final int LOCATION_REQUEST = 90;
    private static final int GPS_REQUEST = 88;
    private final String TAG = "CheckinMarkAttendanceFragment";
    /**
     * Every button tap sets this to false, so getLocation takes the one-shot getLastLocation
     * branch. When it is true, getLocation only starts continuous updates and never opens a
     * dialog.
     */
    private boolean isContinue = false;
    /**
     * Set from the GpsUtils listener in onCreateView and from a RESULT_OK on GPS_REQUEST in
     * onActivityResult.
     */
    private boolean isGPS = false;
    private PlacesAutoCompleteAdapter mDepartmentArrayAdapter;
    final private int AUTOCOMPLETE_REQUEST_CODE = 100;
    private final int REQUEST_CHECK_SETTINGS_GPS = 101;
    private final int MY_PERMISSIONS_REQUEST_LOCATION = 102;
    /**
     * Replaced wholesale by the list from each month-attendance response.
     */
    List<MonthAttendanceResponse.DataItem> checkIndata = new ArrayList<>();
    // Location
    private String strAddress;
    Geocoder gCoder;
    List<Address> list;
    private BlurView blurView;
    private TextClock tClock;
    TextView checkinLocatinTv, checkOutTimeTv, checkinTimeTv, CheckOutLocation;

    final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.CAMERA
    };
    SessionManager sessionManager;
    private KProgressHUD kProgressHUD;
    View root;
    private PbDialog pbLogin;
    AttendanceViewModel attendanceViewModel;
    CheckinMarkattendanceFragBinding checkinMarkattendanceFragBinding;
    /**
     * Empty until the month-attendance response arrives. The value "Y" shows the consignee picker
     * in both dialogs and makes choosing a consignee mandatory before verification. Any other
     * value hides the picker and skips that check.
     */
    public String IsDetainedExec = "";

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; the
     * employee name and id arrive through getArguments instead.
     */
    public CheckinMarkAttendanceFragment() {
        // Required empty public constructor
    }

    /**
     * Order matters here. Binding and the view model come first, then the location request, the
     * permission and settings check, the GPS prompt and the location callback. After that come the
     * month-attendance request, the date label, a silent location prefetch, the button listeners,
     * the fonts and the map. The binding root is returned as the fragment's view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data binding inflates the layout. setLifecycleOwner lets LiveData expressions in the
        // layout refresh while this fragment is active.
        checkinMarkattendanceFragBinding = DataBindingUtil.inflate(inflater, R.layout.checkin_markattendance_frag, container, false);
        attendanceViewModel = ViewModelProviders.of(this).get(AttendanceViewModel.class);
        checkinMarkattendanceFragBinding.setAttendanceViewModel(attendanceViewModel);
        checkinMarkattendanceFragBinding.setLifecycleOwner(this);
        sessionManager = new SessionManager(getActivity());
        pbLogin = new PbDialog(getActivity());

        // Both arguments are optional and stay null without a bundle. The displayed name is taken
        // from SessionManager, not from employeeName.
        if (getArguments() != null) {
            employeeName = getArguments().getString("employeeName");
            UserId = getArguments().getString("UserId");
        }
        Log.i(TAG, "employee" + employeeName);
        Log.i(TAG, "check_loc" + sessionManager.getWorkLocation());
        // High-accuracy request with a 10 s interval and a 5 s fastest interval. When coarse
        // permission is already granted, checkLocationPermission just below goes on to
        // checkLocationSetting, which replaces this object with a balanced-power request. In that
        // case the request actually used afterwards is the balanced one.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(5 * 1000);

        checkLocationPermission();

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());

        checkinMarkattendanceFragBinding.txtName.setText(sessionManager.getEmpName());
        // GpsUtils reports the GPS state through the listener, which only stores it in isGPS.
        new GpsUtils(getActivity()).turnGPSOn(new GpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                isGPS = isGPSEnable;
            }
        });
        // Each delivered batch is scanned in order and every non-null fix overwrites
        // wayLatitude/wayLongitude, so the last fix in the batch wins. The callback never opens a
        // dialog. When a tap falls back to location updates because no last location was cached,
        // the dialog appears only on a later tap.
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
                        Log.i(TAG, "latlnglat" + wayLatitude + " lng " + wayLongitude);
                    }
                }
            }
        };


        // Starts the progress dialog and the month-attendance request;
        // handleFetchAttendanceistResponse closes the dialog and sets the button states when the
        // observed response arrives.
        callAttendanceList("CM");


        Date c = Calendar.getInstance().getTime();

        // Formats today as dd-MMM-yyyy in the default locale, splits it on "-" into day, month
        // abbreviation and year, and joins them with spaces. The three-way split relies on the
        // localized month abbreviation containing no dash.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String formattedDate = df.format(c);

        String[] split = formattedDate.split("-");
        String datee = split[0];
        String mothh = split[1];
        String year = split[2];
        System.out.println("Date==>" + formattedDate + "===>"+datee+"===>"+mothh+"===>"+year);
        checkinMarkattendanceFragBinding.txtDateTime.setText(datee+" "+mothh+" "+year);

        // Flag "0" matches neither dialog branch in getLocation, so this call only fills
        // wayLatitude/wayLongitude from the cached location, or starts updates. If neither
        // location permission is held, it triggers the permission request instead.
        getLocation("0");
        // A tap is refused with a toast while airplane mode is on. Otherwise flag "1" makes
        // getLocation open the check-in dialog once a last location is available.
        checkinMarkattendanceFragBinding.mCheckinTv.setOnClickListener(view -> {
            isContinue = false;
            if (isAirplaneModeOn(getContext())) {
                Toast.makeText(getContext(), "please disable Airplane Mode", Toast.LENGTH_SHORT).show();
            } else {
                getLocation("1");
            }

        });
        // Same as check-in, but flag "2" opens the check-out dialog.
        checkinMarkattendanceFragBinding.txtCheckOut.setOnClickListener(view -> {
            isContinue = false;
            if (isAirplaneModeOn(getContext())) {
                Toast.makeText(getContext(), "please disable Airplane Mode", Toast.LENGTH_SHORT).show();
            } else {
                getLocation("2");
            }

        });

        setCustomFont();
        // The map fragment is looked up in this fragment's child manager. Its marker is placed at
        // wayLatitude/wayLongitude as they stand when the map loads, which can still be the
        // initial 0.0 values because the getLastLocation call above is asynchronous.
        SupportMapFragment mapFrag = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFrag.getMapAsync(this::onMapReady);
        Log.i(TAG, "tclock" + checkinMarkattendanceFragBinding.tclock.getText());
        return checkinMarkattendanceFragBinding.getRoot();

    }

    /**
     * Swaps the fragment shown in R.id.contentFrame through the manager that holds this fragment.
     * It does nothing when getFragmentManager() returns null, which happens once the fragment is
     * no longer attached.
     */
    public void replaceFragment(Fragment fragment) {
        if (getFragmentManager() != null) {
            FragmentTransaction fragmentTransaction =
                    getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.contentFrame, fragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Posts the attendance record with the employee id, the given coordinates, the last geocoded
     * strAddress, an empty string and the current consigneeID, authorised with the session token
     * as a Bearer header. The same request is sent for check-in and check-out; the body carries no
     * field that tells them apart.
     */
    private void markAttendance(String usr, double currentLatitude, double currentLongitude) {
        pbLogin.startpbDialog();
        // Clears the static RetrofitClient.retrofit field before ApiUtils.getLiveUrl() supplies
        // the service. Every request in this class follows the same order.
        RetrofitClient.retrofit = null;
        Api service = ApiUtils.getLiveUrl();
        System.out.println ("RequestConsigneeID" + consigneeID);
        System.out.println("SourceId===>EmpId==>" + sessionManager.getEmpId() + "currentLatitude===>" +currentLatitude
                + "currentLongitude===>" + currentLongitude + "Location"+strAddress);
        Log.i(TAG, "empId"+sessionManager.getEmpId());
        Log.i(TAG, "clatlng"+currentLatitude+" "+currentLongitude+" "+strAddress+" "+sessionManager.getEmpId());
        Call<InsertAttendaceResponse> call = service.insertAttendance("Bearer " + sessionManager.getToken()
                , new  InsertAttendacePojo(sessionManager.getEmpId(),currentLatitude,currentLongitude,strAddress,"",consigneeID));
        call.enqueue(new Callback<InsertAttendaceResponse>() {
            @Override
            public void onResponse(Call<InsertAttendaceResponse> call, Response<InsertAttendaceResponse> response) {
                // The progress dialog is closed first, so it goes away on every response path,
                // including error codes.
                pbLogin.dialogdismiss();

                Log.i(TAG, "attendance"+new Gson().toJson(response.body()));
                String calledmessage = response.message();
                if (response.code() == 200) {
                    boolean status = true;
                    if (response.body() != null) {
                        status = response.body().isSuccess();
                        // A small dialog shows the server's data text in the Raleway regular font
                        // loaded from the app assets.
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.setContentView(R.layout.blank_dialog);
                        dialog.setTitle(response.body().getData());
                        dialog.show();
                        Typeface font = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Regular.ttf");
                        TextView textView = (TextView) dialog.findViewById(R.id.txtcheckIn);
                        textView.setTypeface(font);
                        textView.setText(response.body().getData());

                        // The runnable closes the dialog 1500 ms after it is shown. The dismiss
                        // listener removes that pending runnable, so a manual close does not leave
                        // it queued. Either way of dismissing then replaces this screen with a
                        // HomeNewFragment built from sixteen empty strings.
                        final Handler handler = new Handler();
                        final Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                            }
                        };
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                handler.removeCallbacks(runnable);
                                replaceFragment(new HomeNewFragment("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
                            }
                        });

                        handler.postDelayed(runnable, 1500);
                    }
                    Log.i(TAG, "sam_status"+status+response.body().getData());

                } else {
                    // A 400 error body is parsed as JSON, and its "data" string is shown as a
                    // toast. If the JSON is malformed or the body cannot be read, the exception is
                    // only printed and the user sees nothing beyond the closed progress dialog.
                    if (response.code() == 400) {
                        if (!response.isSuccessful()) {
                            JSONObject object;
                            try {
                                object = new JSONObject(response.errorBody().string());
                                String errorMessage = object.getString("data");
                                String errorStatus = object.getString("success");
                                Toast.makeText(getActivity(), "" + errorMessage, Toast.LENGTH_SHORT).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        // Any status other than 200 or 400 is reported in a Snackbar with the HTTP
                        // reason phrase.
                        Snackbar.make(checkinMarkattendanceFragBinding.getRoot(), "" + calledmessage, Snackbar.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<InsertAttendaceResponse> call, Throwable t) {
                pbLogin.dialogdismiss();

                // IOException means the request never got a response (no connectivity or timeout).
                // Other throwables come from building or parsing the call. A second toast with the
                // throwable message is shown in both cases, so two toasts queue up.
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
     * Asks the server whether the given coordinates are acceptable for attendance. On a 200
     * response whose body reports success and carries non-null data, it calls markAttendance,
     * passing wayLatitude/wayLongitude rather than this method's own coordinates. On a 200 with
     * success false, it shows the server's data text and posts nothing.
     */
    private void checkLocation(String usr, double currentLatitude, double currentLongitude) {
        pbLogin.startpbDialog();
        RetrofitClient.retrofit = null;
        Log.i(TAG, "user"+usr );
        Api service = ApiUtils.getLiveUrl();

        System.out.println("Location verification===>" + currentLatitude + "currentLongitude===>" +currentLongitude);
        Call<LocationVerificationResponse> call = service.getLocationVerification("Bearer " + sessionManager.getToken()
                , new LocationVerification(currentLatitude,currentLongitude));
        call.enqueue(new Callback<LocationVerificationResponse>() {
            @Override
            public void onResponse(Call<LocationVerificationResponse> call, Response<LocationVerificationResponse> response) {
                pbLogin.dialogdismiss();

                Log.i("Fragment====>", "Consignee Details===>" + new Gson().toJson(response.body()));
                String calledmessage = response.message();
                if (response.code() == 200) {
                    boolean status = false;
                    if (response.body() != null)
                        status = response.body().isSuccess();

                    Log.i("Consignee Data===>", "post submitted to API." + status);

                    if(!status){
                        Log.i(TAG, "status_1"+status);
                        Toast.makeText(getActivity(), ""+ response.body().getData(), Toast.LENGTH_SHORT).show();

                    }
                    else {

                        // When verification succeeds but data is null, nothing further happens;
                        // the progress dialog is already closed and no attendance is posted.
                        if (response.body().getData() != null) {
                                markAttendance(usr,wayLatitude,wayLongitude);
                                Log.i(TAG, "status"+status+usr);
                        }
                    }
                } else {
                    if (response.code() == 400) {
                        if (!response.isSuccessful()) {
                            JSONObject object;
                            try {
                                object = new JSONObject(response.errorBody().string());
                                String errorMessage = object.getString("data");
                                String errorStatus = object.getString("success");
                                Toast.makeText(getActivity(), "" + errorMessage, Toast.LENGTH_SHORT).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        // Other status codes show the numeric code directly followed by the reason
                        // phrase; for example, 500 with "Internal Server Error" displays
                        // "500Internal Server Error".
                        Toast.makeText(getActivity(), response.code()+calledmessage, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<LocationVerificationResponse> call, Throwable t) {
                pbLogin.dialogdismiss();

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

    private void progressDialog() {
        kProgressHUD = new KProgressHUD(getActivity());
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setWindowColor(getResources().getColor(R.color.light_pink))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    private void dismissDialog() {
        if ((kProgressHUD != null)) kProgressHUD.dismiss();
    }

    /**
     * Reverse-geocodes at most one address with the default locale and stores its first address
     * line, plus a newline, in strAddress. Geocoder.getFromLocation runs synchronously, so the
     * calling dialog builder waits for it. When the first line is null, strAddress becomes an
     * empty string. When no address comes back or an IOException occurs, strAddress keeps its
     * previous value.
     */
    public void getAddressFromLocation(
            double latitude, double longitude) {
        System.out.println ("LLLLL===>"+latitude+"===>"+longitude);
        Log.i(TAG, "latlnglat"+latitude+"lng"+longitude);
        gCoder = new Geocoder(MyApplication.getAppContext(), Locale.getDefault());
        try {
            list  = gCoder .getFromLocation(latitude, longitude, 1);
            if (list  != null && list.size() > 0) {
                Address address = list.get(0);
                StringBuilder sb = new StringBuilder();
                if (address.getAddressLine(0) != null) {
                    sb.append(address.getAddressLine(0)).append("\n");
                }
                strAddress = sb.toString();
                System.out.println ("strAddress"+strAddress );
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Reassigned every time a check-in or check-out dialog is built. Search results are bound to
     * whichever picker was assigned last.
     */
    AutoCompleteTextView consigneenameAvCidcheck;
    /**
     * Backing list for the consignee suggestions. It is cleared and refilled on each successful
     * search response.
     */
    private List<AccountResponse.DataItem> itemList = new ArrayList<>();
    /**
     * Builds and shows the check-in confirmation: the coordinates, the geocoded address, an
     * optional consignee picker, and OK/cancel buttons. The check-in button is restyled with a
     * white border and dark grey text before the dialog opens.
     */
    private void showDialog(final String usr, final double latitude, final double longitude) {
        checkinMarkattendanceFragBinding.mCheckinTv.setBackgroundResource(R.drawable.white_border_btn);
        checkinMarkattendanceFragBinding.mCheckinTv.setTextColor(Color.parseColor("#424242"));
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.custom_alert_dialog);
        dialog.setTitle("Are You Sure You want To checkin?");
        // Copies the dialog window's current attributes, then forces full width, content height
        // and centre gravity, so the custom layout spans the screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        GifImageView gifImageView1 = (GifImageView)dialog.findViewById(R.id.GifImageView);
        gifImageView1.setGifImageResource(R.drawable.location_with_bg);
        dialog.getWindow().setAttributes(params);

        final TextView latitudeTv = (TextView) dialog.findViewById(R.id.latTv);
        final TextView longitudeTv = (TextView) dialog.findViewById(R.id.longTv);
        final TextView addressTv = (TextView) dialog.findViewById(R.id.addrTv);
        TextView checkinTv = (TextView) dialog.findViewById(R.id.okBtn);
        TextView cancelTv = (TextView) dialog.findViewById(R.id.cancelBtn);
        TextView refreshTv = (TextView) dialog.findViewById(R.id.refreshLocation);
        TextView checkinDialogTitleTv = (TextView) dialog.findViewById(R.id.txtcheckIn);
        LinearLayout llayoutConsigneenameCover = (LinearLayout) dialog.findViewById(R.id.llayoutConsigneenameCover);
        consigneenameAvCidcheck = (AutoCompleteTextView) dialog.findViewById(R.id.acConsigneenamecheck);

        // The picker row is visible only when IsDetainedExec is exactly "Y". A null IsDetainedExec
        // leaves the layout's default visibility.
        try {
            if (IsDetainedExec != null) {
                if (IsDetainedExec.equals("Y")) {
                    llayoutConsigneenameCover.setVisibility(View.VISIBLE);
                } else {
                    llayoutConsigneenameCover.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every change that leaves non-empty text fires a new search request with the full current
        // text. For example, typing "abc" sends requests for "a", "ab" and "abc", and whichever
        // response arrives last sets the adapter.
        consigneenameAvCidcheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().length() == 0){
                    System.out.println ("nodataforsearch");
                }
                else {
                    selectAccountTypecid(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println ("before changed");
            }

            @Override
            public void afterTextChanged(Editable s) {
                System.out.println ("after changed");
            }
        });

        // Picking a suggestion stores its account id and name in fields that outlive the dialog,
        // so a consignee chosen earlier is still set when the next dialog opens.
        consigneenameAvCidcheck.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AccountResponse.DataItem acc = (AccountResponse.DataItem) parent.getItemAtPosition(position);

                consigneeID = acc.getAccountID();
                consigneeIDName = acc.getAccountName();

                System.out.println ("getting_consigneeIDandName " + consigneeID + "::::::::" + consigneeIDName);
            }
        });

        // If the session work location is "Home" (any case), the dialog closes and attendance is
        // posted straight away with the dialog's coordinates, skipping verification and the
        // consignee check. Otherwise, when IsDetainedExec is "Y", an empty consigneeID keeps the
        // dialog open with a toast. When that check passes, or does not apply, the dialog closes
        // and checkLocation runs.
        checkinTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.i(TAG, "check_loc" + sessionManager.getWorkLocation());
                if(sessionManager.getWorkLocation().equalsIgnoreCase("Home"))
                {
                    dialog.dismiss();
                    markAttendance(usr,latitude,longitude);
                }
                else {
                    if (IsDetainedExec.equals("Y")) {
                        if (consigneeID.equals("")) {
                            Toast.makeText(getActivity(), "please select consignee name !!", Toast.LENGTH_LONG).show();
                        } else {
                            dialog.dismiss();
                            checkLocation(usr, latitude, longitude);
                        }

                    } else {
                        dialog.dismiss();
                        checkLocation(usr, latitude, longitude);
                    }
                }
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        refreshTv.setOnClickListener((View v) -> {
             });
        String.format("%.6f", latitude);
        // The address lookup finishes before the texts are set, so the dialog shows the address
        // for these coordinates, or the previous one if the lookup failed. The coordinates are
        // shown with six decimals, using the default locale's separator; for example, 12.3456789
        // becomes "12.345679".
        getAddressFromLocation(latitude, longitude);
        latitudeTv.setText(String.format("%.6f", latitude));
        longitudeTv.setText(String.format("%.6f", longitude));
        addressTv.setText(strAddress);

        dialog.show();

    }

    /**
     * The check-out counterpart of showDialog, built on the check-out layout. It restyles the
     * check-out button, applies the same picker visibility rule, the same consignee search and the
     * same confirm rules, and ends in the same checkLocation or markAttendance calls.
     */
    private void showCheckOutDialog(final String usr, final double latitude, final double longitude) {
        checkinMarkattendanceFragBinding.txtCheckOut.setBackgroundResource(R.drawable.white_border_btn);
        checkinMarkattendanceFragBinding.txtCheckOut.setTextColor(Color.parseColor("#424242"));
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.custom_alert_dialog_checkout);
        dialog.setTitle("Are You Sure You want To checkin?");
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        GifImageView gifImageView1 = (GifImageView)dialog.findViewById(R.id.GifImageView);
        gifImageView1.setGifImageResource(R.drawable.location_with_bg);
        dialog.getWindow().setAttributes(params);

        final TextView latitudeTv = (TextView) dialog.findViewById(R.id.latTv);
        final TextView longitudeTv = (TextView) dialog.findViewById(R.id.longTv);
        final TextView addressTv = (TextView) dialog.findViewById(R.id.addrTv);
        TextView checkinTv = (TextView) dialog.findViewById(R.id.okBtn);
        TextView cancelTv = (TextView) dialog.findViewById(R.id.cancelBtn);
        TextView refreshTv = (TextView) dialog.findViewById(R.id.refreshLocation);
        TextView checkinDialogTitleTv = (TextView) dialog.findViewById(R.id.txtCheckOut);
        LinearLayout llayoutConsigneenameCover = (LinearLayout) dialog.findViewById(R.id.llayoutConsigneenameCover);
        consigneenameAvCidcheck = (AutoCompleteTextView) dialog.findViewById(R.id.acConsigneenamecheck);

        try {
            if (IsDetainedExec != null) {
                if (IsDetainedExec.equals("Y")) {
                    llayoutConsigneenameCover.setVisibility(View.VISIBLE);
                } else {
                    llayoutConsigneenameCover.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        consigneenameAvCidcheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().length() == 0){
                    System.out.println ("nodataforsearch");
                }
                else {
                    selectAccountTypecid(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println ("before changed");
            }

            @Override
            public void afterTextChanged(Editable s) {
                System.out.println ("after changed");
            }
        });

        consigneenameAvCidcheck.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AccountResponse.DataItem acc = (AccountResponse.DataItem) parent.getItemAtPosition(position);

                consigneeID = acc.getAccountID();
                consigneeIDName = acc.getAccountName();

                System.out.println ("getting_consigneeIDandName " + consigneeID + "::::::::" + consigneeIDName);
            }
        });

        // The confirm logic matches the check-in dialog: "Home" posts directly, and otherwise a
        // required consignee is checked before verification.
        checkinTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.i(TAG, "check_loc" + sessionManager.getWorkLocation());
                if(sessionManager.getWorkLocation().equalsIgnoreCase("Home"))
                {
                    dialog.dismiss();
                    markAttendance(usr,latitude,longitude);
                }
                else {
                    if (IsDetainedExec.equals("Y")) {
                        if (consigneeID.equals("")) {
                            Toast.makeText(getActivity(), "please select consignee name !!", Toast.LENGTH_LONG).show();
                        } else {
                            dialog.dismiss();
                            checkLocation(usr, latitude, longitude);
                        }

                    } else {
                        dialog.dismiss();
                        checkLocation(usr, latitude, longitude);
                    }
                }
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        refreshTv.setOnClickListener((View v) -> {
        });
        String s1 = String.valueOf (latitude);
        String s2 = String.valueOf (longitude);
        getAddressFromLocation(latitude, longitude);
        latitudeTv.setText(String.format("%.6f", latitude));
        longitudeTv.setText(String.format("%.6f", longitude));
        addressTv.setText(strAddress);

        dialog.show();

    }
    /**
     * An empty string means no consignee has been chosen. The confirm handlers test for exactly
     * "", and markAttendance sends the value even when it is empty.
     */
    public String consigneeID = "", consigneeIDName = "";
    /**
     * Searches consignee accounts by the typed text. On a successful 200 response it copies every
     * returned item into itemList and installs a fresh suggestion adapter on the current picker.
     */
    private void selectAccountTypecid(String accountNo) {
        System.out.println("getting_data_serachaccount " + accountNo);
        RetrofitClient.retrofit = null;

        Api service = ApiUtils.getLiveUrl();
        Call<AccountResponse> call = service.getConsigneedetaillist("Bearer " + sessionManager.getToken(), new AccountPojo(accountNo));
        call.enqueue(new Callback<AccountResponse>() {
            @Override
            public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                Log.i("", "post submitted to API Vehicle ggg." + new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    boolean status = response.body().isSuccess();
                    Log.i("", "post submitted to API." + status);
                    if (status) {
                        itemList.clear();
                        // An empty result clears itemList and shows "Data not found!!" without
                        // installing a new adapter.
                        if (response.body().getData().size() == 0) {
                            Toast.makeText(getActivity(), "Data not found!!", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.i(TAG, "res_data"+String.valueOf(response.body()));
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                itemList.add(response.body().getData().get(i));
                            }


                            Log.d("Async Data RemoteData", "Got REMOTE DATA " + response.body().getData().size());
                            mDepartmentArrayAdapter = new PlacesAutoCompleteAdapter(getActivity(), R.layout.activity_text_mtng, itemList);
                            // A threshold of 2 means the dropdown opens only once two characters
                            // are typed, even though a search is already sent after the first.
                            consigneenameAvCidcheck.setThreshold(2);
                            consigneenameAvCidcheck.setAdapter(mDepartmentArrayAdapter);
                            mDepartmentArrayAdapter.notifyDataSetChanged();

                        }
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "Please enter valid account no. !!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Only 400 errors are reported, using the "data" field of the JSON error body.
                    // Other non-200 codes are ignored without a message.
                    if (response.code() == 400) {
                        JSONObject object;
                        try {
                            object = new JSONObject(response.errorBody().string());
                            String errorMessage = object.getString("data");
                            String success = object.getString("success");
                            System.out.println("error Data===>" + errorMessage);
                            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }

            // Network failures and conversion errors each get their own toast, followed by a
            // generic "try again" toast.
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
     * Resolves a location and, depending on the flag, opens a dialog. If neither fine nor coarse
     * location permission is held, it asks the activity for both with LOCATION_REQUEST and
     * returns. The tap's flag is not remembered, so the user has to tap again after granting.
     */
    private void getLocation(String flag) {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);

            return;
        }

        // With isContinue set, it starts repeated updates through locationCallback and returns
        // without opening a dialog.
        if (isContinue) {
            System.out.println("BookingExecutive_IF");
            mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        } else {
            System.out.println("BookingExecutive_ELSE");
            // The success listener is tied to the activity's lifecycle. A cached fix updates
            // wayLatitude/wayLongitude. Flag "1" then opens the check-in dialog, "2" opens the
            // check-out dialog, and any other flag opens nothing. A null result, meaning no cached
            // fix, starts updates that only refresh the fields.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), location -> {
                if (location != null) {
                    wayLatitude = location.getLatitude();
                    wayLongitude = location.getLongitude();
                    Log.i(TAG, "way_latlng"+wayLatitude+wayLongitude);
                    if (flag.equals("1")) {
                        showDialog("",location.getLatitude(),location.getLongitude());
                    }
                    if (flag.equals("2")) {
                        showCheckOutDialog("",location.getLatitude(),location.getLongitude());
                    }

                } else {
                    mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                }
            });
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1000:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isContinue) {
                        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                    } else {

                        mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), location -> {
                            if (location != null) {
                                wayLatitude = location.getLatitude();
                                wayLongitude = location.getLongitude();
                                showDialog("",location.getLatitude(),location.getLongitude());
                                showCheckOutDialog("",location.getLatitude(),location.getLongitude());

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

    /**
     * Only GPS_REQUEST is handled; a RESULT_OK marks GPS as on. Other request codes, including the
     * settings-resolution code, fall through with no effect.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case GPS_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    isGPS = true;
                }
                break;
        }
    }

    // Checking if Location Permission is enabled or not
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showLocationPermissionRequiredAlertDialog();
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            }
        } else {
            checkLocationSetting();
        }
    }


    /**
     * Replaces locationRequest with the balanced-power request, then asks Play services whether
     * the device settings satisfy it. If they do, continuous updates start. If they don't and the
     * problem is resolvable, the system settings dialog opens with REQUEST_CHECK_SETTINGS_GPS.
     * Non-resolvable failures are ignored.
     */
    private void checkLocationSetting() {

        createLocationRequest();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(getContext());
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // All location settings are satisfied. The client can initialize
                // location requests here.
                Log.i(TAG, "All location settings are satisfied.");

                // Let's start getting Location Updates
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
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        startIntentSenderForResult(resolvable.getResolution().getIntentSender(), REQUEST_CHECK_SETTINGS_GPS, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
            }
        });
    }

    // alert dialog to show users that these permissions are necessary to run this application.
    private void showLocationPermissionRequiredAlertDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage(R.string.dialog_msg_permission_required);

        alertDialogBuilder.setPositiveButton(R.string.dialog_btn_give_permission,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                                MY_PERMISSIONS_REQUEST_LOCATION);
                    }
                });

        alertDialogBuilder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {


                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Overwrites the shared locationRequest field: balanced power, a 10 s interval and a 5 s
     * fastest interval. Every later requestLocationUpdates call in this class then uses this
     * object.
     */
    private LocationRequest createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        return locationRequest;
    }

    /**
     * Delivers updates to locationCallback on the main looper, so wayLatitude/wayLongitude keep
     * refreshing until onDestroyView removes the callback.
     */
    private void startLocationUpdates() {

        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    /**
     * Every update request in this class registers the same locationCallback, so this single
     * removal stops all of them before the view is torn down.
     */
    @Override
    public void onDestroyView() {
        if (mFusedLocationClient != null && locationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroyView();
    }

    private void fetchLocation() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            return;
        }

        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    currentLocation = location;

                    SupportMapFragment supportMapFragment = (SupportMapFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.map);
                    supportMapFragment.getMapAsync(this::onMapReady);


                }
            }

            private void onMapReady(@NonNull GoogleMap googleMap) {
                Log.i(TAG, "check_LatLng"+currentLocation.getLatitude()+" "+currentLocation.getLongitude());
                current_loc = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions().position(current_loc).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_current_loc));
                googleMap.addMarker(markerOptions);
                //Zoom level added
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(current_loc, 15));

            }
        });


    }

    /**
     * Places one marker at wayLatitude/wayLongitude at the moment the map becomes ready, with a
     * zoom of 15. The marker is not moved when later fixes arrive.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        current_loc = new LatLng(wayLatitude, wayLongitude);
        MarkerOptions markerOptions = new MarkerOptions().position(current_loc).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_current_loc));
        googleMap.addMarker(markerOptions);
        //Zoom level added
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(current_loc, 15));

    }

    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, (com.google.android.gms.location.LocationListener) this);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        currentLocation = location;
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker.remove();
        }

        //Place current location marker
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Current Position");
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
        mCurrLocationMarker = mMap.addMarker(markerOptions);

        //move map camera
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        mMap.animateCamera(CameraUpdateFactory.zoomTo(11));
        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, (com.google.android.gms.location.LocationListener) this);
        }
    }

    /**
     * Shows the progress dialog and hands the request to the view model. The observer is added
     * only when the LiveData has no active observers, so repeated calls do not stack duplicate
     * observers. It is registered with the activity as lifecycle owner, so it stays attached as
     * long as the activity, not just this view.
     */
    private void callAttendanceList(String userType) {
        pbLogin.startpbDialog();


        attendanceViewModel.setMonthRequestData(handleAttendanceReq(userType));
        if (!attendanceViewModel.getFetchMonthResponse().hasActiveObservers()) {
            attendanceViewModel.getFetchMonthResponse().observe(getActivity(), new Observer<MonthAttendanceResponse>() {
                @Override
                public void onChanged(MonthAttendanceResponse signUpResponse) {
                    handleFetchAttendanceistResponse(signUpResponse);
                }
            });
        }
    }

    /**
     * Builds the month-attendance request with the month field set to the caller's value and day
     * "0". The JSON produced by Gson is only logged; the object itself is returned.
     */
    private MonthAttendancePojo handleAttendanceReq(String userType) {
        MonthAttendancePojo monthAttendancePojo = new MonthAttendancePojo();
        monthAttendancePojo.setMonth(userType);
        monthAttendancePojo.setDay("0");
        String data = new Gson().toJson((monthAttendancePojo));
        Log.i(TAG, "Data Link===>" + data);

        return monthAttendancePojo;
    }

    // method for handling attendance response
    private void handleFetchAttendanceistResponse(MonthAttendanceResponse pushNotificationResponse) {
        pbLogin.dialogdismiss();
        if (pushNotificationResponse != null) {
            boolean status;
            status = pushNotificationResponse.isSuccess();
            if (status) {
                initAttendancelistView(pushNotificationResponse.getData());
            } else {

                if (!pushNotificationResponse.isSuccess()) {
                    Toast.makeText(getActivity(), "" + pushNotificationResponse.getData(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "Something went wrong!!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Applies each record in turn, so with several records the last one decides the final labels,
     * IsDetainedExec and button states. An empty list changes nothing: the buttons keep their
     * layout defaults and IsDetainedExec stays "".
     */
    private void initAttendancelistView(List<MonthAttendanceResponse.DataItem> response) {
        Log.i(TAG, "dat"+response );
            checkIndata = response;

            for (int i = 0; i < response.size(); i++) {
                Log.i(TAG, "dat_off"+ response.get(i).getWorkingHour() + response.get(i).getInTime());
                Date c = Calendar.getInstance().getTime();
                SimpleDateFormat df1 = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault());
                String formattedDate = df1.format(c);
                Date parse = null;
                try {
                    parse = df1.parse(formattedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat formatdate3 = new SimpleDateFormat("dd/MMM hh.mm aa");
                SimpleDateFormat formatdate2 = new SimpleDateFormat("dd/MMM");
                String date1 = formatdate3.format(parse);
                String date2 = formatdate2.format(parse);
                checkinMarkattendanceFragBinding.txtWorkingHour.setText(response.get(i).getWorkingHour() + " Hrs");
                checkinMarkattendanceFragBinding.txtCheckInTime.setText("Checked in at " + response.get(i).getCheckInTime());
                // Trimmed before comparison, so a value such as " Y" from the server still counts
                // as "Y" here and in the dialogs.
                IsDetainedExec = String.valueOf(response.get(i).getIsDetainedExec().toString().trim());

                System.out.println("getting_IsDetainedExec" + IsDetainedExec);
                // TodayCheckIn "Y" with IsDetainedExec "Y" enables both buttons, allowing repeated
                // check-ins. TodayCheckIn "Y" with any other IsDetainedExec disables check-in and
                // enables check-out. Any other TodayCheckIn enables check-in only and shows
                // placeholder hours and time.
                if (response.get(i).getTodayCheckIn().equals("Y")) {

                    if (response.get(i).getIsDetainedExec().toString().trim().equals("Y")) {
                        System.out.println("getting_IsDetainedExec_One");
                        checkinMarkattendanceFragBinding.mCheckinTv.setEnabled(true);
                        checkinMarkattendanceFragBinding.txtCheckOut.setEnabled(true);

                        checkinMarkattendanceFragBinding.txtWorkingHour.setText(response.get(i).getWorkingHour() + " Hrs");
                        checkinMarkattendanceFragBinding.txtCheckInTime.setText("Checked in at " + response.get(i).getCheckInTime());
                    } else {
                        System.out.println("getting_IsDetainedExec_Two");
                        checkinMarkattendanceFragBinding.mCheckinTv.setEnabled(false);
                        checkinMarkattendanceFragBinding.txtCheckOut.setEnabled(true);

                        checkinMarkattendanceFragBinding.txtWorkingHour.setText(response.get(i).getWorkingHour() + " Hrs");
                        checkinMarkattendanceFragBinding.txtCheckInTime.setText("Checked in at " + response.get(i).getCheckInTime());
                    }

                    Log.i(TAG, "workignworking");
                }
                else {
                    System.out.println("getting_IsDetainedExec_Three");
                    checkinMarkattendanceFragBinding.mCheckinTv.setEnabled(true);
                    checkinMarkattendanceFragBinding.txtCheckOut.setEnabled(false);
                    checkinMarkattendanceFragBinding.txtWorkingHour.setText("--:--:--");
                    checkinMarkattendanceFragBinding.txtCheckInTime.setText("Checked in at --:--");
                    Log.i(TAG, "workignnot working");
                }
                // The greeting follows the device's 24-hour clock: hours 0–11 give morning, 12–15
                // afternoon, 16–20 evening and 21–23 night. For example, 15:59 shows "Good
                // Afternoon!" and 16:00 shows "Good Evening!".
                final Calendar c2 = Calendar.getInstance();
                int timeOfDay = c2.get(Calendar.HOUR_OF_DAY);
                if ((timeOfDay >= 0) && (timeOfDay < 12)) {
                    checkinMarkattendanceFragBinding.txtWish.setText("Good Morning!");
                } else if ((timeOfDay >= 12) && (timeOfDay < 16)) {
                    checkinMarkattendanceFragBinding.txtWish.setText("Good Afternoon!");
                } else if ((timeOfDay >= 16) && (timeOfDay < 21)) {
                    checkinMarkattendanceFragBinding.txtWish.setText("Good Evening!");
                } else if ((timeOfDay >= 21) && (timeOfDay < 24)) {
                    checkinMarkattendanceFragBinding.txtWish.setText("Good Night!");
                }
            }
    }

    private void date() {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df1 = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault());
        String formattedDate = df1.format(c);
        Date parse = null;
        try {
            parse = df1.parse(formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        String cTime = df.format(parse);
        Log.i(TAG, "cTime"+cTime);
        Date login = null, logout= null;
        try {
            login = df.parse("09:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            logout = df.parse("14:12:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long difference = parse.getTime() - login.getTime();
        if(difference < 0)
        {
            Date dateMax = null;
            try {
                dateMax = df.parse("24:00:00");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date dateMin = null;
            try {
                dateMin = df.parse("00:00:00");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            difference=(dateMax.getTime() -login.getTime() )+(parse.getTime()-dateMin.getTime());
        }
        int days = (int) (difference / (1000*60*60*24));
        int hours = (int) ((difference - (1000*60*60*24*days)) / (1000*60*60));
        int min = (int) (difference - (1000*60*60*24*days) - (1000*60*60*hours)) / (1000*60);
        int sec = (int) (difference - (1000*60*60*24*days) - (1000*60*60*hours) - (1000*60*min)) / (1000);

        Log.i(TAG, "Hours: "+hours+", Mins: "+min+", Secs: "+sec);
    }

    /**
     * Loads the Raleway faces from the activity's assets and applies them to the header and time
     * fields. The "lnum" OpenType feature asks for lining numerals so digits in the date, clock,
     * check-in time and hours line up at full height.
     */
    private void setCustomFont() {

        Typeface raleway_semibold = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_SemiBold.ttf");
        Typeface raleway_regular = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Regular.ttf");
        Typeface raleway_bold = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Bold.ttf");
        Typeface raleway_medium = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Medium.ttf");
        checkinMarkattendanceFragBinding.txtWish.setTypeface(raleway_regular);
        checkinMarkattendanceFragBinding.txtName.setTypeface(raleway_semibold);
        checkinMarkattendanceFragBinding.mCheckinTv.setTypeface(raleway_semibold);
        checkinMarkattendanceFragBinding.txtCheckOut.setTypeface(raleway_semibold);
        checkinMarkattendanceFragBinding.txtDateTime.setTypeface(raleway_regular);
        checkinMarkattendanceFragBinding.txtDateTime.setFontFeatureSettings("lnum");
        checkinMarkattendanceFragBinding.tclock.setTypeface(raleway_regular);
        checkinMarkattendanceFragBinding.tclock.setFontFeatureSettings("lnum");

        checkinMarkattendanceFragBinding.txtCheckInTime.setTypeface(raleway_regular);
        checkinMarkattendanceFragBinding.txtCheckInTime.setFontFeatureSettings("lnum");
        checkinMarkattendanceFragBinding.txtWorkingHour.setTypeface(raleway_bold);
        checkinMarkattendanceFragBinding.txtWorkingHour.setFontFeatureSettings("lnum");


    }

    /**
     * Reads AIRPLANE_MODE_ON through the content resolver, treating a missing value as 0 (off).
     * Any non-zero value counts as on.
     */
    private static boolean isAirplaneModeOn(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    private void blurall() {
        View decorView = getActivity().getWindow().getDecorView();
        ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();

    }
}
