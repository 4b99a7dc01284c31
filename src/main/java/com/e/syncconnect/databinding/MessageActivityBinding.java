/*
 * Holds typed references to the eight views of message_activity: a back image, a round image, a
 * time label, two card buttons with their labels, and a contacts list. No bindable variable is
 * declared, so the binding serves only as a typed view holder. The static inflate methods build
 * the view tree from R.layout.message_activity, and the bind methods wrap a view already inflated
 * from it. In both cases the concrete subclass fills the final fields through the protected
 * constructor.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the contact us screen: header, the two ticket buttons and the support contacts.
 */
public abstract class MessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnRaiseTicket;

  @NonNull
  public final CardView btnTicketHistory;

  @NonNull
  public final CircleImageView imgCircle;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final RecyclerView recyclerViewContactPersion;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView textRaiseTicket;

  @NonNull
  public final TextView textTicketHistory;

  protected MessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnRaiseTicket, CardView btnTicketHistory, CircleImageView imgCircle,
      ImageView imgback, RecyclerView recyclerViewContactPersion, TextView textMessageTime,
      TextView textRaiseTicket, TextView textTicketHistory) {
    // Parameter order matters: two CardViews and three TextViews share a type, so a swapped pair
    // would still compile but would hold the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRaiseTicket = btnRaiseTicket;
    this.btnTicketHistory = btnTicketHistory;
    this.imgCircle = imgCircle;
    this.imgback = imgback;
    this.recyclerViewContactPersion = recyclerViewContactPersion;
    this.textMessageTime = textMessageTime;
    this.textRaiseTicket = textRaiseTicket;
    this.textTicketHistory = textTicketHistory;
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it; the cast is fixed
    // by the type argument.
    return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater, R.layout.message_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is inflated detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater, R.layout.message_activity, null, false, component);
  }

  public static MessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from message_activity; the layout id tells the
    // mapper which binding class to build.
    return (MessageActivityBinding)bind(component, view, R.layout.message_activity);
  }
}
