/*
 * Holds typed references to the views of the lead_history layout and a nullable LeadsViewModel
 * slot. Static inflate and bind methods create or attach the binding through ViewDataBinding calls
 * keyed on R.layout.lead_history, with the non-deprecated overloads supplying the default binding
 * component. The protected constructor stores each view it is given in a final field, so the
 * references never change after construction.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.e.syncconnect.leads.LeadsViewModel;

/**
 * Abstract because setLeadsViewModel has no body here; callers get instances through inflate or
 * bind.
 */
public abstract class LeadHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgback;

  @NonNull
  public final LinearLayout lyRef;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final RecyclerView recylerHistory;

  @NonNull
  public final TextView txtReferral;

  @NonNull
  public final TextView txtbusinesslead;

  @NonNull
  public final TextView txtgrow;

  /**
   * Returned unchanged by getLeadsViewModel; stays null until a subclass stores a model.
   */
  @Bindable
  protected LeadsViewModel mLeadsViewModel;

  /**
   * mainTitle, txtReferral, txtbusinesslead and txtgrow are all TextViews, so the argument order
   * must match the assignments below or views end up in the wrong fields without a compile error.
   */
  protected LeadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgback, LinearLayout lyRef, TextView mainTitle, RecyclerView recylerHistory,
      TextView txtReferral, TextView txtbusinesslead, TextView txtgrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgback = imgback;
    this.lyRef = lyRef;
    this.mainTitle = mainTitle;
    this.recylerHistory = recylerHistory;
    this.txtReferral = txtReferral;
    this.txtbusinesslead = txtbusinesslead;
    this.txtgrow = txtgrow;
  }

  /**
   * Left to a subclass, which decides whether storing the model also schedules a rebind.
   */
  public abstract void setLeadsViewModel(@Nullable LeadsViewModel leadsViewModel);

  @Nullable
  public LeadsViewModel getLeadsViewModel() {
    return mLeadsViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static LeadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeadHistoryBinding>inflateInternal(inflater, R.layout.lead_history, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place getRoot() in a container.
   */
  @NonNull
  public static LeadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeadHistoryBinding>inflateInternal(inflater, R.layout.lead_history, null, false, component);
  }

  /**
   * Expects a view already inflated from lead_history and uses the default binding component.
   */
  public static LeadHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to LeadHistoryBinding because the ViewDataBinding bind call is typed more
   * generally.
   */
  @Deprecated
  public static LeadHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeadHistoryBinding)bind(component, view, R.layout.lead_history);
  }
}
