/*
 * Exposes the views of the fragment_my_approval layout as typed final fields, together with a
 * MyApprovalViewModel slot. The static inflate overloads and bind methods go through
 * ViewDataBinding, which returns the concrete instance for that layout. That instance fills the
 * ten view fields through the protected constructor and implements the abstract setter.
 * getMyApprovalViewModel reads the same protected field the setter writes, so it yields null
 * before anything is set.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.leaves.viewmodel.MyApprovalViewModel;

public abstract class FragmentMyApprovalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPassdataleaverequest;

  @NonNull
  public final TextView itemCountMyleave2;

  @NonNull
  public final TextView itemCountMyleaveapproval2;

  @NonNull
  public final TextView itemCountMyleaveapprovalhistory2;

  @NonNull
  public final RecyclerView rvLeavesRequest;

  @NonNull
  public final Spinner spinnerLeave;

  @NonNull
  public final TextView txtApprovalhistory2;

  @NonNull
  public final TextView txtLeaveReq;

  @NonNull
  public final TextView txtMyApproval2;

  @NonNull
  public final TextView txtMyLeaves2;

  /**
   * Shared with the subclass: its setter writes this field, and the getter below reads it back.
   */
  @Bindable
  protected MyApprovalViewModel mMyApprovalViewModel;

  /**
   * Receives views already located in the inflated hierarchy and keeps each one as given.
   * _localFieldCount is forwarded so the superclass knows how many observable fields to watch.
   */
  protected FragmentMyApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPassdataleaverequest, TextView itemCountMyleave2, TextView itemCountMyleaveapproval2,
      TextView itemCountMyleaveapprovalhistory2, RecyclerView rvLeavesRequest, Spinner spinnerLeave,
      TextView txtApprovalhistory2, TextView txtLeaveReq, TextView txtMyApproval2,
      TextView txtMyLeaves2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPassdataleaverequest = btnPassdataleaverequest;
    this.itemCountMyleave2 = itemCountMyleave2;
    this.itemCountMyleaveapproval2 = itemCountMyleaveapproval2;
    this.itemCountMyleaveapprovalhistory2 = itemCountMyleaveapprovalhistory2;
    this.rvLeavesRequest = rvLeavesRequest;
    this.spinnerLeave = spinnerLeave;
    this.txtApprovalhistory2 = txtApprovalhistory2;
    this.txtLeaveReq = txtLeaveReq;
    this.txtMyApproval2 = txtMyApproval2;
    this.txtMyLeaves2 = txtMyLeaves2;
  }

  public abstract void setMyApprovalViewModel(@Nullable MyApprovalViewModel myApprovalViewModel);

  @Nullable
  public MyApprovalViewModel getMyApprovalViewModel() {
    return mMyApprovalViewModel;
  }

  /**
   * Supplies the default DataBindingComponent. attachToRoot decides whether the inflated tree
   * joins root or only borrows its layout parameters.
   */
  @NonNull
  public static FragmentMyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_my_approval through inflateInternal and returns the binding tied
    // to the new root.
    return ViewDataBinding.<FragmentMyApprovalBinding>inflateInternal(inflater, R.layout.fragment_my_approval, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static FragmentMyApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyApprovalBinding>inflateInternal(inflater, R.layout.fragment_my_approval, null, false, component);
  }

  /**
   * The given view must be the root of a fragment_my_approval tree, because the lookup is made
   * with that layout id.
   */
  public static FragmentMyApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyApprovalBinding)bind(component, view, R.layout.fragment_my_approval);
  }
}
