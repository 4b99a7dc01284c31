/*
 * Sends a PickingImagePojo to the picking-image endpoint and publishes the
 * GetCreateCheckInResponse body through getFetchPickingImageResponse(). setPickingImageRequestData
 * feeds a MutableLiveData that a switchMap turns into one Retrofit call per request, run only
 * while the result is observed. In addition, a 400 reply shows the status message and then the
 * error body's "data" text as Toasts.
 */
package com.e.syncconnect.bdeEnquiry.viewmodel;

import android.annotation.SuppressLint;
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
import com.e.syncconnect.pojo.PickingImagePojo;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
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

public class PickingImageViewModel extends BaseViewModel {

    private final String TAG = "PickingImageViewModel";
    final MutableLiveData<PickingImagePojo> pickingImagePojoMutableLiveData;
    private LiveData<GetCreateCheckInResponse> getCreateCheckInResponseLiveData;
    SessionManager sessionManager;

    public PickingImageViewModel(@NonNull Application application) {
        super(application);
        pickingImagePojoMutableLiveData = new MutableLiveData<>();
        sessionManager = new SessionManager(MyApplication.getAppContext());

        getCreateCheckInResponseLiveData = Transformations.switchMap(pickingImagePojoMutableLiveData, new Function1<PickingImagePojo, LiveData<GetCreateCheckInResponse>>() {
            @Override
            public LiveData<GetCreateCheckInResponse> invoke(PickingImagePojo pickingImagePojo) {
                // A null request produces AbsentLiveData.create() instead of a call.
                if (pickingImagePojo == null) {
                    return AbsentLiveData.create();
                } else {
                    return getPickingImageResponse(pickingImagePojo);

                }
            }
        });


    }

    public LiveData<GetCreateCheckInResponse> getPickingImageResponse(PickingImagePojo pickingImagePojo) {

        final MutableLiveData<GetCreateCheckInResponse> data = new MutableLiveData<>();

        // Clears the static RetrofitClient.retrofit field before ApiUtils.getLiveUrl() supplies
        // the Api, matching the other view models.
        RetrofitClient.retrofit = null;
        Api mApiService = ApiUtils.getLiveUrl();

        mApiService.getPickingImageList("Bearer " + sessionManager.getToken(), pickingImagePojo).enqueue(new Callback<GetCreateCheckInResponse>() {
            @Override
            public void onResponse(Call<GetCreateCheckInResponse> call, @SuppressLint("NewApi") Response<GetCreateCheckInResponse> response) {

                simulateDelay();
                // Runs before the status checks, so observers receive the body first. For a 400
                // that body is null. A status other than 200 or 400 only publishes the body and
                // logs nothing.
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + data);

                if (response.code() == 200) {

                    Log.i(TAG, "resp" + response.body());
                    System.out.println("Meeting Size--->" + data);

                } else if (response.code() == 400) {
                    // Prints errorBody() only as an object and does not read it, so its one-time
                    // string() read is still available below.
                    Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());
                    // Uses the Application context, so the Toast does not depend on any Activity.
                    // It runs on the main thread, where the callback is delivered.
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();

                    //converting JSONObject
                    try {

                        // Reads the error body as JSON and shows its "data" string. For example, a
                        // body of {"data":"Image missing"} toasts Image missing. A body that is
                        // not JSON, or that lacks "data", throws JSONException, which is printed
                        // and skips this Toast. requireNonNull throws an uncaught
                        // NullPointerException when the 400 reply has no error body.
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
            public void onFailure(Call<GetCreateCheckInResponse> call, Throwable t) {
                // Failure publishes null, and no Toast is shown.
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


    public LiveData<GetCreateCheckInResponse> getFetchPickingImageResponse() {
        return getCreateCheckInResponseLiveData;
    }

    public void setPickingImageRequestData(@NonNull  PickingImagePojo pickingImagePojo) {
        // Returns early when the current response value equals the request. Otherwise setValue, on
        // the main thread, starts a new call through the switchMap.
        if (Objects.equals(getCreateCheckInResponseLiveData.getValue(), pickingImagePojo)) {
            return;
        }
        pickingImagePojoMutableLiveData.setValue(pickingImagePojo);
    }
}
