/*
 * Runs a meeting check-in screen. On creation it loads a server list of location entries into a
 * spinner, and each entry carries "Y" flags that show or hide the account, restaurant, city,
 * department, address and remark panels. Typing in the account box fetches matching accounts;
 * picking one fetches its cities, and picking a city fetches a single address. The check-in button
 * first checks whichever panels are visible, then reads the device's last known location and opens
 * a confirmation popup. Confirming posts one SaveMyMeetingPojo with both the device coordinates
 * and the site coordinates. The async callbacks share state through fields such as locationId,
 * accountID, cityId, Address and CustWhID, so location, then account, then city must be chosen in
 * that order before the post carries matching values.
 */
package com.e.syncconnect.meetings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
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

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.TimeAdapter;
import com.e.syncconnect.VehicleClickListener;
import com.e.syncconnect.checkin.AutoCompleteUserAdapter;
import com.e.syncconnect.leaves.respmodel.GetAddressResponse;
import com.e.syncconnect.leaves.respmodel.GetCityResponse;
import com.e.syncconnect.leaves.respmodel.GetLocationListResponse;
import com.e.syncconnect.pojo.SaveMyMeetingPojo;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.AccountResponse;
import com.e.syncconnect.retrofit.responsemodel.GetAccountPojo;
import com.e.syncconnect.retrofit.responsemodel.GetAddressPojo;
import com.e.syncconnect.retrofit.responsemodel.GetCityPojo;
import com.e.syncconnect.retrofit.responsemodel.MeetingCheckinResponse;
import com.e.syncconnect.retrofit.responsemodel.VisitTypeResponse;
import com.e.syncconnect.test.PlacesAutoCompleteAdapter;
import com.e.syncconnect.util.GifImageView;
import com.e.syncconnect.util.GpsUtils;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements VehicleClickListener so that TimeAdapter rows in the visit-type dialog can call
 * vehicleOnClick on this instance. The LocationListener method is empty because fused-location
 * results arrive through locationCallback instead.
 */
public class MyMeetingsfragment extends Fragment implements VehicleClickListener, LocationListener {
    private TextView txtmtngRec, txtCreatemtng, txtchekbtn;
    private TextView txtWishClient, txtClientbdyMsg, txtWishNow, txtClose,txtDepartment,txtAddress;
    String UserId;
    private CardView card_quick;
    private LinearLayout lyclose, lyRestro,lyAccount,lyDepartment;
    private Spinner SpinnerLocation, SpinnerCity;
    /**
     * Flags copied from the selected location entry and compared against "Y". ResturentPnlVisible
     * is assigned only in the location spinner's onItemSelected, while the other flags are also
     * written by the GetLocation loop.
     */
    private String AccountPnlVisible,DepartmentVisible,AddressVisible, RemarkPanel, locationId, ResturentPnlVisible, DepartmentName;
    /**
     * Address is written first by GetLocationCity and then overwritten by GetAddress, so
     * markAttendance sends whichever response arrived last. RestroDoc and RestroImg hold the
     * picked image's extension and its Base64 form.
     */
    private String DDLText, Address, WHNAME, RestroDoc, RestroImg, RestroName, RestroLocation;
    /**
     * CustWhID follows the same last-writer rule as Address. RestroAmt is parsed from the amount
     * field only when the restaurant panel is visible, and it is 0 otherwise.
     */
    private int DDLId, CustWhID, cityID, ROW_NUM, RestroAmt;
    private LatLng current_loc;
    private Uri ImageUri;
    private File file;
    private Bitmap img1;
    private KProgressHUD kProgressHUD;
    private String finalImageName;
    private EditText etRestroname, etRestroLoc, etAmount;
    private TextView visitTypeTv;
    private AutoCompleteTextView accountAv;
    private TextView monthName,txtuploadimage;
    TextView checkinTimeTv, checkOutTimeTv, dateTv;
    Location currentLocation;
    private String meetingName;
    EditText remarksEt;
    private Dialog dialog;
    SessionManager sessionManager;
    VehicleClickListener vehicleClickListener;
    /**
     * Backing list for the account suggestion adapter. selectAccountType refills it on each
     * successful response, and GetAddress also clears it.
     */
    private List<AccountResponse.DataItem> itemList = new ArrayList<>();
    /**
     * Visit types filled by selectVisitType and shown by showDialog through TimeAdapter.
     */
    private List<VisitTypeResponse.DataItem> itemListNew = new ArrayList<>();
    private List<GetLocationListResponse.LocationList> itemLocationList = new ArrayList<>();
    private PlacesAutoCompleteAdapter mDepartmentArrayAdapter;
    private int accountID;
    /**
     * Most recent coordinates, written by locationCallback and by the one-shot last-location
     * lookup. Both start at 0.0 until a fix arrives.
     */
    private double wayLatitude = 0.0, wayLongitude = 0.0;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * isContinue false makes getLocation take the one-shot path that opens the popup. isGPS is set
     * by the GpsUtils callback and by a GPS_REQUEST activity result.
     */
    private boolean isContinue = false, isGPS = false;
    /**
     * Request code passed by fetchLocation when fine location is not yet granted.
     */
    private static final int REQUEST_CODE = 101;
    EditText etRemrk;
    com.e.syncconnect.attendance.GPSTracker gps;
    FusedLocationProviderClient fusedLocationProviderClient;
    private final String TAG = MyMeetingsfragment.class.getSimpleName();
    /**
     * Matched in onActivityResult to record that GPS was switched on.
     */
    private static final int GPS_REQUEST = 88;
    /**
     * Request code passed to startIntentSenderForResult when the location-settings check returns a
     * resolvable failure.
     */
    private final int REQUEST_CHECK_SETTINGS_GPS = 101;
    /**
     * Request code used by checkLocationPermission and by the rationale dialog when asking for
     * coarse location.
     */
    private final int MY_PERMISSIONS_REQUEST_LOCATION = 102;
    String mPermission = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * Request code used by getLocation when neither fine nor coarse location is granted.
     */
    private static final int LOCATION_REQUEST = 90;
    /**
     * Request code used by the fine-location request in onCreateView.
     */
    private static final int REQUEST_CODE_PERMISSION = 2;
    private final int REQUEST_FINE_LOCATION = 1234;
    PbDialog pbDialog;
    private PopupWindow pwindospeed;
    private AutoCompleteUserAdapter userAdapter;
    /**
     * Latitude/Longitude come from the last row of the city response and ALatitude/ALongitude from
     * the last row of the address response. markAttendance copies one pair into Lat/Lng depending
     * on cityId.
     */
    private double Latitude, Longitude, ALatitude, ALongitude, Lng, Lat;
    Geocoder gCoder;
    private Location onlyOneLocation;
    List<Address> list;
    private String strAddress;
    /**
     * CityPnlVisible starts as "" rather than null, so the account box's afterTextChanged can call
     * equals on it before the location list has loaded. whCode and projectCode are set only by
     * GetAddress.
     */
    private String projectCode, CityPnlVisible = "", whCode;
    private String isLatLng, WHCODE, ProjectCode;
    /**
     * locId, loctext and the location spinner share indexes, as do CityID, CityName and the city
     * spinner. A spinner position is used directly as the index into these lists.
     */
    private ArrayList<String> locId = new ArrayList<>(),
                                loctext = new ArrayList<>(),
                                CityID = new ArrayList<>(),
                                CityName = new ArrayList<>(),
                                RestroVisible = new ArrayList<>(),
                                DeptVisible = new ArrayList<>(),
                                CityVisible = new ArrayList<>(),
                                accountname = new ArrayList<>(),
                                accountId = new ArrayList<>();
    /**
     * Full location entries kept parallel to locId/loctext, so a spinner position can read every
     * panel flag of the chosen entry.
     */
    private List<GetLocationListResponse.LocationList> GetVisibleData = new ArrayList<>();
    private AutoCompleteTextView meetingNameAv;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationManager locationManager;
    /**
     * An empty cityId tells markAttendance to use the city-level coordinates instead of the
     * address-level ones. It is reset to "" whenever the placeholder city adapter is selected.
     */
    private String cityId = "";
    
