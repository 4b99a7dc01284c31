/*
 * Typed handle to the birthday and anniversary layout. It exposes the back image, title text and
 * recycler view as final fields, plus the list model that the layout can read. inflate builds a
 * new tree and binding from activity_birthday_anniversary, bind wraps an existing tree, and the
 * overloads without a component forward with the default one.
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
import com.e.syncconnect.viewmodel.BirthdayAnniversaryListModel;

public abstract class ActivityBirthdayAnniversaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgback;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final RecyclerView rvBdyAnniversary;

  /**
   * Filled by the subclass setter and returned unchanged by getBirthdayAnniversaryListModel; it
   * stays null until a model is set.
   */
  @Bindable
  protected BirthdayAnniversaryListModel mBirthdayAnniversaryListModel;

  /**
   * Views must arrive in field order: back image, then title, then recycler view.
   */
  protected ActivityBirthdayAnniversaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgback, TextView mainTitle, RecyclerView rvBdyAnniversary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgback = imgback;
    this.mainTitle = mainTitle;
    this.rvBdyAnniversary = rvBdyAnniversary;
  }

  /**
   * The concrete binding implements this, and setVariable with the model's id reaches it too.
   */
  public abstract void setBirthdayAnniversaryListModel(
      @Nullable BirthdayAnniversaryListModel birthdayAnniversaryListModel);

  @Nullable
  public BirthdayAnniversaryListModel getBirthdayAnniversaryListModel() {
    return mBirthdayAnniversaryListModel;
  }

  @NonNull
  public static ActivityBirthdayAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true the new tree is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBirthdayAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBirthdayAnniversaryBinding>inflateInternal(inflater, R.layout.activity_birthday_anniversary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBirthdayAnniversaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBirthdayAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityBirthdayAnniversaryBinding>inflateInternal(inflater, R.layout.activity_birthday_anniversary, null, false, component);
  }

  public static ActivityBirthdayAnniversaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBirthdayAnniversaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding built for this view before the cast.
    return (ActivityBirthdayAnniversaryBinding)bind(component, view, R.layout.activity_birthday_anniversary);
  }
}
