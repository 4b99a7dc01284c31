/*
 * Loads the approval history for a given LeaveRequestedPojo through Retrofit and exposes it as
 * LiveData. setCheckInRequestData writes the request into leaveRequestedPojoMutableLiveData,
 * switchMap calls getApprovalResponse with it, and the returned MutableLiveData is filled by the
 * callback. getFetchLeaveRequestedResponse returns the switchMap output, which only starts
 * following its source once observed. Unlike a body built from the session alone, the pushed pojo
 * itself is the request body.
 */
package com.e.syncconnect.leaves.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.leaves.respmodel.GetApprovalResponse;
import com.e.syncconnect.pojo.LeaveRequestedPojo;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.util.AbsentLiveData;
import com.e.syncconnect.viewmodel.BaseViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyApprovalHistoryViewModel extends BaseViewModel {
    private final String TAG = "MyApprovalHistoryViewModel";

    final MutableLiveData<LeaveRequestedPojo> leaveRequestedPojoMutableLiveData = new MutableLiveData<>();

    private LiveData<GetApprovalResponse>
            getApprovalResponseLiveData;


    SessionManager sessionManager;
    public MyApprovalHistoryViewModel(Application application) {
        super(application);
        sessionManager = new SessionManager(MyApplication.getAppContext());

        // Each new request replaces the followed LiveData, so results from an older request stop
        // reaching observers once a newer one is set.
        getApprovalResponseLiveData = Transformations.switchMap(leaveRequestedPojoMutableLiveData,
                new Function1<LeaveRequestedPojo, LiveData<GetApprovalResponse>>() {
                    @Override
                    public LiveData<GetApprovalResponse> invoke(LeaveRequestedPojo input) {
                        if (input == null) {
                            return AbsentLiveData.create();
                        } else {
                            // The input is passed through unchanged and sent as the request body.
                            return getApprovalResponse(input);
                        }
                    }
                });

    }

    /**
     * The returned LiveData receives the response body in onResponse, and null in onFailure.
     * onResponse also logs the body.
     */
    public LiveData<GetApprovalResponse> getApprovalResponse(LeaveRequestedPojo leaveRequestedPojo) {
        final MutableLiveData<GetApprovalResponse> data = new MutableLiveData<>();
        // Resets the static Retrofit instance shared with the other view models before the Api is
        // taken from ApiUtils.
        RetrofitClient.retrofit = null;
                Api api = ApiUtils.getLiveUrl();

                    Log.i(TAG, "Approval_token");
                    // Only the token comes from the session. Everything else comes from the
                    // caller's pojo.
                    api.getApprovalRequestedList("Bearer " + sessionManager.getToken(), leaveRequestedPojo)
                            .enqueue(new Callback<GetApprovalResponse>() {
                                @Override
                                public void onResponse(Call<GetApprovalResponse> call, Response<GetApprovalResponse> response) {
                                    simulateDelay();
                                    Log.i(TAG, "app_history" + response.body());
                                    // No status code is checked, so a non-2xx response publishes
                                    // Retrofit's null body, just like a failure.
                                    data.setValue(response.body());
                                }

                                @Override
                                public void onFailure(Call<GetApprovalResponse> call, Throwable t) {
                                    // Network failure sets the value to null.
                                    data.setValue(null);
                                }
                            });
        return data;
    }

    private void simulateDelay() {
        try {
            // Pauses the callback thread, the main thread under Retrofit on Android, for 10 ms
            // before the body is set.
            Thread.sleep(10);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public LiveData<GetApprovalResponse> getFetchLeaveRequestedResponse() {
        return getApprovalResponseLiveData;
    }

    public void setCheckInRequestData(LeaveRequestedPojo approvalRequest) {
        // The current response is compared with the incoming request. A null request before any
        // response compares null with null, so nothing is set.
        if (Objects.equals(getApprovalResponseLiveData.getValue(), approvalRequest)) {
            return;
        }
        leaveRequestedPojoMutableLiveData.setValue(approvalRequest);
    }

}
