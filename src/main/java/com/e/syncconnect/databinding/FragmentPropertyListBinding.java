/*
 * Holds typed references to the views of the fragment_property_list layout and a nullable
 * PropertyViewModel slot. Static inflate and bind methods create or attach the binding through
 * ViewDataBinding calls keyed on R.layout.fragment_property_list, and the non-deprecated overloads
 * supply the default binding component. A subclass finds the views and passes them to the
 * protected constructor, which stores each in a final field. pframe receives the layout's root, so
 * it refers to the same view as getRoot().
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.bdeEnquiry.viewmodel.PropertyViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setPropertyViewModel is left to a subclass; callers get instances through
 * inflate or bind.
 */
public abstract class FragmentPropertyListBinding extends ViewDataBinding {
  /**
   * The field shares its name with its type; Java keeps type and variable names apart, so
   * LinearLayout in a type position still means android.widget.LinearLayout.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final Button btnAddNew;

  @NonNull
  public final CircleImageView imgCircle;

  @NonNull
  public final ImageView imgNavigationBar;

  @NonNull
  public final ImageView imgNotification;

  /**
   * Receives the root view of the layout.
   */
  @NonNull
  public final FrameLayout pframe;

  @NonNull
  public final RecyclerView rvProperty;

  @NonNull
  public final TextView txtCityState;

  @NonNull
  public final TextView txtSNo;

  @NonNull
  public final TextView txtTotalRental;

  @NonNull
  public final TextView txtTotalSpace;

  @NonNull
  public final TextView txtWarehouseId;

  /**
   * Null until the subclass setter stores a model; getPropertyViewModel returns it as stored.
   */
  @Bindable
  protected PropertyViewModel mPropertyViewModel;

  /**
   * Five TextView arguments sit side by side, so a reordering would still compile but attach, for
   * example, txtSNo to the warehouse id view; the order must match the assignments below.
   */
  protected FragmentPropertyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearLayout, Button btnAddNew, CircleImageView imgCircle,
      ImageView imgNavigationBar, ImageView imgNotification, FrameLayout pframe,
      RecyclerView rvProperty, TextView txtCityState, TextView txtSNo, TextView txtTotalRental,
      TextView txtTotalSpace, TextView txtWarehouseId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout = LinearLayout;
    this.btnAddNew = btnAddNew;
    this.imgCircle = imgCircle;
    this.imgNavigationBar = imgNavigationBar;
    this.imgNotification = imgNotification;
    this.pframe = pframe;
    this.rvProperty = rvProperty;
    this.txtCityState = txtCityState;
    this.txtSNo = txtSNo;
    this.txtTotalRental = txtTotalRental;
    this.txtTotalSpace = txtTotalSpace;
    this.txtWarehouseId = txtWarehouseId;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setPropertyViewModel(@Nullable PropertyViewModel propertyViewModel);

  @Nullable
  public PropertyViewModel getPropertyViewModel() {
    return mPropertyViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyListBinding>inflateInternal(inflater, R.layout.fragment_property_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place getRoot() in a container.
   */
  @NonNull
  public static FragmentPropertyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyListBinding>inflateInternal(inflater, R.layout.fragment_property_list, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_property_list and uses the default binding
   * component.
   */
  public static FragmentPropertyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPropertyListBinding)bind(component, view, R.layout.fragment_property_list);
  }
}
