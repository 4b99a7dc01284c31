/*
 * Shows a read-only summary of the latest check-in meeting stored locally for the signed-in
 * employee, and posts it to the server when the user confirms. onCreateDialog reads the last
 * check-in, meeting and next-plan rows, plus the attendee, discussion and warehouse lists for
 * MeetingTypeID, from DatabaseHelper. It saves each as a JSON string field, fills the text views
 * and binds three RecyclerViews. Confirm hides itself and calls postdataofsummary, which rebuilds
 * a SummaryDetailPostDataModel from those strings through summarypostdata and sends it with the
 * session bearer token. On success it dismisses the open upload and MyDialogFragment dialogs and
 * replaces the meeting frame based on the response's return flag; on any failure Confirm
 * reappears.
 */
package com.e.syncconnect.DialogFragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.Adapters.CompanySummaryAdapter;
import com.e.syncconnect.Adapters.CustomerSummaryAdapter;
import com.e.syncconnect.Adapters.DiscussionSummaryAdapter;
import com.e.syncconnect.Database.DatabaseHelper;
import com.e.syncconnect.Database.Models.CheckinDetials;
import com.e.syncconnect.Database.Models.MeetingDetails;
import com.e.syncconnect.Database.Models.Nextplandata;
import com.e.syncconnect.FragmentsCheckinMom.FileUplaodFragment;
import com.e.syncconnect.Models.CampanyAttendeesResponse;
import com.e.syncconnect.Models.CloseDetials;
import com.e.syncconnect.Models.CustomerAttendeesResponse;
import com.e.syncconnect.Models.DataItem;
import com.e.syncconnect.Models.DiscussionPoint;
import com.e.syncconnect.Models.SummaryDetailPostDataModel;
import com.e.syncconnect.Models.WarehousePoint;
import com.e.syncconnect.Models.cancelclickDiscussion;
import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.checkin.CheckAccountTypefragment;
import com.e.syncconnect.leaves.respmodel.GetProfileImageResponseSummary;
import com.e.syncconnect.meetings.CheckinMeetingListFragment;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements CloseDetials and cancelclickDiscussion so the three summary adapters can take this
 * fragment as their callback target. All view and list state is built in onCreateDialog, so the
 * other methods assume it has already run.
 */
public class SummaryDialogFragment extends DialogFragment implements CloseDetials, cancelclickDiscussion {


    public CustomerSummaryAdapter customerSummaryAdapter;
    public CompanySummaryAdapter companySummaryAdapter;
    public DiscussionSummaryAdapter discussionSummaryAdapter;
    public ProgressBar idPBSummaryfinalDatapost;
    public TextView backicon;
    public TextView closebtn;
    public TextView txtAccountname, txtConfirmsummary;
    public TextView txtMeetingtypenamesummary, txtLocationnamesummary, txtMeetingdatesummary, txtCitysummary, txtAddresssummary, txtViewUploadedFilesummary;
    public TextView txtRemarksummary, txtReasonfornobussinessopportunitysummar, txtIstherebussinessopportunitysummar, txtNextDateplnasummary;
    DatabaseHelper databaseHelper;
    RecyclerView recyclerViewCustomer;
    RecyclerView recyclerViewcompany;
    RecyclerView recyclerViewDiscussion;
    /**
     * Changed in this class only by cancelclickDetials; the adapters are bound to the other three
     * lists below.
     */
    List<DataItem> discussionPointList = new ArrayList<>();
    List<CampanyAttendeesResponse.DataItem> datacompanylist = new ArrayList<>();
    List<CustomerAttendeesResponse.DataItem> datanewcustomer = new ArrayList<>();
    List<DiscussionPoint> discussionPointLists = new ArrayList<>();
    List<DiscussionPoint> discussionPointListsRemoveduplicate = new ArrayList<>();
    List<WarehousePoint> warehousePointList = new ArrayList<>();
    /**
     * These three lists each get exactly one row, the last record for the employee. Wrapping it in
     * a list makes Gson write a one-element JSON array, which summarypostdata parses back into the
     * list-typed fields of the post model.
     */
    List<MeetingDetails> meetingDetailsAddlistData = new ArrayList<>();
    List<Nextplandata> NextplandataAddlistData = new ArrayList<>();
    List<CheckinDetials> CheckinDetialsAddlistData = new ArrayList<>();
    public LinearLayout lnr_Allviewuploadfile;
    SessionManager sessionManager;
    /**
     * Starts as an empty string and is then overwritten from the "IsFileUpload" argument. "N"
     * hides the uploaded-file link, and "Y" makes a successful post also dismiss the upload
     * fragment.
     */
    public String IsFileUpload = "";
    public String DeptID;
    public String AccountID;
    public String AccountIDName;
    public String MeetingTypeID;
    public String LocationTypeID;
    public String MeetingTypeIDName;
    //------------------------------------------------------------<Final data post ----------------------------
    String datacheckinlistString;
    String datameetinglistString;
    String datadiscusionlistString;
    String datacompanylistString;
    String datacustomerlistString;
    String datawarehouselistString;
    String datanextactionplanlistString;


