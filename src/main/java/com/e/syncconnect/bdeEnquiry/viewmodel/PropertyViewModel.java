/*
 * Both flows send the session token as a Bearer header, reset RetrofitClient.retrofit before
 * obtaining the Api, and publish the response body, or null on failure or a non-2xx status. The
 * property flow maps a null request to AbsentLiveData and logs its result after a 10 ms sleep. The
 * enquiry location flow has no null check and sends only the request's search text, wrapped in an
 * EnquiryByIdPojo. Each switchMap runs only while observed and drops the previous call's LiveData
 * when a new request arrives.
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
import com.e.syncconnect.bdeEnquiry.responsemodel.GetEnquiryLocationByResponse;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetPropertyListResponse;
import com.e.syncconnect.pojo.EnquiryByIdPojo;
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

/**
 * Holds the property list request; posting a PropertyPojo through setPropertyRequestData starts
 * the call whose result is getFetchPropertyResponse(). setEnquiryByIdRequestData likewise starts
 * the enquiry location call whose result is getEnquiryByIdResponse().
 */
public class PropertyViewModel extends BaseViewModel {

    private final String TAG = "PropertyViewModel";

    private LiveData<GetPropertyListResponse> getPropertyListResponseLiveData;
    /**
     * getEnquiryByIdResponse() returns it and setEnquiryByIdRequestData reads getValue() from it;
     * each request posted through enquiryPojoMutableLiveData starts its own call.
     */
    private LiveData<GetEnquiryLocationByResponse> getEnquiryLocationByResponseLiveData;
    final MutableLiveData<PropertyPojo> propertyPojoMutableLiveData;
    /**
     * Field initialisers run after super() and before the constructor body, so this object already
     * exists when the switchMap below attaches to it. Both request holders carry PropertyPojo.
     */
    final MutableLiveData<PropertyPojo> enquiryPojoMutableLiveData = new MutableLiveData<>();

    SessionManager sessionManager;

    public PropertyViewModel(@NonNull Application application) {
        super(application);

        propertyPojoMutableLiveData = new MutableLiveData<>();
        sessionManager = new SessionManager(MyApplication.getAppContext());

        // Maps each property request to the LiveData of its own getPropertyList call.
        getPropertyListResponseLiveData = Transformations.switchMap(propertyPojoMutableLiveData, new Function1<PropertyPojo, LiveData<GetPropertyListResponse>>() {
            @Override
            public LiveData<GetPropertyListResponse> invoke(PropertyPojo propertyPojo) {
                if (propertyPojo == null) {
                    return AbsentLiveData.create();
                } else {
                    return getPropertyResponse(propertyPojo);

                }
            }
        });
        getEnquiryLocationByResponseLiveData = Transformations.switchMap(enquiryPojoMutableLiveData, new Function1<PropertyPojo, LiveData<GetEnquiryLocationByResponse>>() {
            @Override
            public LiveData<GetEnquiryLocationByResponse> invoke(PropertyPojo propertyPojo) {
                // There is no null guard here. getEnquiryLocationResponse calls getSearchText() on
                // the request, so only non-null requests may reach enquiryPojoMutableLiveData.
                return getEnquiryLocationResponse(propertyPojo);
            }
        });

    }

    public LiveData<GetPropertyListResponse> getPropertyResponse(PropertyPojo propertyPojo) {

        final MutableLiveData<GetPropertyListResponse> data = new MutableLiveData<>();

        RetrofitClient.retrofit = null;
        Api mApiService = ApiUtils.getLiveUrl();

        mApiService.getPropertyList("Bearer " + sessionManager.getToken(), propertyPojo).enqueue(new Callback<GetPropertyListResponse>() {
            @Override
            public void onResponse(Call<GetPropertyListResponse> call, @SuppressLint("NewApi") Response<GetPropertyListResponse> response) {

                simulateDelay();
                // A non-2xx status leaves body() null, so observers see the same null as after
                // onFailure. The log line prints the whole list through each row's toString.
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + data);
                Log.i(TAG, "resp_prop" + response.body());


            }

            @Override
            public void onFailure(Call<GetPropertyListResponse> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }

    public LiveData<GetEnquiryLocationByResponse> getEnquiryLocationResponse(PropertyPojo propertyPojo) {
        final MutableLiveData<GetEnquiryLocationByResponse> data = new MutableLiveData<>();
        RetrofitClient.retrofit = null;
        // Forwards only getSearchText() in a new EnquiryByIdPojo and ignores every other
        // PropertyPojo field. Unlike the property call, this flow neither sleeps nor logs.
        ApiUtils.getLiveUrl().getEnquiryLocationList("Bearer " + sessionManager.getToken(), new EnquiryByIdPojo(propertyPojo.getSearchText())).enqueue(new Callback<GetEnquiryLocationByResponse>() {
            @Override
            public void onResponse(Call<GetEnquiryLocationByResponse> call, Response<GetEnquiryLocationByResponse> response) {
                data.setValue(response.body());
            }

            @Override
            public void onFailure(Call<GetEnquiryLocationByResponse> call, Throwable t) {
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

    public LiveData<GetPropertyListResponse> getFetchPropertyResponse() {
        return getPropertyListResponseLiveData;
    }

    public void setPropertyRequestData(@NonNull PropertyPojo propertyPojo) {
        // Returns early when the current list response equals the request. Otherwise setValue, on
        // the main thread, triggers getPropertyResponse through the switchMap.
        if (Objects.equals(getPropertyListResponseLiveData.getValue(), propertyPojo)) {
            return;
        }
        propertyPojoMutableLiveData.setValue(propertyPojo);
    }


    public LiveData<GetEnquiryLocationByResponse> getEnquiryByIdResponse() {
        return getEnquiryLocationByResponseLiveData;
    }

    public void setEnquiryByIdRequestData(@NonNull PropertyPojo propertyPojo) {
        // Makes the same check against the location response. A request that gets past it always
        // reaches getEnquiryLocationResponse, which needs it to be non-null.
        if (Objects.equals(getEnquiryLocationByResponseLiveData.getValue(), propertyPojo)) {
            return;
        }
        enquiryPojoMutableLiveData.setValue(propertyPojo);
    }
}
