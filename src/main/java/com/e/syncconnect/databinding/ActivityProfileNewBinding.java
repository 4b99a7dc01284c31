/*
 * Holds a typed reference to each view with an id in the activity_profile_new layout, plus a
 * bindable ProfileViewModel slot, so callers reach the views through fields instead of looking
 * them up by id. Every static inflate and bind factory ends in one of two calls keyed on
 * R.layout.activity_profile_new: ViewDataBinding.inflateInternal or the base bind. When the caller
 * passes no component, the factory substitutes DataBindingUtil's default component. A concrete
 * subclass supplies every view through the protected constructor and implements
 * setProfileViewModel. All view fields are final and marked @NonNull, so they are fixed for the
 * life of the binding once construction returns.
 */
package com.e.syncconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.ui.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract base typed to one layout, so code can depend on the fields and factories without naming
 * the implementing class; inflate and bind return this type whatever subclass backs it.
 */
public abstract class ActivityProfileNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitRequest;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewDocumentPi;

  @NonNull
  public final CardView cardViewInsurancePi;

  @NonNull
  public final CardView cardViewPi;

  @NonNull
  public final CardView cardViewSalaryPi;

  @NonNull
  public final LinearLayout childContainer;

  @NonNull
  public final LinearLayout childContainerPi;

  @NonNull
  public final LinearLayout childDocumentPi;

  @NonNull
  public final LinearLayout childInsurancePi;

  @NonNull
  public final LinearLayout childSalaryPi;

  @NonNull
  public final LinearLayout childSalaryPinew;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final LinearLayout groupContainerPi;

  @NonNull
  public final TextView groupDocument;

  @NonNull
  public final LinearLayout groupDocumentPi;

  @NonNull
  public final TextView groupInsurance;

  @NonNull
  public final LinearLayout groupInsurancePi;

  @NonNull
  public final TextView groupOne;

  @NonNull
  public final TextView groupOnePi;

  @NonNull
  public final TextView groupSalary;

  @NonNull
  public final LinearLayout groupSalaryPi;

  /**
   * Image beside the policy number in the insurance card.
   */
  @NonNull
  public final ImageView imcopyicon;

  @NonNull
  public final ImageView imgJoinDetails;

  @NonNull
  public final ImageView imgJoinDetailspi;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final ImageView imgdocumentDetailspi;

  @NonNull
  public final ImageView imginsuranceDetailspi;

  @NonNull
  public final ImageView imgsalaryDetailspi;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout lnrformsixteen;

  @NonNull
  public final LinearLayout lnroneformsixteen;

  @NonNull
  public final LinearLayout lnronepayslip;

  @NonNull
  public final LinearLayout lnrpaylsip;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView name;

  /**
   * Uses the third-party CircleImageView rather than a plain ImageView, so code that assigns it
   * must use that type.
   */
  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final TextView profileFragMobile;

  @NonNull
  public final RecyclerView recyclerListDocdeatail;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A plain Spinner, while spnrformsixteen and spnrpayslip are AppCompatSpinner; code that casts
   * these fields must keep the declared types apart.
   */
  @NonNull
  public final Spinner spinnerLeave;

  @NonNull
  public final AppCompatSpinner spnrformsixteen;

  @NonNull
  public final AppCompatSpinner spnrpayslip;

  @NonNull
  public final TextView txtAbsent;

  @NonNull
  public final TextView txtAbsentCount;

  @NonNull
  public final TextView txtAnniversary;

  @NonNull
  public final TextView txtAttendanceSummery;

  @NonNull
  public final TextView txtBG;

  @NonNull
  public final TextView txtConfirmDate;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtEcardlogin;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFathername;

  @NonNull
  public final TextView txtHoliday;

  @NonNull
  public final TextView txtHolidayCount;

  @NonNull
  public final TextView txtJoinDate;

  @NonNull
  public final TextView txtLeave;

  @NonNull
  public final TextView txtLeaveCount;

  @NonNull
  public final TextView txtLeavetyp;

  @NonNull
  public final TextView txtMaritalStatus;

  @NonNull
  public final TextView txtMonthDays;

  @NonNull
  public final TextView txtMonthDaysCount;

  @NonNull
  public final TextView txtNotice;

  @NonNull
  public final TextView txtOnduty;

  @NonNull
  public final TextView txtOndutyCount;

  @NonNull
  public final TextView txtPaidDays;

  @NonNull
  public final TextView txtPaidDaysCount;

  @NonNull
  public final TextView txtPresent;

  @NonNull
  public final TextView txtPresentCount;

  @NonNull
  public final TextView txtProbation;

  @NonNull
  public final TextView txtRestDay;

  @NonNull
  public final TextView txtRestDayCount;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtWorkLocation;

  @NonNull
  public final TextView txtcorporatelogin;

  /**
   * Declared as an ImageView despite the txt prefix, so it takes images, not text.
   */
  @NonNull
  public final ImageView txtformsixteen;

  @NonNull
  public final TextView txtmob;

  @NonNull
  public final TextView txtpanelhospitalnetwork;

  /**
   * Also an ImageView despite its prefix, matching txtformsixteen.
   */
  @NonNull
  public final ImageView txtpaylsip;

  @NonNull
  public final TextView txtpolicyno;

  /**
   * A bare View with no widget type, so only generic View operations apply to it.
   */
  @NonNull
  public final View viewlinesick;

  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * The parameters follow the field order, not the layout order, and the subclass passes its view
   * array in exactly this sequence, so any added or reordered view must change both the parameter
   * list and the subclass's call together. _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected ActivityProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitRequest, CardView cardView, CardView cardViewDocumentPi,
      CardView cardViewInsurancePi, CardView cardViewPi, CardView cardViewSalaryPi,
      LinearLayout childContainer, LinearLayout childContainerPi, LinearLayout childDocumentPi,
      LinearLayout childInsurancePi, LinearLayout childSalaryPi, LinearLayout childSalaryPinew,
      LinearLayout groupContainer, LinearLayout groupContainerPi, TextView groupDocument,
      LinearLayout groupDocumentPi, TextView groupInsurance, LinearLayout groupInsurancePi,
      TextView groupOne, TextView groupOnePi, TextView groupSalary, LinearLayout groupSalaryPi,
      ImageView imcopyicon, ImageView imgJoinDetails, ImageView imgJoinDetailspi, ImageView imgback,
      ImageView imgdocumentDetailspi, ImageView imginsuranceDetailspi, ImageView imgsalaryDetailspi,
      LinearLayout layout, LinearLayout lnrformsixteen, LinearLayout lnroneformsixteen,
      LinearLayout lnronepayslip, LinearLayout lnrpaylsip, TextView mainTitle, TextView name,
      CircleImageView profile, TextView profileFragMobile, RecyclerView recyclerListDocdeatail,
      NestedScrollView scrollView, Spinner spinnerLeave, AppCompatSpinner spnrformsixteen,
      AppCompatSpinner spnrpayslip, TextView txtAbsent, TextView txtAbsentCount,
      TextView txtAnniversary, TextView txtAttendanceSummery, TextView txtBG,
      TextView txtConfirmDate, TextView txtDepartment, TextView txtDob, TextView txtEcardlogin,
      TextView txtEmail, TextView txtFathername, TextView txtHoliday, TextView txtHolidayCount,
      TextView txtJoinDate, TextView txtLeave, TextView txtLeaveCount, TextView txtLeavetyp,
      TextView txtMaritalStatus, TextView txtMonthDays, TextView txtMonthDaysCount,
      TextView txtNotice, TextView txtOnduty, TextView txtOndutyCount, TextView txtPaidDays,
      TextView txtPaidDaysCount, TextView txtPresent, TextView txtPresentCount,
      TextView txtProbation, TextView txtRestDay, TextView txtRestDayCount, TextView txtStatus,
      TextView txtWorkLocation, TextView txtcorporatelogin, ImageView txtformsixteen,
      TextView txtmob, TextView txtpanelhospitalnetwork, ImageView txtpaylsip, TextView txtpolicyno,
      View viewlinesick) {
    // Must run before the field assignments because Java requires the super call first; it hands
    // the component, root view and observable count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitRequest = btnSubmitRequest;
    this.cardView = cardView;
    this.cardViewDocumentPi = cardViewDocumentPi;
    this.cardViewInsurancePi = cardViewInsurancePi;
    this.cardViewPi = cardViewPi;
    this.cardViewSalaryPi = cardViewSalaryPi;
    this.childContainer = childContainer;
    this.childContainerPi = childContainerPi;
    this.childDocumentPi = childDocumentPi;
    this.childInsurancePi = childInsurancePi;
    this.childSalaryPi = childSalaryPi;
    this.childSalaryPinew = childSalaryPinew;
    this.groupContainer = groupContainer;
    this.groupContainerPi = groupContainerPi;
    this.groupDocument = groupDocument;
    this.groupDocumentPi = groupDocumentPi;
    this.groupInsurance = groupInsurance;
    this.groupInsurancePi = groupInsurancePi;
    this.groupOne = groupOne;
    this.groupOnePi = groupOnePi;
    this.groupSalary = groupSalary;
    this.groupSalaryPi = groupSalaryPi;
    this.imcopyicon = imcopyicon;
    this.imgJoinDetails = imgJoinDetails;
    this.imgJoinDetailspi = imgJoinDetailspi;
    this.imgback = imgback;
    this.imgdocumentDetailspi = imgdocumentDetailspi;
    this.imginsuranceDetailspi = imginsuranceDetailspi;
    this.imgsalaryDetailspi = imgsalaryDetailspi;
    this.layout = layout;
    this.lnrformsixteen = lnrformsixteen;
    this.lnroneformsixteen = lnroneformsixteen;
    this.lnronepayslip = lnronepayslip;
    this.lnrpaylsip = lnrpaylsip;
    this.mainTitle = mainTitle;
    this.name = name;
    this.profile = profile;
    this.profileFragMobile = profileFragMobile;
    this.recyclerListDocdeatail = recyclerListDocdeatail;
    this.scrollView = scrollView;
    this.spinnerLeave = spinnerLeave;
    this.spnrformsixteen = spnrformsixteen;
    this.spnrpayslip = spnrpayslip;
    this.txtAbsent = txtAbsent;
    this.txtAbsentCount = txtAbsentCount;
    this.txtAnniversary = txtAnniversary;
    this.txtAttendanceSummery = txtAttendanceSummery;
    this.txtBG = txtBG;
    this.txtConfirmDate = txtConfirmDate;
    this.txtDepartment = txtDepartment;
    this.txtDob = txtDob;
    this.txtEcardlogin = txtEcardlogin;
    this.txtEmail = txtEmail;
    this.txtFathername = txtFathername;
    this.txtHoliday = txtHoliday;
    this.txtHolidayCount = txtHolidayCount;
    this.txtJoinDate = txtJoinDate;
    this.txtLeave = txtLeave;
    this.txtLeaveCount = txtLeaveCount;
    this.txtLeavetyp = txtLeavetyp;
    this.txtMaritalStatus = txtMaritalStatus;
    this.txtMonthDays = txtMonthDays;
    this.txtMonthDaysCount = txtMonthDaysCount;
    this.txtNotice = txtNotice;
    this.txtOnduty = txtOnduty;
    this.txtOndutyCount = txtOndutyCount;
    this.txtPaidDays = txtPaidDays;
    this.txtPaidDaysCount = txtPaidDaysCount;
    this.txtPresent = txtPresent;
    this.txtPresentCount = txtPresentCount;
    this.txtProbation = txtProbation;
    this.txtRestDay = txtRestDay;
    this.txtRestDayCount = txtRestDayCount;
    this.txtStatus = txtStatus;
    this.txtWorkLocation = txtWorkLocation;
    this.txtcorporatelogin = txtcorporatelogin;
    this.txtformsixteen = txtformsixteen;
    this.txtmob = txtmob;
    this.txtpanelhospitalnetwork = txtpanelhospitalnetwork;
    this.txtpaylsip = txtpaylsip;
    this.txtpolicyno = txtpolicyno;
    this.viewlinesick = viewlinesick;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model also schedules a rebind.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  /**
   * Returns null until setProfileViewModel has been called with a model.
   */
  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  /**
   * Main inflation entry point; with attachToRoot true the inflated tree is added to root, and
   * with false root only shapes the layout params.
   */
  @NonNull
  public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but lets the caller choose the binding component; marked
   * deprecated in favour of the default-component overload.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // needed.
    return ViewDataBinding.<ActivityProfileNewBinding>inflateInternal(inflater, R.layout.activity_profile_new, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent at all, such as an activity that will set the root as its
   * content.
   */
  @NonNull
  public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false gives a detached tree whose root gets no layout params from
    // a parent.
    return ViewDataBinding.<ActivityProfileNewBinding>inflateInternal(inflater, R.layout.activity_profile_new, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, for example by setContentView, instead of
   * inflating a new one.
   */
  public static ActivityProfileNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed on the layout id and returns a general ViewDataBinding, so the result
    // is cast to this type.
    return (ActivityProfileNewBinding)bind(component, view, R.layout.activity_profile_new);
  }
}
