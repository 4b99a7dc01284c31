/*
 * Collects a mobile number, sends a signup request through RegisterViewModel, and on response
 * opens RegisterOTPActivity with the number, device ID, model and the response's data. onCreate
 * logs the stored Firebase registration ID, wires the button in initView, and assigns the view
 * fields and fonts in setCustomFont. callSignupApi needs setCustomFont to have run, because it
 * enables and disables the button through the field assigned there. The ViewModel is created last,
 * which is enough because only the click handler uses it. A click validates the number, checks
 * connectivity, shows the progress dialog and calls callSignupApi.
 */
package com.e.syncconnect;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.e.syncconnect.databinding.ActivityRegisterBinding;
import com.e.syncconnect.pojo.RegisterNewPojo;
import com.e.syncconnect.util.GifImageView;
import com.e.syncconnect.util.NetworkUtils;
import com.e.syncconnect.viewmodel.RegisterViewModel;
import com.google.gson.Gson;

public class RegisterActivity extends AppCompatActivity {

    private TextView activity_registerTv,activity_register_createAccount;
    private Button activity_register_send_otp_btn;

    private ActivityRegisterBinding binding;

    private PbDialog pbLogin;

    private final String TAG = "RegisterActivity";

    /**
     * deviceId comes from Settings.Secure.ANDROID_ID. deviceModel is Build.MODEL, set in initView
     * only when the permission is held and set again on every valid click, so the request always
     * carries it.
     */
    private String deviceId,deviceModel;

    private SessionManager sessionManager;

    RegisterViewModel registerViewModel;


    @SuppressLint("HardwareIds")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new SessionManager(getApplicationContext());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        GifImageView gifImageView = findViewById(R.id.GifImageView);

        gifImageView.setGifImageResource(R.drawable.login_animation);

        pbLogin = new PbDialog(this);

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorheader));

        displayFirebaseRegId();
        initView();
        setCustomFont();

        registerViewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
    }


    @SuppressLint("HardwareIds")
    private void initView() {
        // ANDROID_ID is read from secure settings, and the same value goes both into the signup
        // request and into the OTP screen's extras.
        deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        // When the permission is missing, this also starts the runtime permission request. The
        // result arrives asynchronously, so deviceModel stays unset until the button is clicked.
        if (isPermissionGranted()) {
            deviceModel = Build.MODEL;
            System.out.println("device model--->" + deviceModel);
        }

        findViewById(R.id.activity_register_send_otp_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValid()) {
                    deviceModel = Build.MODEL;

                    // Returns before the dialog is shown, so there is nothing to dismiss on this
                    // path.
                    if (!NetworkUtils.isInternetAvailable(RegisterActivity.this)) {
                        Toast.makeText(RegisterActivity.this, "No internet connection. Please try again.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    pbLogin.startpbDialog();
                    callSignupApi();

                }


            }
        });

    }

    private boolean isPermissionGranted() {
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            Log.v("TAG", "Permission is granted");
            return true;
        } else {
            Log.v("TAG", "Permission is revoked");
            // Request code 2 identifies this request in any permission-result callback.
            ActivityCompat.requestPermissions(RegisterActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 2);
            return false;
        }

    }

    private boolean isValid() {
        // Trims only the ends and then requires at least 10 characters. For example, " 123456789 "
        // trims to 9 and is rejected, while longer input is accepted. The length check alone would
        // also reject empty input.
        if (binding.activityRegisterMobileEt.getText().toString().trim().isEmpty() || binding.activityRegisterMobileEt.getText().toString().trim().length() < 10) {
            Toast.makeText(this, getResources().getString(R.string.enter_valid_mobile), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    private void displayFirebaseRegId() {   // Firebase_reg_id
        // Mode 0 is private mode. regId is null when the key was never written, and
        // TextUtils.isEmpty treats that the same as an empty value.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", 0);
        String regId = pref.getString("regId", null);
        System.out.println("Firebase_reg_id_here:::::" + regId);

        if (!TextUtils.isEmpty(regId)) {
            System.out.println("Firebase_reg_id:::::" + regId);
        } else {

            System.out.println("Firebase_Reg_Id_is_not_received_yet:::" + regId);

        }
    }

    private void callSignupApi(){
        // The request is handed to the ViewModel before the observer check, so every click submits
        // the current input.
        registerViewModel.setSignupRequest(handleSignupRequest());

        // The first call disables the button and attaches a lifecycle-bound observer that
        // navigates on each response. On later calls that observer is already active, so this
        // branch only dismisses the new dialog and re-enables the button, and the existing
        // observer handles the new response.
        if (!registerViewModel.getSignupReponse().hasActiveObservers()){
            activity_register_send_otp_btn.setEnabled(false);

            registerViewModel.getSignupReponse().observe(this, signupResponse -> {
                pbLogin.dialogdismiss();
                activity_register_send_otp_btn.setEnabled(true);
                Intent intent = new Intent(getApplicationContext(), RegisterOTPActivity.class);
                intent.putExtra("MobileNo", binding.activityRegisterMobileEt.getText().toString());
                intent.putExtra("DeviceID", deviceId);
                // Uses the same fixed FCM token value as handleSignupRequest, so the OTP screen
                // receives what was sent.
                intent.putExtra("FCMTokenID", "kk");
                intent.putExtra("ModelNo", deviceModel);
                intent.putExtra("adminType",signupResponse.getData());
                startActivity(intent);
            });
        }else {
            pbLogin.dialogdismiss();
            activity_register_send_otp_btn.setEnabled(true);

        }

    }


    private RegisterNewPojo handleSignupRequest() {

        RegisterNewPojo signupRequestPojo = new RegisterNewPojo();
        signupRequestPojo.setDeviceID(deviceId);
        signupRequestPojo.setFCMTokenID("kk");
        signupRequestPojo.setMobileNo(binding.activityRegisterMobileEt.getText().toString().trim());
        signupRequestPojo.setModelNo(deviceModel);

        // Serialised only for the log line below; the object itself is returned.
        String data = new Gson().toJson(signupRequestPojo);
        System.out.println("nnn"+signupRequestPojo.getFCMTokenID());

        Log.i(TAG, "Data Link===>" + data);

        return signupRequestPojo;
    }
    /**
     * Besides fonts, this assigns the button field that callSignupApi enables and disables, so it
     * has to run in onCreate before any click.
     */
    private void setCustomFont(){
        Typeface typeface_sem_bold = Typeface.createFromAsset(getAssets(), "Raleway_SemiBold.ttf");
        Typeface typeface_reg = Typeface.createFromAsset(getAssets(), "Raleway_Regular.ttf");

        activity_registerTv = findViewById(R.id.activity_registerTv);
        activity_register_createAccount = findViewById(R.id.activity_register_createAccount);
        activity_register_send_otp_btn = findViewById(R.id.activity_register_send_otp_btn);

        activity_registerTv.setTypeface(typeface_sem_bold);
        activity_register_createAccount.setTypeface(typeface_reg);
        activity_register_send_otp_btn.setTypeface(typeface_sem_bold);

    }
}
