/*
 * Fragment whose single action is a button in fragment_leave_app that opens ApplyForLeaveActivity.
 */
package com.e.syncconnect.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.e.syncconnect.R;

public class LeaveAppFragment extends Fragment {


    private final String TAG = LeaveAppFragment.class.getSimpleName();
    private Button btnLeaveApply;

    public LeaveAppFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_leave_app, container, false);
        // The button is looked up on the newly inflated view, because the fragment's own view is
        // not set until onCreateView returns.
        btnLeaveApply=view.findViewById(R.id.btnLeaveApply);


        btnLeaveApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches from the host activity with "Apply" set to "Apply" and "CompOff" set to
                // an empty string.
                Intent intent=new Intent(getActivity(),ApplyForLeaveActivity.class).putExtra("Apply","Apply").putExtra("CompOff","");
                startActivity(intent);
            }
        });
        return view;
    }

}
