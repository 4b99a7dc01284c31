/*
 * Loads a directory list for the current session and exposes it as LiveData. A caller observes
 * getFetchSupportResponse and calls setSupportRequestData. A non-null value then starts one
 * Retrofit call whose request body comes from the session's device id and mobile number, while
 * null switches to the AbsentLiveData result instead. The body, or null on failure, is published,
 * and a 400 also shows toasts from the error JSON.
 */
package com.e.syncconnect.leaves.viewmodel;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationViewModel extends BaseViewModel {

    private final String TAG = NotificationViewModel.class.getSimpleName();
    /**
     * The switched LiveData. Only the latest request's result reaches observers, because switchMap
     * drops an earlier request's LiveData when the trigger changes.
     */
    private LiveData<DirectryResponse> getLeaveTypeResponseLiveData;
    final MutableLiveData<DirectryPojo> blankRequestMutableLiveData = new MutableLiveData<>();
    SessionManager sessionManager;

    public NotificationViewModel(@NonNull Application application) {
        super(application);
        sessionManager = new SessionManager(MyApplication.getAppContext());
        getLeaveTypeResponseLiveData = Transformations.switchMap(blankRequestMutableLiveData, new Function1<DirectryPojo, LiveData<DirectryResponse>>() {
            @Override
            public LiveData<DirectryResponse> invoke(DirectryPojo input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    // The trigger's fields are not read; a non-null value only decides that a
                    // request runs.
                    return getLeaveApplyResponse();
                }

            }
        });
    }


    public LiveData<DirectryResponse> getLeaveApplyResponse() {

        final MutableLiveData<DirectryResponse> data = new MutableLiveData<>();

        // Clears the shared static Retrofit instance held by RetrofitClient before
        // ApiUtils.getLiveUrl() supplies the Api.
        RetrofitClient.retrofit = null;

        Api api = ApiUtils.getLiveUrl();
        Log.i(TAG, "SupportResponse_sessionTokenid");
        // The request body is built from the session, not from the trigger value
        api.getDirectrylist("Bearer " + sessionManager.getToken(), new DirectryPojo(sessionManager.getDeviceId(), sessionManager.getMobileNo())).enqueue(new Callback<DirectryResponse>() {

            @Override
            public void onResponse(@NonNull Call<DirectryResponse> call, @NonNull Response<DirectryResponse>
                    response) {
                simulateDelay();
                // Published before the status check. body() is null for non-2xx responses, so a
                // 400 reaches observers as null as well as producing the toasts below.
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + String.valueOf(data));
                if (response.code() == 200) {
                    Log.i(TAG, "leave_balance" + String.valueOf(response.body()));
                    System.out.println("Meeting Size--->" + String.valueOf(data));
                } else if (response.code() == 400) {
                    Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();
                    try {
                        // Reads the error body once as text and expects a JSON object with a
                        // string field named data; otherwise the exception is printed and only the
                        // first toast appears.
                        JSONObject jsonObjectError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String errorData = jsonObjectError.getString("data");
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
            public void onFailure(@NonNull Call<DirectryResponse> call, @NonNull Throwable t) {
                // A failure of the call itself also publishes null, matching what an error status
                // gives.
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

    public LiveData<DirectryResponse> getFetchSupportResponse() {

        return getLeaveTypeResponseLiveData;
    }

    public void setSupportRequestData(DirectryPojo opt) {
        // Checks the request against the current response value. Objects.equals(null, null) is
        // true, so null set before a response arrives is ignored. Otherwise setValue, which needs
        // the main thread, feeds the switchMap.
        if (Objects.equals(getLeaveTypeResponseLiveData.getValue(), opt)) {
            return;
        }
        blankRequestMutableLiveData.setValue(opt);
    }
}
