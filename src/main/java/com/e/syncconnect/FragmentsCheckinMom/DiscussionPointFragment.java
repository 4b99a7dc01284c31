/*
 * Shows and saves the discussion points of one meeting inside a paged dialog. On creation the
 * fragment loads the points stored in SQLite for MeetingTypeID and binds them to a RecyclerView.
 * If none are stored, it asks the server for the meeting's condition flags, which can add a
 * required number of blank rows and switch on validation. The Add MOM button checks those rules.
 * It then rewrites the stored rows from the list and moves the parent MyDialogFragment to page 4.
 * The adapter calls back through ClosebtnDetials to delete a row or hand over its list of required
 * names.
 */
package com.e.syncconnect.FragmentsCheckinMom;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.Adapters.DiscussionPointAdapter;
import com.e.syncconnect.Database.DatabaseHelper;
import com.e.syncconnect.Database.Models.ClosebtnDetials;
import com.e.syncconnect.DialogFragments.MyDialogFragment;
import com.e.syncconnect.Models.DiscussionPoint;
import com.e.syncconnect.Models.MomConditionFlagPojo;
import com.e.syncconnect.Models.MomConditionFlagResponse;
import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscussionPointFragment extends Fragment implements ClosebtnDetials {
    private TextView btnadddata,btnaddMOM;
    RecyclerView recyclerView;
    /**
     * Holds the name list the adapter passes in through addconditiondatadis; deletedetails removes
     * names from it, and elsewhere only its size is printed.
     */
    ArrayList<String> array = new ArrayList<String>();
    public DiscussionPointAdapter discussionPointAdapter;
    /**
     * The list bound to the adapter; the buttons, the flag response and deletedetails all change
     * it before calling notifyDataSetChanged.
     */
    List<DiscussionPoint> discussionPointList = new ArrayList<>();
    int i=0;
    public String DeptID,AccountID,AccountIDName,MeetingTypeID,LocationTypeID;

    /**
     * These stay null unless the condition-flag request ran and returned at least one data entry;
     * with IsRequire null the Add MOM check is skipped.
     */
    public String SearchValue,IsRequire,NoOfRequire;
    /**
     * Used only in onCreateView to test whether any points are already stored for the meeting.
     */
    List<DiscussionPoint> discussionPointLists = new ArrayList<>();
    DatabaseHelper databaseHelper;
    public String datadiscusionlistString;
    public TextView txtAccountname;
    public ProgressBar idPBprogress;
    SessionManager sessionManager;

    public DiscussionPointFragment() {
    }

    /**
     * Keeps the values both in fields and in the arguments Bundle, so onCreateView can read them
     * back when the framework recreates the fragment with the no-argument constructor.
     */
    public DiscussionPointFragment(String DeptID, String AccountID, String AccountIDName,String MeetingTypeID,String LocationTypeID) {
        this.DeptID =DeptID;
        this.AccountID =AccountID;
        this.AccountIDName =AccountIDName;
        this.MeetingTypeID =MeetingTypeID;
        this.LocationTypeID =LocationTypeID;
        Bundle args = new Bundle();
        args.putString("DeptID", this.DeptID);
        args.putString("AccountID", this.AccountID);
        args.putString("AccountIDName", this.AccountIDName);
        args.putString("MeetingTypeID", this.MeetingTypeID);
        args.putString("LocationTypeID", this.LocationTypeID);
        setArguments(args);
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.discussion_point_fragment, container, false);
        // Arguments win over the fields, and each field stays the fallback if its key is missing.
        if (getArguments() != null) {
            DeptID = getArguments().getString("DeptID", DeptID);
            AccountID = getArguments().getString("AccountID", AccountID);
            AccountIDName = getArguments().getString("AccountIDName", AccountIDName);
            MeetingTypeID = getArguments().getString("MeetingTypeID", MeetingTypeID);
            LocationTypeID = getArguments().getString("LocationTypeID", LocationTypeID);
        }
        sessionManager = new SessionManager(getActivity());
        databaseHelper = new DatabaseHelper(getActivity());
        idPBprogress = rootView.findViewById(R.id.idPBprogressDiscussion);
        txtAccountname = rootView.findViewById(R.id.txtAccountnameminutofmeeting);
        recyclerView = rootView.findViewById(R.id.recyclerviewd);
        btnadddata = rootView.findViewById(R.id.adddata);
        btnaddMOM = rootView.findViewById(R.id.btnAddMom);
        txtAccountname.setText(AccountIDName);
        try {
            discussionPointLists.clear();
            discussionPointLists.addAll(databaseHelper.getAllDiscussionData(MeetingTypeID));
            Log.e("datalist", String.valueOf(new Gson().toJson(discussionPointLists)));
            datadiscusionlistString = String.valueOf(new Gson().toJson(discussionPointLists));
            // The JSON of an empty list is "[]", so the server's required-row rules are fetched
            // only for a meeting with no stored points.
            if (datadiscusionlistString.equals("[]")){
                 getAllCustomerAttendeesConditionFlagsforNextbtn(AccountID,MeetingTypeID,LocationTypeID,"DiscussionPoint");
            }else{
                 System.out.println("getting_noneed");
            }
        } catch (Exception e) { }

        // Fills the adapter's list with the stored points. The flag request is asynchronous, and
        // Retrofit delivers its callback on the main thread after this method returns, so the
        // adapter built next already exists when blank rows are added.
        getAllDiscussionDatafromQLite(MeetingTypeID);
        Log.e("getalldisstion", new Gson().toJson(discussionPointList));
        recyclerviewData();
        // Appends one blank row for the user to type into; blank rows are not stored when saving.
        btnadddata.setOnClickListener(v -> {
              DiscussionPoint item = new DiscussionPoint();
              item.setDiscussiondetials("");
              item.setDiscussionmettingid("");
              item.setDiscussionempid("");
              discussionPointList.add(item);
              recyclerView.scrollToPosition(discussionPointAdapter.getItemCount() - 1);
              discussionPointAdapter.notifyDataSetChanged();
        });
        btnaddMOM.setOnClickListener(v -> {
             // "Y".equals(...) is false for a null IsRequire, which sends the click straight to
             // saving.
             if ("Y".equals(IsRequire)){
                 // With NoOfRequire "3", two rows show the message below and three or more go on
                 // to the length check.
                 if (discussionPointList.size()>= Integer.parseInt(NoOfRequire)){
                     boolean count = false;
                     for (DiscussionPoint detials : discussionPointList) {
                         // The check counts bytes in the default charset, not characters. A
                         // 15-letter ASCII text such as "Budget reviewed" is still rejected, so a
                         // row needs at least 16 bytes. A blank row always fails.
                         if (detials.getDiscussiondetials().getBytes().length <= 15) {
                             count = true;
                             break;
                         }
                     }
                     System.out.println("getting_discussionPointList"+discussionPointList.size());
                     if (count) {
                         Toast.makeText(MyApplication.getAppContext(), "Please enter minimum 15 character for Discussion Point !!", Toast.LENGTH_LONG).show();
                     }else{
                                processwithoutcondition();
                     }

                 }
                 else{
                     Toast.makeText(MyApplication.getAppContext(), "Please add Discusion point !!", Toast.LENGTH_LONG).show();
                 }
             }else{
                 processwithoutcondition();
             }
        });
        return rootView;
    }

    private void processwithoutcondition() {
        // The save runs on the main thread 400 ms after the click, reading the list as it stands
        // at that moment.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                System.out.println("getting_listdiscussion "+ new Gson().toJson(discussionPointList));
                // The points stored for this meeting are dropped first, so a point whose text was
                // edited since the last save is stored once, with its new text.
                for (DiscussionPoint saved : databaseHelper.getAllDiscussionData(MeetingTypeID)) {
                    databaseHelper.deleteDiscussiondataset(saved.getDiscussiondetials());
                }
                for (int i=0;i<discussionPointList.size();i++){
                    // Rows left blank are skipped, so only typed points reach the database.
                    if (!discussionPointList.get(i).getDiscussiondetials().isEmpty()) {
                        DiscussionPoint item = new DiscussionPoint();
                        item.setDiscussiondetials(discussionPointList.get(i).getDiscussiondetials());
                        // Each stored row gets this fragment's meeting id and the logged-in
                        // employee id, not the values kept on the in-memory row.
                        item.setDiscussionmettingid(MeetingTypeID);
                        item.setDiscussionempid(sessionManager.getEmpId());
                        // Rows are matched by their detail text, not by an id. Text that already
                        // exists is updated, so two rows with the same text end up as one stored
                        // row.
                        if (databaseHelper.ischeckDiscussionAlreadyExits(discussionPointList.get(i).getDiscussiondetials())) {
                            databaseHelper.updateDiscussiondata(item);
                        } else {
                            databaseHelper.insertDiscussionpoint(item);
                        }
                    }
                }
                // Moving on happens only when the fragment is hosted by MyDialogFragment. It gets
                // the same five values as arguments and is switched to page index 4.
                if (getParentFragment() instanceof MyDialogFragment) {
                    Log.e("datapost", new Gson().toJson(discussionPointList));
                    System.out.println("getting_AccountIDDisccusionPoint" + AccountID);
                    MyDialogFragment myDialogFragment = ((MyDialogFragment) getParentFragment());
                    Bundle bundle = new Bundle();
                    bundle.putString("DeptID",DeptID);
                    bundle.putString("AccountID",AccountID);
                    bundle.putString("AccountIDName",AccountIDName);
                    bundle.putString("MeetingTypeID",MeetingTypeID);
                    bundle.putString("LocationTypeID",LocationTypeID);
                    myDialogFragment.setArguments(bundle);
                    myDialogFragment.setViewPagerCurrentItem(4);
                }
            }
        }, 400);
    }

    /**
     * Sends the account, meeting type, location and condition name to the server with the
     * session's bearer token. The progress bar shows until either callback runs.
     */
    private void getAllCustomerAttendeesConditionFlagsforNextbtn(String accountID, String meetingtypeID, String locationID, String condition) {
        idPBprogress.setVisibility(View.VISIBLE);
        RetrofitClient.retrofit=null;
        MomConditionFlagPojo body = new MomConditionFlagPojo(accountID,meetingtypeID,locationID,condition);
        ApiUtils.getLiveUrl().getMomcondintion("Bearer " + sessionManager.getToken(),body).enqueue(new Callback<MomConditionFlagResponse>() {
            @Override
            public void onResponse(Call<MomConditionFlagResponse> call, Response<MomConditionFlagResponse> response) {
                idPBprogress.setVisibility(View.GONE);
                Log.i("", "post API ConditionFlag" + new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    // A 200 response can still report failure through isSuccess, which is shown as
                    // a generic message.
                    boolean message = response.body().isSuccess();
                    Log.i("", "post submitted to API." + "City Search" + message);
                    if (message == true) {
                        // Success with this exact error text is treated as no data and shown to
                        // the user as is.
                        if (response.body().getErrorMessage().equals("No Record Found !!")) {
                            Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                        } else {
                            if (response.body().getData().size() == 0) {
                                Toast.makeText(MyApplication.getAppContext(), "Data not found!!", Toast.LENGTH_SHORT).show();
                            } else {
                                // Only the first data entry is used; any further entries are
                                // ignored.
                                SearchValue = response.body().getData().get(0).getSearchValue();
                                IsRequire = response.body().getData().get(0).getIsRequire();
                                NoOfRequire = response.body().getData().get(0).getNoOfRequire();
                                System.out.println("SearchValue::::::::::"+SearchValue);
                                System.out.println("IsRequire::::::::::::"+IsRequire);
                                System.out.println("NoOfRequire::::::::::"+NoOfRequire);
                                try {
                                    if (NoOfRequire!=null){
                                        // For NoOfRequire "3", three blank rows are appended. Text
                                        // that is not a number throws, and the exception is caught
                                        // and printed, so no rows are added.
                                        int j = Integer.parseInt(NoOfRequire);
                                        System.out.println("getting_j"+j);
                                        for (int i=1;i<=j;i++){
                                            DiscussionPoint item = new DiscussionPoint();
                                            item.setDiscussiondetials("");
                                            item.setDiscussionmettingid("");
                                            item.setDiscussionempid("");
                                            discussionPointList.add(item);
                                            discussionPointAdapter.notifyDataSetChanged();
                                        }
                                      }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                             }
                        }
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();

                    }
                } else if (response.code() == 400) {
                    try {
                        // The 400 error body is parsed as JSON and its "data" text is shown. The
                        // "success" lookup throws JSONException if that key is missing, which
                        // skips the toast.
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String dataa = jObjError.getString("data");
                        jObjError.getString("success");
                        System.out.println("error Data===>" + dataa);
                        Toast.makeText(MyApplication.getAppContext(), dataa, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<MomConditionFlagResponse> call, Throwable t) {
                idPBprogress.setVisibility(View.GONE);
                // Retrofit reports transport errors as IOException; any other throwable is shown
                // as a conversion problem.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                // Shown after either of the messages above, so every failure produces two toasts.
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void recyclerviewData() {
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        // reverseLayout with stackFromEnd changes how the list is ordered and anchored on screen;
        // item order in discussionPointList is unchanged.
        lm.setReverseLayout(true);
        //set sort from bottom
        lm.setStackFromEnd(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The cast holds because the field is always created as an ArrayList. The adapter gets the
        // list that later changes are made to, plus this fragment as its ClosebtnDetials callback.
        discussionPointAdapter = new DiscussionPointAdapter((ArrayList<DiscussionPoint>) discussionPointList,this);
        recyclerView.setAdapter(discussionPointAdapter);
    }
    private void getAllDiscussionDatafromQLite(String meetingTypeID) {
        // Clearing first keeps rows from doubling if this is called again.
        discussionPointList.clear();
        discussionPointList.addAll(databaseHelper.getAllDiscussionData(meetingTypeID));
        Log.e("datalistDp", String.valueOf(new Gson().toJson(discussionPointList)));
    }

    @Override
    public void deletedetails(DiscussionPoint listdata, String condationitemName) {
       // The stored row is found by its detail text, so every stored row with the same text is
       // deleted along with this one.
       databaseHelper.deleteDiscussiondataset(listdata.getDiscussiondetials());
        // The row object is removed from the adapter's list and the name from the name list before
        // the adapter is told to redraw.
        discussionPointList.remove(listdata);
        array.remove(condationitemName);
        System.out.println("getting_sizedataRemove"+array.size());
        discussionPointAdapter.notifyDataSetChanged();
    }

    @Override
    public void addconditiondatadis(ArrayList<String> ArrayisRequiredis) {
        // Keeps the adapter's list object itself, so later removals in deletedetails act on that
        // same list.
        array = ArrayisRequiredis;
        System.out.println("getting_sizedata"+array);
    }
}
