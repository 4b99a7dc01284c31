/*
 * Holds typed references to the two views of support_activity, a back image and the support list,
 * with no bindable variable. The inflate methods build the view tree from
 * R.layout.support_activity, and the bind methods wrap a view already inflated from it. The
 * concrete subclass supplies both views through the protected constructor.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;

/**
 * Binding for the support contacts screen: back button and the list.
 */
public abstract class SupportActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backStarpsupport;

  @NonNull
  public final RecyclerView rvsupport;

  protected SupportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backStarpsupport, RecyclerView rvsupport) {
    // The parent is initialized before the two final fields are assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.backStarpsupport = backStarpsupport;
    this.rvsupport = rvsupport;
  }

  @NonNull
  public static SupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportActivityBinding>inflateInternal(inflater, R.layout.support_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SupportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportActivityBinding>inflateInternal(inflater, R.layout.support_activity, null, false, component);
  }

  public static SupportActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from support_activity; the layout id picks the
    // binding class.
    return (SupportActivityBinding)bind(component, view, R.layout.support_activity);
  }
}
