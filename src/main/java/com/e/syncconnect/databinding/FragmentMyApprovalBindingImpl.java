/*
 * Binds the fragment_my_approval layout: ten view ids are located through mapBindings and passed
 * to FragmentMyApprovalBinding's typed fields. The static id-to-slot table and the constructor's
 * casts must agree slot by slot, or a view lands in the wrong field or fails its cast. The model
 * setter keeps only a reference, and executeBindings updates no view. mDirtyFlags is the only
 * state that changes: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.e.syncconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;

public class FragmentMyApprovalBindingImpl extends FragmentMyApprovalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot in the bindings array; slot 0 stays for the root, so the ten
        // ids use slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtMyLeaves2, 1);
        sViewsWithIds.put(R.id.item_count_myleave2, 2);
        sViewsWithIds.put(R.id.txtMyApproval2, 3);
        sViewsWithIds.put(R.id.item_count_myleaveapproval2, 4);
        sViewsWithIds.put(R.id.txtApprovalhistory2, 5);
        sViewsWithIds.put(R.id.item_count_myleaveapprovalhistory2, 6);
        sViewsWithIds.put(R.id.txtLeaveReq, 7);
        sViewsWithIds.put(R.id.spinnerLeave, 8);
        sViewsWithIds.put(R.id.rvLeavesRequest, 9);
        sViewsWithIds.put(R.id.btnPassdataleaverequest, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMyApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root in slot 0 plus slots 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot order. For example,
        // btnPassdataleaverequest was mapped to slot 10, so bindings[10] is cast to Button and
        // passed first. The 0 means no observable fields, consistent with onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root FrameLayout sits in slot 0 and has no superclass field. Its tag is cleared
        // after mapping, and setRootTag stores this binding on root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the binding pending so the first rebind is scheduled; hasPendingBindings stays
        // true until executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronizing keeps reads in hasPendingBindings from seeing a partly written long.
        synchronized(this) {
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
        if (13 == variableId) {
            setMyApprovalViewModel((com.e.syncconnect.leaves.viewmodel.MyApprovalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyApprovalViewModel(@Nullable com.e.syncconnect.leaves.viewmodel.MyApprovalViewModel MyApprovalViewModel) {
        this.mMyApprovalViewModel = MyApprovalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags completes the rebind, as no view in this layout depends on the
        // model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
