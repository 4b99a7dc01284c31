/*
 * Hosts the meetings screen: sets up the toolbar with a drawer button, hides the GIF banner, and
 * lays out four tab labels that each load a different fragment into meetingFrame through the
 * activity's fragment manager. The ATTENDANCE tab and its CheckAccountTypefragment are selected as
 * soon as the view is created. setChargingType records the chosen
 * AttendanceCategory.AttendanceType and repaints all four tabs so exactly one is highlighted. The
 * lifecycle overrides only log.
 */
package com.e.syncconnect.meetings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.checkin.CheckAccountTypefragment;
import com.e.syncconnect.pojo.AttendanceCategory;
import com.e.syncconnect.util.GifImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MetingFragment extends Fragment {
    private final String TAG = "MeetingsFragment";
    View root;
    SessionManager sessionManager;
    TextView txtmeeting,meetingTv,txtBirthday,mhistoryMeetingTv,mCheckinMeetngTv;
    LinearLayout lyBottom;
    private TextView txtMeetings, txtHistory, txtWishing,txtMyMeeting,mCheckinTv;
    public ImageView imgbackMeeting;
    private GifImageView gifImageView;
    private FloatingActionButton fab_wishing;
    /**
     * Last tab type chosen; written only by setChargingType.
     */
    private AttendanceCategory.AttendanceType attendanceType;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.meeting_frag, container, false);
        sessionManager = new SessionManager(getActivity());
        // Needs an attached activity: getActivity() is dereferenced directly here and in every
        // click handler.
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_menu);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks the drawer up in the activity's layout, not this fragment's, so the host
                // must contain drawer_layout.
                DrawerLayout drawer = (DrawerLayout) getActivity().findViewById(R.id.drawer_layout);
                drawer.openDrawer(Gravity.START);
            }
        });
        gifImageView =  root.findViewById(R.id.GifImageView);
        imgbackMeeting =  root.findViewById(R.id.imgbackMeeting);
        // The GIF is loaded but set to GONE, and a GONE view receives no clicks, so its handler
        // below fires only once something makes it visible.
        gifImageView.setGifImageResource(R.drawable.b_gift);
        gifImageView.setVisibility(View.GONE);
        // initAttendanceType must run before setChargingType, which dereferences the four tab
        // TextViews it assigns.
        initAttendanceType(root);
        setChargingType(AttendanceCategory.AttendanceType.ATTENDANCE);
        // Loads the ATTENDANCE tab's fragment so meetingFrame has content on first display; commit
        // runs asynchronously after this method returns.
        CheckAccountTypefragment fragment = new CheckAccountTypefragment();
        fragment.setArguments(new Bundle());
        FragmentTransaction transaction =  getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.meetingFrame, fragment);
        transaction.commit();
        imgbackMeeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Back closes the whole host activity instead of popping a fragment.
              getActivity().finish();
            }
        });
        gifImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BirthdayAnniversaryFragment fragment = new BirthdayAnniversaryFragment();
                fragment.setArguments(new Bundle());
                FragmentTransaction transaction =  getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.meetingFrame, fragment);
                transaction.commit();
            }
        });
        setCustomFont();
        return root;
    }

    /**
     * Calls through and logs; no state changes here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i(TAG,"callisVisibleToUser");
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.i(TAG, "callre_create");
    }

    /**
     * Binds the four tabs, each of which highlights itself and replaces meetingFrame with a new
     * fragment: txtMeetings selects ATTENDANCE and CheckAccountTypefragment, txtHistory selects
     * LEAVES and CheckinMeetingListFragment, txtWishing selects HISTORY and MeetingListFragment,
     * and txtMyMeeting selects MyMeeting and MyMeetingsfragment.
     */
    private void initAttendanceType(View view) {
        txtMeetings = view.findViewById(R.id.txtMeetings);
        txtMeetings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChargingType(AttendanceCategory.AttendanceType.ATTENDANCE);
                CheckAccountTypefragment fragment = new CheckAccountTypefragment();
                // Each click creates a fresh instance with an empty Bundle, so nothing carries
                // over from the previous tab's fragment.
                fragment.setArguments(new Bundle());
                FragmentTransaction transaction =  getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.meetingFrame, fragment);
                transaction.commit();
            }
        });
        txtHistory = view.findViewById(R.id.txtHistory);
        txtHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChargingType(AttendanceCategory.AttendanceType.LEAVES);
                CheckinMeetingListFragment fragment = new CheckinMeetingListFragment();
                fragment.setArguments(new Bundle());
                FragmentTransaction transaction =  getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.meetingFrame, fragment);
                transaction.commit();
            }
        });
        txtWishing = view.findViewById(R.id.txtWishing);
        txtWishing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChargingType(AttendanceCategory.AttendanceType.HISTORY);
                MeetingListFragment fragment = new MeetingListFragment();
                fragment.setArguments(new Bundle());
                FragmentTransaction transaction =  getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.meetingFrame, fragment);
                transaction.commit();
            }
        });
        txtMyMeeting = view.findViewById(R.id.txtMyMeeting);
        txtMyMeeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChargingType(AttendanceCategory.AttendanceType.MyMeeting);
                MyMeetingsfragment fragment = new MyMeetingsfragment();
                fragment.setArguments(new Bundle());
                FragmentTransaction transaction =  getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.meetingFrame, fragment);
                transaction.commit();
            }
        });
    }
    /**
     * Resets every tab to a white background with black text, then highlights only the tab for the
     * given type; e.g. LEAVES leaves three tabs white and gives txtHistory a themeblue background
     * with white text.
     */
    private void setChargingType(AttendanceCategory.AttendanceType attendanceType) {
        this.attendanceType = attendanceType;
        txtMeetings.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        txtMeetings.setTextColor(getResources().getColor(R.color.colorBlack));
        txtHistory.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        txtHistory.setTextColor(getResources().getColor(R.color.colorBlack));
        txtWishing.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        txtWishing.setTextColor(getResources().getColor(R.color.colorBlack));
        txtMyMeeting.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        txtMyMeeting.setTextColor(getResources().getColor(R.color.colorBlack));
        // A null attendanceType would throw NullPointerException in this enum switch; every caller
        // passes a constant.
        switch (attendanceType) {
            case ATTENDANCE:
                txtMeetings.setBackgroundColor(getResources().getColor(R.color.themeblue));
                txtMeetings.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
            case LEAVES:
                txtHistory.setBackgroundColor(getResources().getColor(R.color.themeblue));
                txtHistory.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
            case HISTORY:
                txtWishing.setBackgroundColor(getResources().getColor(R.color.themeblue));
                txtWishing.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
            case MyMeeting:
                txtMyMeeting.setBackgroundColor(getResources().getColor(R.color.themeblue));
                txtMyMeeting.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
        }
    }
    /**
     * Lifecycle hooks here only log; all loading happens in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG,"callonResume");
    }
    /**
     * Reads font files from the activity's assets, and createFromAsset throws when a named file is
     * missing; the four tab labels all get the Raleway_Regular face.
     */
    private void setCustomFont() {
        Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_SemiBold.ttf");
        Typeface face1 = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Regular.ttf");
        Typeface face2 = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Bold.ttf");
        txtMeetings.setTypeface(face1);
        txtWishing.setTypeface(face1);
        txtHistory.setTypeface(face1);
        txtMyMeeting.setTypeface(face1);
    }
    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG,"callonstrat");
    }
}
