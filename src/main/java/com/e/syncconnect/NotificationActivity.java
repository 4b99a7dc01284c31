/*
 * Shows a list of support entries fetched through NotificationViewModel. onCreate binds the
 * layout, creates the ViewModel and progress dialog, then runs initView before directrycallApi,
 * because initView creates the SessionManager whose device ID and mobile number go into the
 * request. The LiveData observer dismisses the dialog and builds a new RecyclerView adapter from
 * each response. onRestart finishes the activity and relaunches it with the same intent, so
 * returning to it fetches the list again. sendNotification posts a push payload through the FCM
 * Retrofit client.
 */
package com.e.syncconnect;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.databinding.ActivityNotificationBinding;
import com.e.syncconnect.leaves.viewmodel.NotificationViewModel;
import com.e.syncconnect.pojo.DirectryPojo;
import com.e.syncconnect.pojo.DirectryResponse;
import com.e.syncconnect.pojo.PushNotification;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.responsemodel.AdminUpdateResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends AppCompatActivity {

    private ActivityNotificationBinding activityNotificationBinding;

    private NotificationViewModel notificationViewModel;
    /**
     * Shown before the request and dismissed when a response arrives.
     */
    private PbDialog pbDialog;
    private SessionManager sessionManager;

    private RecyclerView recyclerList;
    private NotificationAdapter adapter;

    TextView partnertextcount, fleettextcount, employeeTxt, executive_name,
            executive_nameDrc, txtdesignationlocDrc, txtContactEmailidDrc, srdlist,
            srdlistDrc, logindate, lastBookingDate, vehicleCountTv;

    ArrayList<AdminUpdateResponse.DataItem> partnerList = new ArrayList<>();

    ArrayList<AdminUpdateResponse.DataItem> fleetList = new ArrayList<>();

    private AppBarLayout searchBar, viewContactsBar;
    private ImageView imgbackDctry;
    private EditText etSearch;
    private LinearLayout adminLinear;
    private LinearLayout toolbar_save1;
    private String searchString;
    private TextView total_count;
    int textLength = 0;
    /**
     * Read from intent extras in initView. They default to 0.0 when absent and are handed to each
     * new adapter.
     */
    private double wayLatitude, wayLongitude;
    private int mAppBarState;
    private final static int STANDARD_APPBAR = 0;
    private  final static int SEARCH_APPBAR = 1;

    private final String TAG = "NotificationActivity";
    private final boolean checkTab = true;

    /**
     * Replaced by the list from each response, not appended to.
     */
    public List<DirectryResponse.DataSupport> adminList =  new ArrayList<>();

    private final List<DirectryResponse.DataSupport> searchResults = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityNotificationBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        notificationViewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);
        pbDialog = new PbDialog(this);

        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));

        // Must precede directrycallApi, since handleSupportrequest dereferences the sessionManager
        // created in initView.
        initView();

        directrycallApi();
    }


    private void directrycallApi() {

        pbDialog.startpbDialog();
        notificationViewModel.setSupportRequestData(handleSupportrequest());
        // Registers the observer only once. On later calls the existing lifecycle-bound observer
        // receives the new response, and no duplicate handler dismisses the dialog twice.
        if (!notificationViewModel.getFetchSupportResponse().hasActiveObservers()) {
            notificationViewModel.getFetchSupportResponse().observe(this, this::handleSupportResponse);

        }
    }

    private DirectryPojo handleSupportrequest() {

        // The constructor already receives both values, and the setters write the same values
        // again.
        DirectryPojo directryPojo = new DirectryPojo(sessionManager.getDeviceId(), sessionManager.getMobileNo());
        directryPojo.setMobileNo(sessionManager.getMobileNo());
        directryPojo.setDeviceID(sessionManager.getDeviceId());

        System.out.println("handleSupportrequest::::::::::" + new Gson().toJson(directryPojo));

        return directryPojo;
    }

    private void handleSupportResponse(DirectryResponse directryResponse) {
        // Dismisses before the null check, so the dialog closes even when no response body
        // arrives. In that case the list is left unchanged.
        pbDialog.dialogdismiss();
        if (directryResponse != null) {

            System.out.println("SupportResponse:::::::::" + new Gson().toJson(directryResponse));

            initsupportlistView(directryResponse.getData());

        }
    }

    private void initsupportlistView(List<DirectryResponse.DataSupport> data) {
        final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        activityNotificationBinding.recyclerListNotification.setLayoutManager(mLayoutManager);
        activityNotificationBinding.recyclerListNotification.setItemAnimator(new DefaultItemAnimator());
        activityNotificationBinding.recyclerListNotification.setHasFixedSize(true);

        // The adapter keeps this list reference along with the coordinates, and a fresh adapter
        // replaces the previous one on each response.
        adminList = data;
        adapter =  new NotificationAdapter(this,adminList,wayLatitude,wayLongitude);

        activityNotificationBinding.recyclerListNotification.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initView() {

        if (getIntent() != null) {
            // Missing extras yield 0.0 for both coordinates.
            wayLatitude = getIntent().getDoubleExtra("wayLatitude", 0.0);
            wayLongitude = getIntent().getDoubleExtra("wayLongitude", 0.0);

        }

        // adminList is still the initial empty list here, because the fetch has not run yet.
        Log.i(TAG, "adminList" + adminList);
        System.out.println("Partner List--->"+ wayLatitude + "----->" + wayLongitude);
        sessionManager = new SessionManager(this);

        activityNotificationBinding.imgbackNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    // send FCMNotification to Other Device
    private void sendNotification(PushNotification body) {
        // enqueue runs the call asynchronously, and Retrofit delivers the callbacks on the main
        // thread, so the failure toast can touch the UI directly.
        ApiUtils.getfcmClient().sendNotification(body).enqueue(new Callback<PushNotification>() {
            @Override
            public void onResponse(Call<PushNotification> call, Response<PushNotification> response) {
                Log.i(TAG, "res" + response.body());

                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<PushNotification> call, Throwable t) {
                Toast.makeText(NotificationActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Finishing and relaunching with the same intent keeps the coordinate extras and triggers
        // a fresh fetch in the new instance's onCreate. Both overridePendingTransition(0, 0) calls
        // suppress animations so the relaunch looks like an in-place refresh.
        finish();
        overridePendingTransition(0, 0);
        startActivity(this.getIntent());
        overridePendingTransition(0, 0);

    }
}
