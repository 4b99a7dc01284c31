/*
 * Exposes the back image, title text and RecyclerView of fragment_birthday_anniversary, plus one
 * bindable BirthdayAnniversaryListModel variable. Static inflate and bind factories create the
 * binding. The overloads without a component supply DataBindingUtil's default component to the
 * deprecated ones. A concrete subclass passes the located views to the protected constructor and
 * implements the model setter. The getter here returns the protected field that this setter
 * writes.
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

public abstract class FragmentBirthdayAnniversaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgback;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final RecyclerView rvBdyAnniversary;

  /**
   * Null until a model is set. It is written by the subclass setter and read by
   * getBirthdayAnniversaryListModel.
   */
  @Bindable
  protected BirthdayAnniversaryListModel mBirthdayAnniversaryListModel;

  /**
   * Stores the three located views after ViewDataBinding has been initialised with the component,
   * root and local field count.
   */
  protected FragmentBirthdayAnniversaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgback, TextView mainTitle,
      RecyclerView rvBdyAnniversary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgback = imgback;
    this.mainTitle = mainTitle;
    this.rvBdyAnniversary = rvBdyAnniversary;
  }

  /**
   * Implemented by the subclass; setVariable also reaches it with this variable's id.
   */
  public abstract void setBirthdayAnniversaryListModel(
      @Nullable BirthdayAnniversaryListModel birthdayAnniversaryListModel);

  @Nullable
  public BirthdayAnniversaryListModel getBirthdayAnniversaryListModel() {
    // Returns null if no model has been set.
    return mBirthdayAnniversaryListModel;
  }

  @NonNull
  public static FragmentBirthdayAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthdayAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true. A null root inflates without a parent.
    return ViewDataBinding.<FragmentBirthdayAnniversaryBinding>inflateInternal(inflater, R.layout.fragment_birthday_anniversary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBirthdayAnniversaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that neither uses a parent nor attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthdayAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentBirthdayAnniversaryBinding>inflateInternal(inflater, R.layout.fragment_birthday_anniversary, null, false, component);
  }

  public static FragmentBirthdayAnniversaryBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBirthdayAnniversaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root of an inflated fragment_birthday_anniversary layout.
    return (FragmentBirthdayAnniversaryBinding)bind(component, view, R.layout.fragment_birthday_anniversary);
  }
}
