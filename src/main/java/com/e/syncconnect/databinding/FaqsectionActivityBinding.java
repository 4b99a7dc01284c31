/*
 * Declares typed references for the FAQ screen's views, plus static factories that inflate the FAQ
 * layout or bind an existing view. The views run from the header toolbar and profile image,
 * through the answer list, comment box and ticket buttons, to the department spinner and category
 * lists. No bindable variable is declared, so this type only exposes views, and any content in
 * them has to be set on the views directly. Overloads without a component pass the default
 * component on. Every overload ends in inflateInternal or the parent's bind lookup, using the FAQ
 * layout id.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FaqsectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnRaiseTicket;

  @NonNull
  public final CardView btnTicketHistory;

  @NonNull
  public final ImageView btnsendData;

  @NonNull
  public final FrameLayout contenrtTicket;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout faqTab;

  @NonNull
  public final RelativeLayout headerpatrt;

  @NonNull
  public final ImageView imagAttached;

  /**
   * CircleImageView is an ImageView subclass that draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView imgCircle;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout lyheader;

  @NonNull
  public final RecyclerView recyclerAnswerlist;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final RecyclerView recyclerViewQuestionlist;

  @NonNull
  public final RecyclerView recyclerViewSubCategory;

  @NonNull
  public final RelativeLayout relativebiofuleqty;

  @NonNull
  public final Spinner spinnerDepartment;

  @NonNull
  public final TextView textFileName;

  @NonNull
  public final TextView textRaiseTicket;

  @NonNull
  public final TextView textTicketHistory;

  /**
   * A Material EditText designed to sit inside a TextInputLayout.
   */
  @NonNull
  public final TextInputEditText textcomment;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar, so it works with AppCompat calls
   * such as setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The view parameters are sorted by name in character order, with capitals before lower case.
   * For example, btnTicketHistory comes before btnsendData, and contenrtTicket before
   * contentFrame. A subclass must pass views in exactly this order, because several neighbours
   * share a type and would not fail a cast if swapped.
   */
  protected FaqsectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnRaiseTicket, CardView btnTicketHistory, ImageView btnsendData,
      FrameLayout contenrtTicket, FrameLayout contentFrame, LinearLayout faqTab,
      RelativeLayout headerpatrt, ImageView imagAttached, CircleImageView imgCircle,
      ImageView imgNotification, ImageView imgback, LinearLayout layoutComment,
      LinearLayout lyheader, RecyclerView recyclerAnswerlist, RecyclerView recyclerView,
      RecyclerView recyclerViewCategory, RecyclerView recyclerViewQuestionlist,
      RecyclerView recyclerViewSubCategory, RelativeLayout relativebiofuleqty,
      Spinner spinnerDepartment, TextView textFileName, TextView textRaiseTicket,
      TextView textTicketHistory, TextInputEditText textcomment, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRaiseTicket = btnRaiseTicket;
    this.btnTicketHistory = btnTicketHistory;
    this.btnsendData = btnsendData;
    this.contenrtTicket = contenrtTicket;
    this.contentFrame = contentFrame;
    this.faqTab = faqTab;
    this.headerpatrt = headerpatrt;
    this.imagAttached = imagAttached;
    this.imgCircle = imgCircle;
    this.imgNotification = imgNotification;
    this.imgback = imgback;
    this.layoutComment = layoutComment;
    this.lyheader = lyheader;
    this.recyclerAnswerlist = recyclerAnswerlist;
    this.recyclerView = recyclerView;
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewQuestionlist = recyclerViewQuestionlist;
    this.recyclerViewSubCategory = recyclerViewSubCategory;
    this.relativebiofuleqty = relativebiofuleqty;
    this.spinnerDepartment = spinnerDepartment;
    this.textFileName = textFileName;
    this.textRaiseTicket = textRaiseTicket;
    this.textTicketHistory = textTicketHistory;
    this.textcomment = textcomment;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FaqsectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqsectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqsectionActivityBinding>inflateInternal(inflater, R.layout.faqsection_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FaqsectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqsectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaqsectionActivityBinding>inflateInternal(inflater, R.layout.faqsection_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from the FAQ layout instead of inflating a new one.
   */
  public static FaqsectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqsectionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the FAQ layout.
    return (FaqsectionActivityBinding)bind(component, view, R.layout.faqsection_activity);
  }
}
