/*
 * Builds the leave screen's header (toolbar, profile photo and notification icon) and three tabs
 * that swap a child fragment into leaves_Frame. The profile strings arrive through the
 * constructor. They survive recreation through onSaveInstanceState and onCreate, and are forwarded
 * to ProfileActivity when the photo is tapped. onCreateView wires the tabs with initAttendanceType
 * before setChargingType recolors them, then shows the leaves tab first. Each tab click highlights
 * its label through setChargingType and replaces the child fragment.
 */
package com.e.syncconnect.leaves;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.e.syncconnect.NotificationActivity;
import com.e.syncconnect.ProfileActivity;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.pojo.AttendanceCategory;

public class LeavesFragment extends Fragment {
    private final String TAG = "LeavesFragment";
    private TextView txtMyLeaves, txtMyApproval, txtApprovalhistory;
    /**
     * Holds the tab value last passed to setChargingType; it is written there and not read
     * anywhere in this class.
     */
    private AttendanceCategory.AttendanceType attendanceType;
    public ImageView imgCircle, imgNotificationleave;
    /**
     * Profile fields filled by the constructor or restored in onCreate; every one of them except
     * the photo is also put into the saved state and the ProfileActivity intent under matching
     * keys.
     */
    public String profilePhotoDoc, employeeName, employeeMobile, dob, doj, confirmation_date,
            probation_period, marital_status, anniversary_date, notice_period, blood_group, email,
            corporatelogin, eCardLogin, panelNetworkHospitalList, PolicyNo;
    View root;


    SessionManager sessionManager;

    /**
     * The system uses this no-argument constructor when it recreates the fragment, so the profile
     * fields start as null here and depend on onCreate to restore them.
     */
    public LeavesFragment() {


    }

    /**
     * Holds profile fields in instance fields, not in the arguments bundle; they are kept in the
     * saved instance state so a fragment recreated by the system still has them. The photo, too
     * large for the saved state, is read again from the activity's intent.
     */
    public LeavesFragment(String profilePhotoDoc, String employeeName, String employeeMobile, String dob, String doj, String confirmation_date, String probation_period, String marital_status, String anniversary_date, String notice_period, String blood_group, String email, String corporatelogin, String eCardLogin, String panelNetworkHospitalList,String policyNo) {
        this.profilePhotoDoc = profilePhotoDoc;
        this.employeeName = employeeName;
        this.employeeMobile = employeeMobile;
        this.dob = dob;
        System.out.println("getting_dateofbirthhere "+dob);
        this.doj = doj;
        this.confirmation_date = confirmation_date;
        this.probation_period = probation_period;
        this.marital_status = marital_status;
        this.anniversary_date = anniversary_date;
        this.notice_period = notice_period;
        this.blood_group = blood_group;
        this.email = email;
        this.corporatelogin = corporatelogin;
        this.eCardLogin = eCardLogin;
        this.panelNetworkHospitalList = panelNetworkHospitalList;
        this.PolicyNo=policyNo;
        System.out.println("getting_profilePhotoDoc " + profilePhotoDoc + "::::::::::::::" + dob);
        System.out.println("getting_profilePhotoDocPolicyNo " + policyNo + "::::::::::::::" + dob);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on recreation; on first creation the values set by the constructor are kept as
        // they are. The keys must match those written in onSaveInstanceState, including the
        // lowercase "policyNo" used for the PolicyNo field.
        if (savedInstanceState != null) {
            // If the host activity's intent has no "profilePhotoDoc" extra, this yields null and
            // onCreateView skips loading the photo.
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
            PolicyNo = savedInstanceState.getString("policyNo");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The superclass call comes first so the fragment's own state is saved along with the
        // profile strings below.
        super.onSaveInstanceState(outState);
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
        outState.putString("policyNo", PolicyNo);
    }

    LinearLayout lyBottom;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.fragment_leaves, container, false);
        sessionManager = new SessionManager(getActivity());
        // When no arguments bundle was set, getArguments returns null and the resulting exception
        // is caught here, so no toast is shown and view setup goes on.
        try {
            String value = getArguments().getString("YourKey");
            Toast.makeText(getActivity(), value, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));

        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.icon_menu);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer belongs to the host activity's layout, not this fragment's view, so
                // it is looked up through the activity; that layout must contain drawer_layout.
                DrawerLayout drawer = getActivity().findViewById(R.id.drawer_layout);
                drawer.openDrawer(Gravity.START);
            }
        });
        imgCircle = root.findViewById(R.id.imgCircle);
        imgNotificationleave = root.findViewById(R.id.imgNotificationleave);

        // The photo is a Base64 string. Flag 0 is Base64.DEFAULT. Malformed input makes decode
        // throw IllegalArgumentException, which is caught, and imgCircle then keeps its default
        // image.
        if (profilePhotoDoc != null) {

            try {
                byte[] imageBytes = Base64.decode(profilePhotoDoc, 0);

                // Glide takes the raw image bytes and decodes them into the ImageView, tied to the
                // activity's lifecycle.
                Glide.with(getActivity()).load(imageBytes).into(imgCircle);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        imgNotificationleave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), NotificationActivity.class);
                startActivity(intent);
            }
        });

        // Passes every profile field except the photo, under the same keys used for the saved
        // state, so ProfileActivity reads them by those names.
        imgCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), ProfileActivity.class);

                intent.putExtra("employeeName", employeeName);
                intent.putExtra("employeeMobile", employeeMobile);
                intent.putExtra("dob", dob);
                intent.putExtra("doj", doj);
                intent.putExtra("confirmation_date", confirmation_date);
                intent.putExtra("probation_period", probation_period);
                intent.putExtra("marital_status", marital_status);
                intent.putExtra("anniversary_date", anniversary_date);
                intent.putExtra("notice_period", notice_period);
                intent.putExtra("blood_group", blood_group);
                intent.putExtra("email", email);
                intent.putExtra("corporatelogin", corporatelogin);
                intent.putExtra("eCardLogin", eCardLogin);
                intent.putExtra("panelNetworkHospitalList", panelNetworkHospitalList);
                intent.putExtra("policyNo",PolicyNo);

                startActivity(intent);
            }
        });


        // Order matters: initAttendanceType binds the three tab TextViews, and setChargingType
        // dereferences them, so calling it first would throw NullPointerException.
        initAttendanceType(root);
        setChargingType(AttendanceCategory.AttendanceType.LEAVES);
        // The leaves tab is shown by default with an empty arguments bundle, the same as when
        // txtMyLeaves is clicked.
        MyLeavesFragment leavesFragment = new MyLeavesFragment();
        Bundle args = new Bundle();

        leavesFragment.setArguments(args);

        // The child fragment goes through this fragment's child manager, so it is owned by this
        // fragment while living in this layout's leaves_Frame.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft;
