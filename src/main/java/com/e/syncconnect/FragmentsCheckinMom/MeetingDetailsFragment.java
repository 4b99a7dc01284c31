/*
 * Builds and saves the meeting-details page of a check-in flow shown inside a parent
 * MyDialogFragment. onCreateView reads the arguments, prefills the last saved meeting time and
 * asks the server for the location setup of the meeting type. The Y/N flags of the first returned
 * item then decide which city, property owner, restaurant and warehouse sections appear and which
 * lists are fetched. Server results fill spinners and autocomplete boxes, and each pick writes
 * into shared fields such as citynamedd, cityiddd, citylat, citylong and warehouseid. The add
 * button copies those fields into a MeetingDetails row in DatabaseHelper, saves warehouse points a
 * moment later and turns the parent's pager to page 1.
 */
package com.e.syncconnect.FragmentsCheckinMom;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.e.syncconnect.Adapters.MyAdapter;
import com.e.syncconnect.Database.DatabaseHelper;
import com.e.syncconnect.Database.Models.CheckinDetials;
import com.e.syncconnect.Database.Models.MeetingDetails;
import com.e.syncconnect.DialogFragments.MyDialogFragment;
import com.e.syncconnect.Models.AccountIDResponse;
import com.e.syncconnect.Models.CityListOfWarehouseCheckBoxListPojo;
import com.e.syncconnect.Models.CityListSearchableListPojo;
import com.e.syncconnect.Models.LocationListResponse;
import com.e.syncconnect.Models.LocationListResponseNew;
import com.e.syncconnect.Models.LocationPojoNew;
import com.e.syncconnect.Models.MeetingDetailWarehouseInterface;
import com.e.syncconnect.Models.PropertyOwnerSearchableListPojo;
import com.e.syncconnect.Models.WarehouseListCheckBoxResponse;
import com.e.syncconnect.Models.WarehouseListPojo;
import com.e.syncconnect.Models.WarehouseListResponse;
import com.e.syncconnect.Models.WarehousePoint;
import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.AccountPojo;
import com.e.syncconnect.retrofit.responsemodel.AccountResponse;
import com.e.syncconnect.test.PlacesAutoCompleteAdapter;
import com.e.syncconnect.test.PlacesAutoCompleteCityAdapter;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MeetingDetailWarehouseInterface so that a MyAdapter built in
 * showdatainspinnerwarehousecheckbox holds this fragment and can hand a WarehousePoint list back
 * through passWarehouseMeetingDetials. State lives in public mutable fields that the listeners and
 * network callbacks read and overwrite, so the last callback to run decides what gets saved.
 */
public class MeetingDetailsFragment extends Fragment implements MeetingDetailWarehouseInterface {

    public AutoCompleteTextView accountnameAvCid, acPropertyowmermd;
    public LinearLayout llayoutaccountnamemainCover, lnrPropertyOwnercover;
    public ProgressBar idPBmeetingdetail;
    /**
     * AccountID, AccountIDName, MeetingTypeID, MeetingTypeIDName, LocationTypeID, CheckinID and
     * DeptID come from the constructor or the arguments. locationselecttion and
     * locationselecttionName stay null until the location response arrives, and the city,
     * warehouse and owner requests send locationselecttion, so those requests depend on that
     * response having landed first. accountidCIDstring holds the account picked in the search box
     * and is kept apart from AccountID.
     */
    public String AccountIDName, AccountID, MeetingTypeID, MeetingTypeIDName, LocationTypeID, CheckinID, DeptID,
            accountidCIDstring = "", locationselecttion, locationselecttionName,
            IsMNHelpButton, propertyowmeID, propertyowmeName;
    String datacheckinlistString;
    public TextView edtmeetingtypeone, txtAccountname, txtlocationone;
    /**
     * Numeric id of the last account picked in the autocomplete, parsed from the item's text id;
     * accountIDCIDName is the name of that same pick.
     */
    public int accountIDCID;
    public String accountIDCIDName, meetingselecttion;
    public Spinner spnrmeetingtype, spnrlocation, spnrcity, spnrWarehouselist, spnrwarehouselistcheckbox;
    public AutoCompleteTextView acCitymd;
    public int year, month, day;
    /**
     * Shared selection state written by whichever list the user picked from last: city spinner,
     * city search, warehouse spinner or property owner search. citylat and citylong start as "0"
     * and citynamedd and cityiddd as empty text, so a save without any pick stores those values,
     * while warehousename, warehouseid and cityaddress stay null.
     */
    public String CityID, citynamedd = "", cityiddd = "", citylat = "0", citylong = "0", warehousename, warehouseid, cityaddress;
    /**
     * Calendar shared by the date and time pickers; a tap on the date row replaces it, the date
     * callback sets the day and the time callback sets hour and minute before it is formatted.
     */
    Calendar date;
    public LinearLayout lnrretaurentaddresscovermain, lnrretaurantnamecovermain, lnrmaincoverCityDropDownAndCityAutocomplete, lnrcitydropdowncovermain, lnrcitysearchablecovermain, lnrwarehouselisetcheckbox, lnrwarehouselist,
            lnrMeetingDateTimeMd, lnrAmountmd, lnrAddressmdcovermain;
    public EditText edtAmountmd, etAddressmd, edtrestaurantname, edtrestaurantaddress;
    public TextView txtdatetimemd;
    private TextView btnaddMOM;
    /**
     * Warehouse points handed over through passWarehouseMeetingDetials; the delayed save in
     * passdatainMydialogFragment reads this field when it runs.
     */
    List<WarehousePoint> warehousePointArrayList = new ArrayList<>();
    String spinnerpostion = "0";
    /**
     * Meeting type rows plus two lists kept at matching indexes: TypeMeeting feeds the spinner
     * text and TypeIdMeeting gives the id for the same position.
     */
    public List<AccountIDResponse.DataItem> dataMeeting = new ArrayList<>();
    public ArrayList<String> TypeMeeting = new ArrayList<>();
    public ArrayList<String> TypeIdMeeting = new ArrayList<>();
    public List<LocationListResponse.DataItem> dataMeetingLocation = new ArrayList<>();
    public ArrayList<String> TypeMeetingLocation = new ArrayList<>();
    public ArrayList<String> TypeIdMeetingLocation = new ArrayList<>();
    /**
     * Warehouse rows plus parallel lists rebuilt together in initwarehouselist; index i in every
     * list refers to the same row, which is how a spinner position maps back to the warehouse id,
     * city and coordinates.
     */
    public List<WarehouseListResponse.DataItem> dataMeetingLocationWarehouselist = new ArrayList<>();
    public ArrayList<String> TypeMeetingLocationWarehouse = new ArrayList<>();
    public ArrayList<String> TypeIdMeetingLocationWarehouse = new ArrayList<>();
    public ArrayList<String> TypeIdMeetingLocationWarehouseCityname = new ArrayList<>();
    public ArrayList<String> TypeIdMeetingLocationWarehouseCityid = new ArrayList<>();
    public ArrayList<String> TypeIdMeetingLocationWarehouseCitylong = new ArrayList<>();
    public ArrayList<String> TypeIdMeetingLocationWarehouseCitylat = new ArrayList<>();

