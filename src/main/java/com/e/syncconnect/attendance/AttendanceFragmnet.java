/*
 * Shows a month of attendance records in a list and lets the user switch between the current and
 * the previous month. When the view is created, it computes both month labels and requests the
 * current month ("CM") through AttendanceViewModel. It then observes the ViewModel's response
 * LiveData; each arrival dismisses the progress dialog and rebuilds the RecyclerView with the
 * items in reverse order. The arrow images send a new "LM" or "CM" request and swap the label.
 * This fragment is handed to each adapter as its click listener, so callClickAttendance can
 * replace it in contentFrame with an AttendanceDayFragmnet for the tapped day.
 */
package com.e.syncconnect.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.CallClickListenrAttendance;
import com.e.syncconnect.LeaveHistoryActivity;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.databinding.MonthAttendanceFragBinding;
import com.e.syncconnect.pojo.MonthAttendancePojo;
import com.e.syncconnect.retrofit.responsemodel.MonthAttendanceResponse;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class AttendanceFragmnet extends Fragment implements CallClickListenrAttendance {

    private final String TAG = "AttendanceFragmnet";
    /**
     * Holds a reversed copy of the items from the last successful response, which is the list the
     * current adapter shows.
     */
    private List<MonthAttendanceResponse.DataItem> movieList = new ArrayList<>();
    private AttaendanceAdapter mAdapter;
    private KProgressHUD kProgressHUD;
    /**
     * Started before each request and dismissed when any response arrives, including a null one.
     */
    private PbDialog pbLogin;
    private MonthAttendanceFragBinding mBinding;
    AttendanceViewModel attendanceViewModel;
    SessionManager sessionManager;
    /**
     * Set to this fragment in initView and given to every adapter, so row taps reach
     * callClickAttendance.
     */
    CallClickListenrAttendance callClickListenr;
    /**
     * Computed once in initView in "MMMM yyyy" form and only read afterwards by the month buttons.
     */
    private String previousMonth;
    private String CurrentMonth;
    /**
     * Month type of the latest request: "CM" goes with the CurrentMonth label and "LM" with
     * previousMonth. It is also passed on as "monthtype" when a day is opened.
     */
    public String monthtypeis = "";
    TextView monthName ;




    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.month_attendance_frag, container, false);
        // Scoped to this fragment, so the ViewModel and its last response outlive a view rebuild
        // such as rotation, but not the fragment itself.
        attendanceViewModel = ViewModelProviders.of(this).get(AttendanceViewModel.class);
        mBinding.setAttendanceViewModel(attendanceViewModel);
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs mBinding from onCreateView and a view lifecycle owner, and both exist
        // only from this point on.
        initView();
    }

    private void callAttendanceList(String tm) {
        Log.e("MonthTypeHere  ",tm);
        // handleFetchAttendanceistResponse dismisses this dialog whatever the response turns out
        // to be.
        pbLogin.startpbDialog();
        // New request data makes the ViewModel's switchMap start a fresh fetch, but only while the
        // response LiveData is observed.
        attendanceViewModel.setMonthRequestData(handleAttendanceReq(tm));
        // An observer becomes active only once the view is started. The call from initView
        // therefore adds the observer, while later taps, made with the view resumed, reuse it
        // instead of stacking duplicates.
        if (!attendanceViewModel.getFetchMonthResponse().hasActiveObservers()) {
            // Observing with the view's lifecycle owner removes this observer when the fragment's
            // view is destroyed.
            attendanceViewModel.getFetchMonthResponse().observe(getViewLifecycleOwner(), new Observer<MonthAttendanceResponse>() {
                @Override
                public void onChanged(MonthAttendanceResponse monthAttendanceResponse) {
                    Log.i(TAG,"MonthTypeis1:::::::"+tm);
                    handleFetchAttendanceistResponse(monthAttendanceResponse,tm);
                }
            });
        }
    }


    private void initView() {
        pbLogin = new PbDialog(getActivity());
        callClickListenr = AttendanceFragmnet.this;
        Calendar cal = new GregorianCalendar();
        cal.setTime(new Date());
        // Uses the default locale, so the month names follow the device language.
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM yyyy");
        //the month of your date minus 1
        CurrentMonth = month_date.format(cal.getTime());
        // Calendar.add also rolls the year back, so a January date gives December of the year
        // before.
        cal.add(Calendar.MONTH, -1);
        previousMonth = month_date.format(cal.getTime());
        System.out.println("lll"+month_date.format(cal.getTime()) + previousMonth);
        //the month of your date minus 2
        cal.add(Calendar.MONTH, -1);
        System.out.println("BBBBBBB==>" + month_date.format(cal.getTime()));
        mBinding.monthName.setText(CurrentMonth);
        monthtypeis = "CM";
        // Every build of the view, including a return from the back stack, starts on the current
        // month.
        callAttendanceList(monthtypeis);



        // The label changes at once, but the list changes only when the "LM" response arrives.
        mBinding.previousMonthImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthtypeis = "LM";
                callAttendanceList(monthtypeis);
                mBinding.monthName.setText(previousMonth);
            }
        });

        // Switches back to the current month with the same request-then-label order as the
        // previous-month button.
        mBinding.currentMonthImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthtypeis = "CM";
                callAttendanceList(monthtypeis);
                mBinding.monthName.setText(CurrentMonth);


            }
        });

        mBinding.btnPaySlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i  = new Intent(getContext(), LeaveHistoryActivity.class);
                startActivity(i);
            }
        });

    }


    /**
     * The returned POJO is what gets sent as the request body; the Gson string is built only for
     * the log.
     */
    private MonthAttendancePojo handleAttendanceReq(String monthtypeis) {
        MonthAttendancePojo monthAttendancePojo = new MonthAttendancePojo();
        monthAttendancePojo.setMonth(monthtypeis);
        monthAttendancePojo.setDay("0");

        Gson gson = new Gson();
        String link = gson.toJson(monthAttendancePojo);

        Log.i(TAG, "Data Link===>" + link);
        return monthAttendancePojo;
    }

    /**
     * A null response comes from a failed call or a non-2xx reply, and it hides the list. An
     * unsuccessful response toasts its data and leaves the existing list visible.
     */
    private void handleFetchAttendanceistResponse(MonthAttendanceResponse monthAttendanceResponse,String tm) {
        // Dismissed first so that every outcome closes the dialog opened in callAttendanceList.
        pbLogin.dialogdismiss();
        Log.i(TAG,"MonthTypeis3:::::::"+tm);

        Log.i(TAG, "meetingHistoryResponse" + monthAttendanceResponse);
        Log.i(TAG, "meetingHistoryResponseDataaa" + new Gson().toJson(monthAttendanceResponse));

        if (monthAttendanceResponse != null) {
            mBinding.attendancerv.setVisibility(View.VISIBLE);

            if (monthAttendanceResponse.isSuccess()) {
                initAttendancelistView(monthAttendanceResponse.getData(),tm);
            } else if (!monthAttendanceResponse.isSuccess()) {
                Toast.makeText(getActivity(), "" + monthAttendanceResponse.getData(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Something went wrong!!", Toast.LENGTH_SHORT).show();
            }

        } else {
            mBinding.attendancerv.setVisibility(View.GONE);
        }

    }

    /**
     * Each response gets a new layout manager and adapter rather than an update to the old ones,
     * so the scroll position resets to the top.
     */
    private void initAttendancelistView(List<MonthAttendanceResponse.DataItem> history,String tm) {
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mBinding.attendancerv.setLayoutManager(mLayoutManager);
        mBinding.attendancerv.setItemAnimator(new DefaultItemAnimator());
        mBinding.attendancerv.setHasFixedSize(true);
        // A copy of the response's list is reversed, so a response shown again when the view is
        // rebuilt keeps its order.
        movieList = new ArrayList<>(history);
        Collections.reverse(movieList);
        Log.i(TAG, "data" + movieList.size());
        mAdapter = new AttaendanceAdapter(getActivity(), movieList, callClickListenr,tm);
        mBinding.attendancerv.setAdapter(mAdapter);
    }

    /**
     * Builds and shows a non-cancellable spinner over a half-dimmed background; dismissDialog
     * closes it.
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
        // kProgressHUD stays null until progressDialog has run, so the check avoids dismissing
        // nothing.
        if (kProgressHUD != null) {
            kProgressHUD.dismiss();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Passes the tapped row's day and flags as arguments; the month type sent comes from the
     * monthtypeis field, not from the tm parameter.
     */
    @Override
    public void callClickAttendance(int position, String day, String type, String isRegularization, String isLinkmeeting,String tm,String isCompOffSettle) {
        Fragment fragment;
        fragment = new AttendanceDayFragmnet();
        Bundle bundle = new Bundle();
        bundle.putString("day", day);
        bundle.putString("monthtype", monthtypeis);
        bundle.putString("isRegularization", isRegularization);
        bundle.putString("isLinkmeeting", isLinkmeeting);
        bundle.putString("IsCompOffSettle ", isCompOffSettle);
        System.out.println("BBBBMMMM 11==>" + day);
        System.out.println("BBBBMMMM 11tm==>" + tm+"  "+monthtypeis);
        fragment.setArguments(bundle);
        replaceFragment(fragment);

    }

    public void replaceFragment(Fragment mFragment) {
        // getFragmentManager returns null while the fragment is detached, and then nothing
        // happens.
        if (getFragmentManager() != null) {
            FragmentTransaction fragmentTransaction;
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.contentFrame, mFragment);
            // The back-stack entry lets Back return here. The view is then rebuilt, so initView
            // runs again and reloads the current month.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }


}
