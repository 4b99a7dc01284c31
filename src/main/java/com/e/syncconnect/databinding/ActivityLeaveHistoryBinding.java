/*
 * Gives typed access to the spinner, counters and buttons of activity_leave_history, holds the
 * LeaveHistoryModel that the layout's expressions may read, and offers the static ways to obtain
 * the binding. Each inflate overload and bind hand R.layout.activity_leave_history to
 * ViewDataBinding, which builds the concrete binding that sets these final fields through the
 * protected constructor. The model reaches the binding only through the abstract
 * setLeaveHistoryModel, and getLeaveHistoryModel reads back the stored field. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import com.e.syncconnect.viewmodel.LeaveHistoryModel;

/**
 * Binding for the pay slip screen: a salary month spinner, the day counts of that month and the
 * button that opens its slip.
 */
public abstract class ActivityLeaveHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPaySlip;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final TextView txtAbsentCount;

  @NonNull
  public final TextView txtHolidayCount;

  @NonNull
  public final TextView txtLeaveCount;

  @NonNull
  public final TextView txtMonthDaysCount;

  @NonNull
  public final TextView txtOndutyCount;

  @NonNull
  public final TextView txtPaidDaysCount;

  @NonNull
  public final TextView txtPresentCount;

  @NonNull
  public final TextView txtRestDayCount;

  /**
   * Marked Bindable so layout expressions can read it; it is protected, so outside code goes
   * through the setter and getter.
   */
  @Bindable
  protected LeaveHistoryModel mLeaveHistoryModel;

  /**
   * Parameters follow the sorted field names, btnPaySlip first and txtRestDayCount last; nine of
   * them are TextViews, so a subclass that passes them out of order still compiles but shows
   * counts in the wrong places.
   */
  protected ActivityLeaveHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPaySlip, ImageView imgback, Spinner spinnerMonth, TextView txtAbsentCount,
      TextView txtHolidayCount, TextView txtLeaveCount, TextView txtMonthDaysCount,
      TextView txtOndutyCount, TextView txtPaidDaysCount, TextView txtPresentCount,
      TextView txtRestDayCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPaySlip = btnPaySlip;
    this.imgback = imgback;
    this.spinnerMonth = spinnerMonth;
    this.txtAbsentCount = txtAbsentCount;
    this.txtHolidayCount = txtHolidayCount;
    this.txtLeaveCount = txtLeaveCount;
    this.txtMonthDaysCount = txtMonthDaysCount;
    this.txtOndutyCount = txtOndutyCount;
    this.txtPaidDaysCount = txtPaidDaysCount;
    this.txtPresentCount = txtPresentCount;
    this.txtRestDayCount = txtRestDayCount;
  }

  /**
   * Abstract, so the concrete binding decides how a new model reaches the views; null is accepted.
   */
  public abstract void setLeaveHistoryModel(@Nullable LeaveHistoryModel leaveHistoryModel);

  @Nullable
  public LeaveHistoryModel getLeaveHistoryModel() {
    // Returns the model last stored in the field, which is null until one has been stored.
    return mLeaveHistoryModel;
  }

  @NonNull
  public static ActivityLeaveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the caller adds getRoot()
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaveHistoryBinding>inflateInternal(inflater, R.layout.activity_leave_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached until the caller attaches it, for
    // example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaveHistoryBinding>inflateInternal(inflater, R.layout.activity_leave_history, null, false, component);
  }

  /**
   * The view must have been inflated from activity_leave_history, since the overload below casts
   * the result to this type.
   */
  public static ActivityLeaveHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaveHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLeaveHistoryBinding)bind(component, view, R.layout.activity_leave_history);
  }
}
