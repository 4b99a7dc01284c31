/*
 * Shows an animated splash screen, asks for permissions, and after a six-second wait on a
 * background thread decides where to go. With no saved password the user goes to RegisterActivity.
 * With keep-logged-in set, a location fix is taken and then the admin or non-admin password-check
 * API is called, which opens AdminActivity or HomeActivity with the coordinates. Otherwise the
 * logged-in flag chooses LoginActivity or RegisterActivity. The location callback, the
 * last-location listeners and the permission result all write the shared wayLatitude/wayLongitude
 * fields and pick the API call from the session's admin type. sessionManager must be set before
 * initView starts the timer thread.
 */
package com.e.syncconnect;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.e.syncconnect.databinding.ActivitySplashBinding;
import com.e.syncconnect.pojo.CreatePassPojo;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.AdminUpdateResponse;
import com.e.syncconnect.retrofit.responsemodel.NonAdminResponse;
import com.e.syncconnect.util.GifImageView;
import com.e.syncconnect.util.GpsUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity sets up the location client and callback before initView, so they are ready when
 * the delayed navigation needs a fix.
 */
public class SplashActivity extends AppCompatActivity {

    private static final int TIME_DELAY = 1;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * These hold the latest fix and stay 0.0 until one arrives. They are copied into the extras of
     * the next activity.
     */
    private double wayLatitude = 0.0, wayLongitude = 0.0;
    private LocationRequest locationRequest;
    private com.google.android.gms.location.LocationCallback locationCallback;
    /**
     * When false, one fix is enough: the callback removes its updates after a non-null location
     * and starts the password check. When true, updates keep coming and the callback starts no
     * check.
     */
    private boolean isContinue = false;
    /**
     * Set from the GpsUtils listener and from a RESULT_OK answer to GPS_REQUEST in
     * onActivityResult.
     */
    private boolean isGPS = false;
    /**
     * Request code matched in onActivityResult to record that the user turned GPS on.
     */
    private static final int GPS_REQUEST = 88;
    /**
     * Filled from a successful admin response and sent to AdminActivity. Entries are appended
     * without clearing, so each later successful response in the same instance adds to the earlier
     * ones.
     */
    private ArrayList<AdminUpdateResponse.DataItem> adminList = new ArrayList<>();
    private ArrayList<AdminUpdateResponse.ProfileDataItem> adminProfileList = new ArrayList<>();
    private static final String TAG = "Splash Activity";
    private String FCMTokenID;
    private String regId;
    /**
     * Request code getLocation uses when neither location permission is granted yet.
     */
    private static final int LOCATION_REQUEST = 90;

    public String mobileno;

    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 101;
    /**
     * Always returns true, so onCreate always calls askPermissions. Because the method is
     * protected, a subclass can override this choice.
     */
    protected boolean shouldAskPermissions() {
        return (true);
    }

    private ActivitySplashBinding splashBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        splashBinding = DataBindingUtil.setContentView(SplashActivity.this, R.layout.activity_splash);
        // Must come before initView, because both the timer thread's navigation and the location
        // callback read the session.
        sessionManager = new SessionManager(getApplicationContext());
        GifImageView gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView.setGifImageResource(R.drawable.splash_animation);

