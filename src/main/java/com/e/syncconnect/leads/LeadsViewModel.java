/*
 * Fetches the lead history for the fragment. A switchMap maps each BlankRequest posted through
 * setDayRequestData to a new Retrofit call made by getLeadHistoryResponse. That call sends the
 * session token as a Bearer header and publishes the response body, or null on failure, to a
 * LiveData created for that call. Observers attach to the switchMap result through
 * getFetchDayResponse, so they see the outcome of the latest request. A 400 reply also shows
 * toasts with the status message and the "data" field of the JSON error body.
 */
package com.e.syncconnect.leads;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.pojo.BlankRequest;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.LeadHistoryResponse;
import com.e.syncconnect.util.AbsentLiveData;
import com.e.syncconnect.viewmodel.BaseViewModel;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeadsViewModel  extends BaseViewModel {
    private final String TAG = "LeadsViewModel";
    SessionManager sessionManager;
    /**
     * Built once in the constructor and returned by every getFetchDayResponse call, so observers
     * stay attached across requests.
     */
    private LiveData<LeadHistoryResponse> leadResponseLiveData;

    /**
     * Each value set here acts as a trigger; the request carries no fields the call reads.
     */
    final MutableLiveData<BlankRequest> blankRequestMutableLiveData = new MutableLiveData<>();

    public LeadsViewModel(Application application) {
        super(application);
        sessionManager = new SessionManager(MyApplication.getAppContext());
        // switchMap drops its source when a new request arrives, so a late reply to an older call
        // no longer reaches observers.
        leadResponseLiveData = Transformations.switchMap(blankRequestMutableLiveData,
                new Function1<BlankRequest, LiveData<LeadHistoryResponse>>() {
                    @Override
                    public LiveData<LeadHistoryResponse> invoke(BlankRequest input) {
                        if (input == null) {
                            return AbsentLiveData.create();
                        } else {
                            return getLeadHistoryResponse();
                        }
                    }
                });
    }



    public LiveData<LeadHistoryResponse> getLeadHistoryResponse() {
        // A fresh LiveData for each call. It stays empty until Retrofit calls back.
        final MutableLiveData<LeadHistoryResponse> data = new MutableLiveData<>();
        RetrofitClient.retrofit = null;
        Api apiService = ApiUtils.getLiveUrl();
        Log.i(TAG,"token_leads");

        // enqueue runs the request asynchronously. On Android, Retrofit delivers callbacks on the
        // main thread, which is why setValue can be used inside them.
        apiService.getLeadHistoryList("Bearer "+sessionManager.getToken()).enqueue(new Callback<LeadHistoryResponse>() {
            @Override
            public void onResponse(Call<LeadHistoryResponse> call, Response<LeadHistoryResponse> response) {
                simulateDelay();
                // The value is published before the status code is checked. For a non-2xx reply
                // Retrofit's body is null, so a 400 reaches the fragment as null.
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + data);

                if (response.code()==200) {
                    Log.i(TAG,"resp_leads"+String.valueOf(response.body()));
                    System.out.println("Meeting Size--->" + data);
                }else if(response.code()==400){
                    Log.i(TAG,"resp_error"+response.message()+"===>"+response.errorBody()+"===>"+response.toString());
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();
                    try {
                        // The error body is read once as a JSON object. A body that is not JSON,
                        // or has no "data" key, raises JSONException, which is caught and printed.
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String errorData = jObjError.getString("data");
                        System.out.println("error Data===>" + errorData);
                        Toast.makeText(getApplication(), "" + errorData, Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<LeadHistoryResponse> call, Throwable t) {
                // A transport failure also publishes null, which the fragment handles the same way
                // as an empty reply.
                data.setValue(null);
            }
        });

        return data;
    }

    private void simulateDelay() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same switchMap LiveData is returned on every call.
     */
    public LiveData<LeadHistoryResponse> getFetchDayResponse() {
        return leadResponseLiveData;
    }

    public void setDayRequestData(BlankRequest blankRequest) {

        if (Objects.equals(leadResponseLiveData.getValue(), blankRequest)) {
            return;
        }
        // Each value set here re-runs the switchMap, which starts a new network call while there
        // is an active observer.
        blankRequestMutableLiveData.setValue(blankRequest);
    }
}
