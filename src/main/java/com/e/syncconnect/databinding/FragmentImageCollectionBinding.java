/*
 * Gives typed access to the views of the fragment_image_collection layout and to the
 * PickingImageViewModel attached to it. The static inflate and bind methods turn a LayoutInflater
 * or an already inflated view into an instance through ViewDataBinding. A concrete subclass passes
 * the eleven views it looked up into the protected constructor and implements the view-model
 * setter. The getter returns whatever that setter last stored, so it is null until a model is set.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;
import com.e.syncconnect.bdeEnquiry.viewmodel.PickingImageViewModel;

public abstract class FragmentImageCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEnquiry;

  @NonNull
  public final ImageView ImgEnquiry1;

  @NonNull
  public final ImageView ImgEnquiry2;

  @NonNull
  public final ImageView ImgEnquiry3;

  @NonNull
  public final ImageView ImgEnquiry4;

  @NonNull
  public final Spinner SpinnerCity;

  @NonNull
  public final Spinner SpinnerSuitable;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView txtWarehousephoto;

  /**
   * Written only by the subclass setter and read by the getter; null until the first set.
   */
  @Bindable
  protected PickingImageViewModel mPickingImageViewModel;

  /**
   * The subclass calls this with views already found in the inflated tree, and each view is stored
   * unchanged in its final field. _localFieldCount tells the superclass how many observable fields
   * to track.
   */
  protected FragmentImageCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEnquiry, ImageView ImgEnquiry1, ImageView ImgEnquiry2, ImageView ImgEnquiry3,
      ImageView ImgEnquiry4, Spinner SpinnerCity, Spinner SpinnerSuitable, Button btnSubmit,
      ImageView imgback, TextView mainTitle, TextView txtWarehousephoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEnquiry = ImgEnquiry;
    this.ImgEnquiry1 = ImgEnquiry1;
    this.ImgEnquiry2 = ImgEnquiry2;
    this.ImgEnquiry3 = ImgEnquiry3;
    this.ImgEnquiry4 = ImgEnquiry4;
    this.SpinnerCity = SpinnerCity;
    this.SpinnerSuitable = SpinnerSuitable;
    this.btnSubmit = btnSubmit;
    this.imgback = imgback;
    this.mainTitle = mainTitle;
    this.txtWarehousephoto = txtWarehousephoto;
  }

  public abstract void setPickingImageViewModel(@Nullable PickingImageViewModel pickingImageViewModel);

  @Nullable
  public PickingImageViewModel getPickingImageViewModel() {
    return mPickingImageViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the new tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentImageCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_image_collection and returns the binding built
    // for its root view.
    return ViewDataBinding.<FragmentImageCollectionBinding>inflateInternal(inflater, R.layout.fragment_image_collection, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentImageCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageCollectionBinding>inflateInternal(inflater, R.layout.fragment_image_collection, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_image_collection, since bind looks
   * the binding up by that layout id.
   */
  public static FragmentImageCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageCollectionBinding)bind(component, view, R.layout.fragment_image_collection);
  }
}
