/*
 * Shows the employee referral information screen, applying bundled Raleway fonts to its text views
 * once the layout is inflated. Tapping the jobs link replaces this screen with
 * OpportunitiesFragment in the opportunityFrame container of the fragment manager that holds this
 * fragment. When EmployeeRefFragment hosts it, that container is the frame in
 * EmployeeRefFragment's layout, so the swap happens in place.
 */
package com.e.syncconnect.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.e.syncconnect.R;

public class EmployeeReferralsFragment extends Fragment {

    /**
     * View references filled in onCreateView; setCustomFont reads them, so they must be assigned
     * before it runs.
     */
    private TextView mainTitle,txtsoundsintersting,txtrewards_details,txt_1,txt_2,txt_3,txt_4,txtgrow,txthowWork,txtclickforjobs;
    private final String TAG = EmployeeReferralsFragment.class.getName();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_referrals, container, false);
        mainTitle = view.findViewById(R.id.mainTitle);
        txtgrow = view.findViewById(R.id.txtgrow);
        txtrewards_details = view.findViewById(R.id.txtrewards_details);
        txthowWork = view.findViewById(R.id.txthowWork);
        txt_1 = view.findViewById(R.id.txt_1);
        txt_2 = view.findViewById(R.id.txt_2);
        txt_3 = view.findViewById(R.id.txt_3);
        txt_4 = view.findViewById(R.id.txt_4);
        txtsoundsintersting = view.findViewById(R.id.txtsoundsintersting);
        txtclickforjobs = view.findViewById(R.id.txtclickforjobs);

        // The listener runs only on tap, so the transaction uses whatever parent manager holds
        // this fragment at that moment.
        txtclickforjobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new OpportunitiesFragment();
                Bundle bundle = new Bundle();
                fragment.setArguments(bundle);

                // The parent manager is the one that added this fragment, so replacing its
                // opportunityFrame removes this screen and shows OpportunitiesFragment in the same
                // slot. With EmployeeRefFragment as host, that is the host's child manager.
                FragmentTransaction ft = getParentFragmentManager().beginTransaction();
                ft.replace(R.id.opportunityFrame, fragment);
                ft.commit();
            }
        });
        // Must come after the findViewById calls above, or the setTypeface calls would run on null
        // fields.
        setCustomFont();
        return view;
    }
    /**
     * Loads four weights from the app's assets folder on every call and maps bold to titles,
     * regular to the rewards text and medium to the numbered steps. getActivity() is non-null here
     * because it is only called from onCreateView, while the fragment is attached.
     */
    private void setCustomFont() {
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_SemiBold.ttf");
        Typeface typeface_regular = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Regular.ttf");
        Typeface typeface_bold = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Bold.ttf");
        Typeface typeface_medium = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Medium.ttf");

        mainTitle.setTypeface(typeface_bold);
        txtgrow.setTypeface(typeface_bold);
        txtrewards_details.setTypeface(typeface_regular);
        txthowWork.setTypeface(typeface_bold);
        txt_1.setTypeface(typeface_medium);
        txt_2.setTypeface(typeface_medium);
        txt_3.setTypeface(typeface_medium);
        txt_4.setTypeface(typeface_medium);
        txtsoundsintersting.setTypeface(typeface_bold);
        txtclickforjobs.setTypeface(typeface_bold);


    }
}
