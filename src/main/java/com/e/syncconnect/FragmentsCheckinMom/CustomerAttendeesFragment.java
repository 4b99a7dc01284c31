/*
 * Shows the customer attendees saved locally for one meeting type, lets the user add blank rows
 * and edit them through the adapter, and on the "add MOM" button saves the filled rows back to
 * SQLite before moving the parent dialog's view pager on. While the view is being created, a
 * remote call fetches condition flags for the account, meeting type and location. The flags,
 * IsRequire and NoOfRequire, decide whether the button may go ahead. The adapter reports deletions
 * and the current condition list back through the SelectCustomerDelete callbacks, which change
 * datanew and array. datanew is the list handed to the adapter, and it is changed in place before
 * each notifyDataSetChanged.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.Adapters.CustomerAttendeesAdapter;
import com.e.syncconnect.Database.DatabaseHelper;
import com.e.syncconnect.Database.Models.SelectCustomerDelete;
import com.e.syncconnect.DialogFragments.MyDialogFragment;
import com.e.syncconnect.Models.CustomerAttendeesResponse;
import com.e.syncconnect.Models.DataItem;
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

public class CustomerAttendeesFragment extends Fragment implements SelectCustomerDelete {
    RecyclerView recyclerView;
    CustomerAttendeesAdapter customerAttendeesAdapter ;
    public ProgressBar idPBprogress;
    SessionManager sessionManager;
    DatabaseHelper databaseHelper;
    private TextView btnadddata,btnaddMOM;
    /**
     * Context IDs come either from the five-argument constructor or from the arguments bundle.
     * They are passed on unchanged to the flag request, the adapter, the database rows and the
     * parent dialog.
     */
    public String DeptID,AccountID,AccountIDName,MeetingTypeID, LocationTypeID;
    public TextView txtAccountname;
    /**
     * Condition entries reported by the adapter. The add MOM check compares its size with
     * NoOfRequire, and deleteCustomer removes entries from it.
     */
    ArrayList<String> array = new ArrayList<>();
    List<DataItem> data = new ArrayList<>();
   /**
    * These stay null until the flag call returns a 200 response with at least one data item. While
    * IsRequire is null, the add MOM button does nothing.
    */
   public String SearchValue,IsRequire,NoOfRequire;
    /**
     * Rows shown in the list. They are loaded from SQLite and grow when blank rows are added.
     */
    List<CustomerAttendeesResponse.DataItem> datanew = new ArrayList<>();

    public CustomerAttendeesFragment() {
    }

    /**
     * Also writes the values into the arguments bundle, so a copy recreated through the
     * no-argument constructor gets them back in onCreateView.
     */
    public CustomerAttendeesFragment(String deptID, String accountID, String accountIDName, String meetingTypeID, String locationTypeID) {
        this.DeptID = deptID;
        this.AccountID = accountID;
        this.AccountIDName = accountIDName;
        this.MeetingTypeID = meetingTypeID;
        this.LocationTypeID = locationTypeID;
        Bundle args = new Bundle();
        args.putString("DeptID", this.DeptID);
        args.putString("AccountID", this.AccountID);
        args.putString("AccountIDName", this.AccountIDName);
        args.putString("MeetingTypeID", this.MeetingTypeID);
        args.putString("LocationTypeID", this.LocationTypeID);
        setArguments(args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.customer_attendees_fragment, container, false);
        if (getArguments() != null) {
            // Each getString falls back to the current field value when the key is absent.
            DeptID = getArguments().getString("DeptID", DeptID);
            AccountID = getArguments().getString("AccountID", AccountID);
            AccountIDName = getArguments().getString("AccountIDName", AccountIDName);
            MeetingTypeID = getArguments().getString("MeetingTypeID", MeetingTypeID);
            LocationTypeID = getArguments().getString("LocationTypeID", LocationTypeID);
        }
        sessionManager = new SessionManager(getActivity());
        databaseHelper = new DatabaseHelper(getActivity());
        idPBprogress = view.findViewById(R.id.idPBprogressCustAttn);
        recyclerView = view.findViewById(R.id.recyclerview);
        txtAccountname = view.findViewById(R.id.txtAccountnamecustomeratn);
        btnadddata = view.findViewById(R.id.adddata);
        btnaddMOM = view.findViewById(R.id.btnAddMom);

        txtAccountname.setText(AccountIDName);
        // The flags arrive asynchronously, so IsRequire may still be null if the button is pressed
        // straight away.
        getAllCustomerAttendeesConditionFlagsforNextbtn(AccountID,MeetingTypeID,LocationTypeID,"Customer");

        // Rows must be loaded before recyclerviewData builds the adapter. The notify after it
        // relies on customerAttendeesAdapter being non-null.
        getAllCustomerAttendeesDatafromQLite(MeetingTypeID);
        recyclerviewData();
        customerAttendeesAdapter.notifyDataSetChanged();


        btnadddata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank row has an empty customer ID. processwithoutcondition skips such rows,
                // so a row left unfilled is never written to the database.
                CustomerAttendeesResponse.DataItem object = new CustomerAttendeesResponse.DataItem();
                object.setCustomerID("");
                object.setCustomerName("");
                object.setDepartment("");
                object.setDesignation("");
                datanew.add(object);
                // Scrolls to the last adapter position, where the appended row is expected to
                // appear.
                recyclerView.scrollToPosition(customerAttendeesAdapter.getItemCount() - 1);
                customerAttendeesAdapter.notifyDataSetChanged();
            }
        });

        btnaddMOM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (IsRequire != null) {

                    if (IsRequire.equals("Y")) {
                       // NoOfRequire is parsed as an integer. For example, with NoOfRequire "2",
                       // an array of size 1 shows the toast and an array of size 2 proceeds.
                       if (array.size() >= Integer.parseInt(NoOfRequire)){
                           processwithoutcondition();
                       } else {
                           Toast.makeText(MyApplication.getAppContext(), "Please add customer attendees detail !!", Toast.LENGTH_LONG).show();
                       }
                    } else {
                        processwithoutcondition();
                    }
                }
            }

        });

        return view;
    }
    private void processwithoutcondition() {
        // The save and the navigation run on the main thread 400 ms after the click. This includes
        // the database writes.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                Gson gson = new Gson();
                Log.e("datacustormetostore", gson.toJson(datanew));
                for (int i = 0 ; i < datanew.size(); i++ ){

                    // Only rows with a non-empty customer ID are saved.
                    if (!datanew.get(i).getCustomerID().isEmpty()){

                        // A copy of the row is built with MeetingTypeID attached as its meeting ID
                        // before it is stored under the current employee ID.
                        CustomerAttendeesResponse.DataItem object = new CustomerAttendeesResponse.DataItem();
                        object.setCustomerName(datanew.get(i).getCustomerName());
                        object.setCustomerID(datanew.get(i).getCustomerID());
                        object.setDepartment(datanew.get(i).getDepartment());
                        object.setDesignation(datanew.get(i).getDesignation());
                        object.setCustomermettingid(MeetingTypeID);

                        // This is an upsert keyed on customer ID alone. An existing record for
                        // that customer is updated, and otherwise a new one is inserted.
                        if(databaseHelper.ischeckCustomerAttendeesAlreadyExits(datanew.get(i).getCustomerID())) {
                            databaseHelper.updateCustomerAttendeesdata(sessionManager.getEmpId(),object);
                        }
                        else {
                            databaseHelper.insertCustomerAttendees(sessionManager.getEmpId(),object);
                        }
                    }


                }

                // Navigation happens only when the fragment is hosted inside MyDialogFragment. In
                // any other host the rows are saved but nothing else happens.
                if (getParentFragment() instanceof MyDialogFragment) {

                    System.out.println("getting_idlocationselecttion"+LocationTypeID);
                    MyDialogFragment fragment = (MyDialogFragment) getParentFragment();
                    Bundle fragmentdata = new Bundle();

                    fragmentdata.putString("DeptID", DeptID);
                    fragmentdata.putString("AccountID", AccountID);
                    fragmentdata.putString("AccountIDName", AccountIDName);
                    fragmentdata.putString("MeetingTypeID", MeetingTypeID);
                    fragmentdata.putString("LocationTypeID", LocationTypeID);
                    fragmentdata.putString("IsMNHelpButton","");

                    // Replaces the parent's arguments with the current IDs and an empty
                    // IsMNHelpButton before switching its pager to page index 3.
                    fragment.setArguments(fragmentdata);
                    fragment.setViewPagerCurrentItem(3);

                }

            }
        }, 400);
    }
    private void getAllCustomerAttendeesConditionFlagsforNextbtn(String accountid, String meetingtypeid, String locationtypeid, String type) {

        idPBprogress.setVisibility(View.VISIBLE);

        RetrofitClient.retrofit = null;
        ApiUtils.getLiveUrl().getMomcondintion("Bearer " + sessionManager.getToken(), new MomConditionFlagPojo(accountid, meetingtypeid, locationtypeid, type)).enqueue(new Callback<MomConditionFlagResponse>() {
            @Override
            public void onResponse(Call<MomConditionFlagResponse> call, Response<MomConditionFlagResponse> response) {
                // The progress bar is hidden for every response code, including the ones that are
                // otherwise ignored below.
                idPBprogress.setVisibility(View.GONE);

                Gson gson = new Gson();
                String json = gson.toJson(response.body());
                Log.i("", "post API ConditionFlag" + json);
                if (response.code() == 200) {
                    boolean success = response.body().isSuccess();
                    Log.i("", "post submitted to API.City Search" + success);
                    if (success == true) {
                        // A successful response can still carry the "No Record Found !!" message.
                        // In that case, and when data is empty, the flags stay null and the button
                        // stays inert.
                        if (response.body().getErrorMessage().equals("No Record Found !!")) {
                            Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            if (response.body().getData().size() == 0) {
                                Toast.makeText(MyApplication.getAppContext(), "Data not found!!", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                // Only the first data item's values are used.
                                SearchValue = response.body().getData().get(0).getSearchValue();
                                IsRequire = response.body().getData().get(0).getIsRequire();
                                NoOfRequire = response.body().getData().get(0).getNoOfRequire();
                                System.out.println("SearchValue::::::::::" + SearchValue);
                                System.out.println("IsRequire::::::::::::" + IsRequire);
                                System.out.println("NoOfRequire::::::::::" + NoOfRequire);
                            }
                        }
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    JSONObject jObjError = null;
                    try {
                        jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String data = jObjError.getString("data");
                        String success = jObjError.getString("success");
                        System.out.println("error Data===>" + data);
                        Toast.makeText(MyApplication.getAppContext(), data, Toast.LENGTH_SHORT).show();
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }

            @Override
            public void onFailure(Call<MomConditionFlagResponse> call, Throwable t) {
                idPBprogress.setVisibility(View.GONE);
                // An IOException is reported as a network failure, and anything else as a
                // conversion problem. The generic "try again" toast follows in both cases.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }
    private void recyclerviewData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Reverse layout together with stackFromEnd keeps the list anchored to the bottom of the
        // view.
        linearLayoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        // The adapter receives datanew and this fragment as its SelectCustomerDelete callback.
        // That is how deleteCustomer and addconditiondata get called.
        customerAttendeesAdapter = new CustomerAttendeesAdapter(datanew,getActivity(),AccountID,MeetingTypeID,LocationTypeID,this);

        recyclerView.setAdapter(customerAttendeesAdapter);
        linearLayoutManager.setStackFromEnd(true);
    }

    private void getAllCustomerAttendeesDatafromQLite(String meetingtypeid) {
        // Clears and refills the existing list rather than assigning a new one, so anything
        // already holding datanew sees the loaded rows.
        datanew.clear();
        datanew.addAll(databaseHelper.getAllCustomerAttendeesData(meetingtypeid));
        Gson gson = new Gson();
        Log.e("datalist", String.valueOf(gson.toJson(datanew)));
    }

    @Override
    public void deleteCustomer(CustomerAttendeesResponse.DataItem c, int position, String mic) {
        // Removes the row from the database by customer ID. It is then removed from datanew by
        // object equality, and mic is removed from array, taking its first equal entry, so the
        // size check used by add MOM drops with it.
        databaseHelper.deleteCustomerAttendeesset(c.getCustomerID());
        datanew.remove(c);
        array.remove(mic);
        System.out.println("conditiondataarray_deletereset"+array.size());
        customerAttendeesAdapter.notifyDataSetChanged();
    }

    @Override
    public void addconditiondata(ArrayList<String> array) {
        // Replaces the field with the adapter's list instead of copying it, so later size checks
        // read whatever that list holds at the time.
        this.array = array;
        System.out.println("conditiondataarray " + this.array.size());
    }
}
