/*
 * Displays an employee's profile from values passed in the fragment arguments. onCreateView
 * inflates the layout and hands off to initView. initView looks up the views and reads every
 * argument string. It reformats the four date strings from yyyy-MM-dd to dd/MM/yy, fills the text
 * views and wires the click listeners. Two cards expand and collapse their child containers with
 * an animated transition, and both toggles read and write one shared flag field. A back button
 * restarts HomeActivity in a cleared task.
 */
package com.e.syncconnect.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.e.syncconnect.HomeActivity;
import com.e.syncconnect.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProfileFragment extends Fragment {

    View root;
    private TextView name;
    private TextView txtDob, txtBG, txtMaritalStatus, txtAnniversary, txtJoinDate, txtConfirmDate, txtProbation, txtNotice;
    private TextView txtEmail;
    private TextView toolbarBookingTxt;
    private final String TAG = "ProfileFragment";
    private LinearLayout toolbar_save1LinearLayout;
    private Button newBookingTab, podTab, transitTab;
    private LinearLayout bookingLinear;
    private ImageView imgback;
    private FrameLayout frameLayout1;
    private ProfileViewModel profileViewModel;
    /**
     * Filled from the arguments in initView; aniversaryDate holds the display form of
     * anniversary_date.
     */
    private String employeeName, employeeMobile, email, dob, doj, confirmation_date, probation_period, notice_period, blood_group, marital_status, aniversaryDate, confirm_status, anniversary_date;

    private CardView cardView, card_quick, card_view_pi;
    private LinearLayout childContainer, child_container_pi;
    private ImageView imgJoinDetails, imgJoinDetailspi;

    private TextView profile_frag_mobile;

    /**
     * Expand state shared by both card listeners: false means the next click expands, true means
     * it collapses, whichever card is clicked.
     */
    boolean flag = false;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_profile, container, false);
        // initView looks views up through root, so it must run after inflation.
        initView();
        return root;
    }

    private void initView() {
        imgback = root.findViewById(R.id.imgback);

        cardView = root.findViewById(R.id.card_view);
        childContainer = root.findViewById(R.id.child_container);
        imgJoinDetails = root.findViewById(R.id.imgJoinDetails);

        card_view_pi = root.findViewById(R.id.card_view_pi);
        child_container_pi = root.findViewById(R.id.child_container_pi);
        imgJoinDetailspi = root.findViewById(R.id.imgJoinDetailspi);

        txtJoinDate = root.findViewById(R.id.txtJoinDate);
        txtConfirmDate = root.findViewById(R.id.txtConfirmDate);
        txtProbation = root.findViewById(R.id.txtProbation);
        txtNotice = root.findViewById(R.id.txtNotice);
        txtAnniversary = root.findViewById(R.id.txtAnniversary);


        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), HomeActivity.class);
                // NEW_TASK with CLEAR_TASK removes the current task's activities and makes
                // HomeActivity the new root, so Back does not return to this screen.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });

        // Without arguments every string field stays null. The dob, doj and confirmation date
        // parses below have no null guard, so those keys are required.
        if (getArguments() != null) {
            employeeMobile = getArguments().getString("employeeMobile");
            employeeName = getArguments().getString("employeeName");
            email = getArguments().getString("email");
            dob = getArguments().getString("dob");
            doj = getArguments().getString("doj");
            confirmation_date = getArguments().getString("confirmation_date");
            probation_period = getArguments().getString("probation_period");
            notice_period = getArguments().getString("notice_period");
            blood_group = getArguments().getString("blood_group");
            marital_status = getArguments().getString("marital_status");
            anniversary_date = getArguments().getString("anniversary_date");
        }
        // Incoming dates must be ISO-style, e.g. "2020-03-15". A malformed value leaves the
        // matching Date null; a null anniversary is skipped.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date dt_dob = null;
        try {
            dt_dob = format.parse(dob);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date dt_anniversary_date = null;
        try {
            if (anniversary_date != null) {
                dt_anniversary_date = format.parse(anniversary_date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date dt_doj = null;
        try {
            dt_doj = format.parse(doj);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date dt_confirmation_date = null;
        try {
            dt_confirmation_date = format.parse(confirmation_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The pattern uses "yy", the two-digit calendar year.
        SimpleDateFormat format2 = new SimpleDateFormat("dd/MM/yy");
        // doj and confirmation date are formatted without a null check, so they must parse.
        // The dob and the anniversary date may be absent.
        String dobString = dt_dob == null ? "" : format2.format(dt_dob);
        if (dt_anniversary_date == null) {
            aniversaryDate = "";
        } else {
            aniversaryDate = format2.format(dt_anniversary_date);
        }

        String dojString = format2.format(dt_doj);
        String confirmation_dateString = format2.format(dt_confirmation_date);


        Log.i(TAG, "Month" + dobString + " , " + dob + " , " + anniversary_date + " " + aniversaryDate);


        name = root.findViewById(R.id.name);

        profile_frag_mobile = root.findViewById(R.id.txtmob);
        txtEmail = root.findViewById(R.id.txtEmail);
        txtDob = root.findViewById(R.id.txtDob);
        txtBG = root.findViewById(R.id.txtBG);
        txtMaritalStatus = root.findViewById(R.id.txtMaritalStatus);
        name.setText(employeeName);

        // The number is shown with a fixed "+91 " prefix; a null number prints as "+91 null".
        profile_frag_mobile.setText("+91 " + employeeMobile);
        txtJoinDate.setText(dojString);
        txtConfirmDate.setText(confirmation_dateString);
        txtProbation.setText(probation_period);
        txtNotice.setText(notice_period);
        txtEmail.setText(email);
        txtDob.setText(dobString);
        txtBG.setText(blood_group);
        txtMaritalStatus.setText(marital_status);
        // An empty aniversaryDate, from a missing or unparseable anniversary, leaves the field
        // blank; otherwise it shows the dd/MM/yy form.
        if (aniversaryDate.equals("")) {
            txtAnniversary.setText(aniversaryDate);

        } else {
            txtAnniversary.setText(aniversaryDate);
        }

        // Toggles the join-details container. Collapsing hides it and shows the add icon, and
        // expanding shows it with the expand icon. beginDelayedTransition is called before the
        // visibility change so the layout shift inside cardView is animated.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because flag is shared, a click here after the other card has expanded takes
                // this branch even while childContainer is hidden, and a second click is then
                // needed to open it.
                if (flag) {
                    TransitionManager.beginDelayedTransition(cardView);
                    childContainer.setVisibility(View.GONE);
                    imgJoinDetails.setImageResource(R.drawable.ic_add_profile);
                    flag = false;
                } else if (!flag) {
                    TransitionManager.beginDelayedTransition(cardView);
                    childContainer.setVisibility(View.VISIBLE);
                    imgJoinDetails.setImageResource(R.drawable.ic_expand);
                    flag = true;
                }
            }
        });


        // The same toggle for the personal-info card, driving child_container_pi and
        // imgJoinDetailspi through the shared flag.
        card_view_pi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flag) {
                    TransitionManager.beginDelayedTransition(card_view_pi);
                    child_container_pi.setVisibility(View.GONE);
                    imgJoinDetailspi.setImageResource(R.drawable.ic_add_profile);
                    flag = false;
                } else if (!flag) {
                    TransitionManager.beginDelayedTransition(card_view_pi);
                    child_container_pi.setVisibility(View.VISIBLE);
                    imgJoinDetailspi.setImageResource(R.drawable.ic_expand);
                    flag = true;
                }
            }
        });


    }


}
