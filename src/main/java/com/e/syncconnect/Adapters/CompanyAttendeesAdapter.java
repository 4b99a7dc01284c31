/*
 * Binds each company attendee row to an autocomplete name field that searches the server as the
 * user types and lets the user pick a person. Every bind copies the row into a model appended to
 * putawayModellists. The pick handler scans that list to refuse a name already tracked, and the
 * reset and close buttons remove this row's model from it. Picks, resets and closes are reported
 * to the CloseDetialsCompanyAttendees callback passed in. Search results are kept in
 * dataItemssearchableemployee and shown through a PlacesAutoCompleteEmployeeAdapter, and each
 * search request carries the account, meeting type and location type given to the constructor.
 */
package com.e.syncconnect.Adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.Models.CampanyAttendeesResponse;
import com.e.syncconnect.Models.CloseDetialsCompanyAttendees;
import com.e.syncconnect.Models.DataItemCompanyAttendeesModel;
import com.e.syncconnect.Models.EmployeeListSearchableListPojo;
import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.test.PlacesAutoCompleteEmployeeAdapter;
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

/**
 * Rows come from the caller's dataItems list, which this adapter reads and also overwrites in
 * place when a suggestion is picked.
 */
public class CompanyAttendeesAdapter extends RecyclerView.Adapter<CompanyAttendeesAdapter.MyViewHolder> {

    public List<CampanyAttendeesResponse.DataItem> dataItems;
    /**
     * Holds the latest search results and is shared by all rows; it is cleared and refilled on
     * each successful search, so the newest response from any row replaces it.
     */
    public List<CampanyAttendeesResponse.DataItem> dataItemssearchableemployee = new ArrayList<>();
    public Context context;
    /**
     * Gets one model per call to onBindViewHolder and is used for the duplicate-name check, so a
     * row that is bound twice adds two entries.
     */
    public List<DataItemCompanyAttendeesModel> putawayModellists = new ArrayList<>();
    public CloseDetialsCompanyAttendees cancleClickButton;
    SessionManager sessionManager;
    /**
     * These three values are passed unchanged into every search request.
     */
    public String AccountID, MeetingTypeID, LocationTypeID;
    /**
     * Points at the model made by the most recent bind; the handlers use their own captured
     * rowModel instead.
     */
    public DataItemCompanyAttendeesModel putawayModel;
    /**
     * Replaced by a new instance whenever a search returns results.
     */
    private PlacesAutoCompleteEmployeeAdapter placesAutoCompleteCityAdapter;

