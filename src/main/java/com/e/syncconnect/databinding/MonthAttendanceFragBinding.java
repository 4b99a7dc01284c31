/*
 * Holds typed references to the five views of month_attendance_frag (a back and a forward month
 * image, the month label, a pay slip button and the attendance list) plus a bindable
 * AttendanceViewModel. The inflate methods build the tree from R.layout.month_attendance_frag, and
 * the bind methods wrap a view already inflated from it. The concrete subclass fills the final
 * fields and implements the model setter, while the getter here returns what was stored.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.attendance.AttendanceViewModel;

/**
 * Binding for the month attendance list: month switch, pay slip button and the day list.
 */
public abstract class MonthAttendanceFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attendancerv;

  @NonNull
  public final Button btnPaySlip;

  @NonNull
  public final ImageView currentMonthImg;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final ImageView previousMonthImg;

  /**
   * Null until setAttendanceViewModel is called; only the subclass writes it.
   */
  @Bindable
  protected AttendanceViewModel mAttendanceViewModel;

  protected MonthAttendanceFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attendancerv, Button btnPaySlip, ImageView currentMonthImg, TextView monthName,
      ImageView previousMonthImg) {
    // Parent state is set up before the final view fields are assigned; each field is written
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.attendancerv = attendancerv;
    this.btnPaySlip = btnPaySlip;
    this.currentMonthImg = currentMonthImg;
    this.monthName = monthName;
    this.previousMonthImg = previousMonthImg;
  }

  public abstract void setAttendanceViewModel(@Nullable AttendanceViewModel attendanceViewModel);

  @Nullable
  public AttendanceViewModel getAttendanceViewModel() {
    // Returns the last model passed to the setter, or null if none was passed.
    return mAttendanceViewModel;
  }

  @NonNull
  public static MonthAttendanceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthAttendanceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonthAttendanceFragBinding>inflateInternal(inflater, R.layout.month_attendance_frag, root, attachToRoot, component);
  }

  @NonNull
  public static MonthAttendanceFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the result to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthAttendanceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MonthAttendanceFragBinding>inflateInternal(inflater, R.layout.month_attendance_frag, null, false, component);
  }

  public static MonthAttendanceFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthAttendanceFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from month_attendance_frag; the layout id selects
    // the binding class.
    return (MonthAttendanceFragBinding)bind(component, view, R.layout.month_attendance_frag);
  }
}
