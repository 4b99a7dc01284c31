/*
 * A screen that shows the properties tied to one enquiry and lets the user move on to
 * PickingImageFragment for that enquiry. On creation it reads EnquiryId, lat and lng from its
 * arguments, asks PropertyViewModel for the property list, and fills the RecyclerView when the
 * observed response arrives. The add-new button calls the enquiry-location API directly through
 * Retrofit. On a successful answer it replaces the content of bdeFrame with PickingImageFragment,
 * passing the location data, lat, lng and the enquiry id. EnquiryId, lat and lng are the shared
 * state: they build every request and are forwarded unchanged in every bundle.
 */
package com.e.syncconnect.bdeEnquiry;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.bdeEnquiry.adapter.GetPropertyListAdapter;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetEnquiryLocationByResponse;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetPropertyListResponse;
import com.e.syncconnect.bdeEnquiry.viewmodel.PropertyViewModel;
import com.e.syncconnect.databinding.FragmentPropertyListBinding;
import com.e.syncconnect.pojo.EnquiryByIdPojo;
import com.e.syncconnect.pojo.PropertyPojo;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PropertyListFragment extends Fragment {
    private final String TAG = PropertyListFragment.class.getSimpleName();
    private GetPropertyListAdapter getPropertyListAdapter;
    private PropertyViewModel propertyViewModel;
    private PbDialog pbDialog;
    /**
     * Set only in onCreateView from the fragment arguments. EnquiryId is both the search text of
     * the view-model requests and the body of the direct API call.
     */
    private String EnquiryId,lat,lng;
    private FragmentPropertyListBinding fragmentPropertyListBinding;
    /**
     * Replaced by reference with each response's list rather than appended to, so it always
     * mirrors the latest response.
     */
    private List<GetPropertyListResponse.PropertyDataList> getPropertyListResponseList = new ArrayList<>();
    /**
     * Assigned only in initEnquiryLocationByIdlistView, so it stays null until an enquiry-by-id
     * response with data has been handled; propcal forwards whatever it holds.
     */
    private List<GetEnquiryLocationByResponse.EnquiryByLocatoinDataList> enquiryByLocatoinDataLists;
    private SessionManager sessionManager;
    private KProgressHUD kProgressHUD;
    /**
     * locationId and loctionName are overwritten on each pass of the loop in
     * initEnquiryLocationByIdlistView and so end up holding the last entry's values.
     */
    private String locationId,loctionName,checkIn_data;

    public PropertyListFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        fragmentPropertyListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_property_list, container, false);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the instance
        // survives configuration changes of the fragment.
        propertyViewModel = ViewModelProviders.of(this).get(PropertyViewModel.class);
        fragmentPropertyListBinding.setPropertyViewModel(propertyViewModel);
        // Without a lifecycle owner, LiveData bound in the layout through propertyViewModel would
        // not update the views.
        fragmentPropertyListBinding.setLifecycleOwner(this);
        sessionManager = new SessionManager(getContext());
        pbDialog = new PbDialog(getActivity());

        // The fragment must be created with an arguments bundle, because getString is called on it
        // without a null check; a missing key only yields null for that field.
        Bundle bundle = getArguments();
        EnquiryId = bundle.getString("EnquiryId");
        lat = bundle.getString("lat");
        lng = bundle.getString("lng");

        Log.i(TAG, "EnquiryId" + EnquiryId+" "+lat+" "+sessionManager.getCheckInId());
        initView();
        // The drawer belongs to the host activity, so it is looked up there by drawer_layout and
        // opened from the start edge.
        fragmentPropertyListBinding.imgNavigationBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawerLayout drawer = getActivity().findViewById(R.id.drawer_layout);
                drawer.openDrawer(Gravity.START);
            }
        });

        return fragmentPropertyListBinding.getRoot();
    }

    private void initView() {
        // The list request starts as soon as the view is built. The button later triggers the
        // separate location lookup and applies the header fonts.
        callReceivingPendingReq();
        fragmentPropertyListBinding.btnAddNew.setOnClickListener(v -> {
            checkEnquiryById();
            setCustomFont();
        });
    }

    private void callReceivingPendingReq() {
        // The spinner started here is dismissed in handleProplistResponse, so it stays up until
        // the observer fires.
        pbDialog.startpbDialog();
        propertyViewModel.setPropertyRequestData(handlePtopertyReq());
        // The observer is tied to the activity's lifecycle, not the fragment's. It is added only
        // when none is active, so rebuilding this view while the activity lives does not stack a
        // second observer that would handle each response twice.
        if (!propertyViewModel.getFetchPropertyResponse().hasActiveObservers()) {
            propertyViewModel.getFetchPropertyResponse().observe(getActivity(), new Observer<GetPropertyListResponse>() {
                @Override
                public void onChanged(GetPropertyListResponse getPropertyListResponse) {
                    handleProplistResponse(getPropertyListResponse);
                }
            });
        }
    }

    private PropertyPojo handlePtopertyReq() {
        PropertyPojo propertyPojo = new PropertyPojo();
        propertyPojo.setSearchText(EnquiryId);
        return propertyPojo;
    }

    /**
     * The spinner is dismissed first so that every outcome clears it. A null response then shows
     * nothing, and a response without data shows a toast.
     */
    private void handleProplistResponse(GetPropertyListResponse getPropertyListResponse) {
        pbDialog.dialogdismiss();
        if (getPropertyListResponse != null) {
            if (getPropertyListResponse.getData() != null) {
                initgatePendingDashboardlistView(getPropertyListResponse.getData());
            } else {
                Toast.makeText(getContext(), "Something went wrong!!" + getPropertyListResponse.getData(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void initgatePendingDashboardlistView(List<GetPropertyListResponse.PropertyDataList> data) {
        // A new layout manager and adapter are built on every response instead of updating the
        // existing adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        fragmentPropertyListBinding.rvProperty.setLayoutManager(layoutManager);
        fragmentPropertyListBinding.rvProperty.setItemAnimator(new DefaultItemAnimator());
        // Tells the RecyclerView that its own size does not depend on the adapter's contents,
        // which lets it skip re-layouts when items change.
        fragmentPropertyListBinding.rvProperty.setHasFixedSize(true);
        getPropertyListResponseList = data;
        getPropertyListAdapter = new GetPropertyListAdapter(getContext(), getPropertyListResponseList);
        fragmentPropertyListBinding.rvProperty.setAdapter(getPropertyListAdapter);
    }

    /**
     * Unlike the list request, this lookup bypasses the view model and calls the API client
     * directly, handling the result in the callback below.
     */
    private void checkEnquiryById() {
        pbDialog.startpbDialog();
        // force a fresh Retrofit instance for this call
        RetrofitClient.retrofit = null;
        // The session token is sent as a Bearer Authorization value, and the body carries only
        // EnquiryId.
        Call<GetEnquiryLocationByResponse> request = ApiUtils.getLiveUrl().getEnquiryLocationList("Bearer " + sessionManager.getToken(), new EnquiryByIdPojo(EnquiryId));
        request.enqueue(new Callback<GetEnquiryLocationByResponse>() {
            @Override
            public void onResponse(Call<GetEnquiryLocationByResponse> call, Response<GetEnquiryLocationByResponse> response) {
                pbDialog.dialogdismiss();
                Log.i("", "post submitted to API." + new Gson().toJson(response.body()));
                // Navigation happens only when a body exists and its success flag is true. The
                // data goes under the key "EnquiryIdList", while initEnquiryLocationByIdlistView
                // and propcal use "EnquiryId", so the receiving fragment must read the key that
                // matches the path taken.
                if (response.body() != null) {
                    String response_String = response.body().toString();
                    Log.i(TAG, "response_String" + response_String);
                    if (response.body().isSuccess()) {
                        Fragment fragment = new PickingImageFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("EnquiryIdList", response.body().getData());
                        bundle.putString("lat", lat);
                        bundle.putString("lng", lng);
                        bundle.putString("enquiryId", EnquiryId);
                        fragment.setArguments(bundle);
                        loadFragment(fragment);
                        Log.i(TAG, "data_list" + response.body().getData());
                    }
                }
                // The status-code branches run after the navigation above on the same response, so
                // they only log or show toasts. Codes other than 200 and 400 produce no message.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        boolean addUserResp = Objects.requireNonNull(response.body()).isSuccess();
                        Log.i("", "post submitted to API." + addUserResp);
                        if (addUserResp) {
                            try {
                                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    Log.i(TAG, "jsonObject" + jsonObject1);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    try {
                        JSONObject errorObj = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String data = errorObj.getString("data");
                        String success = errorObj.getString("success");
                        System.out.println("error Data===>" + data);
                        Toast.makeText(getContext(), response.code() + "==" + data, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<GetEnquiryLocationByResponse> call, Throwable t) {
                // handle execution failures like no internet connectivity
                pbDialog.dialogdismiss();
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Log.e(TAG, "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This is a view-model route for the same enquiry-location lookup. It uses a KProgressHUD
     * instead of PbDialog, and handleEnquiryByIdResponse closes it. The observer is guarded
     * against duplicates in the same way as in callReceivingPendingReq.
     */
    private void callEnquiryByIDReq() {
        progressDialog();
        propertyViewModel.setEnquiryByIdRequestData(handleEnquiryByIdReq());
        if (!propertyViewModel.getEnquiryByIdResponse().hasActiveObservers()) {
            propertyViewModel.getEnquiryByIdResponse().observe(getActivity(), new Observer<GetEnquiryLocationByResponse>() {
                @Override
                public void onChanged(GetEnquiryLocationByResponse getPropEnquiryResponse) {
                    handleEnquiryByIdResponse(getPropEnquiryResponse);
                }
            });
        }
    }

    /**
     * Builds the same request shape as handlePtopertyReq, with EnquiryId as the search text.
     */
    private PropertyPojo handleEnquiryByIdReq() {
        PropertyPojo propertyPojo = new PropertyPojo();
        propertyPojo.setSearchText(EnquiryId);
        return propertyPojo;
    }

    /**
     * The HUD is dismissed before the checks so that a null response or null data still clears it.
     */
    private void handleEnquiryByIdResponse(GetEnquiryLocationByResponse getPropEnquiryResponse) {
        dismissDialog();
        if (getPropEnquiryResponse != null) {
            if (getPropEnquiryResponse.getData() != null) {
                initEnquiryLocationByIdlistView(getPropEnquiryResponse.getData());
            } else {
                Toast.makeText(getContext(), "Something went wrong!!" + getPropEnquiryResponse.getData(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The caller passes only non-null data. The loop keeps the last entry's values: with three
     * entries, locationId and loctionName end up holding the third entry's ID and name, and an
     * empty list leaves them unchanged.
     */
    private void initEnquiryLocationByIdlistView(ArrayList<GetEnquiryLocationByResponse.EnquiryByLocatoinDataList> data) {
        enquiryByLocatoinDataLists = data;
        for (int i = 0; i < data.size(); i++) {
            locationId = data.get(i).getLocationID();
            loctionName = data.get(i).getLocationName();
            Log.i(TAG, "List_data!" + data.get(i).getLocationName());
        }
        if (data != null) {
            Log.i(TAG, "List!" + data);
            Fragment fragment = new PickingImageFragment();
            Bundle bundle = new Bundle();
            // The whole ArrayList goes in as a Serializable under "EnquiryId", together with the
            // same lat, lng and enquiryId values used by the other navigation paths.
            bundle.putSerializable("EnquiryId", data);
            bundle.putString("lat", lat);
            bundle.putString("lng", lng);
            bundle.putString("enquiryId", EnquiryId);
            fragment.setArguments(bundle);
            loadFragment(fragment);
        } else {
            Toast.makeText(getContext(), "Null Value", Toast.LENGTH_SHORT).show();
        }
        Log.i(TAG, "enquiryByLocatoinDataLists" + enquiryByLocatoinDataLists);
    }

    /**
     * Builds the same bundle as initEnquiryLocationByIdlistView but from the stored field, so it
     * sends null under "EnquiryId" if no enquiry-by-id data has been handled yet.
     */
    private void propcal() {
        Fragment fragment = new PickingImageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EnquiryId", (Serializable) enquiryByLocatoinDataLists);
        bundle.putString("lat", lat);
        bundle.putString("lng", lng);
        bundle.putString("enquiryId", EnquiryId);
        fragment.setArguments(bundle);
        loadFragment(fragment);
    }

    /**
     * replace swaps out whatever is in bdeFrame. addToBackStack(null) means pressing back returns
     * to this list instead of leaving the screen. An answer that arrives after the user has left
     * this screen changes nothing, and one that arrives while the app is in the background still
     * swaps the screen.
     */
    private void loadFragment(Fragment fragment) {
        if (getActivity() == null) return;
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.bdeFrame, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Non-cancellable, so only dismissDialog can close it. Each call creates a new HUD and
     * replaces the field, with the background dimmed to half.
     */
    private void progressDialog() {
        kProgressHUD = new KProgressHUD(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("Please wait").setCancellable(false).
                setAnimationSpeed(2).setDimAmount(0.5f).show();
    }

    private void dismissDialog() {
        // The null check covers a dismissDialog call made before progressDialog has ever run.
        if (kProgressHUD != null) {
            kProgressHUD.dismiss();
        }
    }

    /**
     * The fonts are loaded from the app assets on every button press. The five column-header
     * labels all receive the medium weight.
     */
    private void setCustomFont() {
        Typeface mediumTF = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Medium.ttf");
        Typeface robotoregularTypeFace = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Regular.ttf");
        Typeface boldTF = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Bold.ttf");
        fragmentPropertyListBinding.txtSNo.setTypeface(mediumTF);
        fragmentPropertyListBinding.txtWarehouseId.setTypeface(mediumTF);
        fragmentPropertyListBinding.txtCityState.setTypeface(mediumTF);
        fragmentPropertyListBinding.txtTotalSpace.setTypeface(mediumTF);
        fragmentPropertyListBinding.txtTotalRental.setTypeface(mediumTF);
    }
}
