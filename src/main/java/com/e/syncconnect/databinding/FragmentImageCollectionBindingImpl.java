/*
 * Binds the fragment_image_collection layout: it finds the layout's views by id, hands them to the
 * typed fields of FragmentImageCollectionBinding and tracks whether a rebind is pending. The
 * static table sViewsWithIds fixes which slot of the bindings array each view id fills. The
 * private constructor reads those slots back in the order the superclass constructor expects. The
 * view-model setter only stores the reference, and executeBindings writes nothing to any view; it
 * just clears mDirtyFlags, which invalidateAll sets and hasPendingBindings reads under the
 * object's lock.
 */
package com.e.syncconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;

public class FragmentImageCollectionBindingImpl extends FragmentImageCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the array filled by mapBindings. Slot 0 is kept for the
        // root, so the eleven ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgback, 1);
        sViewsWithIds.put(R.id.mainTitle, 2);
        sViewsWithIds.put(R.id.SpinnerSuitable, 3);
        sViewsWithIds.put(R.id.SpinnerCity, 4);
        sViewsWithIds.put(R.id.txtWarehousephoto, 5);
        sViewsWithIds.put(R.id.ImgEnquiry, 6);
        sViewsWithIds.put(R.id.ImgEnquiry1, 7);
        sViewsWithIds.put(R.id.ImgEnquiry2, 8);
        sViewsWithIds.put(R.id.ImgEnquiry3, 9);
        sViewsWithIds.put(R.id.ImgEnquiry4, 10);
        sViewsWithIds.put(R.id.btnSubmit, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentImageCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the eleven slots from sViewsWithIds. A
        // smaller size would leave no slot 11 for btnSubmit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentImageCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds. For example, R.id.ImgEnquiry was put at 6, so
        // bindings[6] is cast to ImageView and passed as the first view argument. The 0 means no
        // observable fields are tracked, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root ScrollView, which no superclass field exposes. Its tag is cleared
        // once mapping is done, and setRootTag then records this binding on root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the binding dirty and requests the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A long is not written atomically without volatile, so the lock keeps hasPendingBindings
        // from reading a half-written value.
        synchronized(this) {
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
        if (17 == variableId) {
            setPickingImageViewModel((com.e.syncconnect.bdeEnquiry.viewmodel.PickingImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickingImageViewModel(@Nullable com.e.syncconnect.bdeEnquiry.viewmodel.PickingImageViewModel PickingImageViewModel) {
        this.mPickingImageViewModel = PickingImageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here, since no view reads the model. Afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
