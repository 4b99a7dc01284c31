/*
 * Turns request objects into two server calls through LiveData. A PropertyPojo passed to
 * setBdeRequestData is switch-mapped into a getBdeList call, whose GetBdeEnquiryResponse reaches
 * observers of getFetchBdeResponse(). A CreateCheckInDeatPojo passed to setCheckInRequestData runs
 * getCreateCheckInList the same way for getFetchCheckInResponse(). Both calls send the session
 * token as a Bearer header and publish the response body, or null on failure or a non-2xx status.
 * Transformations.switchMap runs only while its result has an active observer, so a request set
 * earlier is sent once observation starts.
 */
package com.e.syncconnect.bdeEnquiry.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetBdeEnquiryResponse;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetCreateCheckInResponse;
import com.e.syncconnect.pojo.CreateCheckInDeatPojo;
import com.e.syncconnect.pojo.PropertyPojo;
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

public class BdeEnquiryViewModel extends BaseViewModel {

    private final String TAG = "BdeEnquiryViewModel";

    /**
     * Built once in the constructor. When a new request arrives, switchMap swaps in the new call's
     * LiveData, so a late result from an earlier call that is still running is no longer
     * delivered.
     */
    private LiveData<GetBdeEnquiryResponse> getBdeEnquiryResponseLiveData;
    final MutableLiveData<PropertyPojo> propertyPojoMutableLiveData;

    final MutableLiveData<CreateCheckInDeatPojo> createCheckInDeatPojoMutableLiveData;
    private LiveData<GetCreateCheckInResponse> getCreateCheckInResponseLiveData;
    /**
     * Built with the application context. Every call reads the token from it when the request is
     * made.
     */
    SessionManager sessionManager;

    public BdeEnquiryViewModel(@NonNull Application application) {
        super(application);

        propertyPojoMutableLiveData = new MutableLiveData<>();
        createCheckInDeatPojoMutableLiveData = new MutableLiveData<>();
        sessionManager = new SessionManager(MyApplication.getAppContext());

        getBdeEnquiryResponseLiveData = Transformations.switchMap(propertyPojoMutableLiveData, new Function1<PropertyPojo, LiveData<GetBdeEnquiryResponse>>() {
            @Override
            public LiveData<GetBdeEnquiryResponse> invoke(PropertyPojo propertyPojo) {
                // A null request yields AbsentLiveData.create() instead of a network call.
                if (propertyPojo == null) {
                    return AbsentLiveData.create();
                } else {
                    return getBdeResponse(propertyPojo);

                }
            }
        });

        getCreateCheckInResponseLiveData = Transformations.switchMap(createCheckInDeatPojoMutableLiveData, new Function1<CreateCheckInDeatPojo, LiveData<GetCreateCheckInResponse>>() {
            @Override
            public LiveData<GetCreateCheckInResponse> invoke(CreateCheckInDeatPojo createCheckInDeatPojo) {
                if (createCheckInDeatPojo == null) {
                    return AbsentLiveData.create();
                } else {
                    return getCheckInResponse(createCheckInDeatPojo);

                }
            }
        });

    }

    public LiveData<GetBdeEnquiryResponse> getBdeResponse(PropertyPojo propertyPojo) {

        final MutableLiveData<GetBdeEnquiryResponse> data = new MutableLiveData<>();

        // Resets the static RetrofitClient.retrofit field right before ApiUtils.getLiveUrl()
        // supplies the Api. Every view model here resets this same field.
        RetrofitClient.retrofit = null;
        Api mApiService = ApiUtils.getLiveUrl();

        // If the token is null, string concatenation produces the header text "Bearer null".
        // enqueue returns at once, so the data LiveData returned below stays empty until a
        // callback sets it.
        mApiService.getBdeList("Bearer " + sessionManager.getToken(), propertyPojo).enqueue(new Callback<GetBdeEnquiryResponse>() {
            @Override
            public void onResponse(Call<GetBdeEnquiryResponse> call, @SuppressLint("NewApi") Response<GetBdeEnquiryResponse> response) {

                // Retrofit on Android delivers this callback on the main thread, which setValue
                // requires, so the 10 ms sleep blocks that thread. For a non-2xx status body() is
                // null, and observers then get null exactly as on failure.
                simulateDelay();
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + data);
                Log.i(TAG, "resp" + response.body());


            }

            @Override
            public void onFailure(Call<GetBdeEnquiryResponse> call, Throwable t) {
                // A network or conversion failure publishes null. The Throwable is dropped, so
                // observers cannot tell what caused it.
                data.setValue(null);
            }
        });
        return data;
    }

    public LiveData<GetCreateCheckInResponse> getCheckInResponse(CreateCheckInDeatPojo createCheckInDeatPojo) {

        final MutableLiveData<GetCreateCheckInResponse> data = new MutableLiveData<>();

        RetrofitClient.retrofit = null;
        Api mApiService = ApiUtils.getLiveUrl();

        mApiService.getCreateCheckInList("Bearer " + sessionManager.getToken(), createCheckInDeatPojo).enqueue(new Callback<GetCreateCheckInResponse>() {
            @Override
            public void onResponse(Call<GetCreateCheckInResponse> call, @SuppressLint("NewApi") Response<GetCreateCheckInResponse> response) {

                simulateDelay();
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + data);
                Log.i(TAG, "Bde_checkin_resp" + response.body());


            }

            @Override
            public void onFailure(Call<GetCreateCheckInResponse> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * Sleeps 10 ms on the calling thread. An interrupt is printed and swallowed, and the thread's
     * interrupt flag stays cleared.
     */
    private void simulateDelay() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    public LiveData<GetBdeEnquiryResponse> getFetchBdeResponse() {
        return getBdeEnquiryResponseLiveData;
    }

    public void setBdeRequestData(@NonNull  PropertyPojo propertyPojo) {
        // Returns early when the current response value equals the request object. Otherwise
        // setValue, which must run on the main thread, hands the request to the switchMap, which
        // starts a new getBdeList call.
        if (Objects.equals(getBdeEnquiryResponseLiveData.getValue(), propertyPojo)) {
            return;
        }
        propertyPojoMutableLiveData.setValue(propertyPojo);
    }

    public LiveData<GetCreateCheckInResponse> getFetchCheckInResponse() {
        return getCreateCheckInResponseLiveData;
    }

    public void setCheckInRequestData(@NonNull  CreateCheckInDeatPojo createCheckInDeatPojo) {
        // Follows the same rule for check-in: each request that gets past the check starts a fresh
        // getCreateCheckInList call and replaces the LiveData that observers follow.
        if (Objects.equals(getCreateCheckInResponseLiveData.getValue(), createCheckInDeatPojo)) {
            return;
        }
        createCheckInDeatPojoMutableLiveData.setValue(createCheckInDeatPojo);
    }


}
