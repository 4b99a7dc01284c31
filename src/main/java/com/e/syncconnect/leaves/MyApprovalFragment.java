/*
 * Shows a manager the leave requests waiting for their approval, filtered to the current or
 * previous month, and lets them accept or decline each one. A spinner picks the month code ("CM"
 * or "LM") and stores it in the shared Month field. Each change triggers two asynchronous Retrofit
 * calls: one fills the RecyclerView through MyApprovalAdapter, the other fills the three tab
 * counters. The adapter reports a tapped action back through updateleavestatus. That path confirms
 * the action, or asks for a decline reason, and then posts the new status. A successful post
 * reloads both the list and the counters for the same Month. The three tabs switch screens by
 * replacing the fragment in the parent's leaves_Frame container.
 */
package com.e.syncconnect.leaves;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.databinding.FragmentMyApprovalBinding;
import com.e.syncconnect.leaves.adapter.MyApprovalAdapter;
import com.e.syncconnect.leaves.respmodel.GetApprovalResponse;
import com.e.syncconnect.leaves.respmodel.GetApprovalResponseNew;
import com.e.syncconnect.leaves.respmodel.GetCalculateDaysResponse;
import com.e.syncconnect.leaves.respmodel.GetCountofLeaveResponse;
import com.e.syncconnect.leaves.viewmodel.MyApprovalViewModel;
import com.e.syncconnect.pojo.AttendanceCategory;
import com.e.syncconnect.pojo.LeaveCounterPojo;
import com.e.syncconnect.pojo.LeaveRequestedPojo;
import com.e.syncconnect.pojo.LeaveUpdatePojo;
import com.e.syncconnect.retrofit.Api;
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
 * Serves as the spinner's selection listener and as the adapter's status callback, so a single
 * instance handles month changes and accept/decline actions on the same data and Month state.
 */
public class MyApprovalFragment extends Fragment implements AdapterView.OnItemSelectedListener, UpdateLeaveStatusListner {
    private FragmentMyApprovalBinding fragmentMyApprovalBinding;
    private MyApprovalViewModel myApprovalViewModel;
    private final String TAG = "MyApprovalFragment";
    private PbDialog pbDialog;
    private TextView txtLeaveReq;

    private Spinner spinnerLeave;
    /**
     * Holds this fragment itself, set in init, and is passed to every MyApprovalAdapter so that
     * row actions come back to updateleavestatus.
     */
    private UpdateLeaveStatusListner updateLeaveStatusListner;
    /**
     * Kept as a field so that the OK and Cancel handlers created in showDialog can dismiss the
     * popup they belong to.
     */
    private PopupWindow pwindo;
    private SessionManager sessionManager;
    LinearLayoutManager HorizontalLayout;
    View root;
    ArrayList<String> source;
    /**
     * Records which tab setChargingType last highlighted.
     */
    private AttendanceCategory.AttendanceType attendanceType;
    private Button buttonpassdata;
    private MyApprovalAdapter myApprovalAdapter;
    /**
     * Backing list for the adapter. It is replaced with a fresh list, not cleared in place, each
     * time the month changes, a fetch returns or a status update succeeds.
     */
    private ArrayList<GetApprovalResponseNew.ApprovalRequestedDataListNew> data = new ArrayList<>();
    /**
     * onItemSelected matches these exact strings, so renaming an entry breaks its mapping to "CM"
     * or "LM". Position 0 maps to the current month and position 1 to the last month.
     */
    String[] leaves = {"This month", "Last month"};

    public MyApprovalFragment() {
        // Required empty constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before anything below runs, because setChargingType, init and
        // every callback reach views through it.
        fragmentMyApprovalBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_approval, container, false);
        // The ViewModel is scoped to this fragment, so a new fragment instance created by a tab
        // click gets its own ViewModel.
        myApprovalViewModel = ViewModelProviders.of(this).get(MyApprovalViewModel.class);
        fragmentMyApprovalBinding.setMyApprovalViewModel(myApprovalViewModel);
        fragmentMyApprovalBinding.setLifecycleOwner(this);

        // Must be created before init(), because init calls getcounterofleave, which reads the
        // session token from it.
        sessionManager = new SessionManager(getContext());

        // Highlights the My Approval tab on creation, since this screen is that tab.
        setChargingType(AttendanceCategory.AttendanceType.ATTENDANCE);

