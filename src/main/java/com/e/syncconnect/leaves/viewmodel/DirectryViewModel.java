/*
 * Fetches the directory list through Retrofit and exposes it as LiveData. setSupportRequestData
 * stores a DirectryPojo in blankRequestMutableLiveData, and switchMap answers each non-null value
 * by calling getDirectrylistAPI. That method fires one asynchronous request and returns a new
 * MutableLiveData, which the callback sets to the body or to null. getFetchSupportResponse hands
 * out the switchMap result. Nothing is requested until that result has an active observer.
 */
package com.e.syncconnect.leaves.viewmodel;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.pojo.DirectryPojo;
import com.e.syncconnect.pojo.DirectryResponse;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.util.AbsentLiveData;
import com.e.syncconnect.viewmodel.BaseViewModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DirectryViewModel extends BaseViewModel {
    private final String TAG = "DirectryViewModel";

    final MutableLiveData<DirectryPojo> blankRequestMutableLiveData = new MutableLiveData<>();
    private LiveData<DirectryResponse>
            getLeaveTypeResponseLiveData;

    SessionManager sessionManager;

    public DirectryViewModel(Application application) {
        super(application);
        sessionManager = new SessionManager(MyApplication.getAppContext());
        // Only null matters here. A non-null DirectryPojo triggers getDirectrylistAPI, which
        // rebuilds the request from the session and ignores the pushed pojo's fields.
        getLeaveTypeResponseLiveData =  Transformations.switchMap(blankRequestMutableLiveData, new Function1<DirectryPojo, LiveData<DirectryResponse>>() {
            @Override
            public LiveData<DirectryResponse> invoke(DirectryPojo input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    return getDirectrylistAPI();
                }
            }
        });
    }


    /**
     * The LiveData comes back empty, and the callback sets it once: to the body on any HTTP
     * response, or to null on failure.
     */
    public LiveData<DirectryResponse> getDirectrylistAPI() {
        final MutableLiveData<DirectryResponse> data = new MutableLiveData<>();
        // Resets the static Retrofit instance shared by the other view models before getLiveUrl
        // supplies the Api.
        RetrofitClient.retrofit = null;
                Api  api = ApiUtils.getLiveUrl();
        Log.i(TAG, "SupportResponse_sessionTokenid=>" + "Bearer ");
        // Gson serializes a separately built DirectryPojo with the same session values as the one
        // sent, so the log matches the real body.
        Log.e("checkdata",new Gson().toJson(new DirectryPojo(sessionManager.getDeviceId(), sessionManager.getMobileNo())));

        api.getDirectrylist("Bearer " + sessionManager.getToken(), new DirectryPojo(sessionManager.getDeviceId(), sessionManager.getMobileNo()))
                            .enqueue(new Callback<DirectryResponse>() {
                                @Override
                                public void onResponse(Call<DirectryResponse> call, Response<DirectryResponse> response) {
                                    simulateDelay();
                                    // Set ahead of the status branches, so observers see a null
                                    // body for 400 and every other non-2xx code too.
                                    data.setValue(response.body()); // set the data
                                    System.out.println("Meeting Size--->" + data);
                                    // No extra work is needed on 200 because the body was already
                                    // published above.
                                    if (response.code() == 200) {
                                    }else if (response.code() == 400) {
                                        Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());

                                        // A 400 shows two toasts: first the HTTP status message,
                                        // then the "data" field read from the JSON error body.
                                        Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();

                                        try {
                                            // The error body can be read only once. A missing
                                            // error body makes requireNonNull throw a
                                            // NullPointerException, which is not one of the caught
                                            // types.
                                            JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                                            String data = jObjError.getString("data");
                                            System.out.println("error Data===>" + data);
                                            Toast.makeText(getApplication(), "" + data, Toast.LENGTH_SHORT).show();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }

                                @Override
                                public void onFailure(Call<DirectryResponse> call, Throwable t) {

                                    // Failure publishes null, the same value a non-2xx response
                                    // leaves, so null alone does not tell the two apart.
                                    data.setValue(null);

                                }
                            });
        return data;
    }
    private void simulateDelay() {
        try {
            // Sleeps 10 ms on the callback thread, the main thread under Retrofit on Android,
            // before the value is set.
            Thread.sleep(10);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    public LiveData<DirectryResponse> getFetchSupportResponse() {
        return getLeaveTypeResponseLiveData;
    }

    public void setSupportRequestData(DirectryPojo requestInput) {
        // The stored response is compared with the new request object. Pushing null before any
        // response has arrived compares null with null, so the method returns early.
        if (Objects.equals(getLeaveTypeResponseLiveData.getValue(), requestInput)) {
            return;
        }
        blankRequestMutableLiveData.setValue(requestInput);
    }


}
