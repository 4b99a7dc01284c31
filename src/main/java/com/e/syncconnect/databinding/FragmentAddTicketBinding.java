/*
 * Holds typed references to the views of the fragment_add_ticket layout and provides static
 * factories that either inflate that layout or attach to a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_add_ticket. A concrete subclass finds the views and hands them to the
 * protected constructor, so each public field is set once. The layout declares no bindable
 * variable, so callers work with these views directly.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;

public abstract class FragmentAddTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAttach;

  @NonNull
  public final ImageView imageviewDoc;

  @NonNull
  public final RelativeLayout relativebiofuleqty;

  @NonNull
  public final RelativeLayout relativebiofuletype;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerDepartmentcrate;

  @NonNull
  public final Spinner spinnerSubCategory;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView textCurentDatetime;

  @NonNull
  public final TextView textFileName;

  @NonNull
  public final EditText textRemarks;

  @NonNull
  public final LinearLayout vehicleisVisibal;

  /**
   * Stores each view that the subclass located in its final field. _localFieldCount goes to
   * ViewDataRinding so it can track observed fields; the subclass passes 0.
   */
  protected FragmentAddTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAttach, ImageView imageviewDoc, RelativeLayout relativebiofuleqty,
      RelativeLayout relativebiofuletype, Spinner spinnerCategory, Spinner spinnerDepartmentcrate,
      Spinner spinnerSubCategory, Button submit, TextView textCurentDatetime, TextView textFileName,
      EditText textRemarks, LinearLayout vehicleisVisibal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAttach = imageAttach;
    this.imageviewDoc = imageviewDoc;
    this.relativebiofuleqty = relativebiofuleqty;
    this.relativebiofuletype = relativebiofuletype;
    this.spinnerCategory = spinnerCategory;
    this.spinnerDepartmentcrate = spinnerDepartmentcrate;
    this.spinnerSubCategory = spinnerSubCategory;
    this.submit = submit;
    this.textCurentDatetime = textCurentDatetime;
    this.textFileName = textFileName;
    this.textRemarks = textRemarks;
    this.vehicleisVisibal = vehicleisVisibal;
  }

  @NonNull
  public static FragmentAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, the layout
    // is inflated without a parent.
    return ViewDataBinding.<FragmentAddTicketBinding>inflateInternal(inflater, R.layout.fragment_add_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload that never attaches, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentAddTicketBinding>inflateInternal(inflater, R.layout.fragment_add_ticket, null, false, component);
  }

  public static FragmentAddTicketBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_add_ticket layout, because
    // the lookup is keyed by that layout id.
    return (FragmentAddTicketBinding)bind(component, view, R.layout.fragment_add_ticket);
  }
}
