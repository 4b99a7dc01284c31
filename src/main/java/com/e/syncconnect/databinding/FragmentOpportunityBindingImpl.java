/*
 * Concrete binding for fragment_opportunity. The public constructor collects eight slots from the
 * view tree through mapBindings, using sViewsWithIds to fix each view id's slot, and the private
 * constructor casts them into the superclass fields, keeping slot 0 as the root LinearLayout.
 * mDirtyFlags, guarded by the instance lock, is set by invalidateAll, cleared by executeBindings
 * and tested by hasPendingBindings. executeBindings only clears the flags and updates no view.
 */
package com.e.syncconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;

/**
 * Keeps one view model reference and evaluates no layout expressions.
 */
public class FragmentOpportunityBindingImpl extends FragmentOpportunityBinding  {

    /**
     * With no included layouts, mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These seven slots plus the root at 0 give the array size 8 passed to mapBindings; each
        // index must match the bindings[] read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgNavigationBar, 1);
        sViewsWithIds.put(R.id.imgCircle, 2);
        sViewsWithIds.put(R.id.imgNotification, 3);
        sViewsWithIds.put(R.id.layoutBde, 4);
        sViewsWithIds.put(R.id.txtTotalOpportunity, 5);
        sViewsWithIds.put(R.id.rvOpportunity, 6);
        sViewsWithIds.put(R.id.pbOpportunity, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOpportunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup runs inside this(...) so its array can be passed on to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOpportunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root occupies slot 0; its tag is cleared before setRootTag stores this binding on
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first executeBindings pass for the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x2 is the only nonzero value written after
                // the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock used for every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is recognised; other ids return false, and an object of the wrong type passed
        // with id 16 fails at the cast.
        if (16 == variableId) {
            setOpportunityListViewModel((com.e.syncconnect.viewmodel.OpportunityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpportunityListViewModel(@Nullable com.e.syncconnect.viewmodel.OpportunityListViewModel OpportunityListViewModel) {
        // Stores the reference only; no rebind is requested and no view is updated.
        this.mOpportunityListViewModel = OpportunityListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Leaves hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
