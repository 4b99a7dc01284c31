/*
 * Provides the static factories for R.layout.activity_training and exposes no view fields beyond
 * the root. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call the ViewDataBinding helpers with this layout id.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;

/**
 * Binding for the training screen; it exposes no views.
 */
public abstract class ActivityTrainingBinding extends ViewDataBinding {
  protected ActivityTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // There are no fields to assign, so construction only passes the component, root and local
    // field count to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainingBinding>inflateInternal(inflater, R.layout.activity_training, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<ActivityTrainingBinding>inflateInternal(inflater, R.layout.activity_training, null, false, component);
  }

  public static ActivityTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_training.
    return (ActivityTrainingBinding)bind(component, view, R.layout.activity_training);
  }
}
