/*
 * Shows one day's attendance entries and linked meeting check-ins, and lets the user file a
 * regularization or a comp-off settlement for that day through full-screen popups. Month and day
 * arrive as fragment arguments, along with Y/N flags that decide which of three action labels
 * appear; initView reads them and at once issues the day request through AttendanceDayViewModel.
 * Every request follows one pattern: build a request object from fields, pass it to the view
 * model, attach an observer to the matching LiveData only when none is active, and route the
 * result to a handler. The popups store their views in fields that the response handlers later
 * fill, so a popup must exist before its data arrives. Spinner choices and typed remarks are kept
 * in string fields that the request builders read at submit time.
 */
package com.e.syncconnect.attendance;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.CallClickListenr;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.databinding.AttendanceFragmentBinding;
import com.e.syncconnect.pojo.MonthAttendancePojo;
import com.e.syncconnect.pojo.MonthAttendancePojoRegularization;
import com.e.syncconnect.pojo.MonthAttendancePojoRegularizationCompoffsattlement;
import com.e.syncconnect.pojo.ReasionDeatailResponse;
import com.e.syncconnect.pojo.ReasionDeatailResponsecompoffsattlemnt;
import com.e.syncconnect.pojo.SupportPojo;
import com.e.syncconnect.retrofit.responsemodel.DayAttendanceResponse;
import com.e.syncconnect.retrofit.responsemodel.MonthAttendanceResponseRegularization;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Also acts as the CallClickListenr handed to both list adapters, so row callbacks from the
 * adapters come back to callClick in this fragment.
 */
