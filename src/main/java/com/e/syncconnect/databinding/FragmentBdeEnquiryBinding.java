/*
 * Exposes typed references to the views of fragment_bde_enquiry and one bindable
 * BdeEnquiryViewModel variable. The views include a search EditText, header TextViews, icons and a
 * RecyclerView. Static inflate and bind factories create the binding. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which work through
 * ViewDataBinding with R.layout.fragment_bde_enquiry. The concrete subclass locates the views and
 * implements setBdeEnquiryViewModel. The getter here reads the protected field that this setter
 * writes.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.bdeEnquiry.viewmodel.BdeEnquiryViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentBdeEnquiryBinding extends ViewDataBinding {
  /**
   * The field has the same name as its type. Inside this class, a bare LinearLayout in an
   * expression means this field, so static members of the widget class need the qualified name.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CircleImageView imgCircleProperty;

  @NonNull
  public final ImageView imgNavigationBar;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgbackProperty;

  @NonNull
  public final LinearLayout layoutBde;

  @NonNull
  public final TextView mainTitleProperty;

  @NonNull
  public final RecyclerView rvBdeEnquiry;

  @NonNull
  public final TextView txtAccName;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtAreaValue;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtSNo;

  /**
   * Null until a model is set. Within the shown code it is written only by the subclass setter and
   * read by getBdeEnquiryViewModel.
   */
  @Bindable
  protected BdeEnquiryViewModel mBdeEnquiryViewModel;

  /**
   * Copies each located view into its final field after ViewDataBinding has been set up with the
   * component, root and local field count.
   */
  protected FragmentBdeEnquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearLayout, EditText etSearch, CircleImageView imgCircleProperty,
      ImageView imgNavigationBar, ImageView imgNotification, ImageView imgbackProperty,
      LinearLayout layoutBde, TextView mainTitleProperty, RecyclerView rvBdeEnquiry,
      TextView txtAccName, TextView txtAction, TextView txtAreaValue, TextView txtLocation,
      TextView txtSNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout = LinearLayout;
    this.etSearch = etSearch;
    this.imgCircleProperty = imgCircleProperty;
    this.imgNavigationBar = imgNavigationBar;
    this.imgNotification = imgNotification;
    this.imgbackProperty = imgbackProperty;
    this.layoutBde = layoutBde;
    this.mainTitleProperty = mainTitleProperty;
    this.rvBdeEnquiry = rvBdeEnquiry;
    this.txtAccName = txtAccName;
    this.txtAction = txtAction;
    this.txtAreaValue = txtAreaValue;
    this.txtLocation = txtLocation;
    this.txtSNo = txtSNo;
  }

  /**
   * Implemented by the subclass, which setVariable also reaches when given this variable's id.
   */
  public abstract void setBdeEnquiryViewModel(@Nullable BdeEnquiryViewModel bdeEnquiryViewModel);

  @Nullable
  public BdeEnquiryViewModel getBdeEnquiryViewModel() {
    // Returns the stored model, or null if none has been set.
    return mBdeEnquiryViewModel;
  }

  @NonNull
  public static FragmentBdeEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBdeEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. A null root inflates without a parent.
    return ViewDataBinding.<FragmentBdeEnquiryBinding>inflateInternal(inflater, R.layout.fragment_bde_enquiry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBdeEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBdeEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach getRoot() to a hierarchy, because nothing here adds it.
    return ViewDataBinding.<FragmentBdeEnquiryBinding>inflateInternal(inflater, R.layout.fragment_bde_enquiry, null, false, component);
  }

  public static FragmentBdeEnquiryBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBdeEnquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root view of an inflated fragment_bde_enquiry layout, since the lookup
    // is keyed by that layout id.
    return (FragmentBdeEnquiryBinding)bind(component, view, R.layout.fragment_bde_enquiry);
  }
}
