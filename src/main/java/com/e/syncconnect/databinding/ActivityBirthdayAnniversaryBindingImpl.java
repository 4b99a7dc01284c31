/*
 * Concrete binding for the birthday and anniversary layout. Three view ids map to slots 1 to 3,
 * and mapBindings fills a 4-slot array with slot 0 for the root LinearLayout. The constructor then
 * passes the slots to the base class. The dirty flag is set on construction and cleared by
 * executeBindings, which changes no views, and the model setter only stores the reference.
 */
package com.e.syncconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;
import com.e.syncconnect.viewmodel.BirthdayAnniversaryListModel;

public class ActivityBirthdayAnniversaryBindingImpl extends ActivityBirthdayAnniversaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgback, 1);
        sViewsWithIds.put(R.id.mainTitle, 2);
        sViewsWithIds.put(R.id.rvBdyAnniversary, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBirthdayAnniversaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three mapped views; a higher slot number in the table
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBirthdayAnniversaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks bindings as pending, and requestRebind schedules
                // executeBindings.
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
        // variable id of birthdayAnniversaryListModel
        if (6 == variableId) {
            setBirthdayAnniversaryListModel((BirthdayAnniversaryListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBirthdayAnniversaryListModel(@Nullable BirthdayAnniversaryListModel BirthdayAnniversaryListModel) {
        this.mBirthdayAnniversaryListModel = BirthdayAnniversaryListModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag, so hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
