/*
 * Shows the signed-in user's leave balances in a horizontal list and their leave requests for a
 * chosen month in a vertical list. It also shows three tab labels that swap fragments inside
 * leaves_Frame, and counters for each tab. Balances and requests flow through MyLeavesViewModel
 * LiveData, with one observer each, while counters and withdrawals go through direct Retrofit
 * calls. The Month field is shared between the spinner handler and the counter refresh. Every
 * helper touches the binding, so onCreateView must run before any of them. A withdrawal starts in
 * a request row, goes through updateleavestatus and a confirm dialog, and ends with a refresh of
 * the list and counters.
 */
package com.e.syncconnect.leaves;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.attendance.ApplyForLeaveActivity;
import com.e.syncconnect.databinding.FragmentMyLeavesBinding;
import com.e.syncconnect.leaves.adapter.LeavesBalanceAdapter;
import com.e.syncconnect.leaves.adapter.LeavesRequestAdapter;
import com.e.syncconnect.leaves.respmodel.GetCalculateDaysResponse;
import com.e.syncconnect.leaves.respmodel.GetCountofLeaveResponse;
import com.e.syncconnect.leaves.respmodel.GetLeaveBalanceResponse;
import com.e.syncconnect.leaves.respmodel.GetLeaveRequestedResponseNew;
import com.e.syncconnect.leaves.viewmodel.MyLeavesViewModel;
import com.e.syncconnect.pojo.AttendanceCategory;
import com.e.syncconnect.pojo.LeaveBalancePojo;
import com.e.syncconnect.pojo.LeaveCounterPojo;
import com.e.syncconnect.pojo.LeaveRequestedPojo;
import com.e.syncconnect.pojo.LeaveUpdatePojo;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * MyLeaves page
 */
public class MyLeavesFragment extends Fragment implements UpdateLeaveStatusListner {

    private final String TAG = "MyLeavesFragment";
    /**
     * Assigned in onCreateView and dereferenced by every helper and network callback, so those may
     * only run once the view has been inflated.
     */
    private FragmentMyLeavesBinding fragmentMyLeavesBinding;

    private TextView txtLeaveBal, txtLeaveReq;

    private AttendanceCategory.AttendanceType attendanceType;

    private MyLeavesViewModel myLeavesViewModel;
    private RecyclerView rvLeavesbalance;
    private LeavesBalanceAdapter adapter;

    private RecyclerView rvLeavesRequest;
    private LeavesRequestAdapter leavesRequestAdapter;

    /*----------declaring list---------- */
    private List<GetLeaveBalanceResponse.LeaveBalanceDataList> getBdeEnquiryResponseList = new ArrayList<>();
    private SessionManager sessionManager;
    private PbDialog pbDialog;
    /**
     * Replaced by a new list, not cleared in place, on each spinner selection and each successful
     * response, so every new LeavesRequestAdapter gets its own list.
     */
    private List<GetLeaveRequestedResponseNew.LeaveRequestedDataList> getLeaveRequestedList = new ArrayList<>();

    private Spinner spinnerLeave;
    /**
     * The spinner shows these labels, and onItemSelected compares the chosen label against these
     * exact strings, so renaming an entry means changing those comparisons too.
     */
    String[] leaves = new String[]{"This month","Last month"};

    View root;

    LinearLayoutManager HorizontalLayout;

    public MyLeavesFragment() {
    }

