/*
 * Shows the holiday list fetched through HolidayViewModel. onCreate binds the layout, view model,
 * session and progress dialog and wires the back arrow. callHolidaysReq then shows the dialog,
 * sets an empty request and observes the LiveData reply. handleFetchHolidayResponse dismisses the
 * dialog and either fills the RecyclerView through GetHolidaysListAdapter or shows the returned
 * data in a Toast when the call reports failure.
 */
package com.e.syncconnect;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.e.syncconnect.databinding.ActivityHolidayListBinding;
import com.e.syncconnect.leaves.adapter.GetHolidaysListAdapter;
import com.e.syncconnect.leaves.respmodel.GetHolidaysResponse;
import com.e.syncconnect.leaves.viewmodel.HolidayViewModel;
import com.e.syncconnect.pojo.BlankRequest;

import java.util.List;

public class HolidayListActivity extends AppCompatActivity {

    private final String TAG = HolidayListActivity.class.getSimpleName();
    private ActivityHolidayListBinding activityHolidayListBinding;
    private HolidayViewModel holidayViewModel;
    private SessionManager sessionManager;
    private GetHolidaysListAdapter holidaysListAdapter;
    private PbDialog pbDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityHolidayListBinding = DataBindingUtil.setContentView(this,R.layout.activity_holiday_list);
        holidayViewModel = ViewModelProviders.of(this).get(HolidayViewModel.class);
        sessionManager = new SessionManager(this);
        pbDialog = new PbDialog(this);
        this.getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));

        activityHolidayListBinding.imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        callHolidaysReq();

    }

    private void callHolidaysReq() {
        // The dialog stays up until the observer receives a response.
        pbDialog.startpbDialog();

                                holidayViewModel.setHolidaysRequestData(handleHolidaysReq());
                                // The observer is registered only when none is active, so a
                                // repeated call does not attach a second handler that would handle
                                // each response twice.
                                if (!holidayViewModel.getFetchHolidaysResponse().hasActiveObservers()) {
                                    holidayViewModel.getFetchHolidaysResponse().observe(this, new Observer<GetHolidaysResponse>() {
                                        @Override
                                        public void onChanged(GetHolidaysResponse getHolidaysResponse) {
                                            handleFetchHolidayResponse(getHolidaysResponse);
                                        }
                                    });
                                }

    }

    /**
     * The holidays call takes no parameters, so an empty BlankRequest is sent.
     */
    private BlankRequest handleHolidaysReq() {
        return new BlankRequest();
    }

    private void handleFetchHolidayResponse(GetHolidaysResponse getHolidaysResponse) {
        // The dialog is dismissed first, so a null response closes it and shows nothing else.
        pbDialog.dialogdismiss();
        if (getHolidaysResponse != null){
            if (getHolidaysResponse.isSuccess()){
                initLeaveTypelistView(getHolidaysResponse.getData());
            } else if (!getHolidaysResponse.isSuccess()) {
                Log.i(TAG, "bdy_resp" + getHolidaysResponse.getData());
                Toast.makeText(this, ""+getHolidaysResponse.getData(), Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this, "Something went wrong!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A new adapter is built for each successful response, replacing whatever the list showed
     * before.
     */
    private void initLeaveTypelistView(List<GetHolidaysResponse.HolidaysDataList> holidaysList) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        activityHolidayListBinding.rvHolidayList.setLayoutManager(mLayoutManager);
        activityHolidayListBinding.rvHolidayList.setItemAnimator(new DefaultItemAnimator());
        activityHolidayListBinding.rvHolidayList.setHasFixedSize(true);
        holidaysListAdapter = new GetHolidaysListAdapter(this,holidaysList);
        activityHolidayListBinding.rvHolidayList.setAdapter(holidaysListAdapter);
        holidaysListAdapter.notifyDataSetChanged();

    }

}
