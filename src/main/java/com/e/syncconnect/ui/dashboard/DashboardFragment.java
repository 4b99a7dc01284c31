/*
 * Shows the check-in screen with the current time and, from a popup, sends a check-in request for
 * the session's user. onCreateView reads the coordinates, location, remarks and create date from
 * the fragment arguments. The check-in buttons open popUp, which starts selectVisitType to fill
 * itemList and lets the user pick a visit type from a dialog built on that list. The pick comes
 * back through vehicleOnClick into MeetingName, and the popup's OK button then calls sendData with
 * the typed remarks. Both requests show a progress HUD, carry the session's bearer token and
 * report results by toast; a confirmed check-in returns to HomeActivity.
 */
package com.e.syncconnect.ui.dashboard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.HomeActivity;
import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.TimeAdapter;
import com.e.syncconnect.VehicleClickListener;
import com.e.syncconnect.pojo.CheckInPojo;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.CheckInResponse;
import com.e.syncconnect.retrofit.responsemodel.VisitTypeResponse;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class DashboardFragment extends Fragment  implements VehicleClickListener {

    TextView currentTimeTv,transctionBtn,searchEt;
    Button cancelBtn;
    TextView checkBtn;
    /**
     * Read by both tab buttons' click handlers to decide whether to restyle them.
     */
    private boolean checkTab =true;
    private PopupWindow pwindospeed;
    RecyclerView mRecyclerView;
    SessionManager sessionManager;
    /**
     * MeetingName starts null and is set only in vehicleOnClick; sendData sends whatever value it
     * holds when OK is pressed.
     */
    String EmpId,Location,Remarks,CreateDate,MeetingName;
    AutoCompleteTextView filled_exposed_dropdown;
    /**
     * Visit types from the last successful selectVisitType reply; the TimeAdapter built in
     * showDialog gets this same list object.
     */
    List<VisitTypeResponse.DataItem> itemList=new ArrayList<>();
    /**
     * Read from the fragment arguments in onCreateView and sent unchanged in the check-in body.
     */
    double currentLatitude,currentLongitude;
    /**
     * Replaced on every progressDialog call, so dismissDialog closes only the newest HUD.
     */
    private KProgressHUD kProgressHUD;
    /**
     * The current meeting picker; vehicleOnClick dismisses it, so showDialog must have run before
     * a row can be picked.
     */
    private Dialog dialog;
    /**
     * Set to this fragment and handed to TimeAdapter, so a tapped row calls vehicleOnClick here.
     */
    VehicleClickListener vehicleClickListener;
    private String searchString;
    private int textLength=0;
    private final ArrayList<VisitTypeResponse.DataItem> searchResults = new ArrayList<>();
    private LinearLayout ll_hint_spinner;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bookmark_list, container, false);

        vehicleClickListener = this;
        sessionManager = new SessionManager(getActivity());
        // getArguments() must be non-null; a missing key gives 0.0 for the coordinates and null
        // for the strings, and these are then sent as they are.
        currentLatitude = getArguments().getDouble("currentLatitude");
        currentLongitude = getArguments().getDouble("currentLongitude");
        Location = getArguments().getString("Location");
        Remarks = getArguments().getString("Remarks");
        CreateDate = getArguments().getString("CreateDate");

         currentTimeTv = view.findViewById(R.id.currentTimeTv);
        Calendar calendar = Calendar.getInstance();
        // Shows the time once, at view creation, in 24-hour HH:mm form, e.g. 14:05.
        String currentTime = new SimpleDateFormat("HH:mm").format(calendar.getTime());
        currentTimeTv.setText(currentTime);

        cancelBtn = view.findViewById(R.id.cancelBtn);
        checkBtn = view.findViewById(R.id.checkBtn);


        transctionBtn = view.findViewById(R.id.transctionBtn);
        // While checkTab is true, this highlights the transaction button and greys the check
        // button.
        transctionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(checkTab){
                    transctionBtn.setBackground(getResources().getDrawable(R.drawable.black_transit_btn));
                    checkBtn.setBackground(getResources().getDrawable(R.drawable.grey_transit_btn));
                    checkTab=true;
                }else {
                    checkTab=false;

                }
            }
        });

        // While checkTab is true, this moves the highlight to the check button and opens the
        // check-in popup.
        checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(checkTab){

                    transctionBtn.setBackground(getResources().getDrawable(R.drawable.grey_border_rectangle));
                    checkBtn.setBackground(getResources().getDrawable(R.drawable.transit_toolbar_btn));
                    checkTab=true;
                    popUp();

                }else {
                    checkTab=false;
                }

            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaves by starting HomeActivity with the CLEAR_TOP and CLEAR_TASK flags rather
                // than by popping the fragment.
                startActivity(new Intent(getActivity(), HomeActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });

        // A second way into the same popup, which leaves the tab highlights unchanged.
        checkInBtn = view.findViewById(R.id.checkInBtn);
        checkInBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popUp();
            }
        });


        return view;
    }

    /**
     * Assigned and given its listener in onCreateView.
     */
    LinearLayout checkInBtn;

    /**
     * s is the remarks text typed in the popup; it is sent in place of the Remarks argument.
     */
    private void sendData(String s) {
        progressDialog();
        RetrofitClient.retrofit = null;
        Api retrofitInterface = ApiUtils.getLiveUrl();

        System.out.println("SourceId===>EmpId==>"+sessionManager.getRequestId()+
                "currentLatitude===>"+currentLatitude+"currentLongitude===>"+currentLongitude+"Location"+Location+"Remarks===>"+Remarks+"CreateDate==>"+CreateDate+"CreatedBy==>"+MeetingName);

        // The body takes the request id, coordinates, location, remarks and MeetingName in that
        // constructor order; MeetingName is null if no visit type was picked.
        Call<CheckInResponse> responseCall = retrofitInterface.sendCheckIn(   "Bearer " + sessionManager.getToken(),
                new CheckInPojo(sessionManager.getRequestId(),currentLatitude,currentLongitude,Location,s,MeetingName));

        // enqueue runs the request in the background and, on Android, Retrofit delivers onResponse
        // and onFailure on the main thread, so the toasts and startActivity below run on the UI
        // thread.
        responseCall.enqueue(new Callback<CheckInResponse>() {
            @Override
            public void onResponse(Call<CheckInResponse> call, retrofit2.Response<CheckInResponse> response) {
                // The HUD is closed first on every path, error codes included.
                dismissDialog();
                Log.i("Fragment====>", "Consignee Details===>" + new Gson().toJson(response.body()));
                String message = response.message();
                // Only HTTP 200 is read as a normal reply; success stays false when the body is
                // null, so a 200 with no body ends in the "Error" toast with nothing appended.
                if (response.code() == 200) {
                    boolean success = false;
                    if (response.body() != null) {
                        success = response.body().isSuccess();
                    }

                    Log.i("Consignee Data===>", "post submitted to API." + success);
                    if (success) {

                        // When success is true but data is null, nothing is shown and the screen
                        // stays put.
                        if(response.body().getData() !=null){

                            // The server's data text serves as the confirmation message before
                            // HomeActivity is started.
                            Toast.makeText(getActivity(),response.body().getData(),Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(getActivity(), HomeActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }
                    } else {

                        Toast.makeText(getActivity(),"Error"+(response.body() != null ? response.body().getData() : ""), Toast.LENGTH_SHORT).show();

                    }


                } else if (response.code() == 400) {
                    if (!response.isSuccessful()) {
                        try {

                            // The 400 error body is parsed as JSON and its data field shown;
                            // getString throws JSONException when data or success is missing, and
                            // that is only logged, so no toast appears.
                            JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                            String message1 = jObjError.getString("data");
                            // The value is unused; this line only throws if the success key is
                            // absent.
                            jObjError.getString("success");
                            Toast.makeText(getActivity(), "" + message1, Toast.LENGTH_SHORT).show();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Any other status shows the code followed directly by the HTTP reason phrase,
                    // e.g. "500Internal Server Error".
                    Toast.makeText(getActivity(), response.code() + message, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<CheckInResponse> call, Throwable t) {
                dismissDialog();
                // An IOException marks a transport failure such as no connection; anything else,
                // such as a parse failure, gets the second message, and a further toast with the
                // throwable's message follows in both cases.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Log.e("Consignee Data===>", "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(getActivity(), t.getMessage() + "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }


        });
    }

 /**
  * Loads the visit types into itemList asynchronously, so when the popup's field is tapped
  * itemList may still hold the previous entries or none.
  */
 private void selectVisitType() {
        progressDialog();
        RetrofitClient.retrofit = null;
        Api retrofitInterface = ApiUtils.getLiveUrl();

        Call<VisitTypeResponse> responseCall = retrofitInterface.visitType(   "Bearer " + sessionManager.getToken());

        responseCall.enqueue(new Callback<VisitTypeResponse>() {
            @Override
            public void onResponse(Call<VisitTypeResponse> call, retrofit2.Response<VisitTypeResponse> response) {
                dismissDialog();
                Log.i("Fragment Dashboard====>", "Consignee Details===>" + new Gson().toJson(response.body()));
                String message = response.message();
                // Status handling matches sendData: a 200 with success fills the list, a 400 shows
                // the error body's data, and any other code shows the code and reason.
                if (response.code() == 200) {
                    boolean success = false;
                    if (response.body() != null) {
                        success = response.body().isSuccess();
                    }

                    Log.i("Consignee Data===>", "post submitted to API." + success);
                    if (success) {

                        // itemList is cleared only here, so on a failed reply or null data it
                        // keeps its earlier contents.
                        if(response.body().getData() !=null){
                            // the list is reloaded each time the popup opens
                            itemList.clear();
                            // Entries are copied into the existing list object rather than swapped
                            // in, so an adapter already holding itemList reads the new entries on
                            // its next bind.
                            for(int i=0;i< response.body().getData().size();i++){
                                itemList.add(response.body().getData().get(i));
                            }
                            System.out.println("Date Visit Type"+itemList.size());


                        }
                    } else {

                        Toast.makeText(getActivity(),"Error"+(response.body() != null ? response.body().getData() : ""), Toast.LENGTH_SHORT).show();

                    }


                } else if (response.code() == 400) {
                    if (!response.isSuccessful()) {
                        try {

                            JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                            String message1 = jObjError.getString("data");
                            jObjError.getString("success");
                            Toast.makeText(getActivity(), "" + message1, Toast.LENGTH_SHORT).show();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), response.code() + message, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<VisitTypeResponse> call, Throwable t) {
                dismissDialog();
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Log.e("Consignee Data===>", "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(getActivity(), t.getMessage() + "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }


        });
    }

    /**
     * Builds a new full-screen popup on each call and stores it in pwindospeed, so the close and
     * OK handlers act on the newest one.
     */
    private void popUp() {
        float px = getActivity().getResources().getDisplayMetrics().density;
        LayoutInflater layoutInflater
                = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View popupView = layoutInflater.inflate(R.layout.checkin_call_popup_layout, null);
        // focusable is true so the remarks EditText in the popup can take keyboard input.
        pwindospeed = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        // Anchored at the centre of the activity's decor view, so it covers the whole window
        // whichever button opened it.
        pwindospeed.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        final EditText remarksEt = popupView.findViewById(R.id.remarksEt);
         searchEt = popupView.findViewById(R.id.visitTypeTv);
         // The fetch starts right after the popup appears, so its HUD shows on top of the popup.
         selectVisitType();
        searchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list means either that the fetch has not finished or that it brought
                // nothing; both cases get the same toast.
                if(itemList.size() == 0 && itemList.isEmpty()){
                    Toast.makeText(getActivity(),"No Meeting found!!",Toast.LENGTH_SHORT).show();
                }else {
                    showDialog();
                }

            }
        });

        Button okBtn = popupView.findViewById(R.id.okBtn);
        ImageView closeBtn = popupView.findViewById(R.id.closeBtn);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing gives the highlight back to the transaction button and greys the check
                // button.
                transctionBtn.setBackground(getResources().getDrawable(R.drawable.transit_toolbar_btn));
                checkBtn.setBackground(getResources().getDrawable(R.drawable.grey_border_rectangle));

                pwindospeed.dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends the remarks as typed, even an empty string, and closes the popup at once
                // without waiting for the reply, so a failed request shows only its toast.
                sendData(remarksEt.getText().toString());
                pwindospeed.dismiss();
            }
        });

    }



    /**
     * Not cancellable by the user, so the HUD stays until a callback calls dismissDialog.
     */
    private void progressDialog() {
        kProgressHUD = new KProgressHUD(getActivity());
        kProgressHUD.setStyle(KProgressHUD.Style.PIE_DETERMINATE)
                .setWindowColor(getResources().getColor(R.color.light_pink))
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    private void dismissDialog() {
        if (kProgressHUD != null) {
            kProgressHUD.dismiss();
        }
    }

    /**
     * INVISIBLE hides the layout but keeps its space, unlike GONE.
     */
    public void setLinearVisibility(boolean visibility){
        if(visibility){
            ll_hint_spinner.setVisibility(LinearLayout.VISIBLE);
        }else{
            ll_hint_spinner.setVisibility(LinearLayout.INVISIBLE);
        }
    }

    /**
     * Builds a new non-cancellable dialog on each call, so only its OK button or a picked row
     * closes it.
     */
    private void showDialog() {
        dialog = new Dialog(getActivity());
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.meeting_dialog);


        final Dialog finalDialog = dialog;
        TextView okBtn = dialog.findViewById(R.id.btn_dialog2);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialog.dismiss();
            }
        });

        RecyclerView timeList = dialog.findViewById(R.id.time_list);

        // The adapter gets itemList itself and this fragment as its listener, so a row tap reaches
        // vehicleOnClick.
        timeList.setAdapter(new TimeAdapter(getActivity(),itemList,vehicleClickListener));

        timeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        timeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(),"test",Toast.LENGTH_SHORT).show();
            }
        });
        // display the built up data in the dialog
        dialog.show();
    }

    /**
     * Called when a row in the meeting dialog is tapped: it puts the name in the popup's field,
     * saves it in the session, keeps it in MeetingName for sendData and closes the dialog.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void vehicleOnClick(String brand) {
        searchEt.setText(brand);
        sessionManager.setSelectionTime(brand);
        MeetingName = brand;
        dialog.dismiss();

    }



}
