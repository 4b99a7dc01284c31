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
 * the call whose result is getFetchPropertyResponse().
 */
public class PropertyViewModel extends BaseViewModel {

    private final String TAG = "PropertyViewModel";

    private LiveData<GetPropertyListResponse> getPropertyListResponseLiveData;
    /**
     * Starts empty; getEnquiryByIdResponse() returns it and setEnquiryByIdRequestData reads
     * getValue() from it.
     */
    private LiveData<GetEnquiryLocationByResponse> getEnquiryLocationByResponseLiveData = new MutableLiveData<>();
    final MutableLiveData<PropertyPojo> propertyPojoMutableLiveData;

    SessionManager sessionManager;

    public PropertyViewModel(@NonNull Application application) {
        super(application);

        propertyPojoMutableLiveData = new MutableLiveData<>();
        sessionManager = new SessionManager(MyApplication.getAppContext());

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

    }

    public LiveData<GetPropertyListResponse> getPropertyResponse(PropertyPojo propertyPojo) {

        final MutableLiveData<GetPropertyListResponse> data = new MutableLiveData<>();

        // A new Retrofit instance is built for every call.
        RetrofitClient.retrofit = null;
        Api mApiService = ApiUtils.getLiveUrl();

        mApiService.getPropertyList("Bearer " + sessionManager.getToken(), propertyPojo).enqueue(new Callback<GetPropertyListResponse>() {
            @Override
            public void onResponse(Call<GetPropertyListResponse> call, @SuppressLint("NewApi") Response<GetPropertyListResponse> response) {

                simulateDelay();
                // Null for both non-2xx responses and transport failures.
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
        if (Objects.equals(getPropertyListResponseLiveData.getValue(), propertyPojo)) {
            return;
        }
        propertyPojoMutableLiveData.setValue(propertyPojo);
    }


    public LiveData<GetEnquiryLocationByResponse> getEnquiryByIdResponse() {
        return getEnquiryLocationByResponseLiveData;
    }

    public void setEnquiryByIdRequestData(@NonNull PropertyPojo propertyPojo) {
        if (Objects.equals(getEnquiryLocationByResponseLiveData.getValue(), propertyPojo)) {
            return;
        }
        // This sends to the same request LiveData as setPropertyRequestData, so it starts a
        // property list call.
        propertyPojoMutableLiveData.setValue(propertyPojo);
    }
}
