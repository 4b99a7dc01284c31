/*
 * Connects the leave-history layout's views to the fields of ActivityLeaveHistoryBinding and holds
 * a LeaveHistoryModel variable. The constructor maps the view tree once into a 12-slot array. It
 * passes slots 1 to 11 to the superclass, keeps slot 0 as the root LinearLayout, and then calls
 * invalidateAll to schedule a first binding pass. No view reads the model, so every pass only
 * resets mDirtyFlags while holding the instance lock.
 */
package com.e.syncconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.BR;
import com.e.syncconnect.R;

/**
 * Concrete binding for activity_leave_history; no expression is bound, so executeBindings only
 * clears the dirty flags.
 */
public class ActivityLeaveHistoryBindingImpl extends ActivityLeaveHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id names the array slot that mapBindings fills with that view. Slot 0 is reserved
        // for the root, so the ids start at 1, and the highest slot, 11, is why the array size
        // passed below is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgback, 1);
        sViewsWithIds.put(R.id.spinnerMonth, 2);
        sViewsWithIds.put(R.id.txtPresentCount, 3);
        sViewsWithIds.put(R.id.txtAbsentCount, 4);
        sViewsWithIds.put(R.id.txtLeaveCount, 5);
        sViewsWithIds.put(R.id.txtHolidayCount, 6);
        sViewsWithIds.put(R.id.txtRestDayCount, 7);
        sViewsWithIds.put(R.id.txtOndutyCount, 8);
        sViewsWithIds.put(R.id.txtPaidDaysCount, 9);
        sViewsWithIds.put(R.id.txtMonthDaysCount, 10);
        sViewsWithIds.put(R.id.btnPaySlip, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLeaveHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 is the root plus the eleven ids in sViewsWithIds; a smaller size would
        // leave no room for the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's parameter order, not slot order.
        // For example, the Button comes first from slot 11 and the ImageView second from slot 1,
        // so a reordering would cast the wrong view and throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping, so the root no longer
        // carries that marker.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value of the field with the single bit 0x2.
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR id for LeaveHistoryModel is accepted; any other id returns false and nothing
        // is stored.
        if (BR.LeaveHistoryModel == variableId) {
            setLeaveHistoryModel((com.e.syncconnect.viewmodel.LeaveHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeaveHistoryModel(@Nullable com.e.syncconnect.viewmodel.LeaveHistoryModel LeaveHistoryModel) {
        // Stores the reference only, and null is allowed; no dirty bit is set and no rebind is
        // requested.
        this.mLeaveHistoryModel = LeaveHistoryModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and this
        // always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the views or the model, so a pass only clears the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
