/*
 * Shows a next-action plan form for one account, whose account, department, meeting-type and
 * location IDs come from the constructor or the argument bundle. It first refills the remark and
 * date fields from the employee's last saved plan in the local database. It then fetches two
 * dropdown lists and a set of file-upload flags from the server to fill the two spinners and the
 * `Is*` fields. The spinner listeners and the date picker write into shared fields that the Next
 * button reads. Next saves the plan locally, validates it, and opens either the summary dialog or
 * the file-upload fragment, chosen by `IsFileUpload`.
 */
package com.e.syncconnect.FragmentsCheckinMom;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.e.syncconnect.Database.DatabaseHelper;
import com.e.syncconnect.Database.Models.Nextplandata;
import com.e.syncconnect.DialogFragments.SummaryDialogFragment;
import com.e.syncconnect.Models.NextActionPlanPojo;
import com.e.syncconnect.Models.ReasionDeatailNextActionPlanMomResponse;
import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.google.gson.Gson;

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
import retrofit2.Response;

public class NextActionFragment extends Fragment {

    /**
     * The first spinner is filled with the Nobusinessddl names and the second with the reason
     * names, both after the dropdown request succeeds.
     */
    public Spinner spnrmeetingtypenxtlanfirst,spnrlocationnxtplansecond;

    /**
     * The entry list as returned by the server; the name and ID lists below are rebuilt from it so
     * that index i in each matches spinner position i.
     */
    public List<ReasionDeatailNextActionPlanMomResponse.Nobusinessddl> Nobusinessddlfirst = new ArrayList<>();
    public ArrayList<String> NobusinessddlfirstName = new ArrayList<>();
    /**
     * Name picked in the first spinner; it stays empty until the spinner reports a selection, and
     * Next compares it with "No".
     */
    private String NobusinessddlfirstName1 = "";
    /**
     * Name picked in the second spinner; Next treats "--Select Reason--" here as no reason chosen
     * when the first choice is "No".
     */
    private String NobusinessReasonddlsecondName2 = "";
    public ArrayList<String> NobusinessddlfirstID = new ArrayList<>();

    public List<ReasionDeatailNextActionPlanMomResponse.NobusinessReasonddl> NobusinessReasonddlsecond = new ArrayList<>();
    public ArrayList<String> NobusinessReasonddlsecondName = new ArrayList<>();
    public ArrayList<String> NobusinessReasonddlsecondID = new ArrayList<>();

    public TextView btnnext,txtAccountname;
    public LinearLayout lnrDateAndTimeNap;

    public ProgressBar idPBFileuploadnextplan;
    public EditText etRemarknxtplan;
    DatabaseHelper databaseHelper;
    public TextView txtdatetimenxtplan;
    public SessionManager sessionManager;
    /**
     * The `Is*` upload flags stay null until `FilesParam` copies them from a successful dropdown
     * response.
     */
    public String DeptID, AccountID, AccountIDName, MeetingTypeID, LocationTypeID, IsFileUpload,
            IsRestaurantBillUpload, IsCusReviewPPTUpload, IsWORChecklistUpload, IsTBriefingPhotoUpload,
            IsDepsSheetUpload, IsOtherAdditionalDocUpload;
    /**
     * Reset to the current moment on each tap of the date row, then filled in by the date and time
     * picker callbacks.
     */
    Calendar date;
    /**
     * Needed when the system recreates the fragment; the values then come back from the argument
     * bundle in `onCreateView`.
     */
    public NextActionFragment() {
    }

