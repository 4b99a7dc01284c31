/*
 * Lets the user set a password by typing it twice into two entry views, then posts it with the
 * device id and mobile number from the launching intent to either the admin or the non-admin
 * endpoint, chosen by the "adminType" extra. A successful reply fills SessionManager and the
 * ticket preferences store, then opens AdminActivity with the returned lists or HomeActivity with
 * fields from the first profile entry. While the request runs, a progress dialog and a blur over
 * the content are shown. On start it also asks Firebase Messaging for a token and caches it in the
 * "sync_firebase" preferences.
 */
package com.e.syncconnect;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.e.syncconnect.Database.ChKPDWForTicketPreferences;
import com.e.syncconnect.pojo.CreatePassPojo;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.AdminUpdateResponse;
import com.e.syncconnect.retrofit.responsemodel.NonAdminResponse;
import com.e.syncconnect.retrofit.responsemodel.TicketDetail;
import com.e.syncconnect.util.GifImageView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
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

public class CreatePassActivity extends AppCompatActivity {

    OtpView otp_view,otp_view2;
    Button activity_create_btn;
    private TextView createPassTxt,activity_create_password_tv,
            activity_create_pass_tv1,activity_create_pass_tv2;
    private Typeface avenirNextLTProDemiCn;
    private BlurView blurView;
    SessionManager sessionManager;
    /**
     * Read from the intent extras in initView and null when an extra is absent; adminType must be
     * present, because the click handler calls equals on it.
     */
    String MobileNo,DeviceID,adminType;
    /**
     * Computed per instance from the runtime class, so logs are tagged "CreatePassActivity".
     */
    private final String TAG = getClass().getSimpleName();
    private PbDialog pbLogin;
    private KProgressHUD kProgressHUD;
    /**
     * Filled from a successful admin reply and handed whole to AdminActivity; as ArrayLists they
     * travel through the Serializable overload of putExtra.
     */
    private ArrayList<AdminUpdateResponse.DataItem> adminList = new ArrayList<>();
    private ArrayList<AdminUpdateResponse.ProfileDataItem> adminProfileList = new ArrayList<>();
    /**
     * Starts empty, then is overwritten in displayFirebaseRegId with the cached token, or null if
     * none was ever stored.
     */
    String FCMTokenID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // pbLogin and sessionManager are built before initView, because the click handler and both
        // request callbacks use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pass);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorheader));
        //GifImageView
        GifImageView gifImageView = findViewById(R.id.GifImageView);
        gifImageView.setGifImageResource(R.drawable.login_animation);
        //Dialog
        pbLogin = new PbDialog(this);
        sessionManager = new SessionManager(getApplicationContext());
        initView();
    }

    private void initView() {
        if (getIntent() != null){
            // Each getStringExtra returns null when the caller did not put that key.
            MobileNo = getIntent().getStringExtra("MobileNo");
            DeviceID = getIntent().getStringExtra("DeviceID");
            adminType = getIntent().getStringExtra("adminType");
            Log.i(TAG, "data_pass"+MobileNo+" "+DeviceID);
        }
        activity_create_password_tv = findViewById(R.id.activity_create_password_tv);
        createPassTxt = findViewById(R.id.createPassTxt);
        activity_create_pass_tv1 = findViewById(R.id.activity_create_pass_tv1);
        activity_create_pass_tv2 = findViewById(R.id.activity_create_pass_tv2);
        activity_create_btn = findViewById(R.id.activity_create_btn);
        blurView = findViewById(R.id.blurView);

        otp_view = findViewById(R.id.otp_view);
        otp_view2 = findViewById(R.id.otp_view2);

        // Must run after the findViewById calls above, since it sets typefaces on those views.
        setCustomFont();
        displayFirebaseRegId();
        //Create password: both entries must match
        findViewById(R.id.activity_create_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The match ignores case, so "abcd" and "ABCD" count as equal; only the first
                // view's text is sent to the server.
                if (otp_view.getText().toString().equalsIgnoreCase(otp_view2.getText().toString())) {
                    // Exactly "Y" picks the admin endpoint; any other value goes to the non-admin
                    // one.
                    if (adminType.equals("Y")) {
                        createPassData();
                    }
                    else{
                        createPassDataNonAdmin();
                    }
                } else {
                    Toast.makeText(CreatePassActivity.this, "Password Not matched!! Please check it!!", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    private void setCustomFont() {
        // The semibold asset font goes to the heading, title and button, and the regular font to
        // both entry views and the two secondary texts.
        Typeface Na_Shadow_Regular = Typeface.createFromAsset(getAssets(), "Raleway_SemiBold.ttf");
        Typeface OpenSans_Regular = Typeface.createFromAsset(getAssets(), "Raleway_Regular.ttf");
        avenirNextLTProDemiCn = Typeface.createFromAsset(getAssets(), "Raleway_Regular.ttf");
        otp_view.setTypeface(OpenSans_Regular);
        otp_view2.setTypeface(OpenSans_Regular);
        activity_create_password_tv.setTypeface(Na_Shadow_Regular);
        activity_create_pass_tv1.setTypeface(avenirNextLTProDemiCn);
        activity_create_pass_tv2.setTypeface(avenirNextLTProDemiCn);
        createPassTxt.setTypeface(Na_Shadow_Regular);
        activity_create_btn.setTypeface(Na_Shadow_Regular);
    }

    private void displayFirebaseRegId() {
        //FireBase code
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                // Get new FCM registration token
                String token = task.getResult();
                // below line is for displaying our token to our logcat.
                Log.e("tokennewes", String.valueOf(token));
                storeRegIdInPref(token);

            }
        });
        // Read right after starting the async request, so on a first run this sees only a token
        // saved earlier, or null; mode 0 is MODE_PRIVATE.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("sync_firebase", 0);
        FCMTokenID = pref.getString("regId", null);
        System.out.println("Firebase_reg_id_here:::::" + FCMTokenID);
        // Both branches only print, so a missing token does not stop the password flow.
        if (!TextUtils.isEmpty(FCMTokenID)) {
            System.out.println("Firebase_reg_id:::::" + FCMTokenID);
        } else {
            System.out.println("Firebase_Reg_Id_is_not_received_yet:::"+FCMTokenID);
        }
    }

    private void storeRegIdInPref(String token) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("sync_firebase", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", token);
        // commit writes to disk synchronously; its boolean result is not checked.
        editor.commit();
    }

    private void createPassData() {
        // Dialog and blur are started here and the dialog is dismissed first thing in both
        // callbacks.
        pbLogin.startpbDialog();
        blurall();
        // The static Retrofit reference is cleared before ApiUtils is asked for the API interface.
        RetrofitClient.retrofit = null;
        Api apiInterface = ApiUtils.getLiveUrl();
        System.out.println("Data Update pass" + "====>" + DeviceID + "--" + MobileNo + "===>" + "updPwd");
        Log.i(TAG, "cehck_upd"+DeviceID+" / "+MobileNo);
        // The request carries device id, mobile number, the first view's password and an empty
        // fourth field.
        apiInterface.createPass(new CreatePassPojo(DeviceID,MobileNo,otp_view.getText().toString(),"")).enqueue(new Callback<AdminUpdateResponse>() {
            @Override
            public void onResponse(Call<AdminUpdateResponse> call, Response<AdminUpdateResponse> response) {
                pbLogin.dialogdismiss();
                Log.i("", "post submitted to API." + new Gson().toJson(response.body()));


                // Device id, mobile number and password are saved on every reply, including 400
                // and other error codes, before the status is checked.
                sessionManager.setDeviceId(DeviceID);
                sessionManager.setMobileNo(MobileNo);
                sessionManager.setKeyPassword(otp_view.getText().toString());
                if(response.body()!=null)
                {
                    // The token is stored whenever a body exists, and stored again below when
                    // navigation happens.
                    sessionManager.setTokenId(response.body().getToken());
                }

                // Only 200 and 400 are handled; any other code just closes the dialog with no
                // message.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        // requireNonNull throws if a 200 reply has no body, since this handler has
                        // no surrounding catch.
                        boolean status = Objects.requireNonNull(response.body()).isSuccess();
                        Log.i("", "post submitted to API." + status);
                        if(!status){
                            Toast.makeText(MyApplication.getAppContext(),"Something went wrong, please try again!",Toast.LENGTH_SHORT).show();
                        }else {
                            List<TicketDetail> saveInfo;
                            //create pass
                            saveInfo = response.body().getTicketDetail();
                            new ChKPDWForTicketPreferences(CreatePassActivity.this).saveUseData(saveInfo);
                            sessionManager.setStarRatingFlag("True");
                            // Navigation happens only when the data list is non-empty; a
                            // successful reply with an empty list leaves the user on this screen
                            // without a message.
                            if (response.body().getData() != null && response.body().getData().size() != 0) {
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    adminList.add(response.body().getData().get(i));
                                }

                                // The profile list is read without a null check, so a reply with
                                // data items must also include profile data.
                                for (int i = 0; i < response.body().getProfileData().size(); i++) {
                                    adminProfileList.add(response.body().getProfileData().get(i));
                                }
                                sessionManager.setTokenId(response.body().getToken());
                                // The login session is recorded with the adminType received in the
                                // intent, which here is "Y".
                                sessionManager.createLoginSession(MobileNo,DeviceID,adminType);
                                Intent intent = new Intent(CreatePassActivity.this, AdminActivity.class);
                                intent.putExtra("adminList",adminList);
                                intent.putExtra("mProfileList",adminProfileList);
                                startActivity(intent);

                            }
                        }
                    }
                }else if (response.code() == 400) {
                    try {
                        // A 400 body is parsed as JSON; a missing "data" or "success" key throws
                        // JSONException, which is only printed. For data "Invalid" the toast reads
                        // "400==Invalid".
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String data = jObjError.getString("data");
                        String success = jObjError.getString("success");

                        System.out.println("error Data" + "===>" + data);

                        Toast.makeText(getApplicationContext(), response.code() + "==" + data, Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<AdminUpdateResponse> call, Throwable t) {
                pbLogin.dialogdismiss();
                // IOException marks a network or stream failure; any other throwable, such as a
                // parse error, gets the second message.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Log.e(TAG, "Buy car - Unable to submit post to API." + t.getMessage());
                // Shown after either message above, so every failure produces two toasts.
                Toast.makeText(MyApplication.getAppContext(),"Something went wrong, please try again!",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void createPassDataNonAdmin() {
        pbLogin.startpbDialog();
        blurall();
        RetrofitClient.retrofit = null;
        Api apiInterface = ApiUtils.getLiveUrl();
        System.out.println("Data Update pass" + "====>" + DeviceID + "--" + MobileNo + "===>" + "updPwd");
        // Same request body as the admin call, sent to the non-admin endpoint with a different
        // reply type.
        apiInterface.createPassNonAdmin(new CreatePassPojo(DeviceID,MobileNo,otp_view.getText().toString(),"")).enqueue(new Callback<NonAdminResponse>() {
            @Override
            public void onResponse(Call<NonAdminResponse> call, Response<NonAdminResponse> response) {
                pbLogin.dialogdismiss();
                Log.i("", "post submitted to API." + new Gson().toJson(response.body()));


                // The whole handler sits in a catch-all, so a null body or an empty profile list
                // is printed and the user stays on this screen with the dialog already closed.
                try {
                    sessionManager.setDeviceId(DeviceID);
                    sessionManager.setMobileNo(MobileNo);
                    sessionManager.setKeyPassword(otp_view.getText().toString());
                    if (response.body() != null) {
                        sessionManager.setTokenId(response.body().getToken());
                    }

                    if (response.code() == 200) {
                        if (response.isSuccessful()) {
                            boolean status = Objects.requireNonNull(response.body()).isSuccess();
                            Log.i("", "post submitted to API." + status);
                            if (status) {
                                List<TicketDetail> saveInfo;
                                //create pass
                                saveInfo = response.body().getTicketDetail();
                                new ChKPDWForTicketPreferences(CreatePassActivity.this).saveUseData(saveInfo);
                                sessionManager.setStarRatingFlag("True");
                                sessionManager.createLoginSession(MobileNo, DeviceID, adminType);
                                // Every profile value below comes from index 0; later entries in
                                // the list are ignored.
                                sessionManager.setEmpId(response.body().getProfileData().get(0).getUserId());
                                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                                intent.putExtra("employeeName", response.body().getProfileData().get(0).getEmpFullName())
                                        .putExtra("employeeMobile", response.body().getProfileData().get(0).getMobileNo())
                                        .putExtra("UserId", response.body().getProfileData().get(0).getUserId())
                                        .putExtra("employeePic", response.body().getProfileData().get(0).getPhoto())
                                        .putExtra("WorkLocation", response.body().getProfileData().get(0).getWorkLocation())
                                        .putExtra("designation", response.body().getProfileData().get(0).getDesignation())
                                        .putExtra("empCode", response.body().getProfileData().get(0).getEmployeeCode())
                                        .putExtra("email", response.body().getProfileData().get(0).getEmail())
                                        .putExtra("dob", response.body().getProfileData().get(0).getDob())
                                        .putExtra("doj", response.body().getProfileData().get(0).getDateOfJoining())
                                        .putExtra("confirmation_date", response.body().getProfileData().get(0).getConfirmationDate())
                                        .putExtra("confirm_status", response.body().getProfileData().get(0).getConfirmStatus())
                                        .putExtra("notice_period", response.body().getProfileData().get(0).getNoticePeriod())
                                        .putExtra("probation_period", response.body().getProfileData().get(0).getProbation())
                                        .putExtra("blood_group", response.body().getProfileData().get(0).getBloodGroup())
                                        .putExtra("marital_status", response.body().getProfileData().get(0).getMaritalStatus())
                                        .putExtra("anniversary_date", response.body().getProfileData().get(0).getAnniversaryDate())
                                        .putExtra("corporatelogin",response.body().getProfileData().get(0).getCorporatelogin())
                                        .putExtra("eCardLogin",response.body().getProfileData().get(0).geteCardLogin())
                                        .putExtra("panelNetworkHospitalList",response.body().getProfileData().get(0).getPanelNetworkHospitalList())
                                        .putExtra("profilePhotoDoc",response.body().getProfileData().get(0).getProfilePhotoDoc())
                                        .putExtra("policyNo",response.body().getProfileData().get(0).getPolicyNo())
                                        .putExtra("wayLatitude","")
                                        .putExtra("wayLongitude","")
                                        .putExtra("UserRole",response.body().getProfileData().get(0).getUserRole());
                                startActivity(intent);
                                // finishAffinity closes this activity and those below it in the
                                // task, so pressing back in HomeActivity does not return to the
                                // login screens.
                                finishAffinity();
                            } else {
                                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
                        }
                    } else if (response.code() == 400) {
                        try {
                            JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                            String data = jObjError.getString("data");
                            String success = jObjError.getString("success");

                            System.out.println("error Data" + "===>" + data);

                            // Same error parsing as the admin path, nested inside the outer
                            // catch-all.
                            Toast.makeText(getApplicationContext(), response.code() + "==" + data, Toast.LENGTH_SHORT).show();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<NonAdminResponse> call, Throwable t) {
                pbLogin.dialogdismiss();
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                // As in the admin path, a failure shows a cause-specific toast followed by the
                // generic one.
                Log.e(TAG, "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(MyApplication.getAppContext(),"Something went wrong, please try again!",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds and shows a spinner that cannot be cancelled by the user, with the background dimmed
     * by half.
     */
    private void progressDialog(){
        kProgressHUD = new KProgressHUD(this);
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setWindowColor(getResources().getColor(R.color.light_pink))
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    private void dismissDialog(){
        // The null check lets dismissDialog be called before progressDialog ever ran.
        if (kProgressHUD != null){
            kProgressHUD.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    ///Blur Effect All activity
    private void blurall() {
        // The window background is passed as the frame-clear drawable so blurred frames are
        // redrawn over it; radius 25 sets how soft the blur looks.
        View decorView = getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();
        blurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(25f);
    }


}
