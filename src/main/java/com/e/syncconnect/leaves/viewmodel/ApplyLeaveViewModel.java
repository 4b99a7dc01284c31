/*
 * Drives a leave-application screen through seven request-to-response LiveData chains. A setter
 * stores a request object in a MutableLiveData, a switchMap wired in the constructor turns each
 * non-null request into a new Retrofit call, and the screen observes the matching getFetch...
 * LiveData for the reply. Each call method creates its own MutableLiveData and sends the session
 * token as a Bearer header. That LiveData later holds the parsed body, which is null for an error
 * status or a failed call. The two leave-type chains share one trigger, and a call runs only while
 * its result LiveData has an active observer, because switchMap does nothing until it is observed.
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
import com.e.syncconnect.leaves.respmodel.GetCalculateDaysResponse;
import com.e.syncconnect.leaves.respmodel.GetLeaveBalanceResponse;
import com.e.syncconnect.leaves.respmodel.GetLeaveTypeResponse;
import com.e.syncconnect.leaves.respmodel.GetReportingManagerResponse;
import com.e.syncconnect.pojo.BlankRequest;
import com.e.syncconnect.pojo.CalculateDaysPojo;
import com.e.syncconnect.pojo.LeaveBalancePojo;
import com.e.syncconnect.pojo.SaveLeaveApplyPojo;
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

public class ApplyLeaveViewModel extends BaseViewModel {
    /**
     * Gives the token for every Authorization header. It is created from the application context
     * in the constructor, before any chain can fire.
     */
    SessionManager sessionManager;
    private final String TAG = "ApplyLeaveViewModel";

    private LiveData<GetLeaveTypeResponse> getLeaveTypeResponseLiveData;
    private LiveData<GetCalculateDaysResponse> getCalculateDaysResponseLiveData;
    private LiveData<GetLeaveBalanceResponse> getLeaveBalanceResponseLiveData;
    private LiveData<GetReportingManagerResponse> getReportingManagerResponseLiveData;
    /**
     * The result of submitting a leave, which reuses GetCalculateDaysResponse as its reply model.
     */
    private LiveData<GetCalculateDaysResponse> getSaveApplyLeaves;
    private LiveData<GetLeaveTypeResponse> getLeaveTypeCompOffResponseLiveData;
    private LiveData<GetCalculateDaysResponse> getSaveCompOffApplyLeaves;

    /**
     * The trigger for both leave-type chains. Only whether its value is null matters, because the
     * BlankRequest is never sent to the server.
     */
    final MutableLiveData<BlankRequest> blankRequestMutableLiveData = new MutableLiveData<>();
    final MutableLiveData<CalculateDaysPojo> calculateDaysPojoMutableLiveData = new MutableLiveData<>();
    final MutableLiveData<LeaveBalancePojo> leaveBalancePojoMutableLiveData = new MutableLiveData<>();
    /**
     * A separate BlankRequest trigger for the reporting-manager list, so posting a leave-type
     * request does not fetch the managers again.
     */
    final MutableLiveData<BlankRequest> blankRequestData = new MutableLiveData<>();
    final MutableLiveData<SaveLeaveApplyPojo> saveLeaveApplyPojoMutableLiveData = new MutableLiveData<>();
    final MutableLiveData<SaveLeaveApplyPojo> saveCompOffLeaveApplyPojoMutableLiveData = new MutableLiveData<>();

    /**
     * Each switchMap is wired once here. The getters hand out these same field instances, so
     * replacing a field later would leave existing observers on the old chain.
     */
    public ApplyLeaveViewModel(Application application) {
        super(application);
        sessionManager = new SessionManager(MyApplication.getAppContext());

        // When a new trigger value arrives, switchMap stops forwarding the LiveData from the
        // previous call. A late reply to an older request therefore never reaches observers.
        getLeaveTypeResponseLiveData = Transformations.switchMap(
                blankRequestMutableLiveData, new Function1<BlankRequest, LiveData<GetLeaveTypeResponse>>() {
                    @Override
                    public LiveData<GetLeaveTypeResponse> invoke(BlankRequest blankRequest) {
                        // A null trigger maps to AbsentLiveData.create() instead of a network
                        // call. This is the same rule in every chain below.
                        if (blankRequest == null) {
                            return AbsentLiveData.create();
                        } else {
                            return getLeaveApplyResponse();
                        }
                    }
                });

        getCalculateDaysResponseLiveData = Transformations.switchMap(
                calculateDaysPojoMutableLiveData, new Function1<CalculateDaysPojo, LiveData<GetCalculateDaysResponse>>() {
                    @Override
                    public LiveData<GetCalculateDaysResponse> invoke(CalculateDaysPojo calculateDaysPojo) {
                        if (calculateDaysPojo == null) {
                            return AbsentLiveData.create();
                        } else {
                            // The pojo posted by setCalculateDaysData is sent unchanged as the
                            // request body.
                            return getCalculateDaysResponse(calculateDaysPojo);
                        }
                    }
                });

        getLeaveBalanceResponseLiveData = Transformations.switchMap(
                leaveBalancePojoMutableLiveData, new Function1<LeaveBalancePojo, LiveData<GetLeaveBalanceResponse>>() {
                    @Override
                    public LiveData<GetLeaveBalanceResponse> invoke(LeaveBalancePojo leaveBalancePojo) {
                        if (leaveBalancePojo == null) {
                            return AbsentLiveData.create();
                        } else {
                            return getLeaveBalanceResponse(leaveBalancePojo);
                        }
                    }
                });
        getReportingManagerResponseLiveData = Transformations.switchMap(
                blankRequestData, new Function1<BlankRequest, LiveData<GetReportingManagerResponse>>() {
                    @Override
                    public LiveData<GetReportingManagerResponse> invoke(BlankRequest blankRequest) {
                        if (blankRequest == null) {
                            return AbsentLiveData.create();
                        } else {
                            return getmanagerResponse();
                        }
                    }
                });
        getSaveApplyLeaves = Transformations.switchMap(
                saveLeaveApplyPojoMutableLiveData, new Function1<SaveLeaveApplyPojo, LiveData<GetCalculateDaysResponse>>() {
                    @Override
                    public LiveData<GetCalculateDaysResponse> invoke(SaveLeaveApplyPojo saveLeaveApplyPojo) {
                        if (saveLeaveApplyPojo == null) {
                            return AbsentLiveData.create();
                        } else {
                            return getSaveApplyLeaveResponse(saveLeaveApplyPojo);
                        }
                    }
                });

        // Uses the same source as getLeaveTypeResponseLiveData. A post from either leave-type
        // setter starts both the plain and the comp-off leave-type calls whenever both results are
        // observed.
        getLeaveTypeCompOffResponseLiveData = Transformations.switchMap(
                blankRequestMutableLiveData, new Function1<BlankRequest, LiveData<GetLeaveTypeResponse>>() {
                    @Override
                    public LiveData<GetLeaveTypeResponse> invoke(BlankRequest blankRequest) {
                        if (blankRequest == null) {
                            return AbsentLiveData.create();
                        } else {
                            return getLeaveApplyCompOffResponse();
                        }
                    }
                });
        // Uses its own trigger, separate from saveLeaveApplyPojoMutableLiveData, so an ordinary
        // leave submission and a comp-off submission never start each other.
        getSaveCompOffApplyLeaves = Transformations.switchMap(
                saveCompOffLeaveApplyPojoMutableLiveData, new Function1<SaveLeaveApplyPojo, LiveData<GetCalculateDaysResponse>>() {
                    @Override
                    public LiveData<GetCalculateDaysResponse> invoke(SaveLeaveApplyPojo saveLeaveApplyPojo) {
                        if (saveLeaveApplyPojo == null) {
                            return AbsentLiveData.create();
                        } else {
                            return getCompOffLeaveResponse(saveLeaveApplyPojo);
                        }
                    }
                });
    }

    /**
     * Fetches the leave-type list. The returned LiveData starts empty and gets one value later:
     * the parsed body on 2xx, null on any other status, or null when the call fails.
     */
    public LiveData<GetLeaveTypeResponse> getLeaveApplyResponse() {
        final MutableLiveData<GetLeaveTypeResponse> data = new MutableLiveData<>();
        // Clears the static RetrofitClient.retrofit field, which every request method here shares,
        // just before ApiUtils.getLiveUrl() is asked for an Api.
        RetrofitClient.retrofit = null;
        Log.i(TAG, "calling_leavecalling_leave");
        Log.i(TAG, "leave_session");

        // The token is read when the call is made, not when the view model is built, so a token
        // saved later is still used.
        ApiUtils.getLiveUrl().getLeaveTypeList("Bearer " + sessionManager.getToken()).enqueue(new Callback<GetLeaveTypeResponse>() {
            @Override
            public void onResponse(Call<GetLeaveTypeResponse> call, Response<GetLeaveTypeResponse> response) {
                // Blocks the callback thread for 10 ms before the value is published.
                simulateDelay();
                // The value is set before the status check, so observers get a result for every
                // status. For a non-2xx reply Retrofit's body() is null, so observers see null.
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + data);
                if (response.code() == 200) {
                    Log.i(TAG, "leave_balance" + String.valueOf(response.body()));
                    System.out.println("Meeting Size--->" + data);
                } else if (response.code() == 400) {
                    Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();
                    JSONObject jObjError = null;
                    try {
                        // string() consumes the error body, so it can be read only once. The
                        // "data" string from that JSON becomes a second toast, and a missing key
                        // or malformed JSON throws JSONException, which is caught and printed.
                        jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String error = jObjError.getString("data");
                        System.out.println("error Data===>" + error);
                        Toast.makeText(getApplication(), "" + error, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetLeaveTypeResponse> call, Throwable t) {
                // A network or conversion failure also gives null, so observers cannot tell it
                // apart from an error status.
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * Sends the CalculateDaysPojo as the request body. There is no status check here, so an error
     * status reaches observers only as a null body, with no toast.
     */
    public LiveData<GetCalculateDaysResponse> getCalculateDaysResponse(CalculateDaysPojo calculateDaysPojo) {
        final MutableLiveData<GetCalculateDaysResponse> data = new MutableLiveData<>();
        RetrofitClient.retrofit = null;

        ApiUtils.getLiveUrl().getCalculateDaysResp("Bearer " + sessionManager.getToken(), calculateDaysPojo).enqueue(new Callback<GetCalculateDaysResponse>() {
            @Override
            public void onResponse(Call<GetCalculateDaysResponse> call, Response<GetCalculateDaysResponse> response) {
                simulateDelay();
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + data);
                Log.i(TAG, "Bde_checkin_resp" + String.valueOf(response.body()));
                Log.i(TAG, "token");
            }

            @Override
            public void onFailure(Call<GetCalculateDaysResponse> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * Follows the same flow as getLeaveApplyResponse, including the toasts on 400. The difference
     * is that it posts the LeaveBalancePojo, here named calculateDaysPojo, as the body.
     */
    public LiveData<GetLeaveBalanceResponse> getLeaveBalanceResponse(LeaveBalancePojo calculateDaysPojo) {
        final MutableLiveData<GetLeaveBalanceResponse> data = new MutableLiveData<>();
        RetrofitClient.retrofit = null;
        Log.i(TAG, "calling_leavecalling_leave");
        Log.i(TAG, "leave_session");

        ApiUtils.getLiveUrl().getLeaveBalanceList("Bearer " + sessionManager.getToken(), calculateDaysPojo).enqueue(new Callback<GetLeaveBalanceResponse>() {
            @Override
            public void onResponse(Call<GetLeaveBalanceResponse> call, Response<GetLeaveBalanceResponse> response) {
                simulateDelay();
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + data);
                if (response.code() == 200) {
                    Log.i(TAG, "leave_balance" + String.valueOf(response.body()));
                    System.out.println("Meeting Size--->" + data);
                } else if (response.code() == 400) {
                    Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();
                    JSONObject jObjError = null;
                    try {
                        jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String error = jObjError.getString("data");
                        System.out.println("error Data===>" + error);
                        Toast.makeText(getApplication(), "" + error, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetLeaveBalanceResponse> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * Fetches the reporting-manager list with only the token. It uses the same 200 and 400
     * handling as the leave-type fetch.
     */
    public LiveData<GetReportingManagerResponse> getmanagerResponse() {
        final MutableLiveData<GetReportingManagerResponse> data = new MutableLiveData<>();
        RetrofitClient.retrofit = null;
        Log.i(TAG, "calling_leavecalling_leave");
        Log.i(TAG, "leave_session");

        ApiUtils.getLiveUrl().getManagerList("Bearer " + sessionManager.getToken()).enqueue(new Callback<GetReportingManagerResponse>() {
            @Override
            public void onResponse(Call<GetReportingManagerResponse> call, Response<GetReportingManagerResponse> response) {
                simulateDelay();
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + data);
                if (response.code() == 200) {
                    Log.i(TAG, "manager_list" + String.valueOf(response.body()));
                    System.out.println("Meeting Size--->" + data);
                } else if (response.code() == 400) {
                    Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();
                    JSONObject jObjError = null;
                    try {
                        jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String error = jObjError.getString("data");
                        System.out.println("error Data===>" + error);
                        Toast.makeText(getApplication(), "" + error, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetReportingManagerResponse> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * Submits the leave application. The Api is taken into a local variable after the
     * RetrofitClient reset, and with no status check any rejection shows up only as a null value.
     */
    public LiveData<GetCalculateDaysResponse> getSaveApplyLeaveResponse(SaveLeaveApplyPojo saveLeaveApplyPojo) {
        final MutableLiveData<GetCalculateDaysResponse> data = new MutableLiveData<>();
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        Log.i(TAG, "token_save");

        api.getSaveApplyLeaveResp("Bearer " + sessionManager.getToken(), saveLeaveApplyPojo)
                .enqueue(new Callback<GetCalculateDaysResponse>() {
                    @Override
                    public void onResponse(Call<GetCalculateDaysResponse> call, Response<GetCalculateDaysResponse> response) {
                        simulateDelay();
                        data.setValue(response.body());
                        System.out.println("Meeting Size--->" + data);
                        Log.i(TAG, "save_date_apply" + String.valueOf(response.body()));
                    }

                    @Override
                    public void onFailure(Call<GetCalculateDaysResponse> call, Throwable t) {
                        data.setValue(null);
                    }
                });
        return data;
    }

    /**
     * The comp-off version of getLeaveApplyResponse. It calls getLeaveTypeCompOffList and handles
     * 200 and 400 in the same way.
     */
    public LiveData<GetLeaveTypeResponse> getLeaveApplyCompOffResponse() {
        final MutableLiveData<GetLeaveTypeResponse> data = new MutableLiveData<>();
        RetrofitClient.retrofit = null;
        Log.i(TAG, "calling_leavecalling_leave");
        Log.i(TAG, "leave_session");

        ApiUtils.getLiveUrl().getLeaveTypeCompOffList("Bearer " + sessionManager.getToken()).enqueue(new Callback<GetLeaveTypeResponse>() {
            @Override
            public void onResponse(Call<GetLeaveTypeResponse> call, Response<GetLeaveTypeResponse> response) {
                simulateDelay();
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + data);
                if (response.code() == 200) {
                    Log.i(TAG, "leave_balance" + String.valueOf(response.body()));
                    System.out.println("Meeting Size--->" + data);
                } else if (response.code() == 400) {
                    Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();
                    JSONObject jObjError = null;
                    try {
                        jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String error = jObjError.getString("data");
                        System.out.println("error Data===>" + error);
                        Toast.makeText(getApplication(), "" + error, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetLeaveTypeResponse> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * Submits a comp-off application through getSaveCompOffLeaveResp. Like the ordinary save, it
     * has no status handling, and both failure and rejection give null.
     */
    public LiveData<GetCalculateDaysResponse> getCompOffLeaveResponse(SaveLeaveApplyPojo saveLeaveApplyPojo) {
        final MutableLiveData<GetCalculateDaysResponse> data = new MutableLiveData<>();
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        Log.i(TAG, "token_save");

        api.getSaveCompOffLeaveResp("Bearer " + sessionManager.getToken(), saveLeaveApplyPojo)
                .enqueue(new Callback<GetCalculateDaysResponse>() {
                    @Override
                    public void onResponse(Call<GetCalculateDaysResponse> call, Response<GetCalculateDaysResponse> response) {
                        simulateDelay();
                        data.setValue(response.body());
                        System.out.println("Meeting Size--->" + data);
                        Log.i(TAG, "save_date_apply" + String.valueOf(response.body()));
                    }

                    @Override
                    public void onFailure(Call<GetCalculateDaysResponse> call, Throwable t) {
                        data.setValue(null);
                    }
                });
        return data;
    }

    /**
     * Sleeps 10 ms on the calling thread. An interrupt is printed and swallowed, and because
     * Thread.sleep clears the interrupt flag when it throws, that flag is left cleared.
     */
    private void simulateDelay() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Observing this LiveData is what lets its switchMap run, so without an active observer the
     * setter's request is never sent.
     */
    public LiveData<GetLeaveTypeResponse> getFetchLeaveTypeResponse() {
        return getLeaveTypeResponseLiveData;
    }

    /**
     * Returns early when the current response equals the argument. Before any reply, passing null
     * makes both sides null, so nothing is posted. Any other value goes through setValue, which
     * must be called on the main thread.
     */
    public void setLeavetypeRequestData(BlankRequest blankRequest) {
        if (Objects.equals(getLeaveTypeResponseLiveData.getValue(), blankRequest)) {
            return;
        }
        blankRequestMutableLiveData.setValue(blankRequest);
    }

    public LiveData<GetCalculateDaysResponse> getFetchCalculateDayResponse() {
        return getCalculateDaysResponseLiveData;
    }

    /**
     * A non-null pojo that passes the early check starts a new day-calculation call, and only the
     * newest call's reply is forwarded.
     */
    public void setCalculateDaysData(CalculateDaysPojo calculateDaysPojo) {
        if (Objects.equals(getCalculateDaysResponseLiveData.getValue(), calculateDaysPojo)) {
            return;
        }
        calculateDaysPojoMutableLiveData.setValue(calculateDaysPojo);
    }

    public LiveData<GetLeaveBalanceResponse> getFetchLeaveBalanceResponse() {
        return getLeaveBalanceResponseLiveData;
    }

    /**
     * Posting a non-null LeaveBalancePojo fetches balances again, while posting null replaces the
     * result with AbsentLiveData.create().
     */
    public void setLeaveBalanceRequestData(LeaveBalancePojo leaveBalancePojo) {
        if (Objects.equals(getLeaveBalanceResponseLiveData.getValue(), leaveBalancePojo)) {
            return;
        }
        leaveBalancePojoMutableLiveData.setValue(leaveBalancePojo);
    }

    public LiveData<GetReportingManagerResponse> getFetchManagerResponse() {
        return getReportingManagerResponseLiveData;
    }

    /**
     * Feeds blankRequestData rather than blankRequestMutableLiveData, so only the manager list is
     * fetched again.
     */
    public void setManagerRequestData(BlankRequest blankRequest) {
        if (Objects.equals(getReportingManagerResponseLiveData.getValue(), blankRequest)) {
            return;
        }
        blankRequestData.setValue(blankRequest);
    }

    public LiveData<GetCalculateDaysResponse> getFetchSaveResponse() {
        return getSaveApplyLeaves;
    }

    /**
     * Every non-null post that passes the early check sends a new save request, and the switchMap
     * forwards only the reply to the newest one.
     */
    public void setSaveData(SaveLeaveApplyPojo saveLeaveApplyPojo) {
        if (Objects.equals(getSaveApplyLeaves.getValue(), saveLeaveApplyPojo)) {
            return;
        }
        saveLeaveApplyPojoMutableLiveData.setValue(saveLeaveApplyPojo);
    }

    public LiveData<GetLeaveTypeResponse> getFetchLeaveTypeCompOffResponse() {
        return getLeaveTypeCompOffResponseLiveData;
    }

    /**
     * Posts to the shared leave-type trigger, so the plain leave-type call also runs if its
     * LiveData is being observed.
     */
    public void setLeavetypeCompOffRequestData(BlankRequest blankRequest) {
        if (Objects.equals(getLeaveTypeCompOffResponseLiveData.getValue(),blankRequest)) {
            return;
        }
        blankRequestMutableLiveData.setValue(blankRequest);
    }

    public LiveData<GetCalculateDaysResponse> getFetchCompOffResponse() {
        return getSaveCompOffApplyLeaves;
    }

    /**
     * Posts to the comp-off save trigger. The ordinary save chain on
     * saveLeaveApplyPojoMutableLiveData is not affected.
     */
    public void setCompOffData(SaveLeaveApplyPojo saveLeaveApplyPojo) {
        if (Objects.equals(getSaveCompOffApplyLeaves.getValue(), saveLeaveApplyPojo)) {
            return;
        }
        saveCompOffLeaveApplyPojoMutableLiveData.setValue(saveLeaveApplyPojo);
    }
}
