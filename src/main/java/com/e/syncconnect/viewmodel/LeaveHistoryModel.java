/*
 * Loads the user's leave history list and the details of one entry through two independent
 * switchMap pipelines. For each pipeline, a screen observes the getter
 * (getFetchLeaveHistoryResponse or getFetchLeaveHistoryDetailsResponse) and then posts to the
 * matching setter. A non-null trigger value starts one Retrofit call that carries the session's
 * bearer token, and its callback fills a fresh LiveData that switchMap forwards. Observers get the
 * parsed body on success and null on a failed call or a non-2xx reply. Only the list call shows
 * toasts, and only for status 400.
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
import com.e.syncconnect.pojo.BlankRequest;
import com.e.syncconnect.pojo.LeaveHistoryDetailsPojo;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.GetLeaveHistoryResponse;
import com.e.syncconnect.retrofit.responsemodel.LeaveHistoryDetailsResponse;
import com.e.syncconnect.util.AbsentLiveData;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveHistoryModel extends BaseViewModel {

    private final String TAG = LeaveHistoryModel.class.getSimpleName();
    /**
     * Trigger for the list fetch; the value is never sent, only whether it is null matters.
     */
    final MutableLiveData<BlankRequest> blankRequestMutableLiveData = new MutableLiveData<>();
    /**
     * Trigger for the details fetch; the posted pojo is passed unchanged to the details endpoint.
     */
    final MutableLiveData<LeaveHistoryDetailsPojo> leaveHistoryDetailsPojoMutableLiveData = new MutableLiveData<> ();
    SessionManager sessionManager;
    private LiveData<GetLeaveHistoryResponse> getLeaveHistoryResponseLiveData;
    private LiveData<LeaveHistoryDetailsResponse> leaveHistoryDetailsResponseLiveData;

    public LeaveHistoryModel(@NonNull Application application) {
        super(application);

        sessionManager = new SessionManager(MyApplication.getAppContext());
        // switchMap runs this only while the result has an active observer, so posting before
        // observing sends nothing.
        getLeaveHistoryResponseLiveData = Transformations.switchMap(blankRequestMutableLiveData, new Function1<BlankRequest, LiveData<GetLeaveHistoryResponse>>() {
            @Override
            public LiveData<GetLeaveHistoryResponse> invoke(BlankRequest request) {
                if (request == null) {
                    return AbsentLiveData.create();
                } else {
                    return getLeaveHistoryResponse();
                }
            }
        });
        // The same pattern applies here: null yields AbsentLiveData, and each non-null value
        // triggers one details call.
        leaveHistoryDetailsResponseLiveData = Transformations.switchMap (leaveHistoryDetailsPojoMutableLiveData, new Function1<LeaveHistoryDetailsPojo, LiveData<LeaveHistoryDetailsResponse>> () {
            @Override
            public LiveData<LeaveHistoryDetailsResponse> invoke(LeaveHistoryDetailsPojo pojo) {
                if (pojo == null) {
                    return AbsentLiveData.create ();
                } else {
                    return getLeaveHistoryDetailsResponse (pojo);
                }
            }
        });


    }

    /**
     * Starts the list request immediately and returns a new LiveData; calling it directly bypasses
     * getFetchLeaveHistoryResponse.
     */
    public LiveData<GetLeaveHistoryResponse> getLeaveHistoryResponse() {
        final MutableLiveData<GetLeaveHistoryResponse> data = new MutableLiveData<>();
        // Resets the static field shared by all these view models before an Api is taken from
        // ApiUtils.
        RetrofitClient.retrofit = null;
        Api apiInterface = ApiUtils.getLiveUrl();
        // Logs only whether a token is present.
        Log.i(TAG, "token_bdy" + (sessionManager.getToken() == null ? " missing" : " set"));
        apiInterface.getGetLeaveHistoryList("Bearer " + sessionManager.getToken()).enqueue(new Callback<GetLeaveHistoryResponse>() {
            @Override
            public void onResponse(Call<GetLeaveHistoryResponse> call, Response<GetLeaveHistoryResponse> response) {
                simulateDelay();
                // For a non-2xx status body() is null, so observers get null whatever the code
                // below does.
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + data);
                if (response.code() == 200) {
                    Log.i(TAG, "resp_bdy" + response.body());
                    System.out.println("Meeting Size--->" + data);
                } else if (response.code() == 400) {
                    // A 400 toasts the HTTP message, then the "data" string from the JSON error
                    // body; other error codes stay silent.
                    Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());
                    Toast.makeText(getApplication(), response.message() + "", Toast.LENGTH_SHORT).show();
                    JSONObject jsonObject = null;
                    try {
                        // The body is still unread because the log above printed only the object.
                        // Bad JSON or a missing "data" key is only printed, after the first toast.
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
            public void onFailure(Call<GetLeaveHistoryResponse> call, Throwable t) {
                // A network or conversion failure likewise delivers null.
                data.setValue(null);

            }
        });

        return data;
    }

    /**
     * Sends the details request at once; there is no status check, so an error reply reaches
     * observers silently as null.
     */
    public LiveData<LeaveHistoryDetailsResponse> getLeaveHistoryDetailsResponse(LeaveHistoryDetailsPojo request) {
        final MutableLiveData<LeaveHistoryDetailsResponse> data = new MutableLiveData<> ();
        RetrofitClient.retrofit = null;
        Api apiInterface = ApiUtils.getLiveUrl ();
        apiInterface.getGetLeaveHistoryDetailsList ("Bearer " + sessionManager.getToken (), request).enqueue (new Callback<LeaveHistoryDetailsResponse> () {
            @Override
            public void onResponse(Call<LeaveHistoryDetailsResponse> call, Response<LeaveHistoryDetailsResponse> response) {
                simulateDelay ();
                // The body is logged after it is set.
                data.setValue (response.body ());
                Log.i (TAG, "history_details" + response.body ());
                System.out.println ("Meeting Size--->" + data);

            }

            @Override
            public void onFailure(Call<LeaveHistoryDetailsResponse> call, Throwable t) {
                data.setValue (null);

            }
        });

        return data;
    }

    /**
     * Sleeps 10 ms on the callback thread; an interrupt is printed and not re-raised.
     */
    private void simulateDelay() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    public LiveData<GetLeaveHistoryResponse> getFetchLeaveHistoryResponse() {
        return getLeaveHistoryResponseLiveData;
    }

    /**
     * Returns early when the current list response equals requestData, for example when both are
     * null.
     */
    public void setFetchLeaveHistoryRequestData(BlankRequest requestData) {
        if (Objects.equals(getLeaveHistoryResponseLiveData.getValue(), requestData)) {
            return;
        }
        blankRequestMutableLiveData.setValue(requestData);
    }

    public LiveData<LeaveHistoryDetailsResponse> getFetchLeaveHistoryDetailsResponse() {
        return leaveHistoryDetailsResponseLiveData;
    }

    /**
     * Applies the same early return to the details pipeline, comparing its current response with
     * requestData.
     */
    public void setFetchLeaveHistoryDetailsRequestData(LeaveHistoryDetailsPojo requestData) {
        if (Objects.equals (leaveHistoryDetailsResponseLiveData.getValue (), requestData)) {
            return;
        }
        leaveHistoryDetailsPojoMutableLiveData.setValue (requestData);
    }
}