    /**
     * No-argument constructor used when the framework recreates the fragment; the ID fields are
     * then filled from the saved state in onCreate.
     */
    public SummaryDialogFragment() {
    }

    /**
     * The IDs are kept in fields; onSaveInstanceState saves them and onCreate restores them when
     * the system recreates the fragment. IsFileUpload comes from the arguments Bundle.
     */
    public SummaryDialogFragment(String deptID, String accountID, String accountIDName, String meetingTypeID, String locationTypeID) {
        this.DeptID = deptID;
        this.AccountID = accountID;
        this.AccountIDName = accountIDName;
        this.MeetingTypeID = meetingTypeID;
        this.LocationTypeID = locationTypeID;
        System.out.println("getting_AccountID " + accountID);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation savedInstanceState is null, and the values set by the five-argument
        // constructor are kept.
        if (savedInstanceState != null) {
            DeptID = savedInstanceState.getString("DeptID");
            AccountID = savedInstanceState.getString("AccountID");
            AccountIDName = savedInstanceState.getString("AccountIDName");
            MeetingTypeID = savedInstanceState.getString("MeetingTypeID");
            LocationTypeID = savedInstanceState.getString("LocationTypeID");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("DeptID", DeptID);
        outState.putString("AccountID", AccountID);
        outState.putString("AccountIDName", AccountIDName);
        outState.putString("MeetingTypeID", MeetingTypeID);
        outState.putString("LocationTypeID", LocationTypeID);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain Dialog with its own content view is built here instead of inflating in
        // onCreateView, so every view below is looked up through dialog.findViewById.
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.summary_fragment);
        // Outside touches do not close the dialog. It closes through the back icon, the close
        // button, the file link or a successful post, and onResume also blocks the back key.
        dialog.setCanceledOnTouchOutside(false);
        if (getArguments() != null) {
            IsFileUpload = getArguments().getString("IsFileUpload");
            System.out.println("getting_FileUploadFlaSummary" + IsFileUpload);

        }
        lnr_Allviewuploadfile = dialog.findViewById(R.id.lnr_Allviewuploadfile);
        idPBSummaryfinalDatapost = dialog.findViewById(R.id.idPBSummaryfinalDatapost);
        txtConfirmsummary = dialog.findViewById(R.id.txtConfirmsummary);
        txtAccountname = dialog.findViewById(R.id.txtAccountnamesummary);
        txtMeetingtypenamesummary = dialog.findViewById(R.id.txtMeetingtypenamesummary);
        txtLocationnamesummary = dialog.findViewById(R.id.txtLocationnamesummary);
        txtMeetingdatesummary = dialog.findViewById(R.id.txtMeetingdatesummary);
        txtCitysummary = dialog.findViewById(R.id.txtCitysummary);
        txtAddresssummary = dialog.findViewById(R.id.txtAddresssummary);
        txtViewUploadedFilesummary = dialog.findViewById(R.id.txtViewUploadedFilesummary);
        txtRemarksummary = dialog.findViewById(R.id.txtRemarksummary);
        txtReasonfornobussinessopportunitysummar = dialog.findViewById(R.id.txtReasonfornobussinessopportunitysummar);
        txtIstherebussinessopportunitysummar = dialog.findViewById(R.id.txtIstherebussinessopportunitysummar);
        txtNextDateplnasummary = dialog.findViewById(R.id.txtNextDateplnasummary);
        txtAccountname.setText(AccountIDName);

        backicon = dialog.findViewById(R.id.backbutton);
        closebtn = dialog.findViewById(R.id.close);
        // Copying the window's current attributes first means only width and height change; both
        // come from dimension resources already converted to pixels.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dialog_width_fragment);
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dialog_height_fragmentnew);
        dialog.getWindow().setAttributes(layoutParams);
        sessionManager = new SessionManager(getActivity());
        databaseHelper = new DatabaseHelper(getActivity());
        recyclerViewcompany = dialog.findViewById(R.id.recyclerviewcompany);
        recyclerViewCustomer = dialog.findViewById(R.id.recyclerviewcustomer);
        recyclerViewDiscussion = dialog.findViewById(R.id.recyclerviewdicussion);
        //==============================<CheckInDetail>===========================================
        CheckinDetials checkinDetials = databaseHelper.getdetialslast(sessionManager.getEmpId());
        CheckinDetialsAddlistData.add(checkinDetials);
        datacheckinlistString = String.valueOf(new Gson().toJson(CheckinDetialsAddlistData));
        Log.e("datalistCheckInDetail", String.valueOf(new Gson().toJson(CheckinDetialsAddlistData)));
        //==========================================<Fetch datafrom QLite BY Employee ID>=========================================================
        MeetingDetails meetingDetails = databaseHelper.getmettingdetialslast(sessionManager.getEmpId());
        meetingDetailsAddlistData.add(meetingDetails);
        datameetinglistString = String.valueOf(new Gson().toJson(meetingDetailsAddlistData));
        Log.e("datalistMeetingDetail", String.valueOf(new Gson().toJson(meetingDetailsAddlistData)));
        System.out.println("getCity_Summary " + meetingDetails.getCity());
        System.out.println("getAddress_Summary " + meetingDetails.getAddress());

