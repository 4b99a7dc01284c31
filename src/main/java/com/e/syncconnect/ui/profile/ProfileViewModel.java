/*
 * Exposes three server lookups as LiveData, each driven by its own trigger MutableLiveData. A
 * setter stores a request object in a trigger. Transformations.switchMap turns each new non-null
 * trigger value into a fresh Retrofit call and forwards that call's LiveData, while a null trigger
 * yields AbsentLiveData. Each fetch method creates its own MutableLiveData, sends the session
 * token as a Bearer header and enqueues the call. It later sets the response body, or null on
 * failure. The document fetch also needs the mobile number that setSupportRequestDataa stores
 * before firing its trigger.
 */
package com.e.syncconnect.ui.profile;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.pojo.BlankRequest;
import com.e.syncconnect.pojo.DocDeatailResponse;
import com.e.syncconnect.pojo.LeaveHistoryDetailsPojo;
import com.e.syncconnect.pojo.SupportPojo;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.GetLeaveHistoryResponse;
import com.e.syncconnect.retrofit.responsemodel.LeaveHistoryDetailsResponse;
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

public class ProfileViewModel extends BaseViewModel {

    private final String TAG = "LeaveHistoryModel";

    /**
     * Outputs of the three switchMap chains built in the constructor; callers observe them through
     * the getFetch methods.
     */
    private LiveData<GetLeaveHistoryResponse> getLeaveHistoryResponseLiveData;
    private LiveData<LeaveHistoryDetailsResponse> leaveHistoryDetailsResponseLiveData;
    private LiveData<DocDeatailResponse> getLeaveTypeResponseLiveDataa;
    /**
     * Trigger inputs: setting a value on one of these starts the matching request once its output
     * has an active observer.
     */
    final MutableLiveData<BlankRequest> blankRequestMutableLiveData = new MutableLiveData<>();
    final MutableLiveData<LeaveHistoryDetailsPojo> leaveHistoryDetailsPojoMutableLiveData = new MutableLiveData<>();
    final MutableLiveData<SupportPojo> blankRequestMutableLiveDataa = new MutableLiveData<>();

    /**
     * Created during field initialization from the application context; supplies the token for
     * every request below.
     */
    SessionManager sessionManager = new SessionManager(MyApplication.getAppContext());

    public ProfileViewModel(Application application) {
        super(application);

        // switchMap drops the previous source whenever the trigger changes, so a late reply from
        // an older call no longer reaches observers.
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

        leaveHistoryDetailsResponseLiveData = Transformations.switchMap(leaveHistoryDetailsPojoMutableLiveData, new Function1<LeaveHistoryDetailsPojo, LiveData<LeaveHistoryDetailsResponse>>() {
            @Override
            public LiveData<LeaveHistoryDetailsResponse> invoke(LeaveHistoryDetailsPojo leaveHistoryDetailsPojo) {
                if (leaveHistoryDetailsPojo == null) {
                    return AbsentLiveData.create();
                } else {
                    return getLeaveHistoryDetailsResponse(leaveHistoryDetailsPojo);
                }
            }
        });

        getLeaveTypeResponseLiveDataa = Transformations.switchMap(blankRequestMutableLiveDataa, new Function1<SupportPojo, LiveData<DocDeatailResponse>>() {
            @Override
            public LiveData<DocDeatailResponse> invoke(SupportPojo supportPojo) {
                if (supportPojo == null) {
                    return AbsentLiveData.create();
                } else {
                    return getProfileDocResponse();
                }
            }
        });
    }

    /**
     * Mobile number read by getProfileDocResponse; setSupportRequestDataa sets it just before its
     * trigger fires, and it is null until then.
     */
    String mobileno;

