/*
 * Holds typed references to the views of the fragment_my_leaves layout plus a nullable
 * MyLeavesViewModel slot, and offers static factories that inflate that layout or bind an existing
 * view to it. Every factory ends in a ViewDataBinding call keyed on R.layout.fragment_my_leaves.
 * The three-argument inflate, the one-argument inflate and the one-argument bind supply the
 * default binding component, while the deprecated overloads take one explicitly. A subclass
 * locates the views and passes them to the protected constructor, which stores each in a final
 * field, so the view references are fixed for the life of the binding.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.leaves.viewmodel.MyLeavesViewModel;

/**
 * Abstract because the setter for the view model is left to a subclass; code outside the hierarchy
 * gets instances through inflate or bind.
 */
public abstract class FragmentMyLeavesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApproved;

  @NonNull
  public final Button btnCompOff;

  @NonNull
  public final TextView itemCountMyleave1;

  @NonNull
  public final TextView itemCountMyleaveapproval1;

  @NonNull
  public final TextView itemCountMyleaveapprovalhistory1;

  @NonNull
  public final LinearLayout layoutRequest;

  @NonNull
  public final RecyclerView rvLeavesRequest;

  @NonNull
  public final RecyclerView rvLeavesbalance;

  @NonNull
  public final Spinner spinnerLeave;

  @NonNull
  public final TextView txtApprovalhistory1;

  @NonNull
  public final TextView txtLeaveBal;

  @NonNull
  public final TextView txtLeaveReq;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMyApproval1;

  @NonNull
  public final TextView txtMyLeaves1;

  /**
   * Read by getMyLeavesViewModel and written by the subclass setter; it stays null until that
   * setter runs.
   */
  @Bindable
  protected MyLeavesViewModel mMyLeavesViewModel;

  /**
   * The view arguments must arrive in exactly this order, because several share the TextView type
   * and a swapped pair would still compile but attach the wrong view to a field.
   */
  protected FragmentMyLeavesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApproved, Button btnCompOff, TextView itemCountMyleave1,
      TextView itemCountMyleaveapproval1, TextView itemCountMyleaveapprovalhistory1,
      LinearLayout layoutRequest, RecyclerView rvLeavesRequest, RecyclerView rvLeavesbalance,
      Spinner spinnerLeave, TextView txtApprovalhistory1, TextView txtLeaveBal, TextView txtLeaveReq,
      TextView txtMessage, TextView txtMyApproval1, TextView txtMyLeaves1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApproved = btnApproved;
    this.btnCompOff = btnCompOff;
    this.itemCountMyleave1 = itemCountMyleave1;
    this.itemCountMyleaveapproval1 = itemCountMyleaveapproval1;
    this.itemCountMyleaveapprovalhistory1 = itemCountMyleaveapprovalhistory1;
    this.layoutRequest = layoutRequest;
    this.rvLeavesRequest = rvLeavesRequest;
    this.rvLeavesbalance = rvLeavesbalance;
    this.spinnerLeave = spinnerLeave;
    this.txtApprovalhistory1 = txtApprovalhistory1;
    this.txtLeaveBal = txtLeaveBal;
    this.txtLeaveReq = txtLeaveReq;
    this.txtMessage = txtMessage;
    this.txtMyApproval1 = txtMyApproval1;
    this.txtMyLeaves1 = txtMyLeaves1;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setMyLeavesViewModel(@Nullable MyLeavesViewModel myLeavesViewModel);

  @Nullable
  public MyLeavesViewModel getMyLeavesViewModel() {
    return mMyLeavesViewModel;
  }

  /**
   * Inflates fragment_my_leaves with root as the parent; when attachToRoot is true the inflated
   * tree is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMyLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLeavesBinding>inflateInternal(inflater, R.layout.fragment_my_leaves, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentMyLeavesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLeavesBinding>inflateInternal(inflater, R.layout.fragment_my_leaves, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_my_leaves and uses the default binding
   * component.
   */
  public static FragmentMyLeavesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLeavesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyLeavesBinding)bind(component, view, R.layout.fragment_my_leaves);
  }
}
