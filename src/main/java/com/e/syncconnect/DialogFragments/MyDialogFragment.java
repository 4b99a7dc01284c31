/*
 * Hosts a five-page check-in wizard inside a fixed-size dialog, with a StepView indicator that
 * follows the current page. onCreateDialog reads the meeting and account IDs from the arguments
 * Bundle and sizes the window. It then calls setupViewPager, which passes those IDs to each page
 * fragment and links page changes to the indicator. Pages change by swiping, by the back text
 * button one page at a time, or through setViewPagerCurrentItem. Taps outside do not close the
 * dialog, and the close button dismisses it.
 */
package com.e.syncconnect.DialogFragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.e.syncconnect.Adapters.MyPagerAdapter;
import com.e.syncconnect.FragmentsCheckinMom.CompanyAttendeesFragment;
import com.e.syncconnect.FragmentsCheckinMom.CustomerAttendeesFragment;
import com.e.syncconnect.FragmentsCheckinMom.DiscussionPointFragment;
import com.e.syncconnect.FragmentsCheckinMom.MeetingDetailsFragment;
import com.e.syncconnect.FragmentsCheckinMom.NextActionFragment;
import com.e.syncconnect.R;
import com.shuhart.stepview.StepView;

public class MyDialogFragment extends DialogFragment {
    private TextView backicon;
    /**
     * Filled from the arguments in onCreateDialog before the pages are built; a missing key or a
     * missing Bundle leaves the value null, and that null is passed on to the pages.
     */
    public String DeptID,CheckinID;
    public String AccountID,MeetingTypeID,LocationTypeID;
    public String AccountIDName,MeetingTypeIDName;
    private ViewPager viewPager;
    private StepView stepView;
    private TextView closebtn;
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            DeptID= getArguments().getString("DeptID");
            AccountID= getArguments().getString("AccountID");
            AccountIDName= getArguments().getString("AccountIDName");
            MeetingTypeID= getArguments().getString("MeetingTypeID");
            MeetingTypeIDName= getArguments().getString("MeetingTypeIDName");
            LocationTypeID= getArguments().getString("LocationTypeID");
            CheckinID= getArguments().getString("CheckinID");
            System.out.println("getting_checkinid "+CheckinID);


            System.out.println("getting_acid_meetingid"+DeptID+"::::::::::"+AccountID+"::::::::::"+AccountIDName+"::::::::"+MeetingTypeID+"::::::::"+MeetingTypeIDName+":::::::::"+LocationTypeID);

        }


        // CONFIGURATION DIALOG
        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_fragment_layout);
        dialog.setCanceledOnTouchOutside(false);
        stepView =   dialog.findViewById(R.id.step_view);
        // Steps not yet reached are drawn as gray circles, and commit() applies the changed state
        // to the view.
        stepView.getState().nextStepCircleEnabled(true).nextStepCircleColor(Color.GRAY).commit();


        // Keeps the default attributes and overrides only the size, using the taller
        // dialog_height_fragmentnew height.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dialog_width_fragment);
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dialog_height_fragmentnew);
        dialog.getWindow().setAttributes(layoutParams);

        viewPager = dialog.findViewById(R.id.viewPager);
        backicon=(TextView) dialog.findViewById(R.id.backbutton);
        closebtn=(TextView) dialog.findViewById(R.id.close);

        // Must run after stepView and viewPager are looked up above, because setupViewPager uses
        // both.
        setupViewPager();

        backicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On page 0 the press is ignored; from page 3 it moves to page 2, and
                // onPageSelected then moves the indicator.
                if (viewPager.getCurrentItem() > 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
            }
        });
        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        return dialog;

    }

    @Override
    public void onResume() {
        super.onResume();

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The release of the back key is consumed, so it is not passed on to the dialog's
                // own back-key handling; the press itself returns false and continues normally.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // Do nothing when the back button is pressed
                    return true;
                }
                return false;
            }
        });
    }



    private void setupViewPager() {
        // Page order sets the step indexes: 0 meeting details, 1 company attendees, 2 customer
        // attendees, 3 discussion points, 4 next action. Only the meeting-details page also
        // receives MeetingTypeIDName and CheckinID.
        final MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new MeetingDetailsFragment(DeptID,AccountID,AccountIDName,MeetingTypeID,MeetingTypeIDName,LocationTypeID,CheckinID));
        adapter.addFragment(new CompanyAttendeesFragment(DeptID,AccountID,AccountIDName,MeetingTypeID,LocationTypeID));
        adapter.addFragment(new CustomerAttendeesFragment(DeptID,AccountID,AccountIDName,MeetingTypeID,LocationTypeID));
        adapter.addFragment(new DiscussionPointFragment(DeptID,AccountID,AccountIDName,MeetingTypeID,LocationTypeID));
        adapter.addFragment(new NextActionFragment(DeptID,AccountID,AccountIDName,MeetingTypeID,LocationTypeID));
        viewPager.setAdapter(adapter);
        // One step per page, so there are five steps, and adding a page above grows the indicator
        // to match.
        stepView.setStepsNumber(adapter.getCount());


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Animates the indicator to the selected page, whether the change came from a
                // swipe, the back button or setViewPagerCurrentItem.
                stepView.go(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }
    /**
     * Works only after onCreateDialog has run, since viewPager is null before that. ViewPager
     * clamps an index outside 0 to 4 to the nearest page, and onPageSelected keeps the indicator
     * in step.
     */
    public void setViewPagerCurrentItem(int currentItem) {
        System.out.println("getting_index"+currentItem);

        viewPager.setCurrentItem(currentItem);
    }

}
