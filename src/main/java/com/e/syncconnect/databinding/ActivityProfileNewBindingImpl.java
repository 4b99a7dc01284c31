/*
 * Concrete binding that walks the inflated tree once, fills an 83-slot array with views, and
 * places each id-bearing view at the index given by sViewsWithIds. Those slots go to the parent
 * constructor in the parent's parameter order. Slot 0 holds the root LinearLayout. No observable
 * fields are declared, and executeBindings only clears mDirtyFlags, so no view is written from the
 * view model. The dirty flags, guarded by synchronized(this), only record whether a rebind is
 * pending. setVariable routes its one known id to setProfileViewModel and rejects every other id.
 */
package com.e.syncconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.ui.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Supplies the view mapping and the binding lifecycle hooks that the abstract parent leaves open.
 */
public class ActivityProfileNewBindingImpl extends ActivityProfileNewBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.btnSubmitRequest maps to 35, so mapBindings stores that button in
        // bindings[35], and the private constructor casts bindings[35] to Button as the parent's
        // first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.imgback, 2);
        sViewsWithIds.put(R.id.mainTitle, 3);
        sViewsWithIds.put(R.id.profile, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.txtWorkLocation, 6);
        sViewsWithIds.put(R.id.txtDepartment, 7);
        sViewsWithIds.put(R.id.profile_frag_mobile, 8);
        sViewsWithIds.put(R.id.card_view_salary_pi, 9);
        sViewsWithIds.put(R.id.group_salary_pi, 10);
        sViewsWithIds.put(R.id.imgsalaryDetailspi, 11);
        sViewsWithIds.put(R.id.group_salary, 12);
        sViewsWithIds.put(R.id.child_salary_pi, 13);
        sViewsWithIds.put(R.id.txtLeavetyp, 14);
        sViewsWithIds.put(R.id.spinnerLeave, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.txtAttendanceSummery, 17);
        sViewsWithIds.put(R.id.txtPresent, 18);
        sViewsWithIds.put(R.id.txtPresentCount, 19);
        sViewsWithIds.put(R.id.viewlinesick, 20);
        sViewsWithIds.put(R.id.txtAbsent, 21);
        sViewsWithIds.put(R.id.txtAbsentCount, 22);
        sViewsWithIds.put(R.id.txtLeave, 23);
        sViewsWithIds.put(R.id.txtLeaveCount, 24);
        sViewsWithIds.put(R.id.txtHoliday, 25);
        sViewsWithIds.put(R.id.txtHolidayCount, 26);
        sViewsWithIds.put(R.id.txtRestDay, 27);
        sViewsWithIds.put(R.id.txtRestDayCount, 28);
        sViewsWithIds.put(R.id.txtOnduty, 29);
        sViewsWithIds.put(R.id.txtOndutyCount, 30);
        sViewsWithIds.put(R.id.txtPaidDays, 31);
        sViewsWithIds.put(R.id.txtPaidDaysCount, 32);
        sViewsWithIds.put(R.id.txtMonthDays, 33);
        sViewsWithIds.put(R.id.txtMonthDaysCount, 34);
        sViewsWithIds.put(R.id.btnSubmitRequest, 35);
        sViewsWithIds.put(R.id.card_view, 36);
        sViewsWithIds.put(R.id.group_container, 37);
        sViewsWithIds.put(R.id.imgJoinDetails, 38);
        sViewsWithIds.put(R.id.group_one, 39);
        sViewsWithIds.put(R.id.child_container, 40);
        sViewsWithIds.put(R.id.txtJoinDate, 41);
        sViewsWithIds.put(R.id.txtConfirmDate, 42);
        sViewsWithIds.put(R.id.txtStatus, 43);
        sViewsWithIds.put(R.id.txtProbation, 44);
        sViewsWithIds.put(R.id.txtNotice, 45);
        sViewsWithIds.put(R.id.card_view_pi, 46);
        sViewsWithIds.put(R.id.group_container_pi, 47);
        sViewsWithIds.put(R.id.imgJoinDetailspi, 48);
        sViewsWithIds.put(R.id.group_one_pi, 49);
        sViewsWithIds.put(R.id.child_container_pi, 50);
        sViewsWithIds.put(R.id.txtmob, 51);
        sViewsWithIds.put(R.id.txtEmail, 52);
        sViewsWithIds.put(R.id.txtDob, 53);
        sViewsWithIds.put(R.id.txtBG, 54);
        sViewsWithIds.put(R.id.txtFathername, 55);
        sViewsWithIds.put(R.id.txtMaritalStatus, 56);
        sViewsWithIds.put(R.id.txtAnniversary, 57);
        sViewsWithIds.put(R.id.card_view_insurance_pi, 58);
        sViewsWithIds.put(R.id.group_insurance_pi, 59);
        sViewsWithIds.put(R.id.imginsuranceDetailspi, 60);
        sViewsWithIds.put(R.id.group_insurance, 61);
        sViewsWithIds.put(R.id.child_insurance_pi, 62);
        sViewsWithIds.put(R.id.txtpolicyno, 63);
        sViewsWithIds.put(R.id.imcopyicon, 64);
        sViewsWithIds.put(R.id.txtcorporatelogin, 65);
        sViewsWithIds.put(R.id.txtEcardlogin, 66);
        sViewsWithIds.put(R.id.txtpanelhospitalnetwork, 67);
        sViewsWithIds.put(R.id.card_view_document_pi, 68);
        sViewsWithIds.put(R.id.group_document_pi, 69);
        sViewsWithIds.put(R.id.imgdocumentDetailspi, 70);
        sViewsWithIds.put(R.id.group_document, 71);
        sViewsWithIds.put(R.id.child_document_pi, 72);
        sViewsWithIds.put(R.id.child_salary_pinew, 73);
        sViewsWithIds.put(R.id.lnroneformsixteen, 74);
        sViewsWithIds.put(R.id.spnrformsixteen, 75);
        sViewsWithIds.put(R.id.lnrformsixteen, 76);
        sViewsWithIds.put(R.id.txtformsixteen, 77);
        sViewsWithIds.put(R.id.lnronepayslip, 78);
        sViewsWithIds.put(R.id.spnrpayslip, 79);
        sViewsWithIds.put(R.id.lnrpaylsip, 80);
        sViewsWithIds.put(R.id.txtpaylsip, 81);
        sViewsWithIds.put(R.id.recycler_listDocdeatail, 82);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 83 is one more than the highest slot, 82, so every mapped index fits in the array.
     */
    public ActivityProfileNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    /**
     * Private so that only the public constructor, which has just filled the array, can call it.
     */
    private ActivityProfileNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
            , (Button) bindings[35]
            , (CardView) bindings[36]
            , (CardView) bindings[68]
            , (CardView) bindings[58]
            , (CardView) bindings[46]
            , (CardView) bindings[9]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[50]
            , (LinearLayout) bindings[72]
            , (LinearLayout) bindings[62]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[73]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[47]
            , (TextView) bindings[71]
            , (LinearLayout) bindings[69]
            , (TextView) bindings[61]
            , (LinearLayout) bindings[59]
            , (TextView) bindings[39]
            , (TextView) bindings[49]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[64]
            , (ImageView) bindings[38]
            , (ImageView) bindings[48]
            , (ImageView) bindings[2]
            , (ImageView) bindings[70]
            , (ImageView) bindings[60]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[76]
            , (LinearLayout) bindings[74]
            , (LinearLayout) bindings[78]
            , (LinearLayout) bindings[80]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (CircleImageView) bindings[4]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[82]
            , (NestedScrollView) bindings[16]
            , (Spinner) bindings[15]
            , (AppCompatSpinner) bindings[75]
            , (AppCompatSpinner) bindings[79]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[57]
            , (TextView) bindings[17]
            , (TextView) bindings[54]
            , (TextView) bindings[42]
            , (TextView) bindings[7]
            , (TextView) bindings[53]
            , (TextView) bindings[66]
            , (TextView) bindings[52]
            , (TextView) bindings[55]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[41]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[14]
            , (TextView) bindings[56]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[45]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[44]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[43]
            , (TextView) bindings[6]
            , (TextView) bindings[65]
            , (ImageView) bindings[77]
            , (TextView) bindings[51]
            , (TextView) bindings[67]
            , (ImageView) bindings[81]
            , (TextView) bindings[63]
            , (View) bindings[20]
            );
        // Slot 0 is the layout root, which has no entry in sViewsWithIds.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores its own value on it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later lookups of the binding from that
        // view find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    /**
     * Sets a nonzero dirty flag under the lock, then asks for a rebind outside it, so
     * executeBindings later runs and clears the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    /**
     * Reads the flags under the same lock as invalidateAll and executeBindings, so it sees their
     * latest write; true from construction or invalidateAll until executeBindings has cleared the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the model's id, and false for any other id with no state changed; for
     * example, setVariable(18, model) stores the model and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the binding id of profileViewModel
        if (18 == variableId) {
            // A non-null variable that is not a ProfileViewModel throws ClassCastException here.
            setProfileViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; mDirtyFlags is untouched and no rebind is requested.
     */
    public void setProfileViewModel(@Nullable ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
    }

    /**
     * Always false, since no observable fields were registered to report changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to zero under the lock and updates no views, so hasPendingBindings turns
     * false after each pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
