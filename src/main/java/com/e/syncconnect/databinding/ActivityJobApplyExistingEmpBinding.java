/*
 * Gives typed access to the sixteen views of the activity_job_apply_existing_emp form and the
 * static ways to obtain the binding. Each inflate overload and bind end in ViewDataBinding with
 * R.layout.activity_job_apply_existing_emp, which builds the concrete binding that sets every
 * final field through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Screen code reads the inputs and handles clicks through
 * these fields, since the layout binds no expressions.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.R;

/**
 * Binding for the job application form: the job details, the new/existing employee choice, the
 * applicant fields, the resume picker and the submit button.
 */
public abstract class ActivityJobApplyExistingEmpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * Two separate CheckBoxes; any rule that only one of them is ticked has to be kept by the screen
   * code.
   */
  @NonNull
  public final CheckBox chainExistingEmp;

  @NonNull
  public final CheckBox chainNewEmp;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView txtDesignation;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtExp;

  @NonNull
  public final TextView txtFulltime;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtQual;

  @NonNull
  public final TextView txtResume;

  @NonNull
  public final TextView txtfullName;

  @NonNull
  public final TextView txtmob;

  /**
   * Parameters are in field name order with upper case before lower, so txtResume precedes
   * txtfullName; most of them are TextViews, so a subclass that passes views out of this order
   * still compiles but fills the wrong fields.
   */
  protected ActivityJobApplyExistingEmpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, CheckBox chainExistingEmp, CheckBox chainNewEmp,
      EditText etFullName, EditText etMobile, ImageView imgback, TextView mainTitle,
      TextView txtDesignation, TextView txtDetails, TextView txtExp, TextView txtFulltime,
      TextView txtPosition, TextView txtQual, TextView txtResume, TextView txtfullName,
      TextView txtmob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.chainExistingEmp = chainExistingEmp;
    this.chainNewEmp = chainNewEmp;
    this.etFullName = etFullName;
    this.etMobile = etMobile;
    this.imgback = imgback;
    this.mainTitle = mainTitle;
    this.txtDesignation = txtDesignation;
    this.txtDetails = txtDetails;
    this.txtExp = txtExp;
    this.txtFulltime = txtFulltime;
    this.txtPosition = txtPosition;
    this.txtQual = txtQual;
    this.txtResume = txtResume;
    this.txtfullName = txtfullName;
    this.txtmob = txtmob;
  }

  @NonNull
  public static ActivityJobApplyExistingEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; with false, root just supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobApplyExistingEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobApplyExistingEmpBinding>inflateInternal(inflater, R.layout.activity_job_apply_existing_emp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobApplyExistingEmpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches getRoot() itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobApplyExistingEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobApplyExistingEmpBinding>inflateInternal(inflater, R.layout.activity_job_apply_existing_emp, null, false, component);
  }

  /**
   * The view must be inflated from activity_job_apply_existing_emp, because the overload below
   * casts the result to this type.
   */
  public static ActivityJobApplyExistingEmpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobApplyExistingEmpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJobApplyExistingEmpBinding)bind(component, view, R.layout.activity_job_apply_existing_emp);
  }
}
