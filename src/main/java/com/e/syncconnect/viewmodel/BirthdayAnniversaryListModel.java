/*
 * Loads the birthday and anniversary list and posts updates to it through two separate pipelines.
 * Each pipeline is a trigger MutableLiveData that Transformations.switchMap maps onto a Retrofit
 * call. A screen observes getFetchBdayResponse or getFetchUpdateBdayResponse, then posts a request
 * with the matching setter. Each non-null request starts one call, and the callback fills a fresh
 * MutableLiveData that switchMap forwards to the observer. Both calls take the bearer token from
 * the SessionManager created in the constructor, and observers see null both for a failed call and
 * for a non-2xx reply.
 */
package com.e.syncconnect.viewmodel;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetCreateCheckInResponse;
import com.e.syncconnect.pojo.BlankRequest;
import com.e.syncconnect.pojo.UpdateBdayTaskPojo;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.GetBdayTaskResponse;
import com.e.syncconnect.util.AbsentLiveData;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BirthdayAnniversaryListModel extends BaseViewModel {

    private final String TAG = BirthdayAnniversaryListModel.class.getSimpleName();
    /**
     * Trigger for the list fetch; the value itself is never sent, only null versus non-null
     * matters.
     */
    final MutableLiveData<BlankRequest> blankRequestMutableLiveData = new MutableLiveData<>();
    /**
     * Trigger for the update; the posted object is handed unchanged to the update endpoint.
     */
    final MutableLiveData<UpdateBdayTaskPojo> updateBdayTaskPojoMutableLiveData = new MutableLiveData<>();
    SessionManager sessionManager;
    private LiveData<GetBdayTaskResponse> getBdayTaskResponseLiveData;
    private LiveData<GetCreateCheckInResponse> getCreateCheckInResponseLiveData;

    public BirthdayAnniversaryListModel(@NonNull Application application) {
        super(application);
        sessionManager=new SessionManager (MyApplication.getAppContext());
        // switchMap runs this mapping only while the result has an active observer, so nothing is
        // sent until getFetchBdayResponse is observed. Each new trigger value switches the source
        // to the LiveData of the new call.
        getBdayTaskResponseLiveData = Transformations.switchMap(blankRequestMutableLiveData, new Function1<BlankRequest, LiveData<GetBdayTaskResponse>>() {
            @Override
            public LiveData<GetBdayTaskResponse> invoke(BlankRequest request) {
                if (request == null) {
                    return AbsentLiveData.create();
                } else {
                    return getBdayTaskResponse();
                }
            }
        });

        getCreateCheckInResponseLiveData = Transformations.switchMap(updateBdayTaskPojoMutableLiveData, new Function1<UpdateBdayTaskPojo, LiveData<GetCreateCheckInResponse>>() {
            @Override
            public LiveData<GetCreateCheckInResponse> invoke(UpdateBdayTaskPojo request) {
                if (request == null) {
                    return AbsentLiveData.create();
                } else {
                    return getupdateBdayTaskResponse(request);
                }
            }
        });


    }

    /**
     * Starts the request at once and returns a new, still empty LiveData. Calling this directly
     * bypasses the switchMap, so observers of getFetchBdayResponse never see that result.
     */
    public LiveData<GetBdayTaskResponse> getBdayTaskResponse() {
        final MutableLiveData<GetBdayTaskResponse> data = new MutableLiveData<>();
        // Resets the static field that all these view models share before ApiUtils supplies the
        // Api.
        RetrofitClient.retrofit = null;
        Api apiInterface = ApiUtils.getLiveUrl();
        // Only whether a token exists is logged, not its value.
        Log.i(TAG, "token_bdy" + (sessionManager.getToken() == null ? " missing" : " set"));
        apiInterface.getGetBirthdayAndAnniversaryList("Bearer " + sessionManager.getToken()).enqueue(new Callback<GetBdayTaskResponse>() {
            @Override
            public void onResponse(Call<GetBdayTaskResponse> call, Response<GetBdayTaskResponse> response) {
                // Retrofit on Android delivers callbacks on the main thread, which setValue and
                // Toast both require; this sleep holds that thread for 10 ms.
                simulateDelay();
                // This is set before the status check, and for any non-2xx status body() is null,
                // so observers get null just as they do from onFailure.
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + data);
                if (response.code() == 200) {
                    Log.i(TAG, "resp_bdy" + response.body());
                    System.out.println("Meeting Size--->" + data);
                } else if (response.code() == 400) {
                    Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());
                    Toast.makeText(getApplication(), response.message() + "", Toast.LENGTH_SHORT).show();
                    JSONObject jsonObject = null;
                    try {
                        // The log above printed the errorBody object, not its content, so the body
                        // can still be read here, and string() consumes it. If the body is not
                        // JSON or has no "data" string, a JSONException is only printed, and the
                        // first toast has already shown.
                        jsonObject = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String message = jsonObject.getString("data");
                        System.out.println("error Data===>" + message);
                        Toast.makeText(getApplication(), message + "", Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<GetBdayTaskResponse> call, Throwable t) {
                data.setValue(null);

            }
        });

        return data;
    }

    /**
     * This call has no status check and no toast, so an error reply arrives silently as null.
     */
    public LiveData<GetCreateCheckInResponse> getupdateBdayTaskResponse(UpdateBdayTaskPojo request) {
        final MutableLiveData<GetCreateCheckInResponse> data = new MutableLiveData<>();
        RetrofitClient.retrofit = null;
        Api apiInterface = ApiUtils.getLiveUrl();
        apiInterface.getUpdateBirthdayAndAnniversaryList("Bearer " + sessionManager.getToken(),request).enqueue(new Callback<GetCreateCheckInResponse>() {
            @Override
            public void onResponse(Call<GetCreateCheckInResponse> call, Response<GetCreateCheckInResponse> response) {
                simulateDelay();
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + data);

            }

            @Override
            public void onFailure(Call<GetCreateCheckInResponse> call, Throwable t) {
                data.setValue(null);

            }
        });

        return data;
    }

    /**
     * If the sleep is interrupted, the exception is only printed and the thread's interrupt flag
     * stays cleared.
     */
    private void simulateDelay() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    public LiveData<GetBdayTaskResponse> getFetchBdayResponse() {
        return getBdayTaskResponseLiveData;
    }

    /**
     * Returns early when the current response value equals requestData under Objects.equals, for
     * example when both are null. Otherwise the new trigger value restarts the switchMap.
     */
    public void setFetchBdayRequestData(BlankRequest requestData) {
        if (Objects.equals(getBdayTaskResponseLiveData.getValue(), requestData)) {
            return;
        }
        blankRequestMutableLiveData.setValue(requestData);
    }
    public LiveData<GetCreateCheckInResponse> getFetchUpdateBdayResponse() {
        return getCreateCheckInResponseLiveData;
    }

    public void setFetchUpdateBdayRequestData(UpdateBdayTaskPojo requestData) {
        if (Objects.equals(getCreateCheckInResponseLiveData.getValue(), requestData)) {
            return;
        }
        updateBdayTaskPojoMutableLiveData.setValue(requestData);
    }
}