        // The broad permission request runs at once. Its answer does not drive navigation, because
        // getLocation checks the location permissions again later.
        if (shouldAskPermissions()) {
            askPermissions();
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // A location request with default settings is shared by every requestLocationUpdates call
        // in this class.
        locationRequest = LocationRequest.create();
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.splash_window));
        // The listener only records the GPS state. Getting the location does not wait for this
        // result.
        new GpsUtils(this).turnGPSOn(new GpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                // remember whether GPS is enabled
                isGPS = isGPSEnable;
            }
        });
         // Built once and reused by every requestLocationUpdates call, so removeLocationUpdates
         // can unregister that same instance. For example, with two non-null locations in one
         // result, the second one's coordinates are the ones kept.
         locationCallback = new com.google.android.gms.location.LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {

                if (locationResult != null) {
                    boolean gotFix = false;
                    for (Location location : locationResult.getLocations()) {
                        // store the latest coordinates
                        if (location != null) {
                            gotFix = true;
                            wayLatitude = location.getLatitude();
                            wayLongitude = location.getLongitude();
                            if (isContinue) {

                            } else {

                                if (mFusedLocationClient != null) {
                                    mFusedLocationClient.removeLocationUpdates(locationCallback);

                                }
                            }

                        }
                    }
                    // The check runs only if at least one location was non-null. A result made
                    // only of null entries starts no API call and leaves the updates active.
                    if (gotFix && !isContinue) {
                        // Only the exact value "Y" takes the admin path. Any other value calls the
                        // non-admin check.
                        if (sessionManager.getAdminType().equals("Y")) {
                            getCheckPwd(wayLatitude, wayLongitude);
                        } else {
                            checkPwdNonAdmin(wayLatitude, wayLongitude);
                        }
                    }
                }
            }
        };

        initView();
    }
    @SuppressLint({"SourceLockedOrientationActivity", "ApplySharedPref"})
    private void initView() {
        // A plain Thread stands in for a timer. The navigation that follows runs on this
        // background thread, not on the main thread.
        Thread thread = new Thread() {
            public void run() {
                try {
                    // The 6000 ms wait is fixed and does not depend on the animation's length.
                    sleep(6000L);
                }

                catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Runs even if the sleep is interrupted, because the catch only prints the trace
                // and then falls through.
                navigateToHomeScreen();
            };
        };
        thread.start();
    }

    /**
     * Routing example: a stored password plus keep-logged-in leads to getLocation. A stored
     * password with only isLoggedIn set leads to LoginActivity. An empty or missing password
     * always leads to RegisterActivity, whatever the session flags say.
     */
    private void navigateToHomeScreen() {
        if (!isPassword(getApplicationContext())) {
            Intent i = new Intent(this, RegisterActivity.class);
            i.putExtra("regId", "kk");
            startActivity(i);
            // The splash is finished after each direct navigation, so back does not return to it.
            finish();
        } else {
            if (sessionManager.isKeepLoggedIn()) {


                // The splash is not finished on this path. Leaving depends on a later location
                // result and API response.
                getLocation();

            } else if (sessionManager.isLoggedIn()) {
                Intent i = new Intent(this, LoginActivity.class);
                i.putExtra("regId", "kk");
                startActivity(i);
                finish();
            } else {
                Intent i = new Intent(this, RegisterActivity.class);
                i.putExtra("regId", "kk");
                startActivity(i);
                finish();
            }

        }
    }


    /**
     * Assigned in onCreate and read by the navigation thread, the location callbacks and both API
     * calls.
     */
    SessionManager sessionManager;

    @Override
    public void onBackPressed() {
        // Back closes the splash right away, but the timer thread keeps running.
        finish();
    }

    /**
     * Reads the "password" entry from the "AndroidHivePref" private preferences. It returns true
     * only for a non-null, non-empty string, so a stored "" counts as no password.
     */
    private static boolean isPassword(Context context) {
        boolean ret = false;

        SharedPreferences preferences = context.getSharedPreferences("AndroidHivePref", MODE_PRIVATE);
        String password = preferences.getString("password", null);

        if (password != null && !password.isEmpty()) {
            ret = true;
        }
        return ret;
    }

    /**
     * All six permissions are requested in one dialog with code 200. onRequestPermissionsResult
     * has no case for 200, so this answer starts nothing.
     */
    protected void askPermissions() {
        String[] permissions = new String[]{
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.POST_NOTIFICATIONS"};

        requestPermissions(permissions,200);



    }
    /**
     * The fine or coarse grant is checked first. If neither is granted, permission is requested,
     * and the flow goes on in onRequestPermissionsResult.
     */
    @SuppressLint("MissingPermission")
    private void getLocation()

    {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager
                        .PERMISSION_GRANTED) {
            // The result comes back with code LOCATION_REQUEST (90), which
            // onRequestPermissionsResult handles like 1000, so granting the permission here
            // resumes the location flow.
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    LOCATION_REQUEST);

        } else {
            // With isContinue false, the cheaper last-known location is tried first. The live
            // callback is used only if that is null.
            if (isContinue) {
                mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
            } else {
                // The success listener is tied to this activity, and it routes to the admin or
                // non-admin check the same way the callback does.
                mFusedLocationClient.getLastLocation().addOnSuccessListener(SplashActivity.this, location -> {
                    if (location != null) {
                        wayLatitude = location.getLatitude();
                        wayLongitude = location.getLongitude();
                        if (sessionManager.getAdminType().equals("Y")) {
                            getCheckPwd(wayLatitude, wayLongitude);
                        } else {
                            checkPwdNonAdmin(wayLatitude, wayLongitude);
                        }
                    } else {

                        // Last location can be null, for example after a device restart; one fresh
                        // update is requested, and the callback stores the coordinates and
                        // starts the password check.
                        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                    }
                });
            }
        }
    }

    /**
     * grantResults[0] matches ACCESS_FINE_LOCATION, the first permission getLocation requests. If
     * only coarse access is granted, or the dialog is dismissed and the array is empty,
     * "Permission denied" is shown and no location is fetched.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Codes LOCATION_REQUEST and 1000 are handled; this flow mirrors getLocation once the
            // first requested permission is granted.
            case LOCATION_REQUEST:
            case 1000:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if (isContinue) {
                        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);

                    } else {
                        mFusedLocationClient.getLastLocation().addOnSuccessListener(SplashActivity.this, location -> {
                            if (location != null) {
                                wayLatitude = location.getLatitude();
                                wayLongitude = location.getLongitude();
                                if (sessionManager.getAdminType().equals("Y")) {
                                    getCheckPwd(wayLatitude, wayLongitude);
                                } else {
                                    checkPwdNonAdmin(wayLatitude, wayLongitude);
                                }
                            } else {

                                mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                            }
                        });
                    }

                } else {
                    // The splash stays open after a denial, and nothing navigates away.
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only GPS_REQUEST is handled. Other request codes and non-OK results leave isGPS as it
        // was.
        switch (requestCode) {
            case GPS_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    isGPS = true; // flag maintain before get location
                }
                break;
        }
    }

    /**
     * Admin password check. It clears the static RetrofitClient.retrofit field before asking
     * ApiUtils for the service.
     */
    private void getCheckPwd(double waylatitude, double waylongitude) {
        RetrofitClient.retrofit = null;
        Api mApiService = ApiUtils.getLiveUrl();

        System.out.println("Data Check pass====>"+sessionManager.getDeviceId()+"--"+sessionManager.getMobileNo()+"===>"+"chkPwd");

        // The body carries the device id, mobile number and key password from the session, with an
        // empty fourth argument. The stored token is sent as a Bearer header.
        Call<AdminUpdateResponse> mService = mApiService.checkPass("Bearer " + sessionManager.getToken(), new CreatePassPojo(sessionManager.getDeviceId(), sessionManager.getMobileNo(), sessionManager.getKeyPassword(), ""));
        mService.enqueue(new Callback<AdminUpdateResponse>() {
            @Override
            public void onResponse(@NonNull Call<AdminUpdateResponse> call, @NonNull Response<AdminUpdateResponse> response) {
                Log.i("", "Post submitted to API Create Pass." + new Gson().toJson(response.body()));

                if (response.isSuccessful()) {
                    // The success flag comes from the body. requireNonNull throws if a successful
                    // response has no body.
                    boolean resp = Objects.requireNonNull(response.body()).isSuccess();
                    Log.i("", "post submitted to API." + resp);
                    if (response.body() != null) {
                        // The token returned in the response replaces the stored one for later
                        // calls.
                        sessionManager.setTokenId(response.body().getToken());
                    }
                    // Only status 200 is handled. Other 2xx codes fall through and nothing is
                    // shown.
                    if (response.code() == 200) {
                        if (!resp) {
                            Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
                        } else {
                            // Navigation needs a success flag and a non-empty data list. A success
                            // with empty data leaves the user on the splash with no message.
                            if(response.body().getData()!=null && response.body().getData().size()!=0) {
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    adminList.add(response.body().getData().get(i));
                                }

                                for (int i = 0; i < response.body().getProfileData().size(); i++) {
                                    adminProfileList.add(response.body().getProfileData().get(i));
                                }

                                System.out.println("BBBBBBBBBBB====>" + waylatitude + "===>" + waylongitude);


                                // The splash is not finished here, so back from AdminActivity can
                                // return to it.
                                Intent adminIntent = new Intent(getApplicationContext(), AdminActivity.class);
                                adminIntent.putExtra("adminList", adminList);
                                adminIntent.putExtra("mProfileList", adminProfileList);
                                adminIntent.putExtra("wayLatitude", waylatitude);
                                adminIntent.putExtra("wayLongitude", waylongitude);
                                startActivity(adminIntent);

                                Log.i("Login Data==>", waylatitude + "==>" + waylongitude);
                            }
                        }
                    }
                }
                else if (response.code() == 400) {
                        try {
                            // The error body must be JSON with "data" and "success" keys. A
                            // missing key raises JSONException, which is caught, so no toast
                            // appears. For example, {"data":"Wrong password","success":"false"}
                            // shows "400==Wrong password".
                            JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                            String str_error = jObjError.getString("data");
                            String success = jObjError.getString("success");
                            System.out.println("error Data===>" + str_error);
                            Toast.makeText(getApplicationContext(), response.code() + "==" + str_error, Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                }
            }

            /*if error occurred during network communication*/
            @Override
            public void onFailure(@NonNull Call<AdminUpdateResponse> call, @NonNull Throwable t) {
                // An IOException means the transport failed. Any other Throwable is reported as a
                // conversion problem. The generic toast below is shown after either one, so the
                // user sees two messages.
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
     * Non-admin version of the password check, with the same request body and header. It reads the
     * first profile entry and opens HomeActivity.
     */
    private void checkPwdNonAdmin(double WayLatitude, double WayLongitude) {
        RetrofitClient.retrofit = null;
        Api mApiService = ApiUtils.getLiveUrl();

        Log.i(TAG,"upd_resp"+sessionManager.getDeviceId()+" "+ sessionManager.getMobileNo());
        Call<NonAdminResponse> mService = mApiService.checkPassNonAdmin("Bearer " + sessionManager.getToken(),new CreatePassPojo(sessionManager.getDeviceId(), sessionManager.getMobileNo(), sessionManager.getKeyPassword(), ""));
        mService.enqueue(new Callback<NonAdminResponse>() {
            @Override
            public void onResponse(@NonNull Call<NonAdminResponse> call, @NonNull Response<NonAdminResponse> response) {
                Log.i("", "post submitted to API." + new Gson().toJson(response.body()));
                // The token is stored whenever a body exists, before the status code is checked.
                if (response.body() != null) {
                    sessionManager.setTokenId(response.body().getToken());
                }
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        boolean resp = Objects.requireNonNull(response.body()).isSuccess();
                        Log.i("", "post submitted to API." + resp);
                        // Uses the first profile entry only when the profile list is non-empty.
                        boolean hasProfile = response.body().getProfileData() != null && !response.body().getProfileData().isEmpty();
                        if (hasProfile) {
                            // The employee id is saved even when the success flag is false, as
                            // long as a profile entry exists.
                            sessionManager.setEmpId(response.body().getProfileData().get(0).getUserId());
                        }

                        // Example: success true with one profile opens HomeActivity. Success
                        // false, or an empty profile list, shows nothing and leaves the splash
                        // open.
                        if (resp && hasProfile) {

                            // All profile extras come from the first profile entry. The
                            // coordinates passed in are added under the same keys the admin path
                            // uses.
                            startActivity(new Intent(getApplicationContext(), HomeActivity.class)
                                    .putExtra("employeeName", response.body().getProfileData().get(0).getEmpFullName())
                                    .putExtra("employeeMobile", response.body().getProfileData().get(0).getMobileNo())
                                    .putExtra("UserId", response.body().getProfileData().get(0).getUserId())
                                    .putExtra("employeePic", response.body().getProfileData().get(0).getPhoto())
                                    .putExtra("WorkLocation", response.body().getProfileData().get(0).getWorkLocation())
                                    .putExtra("UserRole", response.body().getProfileData().get(0).getUserRole())
                                    .putExtra("designation", response.body().getProfileData().get(0).getDesignation())
                                    .putExtra("empCode", response.body().getProfileData().get(0).getEmployeeCode())
                                    .putExtra("dob", response.body().getProfileData().get(0).getDob())
                                    .putExtra("doj", response.body().getProfileData().get(0).getDateOfJoining())
                                    .putExtra("confirmation_date", response.body().getProfileData().get(0).getConfirmationDate())
                                    .putExtra("confirm_status", response.body().getProfileData().get(0).getConfirmStatus())
                                    .putExtra("notice_period", response.body().getProfileData().get(0).getNoticePeriod())
                                    .putExtra("probation_period", response.body().getProfileData().get(0).getProbation())
                                    .putExtra("blood_group", response.body().getProfileData().get(0).getBloodGroup())
                                    .putExtra("marital_status", response.body().getProfileData().get(0).getMaritalStatus())
                                    .putExtra("anniversary_date", response.body().getProfileData().get(0).getAnniversaryDate())
                                    .putExtra("wayLatitude", WayLatitude)
                                    .putExtra("wayLongitude", WayLongitude));

                        }
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();

                    }
                }
                else if (response.code() == 400) {
                        // Error bodies are handled as in the admin check: JSON with "data" and
                        // "success" keys, shown as "400==<data>".
                        try {
                            JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                            String str_error = jObjError.getString("data");
                            String success = jObjError.getString("success");
                            System.out.println("error Data===>" + str_error);
                            Toast.makeText(getApplicationContext(), response.code() + "==" + str_error, Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
            }

            /*if error occurred during network communication*/
            @Override
            public void onFailure(@NonNull Call<NonAdminResponse> call, @NonNull Throwable t) {
                // Network failures and conversion failures are reported as in the admin check,
                // followed by the same generic toast.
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

}
