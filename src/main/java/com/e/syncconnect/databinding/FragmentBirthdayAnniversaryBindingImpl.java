/*
 * Implements the birthday and anniversary binding by mapping three identified views from the
 * inflated tree and passing them to the parent constructor. setVariable forwards one variable id
 * to the model setter, and that setter only stores the model. Dirty flags mark pending work for
 * ViewDataBinding's rebind cycle. With no expressions to evaluate, executeBindings only clears
 * them.
 */
package com.e.syncconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;

public class FragmentBirthdayAnniversaryBindingImpl extends FragmentBirthdayAnniversaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 must match the indexes the private constructor casts. Slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgback, 1);
        sViewsWithIds.put(R.id.mainTitle, 2);
        sViewsWithIds.put(R.id.rvBdyAnniversary, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBirthdayAnniversaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBirthdayAnniversaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag read during mapping. setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a nonzero value matters to the code in this class, because the flags are
                // tested against 0 and cleared as a whole.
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
        // Only id 6 is accepted, and other ids return false without any change. A value of another
        // type with id 6 throws ClassCastException.
        if (6 == variableId) {
            setBirthdayAnniversaryListModel((com.e.syncconnect.viewmodel.BirthdayAnniversaryListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBirthdayAnniversaryListModel(@Nullable com.e.syncconnect.viewmodel.BirthdayAnniversaryListModel BirthdayAnniversaryListModel) {
        // Stores the reference and accepts null, without setting any flag or requesting a rebind.
        this.mBirthdayAnniversaryListModel = BirthdayAnniversaryListModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, so hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    /**
     * All bits start set, so the binding is pending until the constructor's invalidateAll sets 0x2
     * and a rebind clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
