package com.e.syncconnect.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.e.syncconnect.R;

/**
 * Host screen that, as soon as its view is built, places EmployeeReferralsFragment into its
 * own opportunityFrame container.
 */
public class EmployeeRefFragment extends Fragment {
    public EmployeeRefFragment() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_ref, container, false);

        Fragment fragment = new EmployeeReferralsFragment();
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);

        // The replace targets this fragment's child manager, so opportunityFrame is looked up in
        // this fragment's own views.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.opportunityFrame, fragment);
        // commit() is asynchronous, so the child appears only after this view is returned and the
        // transaction runs.
        ft.commit();

        return view ;
    }
}
