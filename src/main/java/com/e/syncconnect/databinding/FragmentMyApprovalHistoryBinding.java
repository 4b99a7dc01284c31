/*
 * Provides typed fields for the nine views of the fragment_my_approval_history layout and a slot
 * for a MyApprovalHistoryViewModel. Callers obtain an instance from the static inflate or bind
 * methods, which delegate to ViewDataBinding for that layout. The returned concrete subclass
 * supplies the views through the protected constructor and stores the model through the abstract
 * setter. The getter returns that stored model and so is null until a model is assigned.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.leaves.viewmodel.MyApprovalHistoryViewModel;

public abstract class FragmentMyApprovalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCountMyleave3;

  @NonNull
  public final TextView itemCountMyleaveapproval3;

  @NonNull
  public final TextView itemCountMyleaveapprovalhistory3;

  @NonNull
  public final RecyclerView rvLeavesRequest;

  @NonNull
  public final Spinner spinnerLeave;

  @NonNull
  public final TextView txtApprovalhistory3;

  @NonNull
  public final TextView txtLeaveReq;

  @NonNull
  public final TextView txtMyApproval3;

  @NonNull
  public final TextView txtMyLeaves3;

  /**
   * The subclass setter is the only writer shown; the getter returns this value as is.
   */
  @Bindable
  protected MyApprovalHistoryViewModel mMyApprovalHistoryViewModel;

  /**
   * Takes the nine views found in the inflated tree and assigns each to its field unchanged.
   * _localFieldCount is handed to the superclass as the number of observable fields to track.
   */
  protected FragmentMyApprovalHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemCountMyleave3, TextView itemCountMyleaveapproval3,
      TextView itemCountMyleaveapprovalhistory3, RecyclerView rvLeavesRequest, Spinner spinnerLeave,
      TextView txtApprovalhistory3, TextView txtLeaveReq, TextView txtMyApproval3,
      TextView txtMyLeaves3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCountMyleave3 = itemCountMyleave3;
    this.itemCountMyleaveapproval3 = itemCountMyleaveapproval3;
    this.itemCountMyleaveapprovalhistory3 = itemCountMyleaveapprovalhistory3;
    this.rvLeavesRequest = rvLeavesRequest;
    this.spinnerLeave = spinnerLeave;
    this.txtApprovalhistory3 = txtApprovalhistory3;
    this.txtLeaveReq = txtLeaveReq;
    this.txtMyApproval3 = txtMyApproval3;
    this.txtMyLeaves3 = txtMyLeaves3;
  }

  public abstract void setMyApprovalHistoryViewModel(
      @Nullable MyApprovalHistoryViewModel myApprovalHistoryViewModel);

  @Nullable
  public MyApprovalHistoryViewModel getMyApprovalHistoryViewModel() {
    return mMyApprovalHistoryViewModel;
  }

  /**
   * Delegates with the default DataBindingComponent. attachToRoot chooses between adding the tree
   * to root and only using root's layout parameters.
   */
  @NonNull
  public static FragmentMyApprovalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyApprovalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_approval_history and returns the matching
    // binding.
    return ViewDataBinding.<FragmentMyApprovalHistoryBinding>inflateInternal(inflater, R.layout.fragment_my_approval_history, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must insert the returned root view.
   */
  @NonNull
  public static FragmentMyApprovalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyApprovalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyApprovalHistoryBinding>inflateInternal(inflater, R.layout.fragment_my_approval_history, null, false, component);
  }

  /**
   * Expects the root view of a fragment_my_approval_history tree, since the binding is looked up
   * with that layout id.
   */
  public static FragmentMyApprovalHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyApprovalHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyApprovalHistoryBinding)bind(component, view, R.layout.fragment_my_approval_history);
  }
}
