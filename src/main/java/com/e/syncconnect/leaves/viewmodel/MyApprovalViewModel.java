/*
 * Fetches leave balances and approval lists from the server and exposes each as LiveData driven by
 * a request value. A caller observes getFetchLeaveBalanceResponse or getFetchApprovalResponse,
 * then passes a request object to the matching setter. The setter pushes it into a trigger
 * MutableLiveData, whose switchMap starts a fresh Retrofit call and swaps the exposed LiveData to
 * that call's result. Both calls share the session token from sessionManager and the same response
 * handling: the body, or null, is published first, and a 400 also shows toasts built from the
 * error JSON.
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
import com.e.syncconnect.leaves.respmodel.GetApprovalResponse;
import com.e.syncconnect.leaves.respmodel.GetLeaveBalanceResponse;
import com.e.syncconnect.pojo.LeaveBalancePojo;
import com.e.syncconnect.pojo.LeaveRequestedPojo;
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

public class MyApprovalViewModel extends BaseViewModel {

    private final String TAG = MyApprovalViewModel.class.getSimpleName();
    /**
     * Built once in the constructor by switchMap over blankRequestMutableLiveData. Observers see
     * only the most recent request's result, because switchMap stops listening to an earlier
     * request's LiveData once a new trigger value arrives.
     */
    private LiveData<GetApprovalResponse> getApprovalResponseLiveData;
    private LiveData<GetLeaveBalanceResponse> getLeaveBalanceResponseLiveData;

    /**
     * Trigger for the approval pipeline; it is written by setApprovalData and read only by the
     * switchMap in the constructor.
     */
    final MutableLiveData<LeaveRequestedPojo> leaveRequestedPojoMutableLiveData = new MutableLiveData<>();

    /**
     * Trigger for the leave-balance pipeline; each value set here that reaches the switchMap leads
     * to one getLeaveBalanceResponse call.
     */
    final MutableLiveData<LeaveBalancePojo> blankRequestMutableLiveData = new MutableLiveData<>();
    SessionManager sessionManager;

    public MyApprovalViewModel(@NonNull Application application) {
        super(application);
        sessionManager = new SessionManager(MyApplication.getAppContext());

        // switchMap runs this function only while the resulting LiveData has an active observer. A
        // request value set before anything observes getFetchLeaveBalanceResponse is therefore
        // fetched once observation starts.
        getLeaveBalanceResponseLiveData = Transformations.switchMap(blankRequestMutableLiveData, new Function1<LeaveBalancePojo, LiveData<GetLeaveBalanceResponse>>() {
            @Override
            public LiveData<GetLeaveBalanceResponse> invoke(LeaveBalancePojo input) {
                // A null trigger value makes no network request; the exposed LiveData switches to
                // whatever AbsentLiveData.create() returns.
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    return getLeaveBalanceResponse(input);
                }
            }
        });
        getApprovalResponseLiveData = Transformations.switchMap(leaveRequestedPojoMutableLiveData, new Function1<LeaveRequestedPojo, LiveData<GetApprovalResponse>>() {
            @Override
            public LiveData<GetApprovalResponse> invoke(LeaveRequestedPojo input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    return getApprovalResponse(input);
                }
            }
        });


    }


    public LiveData<GetLeaveBalanceResponse> getLeaveBalanceResponse(LeaveBalancePojo leaveBalancePojo) {

        final MutableLiveData<GetLeaveBalanceResponse> data = new MutableLiveData<>();

        // Clears the shared static Retrofit instance held by RetrofitClient before
        // ApiUtils.getLiveUrl() supplies the Api used for this call.
        RetrofitClient.retrofit = null;


        Api api = ApiUtils.getLiveUrl();
        Log.i(TAG, "calling_leave" + "calling_leave");
        Log.i(TAG, "leave_session");
        // The token is passed with a Bearer prefix. enqueue returns at once, so this method hands
        // back data still empty and the callbacks below fill it later.
        api.getLeaveBalanceList("Bearer " + sessionManager.getToken(), leaveBalancePojo).enqueue(new Callback<GetLeaveBalanceResponse>() {

            @Override
            public void onResponse(Call<GetLeaveBalanceResponse> call, Response<GetLeaveBalanceResponse>
                    response) {
                // Sleeps 10 ms on the callback thread before publishing.
                simulateDelay();
                // This is set before the status check, so observers get a value for every status.
                // Retrofit gives a null body for non-2xx responses, so a 400 or 500 reaches
                // observers as null. Retrofit on Android calls back on the main thread, as
                // setValue requires.
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + String.valueOf(data));

                if (response.code() == 200) {
                    Log.i(TAG, "leave_balance" + String.valueOf(response.body()));
                    System.out.println("Meeting Size--->" + String.valueOf(data));


                } else if (response.code() == 400) {
                    // errorBody() is only concatenated here as an object, not read, so its content
                    // is still available for the single string() read below.
                    Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();


                    try {
                        // The error body is expected to be a JSON object with a string field named
                        // data. If it is not JSON or lacks that field, the exception is printed
                        // and only the first toast appears.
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
                // A transport or conversion failure also publishes null, so observers cannot tell
                // it apart from an error status.
                data.setValue(null);
            }
        });

        return data;
    }

    /**
     * Sends one approval-list request and returns its LiveData, which gets the parsed body, or null
     * on transport failure.
     */
    public LiveData<GetApprovalResponse> getApprovalResponse(LeaveRequestedPojo leaveRequestedPojo) {

        final MutableLiveData<GetApprovalResponse> data = new MutableLiveData<>();

        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        Log.i(TAG, "Approval_token");
        api.getApprovalRequestedList("Bearer " + sessionManager.getToken(), leaveRequestedPojo).enqueue(new Callback<GetApprovalResponse>() {
            @Override
            public void onResponse(Call<GetApprovalResponse> call, Response<GetApprovalResponse> response) {

                simulateDelay();

                data.setValue(response.body());
                Log.i(TAG, "app" + String.valueOf(response.body()));

                // On 200 this branch reads isSuccess(): false logs getData() and true logs
                // getErrorMessage(). Neither branch changes what observers received.
                if (response.code() == 200) {
                    if (!response.body().isSuccess()) {
                        Log.i(TAG, "Approval_balance" + response.body().getData());
                    } else {
                        Log.i(TAG, "Approval_balance" + response.body().getErrorMessage());
                        System.out.println("Meeting Size--->" + String.valueOf(data));
                    }

                } else if (response.code() == 400) {
                    Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();
                    try {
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
            public void onFailure(Call<GetApprovalResponse> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * Blocks the current thread for 10 ms; an interruption is printed and the method returns
     * early.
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
        // Compares the new request with the current value of the exposed response LiveData, not
        // with the trigger. Objects.equals is true when both are null, so passing null before any
        // response has been delivered is ignored.
        if (Objects.equals(getLeaveBalanceResponseLiveData.getValue(), opt)) {
            return;
        }
        // setValue must run on the main thread. A value that gets past the check replaces the
        // trigger value and, once observed, starts a new request.
        blankRequestMutableLiveData.setValue(opt);

    }

    public LiveData<GetApprovalResponse> getFetchApprovalResponse() {

        return getApprovalResponseLiveData;
    }

    public void setApprovalData(LeaveRequestedPojo opt) {
        // Uses the same rule as setLeaveBalanceRequestData: it skips when opt equals the current
        // approval response by Objects.equals, and otherwise feeds the approval switchMap.
        if (Objects.equals(getApprovalResponseLiveData.getValue(), opt)) {
            return;
        }
        leaveRequestedPojoMutableLiveData.setValue(opt);

    }


}