        // Each tab click re-highlights its tab and then replaces the content of leaves_Frame with
        // that tab's fragment, using the parent fragment manager so the swap happens in the
        // container that hosts this fragment.
        fragmentMyApprovalBinding.txtMyLeaves2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setChargingType(AttendanceCategory.AttendanceType.LEAVES);
                Fragment leavesFrag = new MyLeavesFragment();
                Bundle bundle = new Bundle();
                leavesFrag.setArguments(bundle);

                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();

                transaction.replace(R.id.leaves_Frame, leavesFrag);
                transaction.commit(); // save the changes
            }
        });

        fragmentMyApprovalBinding.txtMyApproval2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setChargingType(AttendanceCategory.AttendanceType.ATTENDANCE);
                // Clicking the current tab swaps in a brand-new instance of this fragment, which
                // repeats the whole load: the counters, the spinner and the list.
                Fragment leavesFrag = new MyApprovalFragment();
                Bundle bundle = new Bundle();
                leavesFrag.setArguments(bundle);

                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();

                transaction.replace(R.id.leaves_Frame, leavesFrag);
                transaction.commit(); // save the changes

            }
        });

        fragmentMyApprovalBinding.txtApprovalhistory2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setChargingType(AttendanceCategory.AttendanceType.HISTORY);

                Fragment leavesFrag = new MyApprovalHistoryFragment();
                Bundle bundle = new Bundle();
                leavesFrag.setArguments(bundle);

                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();

                transaction.replace(R.id.leaves_Frame, leavesFrag);
                transaction.commit(); // save the changes


            }
        });




        pbDialog = new PbDialog(getActivity());
        init();

        return fragmentMyApprovalBinding.getRoot();
    }


    /**
     * Resets all three tab labels to white background and black text first, then paints only the
     * chosen tab theme blue with white text, so exactly one tab looks selected after each call.
     */
    private void setChargingType(AttendanceCategory.AttendanceType type)
    {
        attendanceType = type;

        fragmentMyApprovalBinding.txtMyLeaves2.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        fragmentMyApprovalBinding.txtMyLeaves2.setTextColor(getResources().getColor(R.color.colorBlack));


        fragmentMyApprovalBinding.txtMyApproval2.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        fragmentMyApprovalBinding.txtMyApproval2.setTextColor(getResources().getColor(R.color.colorBlack));

        fragmentMyApprovalBinding.txtApprovalhistory2.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        fragmentMyApprovalBinding.txtApprovalhistory2.setTextColor(getResources().getColor(R.color.colorBlack));

        // The switch handles three cases, ATTENDANCE, LEAVES and HISTORY. A type outside these
        // leaves all three tabs in the plain reset colours.
        switch (type) {
            case ATTENDANCE:{
                fragmentMyApprovalBinding.txtMyApproval2.setBackgroundColor(getResources().getColor(R.color.themeblue));
                fragmentMyApprovalBinding.txtMyApproval2.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
            }

            case LEAVES: {
                fragmentMyApprovalBinding.txtMyLeaves2.setBackgroundColor(getResources().getColor(R.color.themeblue));
                fragmentMyApprovalBinding.txtMyLeaves2.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
            }

            case HISTORY: {
                fragmentMyApprovalBinding.txtApprovalhistory2.setBackgroundColor(getResources().getColor(R.color.themeblue));
                fragmentMyApprovalBinding.txtApprovalhistory2.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
            }
        }
    }


    /**
     * Wires the spinner and the button, applies the font and requests the counters for the default
     * month. The list itself is fetched only from onItemSelected.
     */
    private void init() {

        // Assigned before any adapter is built, so that every MyApprovalAdapter receives a
        // non-null callback.
        this.updateLeaveStatusListner = this;
        fragmentMyApprovalBinding.spinnerLeave.setOnItemSelectedListener(this);

        // The same row layout is used for the closed spinner and its dropdown. Item positions
        // follow the leaves array order.
        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), R.layout.textview_for_spinner_1, leaves);
        arrayAdapter.setDropDownViewResource(R.layout.textview_for_spinner_1);
        fragmentMyApprovalBinding.spinnerLeave.setAdapter(arrayAdapter);

        setCustomFont();


        // Builds a LeavesFragment from sixteen empty strings and gives it a bundle with "YourKey"
        // set to "1".
        fragmentMyApprovalBinding.btnPassdataleaverequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LeavesFragment leavesFragment = new LeavesFragment("","","","","","","","","","","","","","","","");

                Bundle bundle = new Bundle();
                bundle.putString("YourKey", "1");
                leavesFragment.setArguments(bundle);


            }
        });

        // Month still holds its initial value "CM" here, because field initializers run when the
        // object is constructed, before onCreateView.
        getcounterofleave(Month);

    }

    /**
     * Month code shared by all reloads: "CM" for this month, "LM" for last month. It is read again
     * after a status update so the same month is refreshed.
     */
    public String Month = "CM";




    /**
     * Example: picking "Last month" (position 1) clears the list, sets Month to "LM", and then
     * sends LeaveCounterPojo("LM", "MyApproval") and LeaveRequestedPojo("LM") in two independent
     * calls whose replies may arrive in either order.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (leaves[position].equals("This month")) {
            Log.i(TAG, "selected_typthis");

            // Attaches an empty adapter right away, so rows from the previous month disappear
            // while the new request is pending and stay hidden if it returns no data.
            data = new ArrayList<>();
            myApprovalAdapter = new MyApprovalAdapter(getContext(), data,updateLeaveStatusListner);
            fragmentMyApprovalBinding.rvLeavesRequest.setAdapter(myApprovalAdapter);

            Month = "CM";

            getcounterofleave(Month);

            checkApprovalRequest(Month);


        } else if (leaves[position].equals("Last month")) {
            Log.i(TAG, "selected_typlast");

            data = new ArrayList<>();
            myApprovalAdapter = new MyApprovalAdapter(getContext(), data,updateLeaveStatusListner);
            fragmentMyApprovalBinding.rvLeavesRequest.setAdapter(myApprovalAdapter);

            Month = "LM";

            getcounterofleave(Month);

            checkApprovalRequest(Month);


        }

    }

    /**
     * Fetches the approval requests for the given month code and rebuilds the list from the reply.
     * A null body, an unsuccessful reply or an empty list all leave the adapter that the caller
     * attached in place.
     */
    private void checkApprovalRequest(String month) {
        // Each of the three request methods clears this shared static field and then asks ApiUtils
        // for the Api, always in that order.
        RetrofitClient.retrofit = null;
        Api apiInterface = ApiUtils.getLiveUrl();

        // The session token is sent with the "Bearer " scheme prefix. The month code travels
        // inside the request body.
        Call<GetApprovalResponseNew> call = apiInterface.getApprovalRequestedListNew("Bearer " + sessionManager.getToken(), new LeaveRequestedPojo(month));

        call.enqueue(new Callback<GetApprovalResponseNew>() {
            @Override
            public void onResponse(Call<GetApprovalResponseNew> call, Response<GetApprovalResponseNew> response) {
                // Starts from a new list on every reply, so items from an earlier reply are never
                // mixed with this one.
                data = new ArrayList<>();
                Log.i(TAG, "post submitted to API." + new Gson().toJson(response.body()));
                data.clear();

                if (response.body() != null) {
                    String response_String = response.body().toString();

                    Log.i(TAG, "response_String_MyApproval" + response_String);

                    if (response.body().isSuccess()) {
                        // Both a null data list and a size of zero skip the rebuild, and the
                        // recycler keeps whatever adapter it had.
                        if (response.body().getData() != null && response.body().getData().size() != 0) {

                            // Inside the loop each item is appended, and the recycler view is
                            // given a vertical LinearLayoutManager and an adapter over the list
                            // filled so far. For three items, the final adapter holds all three.
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                data.add(response.body().getData().get(i));
                                Log.i(TAG, "jsonObject" + String.valueOf(response.body().getData().get(i)));

                                fragmentMyApprovalBinding.rvLeavesRequest.setHasFixedSize(true);
                                fragmentMyApprovalBinding.rvLeavesRequest.removeAllViewsInLayout();

                                fragmentMyApprovalBinding.rvLeavesRequest.setLayoutManager(new LinearLayoutManager(getContext()));


                                myApprovalAdapter = new MyApprovalAdapter(getContext(), data, updateLeaveStatusListner);


                                fragmentMyApprovalBinding.rvLeavesRequest.setAdapter(myApprovalAdapter);


                                myApprovalAdapter.notifyDataSetChanged();

                            }

                        }

                        Log.i(TAG, "data_list" + response.body().getData());
                    } else if (!response.body().isSuccess()) {
                        data.clear();
                        Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_SHORT).show();

                    }

                }
            }

            @Override
            public void onFailure(Call<GetApprovalResponseNew> call, Throwable t) {
                // An IOException means the request did not complete over the network; any other
                // Throwable gets the conversion message. In both cases the generic "try again"
                // toast below is shown as well, so each failure produces two toasts.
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
     * Registers an observer on the ViewModel's approval LiveData only while it has no active
     * observer, which prevents stacking duplicate observers on repeated calls. The observer is
     * bound to the activity's lifecycle, not the fragment's.
     */
    private void callLeaveRequestedReq(String month) {
        Log.i(TAG, "check_month" + month);
        if (!myApprovalViewModel.getFetchApprovalResponse().hasActiveObservers()) {

            myApprovalViewModel.getFetchApprovalResponse().observe(this.getActivity(), new Observer<GetApprovalResponse>() {
                @Override
                public void onChanged(GetApprovalResponse getApprovalResponse) {
                    handleLeaveRequestedlistResponse(getApprovalResponse);
                }
            });
        }
    }

    /**
     * A null response is ignored. On success the data is only logged; on failure the server's
     * error message is appended to a generic toast.
     */
    private void handleLeaveRequestedlistResponse(GetApprovalResponse getApprovalResponse) {
        Log.i(TAG, "check_monthworking");
        if (getApprovalResponse != null) {
            if (getApprovalResponse.isSuccess()) {
                Log.i(TAG, "condition_data" + getApprovalResponse.getData());

            } else if (!getApprovalResponse.isSuccess()) {
                Toast.makeText(getContext(), "Something went Wrong !!" + getApprovalResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only logs the size of the list it receives.
     */
    private void initLeaveReqlistView(List<GetApprovalResponse.ApprovalRequestedDataList> data) {


        Log.i(TAG, "date_size_approval" + data.size());

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Loads four Raleway typefaces from the app's assets and applies the Medium one to the
     * leave-request label. getActivity() must be non-null here, which holds while init runs from
     * onCreateView.
     */
    private void setCustomFont() {
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_SemiBold.ttf");
        Typeface typeface1 = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Regular.ttf");
        Typeface typeface2 = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Bold.ttf");
        Typeface typeface3 = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Medium.ttf");


        fragmentMyApprovalBinding.txtLeaveReq.setTypeface(typeface3);

    }

    /**
     * Called by the adapter when a row action is tapped. The status string selects the flow:
     * "Decline" (exact, case-sensitive match) opens the reason popup, and any other value asks for
     * a yes/no confirmation.
     */
    @Override
    public void updateleavestatus(final String LeaveID, final String LeaveStatus,final String GrantReq) {

        Log.i(TAG, "leaveStatus" + LeaveID + " , " + LeaveStatus + " , "+GrantReq);

        // A null LeaveStatus would throw here, because equals is called on it.
        if(LeaveStatus.equals("Decline")){
            showDialog(LeaveID, LeaveStatus,GrantReq);
        }
        else {

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("Are you sure you want to accept the request ?");
            builder.setCancelable(true);

            // Confirming sends the update with an empty reason. Only a decline supplies a reason.
            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            UpdateSaveLeaveReq(LeaveID, LeaveStatus, "", GrantReq);
                            dialog.cancel();
                        }
                    });

            // "No" simply closes the dialog without sending anything. The dialog is also
            // cancelable by back press or an outside tap.
            builder.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert11 = builder.create();
            alert11.show();
        }

    }


    /**
     * Shows a full-screen focusable popup that collects the reason for a decline. The request is
     * sent only from OK, and only with a non-empty reason.
     */
    private void showDialog(final String LeaveID, final String LeaveStatus,final String GrantReq) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.dialog_leave_decline, (ViewGroup) getActivity().findViewById(R.id.rlmainlayourdecline));
        // MATCH_PARENT in both directions plus focusable=true lets the reason field take keyboard
        // input and the popup cover the screen, centered on the inflated view.
        pwindo = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pwindo.showAtLocation(customView, Gravity.CENTER, 0, 0);

        TextView okButton = customView.findViewById(R.id.okBtn);
        TextView cancelButton = customView.findViewById(R.id.cancelBtn);

        final TextView etReason = customView.findViewById(R.id.etReason);

        // The SemiBold face is applied to both buttons.
        Typeface typeface2 = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_SemiBold.ttf");
        Typeface typeface3 = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Regular.ttf");
        cancelButton.setTypeface(typeface2);
        okButton.setTypeface(typeface2);


        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty reason keeps the popup open and shows a toast. Whitespace-only text
                // counts as non-empty and is accepted.
                if (etReason.getText().toString().length() == 0) {
                    Toast.makeText(getActivity(), "Please write reason !", Toast.LENGTH_LONG).show();

                } else
                {
                    pwindo.dismiss();
                    UpdateSaveLeaveReq(LeaveID, LeaveStatus, etReason.getText().toString(),GrantReq);
                }

            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwindo.dismiss();
            }
        });
    }
    /**
     * Posts the new status for one leave as a LeaveUpdatePojo holding the ID, status, reason
     * (empty for accepts) and the GrantReq value from the adapter. It is called from the accept
     * confirmation and from the decline popup.
     */
    private void UpdateSaveLeaveReq(String LeaveID, String LeaveStatus, String etReason, String GrantReq) {

        RetrofitClient.retrofit = null;
        Api apiInterface = ApiUtils.getLiveUrl();
        Log.e("checkdata", new Gson().toJson(new LeaveUpdatePojo(LeaveID, LeaveStatus, etReason, GrantReq)));

        Call<GetCalculateDaysResponse> call = apiInterface.getUpdateLeaveStatusListNew("Bearer " + sessionManager.getToken(), new LeaveUpdatePojo(LeaveID, LeaveStatus, etReason, GrantReq));
        call.enqueue(new Callback<GetCalculateDaysResponse>() {
            @Override
            public void onResponse(Call<GetCalculateDaysResponse> call, Response<GetCalculateDaysResponse> response) {
                Log.i(TAG, "post submitted to API." + new Gson().toJson(response.body()));
                if (response.body() != null) {
                    String response_String = response.body().toString();
                    Log.i(TAG, "response_String" + response_String);

                    if (response.body().isSuccess()) {

                        // On success the list is emptied immediately, then the list and the
                        // counters are fetched again for the month still held in Month. The
                        // acted-on request therefore disappears if the server no longer returns
                        // it.
                        data = new ArrayList<>();
                        myApprovalAdapter = new MyApprovalAdapter(getContext(), data, updateLeaveStatusListner);
                        fragmentMyApprovalBinding.rvLeavesRequest.setAdapter(myApprovalAdapter);
                        checkApprovalRequest(Month);
                        getcounterofleave(Month);
                        // Here getData() is shown directly as the toast text, so this reply's data
                        // is a message string rather than a list.
                        Toast.makeText(MyApplication.getAppContext(), response.body().getData(), Toast.LENGTH_SHORT).show();
                    } else if (!response.body().isSuccess()) {
                        Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCalculateDaysResponse> call, Throwable t) {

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
     * Fetches the three tab counts for the month code, tagged with the "MyApproval" screen name,
     * and writes them into the tab badges.
     */
    private void getcounterofleave(String month) {

        RetrofitClient.retrofit = null;
        Api apiInterface = ApiUtils.getLiveUrl();
        Call<GetCountofLeaveResponse> call = apiInterface.getCountofLeaveResponse("Bearer " + sessionManager.getToken(), new LeaveCounterPojo(month,"MyApproval"));
        call.enqueue(new Callback<GetCountofLeaveResponse>() {
            @Override
            public void onResponse(Call<GetCountofLeaveResponse> call, Response<GetCountofLeaveResponse> response) {
                Log.i(TAG, "post submitted to API." + new Gson().toJson(response.body()));
                if (response.body() != null) {
                    String response_String = response.body().toString();
                    Log.i(TAG, "response_String" + response_String);

                    if (response.body().isSuccess()) {

                        // On success the reply must contain at least one element; all three counts
                        // are read from the first element and passed to setText.
                        fragmentMyApprovalBinding.itemCountMyleave2.setText(response.body().getData().get(0).getMyLeaveCount());
                        fragmentMyApprovalBinding.itemCountMyleaveapproval2.setText(response.body().getData().get(0).getMyApprovalCount());
                        fragmentMyApprovalBinding.itemCountMyleaveapprovalhistory2.setText(response.body().getData().get(0).getMyApprovalHistoryCount());



                    } else if (!response.body().isSuccess()) {
                        Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCountofLeaveResponse> call, Throwable t) {

                // Same failure handling as the other calls: a specific toast, then the generic
                // one, and the counters keep their previous text.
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
