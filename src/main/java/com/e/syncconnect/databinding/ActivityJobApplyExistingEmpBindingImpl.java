/*
 * Builds the job application binding from an inflated activity_job_apply_existing_emp view.
 * mapBindings fills an array with the root and the sixteen id-bearing views at the slots listed in
 * sViewsWithIds, and the private constructor casts each slot into the field the parent constructor
 * expects. Nothing is bound by expression, so a rebind only clears the dirty flags, which are
 * guarded by the object's own lock.
 */
package com.e.syncconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;

/**
 * Concrete binding for activity_job_apply_existing_emp; no expression is bound, so executeBindings
 * only clears the dirty flags.
 */
public class ActivityJobApplyExistingEmpBindingImpl extends ActivityJobApplyExistingEmpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 16 in the order the ids are registered; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgback, 1);
        sViewsWithIds.put(R.id.mainTitle, 2);
        sViewsWithIds.put(R.id.txtDesignation, 3);
        sViewsWithIds.put(R.id.txtQual, 4);
        sViewsWithIds.put(R.id.txtExp, 5);
        sViewsWithIds.put(R.id.txtPosition, 6);
        sViewsWithIds.put(R.id.txtFulltime, 7);
        sViewsWithIds.put(R.id.chainNewEmp, 8);
        sViewsWithIds.put(R.id.chainExistingEmp, 9);
        sViewsWithIds.put(R.id.txtfullName, 10);
        sViewsWithIds.put(R.id.etFullName, 11);
        sViewsWithIds.put(R.id.txtmob, 12);
        sViewsWithIds.put(R.id.etMobile, 13);
        sViewsWithIds.put(R.id.txtResume, 14);
        sViewsWithIds.put(R.id.txtDetails, 15);
        sViewsWithIds.put(R.id.btnSubmit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityJobApplyExistingEmpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus sixteen ids; a new view id needs a new slot and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityJobApplyExistingEmpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by index: chainExistingEmp is the second view parameter and
        // is registered as 9, so it receives bindings[9], while chainNewEmp follows with
        // bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first scheduled bind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from construction until executeBindings resets the flags.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the parent was given 0, so false reports that nothing
        // needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
