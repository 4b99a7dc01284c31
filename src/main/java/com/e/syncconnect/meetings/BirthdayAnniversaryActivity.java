/*
 * Screen that lists birthday and anniversary entries and lets each row start a phone call or an
 * SMS. onCreate binds the layout, gets BirthdayAnniversaryListModel and tints the status bar, then
 * initView starts the fetch, but only for user role "S". The list arrives through a LiveData
 * observer and goes to initBdaylistView, which builds GetBdyAnniversaryAdapter with this activity
 * as its IUpdateBdyListenr. When the adapter calls updateBdyFile with "call", the activity dials
 * the number and posts an update request for that entry's varId. The reply to that request arrives
 * through a second LiveData, and only a failed reply is shown.
 */
package com.e.syncconnect.meetings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetCreateCheckInResponse;
import com.e.syncconnect.databinding.ActivityBirthdayAnniversaryBinding;
import com.e.syncconnect.fragments.IUpdateBdyListenr;
import com.e.syncconnect.pojo.BlankRequest;
import com.e.syncconnect.pojo.UpdateBdayTaskPojo;
import com.e.syncconnect.retrofit.responsemodel.GetBdayTaskResponse;
import com.e.syncconnect.util.GifImageView;
import com.e.syncconnect.viewmodel.BirthdayAnniversaryListModel;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class BirthdayAnniversaryActivity extends AppCompatActivity implements IUpdateBdyListenr {
    private ActivityBirthdayAnniversaryBinding activityBirthdayAnniversaryBinding;

    private SessionManager sessionManager;
    private PbDialog pbDialog;

    private BirthdayAnniversaryListModel birthdayAnniversaryListModel;

    private KProgressHUD kProgressHUD;
    String mobile;

    private final String TAG = BirthdayAnniversaryActivity.class.getSimpleName();


    private RecyclerView recyclerView;
    private LinearLayout layout;

    private GifImageView gifImageView;
    private GetBdyAnniversaryAdapter getBdyAnniversaryAdapter;

    /**
     * Replaced by the list from each successful fetch, and then handed to a new adapter.
     */
    private List<GetBdayTaskResponse.BirthdayAnniversaryList> birthdayAnniversaryLists = new ArrayList<>();

    View root;
    private GetUpdateTaskAdapter getUpdateTaskAdapter;
    /**
     * Passed to the adapter so that row actions call back into updateBdyFile; it must be set
     * before initBdaylistView runs.
     */
    private IUpdateBdyListenr iUpdateBdyListenr;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityBirthdayAnniversaryBinding = DataBindingUtil.setContentView(this, R.layout.activity_birthday_anniversary);

        birthdayAnniversaryListModel = ViewModelProviders.of(this).get(BirthdayAnniversaryListModel.class);

        sessionManager = new SessionManager(BirthdayAnniversaryActivity.this);

        pbDialog = new PbDialog(BirthdayAnniversaryActivity.this);

        Window window = BirthdayAnniversaryActivity.this.getWindow();
        window.setStatusBarColor(BirthdayAnniversaryActivity.this.getResources().getColor(R.color.colorWhite));

        initView();

    }

    @SuppressLint("ResourceAsColor")
    private void initView() {

        Log.i(TAG,"userRole"+sessionManager.getUserRole());

        // Only role "S" triggers the network fetch; every other role gets a toast and an empty
        // list.
        if(sessionManager.getUserRole().equals("S")) {
            callBdayAnniversaryReq();

        }else{
            Toast.makeText(BirthdayAnniversaryActivity.this,"No Records Found",Toast.LENGTH_SHORT).show();
        }

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "Raleway_Bold.ttf");
        activityBirthdayAnniversaryBinding.mainTitle.setTypeface(custom_font);


        // The observer attached during onCreate only receives values once the activity is started,
        // so by the time the first list is delivered this reference is already set.
        iUpdateBdyListenr = this;


        activityBirthdayAnniversaryBinding.imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    /**
     * Shows the progress dialog, then posts an empty request that starts the fetch. The observer
     * is attached only when none is active, so calling this again does not add a duplicate
     * handler.
     */
    private void callBdayAnniversaryReq() {
        pbDialog.startpbDialog();
        birthdayAnniversaryListModel.setFetchBdayRequestData(handlebdayReq());
        if (!birthdayAnniversaryListModel.getBdayTaskResponse().hasActiveObservers()) {
            birthdayAnniversaryListModel.getBdayTaskResponse().observe(this, new Observer<GetBdayTaskResponse>() {
                @Override
                public void onChanged(@Nullable GetBdayTaskResponse GetBdayTaskResponse) {
                    handleFetchBdayResponse(GetBdayTaskResponse);
                }
            });
        }

    }

    private BlankRequest handlebdayReq() {
        BlankRequest blankRequest = new BlankRequest();
        return blankRequest;
    }

    /**
     * Always dismisses the dialog first. A null response, as produced for failed or non-2xx calls,
     * leaves the screen unchanged with no message. A non-success response shows its data as a
     * toast.
     */
    private void handleFetchBdayResponse(GetBdayTaskResponse getBdayTaskResponse) {
        pbDialog.dialogdismiss();

        if (getBdayTaskResponse != null) {
            if (getBdayTaskResponse.isSuccess()) {
                initBdaylistView(getBdayTaskResponse.getData());
            } else if (!getBdayTaskResponse.isSuccess()) {
                Log.i(TAG,"bdy_resp" + getBdayTaskResponse.getData());
                Toast.makeText(BirthdayAnniversaryActivity.this, "" + getBdayTaskResponse.getData(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(BirthdayAnniversaryActivity.this, "Something went wrong!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Each call builds a new layout manager and adapter, so a second response replaces the rows
     * instead of adding to them.
     */
    private void initBdaylistView(final List<GetBdayTaskResponse.BirthdayAnniversaryList> data) {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(BirthdayAnniversaryActivity.this, LinearLayoutManager.VERTICAL, false);
        activityBirthdayAnniversaryBinding.rvBdyAnniversary.setLayoutManager(mLayoutManager);
        activityBirthdayAnniversaryBinding.rvBdyAnniversary.setItemAnimator(new DefaultItemAnimator());
        activityBirthdayAnniversaryBinding.rvBdyAnniversary.setHasFixedSize(true);
        birthdayAnniversaryLists = data;

        getBdyAnniversaryAdapter = new GetBdyAnniversaryAdapter(BirthdayAnniversaryActivity.this, birthdayAnniversaryLists,iUpdateBdyListenr);
        activityBirthdayAnniversaryBinding.rvBdyAnniversary.setAdapter(getBdyAnniversaryAdapter);

    }

    /**
     * Same request and guard pattern as the list fetch, but on the update LiveData, whose replies
     * go to the GetCreateCheckInResponse overload.
     */
    private void callUpdateBdayAnniversaryReq(String varID) {

        pbDialog.startpbDialog();

        birthdayAnniversaryListModel.setFetchUpdateBdayRequestData(handleupdatebdayReq(varID));
        if (!birthdayAnniversaryListModel.getFetchUpdateBdayResponse().hasActiveObservers()) {
            birthdayAnniversaryListModel.getFetchUpdateBdayResponse().observe(this, new Observer<GetCreateCheckInResponse>() {
                @Override
                public void onChanged(@Nullable GetCreateCheckInResponse getCreateCheckInResponse) {
                    handleFetchBdayResponse(getCreateCheckInResponse);

                }
            });
        }

    }

    private UpdateBdayTaskPojo handleupdatebdayReq(String varID) {
        UpdateBdayTaskPojo createCheckInPojo = new UpdateBdayTaskPojo();

        Log.i(TAG,"VarID"+varID);

        createCheckInPojo.setVarID(varID);

        return createCheckInPojo;
    }

    /**
     * A successful update reply only closes the dialog. A reply whose success flag is false shows
     * its data as a toast.
     */
    private void handleFetchBdayResponse(GetCreateCheckInResponse getCreateCheckInResponse) {
        pbDialog.dialogdismiss();

        if (getCreateCheckInResponse != null && !getCreateCheckInResponse.isSuccess()) {
            if (!getCreateCheckInResponse.isSuccess()) {

                Toast.makeText(BirthdayAnniversaryActivity.this, "" + getCreateCheckInResponse.getData(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(BirthdayAnniversaryActivity.this, "Something went wrong!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds a spinner HUD that cannot be cancelled, with a "Please wait" label and the background
     * dimmed to half.
     */
    private void progressDialog() {

        kProgressHUD = new KProgressHUD(BirthdayAnniversaryActivity.this);
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setWindowColor(getResources().getColor(R.color.light_pink))
                .setLabel("Please wait")
                .setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f).show();
    }

    /**
     * Null check needed because the HUD exists only after progressDialog has run.
     */
    private void dismissDialog() {

        if (kProgressHUD != null) {
            kProgressHUD.dismiss();
        }
    }


    /**
     * Dispatches on the action string from the adapter. "call" dials the number and also posts the
     * update request, even when the dial is waiting on permission. "message" opens a messaging
     * app. Any other value does nothing.
     */
    @Override
    public void updateBdyFile(String varId, String mobile, String type) {

        Log.i(TAG,"typ"+type);
        if(type.equals("call")){

            onCallBtnClick(mobile);
            callUpdateBdayAnniversaryReq(varId);

        }else if (type.equals("message")) {

            // setData clears the type set on the line before, so the intent resolves by the "sms:"
            // URI alone, addressed to the given number.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setType("vnd.android-dir/mms-sms");
            intent.setData(Uri.parse("sms:" + mobile));
            startActivity(intent);
        }

    }

    /**
     * With CALL_PHONE granted the call is placed at once. Otherwise the permission is requested
     * with request code 9, and this path places no call.
     */
    private void onCallBtnClick(String mobile) {

        if (ActivityCompat.checkSelfPermission(BirthdayAnniversaryActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            phoneCall(mobile);

        } else {
            final String[] PERMISSIONS_STORAGE = {Manifest.permission.CALL_PHONE};
            //Asking request Permissions
            ActivityCompat.requestPermissions(BirthdayAnniversaryActivity.this, PERMISSIONS_STORAGE, 9);
        }
    }

        /**
         * Checks the permission again before ACTION_CALL, which dials the "tel:" URI directly
         * instead of opening the dialer.
         */
        private void phoneCall(String mobile) {
            if (ActivityCompat.checkSelfPermission(BirthdayAnniversaryActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + mobile));
                startActivity(callIntent);
            } else {
                Toast.makeText(BirthdayAnniversaryActivity.this, "You don't assign permission.", Toast.LENGTH_SHORT).show();
            }
        }
}
