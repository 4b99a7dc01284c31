/*
 * Typed handle to the apply-for-leave layout. Each public final field holds one view from that
 * layout and is filled once by the subclass constructor, and the bindable field holds the leave
 * view model that the layout can read. The static inflate methods create a new view tree and
 * binding from the layout resource, while bind attaches a binding to a view tree that already
 * exists. The overloads without a component argument look up the default data binding component
 * and pass it on, so both routes end in the same library call.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;
import com.e.syncconnect.leaves.viewmodel.ApplyLeaveViewModel;

public abstract class ActivityApplyForLeaveBinding extends ViewDataBinding {
  /**
   * View fields are final and set only in the constructor, so a binding keeps the same views for
   * its whole lifetime; replacing a view needs a new binding.
   */
  @NonNull
  public final TextView Applyfor;

  @NonNull
  public final TextView Manager;

  @NonNull
  public final TextView bal;

  @NonNull
  public final Button btnSubmitRequest;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final TextView reason;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spinnerLeave;

  @NonNull
  public final Spinner spinnerManagerList;

  @NonNull
  public final Spinner spinnerSession;

  @NonNull
  public final Spinner spinnerSession2;

  @NonNull
  public final TextView txtApplyfor;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtLeavetyp;

  @NonNull
  public final TextView txtSd;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txted;

  @NonNull
  public final TextView txtimg;

  @NonNull
  public final TextView txtuploadimage;

  @NonNull
  public final TextView upload;

  @NonNull
  public final LinearLayout uploadLayout;

  @NonNull
  public final View viewlinesick;

  /**
   * Stored by the subclass setter and returned unchanged by getApplyLeaveViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected ApplyLeaveViewModel mApplyLeaveViewModel;

  /**
   * Parameters follow the field order, and the subclass must pass each view in exactly this
   * position. Many parameters share a type, so a swap could compile but put the wrong view in a
   * field, and a type mismatch would fail the cast.
   */
  protected ActivityApplyForLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Applyfor, TextView Manager, TextView bal, Button btnSubmitRequest,
      EditText etEndDate, EditText etReason, EditText etStartDate, ImageView imgback,
      TextView reason, NestedScrollView scrollView, Spinner spinnerLeave,
      Spinner spinnerManagerList, Spinner spinnerSession, Spinner spinnerSession2,
      TextView txtApplyfor, TextView txtBalance, TextView txtLeavetyp, TextView txtSd,
      TextView txtTitle, TextView txted, TextView txtimg, TextView txtuploadimage, TextView upload,
      LinearLayout uploadLayout, View viewlinesick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Applyfor = Applyfor;
    this.Manager = Manager;
    this.bal = bal;
    this.btnSubmitRequest = btnSubmitRequest;
    this.etEndDate = etEndDate;
    this.etReason = etReason;
    this.etStartDate = etStartDate;
    this.imgback = imgback;
    this.reason = reason;
    this.scrollView = scrollView;
    this.spinnerLeave = spinnerLeave;
    this.spinnerManagerList = spinnerManagerList;
    this.spinnerSession = spinnerSession;
    this.spinnerSession2 = spinnerSession2;
    this.txtApplyfor = txtApplyfor;
    this.txtBalance = txtBalance;
    this.txtLeavetyp = txtLeavetyp;
    this.txtSd = txtSd;
    this.txtTitle = txtTitle;
    this.txted = txted;
    this.txtimg = txtimg;
    this.txtuploadimage = txtuploadimage;
    this.upload = upload;
    this.uploadLayout = uploadLayout;
    this.viewlinesick = viewlinesick;
  }

  /**
   * The concrete binding implements this; callers use it or setVariable to hand the view model to
   * the layout.
   */
  public abstract void setApplyLeaveViewModel(@Nullable ApplyLeaveViewModel applyLeaveViewModel);

  @Nullable
  public ApplyLeaveViewModel getApplyLeaveViewModel() {
    return mApplyLeaveViewModel;
  }

  @NonNull
  public static ActivityApplyForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot true the new
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyForLeaveBinding>inflateInternal(inflater, R.layout.activity_apply_for_leave, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityApplyForLeaveBinding>inflateInternal(inflater, R.layout.activity_apply_for_leave, null, false, component);
  }

  public static ActivityApplyForLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyForLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast to this
    // type relies on that id.
    return (ActivityApplyForLeaveBinding)bind(component, view, R.layout.activity_apply_for_leave);
  }
}
