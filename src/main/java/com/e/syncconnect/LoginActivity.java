/*
 * Gates the app behind a passcode checked on the device, then gets the device's location and uses
 * it to sign in to the server. The login button compares the OtpView text with
 * sessionManager.getKeyPassword(). On a match, getLocation uses the last known location, or falls
 * back to live updates through locationCallback. From there the flow goes to RegisterActivity, a
 * no-internet toast, or one of two Retrofit calls chosen by the admin-type flag. getCheckPwd opens
 * AdminActivity with lists from the response, while checkPwdNonAdmin opens HomeActivity with the
 * first profile's fields as extras; both send the Firebase token read from SharedPreferences in
 * onCreate.
 */
package com.e.syncconnect;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.e.syncconnect.Database.ChKPDWForTicketPreferences;
import com.e.syncconnect.pojo.CreatePassPojo;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.AdminUpdateResponse;
import com.e.syncconnect.retrofit.responsemodel.NonAdminResponse;
import com.e.syncconnect.retrofit.responsemodel.TicketDetail;
import com.e.syncconnect.util.GifImageView;
import com.e.syncconnect.util.GpsUtils;
import com.e.syncconnect.util.NetworkUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;

import eightbitlab.com.blurview.BlurView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    /**
     * Request code passed to requestPermissions in getLocation and matched in
     * onRequestPermissionsResult, which continues the login only for this code.
     */
    private static final int LOCATION_REQUEST = 90;

    /**
     * onActivityResult sets isGPS to true only when a RESULT_OK result comes back with this code.
     */
    private static final int GPS_REQUEST = 88;
    private final String TAG = this.getClass().getSimpleName();
    private SessionManager sessionManager;
    /**
     * The latest coordinates read by either location path; they are written just before a sign-in
     * call, passed to it as arguments and forwarded as intent extras.
     */
    private double wayLatitude;
    private double wayLongitude;
    /**
     * Progress dialog started at the beginning of both sign-in calls and dismissed in their
     * response and failure callbacks.
     */
    private PbDialog pbLogin;
    /**
     * Set only by progressDialog; dismissDialog checks it for null so it can be called before any
     * HUD was shown.
     */
    private KProgressHUD kProgressHUD;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback locationCallback;
    /**
     * Filled from the admin response and sent whole to AdminActivity; neither list is cleared
     * between calls, so a second successful admin sign-in adds to the items from the first.
     */
    private ArrayList<AdminUpdateResponse.DataItem> adminList = new ArrayList<>();
    private ArrayList<AdminUpdateResponse.ProfileDataItem> adminProfileList = new ArrayList<>();
    /**
     * When false, one location is enough: the button path reads the last known location, and
     * locationCallback removes itself after its first location; when true, getLocation asks for
     * continuous updates. The login button sets it, always to false.
     */
    private boolean isContinue = false;
    /**
     * Written by the GpsUtils status callback in initView and by onActivityResult when the GPS
     * request returns RESULT_OK.
     */
    private boolean isGPS = false;
    private BlurView blurView;
    private boolean blurred=false;
    private LocationRequest locationRequest;
    /**
     * Sent inside CreatePassPojo by both sign-in calls; it holds whatever "regId" held when
     * onCreate ran, and may be null.
     */
    String FCMDeviceToken="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorheader));
        // Built on the application context before initView, because the button and location
        // callbacks read the admin type, passcode and credentials from it.
        sessionManager = new SessionManager(getApplicationContext());
        System.out.println("BBBBBB===>"+sessionManager.getAdminType());
        GifImageView gifImageView=(GifImageView)findViewById(R.id.GifImageView);
        gifImageView.setGifImageResource(R.drawable.login_animation);
        // Created here, so both sign-in calls can start and dismiss the same dialog.
        pbLogin = new PbDialog(LoginActivity.this);
        blurView=(BlurView)findViewById(R.id.blurView);
        // Sets up the location client, starts the GPS prompt and wires the button; setCustomFont
        // afterwards needs the layout inflated at the setContentView call.
        initView(savedInstanceState);
        setCustomFont();
        displayFirebaseRegId();
    }

    /**
     * Starts an asynchronous token fetch whose listener saves the token under "regId", then reads
     * "regId" straight away without waiting for it. On a first launch this usually leaves
     * FCMDeviceToken null, and later launches pick up the token saved by an earlier run.
     */
    private void displayFirebaseRegId() {

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // A failed fetch leaves any token stored earlier in place.
                    if (!task.isSuccessful()) {
                        return;
                    }
                    String refreshedToken = task.getResult();
                    Log.e("tokennewes", String.valueOf(refreshedToken));
                    storeRegIdInPref(refreshedToken);
                });
        // Mode 0 is Context.MODE_PRIVATE; storeRegIdInPref writes the same file and key.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("sync_firebase", 0);
        FCMDeviceToken = pref.getString("regId", null);
        System.out.println("Firebase_reg_id_here:::::" + FCMDeviceToken);
        // Only logs whether a token was found; nothing blocks the login when it is missing.
        if (!TextUtils.isEmpty(FCMDeviceToken)) {
            System.out.println("Firebase_reg_id:::::" + FCMDeviceToken);
        } else {
            System.out.println("Firebase_Reg_Id_is_not_received_yet:::" + FCMDeviceToken);
        }
    }
    private void storeRegIdInPref(String token) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("sync_firebase", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", token);
        // commit writes to disk before it returns, so the token is there for the next read of
        // "regId".
        editor.commit();
    }


    private void initView(Bundle savedInstanceState) {

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // High-accuracy updates every 10 seconds, and no faster than every 5 seconds; they are
        // requested only when no last known location exists or isContinue is true.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000); // 10 seconds, in milliseconds
        locationRequest.setFastestInterval(5 * 1000); // 5 seconds, in milliseconds

        // Asks GpsUtils to turn on GPS; the answer arrives asynchronously and is only recorded in
        // isGPS, so the login does not wait for it.
        new GpsUtils(this).turnGPSOn(new GpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                isGPS = isGPSEnable;
            }
        });
        // Handles live updates. When isContinue is false, it takes the first non-null location in
        // a batch, stops updates and routes the same way as getLocation's success listener. It
        // then returns, so later locations in the same batch are ignored.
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
                        if (!isContinue) {
                            // Updates are removed before any sign-in call, so a further location
                            // cannot start a second request.
                            mFusedLocationClient.removeLocationUpdates(locationCallback);
                            // A device with no stored mobile number goes to registration instead
                            // of signing in; the extra "regId" is the fixed value "kk".
                            if (!isMobileAvailable(getApplicationContext())) {
                                Intent intent =
                                        new Intent(LoginActivity.this, RegisterActivity.class);

                                intent.putExtra("regId",  "kk");
                                startActivity(intent);
                                // Finishing removes the login screen, so back from registration
                                // does not return here.
                                LoginActivity.this.finish();
                            } else if (!NetworkUtils.isInternetAvailable(LoginActivity.this)) {
                                Toast.makeText(LoginActivity.this, "No internet connection. Please try again.", Toast.LENGTH_SHORT).show();
                            } else if (sessionManager.getAdminType().equals("Y")) {
                                getCheckPwd(wayLatitude, wayLongitude);
                            } else {
                                checkPwdNonAdmin(wayLatitude, wayLongitude);
                            }
                            return;
                        }
                    }
                }
            }
        };


        // Completing the OTP field only hides the keyboard; the login starts from the button
        // alone.
        final OtpView mOtpView = (OtpView) findViewById(R.id.otp_view);
        mOtpView.setOtpCompletionListener(new OnOtpCompletionListener() {
            @Override
            public void onOtpCompleted(String otp) {
                hideKeyboard(LoginActivity.this);
            }
        });
        findViewById(R.id.activity_welcome_login_BTn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String enterOtp = mOtpView.getText().toString();
                // An empty field shows an inline error; any other input is checked by exact string
                // equality, so "12" against a stored "1234" gets the invalid-password toast.
                if (enterOtp.isEmpty()) {
                    mOtpView.setError("Please Enter 4 digit Password!!!");
                } else {
                    if (sessionManager.getKeyPassword().equals(mOtpView.getText().toString())) {
                        // Reset before getLocation, so the one-location path is taken and the
                        // callback stops after its first location.
                        isContinue = false;
                        getLocation();
                    } else {
                        Toast.makeText(LoginActivity.this, "invalid Password Please try Again!!", Toast.LENGTH_SHORT).show();
                    }

                }
            }

        });

    }

    /**
     * Admin sign-in. It blurs the screen, shows pbLogin and posts the device id, mobile number,
     * passcode and FCM token with a bearer header. On success with data, it opens AdminActivity
     * with the copied data and profile lists plus the coordinates. enqueue runs the call in the
     * background and delivers the callbacks on the main thread.
     */
    private void getCheckPwd(final double wayLatitude, final double wayLongitude) {
        blurall();
        pbLogin.startpbDialog();
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        // The stored token is sent with the "Bearer " prefix as the authorization value.
        api.checkPass("Bearer "+sessionManager.getToken(), new CreatePassPojo(
                sessionManager.getDeviceId(),
                sessionManager.getMobileNo(), sessionManager.getKeyPassword(), FCMDeviceToken)).enqueue(new Callback<AdminUpdateResponse>() {
            @Override
            public void onResponse(Call<AdminUpdateResponse> call, Response<AdminUpdateResponse> response) {
                // The response handler calls blurall again and closes the progress dialog before
                // it reads the result.
                blurall();
                pbLogin.dialogdismiss();
                try {
                    if (response.isSuccessful()) {
                        // A successful status with an empty body makes requireNonNull throw; the
                        // outer catch only prints it, so the user sees no message.
                        boolean success = Objects.requireNonNull(response.body()).isSuccess();
                        Log.i("", "post submitted to API." + success);
                        if(response.body()!=null){
                            // Any returned token is saved whatever the success flag says, so a
                            // failed login can still replace the stored token.
                            sessionManager.setTokenId(response.body().getToken());
                        }
                        // Only status 200 goes further; another 2xx status such as 201 passes
                        // isSuccessful but shows nothing.
                        if (response.code() == 200) {
                            if (success) {
                                // Ticket details are saved through ChKPDWForTicketPreferences and
                                // the star-rating flag is set to "True" before navigating.
                                List<TicketDetail> ticket_list = response.body().getTicketDetail();
                                ChKPDWForTicketPreferences empPreferences = new ChKPDWForTicketPreferences(LoginActivity.this);
                                empPreferences.saveUseData(ticket_list);
                                sessionManager.setStarRatingFlag("True");
                                // A successful response with null or empty data stays on this
                                // screen with no message.
                                if (response.body().getData() != null && response.body().getData().size() != 0) {

                                    for (int i = 0; i < response.body().getData().size(); i++) {
                                        adminList.add((AdminUpdateResponse.DataItem) response.body().getData().get(i));
                                    }
                                    // The profile list is read without a null check; if it is null
                                    // the exception lands in the outer catch and no navigation
                                    // happens.
                                    for (int i = 0; i < response.body().getProfileData().size(); i++) {
                                        adminProfileList.add((AdminUpdateResponse.ProfileDataItem) response.body().getProfileData().get(i));
                                    }
                                    System.out.println("BBBBBBBBBBB====>"+wayLatitude+"===>"+wayLongitude);

                                    Intent intent = new Intent(getApplicationContext(),AdminActivity.class);
                                    // Both lists go as Serializable extras, so their items must be
                                    // serializable for the intent to be delivered.
                                    intent.putExtra("adminList", adminList);
                                    intent.putExtra("mProfileList", adminProfileList);
                                    intent.putExtra("wayLatitude",wayLatitude);
                                    intent.putExtra("wayLongitude",wayLongitude);
                                    // This activity is not finished here, so it stays below
                                    // AdminActivity in the back stack.
                                    startActivity(intent);
                                    Log.i("Login Data==>", wayLatitude + "==>" + wayLongitude);
                                }
                            } else {
                                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();

                            }
                        }
                    } else if (response.code() == 400) {
                        // For 400, the error body is parsed as JSON and its "data" string is
                        // shown; a body that is not valid JSON, or has no "data" key, is only
                        // printed.
                        JSONObject jObjError = null;
                        try {
                            jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                            String errorMsg = jObjError.getString("data");
                            Toast.makeText(getApplicationContext(), String.valueOf(errorMsg), Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {

                        // Any other status, such as 401 or 500, gets the generic message.
                        Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AdminUpdateResponse> call, Throwable t) {
                pbLogin.dialogdismiss();
                // IOException means the request never completed, for example no connection or a
                // timeout; other throwables, such as a parse error, get the conversion message.
                // The generic toast below follows in both cases, so two messages appear.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Log.e(
                        TAG, "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Checks whether a mobile number has been stored for this user
    private static boolean isMobileAvailable(Context context) {
        // Reads a different preferences file from the token file; an empty string counts as
        // missing, the same as null.
        SharedPreferences pref_user = context.getSharedPreferences("AndroidHivePref", 0);
        String mobileno = pref_user.getString("mobileno", null);
        return mobileno != null && !mobileno.isEmpty();
    }

    /**
     * Sign-in for non-admin users. It posts the same CreatePassPojo to checkPassNonAdmin. On
     * success it saves ticket details and the employee id, then opens HomeActivity with each field
     * of the first profile entry as its own extra.
     */
    private void checkPwdNonAdmin(final double wayLatitude, final double wayLongitude) {
        blurall();
        pbLogin.startpbDialog();
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        Log.i(TAG, "upd_resp"+sessionManager.getDeviceId()+" "+ sessionManager.getMobileNo());
        api.checkPassNonAdmin("Bearer "+sessionManager.getToken(), new CreatePassPojo(
                sessionManager.getDeviceId(),
                sessionManager.getMobileNo(), sessionManager.getKeyPassword(), FCMDeviceToken)).enqueue(new Callback<NonAdminResponse>() {
            @Override
            public void onResponse(Call<NonAdminResponse> call, Response<NonAdminResponse> response) {
                // Unlike the admin handler, this one does not call blurall again.
                pbLogin.dialogdismiss();
                Log.i("", "post submitted to API." + new Gson().toJson(response.body()));
                try {
                    if(response.body()!=null) {
                        // The token is saved from any non-null body before the status is checked,
                        // the same as in the admin call.
                        sessionManager.setTokenId(response.body().getToken());
                    }
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {
                            boolean success = Objects.requireNonNull(response.body()).isSuccess();
                            Log.i("", "post submitted to API." + success);

                            // The employee id is set before the success flag is checked; an empty
                            // profile list throws here and is swallowed by the outer catch, with
                            // no message and no navigation.
                            sessionManager.setEmpId(response.body().getProfileData().get(0).getUserId());
                            if (success) {
                                List<TicketDetail> ticket_list = response.body().getTicketDetail();
                                ChKPDWForTicketPreferences empPreferences = new ChKPDWForTicketPreferences(LoginActivity.this);
                                empPreferences.saveUseData(ticket_list);
                                sessionManager.setStarRatingFlag("True");

                                // Only the item at index 0 of the profile data is used; each field
                                // becomes a separate extra read by HomeActivity.
                                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);

                                intent.putExtra("employeeName", response.body().getProfileData().get(0).getEmpFullName());
                                intent.putExtra("employeeMobile", response.body().getProfileData().get(0).getMobileNo());
                                intent.putExtra("UserId", response.body().getProfileData().get(0).getUserId());
                                intent.putExtra("employeePic",response.body().getProfileData().get(0).getPhoto());
                                intent.putExtra("WorkLocation",response.body().getProfileData().get(0).getWorkLocation());
                                intent.putExtra("UserRole",response.body().getProfileData().get(0).getUserRole());
                                intent.putExtra("designation",response.body().getProfileData().get(0).getDesignation());
                                intent.putExtra("empCode", response.body().getProfileData().get(0).getEmployeeCode());
                                intent.putExtra("email",response.body().getProfileData().get(0).getEmail());
                                intent.putExtra("dob",response.body().getProfileData().get(0).getDob());
                                intent.putExtra("doj",response.body().getProfileData().get(0).getDateOfJoining());
                                intent.putExtra("confirmation_date",response.body().getProfileData().get(0).getConfirmationDate());
                                intent.putExtra("confirm_status",response.body().getProfileData().get(0).getConfirmStatus());
                                intent.putExtra("notice_period",response.body().getProfileData().get(0).getNoticePeriod());
                                intent.putExtra("probation_period",response.body().getProfileData().get(0).getProbation());
                                intent.putExtra("blood_group",response.body().getProfileData().get(0).getBloodGroup());
                                intent.putExtra("marital_status",response.body().getProfileData().get(0).getMaritalStatus());
                                intent.putExtra("anniversary_date",response.body().getProfileData().get(0).getAnniversaryDate());
                                intent.putExtra("corporatelogin",response.body().getProfileData().get(0).getCorporatelogin());
                                intent.putExtra("eCardLogin",response.body().getProfileData().get(0).geteCardLogin());
                                intent.putExtra("panelNetworkHospitalList",response.body().getProfileData().get(0).getPanelNetworkHospitalList());
                                intent.putExtra("profilePhotoDoc",response.body().getProfileData().get(0).getProfilePhotoDoc());
                                intent.putExtra("policyNo", response.body().getProfileData().get(0).getPolicyNo());
                                // The coordinates that started this call go with the profile
                                // fields.
                                intent.putExtra("wayLatitude",wayLatitude);
                                intent.putExtra("wayLongitude",wayLongitude);
                                startActivity(intent);
                            } else {
                                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
                        }
                    } else if (response.code() == 400) {
                        JSONObject jObjError = null;
                        try {
                            jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                            String errorMsg = jObjError.getString("data");
                            // The status is put directly in front of the message, so a "data"
                            // value of "Invalid" shows as "400Invalid".
                            Toast.makeText(getApplicationContext(), String.valueOf("400"+errorMsg), Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else {
                        try {
                            // Other statuses, for example 500, show the server-error message.
                            Toast.makeText(MyApplication.getAppContext(), "Server error. Please try again later.", Toast.LENGTH_SHORT).show();
                        }catch (NullPointerException e){
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }


            @Override
            public void onFailure(Call<NonAdminResponse> call, Throwable t) {
                pbLogin.dialogdismiss();
                // Same split as the admin failure handler: a network IOException versus any other
                // throwable, then the generic message as well.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Log.e(
                        TAG, "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void progressDialog() {
        // Builds and shows a spinner HUD that cannot be cancelled by the user, kept in
        // kProgressHUD so dismissDialog can close it.
        kProgressHUD = new KProgressHUD(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setCancellable(false)
                .setWindowColor(getResources().getColor(R.color.light_pink))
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void getLocation() {
        // The permission request is made only when both fine and coarse location are missing;
        // either one is enough to go on. The request's outcome continues in
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);

        } else {
            if (isContinue) {
                // Continuous mode subscribes locationCallback and leaves all routing to it.
                mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
            } else {
                // The listener is tied to this activity, so Play Services drops it when the
                // activity stops.
                mFusedLocationClient.getLastLocation().addOnSuccessListener(LoginActivity.this, location -> {
                    if (location != null) {
                        wayLatitude = location.getLatitude();
                        wayLongitude = location.getLongitude();
                        if (!isMobileAvailable(getApplicationContext())) {
                            Intent intent =
                                    new Intent(LoginActivity.this, RegisterActivity.class);

                            intent.putExtra("regId",  "kk");
                            startActivity(intent);
                            LoginActivity.this.finish();
                        } else {
                            // With no connection, the user gets a toast and stays on the screen;
                            // pressing the button again repeats the location lookup.
                            if (!NetworkUtils.isInternetAvailable(this)) {

                                Toast.makeText(this, "No internet connection. Please try again.", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (sessionManager.getAdminType().equals("Y")) {
                                getCheckPwd(wayLatitude, wayLongitude);
                            } else {
                                checkPwdNonAdmin(wayLatitude, wayLongitude);
                            }
                        }

                    } else {
                        // No cached location (for example, right after GPS was turned on) falls
                        // back to live updates, and locationCallback finishes the routing.
                        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                    }

                });
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only LOCATION_REQUEST is handled; results for any other request code are ignored.
        switch (requestCode) {
            case LOCATION_REQUEST:
                // Only grantResults[0], the fine-location result, is checked. A cancelled request
                // (empty array) shows "Permission denied", and so does a grant of coarse location
                // alone.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isContinue) {
                        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                    } else {
                        // Same flow as getLocation, except that no internet check is made before
                        // the sign-in call; an offline device ends up in the call's onFailure.
                        mFusedLocationClient.getLastLocation().addOnSuccessListener(LoginActivity.this, location -> {
                            if (location != null) {
                                wayLatitude = location.getLatitude();
                                wayLongitude = location.getLongitude();
                                if (!isMobileAvailable(getApplicationContext())) {
                                    Log.e("startPeriodick", "STop");

                                    Intent intent =
                                            new Intent(LoginActivity.this, RegisterActivity.class);

                                    intent.putExtra("regId",  "kk");
                                    startActivity(intent);
                                    LoginActivity.this.finish();
                                } else {
                                if (sessionManager.getAdminType().equals("Y")) {
                                    getCheckPwd(wayLatitude, wayLongitude);
                                } else {
                                    checkPwdNonAdmin(wayLatitude, wayLongitude);
                                }}

                            } else {
                                // As in getLocation, a null last location switches to live
                                // updates, handled by locationCallback.
                                mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                            }

                        });
                    }
                } else {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted result carrying GPS_REQUEST changes state; cancelled or other results
        // are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GPS_REQUEST) {
                isGPS = true;
            }
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Flag 0 hides the keyboard whatever way it was opened; the window token ties the request
        // to the focused window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void setCustomFont() {
        // Each font is loaded from assets by file name; createFromAsset throws if a file is
        // missing, which would stop onCreate.
        Typeface Semiboldfont = Typeface.createFromAsset(getAssets(), "Raleway_SemiBold.ttf");
        Typeface Regularfont = Typeface.createFromAsset(getAssets(), "Raleway_Regular.ttf");
        Typeface Boldfont = Typeface.createFromAsset(getAssets(), "Raleway_Bold.ttf");
        // These views must exist in activity_login; a missing id would give null and fail at
        // setTypeface.
        final TextView vefityTv = findViewById(R.id.activity_verifyTv);
        final TextView enterPassTv = findViewById(R.id.activity_verify_mobile);
        final TextView forgotPassTv = findViewById(R.id.activity_otp_mobileTv);
        final Button loginBtn = findViewById(R.id.activity_welcome_login_BTn);
        vefityTv.setTypeface(Boldfont);
        enterPassTv.setTypeface(Regularfont);
        forgotPassTv.setTypeface(Regularfont);
        loginBtn.setTypeface(Semiboldfont);
    }
    private void blurall(){
        View decorView = getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);

        // Set drawable to draw in the beginning of each blurred frame.
        // Can be used in case your layout has a lot of transparent space and your content
        // gets kinda lost after blur is applied.
        Drawable windowBackground = decorView.getBackground();


        // Each call sets up the same blurView again on the content root with radius 25;
        // getCheckPwd calls this when it starts and again when its response arrives, and
        // checkPwdNonAdmin only when it starts.
        blurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(25f);
    }


}
