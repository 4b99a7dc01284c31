/*
 * Concrete binding for fragment_property_list. The public constructor collects twelve slots from
 * the view tree through mapBindings, with sViewsWithIds fixing the slot of each view id, and the
 * private constructor casts them into the superclass fields. Slot 0, the root, is passed on as
 * pframe instead of being kept in a separate field. mDirtyFlags, guarded by the instance lock, is
 * set by invalidateAll, cleared by executeBindings and tested by hasPendingBindings, and no view
 * is updated by a rebind.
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
public class FragmentPropertyListBindingImpl extends FragmentPropertyListBinding  {

    /**
     * With no included layouts, mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 plus the root at 0 give the size 12 passed to mapBindings; each must match
        // the bindings[] index read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgNavigationBar, 1);
        sViewsWithIds.put(R.id.imgCircle, 2);
        sViewsWithIds.put(R.id.imgNotification, 3);
        sViewsWithIds.put(R.id.LinearLayout, 4);
        sViewsWithIds.put(R.id.txtSNo, 5);
        sViewsWithIds.put(R.id.txtWarehouseId, 6);
        sViewsWithIds.put(R.id.txtCityState, 7);
        sViewsWithIds.put(R.id.txtTotalSpace, 8);
        sViewsWithIds.put(R.id.txtTotalRental, 9);
        sViewsWithIds.put(R.id.rvProperty, 10);
        sViewsWithIds.put(R.id.btnAddNew, 11);
    }
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPropertyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup runs inside this(...) so its array can be passed on to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPropertyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // pframe is slot 0, the root, so its tag is cleared here before setRootTag stores this
        // binding on the root.
        this.pframe.setTag(null);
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
        // Only id 19 is recognised; other ids return false, and an object of the wrong type passed
        // with id 19 fails at the cast.
        if (19 == variableId) {
            setPropertyViewModel((com.e.syncconnect.bdeEnquiry.viewmodel.PropertyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPropertyViewModel(@Nullable com.e.syncconnect.bdeEnquiry.viewmodel.PropertyViewModel PropertyViewModel) {
        // Stores the reference only; mDirtyFlags is unchanged and no rebind is requested.
        this.mPropertyViewModel = PropertyViewModel;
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