public class AttendanceDayFragmnet extends Fragment implements CallClickListenr {
    private AttendanceFragmentBinding attendanceFragmentBinding;
    AttendanceDayViewModel attendanceDayViewModel;
    /**
     * Filled from the arguments bundle in initView; monthtype and DayType feed every request built
     * here, and the other three are compared against "Y" to show or hide the action labels.
     */
    String DayType,IsCompOffSettle,monthtype,isRegularization,isLinkmeeting;
    RecyclerView attendancerv;
    private final String TAG = "AttendanceDayFragmnet";
    private KProgressHUD kProgressHUD;
    /**
     * pbDialog covers the initial day load, while pbLogin covers both submit calls; each is
     * dismissed by the handler of its own response.
     */
    private PbDialog pbDialog,pbLogin;
    private AttaendanceDayAdapter mAdapter;
    private AttaendanceDayLinkMeetingAdapter mAdapterlinkmeeting;
    /**
     * Starts empty and is replaced by the list from the day response in initAttendanceDaylistView.
     */
    private List<DayAttendanceResponse.DataItem> movieList = new ArrayList<>();
    private List<DayAttendanceResponse.DataItemLinkMeeting> movieListnew = new ArrayList<>();
    /**
     * Parallel lists for the regularization reason spinner: index i of reasionType is the label
     * shown and index i of reasionTypeId is the ID sent when that row is picked.
     */
    private ArrayList<String> reasionType = new ArrayList<>();
    private ArrayList<String> reasionTypeId = new ArrayList<>();
    View root;
    CallClickListenr callClickListenr;
    //-------Regularization----------
    public Spinner  spinnerReasionattndnce;
    public EditText etReasionremarkattndance;
    public Button btn_attnancecancel,btn_attnancesubmit;
    public ImageView image_refresh;
    private String previousMonth;
    private String CurrentMonth;
    /**
     * Current selections and remarks, all starting empty; the spinner listeners and submit
     * handlers overwrite them and the request builders copy them into the outgoing objects.
     */
    public String docurlformsixteen = "",textmessage="",textmessagecos="",reasonselect = "",applyhourandmintsselect="",selectApplymintescos="";
    private PopupWindow pwindo,pwindocos;
    /**
     * Reason entries from the last regularization detail response; replaced wholesale by
     * initsupportlistViewFormsixteen.
     */
    public List<ReasionDeatailResponse.DataSupport> dataForm16new = new ArrayList<>();
    public List<ReasionDeatailResponsecompoffsattlemnt.ApplyMinutesDDL> dataForm16new1 = new ArrayList<>();
    /**
     * Parallel lists for the comp-off minutes spinner, filled from getdDID (shown) and getdDValue
     * (sent) at matching indices.
     */
    private ArrayList<String> applyMinutesDDLType1 = new ArrayList<>();
    private ArrayList<String> applyMinutesDDLTypeId1 = new ArrayList<>();
    public List<ReasionDeatailResponsecompoffsattlemnt.ReasonDDL> dataForm16new2 = new ArrayList<>();
    /**
     * Parallel lists for the comp-off reason spinner, built the same way as the minutes lists from
     * the ReasonDDL entries.
     */
    private ArrayList<String> reasionType2 = new ArrayList<>();
    private ArrayList<String> reasionTypeId2 = new ArrayList<>();
    public ProgressBar progressBarAttndance;
    public TextView txtCompoffbalancecoa,txtShorttimecoa,txtDatecoa;
    public Button btn_attnancesubmitcfs,btn_attnancecancelcfs;
    public Spinner  spinnerReasionattndncecos,spinnerApplymintescos;
    public EditText etReasionremarkattndancecos;
    public ImageView image_refreshcos;
    public ProgressBar progressBarAttndancecos;
    SessionManager sessionManager;
    // Initial submit listeners; replaced when each popup is built
    private View.OnClickListener button_click_dispatchdtl = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };
    /**
     * Same placeholder role as above, for the comp-off settlement popup.
     */
    private View.OnClickListener button_click_dispatchdtlcos = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout through data binding so the layout's bound expressions can read the
        // view model set below.
        attendanceFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.attendance_fragment, container, false);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // and its LiveData are returned while the fragment lives.
        attendanceDayViewModel = ViewModelProviders.of(this).get(AttendanceDayViewModel.class);
        attendanceFragmentBinding.setAttendanceDayViewModel(attendanceDayViewModel);
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // refresh the views automatically.
        attendanceFragmentBinding.setLifecycleOwner(this);
        return attendanceFragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
       Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Regular.ttf");
        attendanceFragmentBinding.monthName.setTypeface(typeface);
        attendanceFragmentBinding.monthNamelinkmeeting.setTypeface(typeface);
        // Created here, before initView, because both submit paths start this dialog and both
        // result handlers dismiss it.
        pbLogin = new PbDialog(getActivity());
        initView();
    }

    private void initView() {
        pbDialog = new PbDialog(getActivity());
        // When no arguments are passed, every string stays null and the equals calls below fail,
        // so callers must always supply a bundle with the "day", "monthtype", "isRegularization",
        // "isLinkmeeting" and comp-off keys.
        if (getArguments() != null) {
            DayType = getArguments().getString("day");
            monthtype = getArguments().getString("monthtype");
            System.out.println("getting_monthtype "+monthtype+"  "+DayType);
            isRegularization = getArguments().getString("isRegularization");
            isLinkmeeting = getArguments().getString("isLinkmeeting");
            // The key is read exactly as written, trailing space included, so the value is found
            // only if the caller stored it under that same string.
            IsCompOffSettle = getArguments().getString("IsCompOffSettle ");
            System.out.println("IsCompOffSettle "+IsCompOffSettle);
        }
        // Only the exact value "Y" shows an action label; any other non-null value hides it.
        if (isRegularization.equals("Y")) {
            attendanceFragmentBinding.tvRegularizeattendance.setVisibility(View.VISIBLE);
        } else {
            attendanceFragmentBinding.tvRegularizeattendance.setVisibility(View.GONE);
        }
        if (isLinkmeeting.equals("Y")) {
            attendanceFragmentBinding.tvLinkmeeting.setVisibility(View.VISIBLE);
        } else {
            attendanceFragmentBinding.tvLinkmeeting.setVisibility(View.GONE);
        }
        if (IsCompOffSettle.equals("Y")) {
            attendanceFragmentBinding.tvCompoffsattlement.setVisibility(View.VISIBLE);
        } else {
            attendanceFragmentBinding.tvCompoffsattlement.setVisibility(View.GONE);
        }
        sessionManager = new SessionManager(getActivity());
        // Stored so the adapters built later receive this fragment as their click listener.
        callClickListenr = this;
        // Issued before the click listeners are attached; the day list loads as soon as the view
        // is created, whatever the user does next.
        callAttendanceRequest();
        attendanceFragmentBinding.tvCompoffsattlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comp-off popup is not opened here; it opens only after a successful detail
                // response, inside the observer.
                getdataspinnerattendancecomoffsattledetail();
            }
        });
        attendanceFragmentBinding.tvRegularizeattendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the reason fetch and builds the popup right away; the popup must exist
                // before the observer runs, because spinnerFormsixteen uses the spinner that
                // attendancedetailpopup assigns.
                getdataspinnerattendance();
                attendancedetailpopup();
            }
        });
        attendanceFragmentBinding.tvLinkmeeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    //TODO GET REASION DATA
    private void getdataspinnerattendancecomoffsattledetail() {
        // Reuses the month/day request object that the day list uses, so the detail fetch is keyed
        // by the same month and day.
        attendanceDayViewModel.setSupportRequestDataaCompoffsattlementlist(handleAttendanceReq(monthtype, DayType));
        if (!attendanceDayViewModel.getFetchSupportResponseaCompoffsattlementlist().hasActiveObservers()) {
            // Bound to the activity rather than the fragment view, so the observer remains
            // registered while the activity is alive; the active-observer check stops later taps
            // from stacking a second one.
            attendanceDayViewModel.getFetchSupportResponseaCompoffsattlementlist().observe(getActivity(), new Observer<ReasionDeatailResponsecompoffsattlemnt>() {
                @Override
                public void onChanged(ReasionDeatailResponsecompoffsattlemnt supportResponse1) {
                    String json_data = new Gson().toJson(supportResponse1);
                    System.out.println("getting_comoffsattledetailResponse" + json_data);
                    if (supportResponse1 != null) {
                        if (supportResponse1.isSuccess()) {
                            Toast.makeText(getActivity(), "" + supportResponse1.getErrorMessage(), Toast.LENGTH_SHORT).show();
                            // The popup is built before the data is applied because the handlers
                            // below write into text views and spinners that this popup call
                            // assigns to fields.
                            attendancedetailpopupcompoffsattlement();
                            handleSupportResponsefetchcompoffsattlementdetail(supportResponse1);
                        } else {
                            // On failure only the server message is shown and no popup opens.
                            Toast.makeText(getActivity(), "" + supportResponse1.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    private void attendancedetailpopupcompoffsattlement() {
        try {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.attendancecomoffsattlementpopup_activity,
                    (ViewGroup) getActivity().findViewById(R.id.rellayoutattndncehwindowsattlementcomoff));
            // Full-screen and focusable, so the popup takes touches and the back key until it is
            // dismissed.
            pwindocos = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            pwindocos.showAtLocation(layout, Gravity.CENTER, 0, 0);
             txtCompoffbalancecoa = (TextView) layout.findViewById(R.id.txtCompoffbalancecoa);
             txtShorttimecoa = (TextView) layout.findViewById(R.id.txtShorttimecoa);
             txtDatecoa = (TextView) layout.findViewById(R.id.txtDatecoa);
             btn_attnancesubmitcfs =  (Button)layout.findViewById(R.id.txtSubmitcos);
             btn_attnancecancelcfs = (Button)layout.findViewById(R.id.txtCancelcos);
             spinnerReasionattndncecos = (Spinner) layout.findViewById(R.id.spinnerReasionattndncecos);
             spinnerApplymintescos = (Spinner) layout.findViewById(R.id.spinnerApplyminutescos);
             etReasionremarkattndancecos = (EditText) layout.findViewById(R.id.etReasionremarkattndancecos);
             image_refreshcos = layout.findViewById(R.id.iv_refreshiconcos);
             progressBarAttndancecos = (ProgressBar) layout.findViewById(R.id.progressBarAttndancecos);
            btn_attnancesubmitcfs.setOnClickListener(button_click_dispatchdtlcos);
            // Caps the typed remark at 150 characters.
            etReasionremarkattndancecos.setFilters(new InputFilter[]{new InputFilter.LengthFilter(150)});
            btn_attnancecancelcfs.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    pwindocos.dismiss();
                }
            });
            // Unlike the regularization popup, this one stays open on submit and closes only when
            // the server reports success, letting the user retry after a failure.
            btn_attnancesubmitcfs.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Computes the current month and the month before it as full month name plus
                    // four-digit year; Calendar.add rolls the year back too, so from January
                    // previousMonth becomes December of the prior year, and the second add is used
                    // only for the log line.
                    Calendar c = new GregorianCalendar();
                    c.setTime(new Date());
                    SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy");
                    CurrentMonth = sdf.format(c.getTime());
                    c.add(Calendar.MONTH, -1);
                    previousMonth = sdf.format(c.getTime());
                    System.out.println("lll" + sdf.format(c.getTime()) + previousMonth);
                    c.add(Calendar.MONTH, -1);
                    System.out.println("BBBBBBB==>" + sdf.format(c.getTime()));
                    // The spinner listener copies the selected row's label into
                    // selectApplymintescos, so this check rejects submission while the placeholder
                    // row is chosen.
                    if (selectApplymintescos.equals("--Select Minutes--")) {
                        Toast.makeText(getActivity(), "Please select minutes !", Toast.LENGTH_LONG).show();
                        return;
                    } else if (etReasionremarkattndancecos.getText().toString().length() == 0) {
                        Toast.makeText(getActivity(), "Please enter reason !", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Captured before the call because the request builder reads textmessagecos
                    // rather than the EditText.
                    textmessagecos = etReasionremarkattndancecos.getText().toString();
                    callAttendancesubmitregularizationcompoffsattlementsubmit(monthtype, DayType);
                }
            });
            image_refreshcos.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Swaps the refresh icon for the progress bar when tapped.
                    image_refreshcos.setVisibility(View.GONE);
                    progressBarAttndancecos.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Expects getData() to be non-null on a non-null response; it fills the three text views, then
     * the minutes spinner, then the reason spinner.
     */
    private void handleSupportResponsefetchcompoffsattlementdetail(ReasionDeatailResponsecompoffsattlemnt supportResponse) {
        if (supportResponse != null) {
            initsupportlistViewFormsixteenfetchcompoffsattlementdata(supportResponse.getData());
            initsupportlistViewFormsixteenfetchcompoffsattlementdetail(supportResponse.getData().getApplyMinutesDDL());
            initsupportlistViewFormsixteenfetchcompoffsattlementdetailReason(supportResponse.getData().getReasonDDL());

        }
    }

    private void initsupportlistViewFormsixteenfetchcompoffsattlementdata(ReasionDeatailResponsecompoffsattlemnt.Data data) {
        // These views are the ones attendancedetailpopupcompoffsattlement stored, so that popup
        // must have been built before this runs.
        txtCompoffbalancecoa.setText(data.getCompOffBalanceText());
        txtShorttimecoa.setText(data.getShortTimeText());
        txtDatecoa.setText(data.getDateText());
    }

    private void initsupportlistViewFormsixteenfetchcompoffsattlementdetail(List<ReasionDeatailResponsecompoffsattlemnt.ApplyMinutesDDL> dataForm16new1) {
        // Keeps the raw list and rebuilds the label and value lists from scratch, so a repeated
        // fetch does not append duplicates.
        this.dataForm16new1 = dataForm16new1;
        applyMinutesDDLType1.clear();
        applyMinutesDDLTypeId1.clear();
        // An empty list leaves both lists empty and the spinner gets an adapter with no rows, so
        // no selection listener fires.
        for (int i = 0; i < dataForm16new1.size(); i++) {
            applyMinutesDDLType1.add(dataForm16new1.get(i).getdDID());
            applyMinutesDDLTypeId1.add(dataForm16new1.get(i).getdDValue());
        }
        System.out.println("getting_laenghtdatasize " + applyMinutesDDLType1.size());
        spinnerApplymintandhours();
    }

    private void initsupportlistViewFormsixteenfetchcompoffsattlementdetailReason(List<ReasionDeatailResponsecompoffsattlemnt.ReasonDDL> dataForm16new2) {
        // Same rebuild as the minutes list, using the reason entries.
        this.dataForm16new2 = dataForm16new2;
        reasionType2.clear();
        reasionTypeId2.clear();
        for (int i = 0; i < dataForm16new2.size(); i++) {
            reasionType2.add(dataForm16new2.get(i).getdDID());
            reasionTypeId2.add(dataForm16new2.get(i).getdDValue());
        }
        System.out.println("getting_laenghtdatasize " + reasionType2.size());
        spinnerReason();
    }
    //TODO GET REASION DATA
    private void getdataspinnerattendance() {
        // Sends an empty support request; the reply is handled by the observer below, registered
        // only once per active lifetime.
        attendanceDayViewModel.setSupportRequestDataa(handleSupportrequest(), "");
        if (!attendanceDayViewModel.getFetchSupportResponsea().hasActiveObservers()) {
            attendanceDayViewModel.getFetchSupportResponsea().observe(getActivity(), new Observer<ReasionDeatailResponse>() {
                @Override
                public void onChanged(ReasionDeatailResponse supportResponse) {
                    handleSupportResponse(supportResponse);
                }
            });
        }
    }

    private void handleSupportResponse(ReasionDeatailResponse supportResponse) {
        if (supportResponse != null) {
            initsupportlistViewFormsixteen(supportResponse.getData());
        }
    }

    /**
     * Clears and refills the parallel label/ID lists so each spinner position maps to the matching
     * reason ID.
     */
    private void initsupportlistViewFormsixteen(List<ReasionDeatailResponse.DataSupport> dataForm16new) {
        this.dataForm16new = dataForm16new;
        reasionType.clear();
        reasionTypeId.clear();
        for (int i = 0; i < dataForm16new.size(); i++) {
            reasionType.add(dataForm16new.get(i).getReason());
            reasionTypeId.add(dataForm16new.get(i).getReasonID());
        }
        System.out.println("getting_laenghtdatasize " + reasionType.size());
        spinnerFormsixteen();
    }

    private void spinnerFormsixteen() {
        // Binds the label list to the regularization spinner; the list object is held, so later
        // clear and refill act on the same instance.
        ArrayAdapter adpt = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item_new_one, reasionType);
        adpt.setDropDownViewResource(R.layout.simple_spinner_item_new_one);
        spinnerReasionattndnce.setAdapter(adpt);
        spinnerReasionattndnce.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Translates the chosen position into its reason ID; an Android Spinner reports
                // position 0 as soon as an adapter with rows is set, so the first reason's ID is
                // stored even without user input.
                docurlformsixteen = reasionTypeId.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }
    private void spinnerReason() {
        ArrayAdapter adpt = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item_new_one, reasionType2);
        adpt.setDropDownViewResource(R.layout.simple_spinner_item_new_one);
        spinnerReasionattndncecos.setAdapter(adpt);
        spinnerReasionattndncecos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the ID of the chosen comp-off reason, read later by the settlement
                // request builder.
                reasonselect = reasionTypeId2.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void spinnerApplymintandhours() {
        ArrayAdapter adpt = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item_new_one, applyMinutesDDLType1);
        adpt.setDropDownViewResource(R.layout.simple_spinner_item_new_one);
        spinnerApplymintescos.setAdapter(adpt);
        spinnerApplymintescos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps both the value to submit and the shown label; the label is what the submit
                // check compares against the placeholder text.
                applyhourandmintsselect = applyMinutesDDLTypeId1.get(position);
                selectApplymintescos = spinnerApplymintescos.getSelectedItem().toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private SupportPojo handleSupportrequest() {
        // Every field of the support request is an empty string; the JSON is only logged.
        SupportPojo request = new SupportPojo("","");
        request.setMobileNo("");
        request.setDeviceID("");
        String json_data = new Gson().toJson(request);
        System.out.println("handleSupportrequest::::::::::" + json_data);
        return request;
    }
    //------Regularization---------
    private void attendancedetailpopup() {
        try {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.attendancehistorypopup_activity,
                    (ViewGroup) getActivity().findViewById(R.id.rellayoutattndncehwindow));
            // Full-screen, focusable popup, built each time the label is tapped, replacing the
            // previous pwindo reference.
            pwindo = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            pwindo.showAtLocation(layout, Gravity.CENTER, 0, 0);
            btn_attnancesubmit = layout.findViewById(R.id.btn_attnancesubmit);
            btn_attnancecancel = layout.findViewById(R.id.btn_attnancecancel);
            spinnerReasionattndnce = layout.findViewById(R.id.spinnerReasionattndnce);
            etReasionremarkattndance = layout.findViewById(R.id.etReasionremarkattndance);
            image_refresh = layout.findViewById(R.id.iv_refreshicon);
            progressBarAttndance = (ProgressBar) layout.findViewById(R.id.progressBarAttndance);
            btn_attnancesubmit.setOnClickListener(button_click_dispatchdtl);
            etReasionremarkattndance.setFilters(new InputFilter[]{new InputFilter.LengthFilter(150)});
            btn_attnancecancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    pwindo.dismiss();
                }
            });
            btn_attnancesubmit.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Calendar c = new GregorianCalendar();
                    c.setTime(new Date());
                    SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy");
                    CurrentMonth = sdf.format(c.getTime());
                    c.add(Calendar.MONTH, -1);
                    previousMonth = sdf.format(c.getTime());
                    System.out.println("lll" + sdf.format(c.getTime()) + previousMonth);
                    c.add(Calendar.MONTH, -1);
                    System.out.println("BBBBBBB==>" + sdf.format(c.getTime()));
                    // Only the remark is required here; the reason ID comes from whatever row the
                    // spinner last reported.
                    if (etReasionremarkattndance.getText().toString().length() == 0) {
                        Toast.makeText(getActivity(), "Please enter reason !", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The popup closes before the request is sent, so a failed submit requires
                    // opening it again.
                    pwindo.dismiss();
                    // Read before the call because handleAttendanceReqRegularization builds the
                    // request from textmessage and docurlformsixteen.
                    textmessage = etReasionremarkattndance.getText().toString();
                    callAttendancesubmitregularization(monthtype, DayType);
                }
            });
            image_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_refresh.setVisibility(View.GONE);
                    progressBarAttndance.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void callAttendancesubmitregularizationcompoffsattlementsubmit(String monthtype, String dayType) {
        pbLogin.startpbDialog();
        // The request object is built from the current selection fields, so it must be created
        // after the submit handler has stored the remark.
        attendanceDayViewModel.setMonthRequestDataRegularizationcompoffsubmit(handleAttendanceReqRegularizationCompOffSattlementSubmit(monthtype, dayType));
        // Observer is tied to the activity lifecycle and added only when none is active; its
        // handler dismisses the pbLogin dialog started above.
        if (!attendanceDayViewModel.getFetchMonthResponseRegularizationcompoffsubmit().hasActiveObservers()) {
            attendanceDayViewModel.getFetchMonthResponseRegularizationcompoffsubmit().observe(getActivity(), new Observer<MonthAttendanceResponseRegularization>() {
                @Override
                public void onChanged(MonthAttendanceResponseRegularization response1) {
                    handleFetchAttendanceistResponseCompoffSubmit(response1);
                }
            });
        }
    }


    private void callAttendancesubmitregularization(String monthtype, String dayType) {
        // Started here and dismissed in handleFetchAttendanceistResponse when the response
        // arrives.
        pbLogin.startpbDialog();
        attendanceDayViewModel.setMonthRequestDataRegularization(handleAttendanceReqRegularization(monthtype, dayType));
        if (!attendanceDayViewModel.getFetchMonthResponseRegularization().hasActiveObservers()) {
            attendanceDayViewModel.getFetchMonthResponseRegularization().observe(getActivity(), new Observer<MonthAttendanceResponseRegularization>() {
                @Override
                public void onChanged(MonthAttendanceResponseRegularization response) {
                    handleFetchAttendanceistResponse(response);
                }
            });
        }
    }

    private void handleFetchAttendanceistResponse(MonthAttendanceResponseRegularization response) {
        // Dismissed first so the progress dialog closes on success, failure and null alike.
        pbLogin.dialogdismiss();
        Log.i(TAG, "meetingHistoryResponseDataaa" + new Gson().toJson(response));
        if (response != null) {
            if (response.isSuccess()) {
                // Both success and failure show the text from getData as the message.
                Toast.makeText(getActivity(), "" + response.getData(), Toast.LENGTH_SHORT).show();
            } else if (!response.isSuccess()) {
                Toast.makeText(getActivity(), "" + response.getData(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Something went wrong!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void handleFetchAttendanceistResponseCompoffSubmit(MonthAttendanceResponseRegularization response1) {
        pbLogin.dialogdismiss();
        Log.i(TAG, "meetingHistoryResponseDataaa" + new Gson().toJson(response1));
        if (response1 != null) {
            if (response1.isSuccess()) {
                // Closing the settlement popup only on success leaves it open with the user's
                // inputs after a rejected submit.
                pwindocos.dismiss();
                Toast.makeText(getActivity(), "" + response1.getData(), Toast.LENGTH_SHORT).show();
            } else if (!response1.isSuccess()) {
                Toast.makeText(getActivity(), "" + response1.getData(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Something went wrong!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //TODO CALL DAY ATTENDANCE REQUEST
    private void callAttendanceRequest() {
        pbDialog.startpbDialog();
        // The request object is handed to the view model before observing, so the observer
        // receives the result for this month and day.
        attendanceDayViewModel.setDayRequestData(handleAttendanceReq(monthtype, DayType));
        // The check keeps a single observer, bound to the fragment's view lifecycle.
        if (!attendanceDayViewModel.getFetchDayResponse().hasActiveObservers()) {
            attendanceDayViewModel.getFetchDayResponse().observe(getViewLifecycleOwner(), new Observer<DayAttendanceResponse>() {
                @Override
                public void onChanged(DayAttendanceResponse meetingHistoryResponse) {
                    handleFetchAttendanceDaylistResponse(meetingHistoryResponse);
                }
            });
        }
    }

    /**
     * Shared by the day list request and the comp-off detail fetch; it carries only month and day.
     */
    private MonthAttendancePojo handleAttendanceReq(String monthtype, String dayType) {
        MonthAttendancePojo monthAttendancePojo = new MonthAttendancePojo();
        monthAttendancePojo.setMonth(monthtype);
        monthAttendancePojo.setDay(dayType);
        String Json_data = new Gson().toJson(monthAttendancePojo);
        Log.i(TAG, "json_data" + Json_data);
        return monthAttendancePojo;
    }

    private MonthAttendancePojoRegularization handleAttendanceReqRegularization(String monthtype, String dayType) {
        MonthAttendancePojoRegularization monthAttendancePojoRegularization = new MonthAttendancePojoRegularization();
        monthAttendancePojoRegularization.setMonth(monthtype);
        monthAttendancePojoRegularization.setDay(dayType);
        // docurlformsixteen is the reason ID stored by the regularization spinner; it stays empty
        // if no row was ever reported.
        monthAttendancePojoRegularization.setReasonID(docurlformsixteen);
        monthAttendancePojoRegularization.setMessage(textmessage);
        String Json_data = new Gson().toJson(monthAttendancePojoRegularization);
        Log.i(TAG, "Data Link Regularization===>" + Json_data);
        return monthAttendancePojoRegularization;
    }

    private MonthAttendancePojoRegularizationCompoffsattlement handleAttendanceReqRegularizationCompOffSattlementSubmit(String monthtype, String dayType) {
        MonthAttendancePojoRegularizationCompoffsattlement monthAttendancePojoRegularizationCompoffsattlement = new MonthAttendancePojoRegularizationCompoffsattlement();
        monthAttendancePojoRegularizationCompoffsattlement.setMonth(monthtype);
        monthAttendancePojoRegularizationCompoffsattlement.setDay(dayType);
        monthAttendancePojoRegularizationCompoffsattlement.setReasonID(reasonselect);
        monthAttendancePojoRegularizationCompoffsattlement.setMessage(textmessagecos);
        // applyhourandmintsselect holds the getdDValue of the chosen minutes row, not the label
        // shown in the spinner.
        monthAttendancePojoRegularizationCompoffsattlement.setApplyMinutes(applyhourandmintsselect);
        String Json_data = new Gson().toJson(monthAttendancePojoRegularizationCompoffsattlement);
        Log.i(TAG, "Data Comoffsattlement ===>" + Json_data);
        return monthAttendancePojoRegularizationCompoffsattlement;
    }
    //TODO IF YOU GET DATA FROM DAY ATTENDANCE REQUEST
    private void handleFetchAttendanceDaylistResponse(DayAttendanceResponse response) {
        // Dismissed before checking the result so the loading dialog never stays up after a
        // response.
        pbDialog.dialogdismiss();
        System.out.println("getting_data_DayAttendanceResponse  "+new Gson().toJson(response));
        if (response != null) {
            if (response.isSuccess()) {
                initAttendanceDaylistView(response.getData());
                // The meeting section depends on the string count: "0" hides its header, any other
                // value shows it and binds the check-in list; a null count would throw here.
                if(response.getLinkMeetingCount().equals("0")){
                    attendanceFragmentBinding.monthNamelinkmeeting.setVisibility(View.GONE);
                }else {
                    attendanceFragmentBinding.monthNamelinkmeeting.setVisibility(View.VISIBLE);
                    initAttendanceDaylistViewlinkmeeting(response.getMeetingCheckin());
                }
            } else if (!response.isSuccess()) {
                // On failure getData() is turned into the message, and the lists keep whatever
                // they showed before.
                Toast.makeText(getActivity(), "" + response.getData(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Something went wrong!!", Toast.LENGTH_SHORT).show();
            }
        }else {
            // A null response hides only the meeting header; the day list is left as it was.
            attendanceFragmentBinding.monthNamelinkmeeting.setVisibility(View.GONE);
        }
    }

    private void initAttendanceDaylistView(List<DayAttendanceResponse.DataItem> movieList) {
        // The first adapter wraps the previous list; after the field is swapped, a second adapter
        // over the response list replaces it, so the list shown is always the one just received.
        mAdapter = new AttaendanceDayAdapter(getActivity(), this.movieList,callClickListenr);
        attendanceFragmentBinding.attendancerv.setAdapter(mAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        attendanceFragmentBinding.attendancerv.setLayoutManager(mLayoutManager);
        attendanceFragmentBinding.attendancerv.setItemAnimator(new DefaultItemAnimator());
        // Fixed size is declared because the list's own size does not depend on its content.
        attendanceFragmentBinding.attendancerv.setHasFixedSize(true);
        this.movieList = movieList;
        Log.i(TAG, "data_attendance" + movieList);
        mAdapter = new AttaendanceDayAdapter(getActivity(), movieList,callClickListenr);
        attendanceFragmentBinding.attendancerv.setAdapter(mAdapter);
    }

    private void initAttendanceDaylistViewlinkmeeting(List<DayAttendanceResponse.DataItemLinkMeeting> movieListnew) {
        // Follows the same two-step pattern as the day list: adapter over the old list first, then
        // a new adapter over the check-ins from the response.
        mAdapterlinkmeeting = new AttaendanceDayLinkMeetingAdapter(getActivity(), this.movieListnew,callClickListenr);
        attendanceFragmentBinding.attendancervlinkmeeting.setAdapter(mAdapterlinkmeeting);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        attendanceFragmentBinding.attendancervlinkmeeting.setLayoutManager(mLayoutManager);
        attendanceFragmentBinding.attendancervlinkmeeting.setItemAnimator(new DefaultItemAnimator());
        attendanceFragmentBinding.attendancervlinkmeeting.setHasFixedSize(true);
        this.movieListnew = movieListnew;
        Log.i(TAG, "data_attendance" + movieListnew);
        mAdapterlinkmeeting = new AttaendanceDayLinkMeetingAdapter(getActivity(), movieListnew,callClickListenr);
        attendanceFragmentBinding.attendancervlinkmeeting.setAdapter(mAdapterlinkmeeting);
    }
    //todo progress dialog start
    private void progressDialog() {
        // Builds and shows a non-cancellable spinning HUD with the "Please wait" label;
        // dismissDialog closes it.
        kProgressHUD = new KProgressHUD(getActivity());
        kProgressHUD
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setWindowColor(getResources().getColor(R.color.light_pink))
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    //todo Dismiss Dialog
    private void dismissDialog() {
        // Null check covers the case where progressDialog was never called.
        if (kProgressHUD != null)
            kProgressHUD.dismiss();
    }

    //todo call replacefragment method for replacement fragment
    public void replaceFragment(Fragment fragment) {
        // getFragmentManager returns null when the fragment is not attached, in which case no
        // transaction is made.
        if (getFragmentManager() != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // Swaps the given fragment into the host's contentFrame container and adds it to the
            // back stack, so Back returns to this fragment.
            transaction.replace(R.id.contentFrame, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public void callClick(int from, String type, String remarks) {

    }
}
