/*
 * Runs two request-to-response pipelines for opportunities: a historypojo put into
 * meetingRequestMutableLiveData makes switchMap call getOpportunityResponse, and a
 * CreateOpportunityPojo put into createOpportunityPojoMutableLiveData makes it call
 * getCreateOpportunityResponse. Each network method enqueues a Retrofit call with the session
 * token as a Bearer header and returns a fresh MutableLiveData that the callback fills later.
 * Because switchMap drops the previous inner LiveData, observers of the exposed streams only ever
 * see the result of the latest request. Both methods clear the static RetrofitClient.retrofit
 * field, shared state, before fetching the service from ApiUtils.getLiveUrl().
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
import com.e.syncconnect.pojo.CreateOpportunityPojo;
import com.e.syncconnect.pojo.historypojo;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.GetOpportunityResponse;
import com.e.syncconnect.util.AbsentLiveData;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpportunityListViewModel extends BaseViewModel {
    /**
     * Derived result streams; switchMap only observes its source while the result has an active
     * observer, so no call is made until the UI observes these.
     */
    private final LiveData<GetOpportunityResponse> getOpportunityResponseLiveData;
    private final LiveData<GetCreateCheckInResponse> getCreateCheckInResponseLiveData;
    SessionManager sessionManager;
    /**
     * Request inputs; every setValue on one of these runs its switchMap function once more and
     * starts one new network call.
     */
    final MutableLiveData<historypojo> meetingRequestMutableLiveData = new MutableLiveData<>();
    final MutableLiveData<CreateOpportunityPojo> createOpportunityPojoMutableLiveData = new MutableLiveData<>();

    private final String TAG = "OpportunityListViewModel";

    public OpportunityListViewModel(Application application) {
        super(application);
        sessionManager = new SessionManager(MyApplication.getAppContext());

        // A newer request replaces the older inner LiveData, so a slow reply to an earlier request
        // never reaches observers.
        getOpportunityResponseLiveData = Transformations.switchMap(meetingRequestMutableLiveData,
                new Function1<historypojo, LiveData<GetOpportunityResponse>>() {
                    @Override
                    public LiveData<GetOpportunityResponse> invoke(historypojo meetPojo) {
                        // A null request maps to AbsentLiveData.create() rather than a network
                        // call.
                        if (meetPojo == null){
                            return AbsentLiveData.create();
                        }
                        else{
                            return getOpportunityResponse(meetPojo);
                        }
                    }
                });

        getCreateCheckInResponseLiveData = Transformations.switchMap(createOpportunityPojoMutableLiveData,
                new Function1<CreateOpportunityPojo, LiveData<GetCreateCheckInResponse>>() {
                    @Override
                    public LiveData<GetCreateCheckInResponse> invoke(CreateOpportunityPojo checkInPojo) {
                        if(checkInPojo == null){
                            return AbsentLiveData.create();
                        }
                        else{
                            return getCreateOpportunityResponse(checkInPojo);
                        }
                    }
                });

    }

    /**
     * Returns an empty LiveData at once; its value arrives later on the callback: the parsed body
     * on any HTTP response, or null on failure.
     */
    public LiveData<GetOpportunityResponse> getOpportunityResponse(historypojo meetingRequest) {
        final MutableLiveData<GetOpportunityResponse> data = new MutableLiveData<>();

        RetrofitClient.retrofit = null;
        Call<GetOpportunityResponse> call = ApiUtils.getLiveUrl().
                getOpportunityList("Bearer "+ sessionManager.getToken(), meetingRequest);
        call.enqueue(new Callback<GetOpportunityResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetOpportunityResponse> call, @NonNull Response<GetOpportunityResponse> response) {
                simulateDelay();
                // Set before the status check, so a non-2xx reply also delivers a value to
                // observers; Retrofit's body() is null then, so they receive null alongside the
                // toasts.
                data.setValue(response.body());
                System.out.println("Meeting Size--->"+data);
                // Only 200 and 400 are handled; any other status leaves just the null value with
                // no message.
                if (response.code() == 200) {
                    Log.i(TAG, "resp" + response.body());
                    System.out.println("Meeting Size--->"+data);
                }else if (response.code() == 400) {
                    Log.i(TAG, "resp_error" + response.message()+"===>"+response.errorBody()+"===>"+response.toString());
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();
                    try {
                        // The error body is read as JSON whose "data" string becomes a second
                        // toast, e.g. {"data":"x"} shows "x". A missing field or unreadable body
                        // is printed and only the first toast appears; a null error body makes
                        // requireNonNull throw NullPointerException, which these catches do not
                        // handle.
                        JSONObject jsonObject = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String error = jsonObject.getString("data");
                        System.out.println("error Data===>" + error);
                        Toast.makeText(getApplication(), "" + error, Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetOpportunityResponse> call, @NonNull Throwable t) {
                // Network or conversion failures also deliver null, the same value observers get
                // for a non-2xx reply.
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * Same pattern as getOpportunityResponse, but posts the create payload and yields a
     * GetCreateCheckInResponse.
     */
    public LiveData<GetCreateCheckInResponse> getCreateOpportunityResponse(CreateOpportunityPojo checkInPojo) {
        final MutableLiveData<GetCreateCheckInResponse> data = new MutableLiveData<>();

        RetrofitClient.retrofit = null;
        Call<GetCreateCheckInResponse> call = ApiUtils.getLiveUrl().
                getCreateOpportunityList("Bearer "+ sessionManager.getToken(), checkInPojo);
        call.enqueue(new Callback<GetCreateCheckInResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetCreateCheckInResponse> call, @NonNull Response<GetCreateCheckInResponse> response) {
                simulateDelay();
                // As above, this runs before the status check, so a non-2xx reply delivers null.
                data.setValue(response.body());
                if (response.code() == 200) {
                    Log.i(TAG, "resp" + response.body());
                    System.out.println("Meeting Size--->"+data);
                }else if (response.code() == 400) {
                    Log.i(TAG, "resp_error" + response.message()+"===>"+response.errorBody()+"===>"+response.toString());
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();
                    try {
                        JSONObject jsonObject = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String error = jsonObject.getString("data");
                        System.out.println("error Data===>" + error);
                        Toast.makeText(getApplication(), "" + error, Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetCreateCheckInResponse> call, @NonNull Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * Pauses the calling thread for 10 ms before the callback sets its value; an interruption is
     * only printed.
     */
    private void simulateDelay() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Observers should use this getter, not the network method, since only this stream follows the
     * request input.
     */
    public LiveData<GetOpportunityResponse> getOpportunityResponse() {
        return getOpportunityResponseLiveData;
    }
    /**
     * Returns early when the argument equals the current response value (two nulls count as
     * equal); otherwise setValue, which LiveData requires on the main thread, triggers a new call
     * through switchMap.
     */
    public void setOpportunityRequestData(historypojo historypojo) {
        if (Objects.equals(getOpportunityResponseLiveData.getValue(), historypojo)) {
            return;
        }
        meetingRequestMutableLiveData.setValue(historypojo);
    }
    public LiveData<GetCreateCheckInResponse> getCreateOpportunityResponse() {
        return getCreateCheckInResponseLiveData;
    }
    /**
     * Same guard as setOpportunityRequestData; a differing value starts one create call through
     * switchMap.
     */
    public void setCreateOpportunityRequestData(CreateOpportunityPojo createOpportunityPojo) {
        if (Objects.equals(getCreateCheckInResponseLiveData.getValue(), createOpportunityPojo)) {
            return;
        }
        createOpportunityPojoMutableLiveData.setValue(createOpportunityPojo);
    }
}
