/*
 * Gives typed access to the three views of the activity_directry layout and the static ways to
 * obtain the binding. Each inflate overload and bind end in a ViewDataBinding call with
 * R.layout.activity_directry, which builds the concrete binding that fills these final fields
 * through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;

/**
 * Binding for the employee directory: back button, search box and the list.
 */
public abstract class ActivityDirectryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchDrc;

  @NonNull
  public final ImageView imgbackDctry;

  @NonNull
  public final RecyclerView recyclerListDrc;

  /**
   * The fields are set once here and stay fixed, so a view reference remains valid for the
   * binding's lifetime; _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityDirectryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchDrc, ImageView imgbackDctry, RecyclerView recyclerListDrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchDrc = etSearchDrc;
    this.imgbackDctry = imgbackDctry;
    this.recyclerListDrc = recyclerListDrc;
  }

  @NonNull
  public static ActivityDirectryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; with false, root only supplies layout
    // parameters and the caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectryBinding>inflateInternal(inflater, R.layout.activity_directry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDirectryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is left detached and the caller must attach getRoot()
    // itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectryBinding>inflateInternal(inflater, R.layout.activity_directry, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_directry; the cast in the overload below
   * depends on that layout.
   */
  public static ActivityDirectryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDirectryBinding)bind(component, view, R.layout.activity_directry);
  }
}
