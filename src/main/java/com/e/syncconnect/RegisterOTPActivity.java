/*
 * Verifies a one-time code sent to a mobile number during registration and, on success, opens
 * CreatePassActivity with the same identity extras. onCreate loads the layout, starts the GIF and
 * creates the progress dialog. initView then reads the mobile number, device id, model, FCM token
 * and admin type from the launching Intent, binds the views and locks the resend link for 30
 * seconds. The verify button sends those values plus the typed code through chkOTP. The resend
 * link calls resendOTP, which restarts the lock when the server reports success. Both calls are
 * asynchronous Retrofit requests whose callbacks read and update the same activity fields.
 */
package com.e.syncconnect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.e.syncconnect.pojo.ResendPOJO;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.ResendOTPResponse;
import com.e.syncconnect.retrofit.responsemodel.VerifyOTPPojo;
import com.e.syncconnect.retrofit.responsemodel.VerifyOTPResponse;
import com.e.syncconnect.util.GifImageView;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;

import eightbitlab.com.blurview.BlurView;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterOTPActivity extends AppCompatActivity {

    private Typeface avenirNextLTProBold;
    private Typeface avenirNextLTProRegular;
    /**
     * Started in chkOTP just before the request is queued, and dismissed in both its onResponse
     * and onFailure callbacks.
     */
    private PbDialog pbLogin;
    Button activity_otp_verify_btn;
    private OtpView mOtpView;
    /**
     * Filled only from Intent extras in initView; a missing extra leaves the field null. The
     * values go unchanged into both API bodies and into the next screen's Intent.
     */
    String mobileNumber, DeviceID, ModelNo, FCMTokenID, adminType;
    /**
     * Assigned only by progressDialog, which is why dismissDialog checks it for null.
     */
    private KProgressHUD kProgressHUD;
    TextView activity_otp_mobileTv, activity_verifyTv, activity_verify_mobile, resendOtpTxt;
    private BlurView blurView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_otp);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorheader));
        GifImageView gifImageView = (GifImageView) findViewById(R.id.GifImageView);
        gifImageView.setGifImageResource(R.drawable.login_animation);
        // Created before initView registers the verify listener, whose handler chkOTP uses this
        // dialog.
        pbLogin = new PbDialog(this);

        initView();
    }


    private void initView() {
        // A missing MobileNo extra leaves mobileNumber null, and the label then reads "+91 null"
        // through string concatenation.
        if (getIntent() != null){
            mobileNumber = getIntent().getStringExtra("MobileNo");
            DeviceID = getIntent().getStringExtra("DeviceID");
            FCMTokenID = getIntent().getStringExtra("FCMTokenID");
            ModelNo = getIntent().getStringExtra("ModelNo");
            adminType = getIntent().getStringExtra("adminType");
            activity_otp_mobileTv = (TextView) findViewById(R.id.activity_otp_mobileTv);
            activity_otp_mobileTv.setText("+91" +" "+mobileNumber);
        }

        mOtpView = (OtpView) findViewById(R.id.otp_view);
        resendOtpTxt = (TextView) findViewById(R.id.activity_otp_resend_otp);
        activity_verifyTv = (TextView) findViewById(R.id.activity_verifyTv);
        activity_verify_mobile = (TextView) findViewById(R.id.activity_verify_mobile);
        // Binds the label again so the field is set even when the Intent block above is skipped.
        activity_otp_mobileTv = (TextView) findViewById(R.id.activity_otp_mobileTv);
        activity_otp_verify_btn = (Button) findViewById(R.id.activity_otp_verify_btn);
        blurView = (BlurView) findViewById(R.id.blurView);
        // setCustomFont dereferences the verify button and two labels, so it must run after they
        // are bound.
        setCustomFont();
        // Disables the resend link straight away, so a new code cannot be requested during the
        // first 30 seconds.
        StartTimer();

        mOtpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Completing the code only logs it and hides the keyboard; verification waits for the
        // button press.
        mOtpView.setOtpCompletionListener(new OnOtpCompletionListener() {
            @Override
            public void onOtpCompleted(String otp) {
                Log.d("onOtpCompleted=>", otp);
                hideKeyboard(RegisterOTPActivity.this);
            }
        });
        findViewById(R.id.activity_otp_verify_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chkOTP();
            }
        });
        findViewById(R.id.activity_otp_resend_otp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendOTP();
            }
        });
        setCustomFont();
    }


    private void resendOTP() {
        // Clears the shared static retrofit field in RetrofitClient before getLiveUrl() is called
        // to build the request.
        RetrofitClient.retrofit = null;
        ApiUtils.getLiveUrl().resendOTP( new ResendPOJO(DeviceID, mobileNumber))
                .enqueue(new Callback<ResendOTPResponse>() {
                    @Override
                    public void onResponse(Call<ResendOTPResponse> call, Response<ResendOTPResponse> response) {
                        if (response.isSuccessful()) {
                            Log.i("fffffff", "" + Objects.requireNonNull(response.body()).getData());
                            if (response.body() != null) {
                                // A true success flag restarts the 30-second lock and shows the
                                // server's data text. A false flag only prints to the console, and
                                // the link stays enabled for another try.
                                if (response.body().isSuccess()) {
                                    RegisterOTPActivity.this.StartTimer();
                                    Toast.makeText(RegisterOTPActivity.this,"" + response.body().getData(),Toast.LENGTH_SHORT).show();
                                } else {
                                    System.out.println("Data===>" + response.body().isSuccess());
                                }
                            }
                        }
                    }

                    // A failed resend is ignored and shows no message; the link stays enabled.
                    @Override
                    public void onFailure(Call<ResendOTPResponse>call, Throwable t) {

                    }
                });
    }

    private void chkOTP() {
        // The dialog and blur are set up before the request is queued, so they cover the whole
        // wait.
        pbLogin.startpbDialog();
        blurall();
        RetrofitClient.retrofit = null;
        // Whatever is in the OTP field is sent, complete or not; its text is read at the moment of
        // the click.
        ApiUtils.getLiveUrl().chkOTP(new VerifyOTPPojo(DeviceID, FCMTokenID, mobileNumber, ModelNo, Objects.requireNonNull(mOtpView.getText()).toString())).enqueue(new Callback<VerifyOTPResponse>() {
            @Override
            public void onResponse(Call<VerifyOTPResponse> call, Response<VerifyOTPResponse> response) {
                pbLogin.dialogdismiss();
                Log.i("NNNNN====>", "post submitted to API  Verify." + new Gson().toJson(response.body()));
                // A 400 response is read from its JSON error body, whose "data" string is shown as
                // a toast. If parsing or reading fails, the exception is printed and no message
                // appears.
                if (response.code() == 400) {
                    try {
                        // Always true for a 400, because Retrofit's isSuccessful covers only codes
                        // 200 to 299.
                        if (!response.isSuccessful()) {
                            JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                            String error = jObjError.getString("data");
                            String success = jObjError.getString("success");
                            Toast.makeText(RegisterOTPActivity.this, "" + error, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (!response.isSuccessful()) {
                        // For other non-success codes body() is null, so the status message is shown.
                        Toast.makeText(RegisterOTPActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                        System.out.println("Response body is now null:UU");
                    } else {
                        if (response.body() != null) {
                            // Only a 2xx response with a true success flag moves on. A 2xx
                            // response whose flag is false shows nothing.
                            if (response.body().isSuccess()) {
                                // Forwards all five identity values under the same keys they were
                                // read with. This activity is not finished, so Back returns here.
                                startActivity(new Intent(getApplicationContext(), CreatePassActivity.class).putExtra("MobileNo", mobileNumber).putExtra("DeviceID",DeviceID).putExtra("ModelNo",ModelNo).putExtra("FCMTokenID",FCMTokenID).putExtra("adminType",adminType));
                                System.out.println("Admin Type otp===>"+adminType);
                                Toast.makeText(RegisterOTPActivity.this,"" + response.body().getData(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VerifyOTPResponse> call, Throwable t) {
                pbLogin.dialogdismiss();
                // Retrofit reports transport problems such as no connection or a timeout as
                // IOException; any other Throwable is treated as a response-conversion failure. A
                // second toast with the raw message follows in both cases.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    // error due to mapping issues
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Toast.makeText(RegisterOTPActivity.this,"" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }



    /**
     * Loads both typefaces from assets on every call. The semi-bold face goes to the button and
     * title, and the regular face goes to the mobile label.
     */
    private void setCustomFont() {
        avenirNextLTProBold = Typeface.createFromAsset(getAssets(), "Raleway_SemiBold.ttf");
        avenirNextLTProRegular = Typeface.createFromAsset(getAssets(), "Raleway_Regular.ttf");
        activity_otp_verify_btn.setTypeface(avenirNextLTProBold);
        activity_verify_mobile.setTypeface(avenirNextLTProRegular);
        activity_verifyTv.setTypeface(avenirNextLTProBold);

    }
    /**
     * Builds a non-cancellable spinning HUD that dims the screen by half; dismissDialog is its
     * counterpart.
     */
    private void progressDialog() {
        kProgressHUD = new KProgressHUD(this);
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setWindowColor(getResources().getColor(R.color.light_pink))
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
    protected void onDestroy() {
        super.onDestroy();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Points the BlurView at the activity's content root as the source it blurs, with a blur
     * radius of 25.
     */
    private void blurall() {
        final View decorView = getWindow().getDecorView();
        //Activity's root View
        final ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        //Window background, drawn at the start of each blurred frame
        final Drawable windowBackground = decorView.getBackground();
        blurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(25f);
    }

    /**
     * Each call creates and starts a new CountDownTimer and keeps no reference to it.
     */
    private void StartTimer() {

        //Disable send button until otp timeout
        resendOtpTxt.setEnabled(false);
        // 30000 ms in steps of 1000 ms, so onTick fires about once a second.
        long duration = 30 * 1000, interval = 1 * 1000;
        //Enable resend button when timer finish (30 second)
        new CountDownTimer(duration, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining time; for example, 12400 ms left shows
                // 12.
                RegisterOTPActivity.this.resendOtpTxt.setText(RegisterOTPActivity.this.getString(R.string.resend_otp) + "  :  " + millisUntilFinished / 1000L);
            }

            @Override
            public void onFinish() {
                RegisterOTPActivity.this.resendOtpTxt.setText(RegisterOTPActivity.this.getString(R.string.resend_otp));
                // The only place the resend link is enabled again.
                RegisterOTPActivity.this.resendOtpTxt.setEnabled(true);
            }
        }.start();


    }

}
