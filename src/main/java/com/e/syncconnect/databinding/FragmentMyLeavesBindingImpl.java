/*
 * Concrete binding for fragment_my_leaves. The public constructor walks the inflated tree once
 * through mapBindings, collecting sixteen slots into an array, and the private constructor casts
 * those slots into the superclass fields. sViewsWithIds fixes which slot each view id lands in,
 * with slot 0 being the root FrameLayout. mDirtyFlags records pending work under the instance
 * lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No layout expression is evaluated, so
 * executeBindings writes nothing to any view.
 */
package com.e.syncconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;

public class FragmentMyLeavesBindingImpl extends FragmentMyLeavesBinding  {

    /**
     * With no included layouts, mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 here must match the bindings[] indices read in the private constructor;
        // the size 16 passed to mapBindings covers the root at slot 0 plus these fifteen.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtMyLeaves1, 1);
        sViewsWithIds.put(R.id.item_count_myleave1, 2);
        sViewsWithIds.put(R.id.txtMyApproval1, 3);
        sViewsWithIds.put(R.id.item_count_myleaveapproval1, 4);
        sViewsWithIds.put(R.id.txtApprovalhistory1, 5);
        sViewsWithIds.put(R.id.item_count_myleaveapprovalhistory1, 6);
        sViewsWithIds.put(R.id.txtLeaveBal, 7);
        sViewsWithIds.put(R.id.rvLeavesbalance, 8);
        sViewsWithIds.put(R.id.layoutRequest, 9);
        sViewsWithIds.put(R.id.txtLeaveReq, 10);
        sViewsWithIds.put(R.id.spinnerLeave, 11);
        sViewsWithIds.put(R.id.rvLeavesRequest, 12);
        sViewsWithIds.put(R.id.txtMessage, 13);
        sViewsWithIds.put(R.id.btnApproved, 14);
        sViewsWithIds.put(R.id.btnCompOff, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyLeavesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup is done in a this(...) call because its result has to be available as
        // arguments to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMyLeavesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root view; its tag is cleared before setRootTag stores this binding on the
        // root for later lookup.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; apart from the initial all-ones value and
                // 0, 0x2 is the only value written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so it
            // sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is recognised; any other id returns false and leaves the model untouched, and
        // a non-MyLeavesViewModel object passed with id 14 fails at the cast.
        if (14 == variableId) {
            setMyLeavesViewModel((com.e.syncconnect.leaves.viewmodel.MyLeavesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; mDirtyFlags is not touched and no rebind is requested, so this
     * call refreshes no view.
     */
    public void setMyLeavesViewModel(@Nullable com.e.syncconnect.leaves.viewmodel.MyLeavesViewModel MyLeavesViewModel) {
        this.mMyLeavesViewModel = MyLeavesViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists (the superclass was given 0 local fields), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