    /**
     * Single placeholder entry for the city spinner after a failed city lookup. The check-in
     * validation rejects a selection equal to this text when the city panel is visible.
     */
    String[] citylist = {"SelectCity"};

    /**
     * Request code for the storage permission asked for before opening the image picker.
     */
    private int STORAGE_PERMISSION = 3;
    /**
     * Path of the picked image as read from MediaStore. It keeps this default text until an image
     * is chosen.
     */
    private String filePath = "no file";

    /**
     * Builds the view and starts three independent async jobs: the location permission and
     * settings check, the map marker lookup, and the location-list request. It then binds every
     * listener and shows the current date. The async callbacks touch views such as accountAv and
     * etRemrk only after this method has returned, which is why those views can be looked up after
     * the calls that start the jobs.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_meeting_frag, container, false);
        vehicleClickListener = this;
        sessionManager = new SessionManager(getActivity());
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // High-accuracy request with a 10 s interval (10 * 1000 ms) and a 5 s fastest interval.
        // checkLocationSetting replaces this object with a balanced-power request when location is
        // already granted at this point.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        // Either asks for coarse location or, if it is already granted, checks the location
        // settings and starts continuous updates into locationCallback.
        checkLocationPermission();
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
        Log.i(TAG,"callonCreate");

        txtmtngRec = view.findViewById(R.id.txtmtngRec);
        txtCreatemtng = view.findViewById(R.id.txtCreatemtng);
        txtchekbtn = view.findViewById(R.id.txtchekbtn);
        txtWishClient = view.findViewById(R.id.txtWishClient);
        txtClientbdyMsg = view.findViewById(R.id.txtClientbdyMsg);
        card_quick = view.findViewById(R.id.card_quick);
        txtWishNow = view.findViewById(R.id.txtWishNow);
        txtClose = view.findViewById(R.id.txtClose);
        lyclose = view.findViewById(R.id.lyclose);
        SpinnerLocation = view.findViewById(R.id.SpinnerLocation);
        SpinnerCity = view.findViewById(R.id.SpinnerCity);
        lyRestro = view.findViewById(R.id.lyRestro);
        lyAccount = view.findViewById(R.id.lyAccount);
        lyDepartment = view.findViewById(R.id.lyDepartment);
        txtAddress = view.findViewById(R.id.txtAddress);
        txtDepartment = view.findViewById(R.id.txtDepartment);
        etRestroLoc = view.findViewById(R.id.etRestroLoc);
        etRestroname = view.findViewById(R.id.etRestroname);
        etAmount = view.findViewById(R.id.etAmount);
        txtuploadimage = view.findViewById(R.id.txtuploadimage);
        pbDialog = new PbDialog(getActivity());
        // Must run after the findViewById calls above, because it sets typefaces on those text
        // views.
        setCustomFont();
        // Places a marker on the embedded map at the last known location, or requests permission
        // and returns if none is granted.
        fetchLocation();
        // Fetches the location list that fills SpinnerLocation. No check-in can pass validation
        // until this has responded and a non-first entry is selected.
        GetLocation();

        try {
            // Asks for fine location with REQUEST_CODE_PERMISSION. onRequestPermissionsResult in
            // this class has no case for this code.
            if (ActivityCompat.checkSelfPermission(getActivity(), mPermission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{mPermission}, REQUEST_CODE_PERMISSION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        gps = new com.e.syncconnect.attendance.GPSTracker(getActivity());
        // The callback only records whether GPS ended up enabled. Nothing in the check-in path
        // reads isGPS.
        new GpsUtils(getActivity()).turnGPSOn(new GpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                isGPS = isGPSEnable;
            }
        });
        // Stores only the coordinates and never opens the popup. When getLocation falls back to
        // updates because no last location exists, the user has to press check-in again once a fix
        // has arrived.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                } else {
                    // A result can hold several locations, and the loop leaves the last non-null
                    // one in wayLatitude/wayLongitude.
                    for (Location location : locationResult.getLocations()) {
                        if (location != null) {
                            wayLatitude = location.getLatitude();
                            wayLongitude = location.getLongitude();
                        }
                    }
                }
            }
        };
       
        // UserId stays null when the fragment is created without arguments, as replaceFragment
        // does after a successful save.
        if(getArguments()!= null){
           UserId = getArguments().getString("UserId");
            System.out.println("BBBBB--->" +UserId);
        }
        accountAv = view.findViewById(R.id.accountAv);
        etRemrk = view.findViewById(R.id.etRemrk);
        monthName = view.findViewById(R.id.monthName);
        checkinTimeTv = view.findViewById(R.id.checkinTimeTv);
        checkOutTimeTv = view.findViewById(R.id.checkOutTimeTv);
        dateTv = view.findViewById(R.id.dateTv);
        // Regular face with the "lnum" font feature so digits in the date and month views are
        // rendered as lining numerals.
        Typeface tpDate = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Regular.ttf");
        dateTv.setTypeface(tpDate);
        String numString = "lnum";
        dateTv.setFontFeatureSettings(numString);
        monthName.setTypeface(tpDate);
        String numString1 = "lnum";
        monthName.setFontFeatureSettings(numString1);

        // Every text change, including the one caused by picking a suggestion, sends a new account
        // query built from the current text and locationId.
        accountAv.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                 // Runs on each change with no delay, so one request goes out per typed character.
                 selectAccountType(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("before changed");
            }

            // Re-applies the city spinner visibility once the account text changes, covering the
            // case where the location was picked while the account box was still empty. The catch
            // ignores a null-pointer exception from this block.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (CityPnlVisible.equals("Y")) {
                        SpinnerCity.setVisibility(View.VISIBLE);
                    } else {
                        SpinnerCity.setVisibility(View.GONE);
                    }
                } catch (NullPointerException e) {
                }
            }
        });

        // Choosing a suggestion is the only place that sets accountID. It then starts the city
        // lookup for that account and the current locationId.
        accountAv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AccountResponse.DataItem accountListId = (AccountResponse.DataItem) parent.getItemAtPosition(position);
                // getAccountID returns a string, and parseInt throws NumberFormatException if it
                // is not a plain integer.
                accountID = Integer.parseInt(accountListId.getAccountID());
               GetLocationCity();
            }
        });

        // Shows the current date split across two views. With the pattern "dd-MMM-yyyy hh:mm a",
        // splitting on "-" gives the day, the month abbreviation, and a third part that holds the
        // year followed by the time.
        Calendar c = Calendar.getInstance();
        Date today = c.getTime();
        System.out.println("Current time => " + today);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.getDefault());
        String date = simpleDateFormat.format(today);
        // Pattern.quote makes split treat "-" as a literal character. The code assumes the
        // formatted month part itself contains no "-".
        String[] parts = date.split(Pattern.quote("-"));
        String day = parts[0];
        String month = parts[1];
        String time = parts[2];
        System.out.println("Date==>" + date + "===>" + day);
        dateTv.setText(day);
        monthName.setText(month + " " + time);
        view.findViewById(R.id.checkInBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order and only the first failure is toasted. Spinner position
                // 0 always counts as "no location chosen", so the server list's first entry acts
                // as a prompt.
                if (SpinnerLocation.getSelectedItemPosition() == 0) {
                    Toast.makeText(getContext(), "Please Select your location!", Toast.LENGTH_SHORT).show();
                }else  if(accountAv.getText().toString().equals("") || accountID == 0){
                  Toast.makeText(getContext(), "Please fill the account details!", Toast.LENGTH_SHORT).show();
                }else if(ResturentPnlVisible.equals("Y")
                        && (etRestroname.getText().toString().equals("") || etRestroLoc.getText().toString().equals("") || etAmount.getText().toString().equals("") || file == null)){
                    Toast.makeText(getContext(), "Please fill Resturent Details!", Toast.LENGTH_SHORT).show();
                }else if(CityPnlVisible.equals("Y")
                        && (SpinnerCity.getSelectedItem() == null || SpinnerCity.getSelectedItem().toString().equals("SelectCity"))){
                    Toast.makeText(getContext(), "Please Select your City!", Toast.LENGTH_SHORT).show();
                }  else {
                    // Forces the one-shot path in getLocation, which opens the confirmation popup
                    // once a last-known location exists.
                    isContinue = false;
                    getLocation();
                    Log.i(TAG,"acct"+accountAv.getText().toString());
                }             
            }
        });

        return view;
    }

    /**
     * Detaching and reattaching the fragment destroys and recreates its view, so onCreateView runs
     * again on every visibility-hint change, whether it is true or false. That re-requests
     * permissions, the map marker and the location list, and clears any entered data.
     */
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible) {
        super.setUserVisibleHint(isFragmentVisible);
        if (this.getFragmentManager() != null) {
            // commit() is asynchronous, so the recreation happens after this method returns.
            this.getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        Log.i(TAG,"callisVisibleToUser");
        }
    }

    /**
     * Only logs; restoring the view state needs no extra work here.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.i(TAG,"callrecreate");
    }

    /**
     * Swaps the content of the meetingFrame container. After a successful save it is called with a
     * fresh instance, which resets every field and input.
     */
    public void replaceFragment(Fragment fragment) {
        if (getFragmentManager() != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.meetingFrame, fragment);
            transaction.commit();
        }
    }

    /**
     * Builds and sends the check-in request using the device coordinates from the popup plus the
     * fields filled by the earlier lookups. The restaurant branch reads its inputs, compresses the
     * picked image and sends it Base64-encoded. The response handler either toasts an error or
     * reloads the fragment.
     */
    private void markAttendance(final double latitude, final double longitude) {
        if(ResturentPnlVisible.equals("Y")){
          RestroName  = etRestroname.getText().toString().trim();
          RestroLocation = etRestroLoc.getText().toString().trim();
          // Validation only checks that the field is non-empty, so parseInt throws
          // NumberFormatException on a decimal or non-digit amount.
          RestroAmt = Integer.parseInt(etAmount.getText().toString());
            // The image is first scaled by Compressor to at most 100 x 100 at quality 75. If that
            // throws IOException, compressImage stays null and requireNonNull below throws.
            File compressImage = null;
            try {
                compressImage = new Compressor(getContext())
                        .setQuality(75)
                        .setMaxHeight(100)
                        .setMaxWidth(100)
                        .compressToFile(new File(Objects.requireNonNull(file.getPath())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The size below is used only in a log line.
            long fileSizeInBytes = Objects.requireNonNull(compressImage).length();
            // Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
            long fileSizeInKB = fileSizeInBytes / 1024;
            // Integer division truncates, so for example 2047 bytes logs as 1 KB.
            Bitmap bitmap = BitmapFactory.decodeFile(compressImage.getPath());
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Re-encodes the already compressed file as JPEG at quality 30, so the uploaded bytes
            // come from this second pass and not from the Compressor output file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream);
            byte[] imageBytes = byteArrayOutputStream.toByteArray();
            // Base64.DEFAULT inserts line breaks into long output, and the server receives the
            // string with them.
            String base64Image = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            Log.i(TAG,"fileSizeInBytes"+ fileSizeInKB);
            Log.i(TAG,"base64Image"+ base64Image);
            System.out.println("Image Base64"+base64Image);
            RestroImg = base64Image;
            // finalImageName holds only the extension taken in onActivityResult, so a picked
            // "photo.jpg" gives ".jpg".
            RestroDoc = "." +finalImageName;
        }else {
            // Resets the restaurant fields so that values from an earlier restaurant location are
            // not sent with a location that has no restaurant panel.
            RestroImg = null;
            RestroDoc = "";
            RestroName = "";
            RestroLocation = "";
            RestroAmt = 0;
        }
        // Shown here and dismissed in both onResponse and onFailure.
        pbDialog.startpbDialog();
        // Every network method in this class nulls RetrofitClient.retrofit before calling
        // ApiUtils.getLiveUrl for its Api.
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        System.out.println("SourceId===>EmpId==>" + sessionManager.getEmpId() + "currentLatitude===>" + latitude + "currentLongitude===>" + longitude + "Location" + strAddress + "Remarks===>" + etRemrk.getText().toString() + "Meeting Name==>" + meetingName + "===>" + accountID);
        // projectCode and whCode are set only by GetAddress, so a check-in without a chosen city
        // sends "" for both.
        if (projectCode == null) {
            ProjectCode = "";
        } else {
            ProjectCode = projectCode;
        } if (whCode == null) {
            WHCODE = "";
        } else {
            WHCODE = whCode;
        }
        // A null cityId is turned into "" first, so the equals check below cannot throw.
        if (cityId == null) {
            cityId = "";
        }
        // Without a city, the coordinates come from the last row of the city response. With a
        // city, they come from the last row of the address response. If neither lookup ran,
        // Lat/Lng are 0.0.
        if (cityId.equals("")) {
            Lat = Latitude;
            Lng = Longitude;
        } else {
            Lat = ALatitude;
            Lng = ALongitude;
        }

        // locationId comes from the selected spinner entry's id string. parseInt throws
        // NumberFormatException if it is null or not numeric.
        int loc_id = Integer.parseInt(locationId);
        Log.i(TAG,"locId"+loc_id+" , "+ProjectCode+" , "+WHCODE+" , "+CustWhID + Lat+Lng+Address+cityId + etRestroname.getText().toString().trim());
        Log.i(TAG,"Restro_details"+RestroName+ RestroAmt + RestroDoc + RestroLocation + RestroImg);

        // This serialised copy is only logged. The call below builds a second pojo with the same
        // arguments, so a change to the payload must be made in both places.
        String jsonData = new Gson().toJson(new SaveMyMeetingPojo(accountID, "O", loc_id, Address, CustWhID, cityId, Lat, Lng, etRemrk.getText().toString(), latitude, longitude, strAddress, RestroAmt, RestroName, RestroLocation, RestroImg, RestroDoc, ProjectCode, WHCODE));
        Log.e("josndata", jsonData);
        // The arguments are, in order: the account, the fixed "O", the location, the site address
        // and warehouse id, the city, the site coordinates, the remark, the device coordinates and
        // the geocoded device address, the restaurant details, and the project and warehouse
        // codes.
        Call<MeetingCheckinResponse> call = api.SaveMeeting("Bearer " + sessionManager.getToken(), new SaveMyMeetingPojo(accountID, "O", loc_id, Address, CustWhID, cityId, Lat, Lng, etRemrk.getText().toString(), latitude, longitude, strAddress, RestroAmt, RestroName, RestroLocation, RestroImg, RestroDoc, ProjectCode, WHCODE));
        call.enqueue(new Callback<MeetingCheckinResponse>() {
            @Override
            public void onResponse(Call<MeetingCheckinResponse> call, Response<MeetingCheckinResponse> response) {
                pbDialog.dialogdismiss();
                Log.i(TAG,"Save_details_resp"+new Gson().toJson(response.body()));
              String msg = response.message();
                // On HTTP 200, a false success flag toasts the returned data. A true flag with
                // non-null data toasts it and reloads a fresh fragment.
                if (response.code() == 200) {
                    boolean status = false;
                    if (response.body() != null) {
                        status = response.body().isSuccess();
                    }
                    Log.i("Consignee Data===>", "post submitted to API." + status);
                    if (status == false) {
                        Toast.makeText(getActivity(), ""+response.body().getData(), Toast.LENGTH_SHORT).show();
                    } else if (response.body().getData() != null) {
                        Toast.makeText(getActivity(), response.body().getData(), Toast.LENGTH_SHORT).show();
                        replaceFragment(new MyMeetingsfragment());
                    }
                } else if (response.code() == 400) {
                    // Inside the 400 branch this is always true, since 400 is not a successful
                    // code. The error body's "data" field is toasted, and a body that is not JSON
                    // only prints a stack trace.
                    if (!response.isSuccessful()) {
                        try {
                            JSONObject jObjError = null;
                            jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                            String message = jObjError.getString("data");
                            String success = jObjError.getString("success");
                            Toast.makeText(getActivity(), ""+message, Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Any other status code is toasted as the code followed by the HTTP reason
                    // phrase.
                    Toast.makeText(getActivity(), response.code()+msg, Toast.LENGTH_SHORT).show();
                }
            }
            // An IOException shows the network toast and then the generic toast as well. Other
            // throwables show only the generic one.
            @Override
            public void onFailure(Call<MeetingCheckinResponse> call, Throwable t) {
                pbDialog.dialogdismiss();
                // Uses the application context because the fragment may already be detached when
                // the failure arrives.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                }
                Log.e("Consignee Data===>", "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(getActivity(), t.getMessage()+"Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds and immediately shows a non-cancellable spinner HUD kept in kProgressHUD.
     * dismissDialog is the matching call that closes it.
     */
    private void progressDialog() {
        kProgressHUD = new KProgressHUD(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setWindowColor(getResources().getColor(R.color.light_pink))
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * The null check lets this run safely before progressDialog has ever created the HUD.
     */
    private void dismissDialog() {
        if (kProgressHUD != null) {
            kProgressHUD.dismiss();
        }
    }

    /**
     * Reverse-geocodes synchronously on the calling thread, which is the UI thread when called
     * from popUp. Only the first result's first address line is kept, followed by a newline.
     */
    public void getAddressFromLocation(double mLatitude, double mLongitude) {
        System.out.println("LLLLL===>" + mLatitude + "===>" + mLongitude);
        gCoder = new Geocoder(MyApplication.getAppContext(), Locale.getDefault());
        try {
            // If the lookup returns no result or throws IOException, strAddress keeps its earlier
            // value. That value is null on the first call, and the popup then shows "Address
            // -null".
            list = gCoder.getFromLocation(mLatitude, mLongitude, 1);
            // Asking for at most one result means only index 0 is ever read.
            if (list != null && list.size() > 0) {
                Address address = list.get(0);
                StringBuilder sb = new StringBuilder();
                if (address.getAddressLine(0) != null) {
                    sb.append(address.getAddressLine(0)).append("\n");
                }
                // A result without a first address line leaves strAddress as the empty string.
                strAddress = sb.toString();
                System.out.println("strAddress" + strAddress);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the typed text and the current locationId to the account lookup. A successful response
     * replaces itemList and attaches a new suggestion adapter.
     */
    private void selectAccountType(String accountType) {
        Log.i(TAG,"check_received_data"+locationId+" , "+accountType);
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        // locationId is null until the location spinner reports a selection, and the request is
        // still sent in that case.
        Call<AccountResponse> call = api.getAccountList("Bearer " + sessionManager.getToken(), new GetAccountPojo(accountType,locationId));
        call.enqueue(new Callback<AccountResponse>() {
            @Override
            public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                Log.i(TAG,"account_list_data"+new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    boolean status = response.body().isSuccess();
                    Log.i("", "post submitted to API." + status);

                    // A false success flag on HTTP 200 changes nothing, so earlier suggestions
                    // stay in place.
                    if (status == true) {
                        // Cleared before the size check, so an empty result leaves the list empty
                        // while the previous adapter stays attached.
                        itemList.clear();
                        if (response.body().getData().size() == 0) {
                            Toast.makeText(getActivity(), "Data not found!!", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.i(TAG,"res_data"+ response.body());
                            for (int j = 0; j < response.body().getData().size(); j++) {
                                itemList.add(response.body().getData().get(j));
                            }
                            Log.d("Async Data RemoteData", "Got REMOTE DATA " + response.body().getData().size());
                            // A new adapter is created per response rather than updating the
                            // existing one.
                            mDepartmentArrayAdapter = new PlacesAutoCompleteAdapter(getActivity(), R.layout.activity_text_mtng, itemList);
                            // Suggestions appear only after at least two characters have been
                            // typed.
                            accountAv.setThreshold(2);
                            accountAv.setAdapter(mDepartmentArrayAdapter);
                            mDepartmentArrayAdapter.notifyDataSetChanged();
                        }
                    }
                } else if (response.code() == 400) {
                    // The server's 400 error body is parsed as JSON, and its "data" field is
                    // toasted.
                    try {
                        JSONObject jObjError = null;
                        jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String message = jObjError.getString("data");
                        String success = jObjError.getString("success");
                        System.out.println("error Data===>" + message);
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Only logs and, for IOException, shows the network toast; the suggestions are left
            // unchanged.
            @Override
            public void onFailure(Call<AccountResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                }
                Log.e(TAG, "Buy car - Unable to submit post to API." + t.getMessage());
            }
        });
    }

    /**
     * Fetches visit types for the dialog shown by showDialog and appends them to itemListNew. The
     * pbDialog shown here is dismissed in both callbacks.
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
                Log.i("Fragment Dashboard====>", "Consignee Details===>" + new Gson().toJson(response.body()));
                String msg = response.message();
                if (response.code() == 200) {
                    boolean status = false;
                    if (response.body() != null) {
                        status = response.body().isSuccess();
                    }
                    Log.i("Consignee Data===>", "post submitted to API." + status);
                    // A false flag toasts "Error" followed by the returned data, or by nothing if
                    // there is no body.
                    if (status == false) {
                        Toast.makeText(getActivity(), "Error" + (response.body() != null ? response.body().getData() : ""), Toast.LENGTH_SHORT).show();
                    } else if (response.body().getData() != null) {
                        // Entries are appended to whatever itemListNew already holds.
                        for (int j = 0; j < response.body().getData().size(); j++) {
                            itemListNew.add(response.body().getData().get(j));
                        }
                        System.out.println("Date Visit Type" + itemList.size());
                    }
                } else if (response.code() == 400) {
                    if (!response.isSuccessful()) {
                        try {
                            JSONObject jObjError = null;
                            jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                            String message = jObjError.getString("data");
                            String success = jObjError.getString("success");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), response.code()+msg, Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<VisitTypeResponse> call, Throwable t) {
                pbDialog.dialogdismiss();
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                }
                Log.e("Consignee Data===>", "Buy car - Unable to submit post to API." + t.getMessage());
            }
        });
    }

    /**
     * Shows a non-cancellable dialog that lists itemListNew through TimeAdapter. It closes through
     * its own button or through vehicleOnClick when a row is chosen.
     */
    private void showDialog() {
        dialog = new Dialog(getActivity());
        // Since back cannot dismiss it, the button or a row selection are the only ways out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.meeting_dialog);
        TextView dialogButton = dialog.findViewById(R.id.btn_dialog2);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        RecyclerView timeList = dialog.findViewById(R.id.time_list);
        // Passes vehicleClickListener, which is this fragment, so a row selection reaches
        // vehicleOnClick.
        TimeAdapter timeAdapter = new TimeAdapter(getActivity(), itemListNew, vehicleClickListener);
        timeList.setAdapter(timeAdapter);
        timeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        timeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.show();
    }

    /**
     * Shows a full-screen confirmation with the coordinates and geocoded address. OK sends the
     * check-in using exactly these coordinates, not any later fix.
     */
    private void popUp(final double lat, final double longg) {
        float dp = getActivity().getResources().getDisplayMetrics().density;

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View popupView = inflater.inflate(R.layout.checkin_call_popup_layout, null);
        // Passing true as the focusable flag lets the popup take input focus, which its buttons
        // need.
        pwindospeed = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pwindospeed.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        GifImageView gifImageView = popupView.findViewById(R.id.GifImageView);
        gifImageView.setGifImageResource(R.drawable.location_with_bg);
        remarksEt = popupView.findViewById(R.id.remarksEt);
        remarksEt.setVisibility(View.GONE);
        visitTypeTv = popupView.findViewById(R.id.visitTypeTv);
        visitTypeTv.setVisibility(View.GONE);
        TextView latTv = popupView.findViewById(R.id.latTv);
        TextView longTv = popupView.findViewById(R.id.longTv);
        TextView addrTv = popupView.findViewById(R.id.addrTv);
        TextView driverdetails_tv = popupView.findViewById(R.id.driverDetailsTv);
        TextView txtAdd = popupView.findViewById(R.id.txtAdd);
        Typeface tpBold = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_SemiBold.ttf");
        Typeface tpRegular = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Regular.ttf");
        driverdetails_tv.setTypeface(tpBold);
        remarksEt.setTypeface(tpRegular);
        txtAdd.setTypeface(tpRegular);
        addrTv.setTypeface(tpRegular);
        Button refreshlocation_btn = popupView.findViewById(R.id.refreshLocation);

        // Starts the visit-type request, which shows pbDialog on top of this popup until the
        // response arrives.
        selectVisitType();
        final String  latituDe = String.valueOf("Lattitude - " + lat);
        String longitude = String.valueOf("Longitude - " + longg);
        // Must finish before the address text is set below. Because the lookup is synchronous, the
        // popup shows its result directly.
        getAddressFromLocation(lat, longg);

        // Six decimal places in the default locale, so 12.3456789 appears as "Lattitude -
        // 12.345679".
        latTv.setText(String.format("Lattitude - %.6f", lat));
        longTv.setText(String.format("Longitude - %.6f", longg));
        Log.i(TAG,"latLng"+lat+longg);
        // strAddress may still hold the address from an earlier check-in if this lookup found
        // nothing.
        addrTv.setText("Address -" + strAddress);

        // visitTypeTv is hidden above, so this listener only fires if that view is made visible.
        visitTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both conditions are equivalent, so the dialog opens only when at least one visit
                // type was loaded.
                if (itemListNew.size() == 0 && itemListNew.isEmpty()) {
                    Toast.makeText(getActivity(), "No Meeting found!!", Toast.LENGTH_SHORT).show();
                } else {
                    showDialog();
                }
            }
        });

        TextView okbtn = popupView.findViewById(R.id.okBtn);
        TextView cancelbtn = popupView.findViewById(R.id.cancelBtn);
        okbtn.setTypeface(tpBold);
        cancelbtn.setTypeface(tpBold);

        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwindospeed.dismiss();

            }
        });

        // markAttendance runs before the popup is dismissed. Its progress dialog and network call
        // start while the popup is still on screen.
        okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the coordinates captured when the popup opened, which getLocation took from
                // the last-known location.
                markAttendance(lat, longg);
                pwindospeed.dismiss();
            }

        });
    }

    /**
     * Called by TimeAdapter when a visit type is chosen. It records the name on screen, in the
     * session and in meetingName, then closes the dialog.
     */
    @Override
    public void vehicleOnClick(String meetingname) {
        visitTypeTv.setText(meetingname);
        sessionManager.setSelectionTime(meetingname);
        this.meetingName = meetingname;
        // Requires that showDialog has created dialog, and that popUp has created visitTypeTv for
        // the setText above.
        dialog.dismiss();
    }

    /**
     * Requests fine and coarse location if neither is granted. Otherwise it takes the one-shot
     * last-known location, or falls back to streaming updates when there is none.
     */
    private void getLocation() {
        // Either permission is enough to take the else branch, so coarse-only access also
        // proceeds.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);

        } else {
            // onCreateView sets isContinue to false before every call, so the streaming branch is
            // not taken from the check-in button.
            if (isContinue) {
                mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
            } else {
                // Tying the listener to the activity removes it automatically when the activity
                // stops.
                mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), location -> {
                    if (location != null) {
                        wayLatitude = location.getLatitude();
                        wayLongitude = location.getLongitude();
                        popUp(location.getLatitude(), location.getLongitude());

                    } else {
                        // Starting updates here fills wayLatitude/wayLongitude, but the popup
                        // appears only on a later check-in tap once getLastLocation returns a fix.
                        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                    }
                });
            }
        }
    }

    /**
     * Repeats getLocation's location logic when a grant arrives with request code 1000. Every
     * other request code only reaches the super call.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // This class itself issues permission requests only with codes 2, 3, 90, 101 and 102.
            case 1000:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isContinue) {
                        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                    } else {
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
                }
                else {
                    Toast.makeText(getActivity(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    /**
     * Handles two results: the GPS enable request, and the gallery pick launched with request code
     * 1 from UploadFile. The gallery result records the image file, its MediaStore path, its
     * extension and a decoded bitmap.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // GPS_REQUEST (88) is the only code that sets isGPS here. The settings-resolution code 101
        // has no branch.
        if (resultCode == Activity.RESULT_OK && requestCode == GPS_REQUEST) {
            isGPS = true;
        }

        // The null checks skip cancelled picks and results without a URI, so file keeps its
        // earlier value in that case.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK  && null != data && data.getData() != null) {
            ImageUri = data.getData();
            // getRealPathFromURI returns "" on failure, which gives a File with an empty path.
            file = new File(getRealPathFromURI(ImageUri));
            Log.i(TAG, "imgUri" + data.getData() + "---->" + file.getAbsolutePath());
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getActivity().getContentResolver().query(ImageUri,
                    filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // Re-queries the same DATA column as getRealPathFromURI, so filePath and file point to
            // the same path.
            filePath = cursor.getString(columnIndex);
            String[] arr = filePath.split("/");
            // Takes the second dot-separated piece of the file name: "IMG_1.jpg" gives "jpg", but
            // "a.b.jpg" gives "b". A name without a dot throws ArrayIndexOutOfBoundsException.
            finalImageName = arr[arr.length-1].split("\\.")[1];
            Log.i(TAG, "imgUri" + finalImageName);
            // decodeFile returns null if the path cannot be decoded, and img1 is only logged.
            img1 = BitmapFactory.decodeFile(filePath);
            Log.i(TAG, "img1" + img1);
            cursor.close();
        }
    }

    /**
     * For coarse location: shows a rationale dialog when the system asks for one, otherwise
     * requests it directly with code 102. If it is already granted, it goes straight to the
     * settings check.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The rationale dialog's positive button sends the same request as the else branch
            // below.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showLocationPermissionRequiredAlertDialog();
            } else {
                String[] permissionRequest = {Manifest.permission.ACCESS_COARSE_LOCATION};
                requestPermissions(permissionRequest, MY_PERMISSIONS_REQUEST_LOCATION);
            }
        } else {
            // Only this branch starts continuous updates during onCreateView.
            checkLocationSetting();
        }
    }

    /**
     * Checks the device settings against a newly created balanced-power request. On success it
     * starts updates into locationCallback; on a resolvable failure it launches the system dialog
     * that lets the user change settings.
     */
    private void checkLocationSetting() {
        // Replaces the high-accuracy request built in onCreateView. Later requestLocationUpdates
        // calls in getLocation reuse this balanced-power object.
        createLocationRequest();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(getContext()).checkLocationSettings(builder.build());
        result.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                Log.i(TAG, "All location settings are satisfied.");
                // The updates keep wayLatitude/wayLongitude current until onDestroyView removes
                // the callback.
                startLocationUpdates();
            }
        });
        result.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Non-resolvable failures are ignored, so updates simply never start.
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // The fragment's own startIntentSenderForResult routes the outcome back to
                        // this fragment's onActivityResult with code 101.
                        startIntentSenderForResult(resolvable.getResolution().getIntentSender(), REQUEST_CHECK_SETTINGS_GPS, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
            }
        });
    }

    /**
     * Explains why coarse location is needed before asking again. Cancel does nothing, leaving
     * location unrequested.
     */
    private void showLocationPermissionRequiredAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.dialog_msg_permission_required);
        builder.setPositiveButton(R.string.dialog_btn_give_permission, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.create().show();
    }

    /**
     * Balanced power accuracy with the same 10 s and 5 s intervals. It stores the new request in
     * locationRequest, replacing the earlier one, and also returns it.
     */
    private LocationRequest createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        return locationRequest;
    }

    /**
     * Delivers results on the main looper, so locationCallback runs on the UI thread.
     */
    private void startLocationUpdates() {
        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    /**
     * Puts a marker at the last known location on the child map fragment and zooms to level 15.
     * Without permission it requests fine location with code 101 and returns, and nothing retries
     * the marker.
     */
    private void fetchLocation() {
        if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The check fails only when neither fine nor coarse location is granted, yet only fine
            // location is requested.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            return;
        }
        // A null last location leaves the map unchanged.
        Task<Location> task = fusedLocationProviderClient.getLastLocation();
        task.addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    currentLocation = location;
                    // The layout must contain a SupportMapFragment with id map; otherwise this
                    // cast yields null and getMapAsync throws.
                    SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
                    supportMapFragment.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(@NonNull GoogleMap googleMap) {
                            Log.i(TAG,"check_LatLng"+currentLocation.getLatitude()+" "+currentLocation.getLongitude());
                            current_loc = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                            MarkerOptions markerOptions = new MarkerOptions().position(current_loc).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_current_loc));
                            googleMap.addMarker(markerOptions);
                            // Zoom 15 is a street-level view centred on the marker.
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(current_loc, 15));
                        }
                    });
                }
            }
        });
    }

    /**
     * Applies the semi-bold face to the headline views and the regular face to the rest. All of
     * these views must already have been looked up.
     */
    private void setCustomFont() {
        Typeface tpBold = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_SemiBold.ttf");
        Typeface tpRegular = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Regular.ttf");
        Typeface tpMedium = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Bold.ttf");
        txtmtngRec.setTypeface(tpRegular);
        txtCreatemtng.setTypeface(tpRegular);
        txtchekbtn.setTypeface(tpBold);
        txtClose.setTypeface(tpRegular);
        txtWishNow.setTypeface(tpRegular);
        txtClientbdyMsg.setTypeface(tpRegular);
        txtWishClient.setTypeface(tpBold);
    }

    /**
     * Loads the location entries into the parallel lists locId, loctext and GetVisibleData and
     * builds the spinner from them. The visibility fields written inside the loop are left holding
     * the last entry's flags until a spinner selection overwrites them.
     */
    private void GetLocation() {
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        Call<GetLocationListResponse> call = api.getLocationList("Bearer " + sessionManager.getToken());
        call.enqueue(new Callback<GetLocationListResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetLocationListResponse> call, @NonNull retrofit2.Response<GetLocationListResponse> response) {
                Log.i(TAG,"location_resp"+new Gson().toJson(response.body()));
                String msg = response.message();
                if (response.code() == 200) {
                    boolean status = false;
                    if (response.body() != null) {
                        status = response.body().isSuccess();
                    }
                    Log.i("Consignee Data===>", "post submitted to API." + status);
                    // A false flag on HTTP 200 toasts "Error" followed by the returned data and
                    // leaves the spinner empty.
                    if (status == false) {
                        Toast.makeText(getActivity(), "Error" + (response.body() != null ? response.body().getData() : ""), Toast.LENGTH_SHORT).show();
                    } else if (response.body().getData().size() == 0) {
                        Toast.makeText(getActivity(), "Data not found!!", Toast.LENGTH_SHORT).show();
                    } else {
                        // These three lists are cleared before refilling because spinner positions
                        // index them together. RestroVisible is not cleared here.
                        locId.clear();
                        loctext.clear();
                        GetVisibleData.clear();

                        Log.i(TAG,"res_data"+ response.body());
                        for (int j = 0; j < response.body().getData().size(); j++) {
                            locId.add(response.body().getData().get(j).getdDLId());
                            loctext.add(response.body().getData().get(j).getdDLText());
                            // RestroVisible is filled here but not read elsewhere in this class.
                            RestroVisible.add(response.body().getData().get(j).getResturentPnlVisible());
                            // Each pass overwrites these fields, so after the loop they hold the
                            // flags of the last entry.
                            AccountPnlVisible = response.body().getData().get(j).getAccountPnlVisible();
                            CityPnlVisible = response.body().getData().get(j).getCityPnlVisible();
                            DepartmentVisible = response.body().getData().get(j).getDepartmentVisible();
                            AddressVisible = response.body().getData().get(j).getAddressVisible();
                            RemarkPanel = response.body().getData().get(j).getRemarkPanel();
                            GetVisibleData.add(response.body().getData().get(j));
                            Log.i(TAG,"tot_"+ResturentPnlVisible +", "+AccountPnlVisible + " , "+CityPnlVisible + " , "+DepartmentVisible + ","+AddressVisible + ", "+RemarkPanel);
                        }
                        // Builds the spinner only after all three parallel lists are filled, which
                        // keeps their indexes aligned.
                        spinnerLeaveType();
                        Log.i(TAG,"tot_pnl"+ResturentPnlVisible +", "+AccountPnlVisible + " , "+CityPnlVisible + " , "+DepartmentVisible + ","+AddressVisible + ", "+RemarkPanel);
                    }
                } else if (response.code() == 400) {
                    if (!response.isSuccessful()) {
                        try {
                            JSONObject jObjError = null;
                            jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                            String message = jObjError.getString("data");
                            String success = jObjError.getString("success");
                            Toast.makeText(getActivity(), ""+message, Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), response.code()+msg, Toast.LENGTH_SHORT).show();

                }
            }
            // Also dismisses pbDialog, which is harmless when no dialog is showing.
            @Override
            public void onFailure(Call<GetLocationListResponse> call, Throwable t) {
                pbDialog.dialogdismiss();
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                }
                Log.e("Consignee Data===>", "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(getActivity(), t.getMessage()+"Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Binds loctext to SpinnerLocation. Its listener applies the chosen entry's flags to the
     * panels and records locationId.
     */
    private void spinnerLeaveType() {
        ArrayAdapter<String> adapterIssue = new ArrayAdapter<>(getContext(), R.layout.textview_for_spinner, loctext);
        adapterIssue.setDropDownViewResource(R.layout.textview_for_spinner);
        SpinnerLocation.setAdapter(adapterIssue);
        // A Spinner reports its initial selection after an adapter is set, so position 0's flags
        // are applied as soon as the list loads.
        SpinnerLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                // position indexes locId and GetVisibleData together, relying on the order
                // GetLocation filled them in.
                locationId = locId.get(position);
                ResturentPnlVisible = GetVisibleData.get(position).getResturentPnlVisible();
                DepartmentVisible = GetVisibleData.get(position).getDepartmentVisible();
                AccountPnlVisible = GetVisibleData.get(position).getAccountPnlVisible();
                AddressVisible = GetVisibleData.get(position).getAddressVisible();
                CityPnlVisible = GetVisibleData.get(position).getCityPnlVisible();
                RemarkPanel = GetVisibleData.get(position).getRemarkPanel();
                Log.i(TAG,"id"+locationId+ResturentPnlVisible);
                Log.i(TAG,"visibility"+ResturentPnlVisible +", "+AccountPnlVisible + " , "+CityPnlVisible + " , "+DepartmentVisible + ","+AddressVisible + ", "+RemarkPanel);
                // The flags are compared by calling equals on the getter's value, so a null flag
                // in the response throws here.
                if (GetVisibleData.get(position).getResturentPnlVisible().equals("Y")) {
                    lyRestro.setVisibility(View.VISIBLE);
                    // Attaches the image-picker click handler each time a restaurant location is
                    // selected, replacing any earlier one.
                    UploadFile();
                }  else {
                    lyRestro.setVisibility(View.GONE);
                }
                if(GetVisibleData.get(position).getAccountPnlVisible().equals("Y")){
                    lyAccount.setVisibility(View.VISIBLE);
                }else {
                    lyAccount.setVisibility(View.GONE);
                }
                // The city spinner stays hidden while the account box is empty, and
                // afterTextChanged shows it once text appears.
                if (GetVisibleData.get(position).getCityPnlVisible().equals("Y")) {
                    if(accountAv.getText().toString().equals("")){
                        SpinnerCity.setVisibility(View.GONE);
                    }else {
                        SpinnerCity.setVisibility(View.VISIBLE);
                    }

                } else {
                    SpinnerCity.setVisibility(View.GONE);
                }
                if (GetVisibleData.get(position).getDepartmentVisible().equals("Y")) {
                    lyDepartment.setVisibility(View.VISIBLE);
                }  else {
                    lyDepartment.setVisibility(View.GONE);
                }
                // Only the visibility changes here; the address text is set by the city and
                // address lookups.
                if (GetVisibleData.get(position).getAddressVisible().equals("Y")) {
                    txtAddress.setVisibility(View.VISIBLE);
                }  else {
                    txtAddress.setVisibility(View.GONE);
                }
                if (GetVisibleData.get(position).getRemarkPanel().equals("Y")) {
                    etRemrk.setVisibility(View.VISIBLE);
                }  else {
                    etRemrk.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Fetches the cities for the selected location and account. It fills CityID/CityName in
     * parallel and keeps the last row's site details in scalar fields.
     */
    private void GetLocationCity() {

        Log.i(TAG,"check_received_data"+locationId+" , "+accountID);
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        // locationId and accountID must both be set, which the account item click guarantees only
        // if a location was chosen first.
        Call<GetCityResponse> call = api.getLocCity("Bearer " + sessionManager.getToken(), new GetCityPojo(locationId, accountID));
        call.enqueue(new Callback<GetCityResponse>() {
            @Override
            public void onResponse(Call<GetCityResponse> call, Response<GetCityResponse> response) {
                Log.i(TAG,"City_list_data"+new Gson().toJson(response.body()));
                // response.body() is read without a null check on HTTP 200.
                if (response.code() == 200) {
                    boolean status = response.body().isSuccess();
                    String msg = response.body().getErrorMessage();
                    Log.i(TAG,"City_status."+ status+msg);
                    // On success the city lists are rebuilt. On a false flag the placeholder
                    // adapter is installed and its selection resets cityId to "".
                    if (status == true) {
                        CityID.clear();
                        CityName.clear();
                        if (response.body().getData().size() == 0) {
                            Toast.makeText(getActivity(), "Data not found!!", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.i(TAG,"res_data_cities"+ response.body());
                            for (int j = 0; j < response.body().getData().size(); j++) {
                                CityID.add(String.valueOf(response.body().getData().get(j).getBranchID()));
                                CityName.add(response.body().getData().get(j).getBranchName());
                                // Each row overwrites these fields, so with two rows the
                                // department, address, warehouse id and coordinates all come from
                                // the second row.
                                ROW_NUM = response.body().getData().get(j).getrOW_NUM();
                                WHNAME = response.body().getData().get(j).getwHNAME();
                                CustWhID = response.body().getData().get(j).getCustWhID();
                                Latitude = response.body().getData().get(j).getLatitude();
                                Longitude = response.body().getData().get(j).getLongitude();
                                Address = response.body().getData().get(j).getAddress();
                               DepartmentName = response.body().getData().get(j).getDepartmentName();
                            }
                            // Shows the department and address of the last row before any city is
                            // picked.
                            txtDepartment.setText(DepartmentName);
                            txtAddress.setText(Address);
                            spinnerCity();
                        }
                    }else {
                        // Installing the placeholder adapter makes the selection equal
                        // "SelectCity", which check-in rejects while the city panel is visible.
                        ArrayAdapter<String> adapterIssue = new ArrayAdapter<>(getContext(), R.layout.textview_for_spinner, citylist);
                        adapterIssue.setDropDownViewResource(R.layout.textview_for_spinner);
                        SpinnerCity.setAdapter(adapterIssue);
                        SpinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                                    Log.i(TAG,"cidcityId");
                                // Clearing cityId makes markAttendance fall back to the city-level
                                // coordinates.
                                cityId = "";
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    try {
                        JSONObject jObjError = null;
                        jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String message = jObjError.getString("data");
                        String success = jObjError.getString("success");
                        System.out.println("error Data===>" + message);
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A non-IOException failure is reported as a conversion problem. Either way the
            // placeholder city adapter is installed and the department and address texts are
            // cleared.
            @Override
            public void onFailure(Call<GetCityResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                // Same placeholder setup as the false-flag branch, so a failed lookup also blocks
                // check-in while the city panel is visible.
                ArrayAdapter<String> adapterIssue = new ArrayAdapter<String>(getContext(), R.layout.textview_for_spinner, citylist);
                adapterIssue.setDropDownViewResource(R.layout.textview_for_spinner);
                SpinnerCity.setAdapter(adapterIssue);
                SpinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                        Log.i(TAG,"cidcityId");
                        cityId = "";
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
                // Only the displayed texts are cleared; the Address and CustWhID fields keep their
                // earlier values.
                txtDepartment.setText("");
                txtAddress.setText("");
                Log.e(TAG, "Buy car - Unable to submit post to API." + t.getMessage());
            }
        });
    }

    /**
     * Binds CityName to SpinnerCity. Each selection stores that city's id and fetches its address.
     */
    private void spinnerCity() {
        Log.i(TAG,"cit_na_dta"+CityName.size());
        ArrayAdapter<String> adapterIssue = new ArrayAdapter<>(getContext(), R.layout.textview_for_spinner, CityName);
        adapterIssue.setDropDownViewResource(R.layout.textview_for_spinner);
        SpinnerCity.setAdapter(adapterIssue);
        SpinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                // CityID and CityName share indexes, so position maps straight to the id.
                cityId = CityID.get(position);
                Log.i(TAG,"cid"+cityId);
                // The spinner's initial selection also lands here, so the first city's address is
                // fetched without the user picking it.
                GetAddress(cityId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Fetches the site details for the chosen location, account and city. It overwrites Address
     * and CustWhID and sets the codes and the ALatitude/ALongitude used when cityId is non-empty.
     */
    private void GetAddress(String cityId) {
        Log.i(TAG,"check_received_data"+locationId+" , "+cityId);
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        // The parameter shadows the cityId field; both hold the same value when called from
        // spinnerCity.
        Call<GetAddressResponse> call = api.getLocAddress("Bearer " + sessionManager.getToken(), new GetAddressPojo(locationId, accountID, cityId));
        call.enqueue(new Callback<GetAddressResponse>() {
            @Override
            public void onResponse(Call<GetAddressResponse> call, Response<GetAddressResponse> response) {
                Log.i(TAG,"account_list_data"+new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    boolean status = response.body().isSuccess();
                    Log.i("", "post submitted to API." + status);
                    if (status == true) {
                        // Clears the list behind the account suggestion adapter, even though this
                        // response holds addresses.
                        itemList.clear();
                        if (response.body().getData().size() == 0) {
                            Toast.makeText(getActivity(), "Data not found!!", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.i(TAG,"res_data"+ response.body());
                            for (int j = 0; j < response.body().getData().size(); j++) {
                                // The last row wins, just as in GetLocationCity.
                                cityID = response.body().getData().get(j).getCityID();
                                CustWhID = response.body().getData().get(j).getCustWhID();
                                whCode = response.body().getData().get(j).getwHcode();
                                ALatitude = response.body().getData().get(j).getLatitude();
                                ALongitude= response.body().getData().get(j).getLongitude();
                                // Replaces the city-level Address, so markAttendance sends this
                                // one.
                                Address = response.body().getData().get(j).getAddress();
                                projectCode = response.body().getData().get(j).getProjectCode();
                                isLatLng = response.body().getData().get(j).getIsLatLong();
                            }
                            txtAddress.setText(Address);
                            Log.d(TAG, "Got_REMOTE_DATA " + response.body().getData().size());

                        }
                    }else {
                        // A false flag leaves the earlier Address and coordinates in place.
                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    try {
                        JSONObject jObjError = null;
                        jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String message = jObjError.getString("data");
                        String success = jObjError.getString("success");
                        System.out.println("error Data===>" + message);
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetAddressResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                }
                Log.e(TAG, "Buy car - Unable to submit post to API." + t.getMessage());
            }
        });
    }

    /**
     * Sets the restaurant panel's upload click handler. It opens the gallery when storage access
     * is granted, or asks for it with STORAGE_PERMISSION otherwise.
     */
    private void UploadFile(){
        String atvm = etRestroname.getText().toString();
        String amt = etRestroLoc.getText().toString();
        String remk = etAmount.getText().toString();
        txtuploadimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 is the value of PackageManager.PERMISSION_DENIED.
                if(ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1)
                {
                    ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},STORAGE_PERMISSION);
                }else {
                    // ACTION_PICK on the external images collection returns a content URI that
                    // onActivityResult resolves to a file path.
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 1 is the one onActivityResult matches for a picked image.
                    startActivityForResult(photoPickerIntent, 1);
                }

            }
        });
    }

    /**
     * Resolves a content URI to a file path through the MediaStore DATA column of the first row.
     * It returns "" with a toast when the URI is null or the cursor is empty.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        if(contentUri != null) {
            Cursor cursor = Objects.requireNonNull(getContext()).getContentResolver().query(contentUri, proj, null,
                    null, null);
            // query may return null, in which case this call throws.
            if(cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(proj[0]);
                return cursor.getString(column_index);
            }else {
                Toast.makeText(getContext(), "Error!!!!", Toast.LENGTH_SHORT).show();
                // Callers build a File from this, so "" gives a File with an empty path.
                return "";
            }

        }else {
            Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
            return "";
        }

    }

    /**
     * Only logs.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG,"callonResume");
    }

    /**
     * Restarts the rotation animation on the quick card each time the fragment resumes, since the
     * animation does not carry over across pauses.
     */
    @Override
    public void onResume() {
        super.onResume();

        // button rotate animation
        Animation startAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_picture);
        // The animation is loaded fresh on every resume.
        card_quick.startAnimation(startAnimation);
        Log.i(TAG,"callonResume");
    }

    /**
     * Stops fused updates before the view is destroyed. Because setUserVisibleHint detaches and
     * reattaches the fragment, this runs on each hint change and onCreateView starts the updates
     * again.
     */
    @Override
    public void onDestroyView() {
        if (mFusedLocationClient != null && locationCallback != null) {
            // Removing the same callback instance that was registered is what stops delivery.
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroyView();
    }

    /**
     * Left empty; location results reach this class through locationCallback.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {
    }
}
