/*
 * Bottom sheet with a submit and a cancel button that reports the choice through
 * BottomSheetListener.onResult, true for submit and false for cancel, and then dismisses itself.
 * The listener must be set with setBottomSheetListener before a tap; without one the sheet just
 * closes.
 */
package com.e.syncconnect.Ticket.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.e.syncconnect.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Held only in this field, so a sheet the system recreates has no listener until it is set
     * again.
     */
    private BottomSheetListener mListener;

    public interface BottomSheetListener {
        void onResult(boolean isSubmit);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bottom_sheet_layout, container, false);

        LinearLayout btnSubmit = view.findViewById(R.id.btnSubmit);
        LinearLayout btnCancel = view.findViewById(R.id.btnCancel);

        // ✅ Submit Click
        btnSubmit.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onResult(true);
            }
            // The callback runs before dismiss, so the listener is told while the sheet is still
            // attached.
            dismiss();
        });

        // ❌ Cancel Click
        btnCancel.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onResult(false);
            }
            dismiss();
        });

        return view;
    }

    public void setBottomSheetListener(BottomSheetListener listener) {
        this.mListener = listener;
    }
}
