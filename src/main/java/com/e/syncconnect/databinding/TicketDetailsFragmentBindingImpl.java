/*
 * Finds the seventeen views of ticket_details_fragment by id, passes them to the parent in its
 * parameter order, and keeps one dirty-flag word under the instance lock. The constructor maps and
 * tags the views, then calls invalidateAll, which sets flag 0x1 and asks for a rebind.
 * executeBindings only zeroes that flag, so a binding pass changes no view.
 */
package com.e.syncconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;

/**
 * Concrete binding for ticket_details_fragment; no expression is bound, so executeBindings only
 * clears the dirty flags.
 */
public class TicketDetailsFragmentBindingImpl extends TicketDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices follow the view ids 1 to 17; index 0 is the root LinearLayout, so mapBindings is
        // asked for 18 slots.
        sViewsWithIds.put(R.id.textTicketId, 1);
        sViewsWithIds.put(R.id.textRaisedBy, 2);
        sViewsWithIds.put(R.id.textCategory, 3);
        sViewsWithIds.put(R.id.textSubCategory, 4);
        sViewsWithIds.put(R.id.textStartDate, 5);
        sViewsWithIds.put(R.id.textTicketStatus, 6);
        sViewsWithIds.put(R.id.textDuration, 7);
        sViewsWithIds.put(R.id.textHeadingCloseDate, 8);
        sViewsWithIds.put(R.id.textCloseDate, 9);
        sViewsWithIds.put(R.id.textRemarks, 10);
        sViewsWithIds.put(R.id.layoutImageView, 11);
        sViewsWithIds.put(R.id.recyclerViewHistory, 12);
        sViewsWithIds.put(R.id.layoutComment, 13);
        sViewsWithIds.put(R.id.textcomment, 14);
        sViewsWithIds.put(R.id.textFileName, 15);
        sViewsWithIds.put(R.id.imagAttached, 16);
        sViewsWithIds.put(R.id.btnsendData, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TicketDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and places each view at the index this table gives for
        // its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TicketDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick views by table index, not by argument position: the first argument,
        // btnsendData, is bindings[17], and the ticket id TextView is bindings[1], passed
        // fifteenth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the root carried from inflation; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, to ask for executeBindings to run later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so nothing is stored; true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so no change can be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole binding pass; it leaves hasPendingBindings false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
