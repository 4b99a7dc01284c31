/*
 * Fragment version of the birthday and anniversary list. It inflates a data-binding layout, and
 * for user role "S" it fetches entries through BirthdayAnniversaryListModel and shows them with
 * GetBdyAnniversaryAdapter. The fragment registers itself as the adapter's IUpdateBdyListenr. Only
 * the "call" action does anything: it dials the number and posts an update request for the entry's
 * varId, whose failed replies are shown as toasts. The LiveData observers use the host activity as
 * lifecycle owner, while the view model is scoped to the fragment.
 */
package com.e.syncconnect.meetings;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetCreateCheckInResponse;
import com.e.syncconnect.databinding.FragmentBirthdayAnniversaryBinding;
import com.e.syncconnect.fragments.IUpdateBdyListenr;
import com.e.syncconnect.pojo.BlankRequest;
import com.e.syncconnect.pojo.UpdateBdayTaskPojo;
import com.e.syncconnect.retrofit.responsemodel.GetBdayTaskResponse;
import com.e.syncconnect.util.GifImageView;
import com.e.syncconnect.viewmodel.BirthdayAnniversaryListModel;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class BirthdayAnniversaryFragment extends Fragment implements IUpdateBdyListenr{

    private FragmentBirthdayAnniversaryBinding fragmentBirthdayAnniversaryBinding;

    private SessionManager sessionManager;
    private PbDialog pbDialog;

    private BirthdayAnniversaryListModel birthdayAnniversaryListModel;

    private KProgressHUD kProgressHUD;
    String mobile;

    private final String TAG = BirthdayAnniversaryFragment.class.getSimpleName();


    private RecyclerView recyclerView;
    private LinearLayout layout;

    private GifImageView gifImageView;
    private GetBdyAnniversaryAdapter getBdyAnniversaryAdapter;

    private List<GetBdayTaskResponse.BirthdayAnniversaryList> birthdayAnniversaryLists = new ArrayList<>();

    View root;
    private GetUpdateTaskAdapter getUpdateTaskAdapter;
    private IUpdateBdyListenr iUpdateBdyListenr;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        fragmentBirthdayAnniversaryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_birthday_anniversary, container, false);

        // ViewModelProviders.of(this) ties the model to this fragment, so it outlives view
        // recreation but not the fragment itself.
        birthdayAnniversaryListModel = ViewModelProviders.of(this).get(BirthdayAnniversaryListModel.class);
        // Hands the model to the layout, and setLifecycleOwner lets the layout's bindings observe
        // its LiveData with the fragment's lifecycle.
        fragmentBirthdayAnniversaryBinding.setBirthdayAnniversaryListModel(birthdayAnniversaryListModel);
        fragmentBirthdayAnniversaryBinding.setLifecycleOwner(this);

        sessionManager = new SessionManager(getContext());

        pbDialog = new PbDialog(getActivity());

        initView();


        return fragmentBirthdayAnniversaryBinding.getRoot();

    }

    private void initView() {

        Log.i(TAG,"userRole"+sessionManager.getUserRole());

        // Only role "S" starts a fetch; other roles get a toast and no request is sent.
        if(sessionManager.getUserRole().equals("S")) {
            callBdayAnniversaryReq();

        }else{
            Toast.makeText(getContext(),"No Records Found",Toast.LENGTH_SHORT).show();
        }
        // Read by initBdaylistView when it builds the adapter, so row callbacks reach
        // updateBdyFile.
        iUpdateBdyListenr = this;


    }


    /**
     * Shows the progress dialog and posts an empty request. The observer is attached only when
     * none is active, which stops repeated calls from stacking handlers.
     */
    private void callBdayAnniversaryReq() {
        pbDialog.startpbDialog();
        birthdayAnniversaryListModel.setFetchBdayRequestData(handlebdayReq());
        if (!birthdayAnniversaryListModel.getBdayTaskResponse().hasActiveObservers()) {
            // The owner is the activity, not the fragment, so this observer stays registered for
            // the activity's lifecycle even after the fragment view is gone.
            birthdayAnniversaryListModel.getBdayTaskResponse().observe(getActivity(), new Observer<GetBdayTaskResponse>() {
                @Override
                public void onChanged(@Nullable GetBdayTaskResponse GetBdayTaskResponse) {
                    handleFetchBdayResponse(GetBdayTaskResponse);
                }
            });
        }

    }

    private BlankRequest handlebdayReq() {
        BlankRequest blankRequest = new BlankRequest();
        return blankRequest;
    }

    /**
     * Always closes the dialog. A null response shows nothing, a success fills the list, and a
     * success flag of false shows the response data as a toast.
     */
    private void handleFetchBdayResponse(GetBdayTaskResponse getBdayTaskResponse) {
        pbDialog.dialogdismiss();

        if (getBdayTaskResponse != null) {
            if (getBdayTaskResponse.isSuccess()) {
                initBdaylistView(getBdayTaskResponse.getData());
            } else if (!getBdayTaskResponse.isSuccess()) {

                Log.i(TAG,"bdy_resp" + getBdayTaskResponse.getData());
                Toast.makeText(getActivity(), "" + getBdayTaskResponse.getData(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Something went wrong!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds a new vertical layout manager and adapter on every successful response, replacing any
     * earlier rows.
     */
    private void initBdaylistView(final List<GetBdayTaskResponse.BirthdayAnniversaryList> data) {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        fragmentBirthdayAnniversaryBinding.rvBdyAnniversary.setLayoutManager(mLayoutManager);
        fragmentBirthdayAnniversaryBinding.rvBdyAnniversary.setItemAnimator(new DefaultItemAnimator());
        fragmentBirthdayAnniversaryBinding.rvBdyAnniversary.setHasFixedSize(true);
        birthdayAnniversaryLists = data;

        getBdyAnniversaryAdapter = new GetBdyAnniversaryAdapter(getActivity(), birthdayAnniversaryLists,iUpdateBdyListenr);
        fragmentBirthdayAnniversaryBinding.rvBdyAnniversary.setAdapter(getBdyAnniversaryAdapter);

    }

    /**
     * Posts the update request built from varID, with the same single-observer guard and
     * activity-scoped owner as the list fetch.
     */
    private void callUpdateBdayAnniversaryReq(String varID) {

        pbDialog.startpbDialog();

        birthdayAnniversaryListModel.setFetchUpdateBdayRequestData(handleupdatebdayReq(varID));
        if (!birthdayAnniversaryListModel.getFetchUpdateBdayResponse().hasActiveObservers()) {
            birthdayAnniversaryListModel.getFetchUpdateBdayResponse().observe(getActivity(), new Observer<GetCreateCheckInResponse>() {
                @Override
                public void onChanged(@Nullable GetCreateCheckInResponse getCreateCheckInResponse) {
                    handleFetchBdayResponse(getCreateCheckInResponse);

                }
            });
        }

    }

    private UpdateBdayTaskPojo handleupdatebdayReq(String varID) {
        UpdateBdayTaskPojo createCheckInPojo = new UpdateBdayTaskPojo();

        Log.i(TAG,"VarID"+varID);

        createCheckInPojo.setVarID(varID);

        return createCheckInPojo;
    }

    /**
     * A success reply only closes the dialog; a failed reply shows its data as a toast.
     */
    private void handleFetchBdayResponse(GetCreateCheckInResponse getCreateCheckInResponse) {
        pbDialog.dialogdismiss();

        if (getCreateCheckInResponse != null && !getCreateCheckInResponse.isSuccess()) {
            if (!getCreateCheckInResponse.isSuccess()) {

                Toast.makeText(getActivity(), "" + getCreateCheckInResponse.getData(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Something went wrong!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Non-cancellable spinner HUD with a "Please wait" label over a half-dimmed background;
     * dismissDialog checks for null because the HUD exists only after this runs.
     */
    private void progressDialog() {

        kProgressHUD = new KProgressHUD(getActivity());
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setWindowColor(getResources().getColor(R.color.light_pink))
                .setLabel("Please wait")
                .setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f).show();
    }

    private void dismissDialog() {

        if (kProgressHUD != null) {
            kProgressHUD.dismiss();
        }
    }


    /**
     * Only "call" acts: it dials and posts the update request in that order, whether or not the
     * call permission is already granted.
     */
    @Override
    public void updateBdyFile(String varId, String mobile,String type) {

        if(type.equals("call")){

            onCallBtnClick(mobile);
            callUpdateBdayAnniversaryReq(varId);

        }else if (type.equals("message")) {
        }

    }

    /**
     * Without CALL_PHONE the permission is requested from the host activity with code 9, and no
     * call is placed in this path.
     */
    private void onCallBtnClick(String mobile) {

        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            phoneCall(mobile);

        } else {
            final String[] PERMISSIONS_STORAGE = {Manifest.permission.CALL_PHONE};
            //Asking request Permissions
            ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_STORAGE, 9);
        }
    }

    /**
     * Re-checks the permission. When it is granted, ACTION_CALL dials the "tel:" URI directly
     * through the fragment's context. When it is not, a toast is shown and a messaging app is
     * opened with no recipient.
     */
    private void phoneCall(String mobile) {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + mobile));
            getContext().startActivity(callIntent);
        } else {
            Toast.makeText(getContext(), "You don't assign permission.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setType("vnd.android-dir/mms-sms");
            startActivity(intent);
        }
    }


}
