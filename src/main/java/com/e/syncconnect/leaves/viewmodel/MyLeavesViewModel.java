/*
 * Drives four independent request pipelines for leave screens: leave balance, a requested-leave
 * list, a second requested-leave list from another endpoint, and a leave status update. Each
 * pipeline has three parts: a trigger MutableLiveData set by a setter, a switchMap built in the
 * constructor that turns each non-null trigger into a fresh Retrofit call, and a getter exposing
 * the switched LiveData. Every call sends the session token with a Bearer prefix and publishes the
 * response body, or null on failure, into a new MutableLiveData. Only the leave-balance call
 * inspects the status code and shows toasts for a 400.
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
import com.e.syncconnect.leaves.respmodel.GetCalculateDaysResponse;
import com.e.syncconnect.leaves.respmodel.GetLeaveBalanceResponse;
import com.e.syncconnect.leaves.respmodel.GetLeaveRequestedResponse;
import com.e.syncconnect.leaves.respmodel.GetLeaveRequestedResponseNew;
import com.e.syncconnect.pojo.LeaveBalancePojo;
import com.e.syncconnect.pojo.LeaveRequestedPojo;
import com.e.syncconnect.pojo.LeaveUpdatePojo;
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

public class MyLeavesViewModel extends BaseViewModel {

    private final String TAG = MyLeavesViewModel.class.getSimpleName();
    /**
     * Observers of this and the three fields below see only the latest request's result, because
     * switchMap drops an earlier request's LiveData when a new trigger value arrives. Example: set
     * request A, then B before A's response comes back; A's late body is never delivered.
     */
    private LiveData<GetLeaveBalanceResponse> getLeaveBalanceResponseLiveData;
    private LiveData<GetLeaveRequestedResponse> getLeaveRequestedResponseLiveData;
    private LiveData<GetLeaveRequestedResponseNew> getLeaveRequestedResponseLiveDatanew;
    private LiveData<GetCalculateDaysResponse> getUpdateLeaveResponseData;

    /**
     * Trigger for getLeaveRequestedResponseLiveData; it is set by setCheckInRequestData.
     */
    final MutableLiveData<LeaveRequestedPojo> leaveRequestedPojoMutableLiveData = new MutableLiveData<>();

    /**
     * A separate trigger of the same request type, so the same LeaveRequestedPojo can be sent to
     * getLeaveRequestedList and getLeaveRequestedListNew independently.
     */
    final MutableLiveData<LeaveRequestedPojo> leaveRequestedPojoMutableLiveDatanew = new MutableLiveData<>();

    /**
     * Trigger for the status-update pipeline, whose result type is GetCalculateDaysResponse.
     */
    final MutableLiveData<LeaveUpdatePojo> leaveUpdatePojoMutableLiveData = new MutableLiveData<>();

    final MutableLiveData<LeaveBalancePojo> blankRequestMutableLiveData = new MutableLiveData<>();
    SessionManager sessionManager;

    public MyLeavesViewModel(@NonNull Application application) {
        super(application);
        sessionManager = new SessionManager(MyApplication.getAppContext());

        // switchMap runs its function only while the exposed LiveData has an active observer, so a
        // trigger value set earlier is requested once observation starts.
        getLeaveBalanceResponseLiveData = Transformations.switchMap(blankRequestMutableLiveData, new Function1<LeaveBalancePojo, LiveData<GetLeaveBalanceResponse>>() {
            @Override
            public LiveData<GetLeaveBalanceResponse> invoke(LeaveBalancePojo input) {
                // Null never reaches the network; the exposed LiveData switches to the one
                // AbsentLiveData.create() returns. The same holds for the three pipelines below.
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    return getLeaveBalanceResponse(input);
                }
            }
        });
        getLeaveRequestedResponseLiveData = Transformations.switchMap(leaveRequestedPojoMutableLiveData, new Function1<LeaveRequestedPojo, LiveData<GetLeaveRequestedResponse>>() {
            @Override
            public LiveData<GetLeaveRequestedResponse> invoke(LeaveRequestedPojo input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    return getLeaveRequestResponse(input);
                }
            }
        });

        getLeaveRequestedResponseLiveDatanew = Transformations.switchMap(leaveRequestedPojoMutableLiveDatanew, new Function1<LeaveRequestedPojo, LiveData<GetLeaveRequestedResponseNew>>() {
            @Override
            public LiveData<GetLeaveRequestedResponseNew> invoke(LeaveRequestedPojo input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    return getLeaveRequestResponseNew(input);
                }
            }
        });

        // The update follows the same switch pattern. If setUpdateLeaveData passes two values in
        // quick succession while observed, both requests are sent, but observers receive only the
        // second one's reply.
        getUpdateLeaveResponseData = Transformations.switchMap(leaveUpdatePojoMutableLiveData, new Function1<LeaveUpdatePojo, LiveData<GetCalculateDaysResponse>>() {
            @Override
            public LiveData<GetCalculateDaysResponse> invoke(LeaveUpdatePojo input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    return getUpdateLeaveRequestResponse(input);
                }
            }
        });
    }


    public LiveData<GetLeaveBalanceResponse> getLeaveBalanceResponse(LeaveBalancePojo leaveBalancePojo) {

        final MutableLiveData<GetLeaveBalanceResponse> data = new MutableLiveData<>();

        // Clears the shared static Retrofit instance held by RetrofitClient before
        // ApiUtils.getLiveUrl() supplies the Api; each of the four request methods does this.
        RetrofitClient.retrofit = null;


        Api api = ApiUtils.getLiveUrl();
        Log.i(TAG, "calling_leave" + "calling_leave");
        Log.i(TAG, "leave_session");
        // enqueue returns at once, so the method hands back data still empty. The callbacks fill
        // it later on Retrofit's callback thread, which on Android is the main thread, as setValue
        // requires.
        api.getLeaveBalanceList("Bearer " + sessionManager.getToken(), leaveBalancePojo).enqueue(new Callback<GetLeaveBalanceResponse>() {

            @Override
            public void onResponse(Call<GetLeaveBalanceResponse> call, Response<GetLeaveBalanceResponse>
                    response) {
                simulateDelay();
                // Published before the status check. Retrofit's body() is null for non-2xx
                // responses, so a 400 reaches observers as null in addition to the toasts below.
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + String.valueOf(data));

                if (response.code() == 200) {
                    Log.i(TAG, "leave_balance" + String.valueOf(response.body()));
                    System.out.println("Meeting Size--->" + String.valueOf(data));


                } else if (response.code() == 400) {
                    // errorBody() is concatenated here as an object, not read, which leaves its
                    // content for the single string() read below.
                    Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();


                    try {
                        // Expects a JSON object with a string field named data. A non-JSON body or
                        // a missing field is printed, and only the first toast appears.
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
            public void onFailure(Call<GetLeaveBalanceResponse> call, Throwable t) {
                // A network or conversion failure also yields null, the same value an error status
                // gives.
                data.setValue(null);
            }
        });

        return data;
    }

    public LiveData<GetLeaveRequestedResponse> getLeaveRequestResponse(LeaveRequestedPojo leaveRequestedPojo) {

        final MutableLiveData<GetLeaveRequestedResponse> data = new MutableLiveData<>();

        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        Log.i(TAG, "token");
        // Unlike getLeaveBalanceResponse, this callback does not look at the status code and shows
        // no toast; any non-2xx response simply publishes a null body.
        api.getLeaveRequestedList("Bearer " + sessionManager.getToken(), leaveRequestedPojo).enqueue(new Callback<GetLeaveRequestedResponse>() {

            @Override
            public void onResponse(Call<GetLeaveRequestedResponse> call, Response<GetLeaveRequestedResponse>
                    response) {
                simulateDelay();
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + String.valueOf(data));
                Log.i(TAG, "leave_requested_resp" + String.valueOf(response.body()));


            }

            @Override
            public void onFailure(Call<GetLeaveRequestedResponse> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }

    public LiveData<GetLeaveRequestedResponseNew> getLeaveRequestResponseNew(LeaveRequestedPojo leaveRequestedPojo) {

        final MutableLiveData<GetLeaveRequestedResponseNew> data = new MutableLiveData<>();

        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        Log.i(TAG, "token");
        // Same handling as getLeaveRequestResponse, but through getLeaveRequestedListNew and its
        // own response type.
        api.getLeaveRequestedListNew("Bearer " + sessionManager.getToken(), leaveRequestedPojo).enqueue(new Callback<GetLeaveRequestedResponseNew>() {

            @Override
            public void onResponse(Call<GetLeaveRequestedResponseNew> call, Response<GetLeaveRequestedResponseNew>
                    response) {
                simulateDelay();
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + String.valueOf(data));
                Log.i(TAG, "leave_requested_resp" + String.valueOf(response.body()));


            }

            @Override
            public void onFailure(Call<GetLeaveRequestedResponseNew> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * Sends a LeaveUpdatePojo through getUpdateLeaveStatusListNew and exposes the server's reply
     * as a GetCalculateDaysResponse; error statuses publish null with no toast.
     */
    public LiveData<GetCalculateDaysResponse> getUpdateLeaveRequestResponse(LeaveUpdatePojo leaveRequestedPojo) {

        final MutableLiveData<GetCalculateDaysResponse> data = new MutableLiveData<>();

        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        Log.i(TAG, "token");
        api.getUpdateLeaveStatusListNew("Bearer " + sessionManager.getToken(), leaveRequestedPojo).enqueue(new Callback<GetCalculateDaysResponse>() {

            @Override
            public void onResponse(Call<GetCalculateDaysResponse> call, Response<GetCalculateDaysResponse>
                    response) {
                simulateDelay();
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + String.valueOf(data));
                Log.i(TAG, "leave_update_status_resp" + String.valueOf(response.body()));


            }

            @Override
            public void onFailure(Call<GetCalculateDaysResponse> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * Blocks the calling thread, here the callback thread, for 10 ms before each publish; an
     * interruption is printed and ignored.
     */
    private void simulateDelay() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public LiveData<GetLeaveBalanceResponse> getFetchLeaveBalanceResponse() {

        return getLeaveBalanceResponseLiveData;
    }

    public void setLeaveBalanceRequestData(LeaveBalancePojo opt) {
        // Compares the request with the current value of the response LiveData, not with the
        // trigger. Since Objects.equals(null, null) is true, passing null before any response is
        // delivered does nothing.
        if (Objects.equals(getLeaveBalanceResponseLiveData.getValue(), opt)) {
            return;
        }
        // Must be called on the main thread, since setValue is used.
        blankRequestMutableLiveData.setValue(opt);

    }

    public LiveData<GetLeaveRequestedResponse> getFetchLeaveRequestedResponse() {

        return getLeaveRequestedResponseLiveData;
    }

    /**
     * Feeds the requested-leave pipeline under the same equality rule as
     * setLeaveBalanceRequestData.
     */
    public void setCheckInRequestData(LeaveRequestedPojo opt) {
        if (Objects.equals(getLeaveRequestedResponseLiveData.getValue(), opt)) {
            return;
        }
        leaveRequestedPojoMutableLiveData.setValue(opt);

    }

    public LiveData<GetLeaveRequestedResponseNew> getFetchLeaveRequestedResponseNew() {

        return getLeaveRequestedResponseLiveDatanew;
    }

    /**
     * Feeds the second requested-leave pipeline. It has its own trigger, so it never restarts the
     * request started by setCheckInRequestData.
     */
    public void setCheckInRequestDataNew(LeaveRequestedPojo opt) {
        if (Objects.equals(getLeaveRequestedResponseLiveDatanew.getValue(), opt)) {
            return;
        }
        leaveRequestedPojoMutableLiveDatanew.setValue(opt);

    }

    public LiveData<GetCalculateDaysResponse> getFetchUpdateLeaveResponse() {

        return getUpdateLeaveResponseData;
    }

    /**
     * Each value that passes the check sends a status update to the server when observed, so
     * repeating an update with a new object sends it again.
     */
    public void setUpdateLeaveData(LeaveUpdatePojo opt) {
        if (Objects.equals(getUpdateLeaveResponseData.getValue(), opt)) {
            return;
        }
        leaveUpdatePojoMutableLiveData.setValue(opt);

    }

}
