/*
 * Exposes the notification screen's back ImageView and RecyclerView as final fields, and provides
 * static factories that inflate or bind R.layout.activity_notification. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call the
 * ViewDataBinding helpers with this layout id. The concrete subclass fills the two fields through
 * the protected constructor after it maps the view tree.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;

/**
 * Binding for the notification list: back button and the list.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgbackNotification;

  @NonNull
  public final RecyclerView recyclerListNotification;

  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgbackNotification, RecyclerView recyclerListNotification) {
    // The subclass supplies the local field count, which is 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgbackNotification = imgbackNotification;
    this.recyclerListNotification = recyclerListNotification;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below, with the layout id fixed to
    // activity_notification.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_notification.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
