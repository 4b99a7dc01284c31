/*
 * Holds typed references to the views of the fragment_opportunity layout, including a
 * CircleImageView from the hdodenhof library, and a nullable OpportunityListViewModel slot. Static
 * inflate and bind methods create or attach the binding through ViewDataBinding calls keyed on
 * R.layout.fragment_opportunity, with the non-deprecated overloads supplying the default binding
 * component. A subclass locates the views and passes them to the protected constructor, which
 * stores each in a final field.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.viewmodel.OpportunityListViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setOpportunityListViewModel is left to a subclass; callers get instances
 * through inflate or bind.
 */
public abstract class FragmentOpportunityBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgCircle;

  @NonNull
  public final ImageView imgNavigationBar;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final LinearLayout layoutBde;

  @NonNull
  public final ProgressBar pbOpportunity;

  @NonNull
  public final RecyclerView rvOpportunity;

  @NonNull
  public final TextView txtTotalOpportunity;

  /**
   * Null until the subclass setter stores a model; getOpportunityListViewModel returns it
   * unchanged.
   */
  @Bindable
  protected OpportunityListViewModel mOpportunityListViewModel;

  /**
   * Both ImageView arguments share a type, so swapping them would still compile but attach
   * imgNavigationBar and imgNotification to the wrong views.
   */
  protected FragmentOpportunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgCircle, ImageView imgNavigationBar, ImageView imgNotification,
      LinearLayout layoutBde, ProgressBar pbOpportunity, RecyclerView rvOpportunity,
      TextView txtTotalOpportunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCircle = imgCircle;
    this.imgNavigationBar = imgNavigationBar;
    this.imgNotification = imgNotification;
    this.layoutBde = layoutBde;
    this.pbOpportunity = pbOpportunity;
    this.rvOpportunity = rvOpportunity;
    this.txtTotalOpportunity = txtTotalOpportunity;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setOpportunityListViewModel(@Nullable OpportunityListViewModel opportunityListViewModel);

  @Nullable
  public OpportunityListViewModel getOpportunityListViewModel() {
    return mOpportunityListViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpportunityBinding>inflateInternal(inflater, R.layout.fragment_opportunity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place getRoot() in a container.
   */
  @NonNull
  public static FragmentOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpportunityBinding>inflateInternal(inflater, R.layout.fragment_opportunity, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_opportunity and uses the default binding
   * component.
   */
  public static FragmentOpportunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpportunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpportunityBinding)bind(component, view, R.layout.fragment_opportunity);
  }
}
