/*
 * Implements the add-ticket binding by collecting its twelve identified views in one pass over the
 * inflated tree and passing them to the parent constructor. sViewsWithIds maps each view id to a
 * slot in the array that mapBindings fills, and slot 0 holds the root LinearLayout. The dirty-flag
 * methods follow ViewDataBinding's rebind cycle. The layout has no variables or expressions, so
 * executeBindings only clears the flags and setVariable stores nothing.
 */
package com.e.syncconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;

public class FragmentAddTicketBindingImpl extends FragmentAddTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots 1 to 12 here must match the indexes the private constructor reads. A mismatch
        // would hand a field the wrong view or throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerDepartmentcrate, 1);
        sViewsWithIds.put(R.id.textCurentDatetime, 2);
        sViewsWithIds.put(R.id.relativebiofuleqty, 3);
        sViewsWithIds.put(R.id.spinnerCategory, 4);
        sViewsWithIds.put(R.id.vehicleisVisibal, 5);
        sViewsWithIds.put(R.id.relativebiofuletype, 6);
        sViewsWithIds.put(R.id.spinnerSubCategory, 7);
        sViewsWithIds.put(R.id.textRemarks, 8);
        sViewsWithIds.put(R.id.imageAttach, 9);
        sViewsWithIds.put(R.id.imageviewDoc, 10);
        sViewsWithIds.put(R.id.textFileName, 11);
        sViewsWithIds.put(R.id.submit, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: root slot 0 plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. Each cast assumes the slot
        // holds the widget type declared in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root that mapBindings read. setRootTag then records this binding
        // on root so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so scheduling does not hold this
        // binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. No individual bit is checked anywhere in this
            // class.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and value but keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind step. hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    /**
     * Starts with all bits set, so the binding reads as pending from construction until the first
     * executeBindings. The constructor's invalidateAll replaces this value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
