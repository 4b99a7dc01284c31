/*
 * Shows a month's check-in meeting history in a list, with buttons to switch between the current
 * and the previous month. Each switch puts a request with status "TM" or "LM" into the shared
 * ViewModel, and one observer renders whatever response arrives. A successful response replaces
 * the list and rebuilds the adapter, with this fragment as both of its callbacks. When a row
 * reports a check-in history selection, the local database tables are cleared and MyDialogFragment
 * opens with that row's ids and names as arguments.
 */
package com.e.syncconnect.meetings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.e.syncconnect.CallClickListenr;
import com.e.syncconnect.Database.DatabaseHelper;
import com.e.syncconnect.DialogFragments.MyDialogFragment;
import com.e.syncconnect.Models.CheckinhistoryIntrfce;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.databinding.MeetingLayoutBinding;
import com.e.syncconnect.pojo.historypojo;
import com.e.syncconnect.retrofit.responsemodel.MeetingHistoryResponse;
import com.e.syncconnect.viewmodel.CheckinMeetingListModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class CheckinMeetingListFragment extends Fragment implements CallClickListenr, CheckinhistoryIntrfce {

    /**
     * Obtained in onCreateView and bound to the layout; it carries both the request data and the
     * response LiveData.
     */
    CheckinMeetingListModel checkinMeetingListModel;
    private MeetingLayoutBinding mBinding;
    private MeetingAdapter mAdapter;

    /**
     * Replaced by reference on each successful response, so the adapter and this field share the
     * same list object.
     */
    List<MeetingHistoryResponse.DataItem> hisToryList = new ArrayList<>();

    /**
     * Both listener fields are set to this fragment in initView, which runs after onCreateView,
     * and are handed to each new MeetingAdapter.
     */
    CallClickListenr callClickListenr;
    CheckinhistoryIntrfce callClickListenrCheckinhistoryMom;

    DatabaseHelper databaseHelper;

    /**
     * Month labels are computed once in onCreateView with the pattern "MMMM yyyy" (full month name
     * and four-digit year) and shown in monthName whenever the matching month is requested.
     */
    private String previousMonth;
    private String CurrentMonth;

    private PbDialog pbDialog;
    SessionManager sessionManager;
    /**
     * Created only by progressDialog, which is why dismissDialog checks it for null first.
     */
    private KProgressHUD kProgressHUD;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.meeting_layout, container, false);

        // Scoping the ViewModel to this fragment keeps its request and response across
        // configuration changes.
        checkinMeetingListModel = ViewModelProviders.of(this).get(CheckinMeetingListModel.class);
        mBinding.setCheckinMeetingListModel(checkinMeetingListModel);
        // Lets LiveData expressions in the layout update with this fragment's lifecycle.
        mBinding.setLifecycleOwner(this);
        databaseHelper = new DatabaseHelper(getActivity());

        // For get current month name
        SimpleDateFormat dateFormatt = new SimpleDateFormat("MMMM yyyy");   //simple date formatter
        Calendar cal = new GregorianCalendar();
        cal.setTime(new Date());
        // The calendar starts at the current moment, so this label is the month the screen opens
        // on.
        CurrentMonth = dateFormatt.format(cal.getTime());

        // For get previous month name
        cal.add(Calendar.MONTH, -1);
        // Calendar.add rolls the year when needed, so stepping back from January gives December of
        // the year before.
        previousMonth = dateFormatt.format(cal.getTime());
        System.out.println("lll" + dateFormatt.format(cal.getTime()) + previousMonth);

        // For get previous's previous month name
        cal.add(Calendar.MONTH, -1);
        System.out.println("BBBBBBB==>" + dateFormatt.format(cal.getTime()));

        // The initial state pairs the current-month label with status "TM"; the previous-month
        // button pairs "LM" with previousMonth.
        mBinding.monthName.setText(CurrentMonth);
        callMeetingHistory("TM");


        // This was for previous Month
        mBinding.previousMonthImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label changes right away, but the list changes only when the observer
                // receives the new response.
                callMeetingHistory("LM");
                mBinding.monthName.setText(previousMonth);
            }
        });

        // This was for current Month
        mBinding.currentMonthImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callMeetingHistory("TM");
                mBinding.monthName.setText(CurrentMonth);
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listener fields are set here, after the view exists.
        initView();
    }

    private void initView() {
        pbDialog = new PbDialog(getActivity());
        sessionManager = new SessionManager(getActivity());
        // This fragment implements both callback interfaces, so both fields point at the same
        // object.
        callClickListenr = this;
        callClickListenrCheckinhistoryMom = this;
    }

    // For Metting List
    private void callMeetingHistory(String Status) {
        // The new request data is set before the observer check, so later month switches only
        // change the request.
        checkinMeetingListModel.setFetchSoundRequestData(handleMeetingReq(Status));

        // The observer is registered only once; later calls only replace the request data and
        // reuse it. It is bound to the fragment view's lifecycle.
        if (!checkinMeetingListModel.getFetchSoundResponse().hasActiveObservers()) {
            checkinMeetingListModel.getFetchSoundResponse().observe(getViewLifecycleOwner(), new Observer<MeetingHistoryResponse>() {
                @Override
                public void onChanged(MeetingHistoryResponse response) {
                    handleFetchMeetinglistResponse(response);
                }
            });
        }
    }

    // For Metting List
    private historypojo handleMeetingReq(String Status) {
        // The request carries only the status code.
        historypojo meetingReq = new historypojo();

        meetingReq.setStatus(Status);


        // Gson is used here only to print the request as JSON.
        System.out.println("MeetingFragment.java" + "   " + new Gson().toJson(meetingReq));

        return meetingReq;
    }

    // For Metting List
    private void handleFetchMeetinglistResponse(MeetingHistoryResponse meetingHistoryResponse) {
        System.out.println("MeetingFragmentResponse" + " " + new Gson().toJson(meetingHistoryResponse));
        // A null response is dropped without any message.
        if (meetingHistoryResponse != null) {
            if (meetingHistoryResponse.isSuccess()) {
                initMeetinglistView(meetingHistoryResponse.getData());
            } else if (!meetingHistoryResponse.isSuccess()) {
                // On failure the data payload is converted to text and shown as the toast message.
                Toast.makeText(getActivity(), "" + meetingHistoryResponse.getData(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Something went wrong!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // For Metting List
    private void initMeetinglistView(List<MeetingHistoryResponse.DataItem> historyList) {
        // Layout manager, animator and fixed-size flag are applied again on every successful
        // response.
        mBinding.userMeetingRv.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        mBinding.userMeetingRv.setLayoutManager(linearLayoutManager);
        mBinding.userMeetingRv.setItemAnimator(new DefaultItemAnimator());
        // Fixed size tells RecyclerView that content changes do not change its own size, which
        // avoids relayout of the parent.
        mBinding.userMeetingRv.setHasFixedSize(true);
        hisToryList = historyList;
        // A new adapter is built for each response instead of updating the old one.
        mAdapter = new MeetingAdapter(getActivity(), hisToryList, callClickListenr, callClickListenrCheckinhistoryMom);
        mBinding.userMeetingRv.setAdapter(mAdapter);
    }

    /**
     * Shows a spinner that cannot be cancelled by the user, dims the screen behind it by half, and
     * stays up until dismissDialog is called.
     */
    private void progressDialog() {
        kProgressHUD = new KProgressHUD(getActivity());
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
    public void callClick(int type, String chkId, String mId) {

    }

    @Override
    public void checkinhistoryIntrfce(String DeptID, String AccountID, String AccountIDName, String MtngTypID, String MtngTypName, String LocTypID, String Chkid) {
        // Every local table is cleared before the dialog opens, so the dialog starts from empty
        // stored data.
        databaseHelper.deleteDatafromAllTables();

        System.out.println("DeptID_CheckInHistory:::::" + DeptID);
        System.out.println("AccountID_CheckInHistory:::::" + AccountID);
        System.out.println("AccountIDName_CheckInHistory:::::" + AccountIDName);
        System.out.println("MeetingTypeID_CheckInHistory:::::" + MtngTypID);
        System.out.println("MeetingTypeIDName_CheckInHistory:::::" + MtngTypName);
        System.out.println("LocationTypeID_CheckInHistory:::::" + LocTypID);

        // for passing value in to dialog fragment
        MyDialogFragment dialogFragment = new MyDialogFragment();
        Bundle bundle = new Bundle();
        // These keys are the argument names the dialog reads; the check-in id is sent under
        // "CheckinID".
        bundle.putString("DeptID", DeptID);
        bundle.putString("AccountID", AccountID);
        bundle.putString("AccountIDName", AccountIDName);
        bundle.putString("MeetingTypeID", MtngTypID);
        bundle.putString("MeetingTypeIDName", MtngTypName);
        bundle.putString("LocationTypeID", LocTypID);
        bundle.putString("CheckinID", Chkid);
        dialogFragment.setArguments(bundle);
        // getActivity() must return an attached activity here, otherwise this call throws.
        dialogFragment.show(getActivity().getSupportFragmentManager(), "MyDialogFragment");

    }
}
