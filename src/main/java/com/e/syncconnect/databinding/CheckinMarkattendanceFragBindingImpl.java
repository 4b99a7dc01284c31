/*
 * Builds the check-in binding from an inflated root view. A static id table fixes a slot for each
 * of twenty views, and mapBindings collects them into a 21-slot array. The private constructor
 * passes the slots to the parent in the parent's parameter order. Here the root RelativeLayout is
 * one of the parent's view fields rather than a private field of its own. Setting the attendance
 * view model only stores the reference, and executeBindings clears the dirty flag without touching
 * any view.
 */
package com.e.syncconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.e.syncconnect.R;

public class CheckinMarkattendanceFragBindingImpl extends CheckinMarkattendanceFragBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checklayout, 1);
        sViewsWithIds.put(R.id.txtWish, 2);
        sViewsWithIds.put(R.id.txtName, 3);
        sViewsWithIds.put(R.id.txtDateTime, 4);
        sViewsWithIds.put(R.id.tclock, 5);
        sViewsWithIds.put(R.id.abd, 6);
        sViewsWithIds.put(R.id.txtTime, 7);
        sViewsWithIds.put(R.id.txtCheckInTime, 8);
        sViewsWithIds.put(R.id.txtWorkingHour, 9);
        sViewsWithIds.put(R.id.mCheckinTv, 10);
        sViewsWithIds.put(R.id.txtCheckOut, 11);
        sViewsWithIds.put(R.id.dateTv, 12);
        sViewsWithIds.put(R.id.monthName, 13);
        sViewsWithIds.put(R.id.checkinTimeTv, 14);
        sViewsWithIds.put(R.id.checkinLocatinTv, 15);
        sViewsWithIds.put(R.id.checkOutTimeTv, 16);
        sViewsWithIds.put(R.id.CheckOutLocation, 17);
        sViewsWithIds.put(R.id.checkInBtn, 18);
        sViewsWithIds.put(R.id.currentTimeTv, 19);
        sViewsWithIds.put(R.id.historyTv, 20);
    }

    public CheckinMarkattendanceFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CheckinMarkattendanceFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of layout order to fit the parent's name-sorted parameters. For
        // example, CheckOutLocation sits in slot 17 and is the first view argument, while the root
        // in slot 0 is the second. If a view's type in the layout changes, its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextClock) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextClock) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The root is reachable only through the parent's RelativeLayout field, so its plain tag
        // is cleared there. setRootTag then attaches this binding to the root.
        this.RelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one nonzero flag, so
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the id below is accepted. Any other id returns false, and a value of another type
        // makes the cast throw.
        boolean variableSet = true;
        // 4 is the id of the attendanceViewModel variable
        if (4 == variableId) {
            setAttendanceViewModel((com.e.syncconnect.attendance.AttendanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttendanceViewModel(@Nullable com.e.syncconnect.attendance.AttendanceViewModel AttendanceViewModel) {
        // Stores the model only. Nothing marks the binding dirty or requests a rebind, and null is
        // accepted.
        this.mAttendanceViewModel = AttendanceViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