    /**
     * City rows plus five parallel lists filled in initCitylist; one spinner position indexes all
     * of them at once.
     */
    public List<WarehouseListResponse.DataItem> dataCitylist = new ArrayList<>();
    public ArrayList<String> CityName = new ArrayList<>();
    public ArrayList<String> CityId = new ArrayList<>();
    public ArrayList<String> CityLat = new ArrayList<>();
    public ArrayList<String> CityLong = new ArrayList<>();
    public ArrayList<String> CityAddress = new ArrayList<>();

    public List<WarehouseListCheckBoxResponse.DataItem> dataCitylistWarehousecheckBox = new ArrayList<>();
    public ArrayList<String> CityWarehousecheckBoxId = new ArrayList<>();
    public ArrayList<String> CityWarehousecheckBoxName = new ArrayList<>();

    /**
     * Backing list for both the city search and the property owner search; each of those responses
     * clears and refills this same list.
     */
    public List<WarehouseListResponse.DataItem> itemListCityAutosearach = new ArrayList<>();
    /**
     * Backing list for the account autocomplete, cleared and refilled on each successful search.
     */
    private List<AccountResponse.DataItem> itemList = new ArrayList<>();
    /**
     * Gathers the stored check-in row fetched on each account pick, one entry per pick, possibly
     * null; it is serialized only to test whether a row was missing.
     */
    List<CheckinDetials> CheckinDetialsAddlistData = new ArrayList<>();
    /**
     * Counter that makes each MyDialogFragment tag distinct, giving MyDialogFragment0, then
     * MyDialogFragment1, and so on.
     */
    public int firstDialogCounter = 0;
    SessionManager sessionManager;
    private PlacesAutoCompleteAdapter mDepartmentArrayAdapter;
    DatabaseHelper databaseHelper;
    private PlacesAutoCompleteCityAdapter placesAutoCompleteCityAdapter;

    /**
     * No-argument constructor the framework uses when it recreates the fragment; in that case all
     * values come from the argument bundle read in onCreateView.
     */
    public MeetingDetailsFragment() {
    }

    public MeetingDetailsFragment(String deptID, String AccID, String AccountName, String MeetingTypeid, String NameOfMeetingType, String LocationTypeid, String CheckinID) {
        this.DeptID = deptID;
        this.AccountID = AccID;
        this.AccountIDName = AccountName;
        this.MeetingTypeID = MeetingTypeid;
        this.MeetingTypeIDName = NameOfMeetingType;
        this.LocationTypeID = LocationTypeid;
        this.CheckinID = CheckinID;
        // The same values are written into the argument bundle so they outlive recreation through
        // the no-argument constructor.
        Bundle args = new Bundle();
        args.putString("DeptID", this.DeptID);
        args.putString("AccountID", this.AccountID);
        args.putString("AccountIDName", this.AccountIDName);
        args.putString("MeetingTypeID", this.MeetingTypeID);
        args.putString("MeetingTypeIDName", this.MeetingTypeIDName);
        args.putString("LocationTypeID", this.LocationTypeID);
        args.putString("CheckinID", this.CheckinID);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.meeting_details_fragment, container, false);
        // Each getString falls back to the current field value, so a key missing from the bundle
        // keeps what the constructor set instead of becoming null.
        if (getArguments() != null) {
            DeptID = getArguments().getString("DeptID", DeptID);
            AccountID = getArguments().getString("AccountID", AccountID);
            AccountIDName = getArguments().getString("AccountIDName", AccountIDName);
            MeetingTypeID = getArguments().getString("MeetingTypeID", MeetingTypeID);
            MeetingTypeIDName = getArguments().getString("MeetingTypeIDName", MeetingTypeIDName);
            LocationTypeID = getArguments().getString("LocationTypeID", LocationTypeID);
            CheckinID = getArguments().getString("CheckinID", CheckinID);
        }
        // Session and database helpers must exist before the saved meeting lookup below and before
        // any request, since every request reads the token from sessionManager.
        sessionManager = new SessionManager(getActivity());
        databaseHelper = new DatabaseHelper(getActivity());
        System.out.println("getting_Accountname:::::::" + AccountIDName);
        System.out.println("getting_CheckinID:::::::" + CheckinID);
        llayoutaccountnamemainCover = view.findViewById(R.id.llayoutaccountnamemainCover);
        accountnameAvCid = view.findViewById(R.id.accountnameAvCid);
        idPBmeetingdetail = view.findViewById(R.id.idPBFileuploadmeetingdetail);

        edtmeetingtypeone = view.findViewById(R.id.edtmeetingtypeone);
        txtAccountname = view.findViewById(R.id.txtAccountnamemd);
        spnrmeetingtype = view.findViewById(R.id.spnrmeetingtypeone);
        spnrlocation = view.findViewById(R.id.spnrlocationone);

        lnrmaincoverCityDropDownAndCityAutocomplete = view.findViewById(R.id.lnrmaincoverCityDropDownAndCityAutocomplete);
        spnrcity = view.findViewById(R.id.spnrcityone);
        spnrwarehouselistcheckbox = view.findViewById(R.id.spnrwarehouselistcheckbox);
        spnrWarehouselist = view.findViewById(R.id.spnrWarehouselist);
        acCitymd = view.findViewById(R.id.acCitymd);
        txtdatetimemd = view.findViewById(R.id.txtdatetimemd);
        lnrMeetingDateTimeMd = view.findViewById(R.id.lnrMeetingDateTimeMd);
        edtrestaurantname = view.findViewById(R.id.edtrestaurantname);
        edtrestaurantaddress = view.findViewById(R.id.edtrestaurantaddress);
        edtAmountmd = view.findViewById(R.id.edtAmountmd);
        etAddressmd = view.findViewById(R.id.etAddressmd);
        acPropertyowmermd = view.findViewById(R.id.acPropertyowmermd);
        btnaddMOM = view.findViewById(R.id.btnAddMommd);

        txtlocationone = view.findViewById(R.id.txtlocationone);
        lnrAddressmdcovermain = view.findViewById(R.id.lnrAddressmdcovermain);
        lnrAmountmd = view.findViewById(R.id.lnrAmountmd);
        lnrPropertyOwnercover = view.findViewById(R.id.lnrPropertyOwnercover);

