/*
 * Concrete binding for the ask-to-HR layout. A static table maps twelve view ids to slots 1 to 12,
 * mapBindings fills a 13-slot array from the view tree, and the constructor passes each slot to
 * the base class in field order, keeping slot 0 for the root LinearLayout. Construction sets a
 * nonzero dirty flag and requests a rebind. executeBindings only clears the flag, so no view is
 * updated from the view model, whose setter just stores the reference.
 */
package com.e.syncconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;

public class ActivityAskToHRBindingImpl extends ActivityAskToHRBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.layout_group_chat, 2);
        sViewsWithIds.put(R.id.imgbackasktoher, 3);
        sViewsWithIds.put(R.id.mainTitle, 4);
        sViewsWithIds.put(R.id.mainTimeasktohr, 5);
        sViewsWithIds.put(R.id.txtNamedec, 6);
        sViewsWithIds.put(R.id.recyclerasktohr, 7);
        sViewsWithIds.put(R.id.recyclerasktohrfaq, 8);
        sViewsWithIds.put(R.id.text_gchat_indicator, 9);
        sViewsWithIds.put(R.id.layout_gchat_chatbox, 10);
        sViewsWithIds.put(R.id.edit_gchat_message, 11);
        sViewsWithIds.put(R.id.button_gchat_send, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAskToHRBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAskToHRBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the parameter types in order. For example, R.id.button_gchat_send maps
        // to 12, so bindings[12] becomes buttonGchatSend. The 0 says that no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The layout root sits in slot 0 and must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value leaves hasPendingBindings true until executeBindings runs.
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
        // variable id of askToHrViewModel
        if (2 == variableId) {
            setAskToHrViewModel((com.e.syncconnect.leaves.viewmodel.AskToHrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAskToHrViewModel(@Nullable com.e.syncconnect.leaves.viewmodel.AskToHrViewModel AskToHrViewModel) {
        this.mAskToHrViewModel = AskToHrViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock matches the locked read in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
