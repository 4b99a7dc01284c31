/*
 * Collects and submits a leave request in one of two modes, chosen by the "Apply" and "CompOff"
 * intent extras. On start it asks ApplyLeaveViewModel for leave types and reporting managers and
 * fills spinners from the replies; choosing a leave type then fetches its balance, and choosing
 * both dates and sessions fetches a day count. Shared fields such as leaveTypeID, startDate,
 * endDate, session_from, session_to, LeaveDays and managerTypeID are written by spinner and picker
 * callbacks and read when the calculate and save requests are built. An image picked from the
 * gallery is recorded by onActivityResult, then compressed and Base64-encoded into the save
 * request. Each ViewModel response LiveData gets an observer only when it has no active one, so
 * repeated requests reuse a single handler.
 */
package com.e.syncconnect.attendance;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.databinding.ActivityApplyForLeaveBinding;
import com.e.syncconnect.leaves.respmodel.GetCalculateDaysResponse;
import com.e.syncconnect.leaves.respmodel.GetLeaveBalanceResponse;
import com.e.syncconnect.leaves.respmodel.GetLeaveTypeResponse;
import com.e.syncconnect.leaves.respmodel.GetReportingManagerResponse;
import com.e.syncconnect.leaves.viewmodel.ApplyLeaveViewModel;
import com.e.syncconnect.pojo.BlankRequest;
import com.e.syncconnect.pojo.CalculateDaysPojo;
import com.e.syncconnect.pojo.LeaveBalancePojo;
import com.e.syncconnect.pojo.SaveLeaveApplyPojo;
import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class ApplyForLeaveActivity extends AppCompatActivity {
    private  final String TAG = ApplyForLeaveActivity.class.getSimpleName();
    private ImageView imgback;
    /**
     * leaveTypeID is the selected type's server ID kept as text. startDate and endDate hold the
     * day-month-year text written by the pickers and stay null until picked. Apply and CompOff
     * hold the raw intent extras and are compared against the literal strings "Apply" and
     * "CompOff".
     */
    private String leaveTypeID,startDate,endDate,Apply,CompOff;
    private PbDialog pbDialog;
    private ActivityApplyForLeaveBinding activityApplyForLeaveBinding;
    private ApplyLeaveViewModel applyLeaveViewModel;
    private SessionManager sessionManager;
    /**
     * leaveType and leaveTypeId are filled in the same order from one response, so a spinner
     * position indexes both lists; managerName and managerTypeId pair up the same way.
     */
    private ArrayList<String> leaveType=new ArrayList<>();
    private ArrayList<String> leaveTypeId=new ArrayList<>();
    private ArrayList<String> managerTypeId=new ArrayList<>();
    private ArrayList<String>managerName=new ArrayList<>();
    /**
     * Holds the day count from the last successful calculate-days reply. It starts at 0.0, so the
     * document rule (type "2" and more than 3 days) is false until a count arrives.
     */
    private Double LeaveDays=0.0;
    private String encodedPdf;
    /**
     * The session numbers are 1 or 2 once their spinner reports a selection. Until then they are
     * 0, which CallApi treats as not yet chosen.
     */
    private int session_from;
    private int session_to;String sessioncountfrom,sessioncountTo;
    private int managerTypeID;
    String[] country = {"Casual leave", "Sick leave", "Personal leave", "Annual leave",};
    /**
     * sessionlist2 lists the sessions in reverse, so the end spinner starts on "Session 2". Its
     * listener maps positions back to session numbers.
     */
    String[] sessionlist = {"Session 1", "Session 2",};
    String[] sessionlist2 = {"Session 2", "Session 1",};
    private  int REQ_PDF=21;
    private  int MY_LOCATION_PERMISSION=1001;
    /**
     * The gallery pick is started and matched with the literal 1, which is the same value as this
     * field. STORAGE_PERMISSION is the code used for the storage permission request.
     */
    private  int GALLERY_PICK=1;
    private  int CAMERA_PERMISSION=2;
    private int REQUEST_CHECK_SETTINGS_GPS=1002;
    private int STORAGE_PERMISSION=3;
    private Uri path;
    /**
     * Starts as "no file" and is replaced by the media store path of the picked image.
     */
    private String filePath = "no file";
    private Bitmap img1;
    private String finalImageName;
    /**
     * file is the compressor input for the picked image. ImageUri is its content URI, and
     * onActivityResult resets it to null when no path can be read; handleSaveResp treats null as
     * "nothing uploaded".
     */
    private File file;
    private Uri ImageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding inflates the layout and sets it as the content view. It must exist before
        // initView, because every view access goes through it.
        activityApplyForLeaveBinding = DataBindingUtil.setContentView(ApplyForLeaveActivity.this, R.layout.activity_apply_for_leave);
        // The ViewModel is scoped to this activity, so it outlives configuration changes while the
        // observers registered below are tied to this activity's lifecycle.
        applyLeaveViewModel = ViewModelProviders.of(ApplyForLeaveActivity.this).get(ApplyLeaveViewModel.class);
        sessionManager = new SessionManager(ApplyForLeaveActivity.this);
        pbDialog = new PbDialog(ApplyForLeaveActivity.this);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        activityApplyForLeaveBinding.imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Runs last, after the binding, ViewModel, session and dialog exist, since initView and
        // the request methods use all four.
        initView();
    }
    private void initView() {
        Log.i(TAG,"userRole"+sessionManager.getUserRole());
        if (!getIntent().equals(null))
        {
            CompOff=getIntent().getStringExtra("CompOff");
            Apply=getIntent().getStringExtra("Apply");
        }
        Log.i(TAG,"CompOff"+CompOff+Apply);
        // In comp-off mode the upload row is shown at once instead of waiting for the day-count
        // rule in UploadFile. A tap asks for the storage permission while it is denied, and
        // otherwise opens the gallery with request code 1.
        if (CompOff.equals("CompOff"))
        {
            Log.i(TAG,"workwork");
            activityApplyForLeaveBinding.uploadLayout.setVisibility(View.VISIBLE);
            activityApplyForLeaveBinding.viewlinesick.setVisibility(View.VISIBLE);
            activityApplyForLeaveBinding.txtimg.setVisibility(View.GONE);
            activityApplyForLeaveBinding.txtuploadimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ContextCompat.checkSelfPermission(ApplyForLeaveActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.requestPermissions(ApplyForLeaveActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 1);
                    }
                }
            });
        }
        ArrayAdapter adapter = new ArrayAdapter(this,R.layout.textview_for_spinner, sessionlist);
        adapter.setDropDownViewResource ( R.layout.textview_for_spinner );
        activityApplyForLeaveBinding.spinnerSession.setAdapter ( adapter );
        activityApplyForLeaveBinding.spinnerSession.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 and 1 become sessions 1 and 2. A Spinner also reports its initial
                // selection after layout, so session_from becomes 1 without user action.
                sessioncountfrom = String.valueOf ( position +1  );
                session_from=Integer.valueOf(sessioncountfrom);
                Log.i ( TAG, "positonInt" + session_from);
                // A change of session triggers a recalculation, but CallApi only sends it once
                // both dates and both sessions are set.
                CallApi(startDate,endDate,session_from,session_to);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ArrayAdapter adapter1 = new ArrayAdapter(this,R.layout.textview_for_spinner, sessionlist2);
        adapter1.setDropDownViewResource ( R.layout.textview_for_spinner );
        activityApplyForLeaveBinding.spinnerSession2.setAdapter ( adapter1 );
        activityApplyForLeaveBinding.spinnerSession2.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The list here is reversed: position 0 gives "1", which maps to session_to 2, and
                // position 1 gives "2", which maps to session 1. So the default end session is 2.
                sessioncountTo = String.valueOf ( position + 1  );
                if (sessioncountTo.equals("1") ) {
                    session_to = 2;
                } else if (sessioncountTo.equals("2")) {
                    session_to = 1;
                }
                Log.i ( TAG, "Seeion_2 - " + session_to );
                CallApi(startDate,endDate,session_from,session_to);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
        // The leave-type and manager requests are issued independently here. Their spinners fill
        // whenever each reply arrives, and the date pickers only attach click listeners.
        setCustomFont();
        callLeaveTypReq();
        startdatepicker();
        callManagerpReq();
        activityApplyForLeaveBinding.btnSubmitRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order (start date, end date, reason), and only the first empty
                // field gets a toast. The leave type is checked later in handleSaveResp, and
                // managerTypeID is sent as 0 if no manager was ever reported as selected.
                if (activityApplyForLeaveBinding.etStartDate.getText().toString().isEmpty())
                {
                    Toast.makeText(ApplyForLeaveActivity.this, "Please Select From Date!", Toast.LENGTH_LONG).show();
                }
                else if (activityApplyForLeaveBinding.etEndDate.getText().toString().isEmpty())
                {
                    Toast.makeText(ApplyForLeaveActivity.this, "Please Select To Date!", Toast.LENGTH_LONG).show();
                }
                else if (activityApplyForLeaveBinding.etReason.getText().toString().isEmpty())
                {
                    Toast.makeText(ApplyForLeaveActivity.this, "Please Type Reason for leave!", Toast.LENGTH_LONG).show();
                }
                else
                {
                    if (CompOff.equals("CompOff"))
                    {

                    }
                    // Submit starts the progress dialog inside callSaveResp. handleFetchSaveResponse
                    // dismisses it when its response arrives, and callSaveResp when no request is built.
                    callSaveResp();
                }

            }
        });

    }
    //fetch LeaveType
    private void callLeaveTypReq()
    {
        // Apply mode takes precedence. Only when Apply is not "Apply" is the comp-off list
        // requested, and both replies go to the same handler.
        if (Apply.equals("Apply")) {
            applyLeaveViewModel.setLeavetypeRequestData(handleLeaveTypeReq());
            if (!applyLeaveViewModel.getFetchLeaveTypeResponse().hasActiveObservers()) {
                applyLeaveViewModel.getFetchLeaveTypeResponse().observe(ApplyForLeaveActivity.this, new Observer<GetLeaveTypeResponse>() {
                    @Override
                    public void onChanged(GetLeaveTypeResponse getLeaveTypeResponse) {
                        handleFetchLeaveTypeResponse(getLeaveTypeResponse);
                    }
                });
            }
        }
        else if(CompOff.equals("CompOff"))
        {
            applyLeaveViewModel.setLeavetypeCompOffRequestData(handleLeaveTypeReq());
            if (!applyLeaveViewModel.getFetchLeaveTypeCompOffResponse().hasActiveObservers()) {
                applyLeaveViewModel.getFetchLeaveTypeCompOffResponse().observe(ApplyForLeaveActivity.this, new Observer<GetLeaveTypeResponse>() {
                    @Override
                    public void onChanged(GetLeaveTypeResponse getLeaveTypeResponse) {
                        handleFetchLeaveTypeResponse(getLeaveTypeResponse);
                    }
                });
            }
        }
    }
    /**
     * The leave-type and manager lookups send an empty body object.
     */
    private BlankRequest handleLeaveTypeReq()
    {
        return new BlankRequest();
    }
    private void handleFetchLeaveTypeResponse(GetLeaveTypeResponse getLeaveTypeResponse)
    {
        // A null reply is ignored with no message. An unsuccessful reply shows its data field as
        // the toast text.
        if (getLeaveTypeResponse!=null)
        {
            if (getLeaveTypeResponse.isSuccess())
            {
                List<GetLeaveTypeResponse.LeaveTypeDataList> leavedata=getLeaveTypeResponse.getData();
                initLeaveTypelistView(leavedata);
            }
            else if (!getLeaveTypeResponse.isSuccess()) {
                Log.i(TAG, "bdy_resp" + getLeaveTypeResponse.getData());
                Toast.makeText(ApplyForLeaveActivity.this, "" + getLeaveTypeResponse.getData(), Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(ApplyForLeaveActivity.this,"Something went wrong!!",Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Both lists are cleared first, so a repeated reply replaces the entries instead of appending
     * duplicates that would misalign positions.
     */
    private void initLeaveTypelistView(final List<GetLeaveTypeResponse.LeaveTypeDataList> list) {
        leaveType.clear();
        leaveTypeId.clear();
        for (int i=0;i<list.size();i++)
        {
            leaveTypeId.add(list.get(i).getLeaveTypeID());
            leaveType.add(list.get(i).getLeaveType());
        }
        spinnerLeaveType();
    }
    private void spinnerLeaveType()
    {
        // The adapter wraps the leaveType list itself, so the spinner shows exactly what
        // initLeaveTypelistView just filled.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.textview_for_spinner, leaveType);
        adapter.setDropDownViewResource(R.layout.textview_for_spinner);
        activityApplyForLeaveBinding.spinnerLeave.setAdapter(adapter);
        activityApplyForLeaveBinding.spinnerLeave.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes leaveTypeId because both lists were filled together.
                leaveTypeID=leaveTypeId.get(i);
                Log.i(TAG,"id" + leaveTypeID);
                // The upload rule is re-checked with the LeaveDays from the last calculation. That
                // value was computed with whichever type was selected then, since changing the
                // type does not itself recalculate.
                UploadFile(leaveTypeID, LeaveDays);
                callLeaveBalanceReq(leaveTypeID);

            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

            }
        });
    }
    //fetch CalculateDaysReq
    private void CallApi(String startDate,String endDate,int from,int to)
    {
        Log.i ( TAG, "sdate" + startDate + "edate" + endDate + "sessionFrom" + from + "SessionTo" + to );
        // Both dates must be picked and both sessions reported before a request is sent. For
        // example, with only the start date picked, endDate is null and the applied-days text is
        // cleared instead.
        if (startDate!=null && endDate!=null && from!=0 && to!=0)
        {
            callCalculateDaysReq(startDate,endDate,from,to);
        }
        else
        {
            activityApplyForLeaveBinding.txtApplyfor.setText("");
        }
    }
    private void callCalculateDaysReq(String startDate,String endDate,int from,int to) {
        applyLeaveViewModel.setCalculateDaysData(handleCalculateDaysReq(startDate,endDate,from,to));
        if (!applyLeaveViewModel.getFetchCalculateDayResponse().hasActiveObservers()) {
            applyLeaveViewModel.getFetchCalculateDayResponse().observe(ApplyForLeaveActivity.this, new Observer<GetCalculateDaysResponse>() {
                @Override
                public void onChanged(GetCalculateDaysResponse getDashboardResponse) {
                    handleFetchCalculateDaysResponse(getDashboardResponse);
                }
            });
        }
    }
    /**
     * The request also carries the current leaveTypeID. If the type spinner has not reported yet,
     * that value is null. The Gson string is built only for the log.
     */
    private CalculateDaysPojo handleCalculateDaysReq(String startDate,String endDate,int from,int to) {
        CalculateDaysPojo pojo=new CalculateDaysPojo ();
        pojo.setLeaveTypeID(leaveTypeID);
        pojo.setFromDate(startDate);
        pojo.setToDate(endDate);
        pojo.setFromSession(from);
        pojo.setToSession(to);
        String data_gson = new Gson().toJson(pojo);
        Log.i(TAG, "requestdata" + data_gson);
        return  pojo;
    }

    private void handleFetchCalculateDaysResponse(GetCalculateDaysResponse getDashboardResponse) {
        if (getDashboardResponse != null) {
            if (getDashboardResponse.isSuccess()) {

                // The reply's data text is parsed as the day count; for example, "4.5" gives 4.5.
                // It is shown as is, and UploadFile is re-run so the upload row appears or hides
                // for the new count.
                LeaveDays=Double.valueOf(getDashboardResponse.getData());
                Log.i(TAG, "calculate_days" + getDashboardResponse.getData());
                activityApplyForLeaveBinding.txtApplyfor.setText(getDashboardResponse.getData());
                UploadFile(leaveTypeID, LeaveDays);

            }
            else if (!getDashboardResponse.isSuccess()) {
                Log.i(TAG, "bdy_resp" + getDashboardResponse.getData());
                Toast.makeText(ApplyForLeaveActivity.this, "" + getDashboardResponse.getData(), Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(ApplyForLeaveActivity.this,"Something went wrong!!",Toast.LENGTH_SHORT).show();
            }
        }
    }
    //fetch LeaveBalance
    private void callLeaveBalanceReq(String leavetypeid)
    {
        // Sends the selected type ID, and the single observer routes the reply to
        // handleLeaveBalancelistResponse.
        applyLeaveViewModel.setLeaveBalanceRequestData(handleLeaveBalanceReq(leavetypeid));
        if (!applyLeaveViewModel.getFetchLeaveBalanceResponse().hasActiveObservers()) {
            applyLeaveViewModel.getFetchLeaveBalanceResponse().observe(ApplyForLeaveActivity.this, new Observer<GetLeaveBalanceResponse>() {
                @Override
                public void onChanged(GetLeaveBalanceResponse getLeaveBalanceResponse) {
                    handleLeaveBalancelistResponse(getLeaveBalanceResponse);
                }
            });
        }
    }
    private LeaveBalancePojo handleLeaveBalanceReq(String leavetypeid)
    {
        LeaveBalancePojo pojo=new LeaveBalancePojo ();
        pojo.setLeaveTypeID(leavetypeid);
        // Only the ID identifies the type, and the type name is sent as an empty string.
        pojo.setLeaveType("");
        String gson_data=new Gson ().toJson(pojo);
        Log.i(TAG,"leave_balance_Gson"+gson_data);
        return pojo;
    }
    private void handleLeaveBalancelistResponse(GetLeaveBalanceResponse getLeaveBalanceResponse)
    {
        if (getLeaveBalanceResponse != null) {
            if (getLeaveBalanceResponse.isSuccess()) {
                Log.i(TAG,"condition"+getLeaveBalanceResponse.getErrorMessage());
                List<GetLeaveBalanceResponse.LeaveBalanceDataList> list=getLeaveBalanceResponse.getData();
                initLeaveBalancelistView(list);

            } else
                {
                    // On failure, the server's error message is appended to the toast text.
                    Toast.makeText(ApplyForLeaveActivity.this, "Something went Wrong !!" + getLeaveBalanceResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();

            }
        }
    }
    private void initLeaveBalancelistView(final List<GetLeaveBalanceResponse.LeaveBalanceDataList> list)
    {
        // Every pass writes the first entry's balance, so the text shows list item 0. An empty
        // list leaves the previous balance text unchanged.
        for (int i=0;i<list.size();i++) {
            String checkinoutList=list.get(0).getBalance();
            activityApplyForLeaveBinding.txtBalance.setText(checkinoutList);
        }
    }
    //fetch Manager
    private void callManagerpReq() {
        applyLeaveViewModel.setManagerRequestData(handleManagerReq());
        if (!applyLeaveViewModel.getFetchManagerResponse().hasActiveObservers()) {
            applyLeaveViewModel.getFetchManagerResponse().observe(ApplyForLeaveActivity.this, new Observer<GetReportingManagerResponse>() {
                @Override
                public void onChanged(GetReportingManagerResponse getReportingManagerResponse) {
                    handleFetchManagerResponse(getReportingManagerResponse);
                }
            });
        }
    }
    private BlankRequest handleManagerReq()
    {
        return new BlankRequest();
    }
    private void handleFetchManagerResponse(GetReportingManagerResponse managerResponse)
    {
        if (managerResponse!=null)
        {
            if (managerResponse.isSuccess())
            {
                List<GetReportingManagerResponse.ManagerList> managerlist=managerResponse.getData();
                initManagerlistView(managerlist);
            }
            else if (!managerResponse.isSuccess()) {
                Log.i(TAG, "bdy_resp" + managerResponse.getData());
                Toast.makeText(ApplyForLeaveActivity.this, "" + managerResponse.getData(), Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(ApplyForLeaveActivity.this,"Something went wrong!!",Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * The lists are cleared and refilled in step, as with leave types, so spinner positions map to
     * employee IDs.
     */
    private void initManagerlistView(final List<GetReportingManagerResponse.ManagerList> list) {
        managerName.clear();
        managerTypeId.clear();
        for (int i=0;i<list.size();i++)
        {
            managerTypeId.add(list.get(i).getEmployeeID());
            managerName.add(list.get(i).getEmployeeName());
        }
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.textview_for_spinner, managerName);
        adapter.setDropDownViewResource(R.layout.textview_for_spinner);
        activityApplyForLeaveBinding.spinnerManagerList.setAdapter(adapter);
        activityApplyForLeaveBinding.spinnerManagerList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                // The employee ID arrives as text and is parsed to an int for the save request.
                managerTypeID=Integer.parseInt(managerTypeId.get(i));
                Log.i(TAG,"managerTypeID" + managerTypeID);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

            }
        });
    }
    //fetch SaveResponse
    private void callSaveResp()
    {
        Log.i(TAG, "saveData" + leaveTypeID + " , " + activityApplyForLeaveBinding.etStartDate.getText().toString() + " , " + session_from + " , " + activityApplyForLeaveBinding.etEndDate.getText().toString() + " , " + session_to + " , " + activityApplyForLeaveBinding.etReason.getText().toString()+managerTypeID);
        // The dialog is started before either branch. Each early return after a null request
        // dismisses it, and otherwise handleFetchSaveResponse dismisses it when the reply arrives.
        pbDialog.startpbDialog();
        if (Apply.equals("Apply")) {
            SaveLeaveApplyPojo saveLeaveApplyPojo = handleSaveResp();
            if (saveLeaveApplyPojo == null) {
                pbDialog.dialogdismiss();
                return;
            }
            // Setting the request data precedes observing, and the observer is added only on the
            // first submit, so later submits deliver through the same handler.
            applyLeaveViewModel.setSaveData(saveLeaveApplyPojo);
            if (!applyLeaveViewModel.getFetchSaveResponse().hasActiveObservers()) {
                applyLeaveViewModel.getFetchSaveResponse().observe(ApplyForLeaveActivity.this, new Observer<GetCalculateDaysResponse>() {
                    @Override
                    public void onChanged(GetCalculateDaysResponse getDashboardResponse) {
                        handleFetchSaveResponse(getDashboardResponse);
                    }
                });
            }
        }
        else if (CompOff.equals("CompOff"))
        {
            SaveLeaveApplyPojo saveLeaveApplyPojo = handleSaveResp();
            if (saveLeaveApplyPojo == null) {
                pbDialog.dialogdismiss();
                return;
            }
            // Comp-off submissions use their own request and response LiveData but share
            // handleFetchSaveResponse.
            applyLeaveViewModel.setCompOffData(saveLeaveApplyPojo);
            if (!applyLeaveViewModel.getFetchCompOffResponse().hasActiveObservers()) {
                applyLeaveViewModel.getFetchCompOffResponse().observe(ApplyForLeaveActivity.this, new Observer<GetCalculateDaysResponse>() {
                    @Override
                    public void onChanged(GetCalculateDaysResponse getDashboardResponse) {
                        handleFetchSaveResponse(getDashboardResponse);
                    }
                });
            }
        }
    }
    /**
     * Builds the save body from the shared fields and form text. It returns null, after a toast,
     * when no leave type is set, when compression fails, or in Apply mode when a required image is
     * missing.
     */
    private SaveLeaveApplyPojo handleSaveResp() {
        SaveLeaveApplyPojo saveLeaveApplyPojo = new SaveLeaveApplyPojo();
        // No request is built while no leave type is selected. The ID must also be numeric text.
        if (leaveTypeID == null) {
            Toast.makeText(ApplyForLeaveActivity.this, "Please Select Leave Type!", Toast.LENGTH_SHORT).show();
            return null;
        }
        // The type ID text is parsed to an int here.
        saveLeaveApplyPojo.setLeaveTypeID(Integer.parseInt(leaveTypeID));
        saveLeaveApplyPojo.setFromDate(activityApplyForLeaveBinding.etStartDate.getText().toString());
        saveLeaveApplyPojo.setFromSession(session_from);
        saveLeaveApplyPojo.setToDate(activityApplyForLeaveBinding.etEndDate.getText().toString());
        saveLeaveApplyPojo.setToSession(session_to);
        saveLeaveApplyPojo.setReason(activityApplyForLeaveBinding.etReason.getText().toString());
        saveLeaveApplyPojo.setReportingManagerID(managerTypeID);
        // Stays empty unless the Apply-mode document branch below encodes an image.
        String base64 = "";

        if (Apply.equals("Apply"))
        {
            // This is the same rule UploadFile uses to show the upload row. For example, with type
            // "2", 3.5 days needs a document but 3.0 does not.
            if (leaveTypeID.equals("2") && LeaveDays > 3)
            {
                if (ImageUri != null && !ImageUri.equals(Uri.EMPTY)) {
                    File compressedImage = null;

                    // file was set from the media store path in onActivityResult. The compressor
                    // writes a copy bounded to 100 by 100 pixels at quality 75, and an IOException
                    // ends with a toast and null.
                    try {
                        // Compress the image
                        compressedImage = new Compressor(ApplyForLeaveActivity.this)
                                .setQuality(75)
                                .setMaxHeight(100)
                                .setMaxWidth(100)
                                .compressToFile(new File(Objects.requireNonNull(file.getPath())));
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(ApplyForLeaveActivity.this, "Please Upload File!", Toast.LENGTH_SHORT).show();
                        return null;
                    }

                    // A failed compression returns above, so compressedImage is set here.
                    long fileSizeInBytes = Objects.requireNonNull(compressedImage).length();
                    // Integer division gives whole kilobytes, used only for the log; for example,
                    // 5000 bytes gives 4.
                    long fileSizeInKB = fileSizeInBytes / 1024;

                    // The compressed file is decoded and re-encoded as JPEG at quality 30. The
                    // bytes are then Base64 text with DEFAULT flags, which inserts line breaks
                    // into the output.
                    Bitmap bitmap = BitmapFactory.decodeFile(compressedImage.getPath());

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream);
                    byte[] image = byteArrayOutputStream.toByteArray();
                    base64 = Base64.encodeToString(image, Base64.DEFAULT);
                    Log.i(TAG, "fileSizeInBytes" + fileSizeInKB);
                    Log.i(TAG, "base64Image" + base64);

                    System.out.println("Image Base64" + base64);

                } else {
                    // A toast is shown and no request is built.
                    Toast.makeText(ApplyForLeaveActivity.this, "Please Upload File!", Toast.LENGTH_SHORT).show();
                    return null;
                }
                saveLeaveApplyPojo.setDocument(base64);
                // finalImageName holds the file extension parsed in onActivityResult when the
                // image was picked.
                saveLeaveApplyPojo.setDocumentContent("." + finalImageName);
            }
            else
            {
                // When no document is required, none is sent even if an image was picked, and the
                // extension is left empty.
                saveLeaveApplyPojo.setDocument(null);
                saveLeaveApplyPojo.setDocumentContent("");

            }
        }

        // This check is separate from the Apply block, not an else branch, so it runs whenever
        // CompOff is "CompOff" and sets the document fields itself.
        if (CompOff.equals("CompOff")) {
            if (ImageUri != null && !ImageUri.equals(Uri.EMPTY)) {
                File compressedImage = null;

                try {
                    // Compress the image
                    compressedImage = new Compressor(ApplyForLeaveActivity.this)
                            .setQuality(75)
                            .setMaxHeight(100)
                            .setMaxWidth(100)
                            .compressToFile(new File(Objects.requireNonNull(file.getPath())));
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(ApplyForLeaveActivity.this, "Please Upload File!", Toast.LENGTH_SHORT).show();
                    return null;
                }

                // As in the Apply branch, reaching here means compression returned a file.
                long fileSizeInBytes = Objects.requireNonNull(compressedImage).length();
                long fileSizeInKB = fileSizeInBytes / 1024;

                Bitmap bitmap = BitmapFactory.decodeFile(compressedImage.getPath());

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream);
                byte[] image = byteArrayOutputStream.toByteArray();
                String base64Image = Base64.encodeToString(image, Base64.DEFAULT);
                Log.i(TAG, "fileSizeInBytes" + fileSizeInKB);
                Log.i(TAG, "base64Image" + base64Image);

                System.out.println("Image Base64" + base64Image);
                saveLeaveApplyPojo.setDocument(base64Image);
                saveLeaveApplyPojo.setDocumentContent("." + finalImageName);

            } else {
                // Unlike Apply mode, a missing image only shows a toast here. The request is still
                // returned, without document fields set.
                Toast.makeText(ApplyForLeaveActivity.this, "Please Upload File!", Toast.LENGTH_SHORT).show();
            }
        }
        // The JSON form is built only for logging. The object itself is what the ViewModel
        // receives.
        String data_gson = new Gson().toJson(saveLeaveApplyPojo);
        Log.i(TAG, "save_data_request" + data_gson);
        return saveLeaveApplyPojo;
    }
    private void handleFetchSaveResponse(GetCalculateDaysResponse getDashboardResponse) {
        // The dialog is dismissed before the null check, so even a null reply clears the progress
        // UI.
        pbDialog.dialogdismiss();
        if (getDashboardResponse != null) {
            if (getDashboardResponse.isSuccess()) {

                Log.i(TAG, "save_data" + getDashboardResponse.getData());
                // On success the server's data text is shown and the activity closes. On failure
                // it stays open with the form filled, so the user can submit again.
                Toast.makeText(ApplyForLeaveActivity.this, "" + getDashboardResponse.getData(), Toast.LENGTH_SHORT).show();
                onBackPressed();


            }
            else if (!getDashboardResponse.isSuccess()) {
                Log.i(TAG, "bdy_resp" + getDashboardResponse.getData());
                Toast.makeText(ApplyForLeaveActivity.this, "" + getDashboardResponse.getData(), Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(ApplyForLeaveActivity.this,"Something went wrong!!",Toast.LENGTH_SHORT).show();
            }
        }
    }
    private void setCustomFont()
    {
        // Three faces are loaded without being kept, and only the Medium face is applied to the
        // labels and the submit button.
        Typeface.createFromAsset(getAssets(), "Raleway_SemiBold.ttf");
        Typeface.createFromAsset(getAssets(), "Raleway_Regular.ttf");
        Typeface.createFromAsset(getAssets(), "Raleway_Bold.ttf");
        Typeface medium = Typeface.createFromAsset(getAssets(), "Raleway_Medium.ttf");

       activityApplyForLeaveBinding.txtTitle.setTypeface (medium);
        activityApplyForLeaveBinding.txtLeavetyp.setTypeface (medium);
        activityApplyForLeaveBinding.bal.setTypeface (medium);
        activityApplyForLeaveBinding.Applyfor.setTypeface (medium);
        activityApplyForLeaveBinding.txtSd.setTypeface (medium);
        activityApplyForLeaveBinding.txted.setTypeface (medium);
        activityApplyForLeaveBinding.reason.setTypeface (medium);
        activityApplyForLeaveBinding.upload.setTypeface (medium);
        activityApplyForLeaveBinding.txtuploadimage.setTypeface (medium);
        activityApplyForLeaveBinding.txtimg.setTypeface (medium);
        activityApplyForLeaveBinding.Manager.setTypeface (medium);
        activityApplyForLeaveBinding.btnSubmitRequest.setTypeface (medium);
    }
    private void startdatepicker() {
        activityApplyForLeaveBinding.etStartDate.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onClick(View v) {

                // The picker opens at today's date.
                Calendar currentDate = Calendar.getInstance();
                int year = currentDate.get(Calendar.YEAR);
                int month = currentDate.get(Calendar.MONTH);
                int day = currentDate.get(Calendar.DATE);

                DatePickerDialog datePickerDialog = new DatePickerDialog(ApplyForLeaveActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int i1, int i2) {
                        // DatePicker months count from 0, hence i1 + 1. For example, day 5 of
                        // month index 2 becomes "5-3-" followed by the year. Single digits are not
                        // zero-padded.
                        activityApplyForLeaveBinding.etStartDate.setText(i2+"-"+ (i1 + 1) +"-"+ year );
                        // The field is stored before CallApi, so the recalculation sees the new
                        // start date.
                        startDate=activityApplyForLeaveBinding.etStartDate.getText().toString();
                        CallApi(startDate,endDate,session_from,session_to);
                        Log.i(TAG, "date" + activityApplyForLeaveBinding.etStartDate.getText());
                    }
                }, year, month, day);
                if (Apply.equals("Apply")) {

                } else {

                }
                datePickerDialog.show();
            }
        });
        activityApplyForLeaveBinding.etEndDate.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onClick(View v) {

                Calendar currentDate = Calendar.getInstance();
                int year = currentDate.get(Calendar.YEAR);
                int month = currentDate.get(Calendar.MONTH);
                int day = currentDate.get(Calendar.DATE);

                DatePickerDialog datePickerDialog = new DatePickerDialog(ApplyForLeaveActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int i1, int i2) {
                        activityApplyForLeaveBinding.etEndDate.setText(i2+"-"+ (i1 + 1) +"-"+ year );
                        // The end date is stored the same way, and a recalculation is tried with
                        // the current start date and sessions.
                        endDate=activityApplyForLeaveBinding.etEndDate.getText().toString();
                        CallApi(startDate,endDate,session_from,session_to);
                    }
                }, year, month, day);
                if (Apply.equals("Apply")) {

                } else {

                }
                datePickerDialog.show();
            }
        });
    }
    /**
     * Only Apply mode changes the upload row here. It shows the row for type "2" with more than 3
     * days and hides it otherwise. Comp-off mode keeps the row that initView made visible.
     */
    private void UploadFile(String leavetypeid, Double days) {
        if (Apply.equals("Apply")) {
            if (leavetypeid.equals("2") && days > 3)
            {
                Log.i(TAG,"uploaduploading");
                activityApplyForLeaveBinding.uploadLayout.setVisibility(View.VISIBLE);
                activityApplyForLeaveBinding.viewlinesick.setVisibility(View.VISIBLE);
                // The click listener is set again each time the rule matches. It does the same
                // permission check and gallery pick as the comp-off listener in initView.
                activityApplyForLeaveBinding.txtuploadimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ContextCompat.checkSelfPermission(ApplyForLeaveActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                            ActivityCompat.requestPermissions(ApplyForLeaveActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 1);
                        }
                    }
                });
            }
            else
            {
                activityApplyForLeaveBinding.uploadLayout.setVisibility(View.GONE);
                activityApplyForLeaveBinding.viewlinesick.setVisibility(View.GONE);
                Log.i(TAG,"uploadnot uploading");
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful gallery pick (request code 1) that returned a URI. Other
        // results leave the previous image fields unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            ImageUri = data.getData();
            // getRealPathFromURI returns an empty string when no path is found, and file is still
            // created from that empty path.
            file = new File(getRealPathFromURI(ImageUri));
            Log.i(TAG,"imgUri"+ data.getData()+"---->"+file.getAbsolutePath());
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor =  getContentResolver().query(ImageUri, proj, null, null, null);
            // If the row is missing or its path is null, ImageUri is cleared so handleSaveResp
            // asks for an upload again.
            if (!cursor.moveToFirst() || cursor.getString(cursor.getColumnIndex(proj[0])) == null) {
                cursor.close();
                ImageUri = null;
                return;
            }
            int column_index = cursor.getColumnIndex(proj[0]);
            filePath  = cursor.getString(column_index);
            // The extension is taken from the last path segment. For example "/a/b/IMG_1.jpg"
            // gives "jpg". A name with extra dots yields the part after the last dot, and a name
            // with no dot gives an empty extension.
            String fileNameSegments[] = filePath.split("/");
             finalImageName = fileNameSegments[fileNameSegments.length - 1];
            String[] newFileNameSegments = finalImageName.split("\\.");
            finalImageName = newFileNameSegments.length > 1 ? newFileNameSegments[newFileNameSegments.length - 1] : "";
            Log.i(TAG,"imgUri"+ finalImageName);
            // The full-size bitmap is decoded into img1 and logged.
            img1 = BitmapFactory.decodeFile(filePath);
            Log.i(TAG,"img1"+ img1);
            cursor.close();
        }
    }
    /**
     * The file system path is read from the media store DATA column. An empty string is returned,
     * with a toast, when the URI is null or the query has no rows, and without one when the path is null.
     */
    private String getRealPathFromURI(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        if (uri !=null) {
            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
            // Only the first row is read, because a single content URI matches one media entry.
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(proj[0]);
                String realPath = cursor.getString(column_index);
                return realPath != null ? realPath : "";
            } else {
                Toast.makeText(this, "Error!!!!", Toast.LENGTH_SHORT).show();
                return "";
            }
        }
        else
        {
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
            return "";
        }
    }
}
