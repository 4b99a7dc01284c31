/*
 * Exposes the RecyclerView and heading TextView of fragment_history_ticket through final fields,
 * with no bindable variables. Static inflate and bind factories create the binding. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which work
 * with R.layout.fragment_history_ticket. The concrete subclass locates both views and calls the
 * protected constructor.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;

public abstract class FragmentHistoryTicketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTicketHeading;

  /**
   * Stores the two views the subclass located, after ViewDataBinding is initialised.
   */
  protected FragmentHistoryTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView textTicketHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textTicketHeading = textTicketHeading;
  }

  @NonNull
  public static FragmentHistoryTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. A null root inflates without a parent.
    return ViewDataBinding.<FragmentHistoryTicketBinding>inflateInternal(inflater, R.layout.fragment_history_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that neither uses a parent nor attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentHistoryTicketBinding>inflateInternal(inflater, R.layout.fragment_history_ticket, null, false, component);
  }

  public static FragmentHistoryTicketBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated fragment_history_ticket layout.
    return (FragmentHistoryTicketBinding)bind(component, view, R.layout.fragment_history_ticket);
  }
}