        txtMeetingtypenamesummary.setText(meetingDetails.getMeetingtypename());
        txtLocationnamesummary.setText(meetingDetails.getLocationname());
        txtMeetingdatesummary.setText(meetingDetails.getMeetingdatetime());
        txtCitysummary.setText(meetingDetails.getCity());
        txtAddresssummary.setText(meetingDetails.getAddress().toLowerCase());

        // The four list loaders filter by MeetingTypeID; company attendees are also filtered by
        // employee ID. Each loader fills its list and its snapshot string, so they must run before
        // the RecyclerViews are bound and before any post.
        getAllCompanyAttendeesDatafromQLite(MeetingTypeID);
        getAllCustomerAttendeesDatafromQLite(MeetingTypeID);
        getAllDiscussionDatafromQLite(MeetingTypeID);
        getAllWarehouseDatafromQLite(MeetingTypeID);
        //==========================next plan data<Get Last Data from QLite and display on Summary Screen>===========================================================
        Nextplandata nextplandata = databaseHelper.getNEXTPLANDATAlast(sessionManager.getEmpId());
        NextplandataAddlistData.add(nextplandata);
        datanextactionplanlistString = String.valueOf(new Gson().toJson(NextplandataAddlistData));

        txtNextDateplnasummary.setText(nextplandata.getNextplanmdate());
        txtIstherebussinessopportunitysummar.setText(nextplandata.getNextplanisbusiness());


        // "--Select Reason--" is the unselected placeholder and appears as "N/A" on screen. The
        // snapshot taken above keeps the placeholder text, so the server receives "--Select
        // Reason--", not "N/A".
        if (nextplandata.getNonextplan().equalsIgnoreCase("--Select Reason--")) {
            txtReasonfornobussinessopportunitysummar.setText("N/A");
        } else {
            txtReasonfornobussinessopportunitysummar.setText(nextplandata.getNonextplan());
        }
        txtRemarksummary.setText(nextplandata.getNextplanremark());

