/*
 * Declares typed fields for each view of the check-in layout and a bindable attendance view model,
 * plus static factories that inflate that layout or bind an already inflated view. Each overload
 * without a component passes the default component on. The overloads that take a component call
 * inflateInternal with the check-in layout id, or the parent's bind lookup followed by a cast. The
 * view fields are final and set once by the constructor, so a subclass has to supply every view in
 * the constructor's parameter order.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;
import com.e.syncconnect.attendance.AttendanceViewModel;

public abstract class CheckinMarkattendanceFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView CheckOutLocation;

  /**
   * The subclass passes its root view, slot 0, into this field, so it refers to the whole layout
   * rather than a nested container.
   */
  @NonNull
  public final RelativeLayout RelativeLayout;

  @NonNull
  public final TextView abd;

  @NonNull
  public final LinearLayout checkInBtn;

  @NonNull
  public final TextView checkOutTimeTv;

  @NonNull
  public final TextView checkinLocatinTv;

  @NonNull
  public final TextView checkinTimeTv;

  @NonNull
  public final LinearLayout checklayout;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView historyTv;

  @NonNull
  public final Button mCheckinTv;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final TextClock tclock;

  @NonNull
  public final TextView txtCheckInTime;

  @NonNull
  public final Button txtCheckOut;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextClock txtTime;

  @NonNull
  public final TextView txtWish;

  @NonNull
  public final TextView txtWorkingHour;

  /**
   * Written only by the subclass setter and read back by getAttendanceViewModel. It is null until
   * a model is set.
   */
  @Bindable
  protected AttendanceViewModel mAttendanceViewModel;

  /**
   * The view parameters are sorted by name in character order, with capitals before lower case:
   * CheckOutLocation and RelativeLayout come first and txtWorkingHour comes last. This order
   * differs from the views' positions in the layout. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected CheckinMarkattendanceFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView CheckOutLocation, RelativeLayout RelativeLayout,
      TextView abd, LinearLayout checkInBtn, TextView checkOutTimeTv, TextView checkinLocatinTv,
      TextView checkinTimeTv, LinearLayout checklayout, TextView currentTimeTv, TextView dateTv,
      TextView historyTv, Button mCheckinTv, TextView monthName, TextClock tclock,
      TextView txtCheckInTime, Button txtCheckOut, TextView txtDateTime, TextView txtName,
      TextClock txtTime, TextView txtWish, TextView txtWorkingHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CheckOutLocation = CheckOutLocation;
    this.RelativeLayout = RelativeLayout;
    this.abd = abd;
    this.checkInBtn = checkInBtn;
    this.checkOutTimeTv = checkOutTimeTv;
    this.checkinLocatinTv = checkinLocatinTv;
    this.checkinTimeTv = checkinTimeTv;
    this.checklayout = checklayout;
    this.currentTimeTv = currentTimeTv;
    this.dateTv = dateTv;
    this.historyTv = historyTv;
    this.mCheckinTv = mCheckinTv;
    this.monthName = monthName;
    this.tclock = tclock;
    this.txtCheckInTime = txtCheckInTime;
    this.txtCheckOut = txtCheckOut;
    this.txtDateTime = txtDateTime;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.txtWish = txtWish;
    this.txtWorkingHour = txtWorkingHour;
  }

  /**
   * Abstract, so the layout-specific subclass decides what setting a new model does.
   */
  public abstract void setAttendanceViewModel(@Nullable AttendanceViewModel attendanceViewModel);

  @Nullable
  public AttendanceViewModel getAttendanceViewModel() {
    return mAttendanceViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static CheckinMarkattendanceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckinMarkattendanceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckinMarkattendanceFragBinding>inflateInternal(inflater, R.layout.checkin_markattendance_frag, root, attachToRoot, component);
  }

  @NonNull
  public static CheckinMarkattendanceFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckinMarkattendanceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckinMarkattendanceFragBinding>inflateInternal(inflater, R.layout.checkin_markattendance_frag, null, false, component);
  }

  /**
   * Wraps a view already inflated from the check-in layout instead of inflating a new one.
   */
  public static CheckinMarkattendanceFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckinMarkattendanceFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed to the lookup, and the result is cast to this type, so the view must
    // come from the check-in layout.
    return (CheckinMarkattendanceFragBinding)bind(component, view, R.layout.checkin_markattendance_frag);
  }
}