    /**
     * Keeps the values in fields and also copies them into the arguments, so they survive the
     * fragment being recreated.
     */
    public NextActionFragment(String deptIDReasonDetailsMom, String accountID, String accountIDName,
                              String mettingtypeid, String locationtypeid) {
        this.DeptID = deptIDReasonDetailsMom;
        this.AccountID = accountID;
        this.AccountIDName = accountIDName;
        this.MeetingTypeID = mettingtypeid;
        this.LocationTypeID = locationtypeid;
        Bundle args = new Bundle();
        args.putString("DeptID", this.DeptID);
        args.putString("AccountID", this.AccountID);
        args.putString("AccountIDName", this.AccountIDName);
        args.putString("MeetingTypeID", this.MeetingTypeID);
        args.putString("LocationTypeID", this.LocationTypeID);
        setArguments(args);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.next_action_fragment, container, false);
        // Each read falls back to the current field value, so a missing key leaves what the
        // constructor set.
        if (getArguments() != null) {
            DeptID = getArguments().getString("DeptID", DeptID);
            AccountID = getArguments().getString("AccountID", AccountID);
            AccountIDName = getArguments().getString("AccountIDName", AccountIDName);
            MeetingTypeID = getArguments().getString("MeetingTypeID", MeetingTypeID);
            LocationTypeID = getArguments().getString("LocationTypeID", LocationTypeID);
        }
        sessionManager = new SessionManager(getActivity());
        databaseHelper = new DatabaseHelper(getActivity());

        System.out.println("getting_String AccountID_NextPan " + AccountID);

        idPBFileuploadnextplan = view.findViewById(R.id.idPBFileuploadnextplan);
        txtAccountname = view.findViewById(R.id.txtAccountnamenap);
        etRemarknxtplan = view.findViewById(R.id.etRemarknxtplan);
        txtdatetimenxtplan = view.findViewById(R.id.txtdatetimenxtplan);
        lnrDateAndTimeNap = view.findViewById(R.id.lnrDateAndTimeNap);
        spnrmeetingtypenxtlanfirst = view.findViewById(R.id.edtmeetingtypenxtplan);
        spnrlocationnxtplansecond = view.findViewById(R.id.edtlocationnxtplan);

        txtAccountname.setText(AccountIDName);


        // Latest stored next-plan row for the logged-in employee, used to refill the form.
        Nextplandata nextplandatAlast = databaseHelper.getNEXTPLANDATAlast(
                sessionManager.getEmpId());

        Gson gson = new Gson();
        String jsonIn = gson.toJson(nextplandatAlast);

        // Gson serializes a null object as the text "null", so this test skips the refill when no
        // row was found.
        if (!jsonIn.equals("null")){
            etRemarknxtplan.setText(nextplandatAlast.getNextplanremark());
            txtdatetimenxtplan.setText(nextplandatAlast.getNextplanmdate());
        }

