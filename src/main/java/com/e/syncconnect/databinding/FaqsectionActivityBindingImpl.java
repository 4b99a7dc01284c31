/*
 * Connects the FAQ layout's 25 tagged views to the fields of its binding and keeps the root
 * RelativeLayout in a private field. A static id table assigns slots, mapBindings fills a 26-slot
 * array from the root, and the private constructor passes the slots to the parent in its
 * name-sorted order. No variables are declared, so setVariable stores nothing, and executeBindings
 * only clears the dirty flag that invalidateAll sets.
 */
package com.e.syncconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.e.syncconnect.R;

public class FaqsectionActivityBindingImpl extends FaqsectionActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerpatrt, 1);
        sViewsWithIds.put(R.id.lyheader, 2);
        sViewsWithIds.put(R.id.imgback, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imgCircle, 5);
        sViewsWithIds.put(R.id.imgNotification, 6);
        sViewsWithIds.put(R.id.faq_tab, 7);
        sViewsWithIds.put(R.id.contentFrame, 8);
        sViewsWithIds.put(R.id.recyclerAnswerlist, 9);
        sViewsWithIds.put(R.id.layoutComment, 10);
        sViewsWithIds.put(R.id.textcomment, 11);
        sViewsWithIds.put(R.id.textFileName, 12);
        sViewsWithIds.put(R.id.imagAttached, 13);
        sViewsWithIds.put(R.id.btnsendData, 14);
        sViewsWithIds.put(R.id.btnRaiseTicket, 15);
        sViewsWithIds.put(R.id.textRaiseTicket, 16);
        sViewsWithIds.put(R.id.btnTicketHistory, 17);
        sViewsWithIds.put(R.id.textTicketHistory, 18);
        sViewsWithIds.put(R.id.contenrtTicket, 19);
        sViewsWithIds.put(R.id.relativebiofuleqty, 20);
        sViewsWithIds.put(R.id.spinnerDepartment, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
        sViewsWithIds.put(R.id.recyclerViewCategory, 23);
        sViewsWithIds.put(R.id.recyclerViewSubCategory, 24);
        sViewsWithIds.put(R.id.recyclerViewQuestionlist, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FaqsectionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FaqsectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // btnRaiseTicket is slot 15 but the first view argument, and the Toolbar in slot 4 is the
        // last. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // The root in slot 0 is not one of the parent's fields, so it is held here. Its plain tag
        // is cleared before setRootTag attaches this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a nonzero value matters here: hasPendingBindings tests for nonzero, and
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id, known or not, is reported as set, and the passed
        // value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered with the parent, so this never has a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
