/*
 * Shows and edits the company attendees for one meeting in a check-in flow, combining a default
 * list fetched from the server with attendees stored in local SQLite for the current employee and
 * meeting type. When the view is created it reads its five IDs from the arguments. It then asks
 * the server which buttons apply to this account and location, loads the stored attendees, and
 * fetches the server defaults, which become the list the adapter shows. Both action buttons wait
 * 400 ms and then insert or update every attendee with a non-empty ID in SQLite. The add-MOM
 * button then hands the IDs to a parent MyDialogFragment and moves its pager to page 2. The
 * meeting-not-held button instead saves JSON snapshots, asks for a reason, posts both, and swaps
 * in MetingFragment.
 */
package com.e.syncconnect.FragmentsCheckinMom;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.Adapters.CompanyAttendeesAdapter;
import com.e.syncconnect.Database.DatabaseHelper;
import com.e.syncconnect.Database.Models.MeetingDetails;
import com.e.syncconnect.DialogFragments.MyDialogFragment;
import com.e.syncconnect.Models.CampanyAttendeesResponse;
import com.e.syncconnect.Models.CloseDetialsCompanyAttendees;
import com.e.syncconnect.Models.DataItem;
import com.e.syncconnect.Models.DataItemCompanyAttendeesModel;
import com.e.syncconnect.Models.LocationListResponseNew;
import com.e.syncconnect.Models.LocationPojoNew;
import com.e.syncconnect.Models.MeetingNotHeldDetailPostDataModel;
import com.e.syncconnect.Models.MeetingNotHeldListResponse;
import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.leaves.respmodel.GetProfileImageResponseSummary;
import com.e.syncconnect.meetings.MetingFragment;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements CloseDetialsCompanyAttendees so it can be passed to CompanyAttendeesAdapter as the
 * callback for deleting rows and for keeping putawayModellists in step with the rows.
 */
public class CompanyAttendeesFragment extends Fragment implements CloseDetialsCompanyAttendees {

    RecyclerView recyclerView;
    SessionManager sessionManager;
    CompanyAttendeesAdapter companyAttendeesAdapter;

    private TextView btnaddMOM, btnadddata, btnMeetingNotHeld;
    public String DeptID, AccountID, AccountIDName, MeetingTypeID, LocationTypeID, IsMNHelpButton;
    private EditText edt_Name;
    public int j;
    /**
     * Scratch holder reused by the server load and by cancelclickDetialsAdd; each use creates a
     * fresh instance before it is added to putawayModellists.
     */
    public DataItemCompanyAttendeesModel putawayModel;
    /**
     * Model copy of the attendee rows. It is appended to once per server item and once per
     * cancelclickDetialsAdd call, and shrunk by index in cancelclickDetials; it is only logged,
     * never posted.
     */
    public List<DataItemCompanyAttendeesModel> putawayModellists = new ArrayList<>();
    List<DataItem> data = new ArrayList<>();
    /**
     * The list the adapter displays and the one both buttons write to SQLite. It is refilled in
     * place by the SQLite loaders, but the server response swaps in a new list object, and the
     * adapter built there holds that new object.
     */
    List<CampanyAttendeesResponse.DataItem> datanew = new ArrayList<>();
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    int count;
    public TextView txtAccountname;
    DatabaseHelper databaseHelper;
    /**
     * Always this fragment; it is set in onCreateView so the anonymous Retrofit callback can hand
     * the fragment to the adapter.
     */
    public CloseDetialsCompanyAttendees closeDetials;
    List<CampanyAttendeesResponse.DataItem> datacompanylist = new ArrayList<>();
    List<MeetingDetails> meetingDetailsAddlistData = new ArrayList<>();
    /**
     * JSON snapshots taken when meeting-not-held is pressed; summarypostdata parses them back, so
     * they must be set before the reason dialog's OK posts.
     */
    public String datacompanylistString, datameetinglistString;
    public List<MeetingNotHeldListResponse.DataItem> dataItemsList = new ArrayList<>();
    /**
     * RemarkName and RemarkId are parallel: index k in one matches index k in the other, so a
     * spinner position picks both the name and the ID.
     */
    public ArrayList<String> RemarkName = new ArrayList<>();
    public ArrayList<String> RemarkId = new ArrayList<>();

