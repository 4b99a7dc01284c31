/*
 * Declares the view fields of the attendance fragment layout and a bindable AttendanceDayViewModel
 * slot. The view fields are two RecyclerViews, two month labels and three action TextViews. A
 * concrete subclass fills the views through the protected constructor and implements the setter,
 * and the getter reads the protected field back. The static factories inflate or bind
 * R.layout.attendance_fragment. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.attendance.AttendanceDayViewModel;

/**
 * Binding for the day attendance lists (punches and linked meetings) and their three actions.
 */
public abstract class AttendanceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attendancerv;

  @NonNull
  public final RecyclerView attendancervlinkmeeting;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final TextView monthNamelinkmeeting;

  @NonNull
  public final TextView tvCompoffsattlement;

  @NonNull
  public final TextView tvLinkmeeting;

  @NonNull
  public final TextView tvRegularizeattendance;

  /**
   * Protected so that the subclass setter can write it directly. It stays null until a model is
   * set.
   */
  @Bindable
  protected AttendanceDayViewModel mAttendanceDayViewModel;

  protected AttendanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attendancerv, RecyclerView attendancervlinkmeeting, TextView monthName,
      TextView monthNamelinkmeeting, TextView tvCompoffsattlement, TextView tvLinkmeeting,
      TextView tvRegularizeattendance) {
    // The subclass supplies the local field count that the base class uses to track observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.attendancerv = attendancerv;
    this.attendancervlinkmeeting = attendancervlinkmeeting;
    this.monthName = monthName;
    this.monthNamelinkmeeting = monthNamelinkmeeting;
    this.tvCompoffsattlement = tvCompoffsattlement;
    this.tvLinkmeeting = tvLinkmeeting;
    this.tvRegularizeattendance = tvRegularizeattendance;
  }

  /**
   * Abstract because the concrete subclass decides how storing the model affects its dirty flags
   * and rebinding.
   */
  public abstract void setAttendanceDayViewModel(@Nullable AttendanceDayViewModel attendanceDayViewModel);

  @Nullable
  public AttendanceDayViewModel getAttendanceDayViewModel() {
    // Returns null if no model has been set yet, and returns the last value stored otherwise.
    return mAttendanceDayViewModel;
  }

  @NonNull
  public static AttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, with the layout id fixed to
    // attendance_fragment.
    return ViewDataBinding.<AttendanceFragmentBinding>inflateInternal(inflater, R.layout.attendance_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<AttendanceFragmentBinding>inflateInternal(inflater, R.layout.attendance_fragment, null, false, component);
  }

  public static AttendanceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from attendance_fragment.
    return (AttendanceFragmentBinding)bind(component, view, R.layout.attendance_fragment);
  }
}