    /**
     * Set to this fragment in onCreateView and handed to every LeavesRequestAdapter, so an action
     * on a row calls back into updateleavestatus here.
     */
    private UpdateLeaveStatusListner updateLeaveStatusListner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) { }
    }

    ArrayList<String> source;

    /**
     * Holds "CM" or "LM", set by the spinner ("This month" gives CM, "Last month" gives LM); the
     * counter refresh after a withdrawal reads it.
     */
    public String Month = "CM";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentMyLeavesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_leaves, container, false);

        // Scoped to this fragment, so the LiveData and request data live as long as this fragment
        // instance.
        myLeavesViewModel = ViewModelProviders.of(this).get(MyLeavesViewModel.class);
        fragmentMyLeavesBinding.setMyLeavesViewModel(myLeavesViewModel);
        // Lets the binding observe LiveData from the view model with this fragment's lifecycle.
        fragmentMyLeavesBinding.setLifecycleOwner(this);

        // This fragment is the My Leaves tab, so that label is highlighted before any click.
        setChargingType(AttendanceCategory.AttendanceType.LEAVES);
        // Clicking My Leaves replaces the container with a fresh instance of this fragment, which
        // inflates again and refetches everything.
        fragmentMyLeavesBinding.txtMyLeaves1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChargingType(AttendanceCategory.AttendanceType.LEAVES);
                Fragment myFragment = null;
                myFragment = new MyLeavesFragment();
                myFragment.setArguments(new Bundle());
                FragmentManager fm = getParentFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.leaves_Frame, myFragment);
                fragmentTransaction.commit();
            }
        });

        // Highlights the approval label on this view, then swaps MyApprovalFragment into the same
        // container, which removes this fragment.
        fragmentMyLeavesBinding.txtMyApproval1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChargingType(AttendanceCategory.AttendanceType.ATTENDANCE);
                Fragment myFragment = null;
                myFragment = new MyApprovalFragment();
                myFragment.setArguments(new Bundle());
                FragmentManager fm = getParentFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.leaves_Frame, myFragment);
                fragmentTransaction.commit();
            }
        });

        // Same swap as the approval tab, but for MyApprovalHistoryFragment with the HISTORY
        // highlight.
        fragmentMyLeavesBinding.txtApprovalhistory1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChargingType(AttendanceCategory.AttendanceType.HISTORY);
                Fragment myFragment = null;
                myFragment = new MyApprovalHistoryFragment();
                myFragment.setArguments(new Bundle());
                FragmentManager fm = getParentFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.leaves_Frame, myFragment);
                fragmentTransaction.commit();
            }
        });

        sessionManager = new SessionManager(getContext());
        pbDialog = new PbDialog(getActivity());
        // Must be set before the spinner listener and adapters use it; otherwise the request
        // adapters would get a null callback.
        updateLeaveStatusListner = this;

        // The same row layout serves both the closed spinner and its dropdown entries.
        ArrayAdapter aa = new ArrayAdapter(getActivity(), R.layout.textview_for_spinner_1, leaves);
        aa.setDropDownViewResource(R.layout.textview_for_spinner_1);
        fragmentMyLeavesBinding.spinnerLeave.setAdapter(aa);
        fragmentMyLeavesBinding.spinnerLeave.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is "This month", so it sets Month to "CM" and fetches counters and
                // requests for CM; position 1 does the same with "LM".
                if (leaves[position].equals("This month")) {
                    Log.i(TAG, "selected_typthis");
                    // An empty list and adapter are bound first, so the previous month's rows
                    // disappear at once instead of staying until the response arrives.
                    getLeaveRequestedList = new ArrayList<>();
                    leavesRequestAdapter = new LeavesRequestAdapter(getContext(), getLeaveRequestedList,updateLeaveStatusListner);
                    fragmentMyLeavesBinding.rvLeavesRequest.setAdapter(leavesRequestAdapter);
                    Month = "CM";
                    getcounterofleave(Month);
                    callLeaveRequestedReq("CM");

                } else if (leaves[position].equals("Last month")) {
                    Log.i(TAG, "selected_typlast");
                    getLeaveRequestedList = new ArrayList<>();
                    leavesRequestAdapter = new LeavesRequestAdapter(getContext(), getLeaveRequestedList,updateLeaveStatusListner);
                    fragmentMyLeavesBinding.rvLeavesRequest.setAdapter(leavesRequestAdapter);
                    Month = "LM";
                    getcounterofleave(Month);
                    callLeaveRequestedReq("LM");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Needs getActivity() to be non-null, which holds while onCreateView runs.
        setCustomFont();

        // Balance and counters load here; the request list loads through the spinner selection and
        // onResume.
        callLeaveBalanceReq();
        getcounterofleave(Month);

        // Opens the leave form in its normal mode: the "Apply" extra is filled and "CompOff" is
        // left empty.
        fragmentMyLeavesBinding.btnApproved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent a = new Intent(getActivity(), ApplyForLeaveActivity.class);
                a.putExtra("Apply","Apply");
                a.putExtra("CompOff","");
                startActivity(a);
            }
        });

        // Opens the same form with the extras reversed, so the activity can tell the two modes
        // apart.
        fragmentMyLeavesBinding.btnCompOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent a = new Intent(getActivity(), ApplyForLeaveActivity.class);
                a.putExtra("CompOff","CompOff");
                a.putExtra("Apply","");
                startActivity(a);
            }
        });

        return fragmentMyLeavesBinding.getRoot();
    }

    /**
     * Every label is first reset to white background and black text, then only the chosen one gets
     * themeblue and white text, so exactly one label is highlighted. Uses getResources(), so the
     * fragment must be attached.
     */
    private void setChargingType(AttendanceCategory.AttendanceType attendanceType) {
        this.attendanceType = attendanceType;
        fragmentMyLeavesBinding.txtMyLeaves1.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        fragmentMyLeavesBinding.txtMyLeaves1.setTextColor(getResources().getColor(R.color.colorBlack));
        fragmentMyLeavesBinding.txtMyApproval1.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        fragmentMyLeavesBinding.txtMyApproval1.setTextColor(getResources().getColor(R.color.colorBlack));
        fragmentMyLeavesBinding.txtApprovalhistory1.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        fragmentMyLeavesBinding.txtApprovalhistory1.setTextColor(getResources().getColor(R.color.colorBlack));


        // A type with no case here leaves all three labels unhighlighted.
        switch (attendanceType) {
            case LEAVES:
                fragmentMyLeavesBinding.txtMyLeaves1.setBackgroundColor(
                        getResources().getColor(R.color.themeblue));
                fragmentMyLeavesBinding.txtMyLeaves1.setTextColor(
                        getResources().getColor(R.color.colorWhite));
                break;
            case ATTENDANCE:
                fragmentMyLeavesBinding.txtMyApproval1.setBackgroundColor(
                        getResources().getColor(R.color.themeblue));
                fragmentMyLeavesBinding.txtMyApproval1.setTextColor(
                        getResources().getColor(R.color.colorWhite));
                break;
            case HISTORY:
                fragmentMyLeavesBinding.txtApprovalhistory1.setBackgroundColor(
                        getResources().getColor(R.color.themeblue));
                fragmentMyLeavesBinding.txtApprovalhistory1.setTextColor(
                        getResources().getColor(R.color.colorWhite));
                break;
        }
    }

    /**
     * The request data is set on every call, but an observer is attached only when none is
     * registered. It observes with this fragment as owner, so it is removed when the fragment is
     * destroyed, and later calls reuse it rather than adding duplicates.
     */
    private void callLeaveBalanceReq() {
        myLeavesViewModel.setLeaveBalanceRequestData(handleLeaveBalanceReq());
        if (!myLeavesViewModel.getFetchLeaveBalanceResponse().hasObservers()) {
            myLeavesViewModel.getFetchLeaveBalanceResponse()
                    .observe(this, new Observer<GetLeaveBalanceResponse>() {
                        @Override
                        public void onChanged(GetLeaveBalanceResponse getLeaveBalanceResponse) {
                            handleLeaveBalancelistResponse(getLeaveBalanceResponse);
                        }
                    });
        }
    }

    // request body for the leave balance
    private LeaveBalancePojo handleLeaveBalanceReq() {
        // Fixed values, so every balance request has the same body.
        LeaveBalancePojo leaveBalancePojo = new LeaveBalancePojo();
        leaveBalancePojo.setLeaveTypeID("0");
        leaveBalancePojo.setLeaveType("");

        return leaveBalancePojo;
    }

    private void handleLeaveBalancelistResponse(GetLeaveBalanceResponse response) {
        // A null or unsuccessful response is ignored, and the balance list keeps its previous
        // contents.
        if (response != null && response.isSuccess()) {
            Log.i(TAG, "condition" + response.getErrorMessage());
            initLeaveBalancelistView(response.getData());
        }
    }

    private void initLeaveBalancelistView(List<GetLeaveBalanceResponse.LeaveBalanceDataList> getBdeEnquiryResponseList) {

        // A new horizontal layout manager and adapter are installed on each response rather than
        // updating the existing adapter.
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        fragmentMyLeavesBinding.rvLeavesbalance.setLayoutManager(mLayoutManager1);
        fragmentMyLeavesBinding.rvLeavesbalance.setItemAnimator(new DefaultItemAnimator());
        fragmentMyLeavesBinding.rvLeavesbalance.setHasFixedSize(true);

        this.getBdeEnquiryResponseList = getBdeEnquiryResponseList;
        adapter = new LeavesBalanceAdapter(getContext(), getBdeEnquiryResponseList);
        fragmentMyLeavesBinding.rvLeavesbalance.setAdapter(adapter);
    }

    /**
     * Works like callLeaveBalanceReq: the month filter s becomes new request data on each call,
     * while the observer is attached only once.
     */
    private void callLeaveRequestedReq(String s) {
        myLeavesViewModel.setCheckInRequestDataNew(handleLeaveReq(s));
        if (!myLeavesViewModel.getFetchLeaveRequestedResponseNew().hasObservers()) {
            myLeavesViewModel.getFetchLeaveRequestedResponseNew()
                    .observe(this, new Observer<GetLeaveRequestedResponseNew>() {
                        @Override
                        public void onChanged(GetLeaveRequestedResponseNew getLeaveRequestedResponse) {
                            handleLeaveRequestedlistResponse(getLeaveRequestedResponse);
                        }
                    });
        }
    }

    // request body for the requested leaves of the given month filter
    private LeaveRequestedPojo handleLeaveReq(String s) {
        // The filter is passed to the constructor and also set again through the setter, so the
        // body carries s either way.
        LeaveRequestedPojo leaveRequestedPojo = new LeaveRequestedPojo(s);
        leaveRequestedPojo.setMonthFilter(s);
        return leaveRequestedPojo;
    }

    private void handleLeaveRequestedlistResponse(GetLeaveRequestedResponseNew response) {
        // A null response changes nothing on screen.
        if (response != null) {
            System.out.println("getting_data_myleave " + new Gson().toJson(response));
            if (response.isSuccess()) {
                Log.i(TAG, "condition" + response.getErrorMessage());
                // On success the message view is hidden; on failure the server's error text is
                // shown, and the rows already bound stay visible.
                fragmentMyLeavesBinding.txtMessage.setVisibility(View.GONE);
                initLeaveReqlistView(response.getData());
            }else {
                fragmentMyLeavesBinding.txtMessage.setVisibility(View.VISIBLE);
                fragmentMyLeavesBinding.txtMessage.setText(response.getErrorMessage());
            }
        }
    }

    private void initLeaveReqlistView(List<GetLeaveRequestedResponseNew.LeaveRequestedDataList> getLeaveRequestedList1) {

        // The response rows are copied into a fresh list, so the adapter never holds the
        // response's own list; an empty response gives an empty list.
        getLeaveRequestedList = new ArrayList<>();
        getLeaveRequestedList.clear();
        for (int i=0;i<getLeaveRequestedList1.size();i++){
            getLeaveRequestedList.add(getLeaveRequestedList1.get(i));
        }

        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        fragmentMyLeavesBinding.rvLeavesRequest.setLayoutManager(mLayoutManager1);
        fragmentMyLeavesBinding.rvLeavesRequest.setItemAnimator(new DefaultItemAnimator());
        fragmentMyLeavesBinding.rvLeavesRequest.setHasFixedSize(true);

        // A new adapter is bound for every response, with the fragment as the row callback.
        leavesRequestAdapter = new LeavesRequestAdapter(getContext(), getLeaveRequestedList,updateLeaveStatusListner);
        fragmentMyLeavesBinding.rvLeavesRequest.setAdapter(leavesRequestAdapter);
        leavesRequestAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on first display and again when returning from ApplyForLeaveActivity, refetching
     * requests with the CM filter and the balances. With observers already attached, only new
     * request data is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "resumeresume");
        callLeaveRequestedReq("CM");
        callLeaveBalanceReq();
    }

    /**
     * Replaces source with a new list of seven fixed strings each time it is called.
     */
    public void AddItemsToRecyclerViewArrayList()
    {
        source = new ArrayList<>();

        source.add("gfg");
        source.add("is");
        source.add("best");
        source.add("site");
        source.add("for");
        source.add("interview");
        source.add("preparation");
    }

    /**
     * Each createFromAsset call needs the named font file in the app's assets, or it throws. Both
     * headings get the face loaded from Raleway_Medium.ttf.
     */
    private void setCustomFont() {
        Typeface heavytypeface = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_SemiBold.ttf");
        Typeface mediumtypeface = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Regular.ttf");
        Typeface boldtypeface = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Bold.ttf");
        Typeface semiboldtypeface = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Medium.ttf");

        fragmentMyLeavesBinding.txtLeaveBal.setTypeface(semiboldtypeface);
        fragmentMyLeavesBinding.txtLeaveReq.setTypeface(semiboldtypeface);
    }

    /**
     * Called from a request row. "Yes" sends the update with an empty approver remark, while "No",
     * the back key or a tap outside only dismisses the dialog.
     */
    @Override
    public void updateleavestatus(String LeaveID, String LeaveStatus, String GrantReq) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Are you sure you want to withdraw the request ?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                UpdateSaveLeaveReq(LeaveID, LeaveStatus, "", GrantReq);
                dialog.cancel();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Clears the shared static RetrofitClient.retrofit before building the call, then sends the
     * leave ID, status, remark and grant flag with the session token as a Bearer header.
     */
    private void UpdateSaveLeaveReq(String LeaveID, String LeaveStatus, String ApproverRemark, String GrantReq) {
        Log.i(TAG, "date_link" + LeaveID + " , " + LeaveStatus + " , " + ApproverRemark + " , " + GrantReq);
        if (RetrofitClient.retrofit != null) {
            RetrofitClient.retrofit = null;
        }
        Call<GetCalculateDaysResponse> call = ApiUtils.getLiveUrl().
                getUpdateLeaveStatusListNew("Bearer " + sessionManager.getToken(), new LeaveUpdatePojo(LeaveID, LeaveStatus, ApproverRemark, GrantReq));
        // The call runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, which lets them update views and show toasts.
        call.enqueue(new Callback<GetCalculateDaysResponse>() {
            @Override
            public void onResponse(Call<GetCalculateDaysResponse> call, Response<GetCalculateDaysResponse> response) {
                Log.i(TAG, "post submitted to API." + new Gson().toJson(response.body()));
                // A null body, as Retrofit returns for a non-2xx HTTP reply, shows nothing to the
                // user.
                if (response.body() != null) {
                    String response_string = response.body().toString();
                    Log.i(TAG, "response_String" + response_string);
                    if (response.body().isSuccess()) {
                        // After a successful withdrawal the list is refetched with the CM filter
                        // and the counters with the current Month. The toast text comes from
                        // getData().
                        callLeaveRequestedReq("CM");
                        getcounterofleave(Month);
                        getcounterofleave(Month);
                        Toast.makeText(MyApplication.getAppContext(), response.body().getData(), Toast.LENGTH_SHORT).show();
                    } else if (!response.body().isSuccess()) {
                        Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCalculateDaysResponse> call, Throwable t) {
                // An IOException means the request could not reach the server or read its reply;
                // any other throwable gets the conversion message. The generic toast after it is
                // shown in both cases, so two toasts queue.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Log.e(TAG, "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the month filter with the fixed "MyLeave" tag. On success, the first element of data
     * supplies the three tab counters; later elements are ignored.
     */
    private void getcounterofleave(String s) {
        if (RetrofitClient.retrofit != null) {
            RetrofitClient.retrofit = null;
        }
        Call<GetCountofLeaveResponse> call = ApiUtils.getLiveUrl().getCountofLeaveResponse("Bearer "+sessionManager.getToken(),new LeaveCounterPojo(s,"MyLeave"));
        call.enqueue(new Callback<GetCountofLeaveResponse>() {
            @Override
            public void onResponse(Call<GetCountofLeaveResponse> call, Response<GetCountofLeaveResponse> response) {
                Log.i(TAG, "post submitted to API." + new Gson().toJson(response.body()));
                if (response.body() != null) {
                    String response_string = response.body().toString();
                    Log.i(TAG, "response_String" + response_string);
                    if (response.body().isSuccess()) {
                        fragmentMyLeavesBinding.itemCountMyleave1.setText(response.body().getData().get(0).getMyLeaveCount());
                        fragmentMyLeavesBinding.itemCountMyleaveapproval1.setText(response.body().getData().get(0).getMyApprovalCount());
                        fragmentMyLeavesBinding.itemCountMyleaveapprovalhistory1.setText(response.body().getData().get(0).getMyApprovalHistoryCount());
                    } else if (!response.body().isSuccess()) {
                        Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Call<GetCountofLeaveResponse> call, Throwable t) {
                // Same failure handling as UpdateSaveLeaveReq: a specific toast by error type,
                // then the generic one.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Log.e(TAG, "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    }