    public Spinner spnrMeetingnotheldreason;
    /**
     * ID of the reason last picked in the spinner; it stays null until a selection arrives, and
     * that value is what gets posted.
     */
    public String remarkIdmnh;
    public String remarkNamemnh;
    public ProgressBar idPBSummaryfinalDatapostCampAtten;


    public CompanyAttendeesFragment() {
    }

    /**
     * The values go both into fields and into the argument Bundle, so a fragment the system
     * recreates through the no-argument constructor can restore them in onCreateView.
     */
    public CompanyAttendeesFragment(String deptID, String accountID, String accountIDName, String meetingTypeID, String locationTypeID) {
        this.DeptID = deptID;
        this.AccountID = accountID;
        this.AccountIDName = accountIDName;
        this.MeetingTypeID = meetingTypeID;
        this.LocationTypeID = locationTypeID;
        Bundle args = new Bundle();
        args.putString("DeptID", deptID);
        args.putString("AccountID", accountID);
        args.putString("AccountIDName", accountIDName);
        args.putString("MeetingTypeID", meetingTypeID);
        args.putString("LocationTypeID", locationTypeID);
        setArguments(args);
    }


    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.company_attendees_fragment, container, false);
        // Each argument falls back to the current field value when it is missing, so a fragment
        // built with the second constructor keeps what it was given.
        if (getArguments() != null) {
            DeptID = getArguments().getString("DeptID", DeptID);
            AccountID = getArguments().getString("AccountID", AccountID);
            AccountIDName = getArguments().getString("AccountIDName", AccountIDName);
            MeetingTypeID = getArguments().getString("MeetingTypeID", MeetingTypeID);
            LocationTypeID = getArguments().getString("LocationTypeID", LocationTypeID);
        }
        sessionManager = new SessionManager(getActivity());
        databaseHelper = new DatabaseHelper(getActivity());
        closeDetials = this;


        recyclerView = view.findViewById(R.id.recyclerview);
        btnadddata = view.findViewById(R.id.adddata);
        txtAccountname = view.findViewById(R.id.txtAccountnamecampanyatn);
        btnaddMOM = view.findViewById(R.id.btnAddMom);
        btnMeetingNotHeld = view.findViewById(R.id.btnMeetingNotHeld);
        idPBSummaryfinalDatapostCampAtten = view.findViewById(R.id.idPBSummaryfinalDatapostCampAtten);


        txtAccountname.setText(AccountIDName);

        // Starts an asynchronous call that decides which buttons are visible; the SQLite load
        // below runs at once and does not wait for it.
        checkindetailsservicesgetMeetingTypeLocation(MeetingTypeID);
        // Fills datanew from SQLite before any server data arrives, so stored attendees can be
        // shown by the add button's adapter or reused by the server-load loop.
        getAllCompanyAttendeesDatafromQLite(MeetingTypeID);

        btnMeetingNotHeld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Handler handler = new Handler(Looper.getMainLooper());
                // The 400 ms delay runs this on the main thread after the click returns; the save
                // loop, snapshots and dialog all run in this order inside the Runnable.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        for (int j = 0; j < datanew.size(); j++) {
                            // Rows whose attendee ID is empty are not stored, for example a blank
                            // row from the add button whose ID is still "".
                            if (!datanew.get(j).getAttendeesID().isEmpty()) {
                                CampanyAttendeesResponse.DataItem item = new CampanyAttendeesResponse.DataItem();
                                item.setAttendeesName(datanew.get(j).getAttendeesName());
                                item.setAttendeesID(datanew.get(j).getAttendeesID());
                                item.setDepartment(datanew.get(j).getDepartment());
                                item.setDesignation(datanew.get(j).getDesignation());
                                item.setMeetingID(MeetingTypeID);

                                // Acts as an upsert keyed on attendee ID: an existing ID is
                                // updated, a new one inserted, so pressing the button twice does
                                // not duplicate rows.
                                if (databaseHelper.ischeckCompanyAttendeesAlreadyExits(datanew.get(j).getAttendeesID())) {
                                    databaseHelper.updateCompanyAttendeesdata(sessionManager.getEmpId(), item);
                                } else {
                                    databaseHelper.insertCompanyAttendees(sessionManager.getEmpId(), item);
                                }
                            }
                        }
                        // Both snapshots are taken after the save loop, so the attendee JSON
                        // reflects the rows just written for this meeting type.
                        getMeetingDatafromQLite();
                        getAllCompanyAttendeesDatafromQLitenew(MeetingTypeID);
                        showDialog();

                    }
                }, 400L);

            }
        });

        btnaddMOM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Same save loop as the meeting-not-held button: non-empty IDs only,
                        // update if the ID is already stored, otherwise insert.
                        for (int j = 0; j < datanew.size(); j++) {
                            if (!datanew.get(j).getAttendeesID().isEmpty()) {
                                CampanyAttendeesResponse.DataItem item = new CampanyAttendeesResponse.DataItem();
                                item.setAttendeesName(datanew.get(j).getAttendeesName());
                                item.setAttendeesID(datanew.get(j).getAttendeesID());
                                item.setDepartment(datanew.get(j).getDepartment());
                                item.setDesignation(datanew.get(j).getDesignation());
                                item.setMeetingID(MeetingTypeID);

                                if (databaseHelper.ischeckCompanyAttendeesAlreadyExits(datanew.get(j).getAttendeesID())) {
                                    databaseHelper.updateCompanyAttendeesdata(sessionManager.getEmpId(), item);
                                } else {
                                    databaseHelper.insertCompanyAttendees(sessionManager.getEmpId(), item);
                                }
                            }
                        }

                        // Navigation only happens when this fragment is hosted inside
                        // MyDialogFragment; any other parent gets the database save but no page
                        // change.
                        if (getParentFragment() instanceof MyDialogFragment) {
                            System.out.println("getting_idlocationselecttion" + LocationTypeID);
                            Log.e("listdata", new Gson().toJson(datanew));
                            MyDialogFragment parentFragment = (MyDialogFragment) getParentFragment();
                            Bundle args = new Bundle();
                            args.putString("DeptID", DeptID);
                            args.putString("AccountID", AccountID);
                            args.putString("AccountIDName", AccountIDName);
                            args.putString("MeetingTypeID", MeetingTypeID);
                            args.putString("LocationTypeID", LocationTypeID);
                            // The parent's arguments are replaced with the same five IDs, so the
                            // page at index 2 can read them from the parent.
                            parentFragment.setArguments(args);
                            parentFragment.setViewPagerCurrentItem(2);
                        }
                    }
                }, 400L);
            }
        });

        // The server response later replaces datanew and the adapter, so rows loaded from SQLite
        // above are shown only if this call adds a stored ID or fails.
        callapiuserattendeesdefault();
        btnadddata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appends a blank row with empty strings; it stays out of the database until its
                // ID becomes non-empty.
                CampanyAttendeesResponse.DataItem item = new CampanyAttendeesResponse.DataItem();
                item.setAttendeesID("");
                item.setAttendeesName("");
                item.setDepartment("");
                item.setDesignation("");
                datanew.add(item);
                // The adapter is normally built by the server response; if that has not arrived,
                // recyclerviewData builds one over the current datanew.
                if (companyAttendeesAdapter == null) {
                    recyclerviewData();
                }
                // Scrolls to the last index, the row just added; with 3 rows, adding one makes 4
                // and scrolls to position 3.
                recyclerView.scrollToPosition(companyAttendeesAdapter.getItemCount() - 1);
                companyAttendeesAdapter.notifyDataSetChanged();


            }
        });


        return view;
    }

    /**
     * Request body comes from the fields AccountID, MeetingTypeID and LocationTypeID; the progress
     * bar shown here is hidden in both onResponse and onFailure.
     */
    private void checkindetailsservicesgetMeetingTypeLocation(String meetingTypeID) {
        idPBSummaryfinalDatapostCampAtten.setVisibility(View.VISIBLE);

        // Every request in this class clears the static RetrofitClient.retrofit before calling
        // ApiUtils.getLiveUrl().
        RetrofitClient.retrofit = null;
        ApiUtils.getLiveUrl().getLocationDDlWithoutDropDown("Bearer " + sessionManager.getToken(), new LocationPojoNew(AccountID, MeetingTypeID, LocationTypeID)).enqueue(new Callback<LocationListResponseNew>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<LocationListResponseNew> call, Response<LocationListResponseNew> response) {
                idPBSummaryfinalDatapostCampAtten.setVisibility(View.GONE);
                Log.i("", "post API For Meeting Location_Detail" + new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    boolean success = response.body().isSuccess();
                    Log.i("", "post submitted to API." + success);
                    if (success) {
                        // A successful but empty list only shows a toast, so button visibility
                        // stays as the layout defines it.
                        if (response.body().getData().size() == 0) {
                            Toast.makeText(MyApplication.getAppContext(), "Data not found!!", Toast.LENGTH_SHORT).show();
                        } else {
                            initcheckindetailslistofMeetingLocation(response.body().getData());
                        }
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    try {
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String message = jObjError.getString("data");
                        String successs = jObjError.getString("success");
                        System.out.println("error Data===>" + message);
                        Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onFailure(Call<LocationListResponseNew> call, Throwable t) {
                idPBSummaryfinalDatapostCampAtten.setVisibility(View.GONE);
                // IOException means the request never completed; any other Throwable is reported
                // as a conversion problem. Either way a second generic toast follows.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only the first location entry is read; callers pass it only a non-empty list.
     */
    private void initcheckindetailslistofMeetingLocation(List<LocationListResponseNew.DataItem> data) {
        IsMNHelpButton = data.get(0).getIsMNHelpButton();
        // A null flag leaves both buttons as the layout set them; "Y" shows both buttons, any
        // other value shows add-MOM only.
        if (IsMNHelpButton != null) {
            if (IsMNHelpButton.equals("Y")) {
                btnaddMOM.setVisibility(View.VISIBLE);
                btnMeetingNotHeld.setVisibility(View.VISIBLE);
            } else {
                btnaddMOM.setVisibility(View.VISIBLE);
                btnMeetingNotHeld.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Builds the reason dialog full width, content height, centred; the spinner is filled
     * asynchronously after the dialog exists, so it may appear empty briefly.
     */
    private void showDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.meetingnotheld_custom_alert_dialog);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(layoutParams);

        spnrMeetingnotheldreason = dialog.findViewById(R.id.spnrMeetingnotheldreason);
        TextView finnishBtn = dialog.findViewById(R.id.okBtnmnheld);
        TextView cancelBtn = dialog.findViewById(R.id.cancelBtnmnheld);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        // OK dismisses first and then posts whatever remarkIdmnh currently holds, which is null if
        // no reason was ever selected.
        finnishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                postdataofsummary();
            }
        });

        // Needs spnrMeetingnotheldreason, set just above from this dialog, because the response
        // fills that spinner through spinnerMNHeldlist.
        getspnrMeetingNotHeldReasonlist();

        dialog.show();

    }

    private void getspnrMeetingNotHeldReasonlist() {
        RetrofitClient.retrofit = null;
        // Same handling as the location call, except there is no progress bar and a false success
        // flag shows a fixed message.
        ApiUtils.getLiveUrl().getGetMeetingNotHeldListUserDefault("Bearer " + sessionManager.getToken()).enqueue(new Callback<MeetingNotHeldListResponse>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(@NonNull Call<MeetingNotHeldListResponse> call, Response<MeetingNotHeldListResponse> response) {
                Log.i("", "post API For MNHeld ListData" + new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    boolean success = response.body().isSuccess();
                    Log.i("", "post submitted to API." + success);
                    if (success) {
                        if (response.body().getData().size() == 0) {
                            Toast.makeText(MyApplication.getAppContext(), "Data not found!!", Toast.LENGTH_SHORT).show();
                        } else {
                            initMNHeldlist(response.body().getData());
                        }
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    try {
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String message = jObjError.getString("data");
                        String successs = jObjError.getString("success");
                        System.out.println("error Data===>" + message);
                        Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onFailure(Call<MeetingNotHeldListResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The server list is kept, and the two parallel lists are cleared before refilling, so
     * reopening the dialog does not append duplicate reasons. For reasons [A with ID a, B with ID
     * b], RemarkName becomes [A, B] and RemarkId [a, b].
     */
    private void initMNHeldlist(List<MeetingNotHeldListResponse.DataItem> data) {
        dataItemsList = data;
        RemarkName.clear();
        RemarkId.clear();

        for (int m = 0; m < dataItemsList.size(); m++) {
            RemarkName.add(dataItemsList.get(m).getRemarkName());
            RemarkId.add(dataItemsList.get(m).getRemarkID());
        }
        System.out.println("getting_laenghtdatasize " + dataItemsList.size());
        spinnerMNHeldlist();

    }

    /**
     * The adapter shows only the names; the listener uses the selected position to read the ID
     * from RemarkId at the same index.
     */
    private void spinnerMNHeldlist() {

        ArrayAdapter<String> dataAdapter;
        dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item_new_one, RemarkName);
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_item_new_one);
        spnrMeetingnotheldreason.setAdapter(dataAdapter);
        spnrMeetingnotheldreason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                remarkIdmnh = RemarkId.get(position);
                remarkNamemnh = RemarkName.get(position);
                System.out.println("getting_RemarkIDandName" + remarkNamemnh + "::::::::::" + remarkIdmnh);
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });

    }

    private void getMeetingDatafromQLite() {
        // Reads the last stored meeting details for the logged-in employee.
        MeetingDetails meetingDetails = databaseHelper.getmettingdetialslast(sessionManager.getEmpId());
        // The field list is cleared first, so the JSON holds only the latest entry on every
        // "meeting not held" press.
        meetingDetailsAddlistData.clear();
        meetingDetailsAddlistData.add(meetingDetails);

        // The list is serialized as a JSON array, even with one entry, because summarypostdata
        // parses this string as a list.
        datameetinglistString = String.valueOf(new Gson().toJson(meetingDetailsAddlistData));
        Log.e("datalistMeetingDetail", String.valueOf(new Gson().toJson(meetingDetailsAddlistData)));
    }

    /**
     * Same load as getAllCompanyAttendeesDatafromQLite, but also keeps the JSON that becomes the
     * company part of the meeting-not-held post.
     */
    private void getAllCompanyAttendeesDatafromQLitenew(String MeetingTypeID) {
        // Clears and refills in place, so an adapter holding this same list object sees the new
        // rows after a notify.
        datanew.clear();
        datanew.addAll(databaseHelper.getAllCompanyAttendeesData(sessionManager.getEmpId(), MeetingTypeID));
        Log.e("datalistCompanyNewData", String.valueOf(new Gson().toJson(datanew)));
        datacompanylistString = String.valueOf(new Gson().toJson(datanew));

    }

    /**
     * Clears and refills datanew in place from SQLite for the employee and the given meeting type,
     * without taking a JSON snapshot.
     */
    private void getAllCompanyAttendeesDatafromQLite(String MeetingTypeID) {
        datanew.clear();
        datanew.addAll(databaseHelper.getAllCompanyAttendeesData(sessionManager.getEmpId(), MeetingTypeID));
        Log.e("datalistCompany", String.valueOf(new Gson().toJson(datanew)));
    }

    private void postdataofsummary() {
        idPBSummaryfinalDatapostCampAtten.setVisibility(View.VISIBLE);
        RetrofitClient.retrofit = null;
        // summarypostdata() runs when this line runs, so the reason and both snapshots are read at
        // the moment OK is pressed.
        ApiUtils.getLiveUrl().getSummarydataposttoserverMNHeld("Bearer " + sessionManager.getToken(), summarypostdata()).enqueue(new Callback<GetProfileImageResponseSummary>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(@NonNull Call<GetProfileImageResponseSummary> call, Response<GetProfileImageResponseSummary> response) {
                idPBSummaryfinalDatapostCampAtten.setVisibility(View.GONE);
                Log.i("", "post_API_For_Post_Final_DataMNHeld" + new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    boolean success = response.body().isSuccess();
                    Log.i("", "post Final_Data MNHeld." + success);
                    if (success) {

                        // On success the dialog fragment tagged "MyDialogFragment" is removed, and
                        // the meeting screen in R.id.meetingFrame is replaced with a new
                        // MetingFragment.
                        Fragment dialog = getActivity().getSupportFragmentManager().findFragmentByTag("MyDialogFragment");
                        if (dialog != null) {
                            getActivity().getSupportFragmentManager().beginTransaction().remove(dialog).commit();
                        }
                        try {
                            MetingFragment meetingFragmentChekC = new MetingFragment();
                            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.meetingFrame, meetingFragmentChekC).commit();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        Toast.makeText(MyApplication.getAppContext(), response.body().getData(), Toast.LENGTH_SHORT).show();

                    } else {
                        // A rejected post makes the meeting-not-held button visible so the user
                        // can try again.
                        btnMeetingNotHeld.setVisibility(View.VISIBLE);
                        Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    btnMeetingNotHeld.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String message = jObjError.getString("data");
                        String successs = jObjError.getString("success");
                        System.out.println("error Data===>" + message);
                        Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProfileImageResponseSummary> call, Throwable t) {
                idPBSummaryfinalDatapostCampAtten.setVisibility(View.GONE);
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void replaceFragment(MetingFragment meetingFragment) {
        if (getFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.meetingFrame, meetingFragment);
            fragmentTransaction.commit();
        }

    }

    /**
     * Builds the post body from the selected reason ID and the two JSON snapshots.
     */
    private MeetingNotHeldDetailPostDataModel summarypostdata() {
        MeetingNotHeldDetailPostDataModel mnhpostModel = new MeetingNotHeldDetailPostDataModel();
        mnhpostModel.setMeetingNotHeldReason(remarkIdmnh);

        //////Company Details list/////
        Gson gsoncom = new GsonBuilder().create();
        // Attendee JSON is parsed into the post model's own item type; Gson matches by field name,
        // so only fields with the same names in both models carry over.
        Type jsoncompcalview = new TypeToken<List<MeetingNotHeldDetailPostDataModel.DataItemCompany>>() {
        }.getType();
        List<MeetingNotHeldDetailPostDataModel.DataItemCompany> cngetcompmanagerlist = gsoncom.fromJson(datacompanylistString, jsoncompcalview);
        mnhpostModel.setDatacompany(cngetcompmanagerlist);

        //////Meeting Details list/////
        Gson gsonmeet = new GsonBuilder().create();
        Type jsonmeetcal = new TypeToken<List<MeetingNotHeldDetailPostDataModel.MeetingDetails>>() {
        }.getType();
        // The meeting snapshot is a one-element array from getMeetingDatafromQLite, so this list
        // normally has a single entry.
        List<MeetingNotHeldDetailPostDataModel.MeetingDetails> cngetmeetManagerlistper = gsonmeet.fromJson(datameetinglistString, jsonmeetcal);
        mnhpostModel.setMeetingDetails(cngetmeetManagerlistper);

        String dataString1 = new Gson().toJson(mnhpostModel);
        System.out.println("getting_json_datasummaryDetailPostDataModel " + dataString1);
        return mnhpostModel;
    }

    //////Loads the default company attendees from the server/////
    private void callapiuserattendeesdefault() {
        RetrofitClient.retrofit = null;
        // On success the response list becomes datanew and a new adapter is attached. The listener
        // passed is closeDetials, which equals this.
        ApiUtils.getLiveUrl().getGetCompanyAttendeesUserDefault("Bearer " + sessionManager.getToken()).enqueue(new Callback<CampanyAttendeesResponse>() {
            @Override
            public void onResponse(Call<CampanyAttendeesResponse> call, Response<CampanyAttendeesResponse> response) {
                Log.i("nn", "Get to API Campany Attendees" + new Gson().toJson(response.body()));
                System.out.println("VVVV---->" + new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    boolean success = Objects.requireNonNull(response.body()).isSuccess();
                    Log.i("bb", "post submitted to API Eway bill." + success);
                    if (success) {

                        if (response.body().getData() != null) {

                            // Replaces the field with the server's list object, so later in-place
                            // refills by the SQLite loaders change the list this new adapter
                            // holds.
                            datanew = response.body().getData();
                            Log.e("datafromserver", new Gson().toJson(datanew));
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            // Reverse layout puts later list positions above earlier ones, so the
                            // newest rows show at the top.
                            linearLayoutManager.setReverseLayout(true);
                            linearLayoutManager.setStackFromEnd(true);

                            recyclerView.setLayoutManager(linearLayoutManager);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setHasFixedSize(true);
                            companyAttendeesAdapter = new CompanyAttendeesAdapter(datanew, getActivity(), closeDetials, AccountID, MeetingTypeID, LocationTypeID);
                            recyclerView.setAdapter(companyAttendeesAdapter);
                            companyAttendeesAdapter.notifyDataSetChanged();

                            for (int i = 0; i < datanew.size(); i++) {
                                putawayModel = new DataItemCompanyAttendeesModel();
                                putawayModel.setAttendeesID(datanew.get(i).getAttendeesID());
                                putawayModel.setAttendeesName(datanew.get(i).getAttendeesName());
                                putawayModel.setDepartment(datanew.get(i).getDepartment());
                                putawayModel.setDesignation(datanew.get(i).getDesignation());

                                // One model per server attendee is appended; this list is never
                                // cleared, so each load adds to it.
                                putawayModellists.add(putawayModel);

                                // If any server attendee is already stored, datanew is refilled in
                                // place with the SQLite rows for this meeting type. The loop then
                                // continues over that refilled list.
                                if (databaseHelper.ischeckCompanyAttendeesAlreadyExits(datanew.get(i).getAttendeesID())) {
                                    getAllCompanyAttendeesDatafromQLite(MeetingTypeID);
                                    companyAttendeesAdapter.notifyDataSetChanged();
                                }
                            }
                            System.out.println("getting_clubdata_response " + new Gson().toJson(putawayModellists));


                        } else {
                            Toast.makeText(MyApplication.getAppContext(), "" + response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (response.code() == 400) {
                            // A false success flag on a 200 response shows the status code
                            // followed by "Error"; the nested 400 branch reads the error body's
                            // "errorMessage" key.
                            if (!response.isSuccessful()) {
                                try {
                                    JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                                    String message = jObjError.getString("errorMessage");
                                    String successs = jObjError.getString("success");


                                    Toast.makeText(MyApplication.getAppContext(), "" + message, Toast.LENGTH_SHORT).show();

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Toast.makeText(MyApplication.getAppContext(), response.code() + "Error", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CampanyAttendeesResponse> call, Throwable t) {
                // Same failure reporting as the other calls, plus a log line with the exception
                // message.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Log.e("Consignee Data===>", "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Builds the adapter over the current datanew using the field layoutManager, reversed in the
     * same way as the server-loaded list.
     */
    private void recyclerviewData() {
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        companyAttendeesAdapter = new CompanyAttendeesAdapter(datanew, getActivity(), this, AccountID, MeetingTypeID, LocationTypeID);
        recyclerView.setAdapter(companyAttendeesAdapter);
    }


    @Override
    public void deletedetails(CampanyAttendeesResponse.DataItem datum, int getAttendeesId) {
        // Deletes by attendee ID from SQLite, then removes the exact object from the displayed
        // list, which List.remove matches with equals.
        databaseHelper.deleteCompanyAttendeesset(datum.getAttendeesID());
        datanew.remove(datum);
        companyAttendeesAdapter.notifyDataSetChanged();
    }


    /**
     * Removes the putawayModellists entry at index i; both branches set j to i, so i = 2 removes
     * the third entry. An index past the end throws IndexOutOfBoundsException.
     */
    @Override
    public void cancelclickDetials(List<DataItemCompanyAttendeesModel> getList, int i) {
        System.out.println("getting_indexpos " + i);
        if (i == 0) {
            j = 0;
            System.out.println("getting_j_value_condition_if" + j);
        } else {
            j = i;
            System.out.println("getting_j_value_condition_else" + j);
        }
        System.out.println("getting_j_value_condition_both" + j);
        putawayModellists.remove(j);
        System.out.println("getting_j_value_condition_size" + putawayModellists.size());


        System.out.println("getting_removedata " + new Gson().toJson(putawayModellists));

        companyAttendeesAdapter.notifyDataSetChanged();

    }

    /**
     * Appends one model built from the four values passed in; it changes only putawayModellists,
     * not datanew or SQLite.
     */
    @Override
    public void cancelclickDetialsAdd(String attendeesName, String attendeesid, String department, String designation) {

        putawayModel = new DataItemCompanyAttendeesModel();
        putawayModel.setAttendeesName(attendeesName);
        putawayModel.setAttendeesID(attendeesid);
        putawayModel.setDepartment(department);
        putawayModel.setDesignation(designation);

        putawayModellists.add(putawayModel);
        System.out.println("getting_clubdata_size " + putawayModellists.size());
        System.out.println("getting_clubdata_response_adddd " + new Gson().toJson(putawayModellists));

    }
}
