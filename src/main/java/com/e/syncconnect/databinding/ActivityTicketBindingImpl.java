/*
 * Fills the five view fields of ActivityTicketBinding from a six-slot array mapped from the root
 * view, and keeps slot 0 as the root LinearLayout. The layout has no variables, so setVariable
 * stores nothing. The dirty bit that invalidateAll sets is cleared by executeBindings without
 * updating any view.
 */
package com.e.syncconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;

/**
 * Concrete binding for activity_ticket; no expression is bound, so executeBindings only clears the
 * dirty flags.
 */
public class ActivityTicketBindingImpl extends ActivityTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The back image, title, circle image and the two tab labels fill slots 1 to 5 in that
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgback, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.imgCircle, 3);
        sViewsWithIds.put(R.id.textAddTicket, 4);
        sViewsWithIds.put(R.id.textTicketHistory, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: the CircleImageView from slot 3
        // comes first and the title from slot 2 comes last, so each slot must be cast to the type
        // its parameter expects.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules a
        // pass.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set, but nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags so that hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