        lnrDateAndTimeNap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Current date and time, used only as the pickers' starting values.
                final Calendar c = Calendar.getInstance();
                c.getTime();
                final int mYear = c.get(Calendar.YEAR); // current year
                final int mMonth = c.get(Calendar.MONTH); // current month
                final int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                // A fresh Calendar keeps the current seconds, because only year, month, day, hour
                // and minute are set later.
                date = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int day) {
                                // store the picked date, then ask for the time
                                date.set(year, month, day);
                                new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                                    @Override
                                    public void onTimeSet(TimePicker view, int sHour, int sMinute) {
                                        date.set(Calendar.HOUR_OF_DAY, sHour);
                                        date.set(Calendar.MINUTE, sMinute);
                                        // 12-hour output with an AM/PM marker; hour 14 and minute
                                        // 30 give "02:30:00 PM", with the seconds taken from when
                                        // the row was tapped.
                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
                                        String strDate = sdf.format(date.getTime());
                                        txtdatetimenxtplan.setText(strDate);
                                    }
                                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false).show();
                            }
                        }, mYear, mMonth, mDay);
                Calendar calendar = Calendar.getInstance();
                // Adding zero days leaves the current moment, so dates before today cannot be
                // picked.
                calendar.add(Calendar.DAY_OF_MONTH, 0);
                // earliest selectable date is today
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                datePickerDialog.show();
            }
        });


        btnnext = view.findViewById(R.id.btnaddnex);

        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The whole save-and-validate step runs on the main thread 400 ms after the tap,
                // and it reads the field values at that time.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The record is built from the current selections and text fields,
                        // including empty strings if nothing has been picked.
                        Nextplandata nextplandata = new Nextplandata();
                        nextplandata.setNextplanmettingid(MeetingTypeID);
                        nextplandata.setNextplanempid(sessionManager.getEmpId());
                        nextplandata.setNextplanmdate(txtdatetimenxtplan.getText().toString());
                        nextplandata.setNextplanisbusiness(NobusinessddlfirstName1);
                        nextplandata.setNonextplan(NobusinessReasonddlsecondName2);
                        nextplandata.setNextplanremark(etRemarknxtplan.getText().toString());

                        // An existing row is looked up by the remark text: an update is done when
                        // that text is found, otherwise a new row is inserted.
                        if (databaseHelper.ischeckNEXTACTIONPLANAlreadyExits(
                                etRemarknxtplan.getText().toString())) {
                            databaseHelper.updateNEXTPLANDATA(nextplandata);
                        } else {
                            databaseHelper.insertNEXTPLANDATA(nextplandata);
                        }

                        // The save above happens before any check, so a plan that fails validation
                        // is still stored locally.
                        if (NobusinessddlfirstName1.equals("No")
                                && NobusinessReasonddlsecondName2.equals("--Select Reason--")) {
                            Toast.makeText(MyApplication.getAppContext(), "Please Select Reason " +
                                    "For No Business Opportunity !!", Toast.LENGTH_LONG).show();
                        } else {
                            // The checks run in order: date set, remark of at least 15 characters,
                            // and upload flags loaded; only the first failing check shows a
                            // message.
                            if (txtdatetimenxtplan.getText().length() == 0) {
                                Toast.makeText(MyApplication.getAppContext(), "Please select date and time !!",
                                        Toast.LENGTH_LONG).show();
                            } else if (etRemarknxtplan.getText().length() < 15) {
                                Toast.makeText(MyApplication.getAppContext(), "Please enter minimum 15 character of remark !!",
                                        Toast.LENGTH_LONG).show();
                            } else if (IsFileUpload == null) {
                                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!",
                                        Toast.LENGTH_LONG).show();
                            } else {
                                // Only "N" goes to the summary dialog; any other flag value opens
                                // the file-upload fragment.
                                if (IsFileUpload.equals("N")) {

                                    // The summary dialog gets the IDs through its constructor and
                                    // only the `IsFileUpload` flag in its arguments.
                                    SummaryDialogFragment alertDialog = new SummaryDialogFragment(
                                            DeptID, AccountID, AccountIDName, MeetingTypeID, LocationTypeID);
                                    Bundle args = new Bundle();
                                    args.putString("IsFileUpload", IsFileUpload);
                                    alertDialog.setArguments(args);
                                    alertDialog.show(getActivity().getSupportFragmentManager(), "SummaryFragmentTag");

                                } else {

                                    // All seven upload flags are passed on so the upload screen
                                    // can decide which documents to ask for.
                                    FileUplaodFragment alertDialog = new FileUplaodFragment(
                                            DeptID, AccountID, AccountIDName, MeetingTypeID, LocationTypeID);
                                    Bundle args = new Bundle();
                                    args.putString("IsFileUpload", IsFileUpload);
                                    args.putString("IsRestaurantBillUpload", IsRestaurantBillUpload);
                                    args.putString("IsCusReviewPPTUpload", IsCusReviewPPTUpload);
                                    args.putString("IsWORChecklistUpload", IsWORChecklistUpload);
                                    args.putString("IsTBriefingPhotoUpload", IsTBriefingPhotoUpload);
                                    args.putString("IsDepsSheetUpload", IsDepsSheetUpload);
                                    args.putString("IsOtherAdditionalDocUpload", IsOtherAdditionalDocUpload);
                                    alertDialog.setArguments(args);
                                    alertDialog.show(getActivity().getSupportFragmentManager(), "FileUploadFragmentTag");

                                }


                            }
                        }


                    }
                }, 400);


            }
        });
        // Started on each view creation; until its response arrives, the spinners are empty and
        // the flags are null.
        gettingdataofnextactionplandrwopdown(AccountID);
        return view;
    }

    /**
     * Shows the progress bar and posts the account, meeting-type and location IDs with the session
     * token. On success it fills both spinners and the upload flags.
     */
    private void gettingdataofnextactionplandrwopdown(String accountID) {
        idPBFileuploadnextplan.setVisibility(View.VISIBLE);
        // Clears the shared static client field before a new call is built.
        RetrofitClient.retrofit = null;
        Call<ReasionDeatailNextActionPlanMomResponse> call = ApiUtils.getLiveUrl().getNobusinessdropdown("Bearer " +
                sessionManager.getToken(), new NextActionPlanPojo(accountID, MeetingTypeID, LocationTypeID));

        call.enqueue(new Callback<ReasionDeatailNextActionPlanMomResponse>() {
            @Override
            public void onResponse(Call<ReasionDeatailNextActionPlanMomResponse> call, Response<ReasionDeatailNextActionPlanMomResponse> response) {
                Log.i("", "post submitted to API NextActionPlan." + new Gson().toJson(response.body()));
                // The progress bar is hidden for any HTTP response before the status is checked;
                // codes other than 200 and 400 get no message.
                idPBFileuploadnextplan.setVisibility(View.GONE);
                if (response.code() == 200) {
                    boolean success = response.body().isSuccess();
                    Log.i("", "post submitted to API." + success);

                    if (success) {

                        // Only when both lists are empty is "Data not found!!" shown and both
                        // fills skipped. If only one list is empty, both spinners are still set
                        // up, one of them with no items.
                        if (response.body().getData().getNobusinessReasonddl().size() == 0
                                && response.body().getData().getNobusinessddl().size() == 0) {
                            Toast.makeText(MyApplication.getAppContext(), "Data not found!!", Toast.LENGTH_SHORT).show();
                        }else{
                            Nobusinessddllistdatafirst(response.body().getData().getNobusinessddl());
                            NobusinessReasonddlsecond(response.body().getData().getNobusinessReasonddl());
                            // The upload flags are set only on this branch, which `IsFileUpload`'s
                            // null check in the Next handler depends on.
                            FilesParam(response.body().getData().getFilesParam());
                        }


                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    try {
                        // For a 400 reply the error body is read as JSON, and its "data" text is
                        // shown to the user.
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String datas = jObjError.getString("data");
                        String success = jObjError.getString("success");
                        System.out.println("error Data===>" + datas);
                        Toast.makeText(MyApplication.getAppContext(), "" + datas, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ReasionDeatailNextActionPlanMomResponse> call, Throwable t) {

                idPBFileuploadnextplan.setVisibility(View.GONE);

                // Retrofit reports transport problems as IOException; any other failure is treated
                // as a response-conversion problem.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                // This generic message is shown in addition to the specific one above, so two
                // toasts appear.
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies all seven flags from the first element of the list only; any other elements are
     * ignored.
     */
    private void FilesParam(List<ReasionDeatailNextActionPlanMomResponse.FilesParam> filesParam) {

        IsFileUpload = filesParam.get(0).getIsFileUpload();
        IsRestaurantBillUpload = filesParam.get(0).getIsRestaurantBillUpload();
        IsCusReviewPPTUpload = filesParam.get(0).getIsCusReviewPPTUpload();
        IsWORChecklistUpload = filesParam.get(0).getIsWORChecklistUpload();
        IsTBriefingPhotoUpload = filesParam.get(0).getIsTBriefingPhotoUpload();
        IsDepsSheetUpload = filesParam.get(0).getIsDepsSheetUpload();
        IsOtherAdditionalDocUpload = filesParam.get(0).getIsOtherAdditionalDocUpload();

    }

    /**
     * Replaces the stored list, then clears and refills the name and ID lists so that repeated
     * responses do not append duplicates.
     */
    private void Nobusinessddllistdatafirst(List<ReasionDeatailNextActionPlanMomResponse.Nobusinessddl> nobusinessddl) {
        Nobusinessddlfirst = nobusinessddl;

        NobusinessddlfirstName.clear();
        NobusinessddlfirstID.clear();

        for (int i = 0; i < Nobusinessddlfirst.size(); i++) {
            NobusinessddlfirstName.add(Nobusinessddlfirst.get(i).getNobusinessName());
            NobusinessddlfirstID.add(Nobusinessddlfirst.get(i).getNobusinessID());
        }
        System.out.println("getting_Nobusinessddlfirst " + Nobusinessddlfirst.size());
        spinnerNobusinessddlfirst();
    }

    /**
     * The adapter is bound to the name list itself. When items are present, the spinner reports
     * its first item as selected on layout, so `NobusinessddlfirstName1` gets a value without a
     * user tap.
     */
    private void spinnerNobusinessddlfirst() {
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>
                (getActivity(), R.layout.simple_spinner_item_new_one, NobusinessddlfirstName);
        stateAdapter.setDropDownViewResource(R.layout.simple_spinner_item_new_one);
        spnrmeetingtypenxtlanfirst.setAdapter(stateAdapter);
        spnrmeetingtypenxtlanfirst.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The ID is only logged here; only the name is kept for saving and validation.
                String selectedItemId = NobusinessddlfirstID.get(position);
                NobusinessddlfirstName1 = NobusinessddlfirstName.get(position);
                System.out.println("getting_MeetingDropDownLocation" + selectedItemId);
                System.out.println("getting_MeetingDropDownLocation_Name" + NobusinessddlfirstName1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Works like `Nobusinessddllistdatafirst`, rebuilding the parallel reason name and ID lists in
     * the same order before binding the second spinner.
     */
    private void NobusinessReasonddlsecond(List<ReasionDeatailNextActionPlanMomResponse.
            NobusinessReasonddl> nobusinessReasonddlsecond) {
        NobusinessReasonddlsecond = nobusinessReasonddlsecond;
        NobusinessReasonddlsecondName.clear();
        NobusinessReasonddlsecondID.clear();

        for (int i = 0; i < NobusinessReasonddlsecond.size(); i++) {
            NobusinessReasonddlsecondName.add(NobusinessReasonddlsecond.get(i).getReasonName());
            NobusinessReasonddlsecondID.add(NobusinessReasonddlsecond.get(i).getReasonID());
        }
        System.out.println("getting_NobusinessddlSecond " + Nobusinessddlfirst.size());
        spinnerNobusinessddlSecond();
    }

    /**
     * Binds the reason names to the second spinner; its first item is reported as selected on
     * layout, which can be the "--Select Reason--" entry that Next checks for.
     */
    private void spinnerNobusinessddlSecond() {
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>
                (getActivity(), R.layout.simple_spinner_item_new_one, NobusinessReasonddlsecondName);
        stateAdapter.setDropDownViewResource(R.layout.simple_spinner_item_new_one);
        spnrlocationnxtplansecond.setAdapter(stateAdapter);
        spnrlocationnxtplansecond.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItemIdd = NobusinessReasonddlsecondID.get(position);
                // The picked reason name is stored for the Next button's save and validation; its
                // ID is only logged.
                NobusinessReasonddlsecondName2 = NobusinessReasonddlsecondName.get(position);
                System.out.println("getting_NobusinessReasonddlsecondID2" + selectedItemIdd);
                System.out.println("getting_NobusinessReasonddlsecondName2" + NobusinessReasonddlsecondName2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
