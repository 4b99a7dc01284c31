/*
 * Shows HR support contacts and FAQ headings from one fetch. onCreate binds the layout and the
 * view model, shows a progress dialog, posts a request built from the session's device id and
 * mobile number, and then observes the reply. The observer closes the dialog and, when the reply
 * has data, hands the same list to two recyclers, each with its own adapter.
 */
package com.e.syncconnect;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.e.syncconnect.attendance.AskToHrAdapterHeader;
import com.e.syncconnect.attendance.AskToHrAdapterHeaderFAQ;
import com.e.syncconnect.databinding.ActivityAskToHRBinding;
import com.e.syncconnect.leaves.viewmodel.AskToHrViewModel;
import com.e.syncconnect.pojo.SupportPojo;
import com.e.syncconnect.pojo.SupportResponse;

/**
 * Ask HR: loads the HR support list through AskToHrViewModel and shows it twice, as contacts
 * (tap dials the number) and as FAQ headings.
 */
public class AskToHRActivity extends AppCompatActivity {

    private ActivityAskToHRBinding activityAskToHRBinding;
    private AskToHrViewModel askToHrViewModel;
    private SessionManager sessionManager;
    private PbDialog pbDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAskToHRBinding = DataBindingUtil.setContentView(this, R.layout.activity_ask_to_h_r);
        askToHrViewModel = ViewModelProviders.of(this).get(AskToHrViewModel.class);
        activityAskToHRBinding.setAskToHrViewModel(askToHrViewModel);
        sessionManager = new SessionManager(this);
        pbDialog = new PbDialog(this);

        // The back icon only closes this screen; nothing is saved.
        activityAskToHRBinding.imgbackasktoher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The dialog starts before the request so that the observer's dismiss closes it on every
        // reply, including a null one.
        pbDialog.startpbDialog();
        askToHrViewModel.setSupportRequestData(new SupportPojo(sessionManager.getDeviceId(), sessionManager.getMobileNo()));
        // Observing with the activity as owner ties delivery to its lifecycle, so no updates
        // arrive after the activity is destroyed.
        askToHrViewModel.getFetchSupportResponse().observe(this, new Observer<SupportResponse>() {
            @Override
            public void onChanged(SupportResponse supportResponse) {
                // A null response (failed call) leaves both lists empty.
                pbDialog.dialogdismiss();
                // Each change builds new layout managers and adapters for both lists and replaces
                // any earlier ones, so a repeated reply never stacks rows.
                if (supportResponse != null && supportResponse.getData() != null) {
                    activityAskToHRBinding.recyclerasktohr.setLayoutManager(new LinearLayoutManager(AskToHRActivity.this));
                    activityAskToHRBinding.recyclerasktohr.setAdapter(new AskToHrAdapterHeader(AskToHRActivity.this, supportResponse.getData()));
                    activityAskToHRBinding.recyclerasktohrfaq.setLayoutManager(new LinearLayoutManager(AskToHRActivity.this));
                    activityAskToHRBinding.recyclerasktohrfaq.setAdapter(new AskToHrAdapterHeaderFAQ(AskToHRActivity.this, supportResponse.getData()));
                }
            }
        });
    }
}
