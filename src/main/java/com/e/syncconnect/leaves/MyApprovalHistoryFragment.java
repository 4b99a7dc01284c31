/*
 * Shows the signed-in user's approval history for a month picked from a two-item spinner, above
 * three tabs that each show a count. onCreateView binds the ViewModel, highlights the history tab,
 * wires each tab to swap its fragment into R.id.leaves_Frame, and calls init, which fills the
 * spinner and requests the counts for the default Month. Each spinner selection empties the list,
 * stores the month code in Month, and starts two asynchronous Retrofit calls: getcounterofleave
 * for the tab counts and checkApprovalRequest for the rows. Their callbacks write into the
 * binding, approvalRequestedDataLists and myApprovalAdapter, which this class shares. Both calls
 * set RetrofitClient.retrofit to null before building the request.
 */
package com.e.syncconnect.leaves;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.databinding.FragmentMyApprovalHistoryBinding;
import com.e.syncconnect.leaves.adapter.MyApprovalHistoryAdapter;
import com.e.syncconnect.leaves.respmodel.GetApprovalResponse;
import com.e.syncconnect.leaves.respmodel.GetApprovalResponseNew;
import com.e.syncconnect.leaves.respmodel.GetCountofLeaveResponse;
import com.e.syncconnect.leaves.viewmodel.MyApprovalHistoryViewModel;
import com.e.syncconnect.pojo.AttendanceCategory;
import com.e.syncconnect.pojo.LeaveCounterPojo;
import com.e.syncconnect.pojo.LeaveRequestedPojo;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyApprovalHistoryFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    private final String TAG = "MyApprovalHistoryFragment";
    private FragmentMyApprovalHistoryBinding fragmentMyApprovalBinding;
    private MyApprovalHistoryViewModel myApprovalViewModel;
    private MyApprovalHistoryAdapter myApprovalAdapter;

    private PbDialog pbDialog;
    private SessionManager sessionManager;
    /**
     * Backing list for the history rows. It is replaced on each selection and each list response,
     * so an adapter only sees rows added to the list it was built with.
     */
    private ArrayList<GetApprovalResponseNew.ApprovalRequestedDataListNew> approvalRequestedDataLists = new ArrayList<>();


    /**
     * Set only by setChargingType; records which tab is currently highlighted.
     */
    private AttendanceCategory.AttendanceType attendanceType;
    /**
     * Spinner labels. onItemSelected branches on these exact strings, so changing a label here
     * also changes which branch a position reaches.
     */
    String[] leaves = {"This month", "Last month"};

    /**
     * Month code sent to both endpoints. It starts as "CM" and is set to "CM" for "This month" or
     * "LM" for "Last month".
     */
    public String Month = "CM";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        fragmentMyApprovalBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_approval_history, container, false);


        // The ViewModel is scoped to this fragment, so it lasts across configuration changes but
        // not past this fragment's removal.
        myApprovalViewModel = ViewModelProviders.of(this).get(MyApprovalHistoryViewModel.class);
        fragmentMyApprovalBinding.setMyApprovalHistoryViewModel(myApprovalViewModel);
        // Bound LiveData in the layout only updates while this lifecycle owner is active.
        fragmentMyApprovalBinding.setLifecycleOwner(this);

        sessionManager = new SessionManager(getContext());

        // Highlights the history tab on creation, because this fragment is the history tab.
        setChargingType(AttendanceCategory.AttendanceType.HISTORY);
        fragmentMyApprovalBinding.txtMyLeaves3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab highlights itself and then swaps the matching fragment into
                // R.id.leaves_Frame. This needs the fragment to be attached, since its parent manager
                // is used.
                setChargingType(AttendanceCategory.AttendanceType.LEAVES);
                Fragment obj = new MyLeavesFragment();
                Bundle bundle = new Bundle();
                obj.setArguments(bundle);
                FragmentTransaction transaction2 = getParentFragmentManager().beginTransaction();
                transaction2.replace(R.id.leaves_Frame, obj);
                transaction2.commit();
            }
        });

        fragmentMyApprovalBinding.txtMyApproval3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChargingType(AttendanceCategory.AttendanceType.ATTENDANCE);

                Fragment obj = new MyApprovalFragment();
                Bundle bundle = new Bundle();
                obj.setArguments(bundle);
                FragmentTransaction transaction2 = getParentFragmentManager().beginTransaction();
                transaction2.replace(R.id.leaves_Frame, obj);
                transaction2.commit();
            }
        });

        // Clicking the history tab while it is already shown still replaces this fragment with a
        // new instance. The new view is built again and its data is fetched again.
        fragmentMyApprovalBinding.txtApprovalhistory3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChargingType(AttendanceCategory.AttendanceType.HISTORY);

                Fragment obj = new MyApprovalHistoryFragment();
                Bundle bundle = new Bundle();
                obj.setArguments(bundle);
                FragmentTransaction transaction2 = getParentFragmentManager().beginTransaction();
                transaction2.replace(R.id.leaves_Frame, obj);
                transaction2.commit();
            }
        });


        init();
        setCustomFont();


        return fragmentMyApprovalBinding.getRoot();
    }

    /**
     * Resets all three tabs to white with black text, then paints only the chosen tab theme blue
     * with white text. Without the reset, the previously chosen tab would stay highlighted.
     * getResources needs the fragment to be attached.
     */
    private void setChargingType(AttendanceCategory.AttendanceType chargingType) {

        this.attendanceType = chargingType;

        fragmentMyApprovalBinding.txtMyLeaves3.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        fragmentMyApprovalBinding.txtMyLeaves3.setTextColor(getResources().getColor(R.color.colorBlack));

        fragmentMyApprovalBinding.txtMyApproval3.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        fragmentMyApprovalBinding.txtMyApproval3.setTextColor(getResources().getColor(R.color.colorBlack));

        fragmentMyApprovalBinding.txtApprovalhistory3.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        fragmentMyApprovalBinding.txtApprovalhistory3.setTextColor(getResources().getColor(R.color.colorBlack));

        switch (chargingType) {
            case ATTENDANCE:
                fragmentMyApprovalBinding.txtMyApproval3.setBackgroundColor(getResources().getColor(R.color.themeblue));
                fragmentMyApprovalBinding.txtMyApproval3.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
            case LEAVES:
                fragmentMyApprovalBinding.txtMyLeaves3.setBackgroundColor(getResources().getColor(R.color.themeblue));
                fragmentMyApprovalBinding.txtMyLeaves3.setTextColor(getResources().getColor(R.color.colorWhite));
                break;

            case HISTORY:
                fragmentMyApprovalBinding.txtApprovalhistory3.setBackgroundColor(getResources().getColor(R.color.themeblue));
                fragmentMyApprovalBinding.txtApprovalhistory3.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
        }
    }


    /**
     * The listener is registered before the adapter is set, so the selection Android reports once
     * the spinner has an adapter reaches onItemSelected. That is the step that loads the first
     * page of rows.
     */
    private void init() {
        fragmentMyApprovalBinding.spinnerLeave.setOnItemSelectedListener(this);
        // The adapter shows the leaves array in order, so a spinner position is also an index into
        // leaves.
        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), R.layout.textview_for_spinner_1, leaves);
        arrayAdapter.setDropDownViewResource(R.layout.textview_for_spinner_1);
        fragmentMyApprovalBinding.spinnerLeave.setAdapter(arrayAdapter);
        setCustomFont();
        // Requests the counts for the default Month before any spinner selection arrives.
        getcounterofleave(Month);
    }

    /**
     * Example: position 1 gives "Last month", so the list is emptied, Month becomes "LM", and the
     * counts and rows for "LM" are requested. An empty adapter is installed first, so the old
     * month's rows disappear while the requests run.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (leaves[position].equals("This month")) {

            Log.i(TAG,"selected_typthis");
            approvalRequestedDataLists = new ArrayList<>();
            myApprovalAdapter = new MyApprovalHistoryAdapter(getContext(), approvalRequestedDataLists);
            fragmentMyApprovalBinding.rvLeavesRequest.setAdapter(myApprovalAdapter);
            Month = "CM";
            getcounterofleave(Month);
            // Passes the literal "CM", which equals Month at this point.
            checkApprovalRequest("CM");
        } else if (leaves[position].equals("Last month")) {
            Log.i(TAG,"selected_typlast");
            approvalRequestedDataLists = new ArrayList<>();
            myApprovalAdapter = new MyApprovalHistoryAdapter(getContext(), approvalRequestedDataLists);
            fragmentMyApprovalBinding.rvLeavesRequest.setAdapter(myApprovalAdapter);
            Month = "LM";
            getcounterofleave(Month);
            checkApprovalRequest(Month);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Posts the month filter with the session token as a Bearer header. enqueue returns at once,
     * and Retrofit on Android delivers the callbacks on the main thread, so they can touch views
     * directly.
     */
    private void checkApprovalRequest(String month) {
        // Force a fresh Retrofit instance for this request
        RetrofitClient.retrofit = null;
        Call<GetApprovalResponseNew> call = ApiUtils.getLiveUrl().getApprovalHistoryRequestedListNew("Bearer " + sessionManager.getToken(),new LeaveRequestedPojo(month));
        call.enqueue(new Callback<GetApprovalResponseNew>() {
            @Override
            public void onResponse(Call<GetApprovalResponseNew> call, Response<GetApprovalResponseNew> response) {
                // A fresh list is created, so the empty adapter installed by onItemSelected keeps
                // its own list, and rows only appear once a new adapter is built below.
                approvalRequestedDataLists = new ArrayList<>();
                Log.i(TAG, "MyApprovalHistoryFragmentDataList:::::::"+new Gson().toJson(response.body()));
                approvalRequestedDataLists.clear();
                if (response.body() != null) {

                    String response_String = response.body().toString();
                    Log.i(TAG, "response_String" + response_String);

                    if (response.body().isSuccess()) {
                        // On null or empty data no adapter is created, so the empty adapter from
                        // onItemSelected stays in place and the list shows nothing.
                        if (response.body().getData() != null && response.body().getData().size() != 0) {
                            // The adapter is rebuilt on every pass. Example: with 3 items it is
                            // created 3 times over a list of size 1, 2, then 3, and the last one
                            // shows all three rows.
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                approvalRequestedDataLists.add(response.body().getData().get(i));
                                Log.i(TAG, "jsonObject" + String.valueOf(response.body().getData().get(i)));
                                fragmentMyApprovalBinding.rvLeavesRequest.setHasFixedSize(true);
                                fragmentMyApprovalBinding.rvLeavesRequest.removeAllViewsInLayout();
                                fragmentMyApprovalBinding.rvLeavesRequest.setLayoutManager(new LinearLayoutManager(getContext()));
                                myApprovalAdapter = new MyApprovalHistoryAdapter(getContext(), approvalRequestedDataLists);
                                fragmentMyApprovalBinding.rvLeavesRequest.setAdapter(myApprovalAdapter);
                                myApprovalAdapter.notifyDataSetChanged();


                            }
                        }
                        Log.i(TAG, "data_list" + response.body().getData());
                    } else if (!response.body().isSuccess()) {
                        approvalRequestedDataLists.clear();
                        Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<GetApprovalResponseNew> call, Throwable t) {
                // An IOException means the request did not complete over the network. Any other
                // Throwable, such as a parse failure, gets the conversion message. A generic toast
                // is then shown as well, so two toasts are queued.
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
     * Sends the filter through the ViewModel instead of calling Retrofit directly. The
     * hasActiveObservers check stops repeated calls from adding another observer. The observer is
     * tied to the activity's lifecycle, not the fragment's.
     */
    private void callLeaveRequestedReq(String requestedType) {
        Log.i(TAG,"check_month"+requestedType);
        pbDialog.startpbDialog();
        myApprovalViewModel.setCheckInRequestData(handleLeaveReq(requestedType));
        if (!myApprovalViewModel.getFetchLeaveRequestedResponse().hasActiveObservers()) {
            myApprovalViewModel.getFetchLeaveRequestedResponse().observe(getActivity(), new Observer<GetApprovalResponse>() {
                @Override
                public void onChanged(GetApprovalResponse garp) {
                }
            });
        }
    }

    /**
     * Builds the request body with the month set both through the constructor and the setter, and
     * logs it as JSON.
     */
    private LeaveRequestedPojo handleLeaveReq(String requestedType) {

        LeaveRequestedPojo leaveRequestedPojo = new LeaveRequestedPojo(requestedType);
        leaveRequestedPojo.setMonthFilter(requestedType);

        String approvaldata = new Gson().toJson(leaveRequestedPojo);

        Log.i(TAG,"approvaldata"+approvaldata);
        return leaveRequestedPojo;
    }

    /**
     * Dismisses the progress dialog, then makes the list visible whether or not a body arrived. On
     * success the rows go to initLeaveReqlistView. Otherwise a toast shows the server's error
     * message.
     */
    private void handleLeaveRequestedlistResponse(GetApprovalResponseNew garn) {
        pbDialog.dialogdismiss();
        if (garn != null) {
            fragmentMyApprovalBinding.rvLeavesRequest.setVisibility(View.VISIBLE);
            if (garn.isSuccess()) {
                Log.i(TAG, "condition" + garn.getErrorMessage());

                initLeaveReqlistView(garn.getData());
            } else {
                Toast.makeText(getContext(), "Something went Wrong !!" + garn.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }

        } else {
            fragmentMyApprovalBinding.rvLeavesRequest.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears and refills the shared list in place, so any adapter already holding that list also
     * sees the new rows. It then installs a new vertical adapter with the default item animator.
     */
    private void initLeaveReqlistView(List<GetApprovalResponseNew.ApprovalRequestedDataListNew> leaveRequestedDataLists) {
        approvalRequestedDataLists.clear();
        for (int i= 0;i<leaveRequestedDataLists.size();i++){
            approvalRequestedDataLists.add(leaveRequestedDataLists.get(i));
        }
        Log.i(TAG,"date_size_approval"+leaveRequestedDataLists.size());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        fragmentMyApprovalBinding.rvLeavesRequest.setLayoutManager(linearLayoutManager);
        fragmentMyApprovalBinding.rvLeavesRequest.setItemAnimator(new DefaultItemAnimator());
        fragmentMyApprovalBinding.rvLeavesRequest.setHasFixedSize(true);
        myApprovalAdapter = new MyApprovalHistoryAdapter(getContext(),approvalRequestedDataLists);
        fragmentMyApprovalBinding.rvLeavesRequest.setAdapter(myApprovalAdapter);

        myApprovalAdapter.notifyDataSetChanged();
    }

    /**
     * Loads Raleway faces from the app assets and applies the medium face to txtLeaveReq.
     * createFromAsset throws if an asset file is missing, and getActivity must be non-null here.
     */
    private void setCustomFont() {

        Typeface cf1 = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_SemiBold.ttf");
        Typeface cf = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Regular.ttf");
        Typeface bold_cm = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Bold.ttf");
        Typeface medium = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Medium.ttf");
        fragmentMyApprovalBinding.txtLeaveReq.setTypeface(medium);
    }

    /**
     * Asks for the counts for a month, tagged with "MyApprovalHistory". On success the first data
     * element fills the badges on all three tabs, so a successful response must carry at least one
     * element. Failures are reported the same way as in checkApprovalRequest.
     */
    private void getcounterofleave(String month) {
        // Force a fresh Retrofit instance for this request
        RetrofitClient.retrofit = null;
        Call<GetCountofLeaveResponse> call = ApiUtils.getLiveUrl().getCountofLeaveResponse("Bearer " + sessionManager.getToken(), new LeaveCounterPojo(month,"MyApprovalHistory"));

        call.enqueue(new Callback<GetCountofLeaveResponse>() {
            @Override
            public void onResponse(Call<GetCountofLeaveResponse> call, Response<GetCountofLeaveResponse> response) {

                Log.i(TAG, "post submitted to API." + new Gson().toJson(response.body()));

                if (response.body() != null) {

                    String response_String = response.body().toString();
                    Log.i(TAG, "response_String" + response_String);

                    if (response.body().isSuccess()) {
                        fragmentMyApprovalBinding.itemCountMyleave3.setText(response.body().getData().get(0).getMyLeaveCount());
                        fragmentMyApprovalBinding.itemCountMyleaveapproval3.setText(response.body().getData().get(0).getMyApprovalCount());
                        fragmentMyApprovalBinding.itemCountMyleaveapprovalhistory3.setText(response.body().getData().get(0).getMyApprovalHistoryCount());
                        return;
                    } else if (!response.body().isSuccess()) {
                        // An unsuccessful body leaves the previous counts on the badges and only
                        // shows the server's error message.
                        Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<GetCountofLeaveResponse> call, Throwable t) {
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
