/*
 * Shows one editable row per customer attendee. Typing in a row's autocomplete field sends the
 * current text to the server, which returns matching customers as suggestions; picking one writes
 * that customer into the row's data item. Each picked customer is also recorded in
 * putawayModellists, and its ID in array. The SelectCustomerDelete listener receives the growing
 * ID list through addconditiondata and each removal through deleteCustomer. The reset and close
 * buttons clear or hide a row and drop the matching record. The search token comes from
 * sessionManager, which each view holder's constructor assigns, so a holder must be built before
 * any search can run.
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

import com.e.syncconnect.Database.Models.SelectCustomerDelete;
import com.e.syncconnect.Models.CustomerAttendeesResponse;
import com.e.syncconnect.Models.DataItemCompanyAttendeesModel;
import com.e.syncconnect.Models.EmployeeListSearchableListPojo;
import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.test.PlacesAutoCompleteCustomerAdapter;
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

public class CustomerAttendeesAdapter extends RecyclerView.Adapter<CustomerAttendeesAdapter.MyViewHolder> {
    /**
     * One field shared by every row; each new MyViewHolder replaces it, and the text watcher reads
     * it to build the Bearer header.
     */
    SessionManager sessionManager ;
    /**
     * IDs of picked customers in the order they were picked; in this adapter it is only appended
     * to, and the whole list goes to the listener after each pick.
     */
    ArrayList<String> array = new ArrayList<>();
    /**
     * Holds the model built by the most recent pick.
     */
    public DataItemCompanyAttendeesModel putawayModel;
    /**
     * One model per picked customer. Reset and close remove the first entry whose attendees ID
     * equals the row's customer ID, and a new pick is checked against the names stored here.
     */
    public List<DataItemCompanyAttendeesModel> putawayModellists = new ArrayList<>();
    private PlacesAutoCompleteCustomerAdapter placesAutoCompleteCityAdapter;
    private final SelectCustomerDelete selectDetials;
    /**
     * Scratch copies of the clicked suggestion's fields, shared by all rows, read by the runnable
     * that runs 200 ms after the click.
     */
    String getAttendeesID="",getAttendeesName="",getDepartment="",getDesignation="";
    /**
     * Overwritten on every bind with the position of the row bound most recently.
     */
    int postions = 0;
    /**
     * Suggestion list shared by every row; each successful search clears it and refills it, then a
     * new suggestion adapter wraps it.
     */
    public List<CustomerAttendeesResponse.DataItem> dataItemssearchablecustomer = new ArrayList<>();
    /**
     * Backing rows; a pick writes the chosen customer's name, ID, department and designation into
     * the item at the holder's adapter position.
     */
    private final List<CustomerAttendeesResponse.DataItem> dataItems;
    private final Context context;
    /**
     * Sent unchanged in every search request together with the typed text.
     */
    public String  AccountID,MeetingTypeID,LocationTypeID;
    public CustomerAttendeesAdapter(final List<CustomerAttendeesResponse.DataItem> dataItems, final Context mCtx, String  AccountID,String MeetingTypeID,String LocationTypeID, final SelectCustomerDelete detials) {
        this.dataItems = dataItems;
        context = mCtx;
        this.AccountID = AccountID;
        this.MeetingTypeID = MeetingTypeID;
        this.LocationTypeID = LocationTypeID;
        selectDetials = detials;

    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cutomer_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The listeners below capture this item, so they act on the item bound now rather than on
        // whatever later occupies the position.
        final CustomerAttendeesResponse.DataItem data = dataItems.get(position);
        postions = position;
        // Every bind puts the row back to the autocomplete field. After a pick, the rebind from
        // notifyDataSetChanged therefore shows the chosen name in the autocomplete field again.
        holder.edtempName.setVisibility(View.GONE);
        holder.acEmployeenamecustomer.setVisibility(View.VISIBLE);
        holder.acEmployeenamecustomer.setText(data.getCustomerName());
        holder.txt_Depart.setText(data.getDepartment());
        holder.txt_Desgination.setText(data.getDesignation());
        holder.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset acts only when the row holds a name; a null or empty name just logs a
                // message.
                if(data.getCustomerName()!=null  && !data.getCustomerName().equals("")){
                    holder.acEmployeenamecustomer.setText("");
                    holder.txt_Depart.setText("");
                    holder.txt_Desgination.setText("");
                    // The listener gets the item, its current adapter position and its customer ID
                    // before the local record is removed.
                    selectDetials.deleteCustomer(data,holder.getAdapterPosition(),data.getCustomerID());
                    // Iterates over a copy so the original list can be changed inside the loop.
                    ArrayList<DataItemCompanyAttendeesModel> putawayLinestoRemoveArrayList1 = new ArrayList<>(putawayModellists);
                    for (DataItemCompanyAttendeesModel putawayModelRemoveItem : putawayLinestoRemoveArrayList1) {
                        // Objects.equals also counts two null IDs as a match.
                        if (Objects.equals(putawayModelRemoveItem.getAttendeesID(), data.getCustomerID())) {
                            // This removes the model picked for this row's customer; at most one
                            // entry goes per click.
                            putawayModellists.remove(putawayModelRemoveItem);
                            Gson gson1 = new Gson();
                            // Prints the remaining records as JSON for debugging.
                            String getLocationDetailssWarelineValue1 = gson1.toJson(putawayModellists);
                            System.out.println("getting_warehouselistREMOVE1Customer" + getLocationDetailssWarelineValue1);
                            break;
                        }
                    }

                }else{
                    System.out.println("Please enter field for Reset Form !!");
                }
            }
        });

        holder.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close hides the whole row in both branches; only a row that holds a name also
                // notifies the listener and removes its record.
                if(data.getCustomerName()!=null  && !data.getCustomerName().equals("")){
                    holder.lnrMaincoverCustomer.setVisibility(View.GONE);
                    selectDetials.deleteCustomer(data,holder.getAdapterPosition(),data.getCustomerID());
                    ArrayList<DataItemCompanyAttendeesModel> putawayLinestoRemoveArrayList1 = new ArrayList<>(putawayModellists);
                    for (DataItemCompanyAttendeesModel putawayModelRemoveItem : putawayLinestoRemoveArrayList1) {
                        if (Objects.equals(putawayModelRemoveItem.getAttendeesID(), data.getCustomerID())) {
                            putawayModellists.remove(putawayModelRemoveItem);
                            Gson gson1 = new Gson();
                            String getLocationDetailssWarelineValue1 = gson1.toJson(putawayModellists);
                            System.out.println("getting_warehouselistREMOVE1Customer" + getLocationDetailssWarelineValue1);
                            break;
                        }
                    }
                }else{
                    // An empty row is just hidden; the listener is not called.
                    holder.lnrMaincoverCustomer.setVisibility(View.GONE);
                }
            }
        });
        ////////////////////////////////////////AutoComplete////////////////////////////////////////////////////////////

        if (holder.textWatcher != null) {
            // Holders are reused, so the watcher from the previous bind is detached first;
            // otherwise each edit would start one search per earlier binding.
            holder.acEmployeenamecustomer.removeTextChangedListener(holder.textWatcher);
        }
        holder.textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {

                                    RetrofitClient.retrofit = null;
                                    // A request goes out on every text change, including changes
                                    // made by setText in code. It carries the account, meeting
                                    // type, location type and the whole current text.
                                    ApiUtils.getLiveUrl().getCustomerAttendees("Bearer " + sessionManager.getToken(),new EmployeeListSearchableListPojo(AccountID,MeetingTypeID,LocationTypeID,s.toString())).enqueue(new Callback<CustomerAttendeesResponse>() {
                                        @Override
                                        public void onResponse(Call<CustomerAttendeesResponse> call, Response<CustomerAttendeesResponse> response) {
                                            Log.i("", "post API getComapnyAttendeesSearch" + new Gson().toJson(response.body()));
                                            int statusCode = response.code();
                                            // Only 200 and 400 are handled; any other status code
                                            // produces no message.
                                            if (statusCode == 200) {
                                                boolean success = response.body().isSuccess();
                                                Log.i("", "post submitted to API." + success);
                                                if (success) {
                                                    // Cleared on every successful reply, including one
                                                    // that reports no record.
                                                    dataItemssearchablecustomer.clear();
                                                    // A success reply carrying exactly this message is
                                                    // only shown as a toast; getErrorMessage must be
                                                    // non-null here.
                                                    if(response.body().getErrorMessage().equals("No Record Found !!")){
                                                        Toast.makeText(context, response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                                                    }else{
                                                        // A success reply with an empty data list shows a
                                                        // short toast and leaves the suggestions empty.
                                                        if (response.body().getData().size() == 0) {
                                                            Toast.makeText(context, "Data not found!!", Toast.LENGTH_SHORT).show();
                                                        }
                                                        else {
                                                                for (int gI = 0; gI < response.body().getData().size(); gI++) {
                                                                    dataItemssearchablecustomer.add(response.body().getData().get(gI));
                                                                }
                                                                Log.d("Async Data RemoteData", "Got REMOTE DATA " + response.body().getData().size());
                                                                // A new adapter is built over the shared list each
                                                                // time. With a threshold of 2, suggestions drop down
                                                                // only once at least two characters are typed.
                                                                placesAutoCompleteCityAdapter = new PlacesAutoCompleteCustomerAdapter(context, R.layout.activity_text_mtng, dataItemssearchablecustomer);
                                                                holder.acEmployeenamecustomer.setThreshold(2);
                                                                holder.acEmployeenamecustomer.setAdapter(placesAutoCompleteCityAdapter);
                                                                placesAutoCompleteCityAdapter.notifyDataSetChanged();
                                                        }
                                                    }
                                                }
                                                else {
                                                    // A reply with success false gets a fixed toast
                                                    // through the application context.
                                                    Toast.makeText(MyApplication.getAppContext(),"Please enter valid customer attendees name !!", Toast.LENGTH_SHORT).show();
                                                }
                                            } else if (response.code() == 400) {
                                                try {
                                                    // The 400 error body is parsed as JSON and its
                                                    // "data" string is shown. Both "data" and "success"
                                                    // must be present: a missing key throws
                                                    // JSONException, which is only printed, so no toast
                                                    // appears.
                                                    JSONObject jsonObject = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                                                    String message = jsonObject.getString("data");
                                                    jsonObject.getString("success");
                                                    System.out.println("error Data===>"+message);
                                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                        @Override
                                        public void onFailure(Call<CustomerAttendeesResponse> call, Throwable t) {
                                            // An IOException means the request never got a reply;
                                            // any other throwable is treated as a conversion
                                            // problem. Either way a generic retry toast follows.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("before changed");
            }
            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("after changed");
            }
        };
        holder.acEmployeenamecustomer.addTextChangedListener(holder.textWatcher);

        holder.acEmployeenamecustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
                // Suggestions are CustomerAttendeesResponse.DataItem objects, the type the
                // suggestion adapter is given.
                CustomerAttendeesResponse.DataItem item = (CustomerAttendeesResponse.DataItem) listView.getItemAtPosition(position);
                // Copied into the shared fields because the delayed runnable reads them after this
                // method has returned.
                getAttendeesName = item.getCustomerName();
                getAttendeesID = item.getCustomerID();
                getDepartment = item.getDepartment();
                getDesignation = item.getDesignation();
                Gson gson1 = new Gson();
                String getDatas1 = gson1.toJson(putawayModellists);
                System.out.println("getting_ListdataCustomer" + getDatas1);
                ArrayList<DataItemCompanyAttendeesModel> putawayLinesToRemoveArrayList = new ArrayList<>(putawayModellists);
                for (DataItemCompanyAttendeesModel puawayRequest : putawayLinesToRemoveArrayList) {
                    // The duplicate check compares whole names. On a match the text is cleared
                    // and nothing is recorded.
                    if (puawayRequest.getAttendeesName().equals(getAttendeesName)) {
                        System.out.println("Great");
                        Toast.makeText(context, "Already exist !!",Toast.LENGTH_LONG).show();
                        holder.acEmployeenamecustomer.setText("");
                        return;
                    }
                }
                // The row update runs 200 ms later on the main thread. The row is looked up by the
                // holder's adapter position at that moment, not by the position bound earlier.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.acEmployeenamecustomer.setVisibility(View.GONE);
                        holder.edtempName.setVisibility(View.VISIBLE);
                        // Writing into the backing item makes the next bind show the chosen
                        // customer.
                        dataItems.get(holder.getAdapterPosition()).setCustomerName(getAttendeesName);
                        dataItems.get(holder.getAdapterPosition()).setCustomerID(getAttendeesID);
                        dataItems.get(holder.getAdapterPosition()).setDepartment(getDepartment);
                        dataItems.get(holder.getAdapterPosition()).setDesignation(getDesignation);
                        // Rebinds every row, which resets the field visibility swap made just
                        // above.
                        notifyDataSetChanged();
                        // Appends the ID and sends the whole list: after picking customers with
                        // IDs "7" and then "9", the listener receives ["7", "9"].
                        array.add(getAttendeesID);
                        selectDetials.addconditiondata(array);
                        // A fresh model per pick keeps list entries from sharing one object.
                        putawayModel = new DataItemCompanyAttendeesModel();
                        putawayModel.setAttendeesID(getAttendeesID);
                        putawayModel.setAttendeesName(getAttendeesName);
                        putawayModel.setDepartment(getDepartment);
                        putawayModel.setDesignation(getDesignation);
                        putawayModellists.add(putawayModel);

                        Gson gson = new Gson();
                        String getLocationDetailssWarelineValue = gson.toJson(putawayModellists);
                        System.out.println("getting_clubdata_CustomerListdata" + getLocationDetailssWarelineValue);
                    }
                }, 200);
            }
        });

    }


    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    /**
     * Each position reports its own view type, so a recycled holder is only rebound to the same
     * index; onCreateViewHolder ignores the type and inflates one layout.
     */
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView reset;
        private AutoCompleteTextView acEmployeenamecustomer;
        private EditText edtempName;
        private TextView txt_Depart;
        private TextView txt_Desgination;
        private TextView btnClose;
        private  LinearLayout lnrMaincoverCustomer;
        /**
         * The watcher attached by the last bind, kept so the next bind can remove it.
         */
        private TextWatcher textWatcher;

        private MyViewHolder(View v) {
            super(v);
            // Replaces the adapter-wide session manager each time a holder is created.
            sessionManager = new SessionManager(context);
            lnrMaincoverCustomer = v.findViewById(R.id.lnrMaincoverCustomer);
            acEmployeenamecustomer = (AutoCompleteTextView) v.findViewById(R.id.acEmployeenameCustomer);
            edtempName = (EditText) v.findViewById(R.id.empName);
            txt_Depart = (TextView) v.findViewById(R.id.deprtment);
            txt_Desgination = (TextView) v.findViewById(R.id.desination);
            btnClose = (TextView) v.findViewById(R.id.closebtncutomer);
            reset = (TextView) v.findViewById(R.id.reset);
        }
    }
}