        // Any value other than "N" shows the uploaded-file link, including the empty default. The
        // try block keeps an exception here from stopping dialog setup.
        try {
            if (IsFileUpload.equals("N")) {
                txtViewUploadedFilesummary.setVisibility(View.GONE);
            } else {
                txtViewUploadedFilesummary.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each adapter receives the same list instance the loaders filled. A later clear or addAll
        // on those lists would show after notifyDataSetChanged without a new adapter.
        recyclerViewcompanydata();
        recyclerViewCustomerdata();
        recyclerViewDiscussionSummary();


        backicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // With no upload ("N") only a toast is shown and the dialog stays open; with any other
        // value the link just dismisses this dialog.
        lnr_Allviewuploadfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (IsFileUpload.equals("N")) {
                    Toast.makeText(getActivity(), "No any file uploaded by user !!", Toast.LENGTH_LONG).show();
                } else {
                    dialog.dismiss();
                }
            }
        });
        txtConfirmsummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding Confirm blocks a second submit while the request is in flight. Every
                // non-success path in the callback makes it visible again.
                txtConfirmsummary.setVisibility(View.GONE);
                postdataofsummary();
            }
        });
        return dialog;
    }

    private void postdataofsummary() {
        // The progress bar stays visible until either callback hides it.
        idPBSummaryfinalDatapost.setVisibility(View.VISIBLE);
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        // summarypostdata is called twice, once for this log line and once for the request body.
        // Each call re-parses the snapshot strings, so two separate but equal models are built.
        System.out.println("getting_SubmitSummaryData " + new Gson().toJson(summarypostdata()));
        // The stored session token is sent as a bearer Authorization value, with "Bearer "
        // prefixed here.
        Call<GetProfileImageResponseSummary> call = api.getSummarydataposttoserver("Bearer " + sessionManager.getToken(),
                summarypostdata());

        call.enqueue(new Callback<GetProfileImageResponseSummary>() {
            @Override
            public void onResponse(Call<GetProfileImageResponseSummary> call, Response<GetProfileImageResponseSummary> response) {
                idPBSummaryfinalDatapost.setVisibility(View.GONE);
                Log.i("", "post_API_For_Post_Final_Data" + new Gson().toJson(response.body()));

                // An HTTP 200 can still carry success=false. In that case Confirm returns and the
                // body's error message is shown instead of closing anything.
                if (response.code() == 200) {
                    boolean success = response.body().isSuccess();
                    Log.i("", "post submitted to API." + success);
                    if (success) {
                        // The upload fragment is looked up by tag only when a file was uploaded.
                        // The instanceof check also skips the case where no fragment has that tag,
                        // since findFragmentByTag then returns null.
                        if (IsFileUpload.equals("Y")) {
                            Fragment fragment = getParentFragmentManager().findFragmentByTag("FileUploadFragmentTag");
                            if (fragment instanceof FileUplaodFragment) {
                                FileUplaodFragment fileUplaodFragment = (FileUplaodFragment) fragment;
                                fileUplaodFragment.dismiss();

                            }
                        }
                        // Every MyDialogFragment found in the parent fragment manager is
                        // dismissed, not just the first.
                        List<Fragment> fragments = getParentFragmentManager().getFragments();
                        for (Fragment fragment : fragments) {
                            if (fragment instanceof MyDialogFragment) {
                                MyDialogFragment newMyDialogFragment = (MyDialogFragment) fragment;
                                newMyDialogFragment.dismiss();
                            }
                        }


                        // A return flag of "Y" (compared ignoring case) opens
                        // CheckinMeetingListFragment in meetingFrame; any other value opens
                        // CheckAccountTypefragment. Both are added to the back stack, and this
                        // dialog then dismisses itself.
                        if (response.body().getReturnFlag().equalsIgnoreCase("Y")) {
                            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                            CheckinMeetingListFragment list = new CheckinMeetingListFragment();
                            transaction.replace(R.id.meetingFrame, list);
                            transaction.addToBackStack(null);
                            transaction.commit();
                            dismiss();
                        } else {
                            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                            CheckAccountTypefragment typefragment = new CheckAccountTypefragment();
                            transaction.replace(R.id.meetingFrame, typefragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                            dismiss();
                        }
                        // The toast uses the application context, which stays valid after this
                        // dialog has been dismissed just above.
                        Toast.makeText(MyApplication.getAppContext(), response.body().getData(), Toast.LENGTH_SHORT).show();

                    } else {
                        txtConfirmsummary.setVisibility(View.VISIBLE);
                        Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    txtConfirmsummary.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String errorData = jObjError.getString("data");
                        jObjError.getString("success");
                        System.out.println("error Data===>" + errorData);
                        Toast.makeText(getActivity(), errorData, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    txtConfirmsummary.setVisibility(View.VISIBLE);
                    Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<GetProfileImageResponseSummary> call, Throwable t) {
                // The progress bar and Confirm are reset before any toast, so the user can retry.
                idPBSummaryfinalDatapost.setVisibility(View.GONE);
                txtConfirmsummary.setVisibility(View.VISIBLE);
                // IOException means a network-level failure; anything else reaching onFailure is
                // treated as a conversion error. A generic retry message is shown in both cases,
                // and Confirm is shown again.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                // This generic toast follows either specific one, so two messages are queued on
                // every failure.
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each recycler setup uses a vertical LinearLayoutManager and fixed size. The adapter wraps
     * the list already filled by its loader, so this must run after the loaders.
     */
    private void recyclerViewcompanydata() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewcompany.setLayoutManager(layoutManager);
        recyclerViewcompany.setItemAnimator(new DefaultItemAnimator());
        recyclerViewcompany.setHasFixedSize(true);
        companySummaryAdapter = new CompanySummaryAdapter(datacompanylist, getActivity(), this);
        recyclerViewcompany.setAdapter(companySummaryAdapter);
        companySummaryAdapter.notifyDataSetChanged();
    }

    /**
     * Same setup as the company list, bound to the customer attendees and using this fragment as
     * the adapter's callback.
     */
    private void recyclerViewCustomerdata() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewCustomer.setLayoutManager(layoutManager);
        recyclerViewCustomer.setItemAnimator(new DefaultItemAnimator());
        recyclerViewCustomer.setHasFixedSize(true);
        customerSummaryAdapter = new CustomerSummaryAdapter(datanewcustomer, getActivity(), this);
        recyclerViewCustomer.setAdapter(customerSummaryAdapter);
        customerSummaryAdapter.notifyDataSetChanged();
    }

    /**
     * Same setup again, bound to discussionPointLists, the full list as read from the database.
     */
    private void recyclerViewDiscussionSummary() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewDiscussion.setLayoutManager(layoutManager);
        recyclerViewDiscussion.setItemAnimator(new DefaultItemAnimator());
        recyclerViewDiscussion.setHasFixedSize(true);
        discussionSummaryAdapter = new DiscussionSummaryAdapter(discussionPointLists, getActivity(), this);
        recyclerViewDiscussion.setAdapter(discussionSummaryAdapter);
        discussionSummaryAdapter.notifyDataSetChanged();
    }

    /**
     * CloseDetials callback from an adapter. It removes the item from discussionPointList and
     * refreshes the company adapter. The JSON snapshot strings are not touched, so the posted data
     * does not change.
     */
    @Override
    public void cancelclickDetials(DataItem dataItem) {
        discussionPointList.remove(dataItem);
        companySummaryAdapter.notifyDataSetChanged();
    }


    /**
     * Clearing first means a repeat call replaces the list rather than appending to it. The
     * snapshot string is taken after the fill so it matches what the adapter shows.
     */
    private void getAllCompanyAttendeesDatafromQLite(String typeID) {
        datacompanylist.clear();
        datacompanylist.addAll(databaseHelper.getAllCompanyAttendeesData(sessionManager.getEmpId(), typeID));
        Log.e("datalist", String.valueOf(new Gson().toJson(datacompanylist)));
        datacompanylistString = String.valueOf(new Gson().toJson(datacompanylist));
    }

    /**
     * Customer attendees are filtered by meeting type only, with no employee ID passed to the
     * query.
     */
    private void getAllCustomerAttendeesDatafromQLite(String typeID) {
        datanewcustomer.clear();
        datanewcustomer.addAll(databaseHelper.getAllCustomerAttendeesData(typeID));
        Log.e("datalist", String.valueOf(new Gson().toJson(datanewcustomer)));
        datacustomerlistString = String.valueOf(new Gson().toJson(datanewcustomer));
    }

    /**
     * Warehouse points are not shown in any RecyclerView; they reach the server only through this
     * snapshot string.
     */
    private void getAllWarehouseDatafromQLite(String typeID) {
        warehousePointList.clear();
        warehousePointList.addAll(databaseHelper.getAllWarehouseData(typeID));
        Log.e("datalistWarehouse", String.valueOf(new Gson().toJson(warehousePointList)));
        datawarehouselistString = String.valueOf(new Gson().toJson(warehousePointList));
    }

    /**
     * Clears, refills and snapshots the discussion list in the same way as the other loaders.
     */
    private void getAllDiscussionDatafromQLite(String typeID) {
        discussionPointLists.clear();
        discussionPointLists.addAll(databaseHelper.getAllDiscussionData(typeID));
        List<DiscussionPoint> listWithoutDuplicates = removeDuplicates(discussionPointLists);
        System.out.println("List with duplicates: " + discussionPointLists);
        System.out.println("List without duplicates: " + listWithoutDuplicates);
        Log.e("datalist", String.valueOf(new Gson().toJson(discussionPointLists)));
        datadiscusionlistString = String.valueOf(new Gson().toJson(discussionPointLists));
    }

    /**
     * The type parameter named DiscussionPoint is a generic variable here, so this works for any
     * element type. Building a HashSet drops elements that are equal by equals/hashCode and loses
     * order. For example, [a, b, a] gives a two-element list in unspecified order.
     */
    public static <DiscussionPoint> List<DiscussionPoint> removeDuplicates(List<DiscussionPoint> listWithDuplicates) {
        // Use a HashSet to remove duplicates
        HashSet<DiscussionPoint> set = new HashSet<>(listWithDuplicates);
        // Convert the set back to a list
        return new ArrayList<>(set);
    }

    /**
     * Each snapshot string is parsed with a TypeToken into the matching nested type of
     * SummaryDetailPostDataModel. Gson matches JSON keys to field names, so keys the nested type
     * lacks are dropped and its fields missing from the JSON keep their defaults.
     */
    private SummaryDetailPostDataModel summarypostdata() {
        SummaryDetailPostDataModel data = new SummaryDetailPostDataModel();


        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<List<SummaryDetailPostDataModel.DataItemCompany>>() {
        }.getType();
        List<SummaryDetailPostDataModel.DataItemCompany> myLineItemList = gson.fromJson(datacompanylistString, type);
        data.setDatacompany(myLineItemList);

        Gson gsonCustomer = new GsonBuilder().create();
        Type typeCustomer = new TypeToken<List<SummaryDetailPostDataModel.DataItemCustomer>>() {
        }.getType();
        List<SummaryDetailPostDataModel.DataItemCustomer> myLineItemListCustomer = gsonCustomer.fromJson(datacustomerlistString, typeCustomer);
        data.setDatacustomer(myLineItemListCustomer);

        Gson gsondiscussion = new GsonBuilder().create();
        Type typediscussion = new TypeToken<List<SummaryDetailPostDataModel.DiscussionPoint>>() {
        }.getType();
        List<SummaryDetailPostDataModel.DiscussionPoint> myLineItemListDiscussion = gsondiscussion.fromJson(datadiscusionlistString, typediscussion);
        data.setDiscussionPoint(myLineItemListDiscussion);

        Gson gsonmeetingdetail = new GsonBuilder().create();
        Type typemeetingdetail = new TypeToken<List<SummaryDetailPostDataModel.MeetingDetails>>() {
        }.getType();
        List<SummaryDetailPostDataModel.MeetingDetails> myLineItemListmeetingdetail = gsonmeetingdetail.fromJson(datameetinglistString, typemeetingdetail);
        data.setMeetingDetails(myLineItemListmeetingdetail);

        Gson gsonnextplandata = new GsonBuilder().create();
        Type typenextplandata = new TypeToken<List<SummaryDetailPostDataModel.Nextplandata>>() {
        }.getType();
        List<SummaryDetailPostDataModel.Nextplandata> myLineItemListnextplandata = gsonnextplandata.fromJson(datanextactionplanlistString, typenextplandata);
        data.setNextplandata(myLineItemListnextplandata);

        Gson gsoncheckindetails = new GsonBuilder().create();
        Type typecheckin = new TypeToken<List<SummaryDetailPostDataModel.CheckinDetials>>() {
        }.getType();
        List<SummaryDetailPostDataModel.CheckinDetials> myLineItemListcheckindetails = gsoncheckindetails.fromJson(datacheckinlistString, typecheckin);
        data.setCheckinDetials(myLineItemListcheckindetails);

        Gson gsonWarehouse = new GsonBuilder().create();
        Type typeWarehouse = new TypeToken<List<SummaryDetailPostDataModel.WarehousePoint>>() {
        }.getType();
        List<SummaryDetailPostDataModel.WarehousePoint> myLineItemListWarehouse = gsonWarehouse.fromJson(datawarehouselistString, typeWarehouse);
        data.setWarehousePoint(myLineItemListWarehouse);

        // The combined JSON is only printed; the model object itself is what Retrofit serialises
        // for the request.
        String jsonFinalData = new Gson().toJson(data);
        System.out.println("getting_json_datasummaryDetailPostDataModel " + jsonFinalData);

        return data;
    }

    /**
     * The listener is set again on every resume; getDialog is non-null because onCreateDialog has
     * already run. Returning false for other keys and for the back-key press leaves their normal
     * handling in place.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Swallow the back key release so the dialog stays open
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void cancelDiscussion(DiscussionPoint dataItem) {

    }
}