    public CompanyAttendeesAdapter(List<CampanyAttendeesResponse.DataItem> dataItems, Context context, CloseDetialsCompanyAttendees cancleClickButton, String AccountID, String MeetingTypeID, String LocationTypeID) {
        this.dataItems = dataItems;
        this.context = context;
        this.cancleClickButton = cancleClickButton;
        this.AccountID = AccountID;
        this.MeetingTypeID = MeetingTypeID;
        this.LocationTypeID = LocationTypeID;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.company_item_layout, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final CampanyAttendeesResponse.DataItem dataItem = dataItems.get(position);
        System.out.println("getting_CampanyAttendeesResponse" + dataItem.getAttendeesName());


        // The model starts from the row's current data, so a row that already has an attendee
        // takes part in the duplicate check straight away.
        putawayModel = new DataItemCompanyAttendeesModel();
        putawayModel.setAttendeesID(dataItem.getAttendeesID());
        putawayModel.setAttendeesName(dataItem.getAttendeesName());
        putawayModel.setDepartment(dataItem.getDepartment());
        putawayModel.setDesignation(dataItem.getDesignation());
        putawayModellists.add(putawayModel);
        // Captured for each bind so the click handlers below act on this row's model even after
        // later binds reassign putawayModel.
        final DataItemCompanyAttendeesModel rowModel = putawayModel;

        System.out.println("getting_clubdata_response_FirstAdpt" + new Gson().toJson(putawayModellists));

        // A fresh bind always shows the searchable field; the plain edit text appears only after a
        // pick.
        holder.edtempName.setVisibility(View.GONE);
        holder.acEmployeename.setVisibility(View.VISIBLE);

        holder.acEmployeename.setText(dataItem.getAttendeesName());
        holder.txt_Depart.setText(dataItem.getDepartment());
        holder.txt_Desgination.setText(dataItem.getDesignation());

        System.out.println("getting_listsizeofcompanyAttendees" + dataItems.size());

        // Reset blanks the row's fields and reports the row as deleted; a null or empty name only
        // shows a message.
        holder.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataItem.getAttendeesName() == null || dataItem.getAttendeesName().equals("")) {
                    Toast.makeText(context, "Please enter field for Reset Form !!", Toast.LENGTH_SHORT).show();
                    System.out.println("Please enter field for Reset Form !!");
                } else {
                    holder.acEmployeename.setText("");
                    holder.txt_Depart.setText("");
                    holder.txt_Desgination.setText("");
                    // The listener gets the holder's current adapter position, which can differ
                    // from the position this row was bound at.
                    cancleClickButton.deletedetails(dataItem, holder.getAdapterPosition());
                    // Iterating over a copy lets the original list be changed inside the loop; the
                    // loop removes at most one entry, this row's model, then stops.
                    List<DataItemCompanyAttendeesModel> myStringList_copy = new ArrayList<DataItemCompanyAttendeesModel>(putawayModellists);
                    for (DataItemCompanyAttendeesModel s : myStringList_copy) {
                        if (putawayModellists.contains(s)) {
                            putawayModellists.remove(rowModel);
                            System.out.println("getting_warehouselistREMOVE1" + new Gson().toJson(putawayModellists));
                            break;
                        }
                    }

                }

            }
        });
        // Close hides the row's whole layout; only a row with a non-empty name is also reported to
        // the listener and removed from the tracked models.
        holder.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataItem.getAttendeesName() != null && !dataItem.getAttendeesName().equals("")) {
                    holder.lnrMainCover.setVisibility(View.GONE);
                    cancleClickButton.deletedetails(dataItem, holder.getAdapterPosition());
                    // This removes at most one entry, this row's model, in the same way as the
                    // reset handler.
                    List<DataItemCompanyAttendeesModel> myStringList_copy = new ArrayList<DataItemCompanyAttendeesModel>(putawayModellists);
                    for (DataItemCompanyAttendeesModel s : myStringList_copy) {
                        if (putawayModellists.contains(s)) {
                            putawayModellists.remove(rowModel);
                            System.out.println("getting_warehouselistREMOVE1" + new Gson().toJson(putawayModellists));
                            break;
                        }
                    }
                } else {
                    holder.lnrMainCover.setVisibility(View.GONE);
                }

            }
        });

        // Removing the watcher left by an earlier bind keeps one watcher per view. The setText
        // calls above run before this, so on a reused holder they still reach the old watcher.
        if (holder.textWatcher != null) {
            holder.acEmployeename.removeTextChangedListener(holder.textWatcher);
        }
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                System.out.println("before changed");

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The shared RetrofitClient.retrofit field is cleared before each request is
                // created.
                RetrofitClient.retrofit = null;
                // A request goes out on every text change, including changes made by this
                // adapter's own setText calls, with the typed text as the search term and the
                // session token in a bearer header. sessionManager is assigned when a holder is
                // constructed, which always happens before any bind.
                Call<CampanyAttendeesResponse> call = ApiUtils.getLiveUrl().getComapnyAttendees("Bearer " + sessionManager.getToken(),
                        new EmployeeListSearchableListPojo(AccountID, MeetingTypeID, LocationTypeID, charSequence.toString()));
                call.enqueue(new Callback<CampanyAttendeesResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CampanyAttendeesResponse> myCall,
                                           @NonNull Response<CampanyAttendeesResponse> myResponse) {
                        Log.i("", "post API getComapnyAttendeesSearch" + new Gson().toJson(myResponse.body()));
                        // Only status codes 200 and 400 are handled; any other code shows nothing.
                        if (myResponse.code() == 200) {
                            boolean success = myResponse.body().isSuccess();
                            Log.i("", "post submitted to API." + success);
                            if (success) {
                                // The old results are cleared before the error-message check, so a
                                // "No Record Found !!" reply leaves the list empty.
                                dataItemssearchableemployee.clear();
                                if (myResponse.body().getErrorMessage().equals("No Record Found !!")) {
                                    Toast.makeText(context, myResponse.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                                } else {
                                    // An empty data list also leaves the previously attached
                                    // adapter on the field.
                                    if (myResponse.body().getData().size() == 0) {
                                        Toast.makeText(context, "Data not found!!", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    for (int i = 0; i < myResponse.body().getData().size(); i++) {
                                        dataItemssearchableemployee.add(myResponse.body().getData().get(i));
                                    }
                                    Log.d("Async Data RemoteData", "Got REMOTE DATA " + myResponse.body().getData().size());
                                    // Results are copied into the shared list, so three returned
                                    // attendees give three suggestions, and a new adapter is
                                    // attached each time.
                                    placesAutoCompleteCityAdapter = new PlacesAutoCompleteEmployeeAdapter(context, R.layout.activity_text_mtng,
                                            dataItemssearchableemployee);
                                    // With a threshold of 2, the dropdown opens only once at least
                                    // two characters have been typed.
                                    holder.acEmployeename.setThreshold(2);
                                    holder.acEmployeename.setAdapter(placesAutoCompleteCityAdapter);
                                    placesAutoCompleteCityAdapter.notifyDataSetChanged();
                                }

                            } else {
                                Toast.makeText(MyApplication.getAppContext(), "Please enter valid company attendees name !!", Toast.LENGTH_SHORT).show();
                            }
                        } else if (myResponse.code() == 400) {
                            try {
                                // A 400 body is read as JSON and its "data" string is the message
                                // shown; a missing key or an unreadable body only prints a stack
                                // trace.
                                JSONObject jObjError = new JSONObject(Objects.requireNonNull(myResponse.errorBody()).string());

                                String errordata = jObjError.getString("data");

                                String success = jObjError.getString("success");

                                System.out.println("error Data===>" + errordata);
                                Toast.makeText(context, errordata, Toast.LENGTH_SHORT).show();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CampanyAttendeesResponse> myCall, @NonNull Throwable t) {
                        // An IOException is treated as a network problem and anything else as a
                        // conversion problem; the generic retry message is shown after either one.
                        if (t instanceof IOException) {
                            Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();

                        }
                        Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) {
                System.out.println("after changed");
            }
        };
        holder.acEmployeename.addTextChangedListener(holder.textWatcher);
        // Choosing a suggestion is rejected if its name equals a tracked name.
        holder.acEmployeename.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // The suggestion adapter's items are CampanyAttendeesResponse.DataItem objects, so
                // this cast gives the picked attendee.
                CampanyAttendeesResponse.DataItem chequeNumber = (CampanyAttendeesResponse.DataItem) adapterView.getItemAtPosition(i);
                final String getAttendeesName = chequeNumber.getAttendeesName();
                final String getAttendeesID = chequeNumber.getAttendeesID();
                final String getDepartment = chequeNumber.getDepartment();
                final String getDesignation = chequeNumber.getDesignation();

                System.out.println("getting_Listdata" + new Gson().toJson(putawayModellists));

                // The name comparison covers every tracked model, this row's own included, so
                // picking the name the row already holds is refused too.
                List<DataItemCompanyAttendeesModel> myStringList_copy = new ArrayList<DataItemCompanyAttendeesModel>(putawayModellists);
                for (DataItemCompanyAttendeesModel s : myStringList_copy) {
                    if (s.getAttendeesName().equals(getAttendeesName)) {
                        System.out.println("Great");
                        Toast.makeText(context, "Already exist !!", Toast.LENGTH_LONG).show();
                        // Clearing the field fires the text watcher, which sends a search with an
                        // empty term.
                        holder.acEmployeename.setText("");

                        return;
                    }
                }
                // The row update runs 200 ms later on the main thread. The adapter position is
                // read at that moment, so the update targets wherever the row sits by then.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {

                    public void run() {

                        // The pick is written into the caller's dataItems entry, so the list
                        // handed to the constructor reflects the chosen attendee.
                        dataItems.get(holder.getAdapterPosition()).setAttendeesName(getAttendeesName);
                        dataItems.get(holder.getAdapterPosition()).setAttendeesID(getAttendeesID);
                        dataItems.get(holder.getAdapterPosition()).setDepartment(getDepartment);
                        dataItems.get(holder.getAdapterPosition()).setDesignation(getDesignation);
                        System.out.println("getting_Cityname_Cityid:::: " + getAttendeesName + "::::::::::" + getAttendeesID);
                        System.out.println("getting_getDepartment_getDesignation:::: " + getDepartment + "::::::::::" + getDesignation);
                        // After a pick, the name shows in the plain edit text, which has no search
                        // watcher attached.
                        holder.acEmployeename.setVisibility(View.GONE);
                        holder.edtempName.setVisibility(View.VISIBLE);
                        holder.edtempName.setText(getAttendeesName);
                        holder.txt_Depart.setText(getDepartment);
                        holder.txt_Desgination.setText(getDesignation);
                        // The listener is told of the pick before this row's model is changed.
                        cancleClickButton.cancelclickDetialsAdd(getAttendeesName, getAttendeesID, getDepartment, getDesignation);
                        // The picked values are written into this row's model.
                        rowModel.setAttendeesID(getAttendeesID);
                        rowModel.setAttendeesName(getAttendeesName);
                        rowModel.setDepartment(getDepartment);
                        rowModel.setDesignation(getDesignation);
                    }
                }, 200);


            }
        });

    }


    @Override
    public int getItemCount() {

        return dataItems.size();
    }


    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for a row at
        // the same position.
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private AutoCompleteTextView acEmployeename;
        private TextView txt_Depart, txt_Desgination, btnClose, reset;
        private LinearLayout lnrMainCover;
        private EditText edtempName;
        /**
         * Kept so the next bind of this holder can detach it.
         */
        private TextWatcher textWatcher;

        private MyViewHolder(View itemView) {
            super(itemView);
            // Each new holder rebuilds the adapter's shared sessionManager from the adapter's
            // context.
            sessionManager = new SessionManager(context);
            acEmployeename = itemView.findViewById(R.id.acEmployeename);
            edtempName = itemView.findViewById(R.id.empNamecompany);
            txt_Depart = itemView.findViewById(R.id.deprtmentcompany);
            txt_Desgination = itemView.findViewById(R.id.desinationcompany);
            btnClose = itemView.findViewById(R.id.closebtn);
            reset = itemView.findViewById(R.id.resetcompany);
            lnrMainCover = itemView.findViewById(R.id.lnrMainCover);


        }
    }

}
