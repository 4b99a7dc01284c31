/*
 * Connects the lead-history layout's views to the fields of LeadHistoryBinding and holds a
 * LeadsViewModel variable. The constructor maps the view tree into an eight-slot array. It passes
 * slots 1 to 7 to the superclass, keeps slot 0 as the root LinearLayout, and then calls
 * invalidateAll to schedule the first pass. No view reads the model, so every pass only clears
 * mDirtyFlags while holding the instance lock.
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
 * Concrete binding for lead_history; no expression is bound, so executeBindings only clears the
 * dirty flags.
 */
public class LeadHistoryBindingImpl extends LeadHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The back image, title, three text labels, the referral container and the history list
        // fill slots 1 to 7; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgback, 1);
        sViewsWithIds.put(R.id.mainTitle, 2);
        sViewsWithIds.put(R.id.txtgrow, 3);
        sViewsWithIds.put(R.id.txtbusinesslead, 4);
        sViewsWithIds.put(R.id.txtReferral, 5);
        sViewsWithIds.put(R.id.lyRef, 6);
        sViewsWithIds.put(R.id.recylerHistory, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LeadHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LeadHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must match the superclass parameter order. The LinearLayout from slot 6
        // comes second and the RecyclerView from slot 7 comes fourth, so a reordering would cast a
        // view to the wrong type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value of the field with the single bit 0x2.
                // Any nonzero value makes hasPendingBindings return true.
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
        // Only the BR id for LeadsViewModel is accepted; any other id returns false and nothing is
        // stored.
        if (BR.LeadsViewModel == variableId) {
            setLeadsViewModel((com.e.syncconnect.leads.LeadsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeadsViewModel(@Nullable com.e.syncconnect.leads.LeadsViewModel LeadsViewModel) {
        // Stores the reference only, and null is allowed; no dirty bit is set and no rebind is
        // requested.
        this.mLeadsViewModel = LeadsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, because the local field count passed to super is 0, so this
        // always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the views or the model, so a pass only resets the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
