/*
 * Builds a home screen whose toolbar, profile photo and three tab labels (attendance, leaves,
 * history) each put a different fragment into the host activity's contentFrame. Employee profile
 * strings come in through the constructor, are kept across recreation in the saved state, and are
 * passed on to ProfileActivity when the photo is tapped. When the view is created, stored ticket
 * details are read. If the first ticket is flagged and the session's rating flag is set, a star
 * rating dialog appears first, and its OK button opens the check-in screen; in every other case
 * the check-in screen is shown directly. setChargingType keeps the chosen tab highlighted, and it
 * relies on initAttendanceType having looked up the tab views.
 */
package com.e.syncconnect.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.e.syncconnect.Database.ChKPDWForTicketPreferences;
import com.e.syncconnect.DialogFragments.StarRatingDailogFragment;
import com.e.syncconnect.ProfileActivity;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.attendance.AttendanceFragmnet;
import com.e.syncconnect.attendance.LeaveAppFragment;
import com.e.syncconnect.checkin.CheckinMarkAttendanceFragment;
import com.e.syncconnect.pojo.AttendanceCategory;
import com.e.syncconnect.retrofit.responsemodel.TicketDetail;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class HomeNewFragment extends Fragment {
    View root;
    /**
     * Location read from the arguments and passed on to the attendance and leave screens; it stays
     * 0.0 when no arguments are attached or a key is absent, since getDouble defaults to 0.0.
     */
    double wayLatitude = 0.0, wayLongitude = 0.0;
    TabLayout tabLayout;
    ViewPager viewPager;
    EditText searchView;
    TextView mCheckinTv, mHistoryTv;
    private final String TAG = "HomeNewFragment";
    public ImageView imgCircle, imgNotification;
    TextView txtAttendance, txtLeaves;
    /**
     * UserId and abc are read from the arguments and are used here only in log output.
     */
    String UserId;
    String abc;
    public String profilePhotoDoc;
    public String employeeName;
    public String employeeMobile;
    public String dob;
    public String doj;
    public String confirmation_date;
    public String probation_period;
    public String marital_status;
    public String anniversary_date;
    public String notice_period;
    public String blood_group;
    public String email;
    public String corporatelogin;
    public String eCardLogin;
    public String panelNetworkHospitalList;
    public String PolicyNo;

    /**
     * Tab last passed to setChargingType.
     */
    private AttendanceCategory.AttendanceType attendanceType;
    private com.e.syncconnect.SessionManager sessionManager;
    /**
     * Tickets loaded from ChKPDWForTicketPreferences; only the first entry decides whether the
     * rating dialog is shown.
     */
    List<TicketDetail> ticketDetailList;

    public HomeNewFragment() {
    }

    /**
     * Profile fields are kept in instance fields and in the saved instance state, so a fragment
     * recreated by the system through the empty constructor gets them back in onCreate; the photo,
     * too large for the saved state, is read again from the activity's intent.
     */
    public HomeNewFragment(String profilePhotoDoc, String employeeName, String employeeMobile, String dob, String doj,
                           String confirmation_date, String probation_period, String marital_status, String anniversary_date,
                           String notice_period, String blood_group, String email, String corporatelogin,
                           String eCardLogin, String panelNetworkHospitalList,String PolicyNo) {
        this.profilePhotoDoc = profilePhotoDoc;
        this.employeeName = employeeName;
        this.employeeMobile = employeeMobile;
        this.dob= dob;
        System.out.println("getting_dateofbirthhere "+ dob);
        this.doj= doj;
        this.confirmation_date= confirmation_date;
        this.probation_period= probation_period;
        this.marital_status= marital_status;
        this.anniversary_date= anniversary_date;
        this.notice_period= notice_period;
        this.blood_group= blood_group;
        this.email= email;
        this.corporatelogin= corporatelogin;
        this.eCardLogin= eCardLogin;
        this.panelNetworkHospitalList= panelNetworkHospitalList;
        this.PolicyNo= PolicyNo;

        System.out.println("getting_profilePhotoDoc " + profilePhotoDoc + "::::::::::::::" + dob);
        System.out.println("getting_profilePhotoDocPolicyNo "+PolicyNo + "::::::::::::::" + dob);

        System.out.println("employeeMobile "+ employeeMobile+ "::::::::::::::" + employeeMobile);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on recreation; the keys read here must match those written in
        // onSaveInstanceState, and a missing key gives null.
        if (savedInstanceState != null) {
            profilePhotoDoc = requireActivity().getIntent().getStringExtra("profilePhotoDoc");
            employeeName = savedInstanceState.getString("employeeName");
            employeeMobile = savedInstanceState.getString("employeeMobile");
            dob = savedInstanceState.getString("dob");
            doj = savedInstanceState.getString("doj");
            confirmation_date = savedInstanceState.getString("confirmation_date");
            probation_period = savedInstanceState.getString("probation_period");
            marital_status = savedInstanceState.getString("marital_status");
            anniversary_date = savedInstanceState.getString("anniversary_date");
            notice_period = savedInstanceState.getString("notice_period");
            blood_group = savedInstanceState.getString("blood_group");
            email = savedInstanceState.getString("email");
            corporatelogin = savedInstanceState.getString("corporatelogin");
            eCardLogin = savedInstanceState.getString("eCardLogin");
            panelNetworkHospitalList = savedInstanceState.getString("panelNetworkHospitalList");
            PolicyNo = savedInstanceState.getString("PolicyNo");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Every profile field except the photo is written under its own field name. UserId, abc
        // and the coordinates are not written, because they are read again from the fragment's
        // arguments, which the framework keeps across recreation.
        outState.putString("employeeName", employeeName);
        outState.putString("employeeMobile", employeeMobile);
        outState.putString("dob", dob);
        outState.putString("doj", doj);
        outState.putString("confirmation_date", confirmation_date);
        outState.putString("probation_period", probation_period);
        outState.putString("marital_status", marital_status);
        outState.putString("anniversary_date", anniversary_date);
        outState.putString("notice_period", notice_period);
        outState.putString("blood_group", blood_group);
        outState.putString("email", email);
        outState.putString("corporatelogin", corporatelogin);
        outState.putString("eCardLogin", eCardLogin);
        outState.putString("panelNetworkHospitalList", panelNetworkHospitalList);
        outState.putString("PolicyNo", PolicyNo);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        root = inflater.inflate(R.layout.fragment_new_home, container, false);
        // When arguments are attached, employeeName from the constructor or saved state is
        // replaced by the argument value, and becomes null if that key is missing.
        if (getArguments() != null) {

            wayLatitude = getArguments().getDouble("wayLatitude");
            wayLongitude = getArguments().getDouble("wayLongitude");
            employeeName = getArguments().getString("employeeName");
            UserId = getArguments().getString("UserId");
            abc = getArguments().getString("abc");



        }
        sessionManager = new com.e.syncconnect.SessionManager(getActivity());


        Log.i(TAG, "check_employee" + employeeName + UserId + abc);


        // The cast further down requires the host activity to be an AppCompatActivity.
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setTitle("");

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_menu);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer lives in the activity's layout, not this fragment's, so it is looked
                // up through getActivity(); Gravity.START opens the side that follows layout
                // direction.
                DrawerLayout drawerLayout = getActivity().findViewById(R.id.drawer_layout);
                drawerLayout.openDrawer(Gravity.START);
            }
        });
        System.out.println("Home New Lat-->" + wayLatitude + "-->" + wayLongitude + "===>" + UserId);

        // Order matters here: initAttendanceType assigns txtAttendance, txtLeaves and mHistoryTv,
        // which setCustomFont and setChargingType use right after, so calling either one first
        // would reach null views.
        initAttendanceType(root);
        setCustomFont();
        // Attendance starts highlighted, matching the check-in screen placed below.
        setChargingType(AttendanceCategory.AttendanceType.ATTENDANCE);

        // The stored ticket details decide what first fills the activity's contentFrame.
        ChKPDWForTicketPreferences chKPDWForTicketPreferences = new ChKPDWForTicketPreferences(getActivity());
        ticketDetailList = chKPDWForTicketPreferences.getUseData();

        // With nothing stored, the check-in screen is shown at once with empty arguments.
        if (ticketDetailList == null || ticketDetailList.isEmpty()) {
            Fragment fragment = new CheckinMarkAttendanceFragment();
            Bundle xbundle = new Bundle();
            fragment.setArguments(xbundle);
            // The transaction uses the activity's fragment manager, so contentFrame must be a
            // container in the activity's layout rather than in fragment_new_home.
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.contentFrame, fragment);
            fragmentTransaction.commit();
        }else {
            // Only the first ticket is checked, and its flag is upper-cased first, so "yes" and
            // "Yes" both qualify. Any other value falls to the else branch and shows check-in at
            // once.
            if (ticketDetailList.get(0).getFlag().toUpperCase().equals("YES")) {
                // The 100 ms delay on the main looper runs this choice after onCreateView has
                // returned. The rating flag is compared exactly, so only "True" shows the dialog;
                // for example, "true" leads to the check-in screen.
                new Handler(Looper.getMainLooper()).postDelayed( () -> {
                    if (sessionManager.getStarRatingFlag().equals("True")) {
                        // Passes the first ticket's fields; in this branch the check-in screen
                        // appears only once OK is pressed in the dialog.
                        StarRatingDailog(ticketDetailList.get(0).getFlag(),
                                ticketDetailList.get(0).getTicketId(),
                                ticketDetailList.get(0).getTicketRemarks(),
                                ticketDetailList.get(0).getTicketCategID(),
                                ticketDetailList.get(0).getTicketSubCategID(),
                                ticketDetailList.get(0).getTicketclosedate(),
                                ticketDetailList.get(0).getTicketreopenduration());
                    } else {

                        Fragment fragment = new CheckinMarkAttendanceFragment();
                        Bundle xbundle = new Bundle();
                        fragment.setArguments(xbundle);
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.contentFrame, fragment);
                        fragmentTransaction.commit();
                    }
                },100);

            } else {
                Fragment fragment = new CheckinMarkAttendanceFragment();
                Bundle xbundle = new Bundle();
                fragment.setArguments(xbundle);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.contentFrame, fragment);
                fragmentTransaction.commit();

            }
        }

        return root;
    }

    /**
     * Shows the rating dialog on the activity's fragment manager under the tag
     * "StarRatingDailogFragment"; the listener's OK handler then replaces contentFrame with a new
     * check-in fragment.
     */
    private void StarRatingDailog(String flag, String ticketID, String remarks, String categID, String subCategID, String s, String ticketReopenDuration) {
        StarRatingDailogFragment dialogFragment = new StarRatingDailogFragment(flag, ticketID, remarks, categID, subCategID, s,ticketReopenDuration);
        dialogFragment.setOnDialogInteractionListener(new StarRatingDailogFragment.OnDialogInteractionListener() {

            @Override
            public void onOkClicked (){
                Fragment fragment = new CheckinMarkAttendanceFragment();
                Bundle xbundle = new Bundle();
                fragment.setArguments(xbundle);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.contentFrame, fragment);
                fragmentTransaction.commit();
            }

            @Override
            public void onCancelClicked() {

            }
        });
        dialogFragment.show(getActivity().getSupportFragmentManager(), "StarRatingDailogFragment");
    }

    /**
     * Looks up the photo, notification and tab views, shows the decoded photo, and sets each
     * view's click handler.
     */
    private void initAttendanceType(View root) {
        txtAttendance = root.findViewById(R.id.txtAttendance);
        imgCircle = root.findViewById(R.id.imgCircle);
        imgNotification = root.findViewById(R.id.imgNotification);

        // With no photo string, imgCircle keeps the image from the layout. Malformed Base64 makes
        // decode throw IllegalArgumentException, which the catch prints, so the rest of the screen
        // still builds.
        if (profilePhotoDoc != null) {
            try {
                byte[] imageAsBytes = Base64.decode(profilePhotoDoc, Base64.DEFAULT);
                Glide.with(getActivity())
                        .load(imageAsBytes)
                        .into(imgCircle);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        imgNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Opens ProfileActivity with the profile fields as extras; the policy number goes under
        // the key "policyNo", with a lower-case p, unlike the "PolicyNo" key used in the saved
        // state.
        imgCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                intent.putExtra("employeeName",employeeName);
                intent.putExtra("employeeMobile",employeeMobile);
                intent.putExtra("dob",dob);
                intent.putExtra("doj",doj);
                intent.putExtra("confirmation_date",confirmation_date);
                intent.putExtra("probation_period",probation_period);
                intent.putExtra("marital_status",marital_status);
                intent.putExtra("anniversary_date",anniversary_date);
                intent.putExtra("notice_period",notice_period);
                intent.putExtra("blood_group",blood_group);
                intent.putExtra("email",email);
                intent.putExtra("corporatelogin",corporatelogin);
                intent.putExtra("eCardLogin",eCardLogin);
                intent.putExtra("panelNetworkHospitalList",panelNetworkHospitalList);
                intent.putExtra("policyNo",PolicyNo);
                startActivity(intent);
            }
        });
        // Each tab click highlights its own tab, then replaces the activity's contentFrame with a
        // new fragment: this one passes coordinates and employeeName, the leaves tab passes only
        // coordinates, and the history tab passes an empty bundle.
        txtAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChargingType(AttendanceCategory.AttendanceType.ATTENDANCE);

                Fragment fragment = new CheckinMarkAttendanceFragment();
                Bundle xbundle = new Bundle();
                xbundle.putDouble("wayLatitude", wayLatitude);
                xbundle.putDouble("wayLongitude", wayLongitude);
                xbundle.putString("employeeName", employeeName);
                fragment.setArguments(xbundle);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.contentFrame, fragment);
                fragmentTransaction.commit();
            }
        });
        txtLeaves = root.findViewById(R.id.txtLeaves);
        txtLeaves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChargingType(AttendanceCategory.AttendanceType.LEAVES);
                Fragment fragment = new LeaveAppFragment();
                Bundle xbundle = new Bundle();
                xbundle.putDouble("wayLatitude", wayLatitude);
                xbundle.putDouble("wayLongitude", wayLongitude);
                fragment.setArguments(xbundle);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.contentFrame, fragment);
                fragmentTransaction.commit();
            }
        });

        // mHistoryTv must be assigned here as well, since setChargingType recolours it on every
        // call.
        mHistoryTv = root.findViewById(R.id.historyTv);
        mHistoryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChargingType(AttendanceCategory.AttendanceType.HISTORY);

                Fragment fragment = new AttendanceFragmnet();
                Bundle xbundle = new Bundle();
                fragment.setArguments(xbundle);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.contentFrame, fragment);
                fragmentTransaction.commit();
            }
        });

    }

    /**
     * Resets all three tabs to a white background with black text, then paints the chosen one
     * themeblue with white text. For example, LEAVES leaves txtAttendance and mHistoryTv white and
     * turns txtLeaves blue.
     */
    private void setChargingType(AttendanceCategory.AttendanceType attendanceType) {
        this.attendanceType = attendanceType;
        txtAttendance.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        txtAttendance.setTextColor(getResources().getColor(R.color.colorBlack));
        txtLeaves.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        txtLeaves.setTextColor(getResources().getColor(R.color.colorBlack));
        mHistoryTv.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        mHistoryTv.setTextColor(getResources().getColor(R.color.colorBlack));

        switch (attendanceType) {
            case ATTENDANCE:
                txtAttendance.setBackgroundColor(getResources().getColor(R.color.themeblue));
                txtAttendance.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
            case LEAVES:
                txtLeaves.setBackgroundColor(getResources().getColor(R.color.themeblue));
                txtLeaves.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
            case HISTORY:
                mHistoryTv.setBackgroundColor(getResources().getColor(R.color.themeblue));
                mHistoryTv.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
        }
    }


    /**
     * Loads three Raleway faces from the app's assets; all three tab labels get the regular face.
     */
    private void setCustomFont() {
        Typeface semiBoldFontTypeFace = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_SemiBold.ttf");
        Typeface regularFontTypeFace = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Regular.ttf");
        Typeface boldFontTypeFace = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Bold.ttf");
        txtAttendance.setTypeface(regularFontTypeFace);
        txtLeaves.setTypeface(regularFontTypeFace);
        mHistoryTv.setTypeface(regularFontTypeFace);
    }
}