// Update your Container
        ft = fm.beginTransaction();
        ft.replace(R.id.leaves_Frame, leavesFragment);
        // commit only schedules the transaction, so the child view appears after the fragment
        // manager runs it, not right away.
        ft.commit();

        // The fonts are applied after initAttendanceType has bound the tab TextViews they change.
        setCustomFont();

        return root;
    }


    /**
     * Binds the three tab labels and their click handlers. Each handler first recolors the labels,
     * then replaces whatever sits in leaves_Frame. replace removes the previous child, so only one
     * tab's fragment is attached at a time. Clicking the current tab again still builds a fresh
     * instance.
     */
    private void initAttendanceType(View view) {
        txtMyLeaves = view.findViewById(R.id.txtMyLeaves);
        txtMyLeaves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setChargingType(AttendanceCategory.AttendanceType.LEAVES);
                MyLeavesFragment leavesFragment = new MyLeavesFragment();
                Bundle args = new Bundle();

                leavesFragment.setArguments(args);

                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction ft;
// Update your Container
                ft = fm.beginTransaction();
                ft.replace(R.id.leaves_Frame, leavesFragment);
                ft.commit();

            }
        });


        txtMyApproval = view.findViewById(R.id.txtMyApproval);
        txtMyApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The approval tab is paired with ATTENDANCE. The switch in setChargingType maps
                // ATTENDANCE to txtMyApproval, so both places must change together.
                setChargingType(AttendanceCategory.AttendanceType.ATTENDANCE);
                MyApprovalFragment myApprovalFragment = new MyApprovalFragment();
                Bundle args = new Bundle();

                myApprovalFragment.setArguments(args);
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction ft;
// Update your Container
                ft = fm.beginTransaction();
                ft.replace(R.id.leaves_Frame, myApprovalFragment);
                ft.commit();
            }
        });


        txtApprovalhistory = view.findViewById(R.id.txtApprovalhistory);
        txtApprovalhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // HISTORY maps to txtApprovalhistory in setChargingType's switch.
                setChargingType(AttendanceCategory.AttendanceType.HISTORY);
                MyApprovalHistoryFragment approvalHistoryFragment = new MyApprovalHistoryFragment();
                Bundle args = new Bundle();

                approvalHistoryFragment.setArguments(args);
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction ft;
// Update your Container
                ft = fm.beginTransaction();
                ft.replace(R.id.leaves_Frame, approvalHistoryFragment);
                ft.commit();
            }
        });

    }


    /**
     * Resets all three labels to white background and black text, then highlights only the chosen
     * one. For example, after a tap on txtMyApproval the type is ATTENDANCE, so that label turns
     * themeblue with white text and the other two stay white with black text. A value not listed
     * in the switch leaves all three unhighlighted.
     */
    private void setChargingType(final AttendanceCategory.AttendanceType type) {
        attendanceType = type;

        txtMyLeaves.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        txtMyLeaves.setTextColor(getResources().getColor(R.color.colorBlack));
        txtMyApproval.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        txtMyApproval.setTextColor(getResources().getColor(R.color.colorBlack));
        txtApprovalhistory.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        txtApprovalhistory.setTextColor(getResources().getColor(R.color.colorBlack));

        switch (type) {
            case ATTENDANCE:
                txtMyApproval.setBackgroundColor(getResources().getColor(R.color.themeblue));
                txtMyApproval.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
            case LEAVES:
                txtMyLeaves.setBackgroundColor(getResources().getColor(R.color.themeblue));
                txtMyLeaves.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
            case HISTORY:
                txtApprovalhistory.setBackgroundColor(getResources().getColor(R.color.themeblue));
                txtApprovalhistory.setTextColor(getResources().getColor(R.color.colorWhite));
                break;

        }
    }


    private void setCustomFont() {

        // createFromAsset reads the font files from the app's assets each time this method runs; a
        // missing file makes it throw, which would stop onCreateView.
        Typeface typeFace_semibold = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_SemiBold.ttf");
        Typeface typeFace_regular = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Regular.ttf");
        Typeface typeFace_bold = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Bold.ttf");

        // All three tab labels get the regular weight, whichever tab is selected.
        txtMyApproval.setTypeface(typeFace_regular);
        txtMyLeaves.setTypeface(typeFace_regular);
        txtApprovalhistory.setTypeface(typeFace_regular);

    }

}
