/*
 * Shows a support list fetched through SupportViewModel. onCreate binds the layout, creates the
 * view model, the session and the progress dialog, wires the back arrow, and then starts the
 * request. supportcallApi shows the dialog, gives the view model a request with the device id and
 * mobile number from the session, and observes its response LiveData. When a response arrives the
 * dialog is dismissed and a RecyclerView is built with SupportAdapter over the returned items.
 */
package com.e.syncconnect;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.attendance.SupportAdapter;
import com.e.syncconnect.databinding.SupportActivityBinding;
import com.e.syncconnect.leaves.viewmodel.SupportViewModel;
import com.e.syncconnect.pojo.SupportPojo;
import com.e.syncconnect.pojo.SupportResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SupportActivity extends AppCompatActivity {


    private SessionManager sessionManager;
    private ImageView imgBack;
    private Button btn_Hin,btn_Eng;
    private SupportResponse.DataSupport faqData;
    public ProgressBar progressBar;
    public SupportActivityBinding activityHolidayListBinding;
    public SupportViewModel supportViewModel;

    private RecyclerView rvFaq;
    private List<SupportResponse.DataSupport> lstItems = new ArrayList<>();
    private SupportAdapter supportAdapter;
    private PbDialog pbDialog;
    private final String TAG = "SupportActivity";

    private String deviceID, driverID, RequestID,mobileno;
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityHolidayListBinding = DataBindingUtil.setContentView(this, R.layout.support_activity);
        // The view model is scoped to this activity, so its LiveData outlives configuration
        // changes while the activity is alive.
        supportViewModel = ViewModelProviders.of(this).get(SupportViewModel.class);
        sessionManager = new SessionManager(this);
        pbDialog = new PbDialog(this);

        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.colorWhite));


        // The back arrow goes through onBackPressed, which finishes the activity.
        activityHolidayListBinding.backStarpsupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        supportcallApi();

    }

    private void supportcallApi() {
        pbDialog.startpbDialog();
        // The request data is set before the observer is attached, so the view model already holds
        // the parameters when the observer subscribes.
        supportViewModel.setSupportRequestData(handleSupportrequest());
        // The observer is attached only if none is active, so calling this again does not deliver
        // each response twice.
        if (!supportViewModel.getFetchSupportResponse().hasActiveObservers()) {
            supportViewModel.getFetchSupportResponse().observe(this, new Observer<SupportResponse>() {
                @Override
                public void onChanged(SupportResponse supportResponse) {


                    handleSupportResponse(supportResponse);
                }
            });
        }
    }

    private void handleSupportResponse(SupportResponse supportResponse) {
        // The dialog is dismissed before the null check, so it closes even when the response is
        // null. In that case the list is left empty.
        pbDialog.dialogdismiss();
        if (supportResponse != null) {
            System.out.println("SupportResponse:::::::::" + new Gson().toJson(supportResponse));
            initsupportlistView(supportResponse.getData());
        }
    }

    /**
     * A new layout manager and adapter are created on each response, replacing any earlier list
     * rather than merging with it.
     */
    private void initsupportlistView(List<SupportResponse.DataSupport> data) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        activityHolidayListBinding.rvsupport.setLayoutManager(mLayoutManager);
        activityHolidayListBinding.rvsupport.setItemAnimator(new DefaultItemAnimator());
        activityHolidayListBinding.rvsupport.setHasFixedSize(true);
        supportAdapter = new SupportAdapter(this, data);
        activityHolidayListBinding.rvsupport.setAdapter(supportAdapter);
        supportAdapter.notifyDataSetChanged();
    }

    private SupportPojo handleSupportrequest() {

        // The request carries the session's device id and mobile number. The setters below write
        // the same values again.
        SupportPojo lr = new SupportPojo(sessionManager.getDeviceId(),sessionManager.getMobileNo());
        lr.setMobileNo(sessionManager.getMobileNo());
        lr.setDeviceID(sessionManager.getDeviceId());
        System.out.println("handleSupportrequest::::::::::" + new Gson().toJson(lr));
        return lr;

    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this screen.
        finish();
    }




}
