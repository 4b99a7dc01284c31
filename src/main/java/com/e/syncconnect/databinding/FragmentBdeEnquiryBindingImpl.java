/*
 * Implements the BDE enquiry binding by mapping fourteen identified views from the inflated tree
 * into an array and handing them to the parent constructor in its field order. setVariable accepts
 * one variable id and routes it to setBdeEnquiryViewModel. That setter only stores the model. The
 * dirty flags drive the ViewDataBinding rebind cycle, but executeBindings has no expressions to
 * evaluate, so it only clears them.
 */
package com.e.syncconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;

public class FragmentBdeEnquiryBindingImpl extends FragmentBdeEnquiryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the private constructor reads. For example, etSearch
        // in slot 7 is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBde, 1);
        sViewsWithIds.put(R.id.imgbackProperty, 2);
        sViewsWithIds.put(R.id.mainTitleProperty, 3);
        sViewsWithIds.put(R.id.imgNavigationBar, 4);
        sViewsWithIds.put(R.id.imgCircleProperty, 5);
        sViewsWithIds.put(R.id.imgNotification, 6);
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(R.id.LinearLayout, 8);
        sViewsWithIds.put(R.id.txtSNo, 9);
        sViewsWithIds.put(R.id.txtAccName, 10);
        sViewsWithIds.put(R.id.txtAreaValue, 11);
        sViewsWithIds.put(R.id.txtLocation, 12);
        sViewsWithIds.put(R.id.txtAction, 13);
        sViewsWithIds.put(R.id.rvBdeEnquiry, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBdeEnquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: root slot 0 plus fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBdeEnquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes its slot holds the declared widget type. Slot 5 must be a
        // CircleImageView, and slot 14 must be a RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag that mapBindings consumed. setRootTag then stores this binding on
        // root for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2. Code in this class only tests whether the flags are nonzero, so
                // the exact bit matters only for that test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted. Other ids leave the binding unchanged and return false. A value
        // of the wrong type with id 5 throws ClassCastException.
        if (5 == variableId) {
            setBdeEnquiryViewModel((com.e.syncconnect.bdeEnquiry.viewmodel.BdeEnquiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBdeEnquiryViewModel(@Nullable com.e.syncconnect.bdeEnquiry.viewmodel.BdeEnquiryViewModel BdeEnquiryViewModel) {
        // Stores the reference and accepts null. It sets no dirty flag and requests no rebind.
        this.mBdeEnquiryViewModel = BdeEnquiryViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the bind step, because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this always reports no change.
        return false;
    }

    /**
     * All bits are set at first so the binding reads as pending. The constructor's invalidateAll
     * then replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
