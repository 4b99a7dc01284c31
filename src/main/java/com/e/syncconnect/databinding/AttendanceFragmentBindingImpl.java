/*
 * Connects the attendance fragment's layout to its view fields and holds the day view model
 * reference. A static id table gives each tagged view a slot, and mapBindings fills an array of
 * those slots from the root view. The private constructor then hands the typed views to the parent
 * and marks the binding dirty. Setting the day view model only stores the reference, and
 * executeBindings only clears the dirty flag, so this class writes nothing to any view.
 */
package com.e.syncconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.e.syncconnect.R;

public class AttendanceFragmentBindingImpl extends AttendanceFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.monthName, 1);
        sViewsWithIds.put(R.id.attendancerv, 2);
        sViewsWithIds.put(R.id.monthNamelinkmeeting, 3);
        sViewsWithIds.put(R.id.attendancervlinkmeeting, 4);
        sViewsWithIds.put(R.id.tvRegularizeattendance, 5);
        sViewsWithIds.put(R.id.tvCompoffsattlement, 6);
        sViewsWithIds.put(R.id.tvLinkmeeting, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AttendanceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AttendanceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the matching parent constructor parameter, in the parent's order
        // rather than slot order. If a view's type in the layout changes, its cast throws
        // ClassCastException when the binding is built. The 0 is the number of observed local
        // fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding to the root, so
        // the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single nonzero flag, so
                // hasPendingBindings reports true until executeBindings sets the flags back to 0.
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
        // Any id other than the one below returns false, which tells the caller this binding has
        // no such variable. A value of the wrong type makes the cast throw.
        boolean variableSet = true;
        // 3 is the id of the attendanceDayViewModel variable
        if (3 == variableId) {
            setAttendanceDayViewModel((com.e.syncconnect.attendance.AttendanceDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttendanceDayViewModel(@Nullable com.e.syncconnect.attendance.AttendanceDayViewModel AttendanceDayViewModel) {
        // Only stores the reference: no dirty flag is set and no rebind is requested. Null is
        // accepted.
        this.mAttendanceDayViewModel = AttendanceDayViewModel;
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
