/*
 * Shows a fixed-size, untitled check-in popup with two buttons that both close it, one of which
 * then opens the multi-step MyDialogFragment in its place. The whole popup is built in
 * onCreateDialog, so the dialog captured by the click listeners is the one the fragment shows.
 */
package com.e.syncconnect.DialogFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.e.syncconnect.Adapters.MyPagerAdapter;
import com.e.syncconnect.FragmentsCheckinMom.FileUplaodFragment;
import com.e.syncconnect.R;

public class CheckInFragmentDialog extends DialogFragment {

    private ViewPager viewPager;
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.check_in_details_main_popup);
        // The window's current attributes are copied first so that only width and height change;
        // both come from dimension resources, so the size does not follow the content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dialog_width_fragment);
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dialog_height_fragment);
        dialog.getWindow().setAttributes(layoutParams);

        TextView addnewmom=(TextView)dialog.findViewById(R.id.btnaddmomnew1);
        TextView checkinnew=(TextView)dialog.findViewById(R.id.btncheckinnew1);
        addnewmom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This popup closes before the next one is shown. MyDialogFragment gets no
                // arguments here, so its ID fields stay null and its pages receive nulls.
                dialog.dismiss();
                MyDialogFragment dialogFragment = new MyDialogFragment();
                // getActivity() must be non-null when the click happens; the tag identifies the
                // new fragment in the activity's fragment manager.
                dialogFragment.show(getActivity().getSupportFragmentManager(), "MyDialogFragment");

            }
        });
        checkinnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This button only closes the popup and starts nothing else.
                dialog.dismiss();
            }
        });

        return dialog;

    }

    private void setupViewPager() {
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new FileUplaodFragment("", "", "", "", ""));
        viewPager.setAdapter(adapter);
    }


}
