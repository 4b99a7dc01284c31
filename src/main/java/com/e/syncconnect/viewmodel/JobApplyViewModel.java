/*
 * Sends a create-opportunity request and exposes the server's reply as LiveData. A screen observes
 * getCreateOpportunityResponse() with no argument and posts a CreateOpportunityPojo with
 * setCreateOpportunityRequestData. switchMap then calls the overload that takes the pojo, which
 * sends it with the session's bearer token and fills a fresh LiveData from the Retrofit callback.
 * Observers receive the parsed body on success and null on failure or on any non-2xx status.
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
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.util.AbsentLiveData;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JobApplyViewModel extends BaseViewModel {
    private final String TAG = JobApplyViewModel.class.getSimpleName ();
    /**
     * The posted pojo is sent unchanged to the endpoint, and null maps to AbsentLiveData with no
     * call.
     */
    final MutableLiveData<CreateOpportunityPojo> createOpportunityPojoMutableLiveData = new MutableLiveData<> ();
    SessionManager sessionManager;
    private LiveData<GetCreateCheckInResponse> getCreateCheckInResponseLiveData;

    public JobApplyViewModel(@NonNull Application application) {
        super (application);

        sessionManager=new SessionManager (MyApplication.getAppContext());
        // The mapping runs only while the result is observed, and each new non-null value triggers
        // one new call.
        getCreateCheckInResponseLiveData = Transformations.switchMap (createOpportunityPojoMutableLiveData, new Function1<CreateOpportunityPojo, LiveData<GetCreateCheckInResponse>> () {
            @Override
            public LiveData<GetCreateCheckInResponse> invoke(CreateOpportunityPojo pojo) {
                if (pojo == null) {
                    return AbsentLiveData.create();
                } else {
                    return getCreateOpportunityResponse(pojo);
                }
            }

        });

    }
    /**
     * This overload sends the request immediately. Its returned LiveData is separate, so calling
     * it directly instead of using the setter leaves observers of the no-argument overload without
     * the result.
     */
    public LiveData<GetCreateCheckInResponse> getCreateOpportunityResponse(CreateOpportunityPojo pojo) {
        final MutableLiveData<GetCreateCheckInResponse> data = new MutableLiveData<> ();
        RetrofitClient.retrofit = null;
        Api apiInterface = ApiUtils.getLiveUrl ();
        Log.i(TAG, "token" + (sessionManager.getToken() == null ? " missing" : " set"));
        apiInterface.getCreateOpportunityList("Bearer " + sessionManager.getToken(),pojo).enqueue(new Callback<GetCreateCheckInResponse>() {
            @Override
            public void onResponse(Call<GetCreateCheckInResponse> call, Response<GetCreateCheckInResponse> response) {
                simulateDelay();
                // The value is set before the status is checked; for non-2xx replies body() is
                // null, so observers get null.
                data.setValue(response.body());
                // Only 200 and 400 are handled; any other status reaches the observer as null with
                // no message to the user.
                if(response.code()==200) {
                    Log.i(TAG, "resp" + response.body());
                    System.out.println("Meeting Size--->" + data);
                }
                else if(response.code()==400){
                    Log.i(TAG,"resp_error"+response.message()+"===>"+response.errorBody()+"===>"+response.toString());
                    Toast.makeText (getApplication(), response.message()+"", Toast.LENGTH_SHORT).show();
                    JSONObject jsonObject=null;
                    try {
                        // The error body is unread up to this point, since the log printed only
                        // the object. If the content is not JSON or lacks a "data" string, the
                        // exception is just printed.
                        jsonObject = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String message=jsonObject.getString("data");
                        System.out.println ("error Data===>"+message);
                        Toast.makeText (getApplication(), message+"", Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace ();
                    } catch (IOException e) {
                        e.printStackTrace ();
                    }

                }

            }

            @Override
            public void onFailure(Call<GetCreateCheckInResponse> call, Throwable t) {
                // A network or conversion failure also gives observers null.
                data.setValue (null);

            }
        });


        return data;
    }
    /**
     * Holds the main callback thread for 10 ms; an interrupt is only printed.
     */
    private void simulateDelay() {
        try {
            Thread.sleep (10L);
        } catch (InterruptedException e) {
            e.printStackTrace ();
        }
    }

    /**
     * Returns the switchMap result; observe this before posting a request, or no call is made.
     */
    public LiveData<GetCreateCheckInResponse> getCreateOpportunityResponse() {

        return getCreateCheckInResponseLiveData;
    }

    /**
     * Returns without posting when the current response equals requestData, for example when both
     * are null.
     */
    public void setCreateOpportunityRequestData(CreateOpportunityPojo requestData) {
        if (Objects.equals (getCreateCheckInResponseLiveData.getValue (), requestData)) {
            return;
        }
        createOpportunityPojoMutableLiveData.setValue (requestData);
    }
}
