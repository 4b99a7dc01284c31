/*
 * Hosts a lead screen whose two labels switch a child container between an enquiry view and a lead
 * history view. Each switch creates a new fragment with empty arguments and replaces whatever is
 * in leadFrame. The enquiry view is placed when the view is built and again on every resume.
 */
package com.e.syncconnect.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.e.syncconnect.R;
import com.e.syncconnect.leads.LeadEnquiryFragment;
import com.e.syncconnect.leads.LeadHistoryFragment;
import com.google.android.material.appbar.AppBarLayout;

public class LeadsFragment extends Fragment {
    TextView enquiryTv, leadHistory;
    private AppBarLayout viewContactsBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.lead_frag, container, false);

        // This is the first child shown in leadFrame; on first display onResume follows and
        // replaces it with another new enquiry fragment.
        Fragment fragment = new LeadEnquiryFragment();
        Bundle xbundle = new Bundle();
        fragment.setArguments(xbundle);
        // Uses this fragment's child fragment manager, so leadFrame is looked up in this
        // fragment's own views.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.leadFrame, fragment);
        fragmentTransaction.commit();

        enquiryTv = root.findViewById(R.id.enquiryTv);
        leadHistory = root.findViewById(R.id.leadHistory);

        // Each label click builds a new child fragment instead of reusing one, so the state of the
        // replaced child is not kept.
        enquiryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new LeadEnquiryFragment();
                Bundle xbundle = new Bundle();
                fragment.setArguments(xbundle);
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.leadFrame, fragment);
                fragmentTransaction.commit();

            }
        });
        leadHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new LeadHistoryFragment();
                Bundle xbundle = new Bundle();

                fragment.setArguments(xbundle);
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.leadFrame, fragment);
                fragmentTransaction.commit();
            }
        });


        return root;
    }

    /**
     * Runs every time the fragment resumes, so returning from another screen always shows the
     * enquiry view, even if history was showing before.
     */
    @Override
    public void onResume() {
        super.onResume();
        Fragment fragment = new LeadEnquiryFragment();
        Bundle xbundle = new Bundle();

        fragment.setArguments(xbundle);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.leadFrame, fragment);
        fragmentTransaction.commit();
    }
}
