/*
 * Fetches the meeting list for the session's token and shows it in a vertical RecyclerView, and
 * posts a meeting id and status back when a row's click callback fires. onCreateView wires the
 * view, then getMeetinglist enqueues the list request; its callback fills dataItemList and builds
 * MeetingListAdapter with this fragment as the CallClickListenr. callClick hands off to
 * mapMeeingData, which on a successful response swaps a fresh MeetingListFragment into
 * meetingFrame so the list is requested again. Both requests send the session token as a Bearer
 * header and report failures through toasts.
 */
package com.e.syncconnect.meetings;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.CallClickListenr;
import com.e.syncconnect.MyApplication;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.pojo.MapMeetingPojo;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.MapMeetingResponse;
import com.e.syncconnect.retrofit.responsemodel.MeetingListResponse;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own CallClickListenr, so the adapter's row clicks come back to callClick.
 */
public class MeetingListFragment extends Fragment implements CallClickListenr  {
    private final String TAG = "MeetingListFragment";
    View root;
    SessionManager sessionManager;
    RecyclerView recyclerviewMeeting;
    MeetingListAdapter adapterRe;
    /**
     * Set to this fragment in onCreateView and handed to the adapter; it stays null until
     * onCreateView runs.
     */
    CallClickListenr vehicleClickListener;
    /**
     * Only progressDialog and dismissDialog touch this; the list request shows pbDialog instead.
     */
    private KProgressHUD kProgressHUD;
    private PbDialog pbDialog;
    /**
     * Rows shown by the adapter; the list callback appends to this list and the adapter is given
     * this same list object.
     */
    private List<MeetingListResponse.DataItem> dataItemList = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager attaches the returned view
        // itself.
        root = inflater.inflate(R.layout.meeting_list, container, false);
        vehicleClickListener = MeetingListFragment.this;
        sessionManager = new SessionManager(getActivity());
        // initView must run before getMeetinglist, since the request starts pbDialog and its
        // callback sets the adapter on recyclerviewMeeting.
        initView();
        getMeetinglist();
        return root;
    }
    private void initView() {
        pbDialog = new PbDialog(getActivity());
        recyclerviewMeeting = root.findViewById(R.id.recyclerviewMeeting);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerviewMeeting.setLayoutManager(layoutManager);
    }
    /**
     * Starts the progress dialog, enqueues the request and returns at once; Retrofit later
     * delivers onResponse or onFailure on the Android main thread.
     */
    private void getMeetinglist() {
        pbDialog.startpbDialog();
        // Clears the shared static RetrofitClient.retrofit before ApiUtils.getLiveUrl() supplies
        // the Api instance.
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        // The header is the word Bearer, one space, then the stored token, so token abc123 gives
        // "Bearer abc123".
        Call<MeetingListResponse> requestCall = api.getMeetingList("Bearer" + " " +sessionManager.getToken());
        requestCall.enqueue(new Callback<MeetingListResponse>() {
            @Override
            public void onResponse(Call<MeetingListResponse> call, Response<MeetingListResponse> response) {
                // Dismissed first so the dialog closes whatever status code comes back.
                pbDialog.dialogdismiss();
                Log.i("Fragment Dashboard====>", "Consignee Details===>" + new Gson().toJson(response.body()));
                String msg = response.message();
                int statusCode = response.code();
                if (statusCode == 200) {
                    // A 200 with no body counts as not successful instead of throwing.
                    boolean success = response.body() != null ? response.body().isSuccess() : false;
                    Log.i("Consignee Data===>", "post submitted to API." + success);
                    if (success) {
                        // When data is null nothing is added and no adapter is set, so the list
                        // stays empty with no message.
                        if (response.body().getData() != null) {
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                MeetingListResponse.DataItem dataitem = response.body().getData().get(i);
                                dataItemList.add(dataitem);
                            }
                            // A new adapter is built over the accumulated list; if 3 items arrive
                            // the RecyclerView shows 3 rows.
                            adapterRe = new MeetingListAdapter(getActivity(), dataItemList, vehicleClickListener );
                            recyclerviewMeeting.setAdapter(adapterRe);

                            System.out.println("Date Visit Type" + dataItemList.size());
                        }
                    } else {
                        // When success is false the toast shows Error followed by the body's data
                        // value.
                        Toast.makeText(getActivity(), "Error" + (response.body() != null ? response.body().getData() : ""), Toast.LENGTH_SHORT).show();

                    }
                } else if (response.code() == 400) {
                    // Retrofit counts only 2xx codes as successful, so for a 400 the else branch
                    // parses the error body as JSON with data and success keys; a JSONException or
                    // IOException is printed and nothing is shown.
                    if (response.isSuccessful()) {
                    } else {
                        try {
                            JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                            String data = jObjError.getString("data");
                            String success = jObjError.getString("success");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Any other status shows the code and message run together, e.g. 500 with
                    // message Internal Server Error shows "500Internal Server Error".
                    Toast.makeText(getActivity(), response.code() + msg, Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<MeetingListResponse> call, Throwable t) {
                pbDialog.dialogdismiss();
                // IOException marks a transport failure such as no connection; other throwables
                // come from building the request or converting the response.
                if (t instanceof IOException) {
                    // The application context does not depend on this fragment still being
                    // attached.
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }

                Log.e("Consignee Data===>", "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(getActivity(), t.getMessage() + "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*Progressbar*/
    private void progressDialog() {
        // Builds and shows a non-cancellable spinner with half dimming and the light_pink window
        // colour; the fragment must be attached for getActivity and getResources.
        kProgressHUD = new KProgressHUD(getActivity());
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setWindowColor(getResources().getColor(R.color.light_pink))
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }
    /**
     * Does nothing when progressDialog has never run, since kProgressHUD is then null.
     */
    private void dismissDialog() {
        if ((kProgressHUD != null)) {
            kProgressHUD.dismiss();
        }
    }

    /**
     * The adapter supplies the row position, meeting id and status; the id and status go straight
     * to mapMeeingData.
     */
    @Override
    public void callClick(int position, String Meetingids,String mStatus) {
    mapMeeingData(Meetingids,mStatus);


    }

    /**
     * Posts a MapMeetingPojo built from the id and status with the same Bearer header as the list
     * request, and shows no progress dialog.
     */
    private void mapMeeingData(String meetingids, String mStatus) {
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        Log.i(TAG, "tkn");
        System.out.println("Data Check meeting====>"+meetingids+"==>"+mStatus);
        Call<MapMeetingResponse> requestCall = api.mapMeeting("Bearer" + " " + sessionManager.getToken(),new MapMeetingPojo(meetingids,mStatus));
        requestCall.enqueue(new Callback<MapMeetingResponse>() {
            @Override
            public void onResponse(Call<MapMeetingResponse> call, Response<MapMeetingResponse> response) {
                // A response can arrive after the user has left this screen; with no activity
                // every toast and the fragment swap below are skipped.
                if (getActivity() == null) {
                    return;
                }
                Log.i("nn", "post submitted to API Vehicle." + new Gson().toJson(response.body()));
                System.out.println("VVVV---->"  + new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    // Requires a body on a 200: requireNonNull throws NullPointerException when
                    // the body is absent.
                    boolean success = Objects.requireNonNull(response.body()).isSuccess();
                    Log.i("bb", "post submitted to API Eway bill." + success);
                    if (success) {
                        if (response.body().getData() != null) {
                            Log.i(TAG,"check"+response.body().getData());
                            // Shows the body's data value as text.
                            Toast.makeText(getActivity(), "" + response.body().getData(), Toast.LENGTH_SHORT).show();
                            // A new instance replaces this one in meetingFrame, so its
                            // onCreateView calls getMeetinglist and the list is fetched again.
                            MeetingListFragment fragment = new MeetingListFragment();
                            fragment.setArguments(new Bundle());
                            // Uses the activity's fragment manager; the check at the top returns
                            // once the fragment is detached.
                            FragmentTransaction transaction =  getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.meetingFrame, fragment);
                            transaction.commit();
                        } else {
                            Toast.makeText(getActivity(), "" + response.body().getData(), Toast.LENGTH_SHORT).show();
                            Log.i(TAG,"check_1"+response.body().getData());

                        }

                    } else {
                        if (response.code() == 400) {
                            if (response.isSuccessful()) {
                            } else {
                                try {
                                    JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                                    String data = jObjError.getString("data");
                                    String success_1 = jObjError.getString("success");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }else {
                            // With a 200 whose success flag is false this shows the code followed
                            // by Error, i.e. "200Error".
                            Toast.makeText(getActivity(), response.code()+"Error", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<MapMeetingResponse> call, Throwable t) {
                // Same failure handling as the list request, except every toast here uses the
                // application context.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }

                Log.e("Consignee Data===>", "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Swaps any fragment into meetingFrame; does nothing when getFragmentManager() returns null.
     */
    public void replaceFragment(Fragment someFragment) {
        if (getFragmentManager() != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.meetingFrame, someFragment);
            transaction.commit();
        }
    }
}