        lnrcitydropdowncovermain = view.findViewById(R.id.lnrcitydropdowncovermain);
        lnrcitysearchablecovermain = view.findViewById(R.id.lnrcitysearchablecovermain);
        lnrwarehouselisetcheckbox = view.findViewById(R.id.lnrwarehouselisetcheckbox);
        lnrwarehouselist = view.findViewById(R.id.lnrwarehouselist);
        lnrretaurantnamecovermain = view.findViewById(R.id.lnrretaurantnamecovermain);
        lnrretaurentaddresscovermain = view.findViewById(R.id.lnrretaurentaddresscovermain);
        txtAccountname.setText(AccountIDName);
        // Latest stored meeting row for this employee; it is used only to prefill the date and
        // time text.
        MeetingDetails meetingDetails = this.databaseHelper.getmettingdetialslast(sessionManager.getEmpId());
        Log.e("meetingDetails", new Gson().toJson(meetingDetails));
        edtmeetingtypeone.setText(MeetingTypeIDName);
        // Gson turns a null object into the text "null", so this test skips the prefill when no
        // row is stored for the employee.
        if (!new Gson().toJson(meetingDetails).equals("null")) {
            txtdatetimemd.setText(meetingDetails.getMeetingdatetime().toString());
        }

        // CheckinID must be non-null here since equals is called on it. With a non-empty CheckinID
        // the account search box shows only when the passed name contains "Other", for example
        // "Other Account"; with an empty one the layout's own visibility is left as it is.
        if (!CheckinID.equals("")) {
            if (AccountIDName.contains("Other")) {
                llayoutaccountnamemainCover.setVisibility(View.VISIBLE);
            } else {
                llayoutaccountnamemainCover.setVisibility(View.GONE);
            }
        }
        // Tapping the date row opens a date picker and then a time picker; the allowed date window
        // depends on whether a check-in id was passed in.
        lnrMeetingDateTimeMd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a check-in id the picker accepts the last six days up to now; the else
                // branch limits it to today.
                if (!CheckinID.equals("") && CheckinID != null) {
                    final Calendar c = Calendar.getInstance();
                    int mYear = c.get(Calendar.YEAR);
                    int mMonth = c.get(Calendar.MONTH);
                    int mDay = c.get(Calendar.DAY_OF_MONTH);
                    // date is recreated on every tap, so its seconds come from the moment of the
                    // tap: the callbacks overwrite only year, month, day, hour and minute.
                    date = Calendar.getInstance();
                    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            date.set(year, monthOfYear, dayOfMonth);
                            // The time dialog opens only after a date is chosen, seeded with the
                            // current hour and minute; false selects the 12-hour clock.
                            new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                    date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                    date.set(Calendar.MINUTE, minute);
                                    // Day/month/year with a 12-hour clock: picking 15:07 shows
                                    // hour 03 and minute 07 with PM, plus the seconds left from
                                    // the tap. This text is exactly what
                                    // passdatainMydialogFragment saves as the meeting time.
                                    String selectedDateAndTime = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a").format(date.getTime());
                                    txtdatetimemd.setText(selectedDateAndTime);
                                }
                            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false).show();
                        }
                    };
                    DatePickerDialog fromDatePickerDialog = new DatePickerDialog(getActivity(), dateSetListener, mYear, mMonth, mDay);
                    // Lower bound six days back: if today is day 20 of the month, day 14 is the
                    // earliest date offered and the present moment the latest.
                    Calendar c1 = Calendar.getInstance();
                    c1.add(Calendar.DAY_OF_MONTH, -6);
                    Date newDate = c1.getTime();
                    fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    fromDatePickerDialog.getDatePicker().setMinDate(newDate.getTime());
                    fromDatePickerDialog.show();
                } else {
                    final Calendar c = Calendar.getInstance();
                    int mYear = c.get(Calendar.YEAR); // current year
                    int mMonth = c.get(Calendar.MONTH); // current month
                    int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                    date = Calendar.getInstance();

                    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            date.set(year, monthOfYear, dayOfMonth);
                            // next open timepicker.

                            new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                    date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                    date.set(Calendar.MINUTE, minute);
                                    String selectedDateAndTime = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a").format(date.getTime());
                                    txtdatetimemd.setText(selectedDateAndTime);
                                }
                            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false).show();
                        }
                    };
                    DatePickerDialog fromDatePickerDialog = new DatePickerDialog(getActivity(), dateSetListener, mYear, mMonth, mDay);
                    // Adding zero days leaves the current moment, so the minimum and maximum set
                    // below are equal and only today can be picked.
                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.DATE, 0);
                    fromDatePickerDialog.getDatePicker().setMinDate(cal.getTimeInMillis());
                    fromDatePickerDialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
                    fromDatePickerDialog.show();
                }
            }
        });
        // Every non-empty change in the account box sends a server search; clearing the box sends
        // nothing.
        accountnameAvCid.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                System.out.println("after changed");
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("before changed");
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    System.out.println("notdataforsearchaccount");
                } else {
                    selectAccountname(s.toString());
                }
            }
        });
        // Handles a pick from the account suggestions installed by selectAccountname.
        accountnameAvCid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AccountResponse.DataItem place = (AccountResponse.DataItem) parent.getItemAtPosition(position);
                // The account id must parse as an int or parseInt throws; accountidCIDstring is
                // that int turned back into text, so "0042" becomes "42".
                accountIDCID = Integer.parseInt(place.getAccountID());
                accountidCIDstring = String.valueOf(accountIDCID);
                accountIDCIDName = place.getAccountName();
                // A pick named Other in any letter case is refused and the box cleared, so no
                // dialog, city request or check-in write follows.
                if (accountIDCIDName.equalsIgnoreCase("Other")) {
                    Toast.makeText(MyApplication.getAppContext(), "Please select valid account name !!", Toast.LENGTH_LONG).show();
                    accountnameAvCid.setText("");
                } else {

                    // A new MyDialogFragment opens for the picked account, carrying this
                    // fragment's department, meeting type, location type and check-in id together
                    // with the new account id and name.
                    MyDialogFragment dialogFragment = new MyDialogFragment();
                    Bundle args = new Bundle();
                    args.putString("DeptID", DeptID);
                    args.putString("AccountID", accountidCIDstring);
                    args.putString("AccountIDName", accountIDCIDName);
                    args.putString("MeetingTypeID", MeetingTypeID);
                    args.putString("MeetingTypeIDName", MeetingTypeIDName);
                    args.putString("LocationTypeID", LocationTypeID);
                    args.putString("CheckinID", CheckinID);
                    dialogFragment.setArguments(args);
                    // The counter gives each shown dialog its own tag, so repeated picks do not
                    // share one.
                    String id1 = "MyDialogFragment" + firstDialogCounter;
                    firstDialogCounter++;
                    dialogFragment.show(getActivity().getSupportFragmentManager(), id1);

                    System.out.println("getting_accountbothdata " + AccountID + "::::::::" + AccountIDName);
                    // The city list is requested for the picked account rather than the fragment's
                    // AccountID, with the current MeetingTypeID and locationselecttion.
                    getcitylistdatainput(accountidCIDstring);
                    System.out.println("getting_accountidCIDstring " + accountidCIDstring + "::::::::" + accountIDCIDName);

                    try {
                        // Appends the last stored check-in row for this employee, which may be
                        // null, to the running list.
                        CheckinDetials checkinDetials = databaseHelper.getdetialslast(sessionManager.getEmpId());
                        CheckinDetialsAddlistData.add(checkinDetials);
                        datacheckinlistString = String.valueOf(new Gson().toJson(CheckinDetialsAddlistData));
                        // The JSON is "[null]" only while the list holds exactly one null entry,
                        // that is on the first pick when no check-in row exists; a row is then
                        // written for the picked account with empty coordinates and address. Later
                        // picks add more entries, so the text no longer matches.
                        if (datacheckinlistString.equals("[null]")) {
                            CheckinDetials checkinDetails = new CheckinDetials();
                            checkinDetails.setEmpid(sessionManager.getEmpId());
                            checkinDetails.setDeptid(DeptID);
                            checkinDetails.setAccountid(accountidCIDstring);
                            checkinDetails.setMeetingtypeid(MeetingTypeID);
                            checkinDetails.setLatitudeid("");
                            checkinDetails.setLongitudeid("");
                            checkinDetails.setMeetingtypeidname(MeetingTypeIDName);
                            checkinDetails.setLocationaddress("");
                            // Updates when a row already matches this account, department and
                            // meeting type, and inserts otherwise.
                            if (databaseHelper.ischeckIsDataAlreadyExits(accountidCIDstring, DeptID, MeetingTypeID)) {
                                databaseHelper.updatechekindata(checkinDetails);
                            } else {
                                databaseHelper.insertcheckin(checkinDetails);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // City search box: every non-empty change asks the server for matching cities using the
        // typed text and the current locationselecttion.
        acCitymd.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                System.out.println("after changed");
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("before changed");
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                System.out.println("selectAccountTypecid" + s.toString());
                if (s.toString().length() == 0) {
                    System.out.println("notdataforsearch");
                } else {
                    selectAccountTypecid(s.toString());
                }
            }
        });
        acCitymd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A city pick fills the shared city fields and shows that city's address in the
                // address box, replacing whatever a spinner put there.
                WarehouseListResponse.DataItem place = (WarehouseListResponse.DataItem) parent.getItemAtPosition(position);
                citynamedd = place.getCityName();
                cityiddd = place.getCityID();
                citylat = place.getLatitude();
                citylong = place.getLongitude();
                cityaddress = place.getAddress();
                etAddressmd.setText(cityaddress);

                System.out.println("getting_LocationTypeID:::: " + LocationTypeID);
                // For location type ids "11" and "8" the warehouse checkbox list for the chosen
                // city is loaded next; locationselecttion must already be set by the location
                // response for equals to be called on it.
                if (locationselecttion.equals("11") || locationselecttion.equals("8")) {
                    getwarehouselistcheck();
                }
                System.out.println("getting_Cityname_Cityid:::: " + citynamedd + "::::::::::" + cityiddd);
            }
        });
        this.btnaddMOM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving goes through passdatainMydialogFragment, which validates the date and
                // account before writing.
                passdatainMydialogFragment();
            }
        });
        // First load: location setup for the meeting type passed in; its response decides which
        // sections and lists appear.
        checkindetailsservicesgetMeetingTypeLocation(MeetingTypeID);
        return view;
    }

    /**
     * Searches accounts by the typed text and, on results, installs a fresh suggestions adapter on
     * the account box; picks are handled by the item listener set in onCreateView.
     */
    private void selectAccountname(String search) {
        System.out.println("getting_data_serachaccount " + search);
        // Every request method in this class clears the shared static Retrofit instance before
        // asking ApiUtils for the Api.
        RetrofitClient.retrofit = null;
        Api apiVehicle = ApiUtils.getLiveUrl();
        Log.e("checkdata", "Bearer [hidden]");
        Log.e("checkMeeso", new Gson().toJson(new AccountPojo(search)));
        Call<AccountResponse> call = apiVehicle.getAccountNameCID("Bearer " + sessionManager.getToken(), new AccountPojo(search));
        call.enqueue(new Callback<AccountResponse>() {
            @Override
            public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                Log.i("", "post submitted to API Vehicle ggg." + new Gson().toJson(response.body()));
                // Only codes 200 and 400 are handled; any other code ends with no message. On 200
                // the body is read without a null check.
                if (response.code() == 200) {
                    boolean success = response.body().isSuccess();
                    Log.i("", "post submitted to API." + success);

                    if (success) {
                        // The list is cleared before the data check, so an empty result empties it
                        // without replacing the adapter already set.
                        itemList.clear();
                        if (response.body().getData().size() == 0) {
                            Toast.makeText(MyApplication.getAppContext(), "Data not found!!", Toast.LENGTH_SHORT).show();
                        } else {
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                itemList.add(response.body().getData().get(i));
                            }
                            Log.d("Async Data RemoteData", "Got REMOTE DATA " + response.body().getData().size());
                            // A new adapter is built for each response; threshold 2 means
                            // suggestions appear once two characters are typed.
                            mDepartmentArrayAdapter = new PlacesAutoCompleteAdapter(getActivity(), R.layout.activity_text_mtng, itemList);
                            accountnameAvCid.setThreshold(2);
                            accountnameAvCid.setAdapter(mDepartmentArrayAdapter);
                            mDepartmentArrayAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "Please enter valid account no. !!", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    try {
                        // The 400 error body is parsed as JSON and its data field shown. The
                        // success lookup discards its value but throws JSONException when that key
                        // is missing, which skips the toast.
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String jobjData = jObjError.getString("data");
                        jObjError.getString("success");
                        System.out.println("error Data===>" + jobjData);

                        Toast.makeText(MyApplication.getAppContext(), jobjData, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<AccountResponse> call, Throwable t) {
                // IOException marks a network failure and anything else a conversion problem;
                // either way a second, general toast follows.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Log.e("", "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the warehouse checkbox list for the chosen city, sending AccountID, MeetingTypeID,
     * locationselecttion, DeptID and cityiddd. The progress bar is shown here and hidden in both
     * callbacks, so it clears on success and on failure.
     */
    private void getwarehouselistcheck() {
        idPBmeetingdetail.setVisibility(View.VISIBLE);
        RetrofitClient.retrofit = null;
        Api apiVehicle = ApiUtils.getLiveUrl();
        final Call<WarehouseListCheckBoxResponse> call = apiVehicle.getProspectivewarehousedisplay("Bearer " + sessionManager.getToken(),
                new CityListOfWarehouseCheckBoxListPojo(AccountID, MeetingTypeID, locationselecttion, DeptID, cityiddd));
        call.enqueue(new Callback<WarehouseListCheckBoxResponse>() {
            @Override
            public void onResponse(Call<WarehouseListCheckBoxResponse> call, Response<WarehouseListCheckBoxResponse> response) {
                idPBmeetingdetail.setVisibility(View.GONE);
                Log.i("", "post API CityListSearchableCheckBox" + new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    boolean success = response.body().isSuccess();
                    Log.i("", "post submitted to API.City Search" + success);
                    if (success) {
                        // The server can report success with the message "No Record Found !!",
                        // checked before the data size; getErrorMessage must be non-null on a
                        // successful response.
                        if (response.body().getErrorMessage().equals("No Record Found !!")) {
                            Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                        } else {
                            if (response.body().getData().size() == 0) {
                                Toast.makeText(MyApplication.getAppContext(), "Data not found!!", Toast.LENGTH_SHORT).show();
                            } else {
                                showdatainspinnerwarehousecheckbox(response.body().getData());
                            }
                        }
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    try {
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String jobjData = jObjError.getString("data");
                        jObjError.getString("success");
                        System.out.println("error Data===>" + jobjData);
                        Toast.makeText(MyApplication.getAppContext(), jobjData, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<WarehouseListCheckBoxResponse> call, Throwable t) {
                idPBmeetingdetail.setVisibility(View.GONE);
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
     * MyAdapter receives this fragment as its MeetingDetailWarehouseInterface; a list it passes
     * back through passWarehouseMeetingDetials is what the later save reads.
     */
    private void showdatainspinnerwarehousecheckbox(List<WarehouseListCheckBoxResponse.DataItem> data) {
        MyAdapter adapter = new MyAdapter(getActivity(), 0, data, this);
        spnrwarehouselistcheckbox.setAdapter(adapter);
    }

    /**
     * Searches cities by typed text for the current account, meeting type, location and
     * department, and installs a fresh suggestions adapter on the city box.
     */
    private void selectAccountTypecid(String city) {
        RetrofitClient.retrofit = null;

        Api apiVehicle = ApiUtils.getLiveUrl();
        final Call<WarehouseListResponse> call = apiVehicle.getCitySearchable("Bearer " + sessionManager.getToken(),
                new CityListSearchableListPojo(AccountID, MeetingTypeID, locationselecttion, DeptID, city));
        call.enqueue(new Callback<WarehouseListResponse>() {
            @Override
            public void onResponse(Call<WarehouseListResponse> call, Response<WarehouseListResponse> response) {

                Log.i("", "post API CityListSearchableListPojo" + new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    boolean success = response.body().isSuccess();
                    Log.i("", "post submitted to API.City Search" + success);
                    if (success) {

                        // Cleared before the "No Record Found !!" check, so that message also
                        // leaves the shared list empty.
                        itemListCityAutosearach.clear();

                        if (response.body().getErrorMessage().equals("No Record Found !!")) {
                            Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                        } else {

                            if (response.body().getData().size() == 0) {
                                Toast.makeText(MyApplication.getAppContext(), "Data not found!!", Toast.LENGTH_SHORT).show();
                            } else {
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    itemListCityAutosearach.add(response.body().getData().get(i));
                                }
                                // placesAutoCompleteCityAdapter and itemListCityAutosearach are
                                // shared with the property owner search, so whichever response
                                // arrives last owns them.
                                placesAutoCompleteCityAdapter = new PlacesAutoCompleteCityAdapter(getActivity(), R.layout.activity_text_mtng, itemListCityAutosearach);
                                acCitymd.setThreshold(2);
                                acCitymd.setAdapter(placesAutoCompleteCityAdapter);
                                placesAutoCompleteCityAdapter.notifyDataSetChanged();
                            }
                        }

                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "Please enter valid city name !!", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    try {
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String jobjData = jObjError.getString("data");
                        jObjError.getString("success");
                        System.out.println("error Data===>" + jobjData);
                        Toast.makeText(MyApplication.getAppContext(), jobjData, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<WarehouseListResponse> call, Throwable t) {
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
     * Rebuilds the meeting type lists from a response, keeping each name and id at the same index,
     * then rebinds the spinner.
     */
    private void initcheckindetailslistofMeeting(List<AccountIDResponse.DataItem> data) {
        dataMeeting = data;
        TypeMeeting.clear();
        TypeIdMeeting.clear();
        for (int i = 0; i < dataMeeting.size(); i++) {
            TypeMeeting.add(dataMeeting.get(i).getMeetingTypeName());
            TypeIdMeeting.add(dataMeeting.get(i).getMeetingTypeID());
        }
        System.out.println("getting_laenghtdatasize " + TypeMeeting.size());
        spinnerMeeting();
    }

    private void spinnerMeeting() {
        // The plain ArrayAdapter shows TypeMeeting; the selected position indexes TypeIdMeeting to
        // get the matching id.
        ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item_new_one, TypeMeeting);
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_item_new_one);
        spnrmeetingtype.setAdapter(dataAdapter);
        // Android reports the first item as selected once the adapter is set, so a location
        // request follows without any tap; each later pick changes MeetingTypeID and reloads the
        // location setup.
        spnrmeetingtype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MeetingTypeID = TypeIdMeeting.get(position);
                System.out.println("getting_MeetingDropDown" + meetingselecttion);
                checkindetailsservicesgetMeetingTypeLocation(MeetingTypeID);
            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Asks the server for the location setup of a meeting type, sending AccountID, the given
     * meeting type id and LocationTypeID; a non-empty result goes to
     * initcheckindetailslistofMeetingLocation.
     */
    private void checkindetailsservicesgetMeetingTypeLocation(String mettingTypeID) {
        idPBmeetingdetail.setVisibility(View.VISIBLE);
        RetrofitClient.retrofit = null;
        Api apiVehicle = ApiUtils.getLiveUrl();
        final Call<LocationListResponseNew> call = apiVehicle.getLocationDDlWithoutDropDown("Bearer " + sessionManager.getToken(),
                new LocationPojoNew(AccountID, mettingTypeID, LocationTypeID));
        Log.e("checktoken", "Bearer [hidden]");
        Log.e("checkurldata", new Gson().toJson(new LocationPojoNew(AccountID, mettingTypeID, LocationTypeID)));
        call.enqueue(new Callback<LocationListResponseNew>() {
            @Override
            public void onResponse(Call<LocationListResponseNew> call, Response<LocationListResponseNew> response) {
                Log.i("", "post API For Meeting Location_Detail" + new Gson().toJson(response.body()));
                // The progress bar shown at the start is hidden first, before any branch, so every
                // response clears it.
                idPBmeetingdetail.setVisibility(View.GONE);
                if (response.code() == 200) {
                    boolean success = response.body().isSuccess();
                    Log.i("", "post submitted to API." + success);
                    if (success) {
                        if (response.body().getData().size() == 0) {
                            Toast.makeText(MyApplication.getAppContext(), "Data not found!!", Toast.LENGTH_SHORT).show();
                        } else {
                            initcheckindetailslistofMeetingLocation(response.body().getData());
                        }
                    } else {
                        // When success is false the server's own error message is shown instead of
                        // a fixed text.
                        Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    try {
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String jobjData = jObjError.getString("data");
                        jObjError.getString("success");
                        System.out.println("error Data===>" + jobjData);
                        Toast.makeText(MyApplication.getAppContext(), jobjData, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LocationListResponseNew> call, Throwable t) {
                idPBmeetingdetail.setVisibility(View.GONE);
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
     * Only the first item is used; its id and name become locationselecttion and
     * locationselecttionName, which later requests and the save depend on.
     */
    private void initcheckindetailslistofMeetingLocation(List<LocationListResponseNew.DataItem> data) {
        locationselecttion = data.get(0).getLocationTypeID();
        locationselecttionName = data.get(0).getLocationTypeName();
        txtlocationone.setText(locationselecttionName);
        System.out.println("getting_MeetingDropDownLocation" + locationselecttion);
        System.out.println("getting_MeetingDropDownLocation_Name" + locationselecttionName);

        // Each flag is compared with "Y" or "N" through equals, so each must be non-null in the
        // response.
        String IsCityDropDown = data.get(0).getIsCityDropDown();
        String IsCityTextBox = data.get(0).getIsCityTextBox();
        String IsPropertyOwner = data.get(0).getIsPropertyOwner();
        String IsRestaurant = data.get(0).getIsRestaurant();
        String IsWareHouseList = data.get(0).getIsWareHouseList();
        String IsWarehouseCheckBox = data.get(0).getIsWarehouseCheckBox();

        // With dropdown "Y" and text box "N", the outer cover and the dropdown show, the city list
        // is fetched for AccountID and the search box is hidden. With both "N" only the outer
        // cover is hidden and the inner sections keep their previous state.
        if (IsCityDropDown.equals("N") && IsCityTextBox.equals("N")) {
            lnrmaincoverCityDropDownAndCityAutocomplete.setVisibility(View.GONE);
        } else {
            if (IsCityDropDown.equals("Y")) {
                lnrmaincoverCityDropDownAndCityAutocomplete.setVisibility(View.VISIBLE);
                lnrcitydropdowncovermain.setVisibility(View.VISIBLE);
                getcitylistdatainput(AccountID);
            } else {
                lnrcitydropdowncovermain.setVisibility(View.GONE);
            }
            if (IsCityTextBox.equals("Y")) {
                lnrmaincoverCityDropDownAndCityAutocomplete.setVisibility(View.VISIBLE);
                lnrcitysearchablecovermain.setVisibility(View.VISIBLE);
            } else {
                lnrcitysearchablecovermain.setVisibility(View.GONE);
            }

        }

        // The owner search listeners are attached only when this flag is "Y", once for each such
        // response.
        if (IsPropertyOwner.equals("Y")) {
            lnrPropertyOwnercover.setVisibility(View.VISIBLE);
            getPropertyOwnerListdata();
        } else {
            lnrPropertyOwnercover.setVisibility(View.GONE);
        }

        // The restaurant flag drives three sections together: amount, restaurant name and
        // restaurant address.
        if (IsRestaurant.equals("Y")) {
            lnrAmountmd.setVisibility(View.VISIBLE);
            lnrretaurantnamecovermain.setVisibility(View.VISIBLE);
            lnrretaurentaddresscovermain.setVisibility(View.VISIBLE);
        } else {
            lnrAmountmd.setVisibility(View.GONE);
            lnrretaurantnamecovermain.setVisibility(View.GONE);
            lnrretaurentaddresscovermain.setVisibility(View.GONE);
        }

        // The address box is tied to the warehouse list flag: "N" hides it along with the spinner,
        // even though a city or owner pick still writes text into it.
        if (IsWareHouseList.equals("Y")) {
            lnrAddressmdcovermain.setVisibility(View.VISIBLE);
            lnrwarehouselist.setVisibility(View.VISIBLE);
            getwarelistdatawithaddressinput();
        } else {
            lnrAddressmdcovermain.setVisibility(View.GONE);
            lnrwarehouselist.setVisibility(View.GONE);
        }
        // This flag only changes visibility; the checkbox list itself loads after a city pick for
        // location "11" or "8".
        if (IsWarehouseCheckBox.equals("Y")) {
            lnrwarehouselisetcheckbox.setVisibility(View.VISIBLE);
        } else {
            lnrwarehouselisetcheckbox.setVisibility(View.GONE);
        }
    }

    private void getPropertyOwnerListdata() {
        // Unlike the account and city boxes, every change, even to empty text, sends an owner
        // search.
        acPropertyowmermd.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                System.out.println("after changed");
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("before changed");
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getPropertyOwnerListdatasearch(s.toString());
            }
        });
        acPropertyowmermd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Owner rows reuse WarehouseListResponse.DataItem: CityName holds the owner name
                // and CityID the owner id, and the coordinates overwrite the shared citylat and
                // citylong.
                WarehouseListResponse.DataItem place = (WarehouseListResponse.DataItem) parent.getItemAtPosition(position);
                propertyowmeName = place.getCityName();
                propertyowmeID = place.getCityID();
                citylat = place.getLatitude();
                citylong = place.getLongitude();

                System.out.println("getting_propertyowmeName:::: " + propertyowmeName);
                System.out.println("getting_propertyowmeID:::::: " + propertyowmeID);

                // address comes as "city^address"
                String delimits = "\\^";
                String strings = place.getAddress();
                // The address must contain a caret for tokens[1] to exist. Example: "Nagpur^12
                // Hill Road" gives citynamedd "Nagpur" and cityaddress "12 Hill Road".
                String[] tokens = strings.split(delimits);
                citynamedd = tokens[0];
                cityaddress = tokens[1];


                etAddressmd.setText(cityaddress);
                System.out.println("getting_cityaddress_delimeter " + citynamedd + cityaddress);

            }
        });
    }

    /**
     * The parameter holds the typed text; it is sent with AccountID, MeetingTypeID and
     * locationselecttion. A success flag of false shows no message here.
     */
    private void getPropertyOwnerListdatasearch(String cityid) {

        RetrofitClient.retrofit = null;

        Api apiVehicle = ApiUtils.getLiveUrl();
        final Call<WarehouseListResponse> call = apiVehicle.getPropertyOwnerSearchable("Bearer " + sessionManager.getToken(),
                new PropertyOwnerSearchableListPojo(AccountID, MeetingTypeID, locationselecttion, cityid));
        call.enqueue(new Callback<WarehouseListResponse>() {
            @Override
            public void onResponse(Call<WarehouseListResponse> call, Response<WarehouseListResponse> response) {

                Log.i("", "post API PropertyOwnerListdatasearch" + new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    boolean status = response.body().isSuccess();
                    if (status) {
                        itemListCityAutosearach.clear();

                        if (response.body().getErrorMessage().equals("No Record Found !!")) {
                            Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                        } else {
                            if (response.body().getData().size() == 0) {
                                Toast.makeText(MyApplication.getAppContext(), "Data not found!!", Toast.LENGTH_SHORT).show();
                            } else {

                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    itemListCityAutosearach.add(response.body().getData().get(i));
                                }
                                Log.d("Async Data RemoteData", "Got REMOTE DATA " + response.body().getData().size());
                                placesAutoCompleteCityAdapter = new PlacesAutoCompleteCityAdapter(getActivity(), R.layout.activity_text_mtng, itemListCityAutosearach);
                                acPropertyowmermd.setThreshold(2);
                                acPropertyowmermd.setAdapter(placesAutoCompleteCityAdapter);
                                placesAutoCompleteCityAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else if (response.code() == 400) {
                    try {
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String jobjData = jObjError.getString("data");
                        jObjError.getString("success");
                        System.out.println("error Data===>" + jobjData);
                        Toast.makeText(MyApplication.getAppContext(), jobjData, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<WarehouseListResponse> call, Throwable t) {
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
     * The parameter shadows the AccountID field: the account pick passes the picked id, the
     * location flags pass the fragment's AccountID. Results fill the city spinner through
     * initCitylist.
     */
    private void getcitylistdatainput(String AccountID) {
        System.out.println("getting_cityDDAccountID" + AccountID);
        System.out.println("getting_cityDDMeetingTypeID" + MeetingTypeID);
        System.out.println("getting_cityDDlocationselecttion" + locationselecttion);
        System.out.println("getting_cityDDDeptID" + DeptID);
        RetrofitClient.retrofit = null;

        Api apiVehicle = ApiUtils.getLiveUrl();
        // Same endpoint and request body as getwarelistdatawithaddressinput; the two differ only
        // in which spinner receives the result.
        final Call<WarehouseListResponse> call = apiVehicle.getWarehouseList("Bearer " + sessionManager.getToken(),
                new WarehouseListPojo(AccountID, MeetingTypeID, locationselecttion, DeptID));
        Log.e("checkjsondata", "Bearer [hidden]");
        Log.e("checkjson", new Gson().toJson(new WarehouseListPojo(AccountID, MeetingTypeID, locationselecttion, DeptID)));
        call.enqueue(new Callback<WarehouseListResponse>() {
            @Override
            public void onResponse(Call<WarehouseListResponse> call, Response<WarehouseListResponse> response) {
                Log.i("", "post API For WareHouse ListData" + new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    boolean success = response.body().isSuccess();
                    Log.i("", "post submitted to API." + success);
                    if (success) {
                        if (response.body().getData().size() == 0) {
                            Toast.makeText(MyApplication.getAppContext(), "Data not found!!", Toast.LENGTH_SHORT).show();
                        } else {
                            initCitylist(response.body().getData());
                        }
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    try {
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String jobjData = jObjError.getString("data");
                        jObjError.getString("success");
                        System.out.println("error Data===>" + jobjData);
                        Toast.makeText(MyApplication.getAppContext(), jobjData, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<WarehouseListResponse> call, Throwable t) {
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
     * Fetches the same list as getcitylistdatainput for the fragment's AccountID but feeds it to
     * the warehouse spinner through initwarehouselist.
     */
    private void getwarelistdatawithaddressinput() {
        RetrofitClient.retrofit = null;

        Api apiVehicle = ApiUtils.getLiveUrl();
        final Call<WarehouseListResponse> call = apiVehicle.getWarehouseList("Bearer " + sessionManager.getToken(),
                new WarehouseListPojo(AccountID, MeetingTypeID, locationselecttion, DeptID));
        call.enqueue(new Callback<WarehouseListResponse>() {
            @Override
            public void onResponse(Call<WarehouseListResponse> call, Response<WarehouseListResponse> response) {
                Log.i("", "post API For WareHouse ListData" + new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    boolean success = response.body().isSuccess();
                    Log.i("", "post submitted to API." + success);
                    if (success) {
                        if (response.body().getData().size() == 0) {
                            Toast.makeText(MyApplication.getAppContext(), "Data not found!!", Toast.LENGTH_SHORT).show();
                        } else {
                            initwarehouselist(response.body().getData());
                        }
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    try {
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String jobjData = jObjError.getString("data");
                        jObjError.getString("success");
                        System.out.println("error Data===>" + jobjData);
                        Toast.makeText(MyApplication.getAppContext(), jobjData, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<WarehouseListResponse> call, Throwable t) {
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
     * Replaces the city rows, rebuilds the five parallel lists at matching indexes, then rebinds
     * the spinner.
     */
    private void initCitylist(List<WarehouseListResponse.DataItem> data) {
        dataCitylist = data;
        CityName.clear();
        CityId.clear();
        CityLat.clear();
        CityLong.clear();
        CityAddress.clear();
        for (int i = 0; i < dataCitylist.size(); i++) {
            CityName.add(dataCitylist.get(i).getCityName());
            CityId.add(dataCitylist.get(i).getCityID());
            CityLat.add(dataCitylist.get(i).getLatitude());
            CityLong.add(dataCitylist.get(i).getLongitude());
            CityAddress.add(dataCitylist.get(i).getAddress());
        }
        System.out.println("getting_laenghtdatasize " + dataCitylist.size());
        spinnerCitylist();
    }

    private void spinnerCitylist() {
        ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item_new_one, CityName);
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_item_new_one);
        spnrcity.setAdapter(dataAdapter);
        spnrcity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The position indexes all five lists: position 2 takes CityId.get(2), CityName.get(2)
            // and so on, and the address lands in the address box. The first item is also reported
            // when the adapter is set, so these fields fill without a tap.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cityiddd = CityId.get(position);
                citynamedd = CityName.get(position);
                citylat = CityLat.get(position);
                citylong = CityLong.get(position);
                cityaddress = CityAddress.get(position);
                etAddressmd.setText(cityaddress);
            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Warehouse names and ids are taken from each row's CityName and CityID, and the same values
     * fill the city name and id lists.
     */
    private void initwarehouselist(List<WarehouseListResponse.DataItem> data) {
        dataMeetingLocationWarehouselist = data;
        TypeMeetingLocationWarehouse.clear();
        TypeIdMeetingLocationWarehouse.clear();
        TypeIdMeetingLocationWarehouseCityname.clear();
        TypeIdMeetingLocationWarehouseCityid.clear();
        TypeIdMeetingLocationWarehouseCitylat.clear();
        TypeIdMeetingLocationWarehouseCitylong.clear();
        for (int i = 0; i < dataMeetingLocationWarehouselist.size(); i++) {
            TypeMeetingLocationWarehouse.add(dataMeetingLocationWarehouselist.get(i).getCityName());
            TypeIdMeetingLocationWarehouse.add(dataMeetingLocationWarehouselist.get(i).getCityID());
            TypeIdMeetingLocationWarehouseCitylat.add(dataMeetingLocationWarehouselist.get(i).getLatitude());
            TypeIdMeetingLocationWarehouseCitylong.add(dataMeetingLocationWarehouselist.get(i).getLongitude());
            TypeIdMeetingLocationWarehouseCityid.add(dataMeetingLocationWarehouselist.get(i).getCityID());
            TypeIdMeetingLocationWarehouseCityname.add(dataMeetingLocationWarehouselist.get(i).getCityName());
        }

        System.out.println("getting_laenghtdatasize " + dataMeetingLocationWarehouselist.size());
        spinnerWarehouselist();
    }

    private void spinnerWarehouselist() {
        ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item_new_one, TypeMeetingLocationWarehouse);
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_item_new_one);
        spnrWarehouselist.setAdapter(dataAdapter);
        spnrWarehouselist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Example: a row with CityName "Depot A" and CityID "5" sets warehousename and
            // citynamedd to "Depot A" and warehouseid and cityiddd to "5". The address comes
            // straight from the row.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                warehousename = TypeMeetingLocationWarehouse.get(position);
                warehouseid = TypeIdMeetingLocationWarehouse.get(position);
                citynamedd = TypeIdMeetingLocationWarehouseCityname.get(position);
                cityiddd = TypeIdMeetingLocationWarehouseCityid.get(position);
                citylat = TypeIdMeetingLocationWarehouseCitylat.get(position);
                citylong = TypeIdMeetingLocationWarehouseCitylong.get(position);
                System.out.println("getting_MeetingDropDownLocation" + warehousename);
                System.out.println("getting_MeetingDropDownLocation_Name" + warehouseid);
                etAddressmd.setText((dataMeetingLocationWarehouselist.get(position).getAddress()));
            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

    }

    /**
     * Checks, in order, that a date and time is set and that the passed account name has no
     * "Other", then saves only when the parent fragment is a MyDialogFragment; otherwise the tap
     * does nothing.
     */
    private void passdatainMydialogFragment() {
        if (txtdatetimemd.getText().length() == 0) {
            Toast.makeText(MyApplication.getAppContext(), "Please select date and time !!", Toast.LENGTH_LONG).show();
        } else {
            // AccountIDName is the name passed in, not the one picked in the search box, so a pick
            // there does not change the outcome of this check.
            if (AccountIDName.contains("Other")) {
                Toast.makeText(MyApplication.getAppContext(), "Please select account name !!", Toast.LENGTH_LONG).show();
            } else {
                // getParentFragment returns null when the fragment is not nested, and instanceof
                // is false for null.
                final Fragment parent = getParentFragment();
                if (parent instanceof MyDialogFragment) {
                    // Fields that were never picked go in as they stand: null for the warehouse
                    // and owner fields, "0" for the coordinates and empty text for city name and
                    // id.
                    final MeetingDetails meetingdetials = new MeetingDetails();
                    meetingdetials.setAccountid(this.AccountID);
                    meetingdetials.setEmpid(this.sessionManager.getEmpId());
                    meetingdetials.setMeetingtypeid(this.MeetingTypeID);
                    meetingdetials.setMeetingtypename(this.MeetingTypeIDName);
                    meetingdetials.setMeetinglatitude(this.citylat);
                    meetingdetials.setMeetinglongitude(this.citylong);
                    meetingdetials.setLocationid(this.locationselecttion);
                    meetingdetials.setLocationname(this.locationselecttionName);
                    meetingdetials.setMeetingdatetime(this.txtdatetimemd.getText().toString());
                    meetingdetials.setCity(this.citynamedd);
                    meetingdetials.setCityid(this.cityiddd);
                    meetingdetials.setRestaurantname(this.edtrestaurantname.getText().toString());
                    meetingdetials.setRestaurantaddress(this.edtrestaurantaddress.getText().toString());
                    meetingdetials.setAmount(this.edtAmountmd.getText().toString());
                    meetingdetials.setAddress(this.etAddressmd.getText().toString());
                    meetingdetials.setWarehouseid(this.warehouseid);
                    meetingdetials.setWarehouse(this.warehousename);
                    // The warehouselist column receives CheckinID.
                    meetingdetials.setWarehouselist(this.CheckinID);
                    meetingdetials.setPropertyownerid(this.propertyowmeID);
                    meetingdetials.setPropertyownername(this.propertyowmeName);
                    Log.e("insertdata", new Gson().toJson(meetingdetials));
                    // Upsert keyed on meeting type, employee and location id, so a second save for
                    // the same trio replaces the first.
                    if (this.databaseHelper.ischeckIsMeetingDetialsAlreadyExits(this.MeetingTypeID, this.sessionManager.getEmpId(), this.locationselecttion)) {
                        this.databaseHelper.updateMeetingdetials(meetingdetials);
                    } else {
                        this.databaseHelper.insertMeetingdetials(meetingdetials);
                    }
                    // The warehouse points are saved 400 ms later on the main thread; the runnable
                    // reads warehousePointArrayList when it runs, so a list passed in during that
                    // wait is the one stored.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        public void run() {
                            System.out.println("getting_WarehouselistGsontoJson " + new Gson().toJson(MeetingDetailsFragment.this.warehousePointArrayList));
                            for (int i = 0; i < MeetingDetailsFragment.this.warehousePointArrayList.size(); i++) {
                                // Points with empty details are skipped; each kept point gets
                                // MeetingTypeID as its empid value and is updated or inserted by
                                // matching its details.
                                if (!MeetingDetailsFragment.this.warehousePointArrayList.get(i).getWarehousedetials().isEmpty()) {
                                    WarehousePoint warehousePoint = new WarehousePoint();
                                    warehousePoint.setWarehousedetials(MeetingDetailsFragment.this.warehousePointArrayList.get(i).getWarehousedetials());
                                    warehousePoint.setWarehousemettingid(MeetingDetailsFragment.this.warehousePointArrayList.get(i).getWarehousemettingid());
                                    warehousePoint.setWarehouseempid(MeetingDetailsFragment.this.MeetingTypeID);
                                    if (MeetingDetailsFragment.this.databaseHelper.ischeckWarehousedataAlreadyExits(MeetingDetailsFragment.this.warehousePointArrayList.get(i).getWarehousedetials())) {
                                        MeetingDetailsFragment.this.databaseHelper.updateWarehousedata(warehousePoint);
                                    } else {
                                        MeetingDetailsFragment.this.databaseHelper.insertWarehousedata(warehousePoint);
                                    }
                                }
                            }
                        }
                    }, 400);
                    // The parent's arguments are replaced by a new bundle: LocationTypeID now
                    // carries locationselecttion, and MeetingTypeIDName and CheckinID are left
                    // out.
                    final MyDialogFragment frag = (MyDialogFragment) parent;
                    Bundle args = new Bundle();
                    args.putString("DeptID", this.DeptID);
                    args.putString("AccountID", this.AccountID);
                    args.putString("AccountIDName", this.AccountIDName);
                    args.putString("MeetingTypeID", this.MeetingTypeID);
                    args.putString("LocationTypeID", this.locationselecttion);
                    frag.setArguments(args);
                    // Moves the parent's pager to index 1; this runs before the delayed warehouse
                    // save.
                    frag.setViewPagerCurrentItem(1);
                }
            }
        }
    }

    /**
     * Stores the caller's list itself, replacing any earlier one; the delayed save in
     * passdatainMydialogFragment reads it.
     */
    @Override
    public void passWarehouseMeetingDetials(List<WarehousePoint> list) {
        this.warehousePointArrayList = list;
    }
}
