/*
 * Builds the profile screen from launch extras plus two view model requests. onCreate writes the
 * extras into text fields through text and date, wires the copy icon and five expandable cards,
 * and then starts salarySummary and documents. salarySummary reuses LeaveHistoryActivity's static
 * helpers with this screen's own spinner and count fields, keeping the slip link in slipURL.
 * documents loads the document list and the Form 16 entries. Both kinds of link tap go through
 * open, which rejects blank links and catches the case where no viewer app exists.
 */
package com.e.syncconnect;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.e.syncconnect.attendance.ProfileDocAdapter;
import com.e.syncconnect.databinding.ActivityProfileNewBinding;
import com.e.syncconnect.pojo.BlankRequest;
import com.e.syncconnect.pojo.DocDeatailResponse;
import com.e.syncconnect.pojo.SupportPojo;
import com.e.syncconnect.retrofit.responsemodel.GetLeaveHistoryResponse;
import com.e.syncconnect.ui.profile.ProfileViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * My profile: the personal and joining details passed by the starting screen, the salary summary
 * of a chosen month with its pay slip, insurance details, the document list and Form 16.
 * Every extra may be missing or empty.
 */
public class ProfileActivity extends AppCompatActivity {

    private ActivityProfileNewBinding binding;
    private ProfileViewModel profileViewModel;
    private SessionManager sessionManager;
    /**
     * Refilled in place by showMonths and read by position in onMonthChosen's listener, so the
     * same list object must serve both.
     */
    private final List<GetLeaveHistoryResponse.DataItem> salaryMonths = new ArrayList<>();
    /**
     * Replaced, not refilled, on each document reply; the Form 16 tap reads it when clicked, so it
     * always uses the latest list.
     */
    private List<DocDeatailResponse.DataSupportformsixteen> formSixteenList = new ArrayList<>();
    /**
     * Null until month details arrive; open treats null as missing and shows "Not available".
     */
    private String slipURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_new);
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        binding.setProfileViewModel(profileViewModel);
        sessionManager = new SessionManager(this);

        Intent intent = getIntent();
        // Read once and used for two fields, the second with a +91 prefix; a missing number shows
        // just "+91 ".
        String employeeMobile = text(intent.getStringExtra("employeeMobile"));
        // Captured by the copy listener; when the extra is missing, an empty string is copied.
        final String policyNo = text(intent.getStringExtra("policyNo"));
        binding.name.setText(text(intent.getStringExtra("employeeName")));
        binding.profileFragMobile.setText(employeeMobile);
        binding.txtmob.setText("+91 " + employeeMobile);
        binding.txtEmail.setText(text(intent.getStringExtra("email")));
        binding.txtDob.setText(date(intent.getStringExtra("dob")));
        binding.txtBG.setText(text(intent.getStringExtra("blood_group")));
        binding.txtMaritalStatus.setText(text(intent.getStringExtra("marital_status")));
        binding.txtAnniversary.setText(date(intent.getStringExtra("anniversary_date")));
        binding.txtJoinDate.setText(date(intent.getStringExtra("doj")));
        binding.txtConfirmDate.setText(date(intent.getStringExtra("confirmation_date")));
        binding.txtProbation.setText(text(intent.getStringExtra("probation_period")));
        binding.txtNotice.setText(text(intent.getStringExtra("notice_period")));
        // The work location comes from the session, not from the intent.
        binding.txtWorkLocation.setText(text(sessionManager.getWorkLocation()));
        binding.txtpolicyno.setText(policyNo);
        binding.txtcorporatelogin.setText(text(intent.getStringExtra("corporatelogin")));
        binding.txtEcardlogin.setText(text(intent.getStringExtra("eCardLogin")));
        binding.txtpanelhospitalnetwork.setText(text(intent.getStringExtra("panelNetworkHospitalList")));

        binding.imgback.setOnClickListener(view -> finish());
        binding.imcopyicon.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Policy No", policyNo));
            Toast.makeText(this, "Policy number copied", Toast.LENGTH_SHORT).show();
        });

        // Each call wires one card to its detail container and its icon; a container's starting
        // visibility comes from the layout.
        expandable(binding.cardView, binding.childContainer, binding.imgJoinDetails);
        expandable(binding.cardViewPi, binding.childContainerPi, binding.imgJoinDetailspi);
        expandable(binding.cardViewSalaryPi, binding.childSalaryPi, binding.imgsalaryDetailspi);
        expandable(binding.cardViewInsurancePi, binding.childInsurancePi, binding.imginsuranceDetailspi);
        expandable(binding.cardViewDocumentPi, binding.childDocumentPi, binding.imgdocumentDetailspi);

        // Both methods only start requests; their observers fill the views when the replies
        // arrive, in either order.
        salarySummary();
        documents();
    }

    /**
     * Salary months fill spnrpayslip; choosing one loads that month's day counts and pay slip,
     * which txtpaylsip opens.
     */
    private void salarySummary() {
        profileViewModel.setFetchLeaveHistoryRequestData(new BlankRequest());
        profileViewModel.getFetchLeaveHistoryResponse().observe(this, response -> {
            LeaveHistoryActivity.showMonths(binding.spnrpayslip, response, salaryMonths);
        });
        // Wired before any months arrive; the listener reads salaryMonths only when a row is
        // selected.
        LeaveHistoryActivity.onMonthChosen(binding.spnrpayslip, salaryMonths, profileViewModel::setFetchLeaveHistoryDetailsRequestData);
        profileViewModel.getFetchLeaveHistoryDetailsResponse().observe(this, response -> {
            slipURL = LeaveHistoryActivity.showCounts(response, binding.txtPresentCount, binding.txtLeaveCount,
                    binding.txtHolidayCount, binding.txtAbsentCount, binding.txtRestDayCount, binding.txtOndutyCount,
                    binding.txtPaidDaysCount, binding.txtMonthDaysCount);
        });
        // A tap before any details arrive finds slipURL null and shows "Not available".
        binding.txtpaylsip.setOnClickListener(view -> open(slipURL));
    }

    /**
     * The document list goes to recyclerListDocdeatail; Form 16 entries fill spnrformsixteen and
     * txtformsixteen opens the chosen one.
     */
    private void documents() {
        binding.recyclerListDocdeatail.setLayoutManager(new LinearLayoutManager(this));
        // The session's mobile number is passed twice: once inside the request and once as a
        // separate argument.
        profileViewModel.setSupportRequestDataa(new SupportPojo(sessionManager.getDeviceId(), sessionManager.getMobileNo()),
                sessionManager.getMobileNo());
        profileViewModel.getFetchSupportResponsea().observe(this, response -> {
            // A null reply leaves the document list, the spinner and formSixteenList as they were.
            if (response == null) {
                return;
            }
            if (response.getData() != null) {
                binding.recyclerListDocdeatail.setAdapter(new ProfileDocAdapter(this, response.getData()));
            }
            // Null Form 16 data becomes an empty list, so the loop and the tap's bounds check
            // still work.
            formSixteenList = response.getDataForm16() == null ? new ArrayList<>() : response.getDataForm16();
            List<String> names = new ArrayList<>();
            for (DocDeatailResponse.DataSupportformsixteen form : formSixteenList) {
                names.add(form.getDocName());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.textview_for_spinner, names);
            adapter.setDropDownViewResource(R.layout.textview_for_spinner);
            binding.spnrformsixteen.setAdapter(adapter);
        });
        binding.txtformsixteen.setOnClickListener(view -> {
            // getSelectedItemPosition gives -1 when the spinner is empty, and the list may be
            // replaced by a later reply, so the index is checked against the list before use.
            int position = binding.spnrformsixteen.getSelectedItemPosition();
            open(position < 0 || position >= formSixteenList.size() ? null : formSixteenList.get(position).getDocURL());
        });
    }

    private void open(String url) {
        // "Blank" covers null, empty and whitespace-only links.
        if (url == null || url.trim().isEmpty()) {
            Toast.makeText(this, "Not available", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No application can handle this request."
                    + " Please install a webbrowser", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Tapping a card shows or hides its details; each card keeps its own state.
     */
    private void expandable(final CardView card, final View child, final ImageView icon) {
        card.setOnClickListener(view -> {
            // The delayed transition is started before the visibility change so that the card
            // animates its resize.
            TransitionManager.beginDelayedTransition(card);
            // Any state other than VISIBLE, whether GONE or INVISIBLE, counts as closed, so the
            // first tap on a hidden child opens it.
            boolean open = child.getVisibility() != View.VISIBLE;
            child.setVisibility(open ? View.VISIBLE : View.GONE);
            icon.setImageResource(open ? R.drawable.ic_expand : R.drawable.ic_add_profile);
        });
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * "yyyy-MM-dd" becomes "dd/MM/yy"; anything else is shown as given.
     */
    private static String date(String value) {
        if (value != null) {
            try {
                // Example: "1990-07-15" shows as "15/07/90". The formats use the default locale
                // and lenient parsing, so "1990-13-01" is accepted and rolls over to "01/01/91".
                return new SimpleDateFormat("dd/MM/yy").format(new SimpleDateFormat("yyyy-MM-dd").parse(value));
            } catch (ParseException e) {
                // A value that can't be parsed is logged and then shown unchanged by the
                // fall-through to text.
                e.printStackTrace();
            }
        }
        return text(value);
    }
}
