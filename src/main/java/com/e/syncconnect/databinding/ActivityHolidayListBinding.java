/*
 * Gives typed access to the back button and list of activity_holiday_list and the static ways to
 * obtain the binding. Every inflate overload and bind hand R.layout.activity_holiday_list to
 * ViewDataBinding, which builds the concrete binding that sets these final fields through the
 * protected constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for the holiday list: back button and the list.
 */
public abstract class ActivityHolidayListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgback;

  @NonNull
  public final RecyclerView rvHolidayList;

  /**
   * Parameters follow the field names in sorted order, imgback before rvHolidayList, and the
   * subclass passes its views in that same order.
   */
  protected ActivityHolidayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgback, RecyclerView rvHolidayList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgback = imgback;
    this.rvHolidayList = rvHolidayList;
  }

  @NonNull
  public static ActivityHolidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the returned root view is
    // not yet a child of it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHolidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHolidayListBinding>inflateInternal(inflater, R.layout.activity_holiday_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHolidayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHolidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHolidayListBinding>inflateInternal(inflater, R.layout.activity_holiday_list, null, false, component);
  }

  /**
   * The view must come from activity_holiday_list; the overload below casts the result to this
   * type.
   */
  public static ActivityHolidayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHolidayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHolidayListBinding)bind(component, view, R.layout.activity_holiday_list);
  }
}
