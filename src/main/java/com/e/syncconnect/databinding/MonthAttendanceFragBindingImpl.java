/*
 * Finds the five views of month_attendance_frag by id, passes them to the parent, and keeps one
 * dirty-flag word under the instance lock. The constructor maps and tags the views, then calls
 * invalidateAll, which sets flag 0x2 and asks for a rebind. executeBindings only zeroes the flags,
 * since no view reads the model. setVariable routes the model's BR id to the setter, which just
 * keeps the reference.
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
 * Concrete binding for month_attendance_frag; no expression is bound, so executeBindings only
 * clears the dirty flags.
 */
public class MonthAttendanceFragBindingImpl extends MonthAttendanceFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root LinearLayout, so the five ids take 1 to 5 and mapBindings is asked
        // for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previousMonthImg, 1);
        sViewsWithIds.put(R.id.monthName, 2);
        sViewsWithIds.put(R.id.currentMonthImg, 3);
        sViewsWithIds.put(R.id.btnPaySlip, 4);
        sViewsWithIds.put(R.id.attendancerv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MonthAttendanceFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MonthAttendanceFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the table: attendancerv at index 5
        // comes first, and btnPaySlip at 4 comes second.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain inflation tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; any nonzero value means pending until executeBindings
                // clears it.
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
        // Matches only the model's BR id; other ids fall to the else branch and return false.
        if (BR.AttendanceViewModel == variableId) {
            setAttendanceViewModel((com.e.syncconnect.attendance.AttendanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttendanceViewModel(@Nullable com.e.syncconnect.attendance.AttendanceViewModel AttendanceViewModel) {
        // Only keeps the reference; no flag or rebind follows, and executeBindings never reads it.
        this.mAttendanceViewModel = AttendanceViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered (the constructor passed 0), so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The entire binding pass: zeroing the flags makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
