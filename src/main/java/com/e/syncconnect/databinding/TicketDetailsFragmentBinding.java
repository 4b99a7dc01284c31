/*
 * Holds typed references to the seventeen views of ticket_details_fragment. These are the ticket
 * text fields (id, raiser, category, sub category, start, status, duration, close date with its
 * heading, remarks), an image area, a history list, and a comment row with an edit box, file name,
 * attachment image and send image. No bindable variable is declared, so the binding serves only as
 * a typed view holder. The inflate methods build the tree from R.layout.ticket_details_fragment,
 * the bind methods wrap a view already inflated from it, and the concrete subclass fills every
 * field through the protected constructor.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the ticket details: the ticket fields, its history and the comment box.
 */
public abstract class TicketDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnsendData;

  @NonNull
  public final ImageView imagAttached;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutImageView;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textCloseDate;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textFileName;

  @NonNull
  public final TextView textHeadingCloseDate;

  @NonNull
  public final TextView textRaisedBy;

  @NonNull
  public final TextView textRemarks;

  @NonNull
  public final TextView textStartDate;

  @NonNull
  public final TextView textSubCategory;

  @NonNull
  public final TextView textTicketId;

  @NonNull
  public final TextView textTicketStatus;

  @NonNull
  public final TextInputEditText textcomment;

  protected TicketDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnsendData, ImageView imagAttached, LinearLayout layoutComment,
      LinearLayout layoutImageView, RecyclerView recyclerViewHistory, TextView textCategory,
      TextView textCloseDate, TextView textDuration, TextView textFileName,
      TextView textHeadingCloseDate, TextView textRaisedBy, TextView textRemarks,
      TextView textStartDate, TextView textSubCategory, TextView textTicketId,
      TextView textTicketStatus, TextInputEditText textcomment) {
    // Eleven of the seventeen parameters are TextViews and two pairs share ImageView and
    // LinearLayout, so the compiler cannot catch a swapped pair; the subclass must pass the views
    // in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsendData = btnsendData;
    this.imagAttached = imagAttached;
    this.layoutComment = layoutComment;
    this.layoutImageView = layoutImageView;
    this.recyclerViewHistory = recyclerViewHistory;
    this.textCategory = textCategory;
    this.textCloseDate = textCloseDate;
    this.textDuration = textDuration;
    this.textFileName = textFileName;
    this.textHeadingCloseDate = textHeadingCloseDate;
    this.textRaisedBy = textRaisedBy;
    this.textRemarks = textRemarks;
    this.textStartDate = textStartDate;
    this.textSubCategory = textSubCategory;
    this.textTicketId = textTicketId;
    this.textTicketStatus = textTicketStatus;
    this.textcomment = textcomment;
  }

  @NonNull
  public static TicketDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it.
    return ViewDataBinding.<TicketDetailsFragmentBinding>inflateInternal(inflater, R.layout.ticket_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TicketDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketDetailsFragmentBinding>inflateInternal(inflater, R.layout.ticket_details_fragment, null, false, component);
  }

  public static TicketDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from ticket_details_fragment; the layout id picks
    // the binding class.
    return (TicketDetailsFragmentBinding)bind(component, view, R.layout.ticket_details_fragment);
  }
}
