/*
 * Inflates the regenrate_otp layout without attaching it to the container and returns it as this
 * fragment's view; nothing else is set up.
 */
package com.e.syncconnect.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.e.syncconnect.R;

public class RegenrateOTPFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.regenrate_otp,container,false);
        return view;
    }
}
