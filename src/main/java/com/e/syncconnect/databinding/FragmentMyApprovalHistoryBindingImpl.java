/*
 * Binds fragment_my_approval_history: mapBindings finds nine views by id, and the constructor
 * hands them to FragmentMyApprovalHistoryBinding in its parameter order. The view-id-to-slot table
 * and the constructor's indexes must stay in step. The model setter records a reference only, and
 * executeBindings sets no view. mDirtyFlags alone carries state: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.e.syncconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;

public class FragmentMyApprovalHistoryBindingImpl extends FragmentMyApprovalHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot in the bindings array, with slot 0 reserved for the root, so the
        // nine ids occupy slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtMyLeaves3, 1);
        sViewsWithIds.put(R.id.item_count_myleave3, 2);
        sViewsWithIds.put(R.id.txtMyApproval3, 3);
        sViewsWithIds.put(R.id.item_count_myleaveapproval3, 4);
        sViewsWithIds.put(R.id.txtApprovalhistory3, 5);
        sViewsWithIds.put(R.id.item_count_myleaveapprovalhistory3, 6);
        sViewsWithIds.put(R.id.txtLeaveReq, 7);
        sViewsWithIds.put(R.id.spinnerLeave, 8);
        sViewsWithIds.put(R.id.rvLeavesRequest, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMyApprovalHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root in slot 0 and the nine ids in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyApprovalHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, item_count_myleave3 sits
        // at slot 2, so bindings[2] is cast to TextView and passed first. The 0 tracks no
        // observable fields, which fits onFieldChange returning false.
        super(bindingComponent, root, 0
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
        // Slot 0 is the root FrameLayout, which no superclass field holds. Its tag is cleared
        // after mapping, and setRootTag links this binding to root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the binding in the pending state and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the long flag from being read half-written by hasPendingBindings.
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
        if (12 == variableId) {
            setMyApprovalHistoryViewModel((com.e.syncconnect.leaves.viewmodel.MyApprovalHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyApprovalHistoryViewModel(@Nullable com.e.syncconnect.leaves.viewmodel.MyApprovalHistoryViewModel MyApprovalHistoryViewModel) {
        this.mMyApprovalHistoryViewModel = MyApprovalHistoryViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The rebind only resets the flags, because no view here reads the model;
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
