/*
 * Typed handle to the ask-to-HR layout. It holds the chat header, two recycler lists, the message
 * box and the send button as final view fields, plus the AskToHrViewModel that the layout can
 * read. The static inflate methods build a new view tree and binding from activity_ask_to_h_r, and
 * bind wraps a tree that already exists. The short overloads just add the default component and
 * forward.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.leaves.viewmodel.AskToHrViewModel;

public abstract class ActivityAskToHRBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonGchatSend;

  @NonNull
  public final EditText editGchatMessage;

  @NonNull
  public final ImageView imgbackasktoher;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutGchatChatbox;

  @NonNull
  public final RelativeLayout layoutGroupChat;

  @NonNull
  public final TextView mainTimeasktohr;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final RecyclerView recyclerasktohr;

  @NonNull
  public final RecyclerView recyclerasktohrfaq;

  @NonNull
  public final TextView textGchatIndicator;

  @NonNull
  public final TextView txtNamedec;

  /**
   * Set through the subclass setter and returned unchanged by getAskToHrViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected AskToHrViewModel mAskToHrViewModel;

  /**
   * Parameters follow the field order, and the subclass must pass each view in its position. The
   * two LinearLayout and the two RecyclerView parameters share a type, so swapping them would
   * compile but bind the wrong view.
   */
  protected ActivityAskToHRBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonGchatSend, EditText editGchatMessage, ImageView imgbackasktoher,
      LinearLayout layout, LinearLayout layoutGchatChatbox, RelativeLayout layoutGroupChat,
      TextView mainTimeasktohr, TextView mainTitle, RecyclerView recyclerasktohr,
      RecyclerView recyclerasktohrfaq, TextView textGchatIndicator, TextView txtNamedec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGchatSend = buttonGchatSend;
    this.editGchatMessage = editGchatMessage;
    this.imgbackasktoher = imgbackasktoher;
    this.layout = layout;
    this.layoutGchatChatbox = layoutGchatChatbox;
    this.layoutGroupChat = layoutGroupChat;
    this.mainTimeasktohr = mainTimeasktohr;
    this.mainTitle = mainTitle;
    this.recyclerasktohr = recyclerasktohr;
    this.recyclerasktohrfaq = recyclerasktohrfaq;
    this.textGchatIndicator = textGchatIndicator;
    this.txtNamedec = txtNamedec;
  }

  /**
   * Abstract so that the concrete binding supplies the storing logic; setVariable reaches it by
   * variable id.
   */
  public abstract void setAskToHrViewModel(@Nullable AskToHrViewModel askToHrViewModel);

  @Nullable
  public AskToHrViewModel getAskToHrViewModel() {
    return mAskToHrViewModel;
  }

  @NonNull
  public static ActivityAskToHRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true the new tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskToHRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskToHRBinding>inflateInternal(inflater, R.layout.activity_ask_to_h_r, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskToHRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskToHRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller places the returned root in a hierarchy.
    return ViewDataBinding.<ActivityAskToHRBinding>inflateInternal(inflater, R.layout.activity_ask_to_h_r, null, false, component);
  }

  public static ActivityAskToHRBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskToHRBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding for this layout before the cast.
    return (ActivityAskToHRBinding)bind(component, view, R.layout.activity_ask_to_h_r);
  }
}
