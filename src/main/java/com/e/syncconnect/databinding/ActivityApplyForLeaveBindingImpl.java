/*
 * Concrete binding for the apply-for-leave layout. A static table maps each view id to a slot
 * number, mapBindings walks the view tree once and fills a 26-slot array with the matching views,
 * and the private constructor hands each slot to the base class in field order. Construction sets
 * a nonzero dirty flag and requests a rebind, and executeBindings only clears that flag without
 * changing any view. The view model setter only stores the reference.
 */
package com.e.syncconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;

public class ActivityApplyForLeaveBindingImpl extends ActivityApplyForLeaveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the 26 passed to mapBindings, since they index
        // the bindings array; slot 0 is left for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgback, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.txtLeavetyp, 4);
        sViewsWithIds.put(R.id.spinnerLeave, 5);
        sViewsWithIds.put(R.id.bal, 6);
        sViewsWithIds.put(R.id.txtBalance, 7);
        sViewsWithIds.put(R.id.Applyfor, 8);
        sViewsWithIds.put(R.id.txtApplyfor, 9);
        sViewsWithIds.put(R.id.txtSd, 10);
        sViewsWithIds.put(R.id.etStartDate, 11);
        sViewsWithIds.put(R.id.spinnerSession, 12);
        sViewsWithIds.put(R.id.txted, 13);
        sViewsWithIds.put(R.id.etEndDate, 14);
        // The view id spinnerSession_2 fills slot 15, which the constructor passes on as the
        // spinnerSession2 field.
        sViewsWithIds.put(R.id.spinnerSession_2, 15);
        sViewsWithIds.put(R.id.reason, 16);
        sViewsWithIds.put(R.id.etReason, 17);
        sViewsWithIds.put(R.id.uploadLayout, 18);
        sViewsWithIds.put(R.id.upload, 19);
        sViewsWithIds.put(R.id.txtuploadimage, 20);
        sViewsWithIds.put(R.id.txtimg, 21);
        sViewsWithIds.put(R.id.viewlinesick, 22);
        sViewsWithIds.put(R.id.Manager, 23);
        sViewsWithIds.put(R.id.spinnerManagerList, 24);
        sViewsWithIds.put(R.id.btnSubmitRequest, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyForLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 is the array size: one slot for the root plus the 25 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityApplyForLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a slot cast to its field type. For example, R.id.Applyfor maps to 8 in
        // the table, so bindings[8] becomes the Applyfor field. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[25]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[22]
            );
        // Slot 0 holds the root view, so the layout root must be a LinearLayout or this cast
        // fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later bind calls for the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending, and requestRebind then schedules
                // executeBindings.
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
        // variable id of applyLeaveViewModel
        if (1 == variableId) {
            // A value of any other type fails this cast with a ClassCastException.
            setApplyLeaveViewModel((com.e.syncconnect.leaves.viewmodel.ApplyLeaveViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setApplyLeaveViewModel(@Nullable com.e.syncconnect.leaves.viewmodel.ApplyLeaveViewModel ApplyLeaveViewModel) {
        this.mApplyLeaveViewModel = ApplyLeaveViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a change notification never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is all a rebind does here; afterwards
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