    public LiveData<DocDeatailResponse> getProfileDocResponse() {
        final MutableLiveData<DocDeatailResponse> data = new MutableLiveData<>();
        // The static retrofit field is reset before every call in this class, then
        // ApiUtils.getLiveUrl() supplies the Api service.
        RetrofitClient.retrofit = null;
        Api getdataservice = ApiUtils.getLiveUrl();
        // The SupportPojo given to the trigger is not sent; a new one is built from an empty first
        // value and the stored mobileno.
        SupportPojo supportPojo = new SupportPojo("", mobileno);
        Call<DocDeatailResponse> call = getdataservice.getDocDeatiallist("Bearer " + sessionManager.getToken(), supportPojo);
        call.enqueue(new Callback<DocDeatailResponse>() {
            @Override
            public void onResponse(Call<DocDeatailResponse> call, Response<DocDeatailResponse> response) {
                simulateDelay();
                // Retrofit leaves body() null for non-2xx replies, so observers get null on a 400
                // as well as on a network failure.
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + data);
                // Codes other than 200 and 400 get no handling beyond the value already set.
                if (response.code() == 200) {
                    Log.i(TAG, "leave_balance" + response.body());
                    System.out.println("Meeting Size--->" + data);
                } else if (response.code() == 400) {
                    Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();
                    try {
                        // The 400 error body is read as JSON and its "data" string is toasted. A
                        // body without that key throws JSONException, which is only printed.
                        // string() consumes the body, so it can be read only once.
                        JSONObject jobj = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String errorData = jobj.getString("data");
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
            public void onFailure(Call<DocDeatailResponse> call, Throwable t) {
                // A transport failure delivers null, the same value a non-2xx reply produces.
                data.setValue(null);
            }
        });
        return data;
    }

    public LiveData<GetLeaveHistoryResponse> getLeaveHistoryResponse() {
        final MutableLiveData<GetLeaveHistoryResponse> data = new MutableLiveData<>();
        RetrofitClient.retrofit = null;
        Api getdataservice = ApiUtils.getLiveUrl();
        Call<GetLeaveHistoryResponse> call = getdataservice.getGetLeaveHistoryList("Bearer " + sessionManager.getToken());
        call.enqueue(new Callback<GetLeaveHistoryResponse>() {
            @Override
            public void onResponse(Call<GetLeaveHistoryResponse> call, Response<GetLeaveHistoryResponse> response) {
                simulateDelay();
                // Handled like the document request: the body or null is set first, then 400
                // replies are reported by toast.
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + data);
                if (response.code() == 200) {
                    Log.i(TAG, "resp_bdy" + response.body());
                    System.out.println("Meeting Size--->" + data);
                } else if (response.code() == 400) {
                    Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();
                    try {
                        JSONObject jobj = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String errorData = jobj.getString("data");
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
            public void onFailure(Call<GetLeaveHistoryResponse> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * Unlike the other two fetches, this one sends the caller's request object and has no per-code
     * handling.
     */
    public LiveData<LeaveHistoryDetailsResponse> getLeaveHistoryDetailsResponse(LeaveHistoryDetailsPojo leaveHistoryDetailsPojo) {
        final MutableLiveData<LeaveHistoryDetailsResponse> data = new MutableLiveData<>();
        RetrofitClient.retrofit = null;
        Api getdataservice = ApiUtils.getLiveUrl();
        Call<LeaveHistoryDetailsResponse> call = getdataservice.getGetLeaveHistoryDetailsList("Bearer " + sessionManager.getToken(), leaveHistoryDetailsPojo);
        call.enqueue(new Callback<LeaveHistoryDetailsResponse>() {
            @Override
            public void onResponse(Call<LeaveHistoryDetailsResponse> call, Response<LeaveHistoryDetailsResponse> response) {
                // Retrofit runs enqueue callbacks on Android's main thread, so setValue is allowed
                // here and the sleep pauses that thread for 10 ms.
                simulateDelay();
                data.setValue(response.body());
                Log.i(TAG, "history_details" + response.body());
                System.out.println("Meeting Size--->" + data);
            }

            @Override
            public void onFailure(Call<LeaveHistoryDetailsResponse> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * Sleeps 10 ms; an interrupt is printed and the method returns early.
     */
    private void simulateDelay() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public LiveData<GetLeaveHistoryResponse> getFetchLeaveHistoryResponse() {
        return getLeaveHistoryResponseLiveData;
    }

    public void setFetchLeaveHistoryRequestData(BlankRequest isRefresh) {
        // Skips only when Objects.equals finds the current response equal to the request, for
        // example when both are null. A repeated non-null request sets the trigger again, and
        // switchMap builds a new call.
        if (Objects.equals(getLeaveHistoryResponseLiveData.getValue(), isRefresh)) {
            return;
        }
        blankRequestMutableLiveData.setValue(isRefresh);
    }

    //Leave Details
    public LiveData<LeaveHistoryDetailsResponse> getFetchLeaveHistoryDetailsResponse() {
        return leaveHistoryDetailsResponseLiveData;
    }

    public void setFetchLeaveHistoryDetailsRequestData(LeaveHistoryDetailsPojo leaveHistoryDetailsPojo) {
        // The same guard for the details trigger: a null request while no response exists yet is
        // ignored.
        if (Objects.equals(leaveHistoryDetailsResponseLiveData.getValue(), leaveHistoryDetailsPojo)) {
            return;
        }
        leaveHistoryDetailsPojoMutableLiveData.setValue(leaveHistoryDetailsPojo);
    }

    public LiveData<DocDeatailResponse> getFetchSupportResponsea() {
        return getLeaveTypeResponseLiveDataa;
    }

    public void setSupportRequestDataa(SupportPojo isRefresh, String mobile) {
        // mobileno is stored before the guard, so it is updated even when the trigger is not set.
        this.mobileno = mobile;
        if (Objects.equals(getLeaveTypeResponseLiveDataa.getValue(), isRefresh)) {
            return;
        }
        // With an observer present, setting the trigger runs getProfileDocResponse at once, and
        // that call reads the mobileno just stored.
        blankRequestMutableLiveDataa.setValue(isRefresh);
    }

}
