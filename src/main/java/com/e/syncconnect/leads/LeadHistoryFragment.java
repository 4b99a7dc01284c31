/*
 * Loads and shows the signed-in user's lead history. When the view is created it binds the
 * lead_history layout to a LeadsViewModel, shows a progress dialog and posts a BlankRequest to the
 * view model. It then observes the view model's response LiveData with the view's lifecycle. Each
 * response closes the dialog and either fills the RecyclerView through a LeadsAdapter, with the
 * total reward taken from the first item, or hides the referral views and shows a toast. The back
 * arrow swaps this screen for LeadEnquiryFragment in the leadFrame container.
 */
package com.e.syncconnect.leads;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.databinding.LeadHistoryBinding;
import com.e.syncconnect.pojo.BlankRequest;
import com.e.syncconnect.retrofit.responsemodel.LeadHistoryResponse;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class LeadHistoryFragment extends Fragment{

    private final String TAG = LeadHistoryFragment.class.getName();
    private LeadsAdapter mAdapter;
    /**
     * Holds the list last handed to LeadsAdapter. Each successful response replaces the reference
     * instead of clearing the old list, so the adapter and this field always share one list
     * object.
     */
    private List<LeadHistoryResponse.DataItem> dataItemList=new ArrayList<>();
    private KProgressHUD progressDialog;
    private PbDialog pbDialog;
    private LeadHistoryBinding leadHistoryBinding;
    LeadsViewModel leadsViewModel;
    private TextView txtgrow;

    public LeadHistoryFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        leadHistoryBinding = DataBindingUtil.inflate(inflater, R.layout.lead_history, container, false);
        leadsViewModel = ViewModelProviders.of(this).get(LeadsViewModel.class);
        leadHistoryBinding.setLeadsViewModel(leadsViewModel);
        leadHistoryBinding.setLifecycleOwner(this);
        // Created once per view and shared by two steps: callLeadsHistoryRequest starts it and
        // handleFetchLeadsHistoryResponse dismisses it.
        pbDialog= new PbDialog(getActivity());


        leadHistoryBinding.imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces this fragment in R.id.leadFrame with a new LeadEnquiryFragment that has
                // empty arguments. The transaction is not added to the back stack, so the system
                // back button won't return to this screen.
                Fragment wallet_fragment = new LeadEnquiryFragment();
                Bundle bundle = new Bundle();
                wallet_fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.leadFrame, wallet_fragment);
                fragmentTransaction.commit();

            }
        });
        //Api call
        callLeadsHistoryRequest();
        // Only styles static labels, so it does not need to wait for the asynchronous response.
        setCustomFont();

        return leadHistoryBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    private void callLeadsHistoryRequest() {
        // The dialog is opened before the request is posted, and only the response handler closes
        // it.
        pbDialog.startpbDialog();
        // Setting the request makes the view model's switchMap start a network call. LiveData runs
        // that mapping only while the result has an active observer, so the call actually goes out
        // once the observer below becomes active, even though the request is set first.
        leadsViewModel.setDayRequestData(handleLeadReq());


        // The observer is bound to this fragment's view, so it is removed when the view is
        // destroyed.
        if(!leadsViewModel.getFetchDayResponse().hasActiveObservers()) {
            // getViewLifecycleOwner is already available inside onCreateView, so the observer
            // lives only as long as this view.
            leadsViewModel.getFetchDayResponse().observe(getViewLifecycleOwner(), new Observer<LeadHistoryResponse>() {
                @Override
                public void onChanged(LeadHistoryResponse leadHistoryResponse) {
                    handleFetchLeadsHistoryResponse(leadHistoryResponse);
                }
            });
        }

    }

    private BlankRequest handleLeadReq() {
        return new BlankRequest();
    }

    private void handleFetchLeadsHistoryResponse(LeadHistoryResponse leadHistoryResponse) {
        // Dismissed before any branch, so every outcome, including null, closes the progress
        // dialog.
        pbDialog.dialogdismiss();
       Log.i(TAG,"resp_suc"+leadHistoryResponse);

       // A null value comes from the view model's onFailure, or from a non-2xx reply whose
       // Retrofit body is null. Both cases end in the "No Data Found!" toast.
       if(leadHistoryResponse!=null){

           if(leadHistoryResponse.isSuccess()){
               leadHistoryBinding.lyRef.setVisibility(View.VISIBLE);
               leadHistoryBinding.txtReferral.setVisibility(View.VISIBLE);
               // Success shows the referral header and rebuilds the list from the response data.
               initLeadsHistorylistView(leadHistoryResponse.getData());
               Log.i(TAG,"resp_suc"+leadHistoryResponse.getData());
           }else if(!leadHistoryResponse.isSuccess()){
               Log.i(TAG,"resp_suc"+leadHistoryResponse.getData());
               leadHistoryBinding.lyRef.setVisibility(View.GONE);
               leadHistoryBinding.txtReferral.setVisibility(View.GONE);
               // On an unsuccessful reply the data payload is turned into text by string
               // concatenation and shown as the toast message.
               Toast.makeText(getActivity(), "" + leadHistoryResponse.getData(), Toast.LENGTH_SHORT).show();
           }else{
               leadHistoryBinding.lyRef.setVisibility(View.GONE);
               leadHistoryBinding.txtReferral.setVisibility(View.GONE);
               Toast.makeText(getActivity(), "Something went wrong!!", Toast.LENGTH_SHORT).show();

           }

       }else{
           leadHistoryBinding.lyRef.setVisibility(View.GONE);
           leadHistoryBinding.txtReferral.setVisibility(View.GONE);
           Toast.makeText(getActivity(), "No Data Found!", Toast.LENGTH_SHORT).show();

       }

    }


    private void initLeadsHistorylistView(List<LeadHistoryResponse.DataItem> leadHistoryResponse) {
        // The layout manager, animator and adapter are all recreated on every successful response,
        // so each response replaces the previous list completely.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        leadHistoryBinding.recylerHistory.setLayoutManager(mLayoutManager);
        leadHistoryBinding.recylerHistory.setItemAnimator(new DefaultItemAnimator());
        leadHistoryBinding.recylerHistory.setHasFixedSize(true);
        // The adapter keeps this exact list, so a null from the response is replaced by an empty one.
        dataItemList=leadHistoryResponse != null ? leadHistoryResponse : new ArrayList<LeadHistoryResponse.DataItem>();
        mAdapter = new LeadsAdapter(getActivity(), dataItemList);
        leadHistoryBinding.recylerHistory.setAdapter(mAdapter);
        if (dataItemList != null && !dataItemList.isEmpty()) {
            // Prefixes the rupee sign to the first item's total reward. For example, a first item
            // whose getTotalReward gives 1500 shows "₹1500". An empty list leaves the label
            // untouched.
            leadHistoryBinding.txtbusinesslead.setText("\u20B9"+dataItemList.get(0).getTotalReward());
        }
    }

    private void progressDialog() {
        progressDialog= new KProgressHUD(getActivity());
        progressDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setWindowColor(getResources().getColor(R.color.light_pink))
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    private void dismissDialog() {
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
    }
    private void setCustomFont() {
        // createFromAsset throws if any of these font files is missing from the app's assets.
        Typeface typeface= Typeface.createFromAsset(getActivity().getAssets(), "Raleway_SemiBold.ttf");
        Typeface typeface1= Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Regular.ttf");
        Typeface mBold= Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Bold.ttf");
        Typeface mMedium= Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Medium.ttf");
        leadHistoryBinding.mainTitle.setTypeface(mMedium);
        leadHistoryBinding.txtgrow.setTypeface(typeface1);
        leadHistoryBinding.txtReferral.setTypeface(mBold);

    }



}
