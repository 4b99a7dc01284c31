/*
 * Exposes the ticket screen's header views and two tab labels as final fields, and provides static
 * factories that inflate or bind R.layout.activity_ticket. imgCircle is a CircleImageView from the
 * hdodenhof library, and the other fields are platform views. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call the
 * ViewDataBinding helpers with this layout id.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the ticket screen header and its two tabs; the tab content goes into contenrtTicket.
 */
public abstract class ActivityTicketBinding extends ViewDataBinding {
  /**
   * Typed as CircleImageView, so the view with this id in the layout must be that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final CircleImageView imgCircle;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final TextView textAddTicket;

  @NonNull
  public final TextView textTicketHistory;

  @NonNull
  public final TextView title;

  protected ActivityTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgCircle, ImageView imgback, TextView textAddTicket,
      TextView textTicketHistory, TextView title) {
    // The subclass passes 0 as the local field count because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCircle = imgCircle;
    this.imgback = imgback;
    this.textAddTicket = textAddTicket;
    this.textTicketHistory = textTicketHistory;
    this.title = title;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned view.
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, null, false, component);
  }

  public static ActivityTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_ticket.
    return (ActivityTicketBinding)bind(component, view, R.layout.activity_ticket);
  }
}
