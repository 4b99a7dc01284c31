/*
 * Finds the views of meeting_layout by id once, passes them to the parent, and tracks whether a
 * rebind is pending in one dirty-flag word guarded by the instance lock. The constructor maps the
 * views, tags the root and calls invalidateAll, which sets a flag and asks for a rebind.
 * executeBindings then only zeroes the flags, because no view reads the model. setVariable routes
 * the model's BR id to the setter, which only stores the reference.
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
 * Concrete binding for meeting_layout; no expression is bound, so executeBindings only clears the
 * dirty flags.
 */
public class MeetingLayoutBindingImpl extends MeetingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index of each view in the array mapBindings returns; index 0 is kept for the root
        // LinearLayout, so the four ids take 1 to 4 and the array needs 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previousMonthImg, 1);
        sViewsWithIds.put(R.id.monthName, 2);
        sViewsWithIds.put(R.id.currentMonthImg, 3);
        sViewsWithIds.put(R.id.userMeetingRv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MeetingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and puts each view at the index this table gives
        // for its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeetingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields; each cast follows the table, for example currentMonthImg was
        // put at index 3, so bindings[3] becomes the first ImageView argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag the root carried from inflation; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings reports true until executeBindings runs;
                // this replaces the all-ones starting value during construction.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released; it asks the framework to run executeBindings rather
        // than binding here.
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
        // Only the model's BR id is accepted; any other id leaves the binding unchanged and
        // returns false, so the caller can tell it was not handled.
        if (BR.CheckinMeetingListModel == variableId) {
            setCheckinMeetingListModel((com.e.syncconnect.viewmodel.CheckinMeetingListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckinMeetingListModel(@Nullable com.e.syncconnect.viewmodel.CheckinMeetingListModel CheckinMeetingListModel) {
        // Stores the reference only: no flag is set and no rebind is requested, so the views stay
        // as they are.
        this.mCheckinMeetingListModel = CheckinMeetingListModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing all flags under the lock is the whole binding pass; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
