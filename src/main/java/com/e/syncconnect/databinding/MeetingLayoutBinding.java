/*
 * Holds typed references to the four views of meeting_layout (a back-month image, the month label,
 * a forward-month image and the meeting list) plus one bindable CheckinMeetingListModel. The
 * static inflate methods build the tree from R.layout.meeting_layout through
 * ViewDataBinding.inflateInternal. The bind methods wrap a view already inflated from that layout.
 * In both cases the concrete subclass fills the final fields through the protected constructor and
 * implements the model setter, while the getter here returns what was stored.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.viewmodel.CheckinMeetingListModel;

/**
 * Binding for the meeting history: month switch and the list of meetings.
 */
public abstract class MeetingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView currentMonthImg;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final ImageView previousMonthImg;

  @NonNull
  public final RecyclerView userMeetingRv;

  /**
   * Backing field for the bindable model; the subclass writes it in setCheckinMeetingListModel,
   * and it stays null until that call.
   */
  @Bindable
  protected CheckinMeetingListModel mCheckinMeetingListModel;

  protected MeetingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView currentMonthImg, TextView monthName, ImageView previousMonthImg,
      RecyclerView userMeetingRv) {
    // The parent state is set up first; each final view field is then assigned exactly once from
    // the views the subclass found by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentMonthImg = currentMonthImg;
    this.monthName = monthName;
    this.previousMonthImg = previousMonthImg;
    this.userMeetingRv = userMeetingRv;
  }

  public abstract void setCheckinMeetingListModel(@Nullable CheckinMeetingListModel checkinMeetingListModel);

  @Nullable
  public CheckinMeetingListModel getCheckinMeetingListModel() {
    // Returns the last model given to the setter, or null if none was given.
    return mCheckinMeetingListModel;
  }

  @NonNull
  public static MeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one was set; the
    // four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingLayoutBinding>inflateInternal(inflater, R.layout.meeting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation uses root null and attachToRoot false, so the caller must add the
    // returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingLayoutBinding>inflateInternal(inflater, R.layout.meeting_layout, null, false, component);
  }

  public static MeetingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from meeting_layout; the layout id tells the binding
    // mapper which binding class to build.
    return (MeetingLayoutBinding)bind(component, view, R.layout.meeting_layout);
  }
}
