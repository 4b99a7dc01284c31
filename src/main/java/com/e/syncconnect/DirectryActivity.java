/*
 * Shows a searchable staff directory fetched through DirectryViewModel and drawn by
 * DirectryAdapter. onCreate binds the layout and view model, then initView reads coordinates from
 * the Intent, creates the SessionManager, wires the back arrow and search box, subscribes to a
 * messaging topic and posts a push notification to it. Next, directrycallApi sends a request built
 * from session data and observes the LiveData reply. handleSupportResponse passes the list to
 * initsupportlistView, which builds the adapter. Each later keystroke filters adminList into a new
 * list that replaces the adapter's data.
 */
package com.e.syncconnect;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.databinding.ActivityDirectryBinding;
import com.e.syncconnect.leaves.viewmodel.DirectryViewModel;
import com.e.syncconnect.pojo.DirectryPojo;
import com.e.syncconnect.pojo.DirectryResponse;
import com.e.syncconnect.pojo.NotificationData;
import com.e.syncconnect.pojo.PushNotification;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.responsemodel.AdminUpdateResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DirectryActivity extends AppCompatActivity{

    private final String TAG = DirectryActivity.class.getSimpleName();
    private ActivityDirectryBinding activityDirectryBinding;
    private ImageView imgbackDctry;
    TextView  srdlist,executive_name,employeeTxt,
            fleettextcount,partnertextcount,
            vehicleCountTv,lastBookingDate,logindate,srdlistDrc,executive_nameDrc,txtContactEmailidDrc,txtdesignationlocDrc;
    private TextView total_count;
    ArrayList<AdminUpdateResponse.DataItem> partnerList = new ArrayList<>();
    ArrayList<AdminUpdateResponse.DataItem> fleetList = new ArrayList<>();
    int textLength = 0;
    private DirectryAdapter adapter;
    private EditText etSearch;
    private SessionManager sessionManager;
    private PbDialog pbDialog;
    private final boolean checkTab = true;

    private static final int SEARCH_APPBAR = 1;
    private static final int STANDARD_APPBAR = 0;
    private int mAppBarState;
    private AppBarLayout viewContactsBar;
    private AppBarLayout searchBar;
    private String searchString;

    private LinearLayout adminLinear;
    /**
     * Full directory from the last response, which filter always searches. Because filter never
     * narrows this list, clearing the search text shows every entry again.
     */
    public ArrayList<DirectryResponse.DataSupport> adminList = new ArrayList<>();
    private RecyclerView recyclerList;
    private final List<DirectryResponse.DataSupport> searchResults = new ArrayList<>();
    private DirectryViewModel directryViewModel;
    /**
     * Coordinates from the launching Intent, or 0.0 when absent, handed unchanged to the adapter.
     */
    private double wayLatitude,wayLongitude;
    private LinearLayout toolbar_save1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityDirectryBinding = DataBindingUtil.setContentView(this, R.layout.activity_directry);
        directryViewModel = ViewModelProviders.of(this).get(DirectryViewModel.class);
        pbDialog = new PbDialog(this);
        this.getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        initView();
        directrycallApi();
    }

    private void directrycallApi()
    {
        // The progress dialog stays up until handleSupportResponse dismisses it on the next
        // emitted response.
        pbDialog.startpbDialog();
                               directryViewModel.setSupportRequestData(handleSupportrequest());
                               // The observer is added only when none is active, so calling this
                               // again does not register a second handler that would process each
                               // response twice.
                               if(!directryViewModel.getFetchSupportResponse().hasActiveObservers()) {
                                   directryViewModel.getFetchSupportResponse().observe(this, new Observer<DirectryResponse>() {
                                       @Override
                                       public void onChanged(DirectryResponse directryResponse) {
                                           handleSupportResponse(directryResponse);
                                       }
                                   });
                          }
    }
    private DirectryPojo handleSupportrequest(){
        // Device id and mobile number come from the stored session; the two setters repeat the
        // values passed to the constructor.
        DirectryPojo directryPojo = new DirectryPojo(sessionManager.getDeviceId(),sessionManager.getMobileNo());
        directryPojo.setMobileNo(sessionManager.getMobileNo());
        directryPojo.setDeviceID(sessionManager.getDeviceId());
        System.out.println("handleSupportrequest::::::::::"+new Gson().toJson(directryPojo));
        return directryPojo;
    }
    private void handleSupportResponse(DirectryResponse directryResponse){
        // The dialog is dismissed before the null check, so a null response still closes it but
        // leaves the list as it was.
        pbDialog.dialogdismiss();
        if(directryResponse != null){
            adminList.clear();
            System.out.println("SupportResponse:::::::::"+new Gson().toJson(directryResponse));
            initsupportlistView(directryResponse.getData());

        }
    }

    private void initsupportlistView(List<DirectryResponse.DataSupport> response) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        activityDirectryBinding.recyclerListDrc.setLayoutManager(mLayoutManager);
        activityDirectryBinding.recyclerListDrc.setItemAnimator(new DefaultItemAnimator());
        activityDirectryBinding.recyclerListDrc.setHasFixedSize(true);
        // The cast requires the response data to be an ArrayList, otherwise a ClassCastException
        // is thrown. adminList and the new adapter then share this one list instance until a
        // search gives the adapter a list of its own.
        adminList = (ArrayList<DirectryResponse.DataSupport>) response;
        // A new adapter is built for every response, replacing any earlier one together with its
        // filtered view.
        adapter = new DirectryAdapter(this, adminList,wayLatitude,wayLongitude);
        activityDirectryBinding.recyclerListDrc.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initView()
    {
        // getDoubleExtra returns 0.0 for a coordinate the caller did not supply.
        if (getIntent() != null){
            wayLatitude = getIntent().getDoubleExtra("wayLatitude", 0.0);
            wayLongitude = getIntent().getDoubleExtra("wayLongitude", 0.0);
        }
        Log.i(TAG, "adminList" + adminList);

        // Subscribes this device to the same topic that the notification below is addressed to.
        FirebaseMessaging.getInstance().subscribeToTopic("/topics/sync");

        PushNotification notification = new PushNotification(
                new NotificationData("synchronized", "messsage done"),
                "/topics/sync"
        );
        // This runs on every creation, including the recreation done in onRestart, so each visit
        // posts another notification.
        sendNotification(notification);
        System.out.println("Partner List--->"+wayLatitude+"----->"+wayLongitude);
        // Must be assigned before directrycallApi runs, because handleSupportrequest reads the
        // device id and mobile number from it.
        sessionManager = new SessionManager(this);

        activityDirectryBinding.imgbackDctry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The text is cleared before the watcher is attached, so this setText does not trigger a
        // filter pass.
        activityDirectryBinding.etSearchDrc.setText("");
        activityDirectryBinding.etSearchDrc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // adminList stays empty and adapter stays null until the first response, so this
                // guard keeps filter from calling filterList on a null adapter.
                if (adminList.size() >= 1){
                    filter(text);
                }
            }
        });
    }

    /**
     * Case-insensitive substring match on name, employee code or mobile number. For example,
     * typing "RA" keeps an entry named "Ravi" because both sides are lowercased to "ra" and
     * "ravi". An empty string matches every entry, since every string contains it.
     */
    private void filter(String text) {

        ArrayList<DirectryResponse.DataSupport> filterdNames = new ArrayList<>();

        // looping through existing elements
        for (DirectryResponse.DataSupport s : adminList) {

            if (s.getEmployeeName().toLowerCase().contains(text.toLowerCase())||s.getEmployeeCode().toLowerCase().contains(text.toLowerCase())
            ||s.getMobileNo().toLowerCase().contains(text.toLowerCase()) ) {
                filterdNames.add(s);
            }
        }

        // The adapter takes this new list as its data, while adminList keeps the full set, so the
        // next keystroke filters from all entries again.
        adapter.filterList(filterdNames);
    }



    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * When the user returns after the activity was stopped, it finishes and relaunches itself with
     * the same Intent, with transitions suppressed. The screen is rebuilt, the directory is
     * fetched again and another notification is posted.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }

    /**
     * The call is sent asynchronously through the Retrofit client. Its callbacks run on the main
     * thread, so the failure Toast can be shown directly, while a success only logs the body.
     */
    private void sendNotification(PushNotification notification) {
        ApiUtils.getfcmClient().sendNotification(notification).enqueue(new Callback<PushNotification>() {
            @Override
            public void onResponse(Call<PushNotification> call, Response<PushNotification> response) {
                Log.i(TAG, "res" + response.body());
            }

            @Override
            public void onFailure(Call<PushNotification> call, Throwable t) {
                Toast.makeText(DirectryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
