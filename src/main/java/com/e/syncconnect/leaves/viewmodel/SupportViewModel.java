/*
 * Fetches the support list from the remote API and exposes the result as LiveData. A value posted
 * through setSupportRequestData goes into blankRequestMutableLiveData, and a switchMap turns it
 * into a LiveData. A null value gives AbsentLiveData. Any other value calls getLeaveApplyResponse,
 * which enqueues a Retrofit call and returns a new MutableLiveData that the callback fills later.
 * The posted object only decides whether a call is made, because the request body is always built
 * from SessionManager values. Screens read the result through getFetchSupportResponse.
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
import com.e.syncconnect.pojo.SupportPojo;
import com.e.syncconnect.pojo.SupportResponse;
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

public class SupportViewModel extends BaseViewModel {
    private final String TAG = SupportViewModel.class.getSimpleName();

    /**
     * Trigger source for the switchMap; each setValue here starts one new lookup, or clears the
     * result when the value is null.
     */
    final MutableLiveData<SupportPojo> blankRequestMutableLiveData = new MutableLiveData<>();

    private LiveData<SupportResponse> getLeaveTypeResponseLiveData;
    SessionManager sessionManager;

    public SupportViewModel(@NonNull Application application) {

        super(application);
        sessionManager = new SessionManager(MyApplication.getAppContext());
        // switchMap drops the previous inner LiveData whenever a new request is posted, so
        // observers only see the result of the latest call.
        getLeaveTypeResponseLiveData = Transformations.switchMap(blankRequestMutableLiveData,
                new Function1<SupportPojo, LiveData<SupportResponse>>() {
                    @Override
                    public LiveData<SupportResponse> invoke(SupportPojo getLeaveTypePojo) {
                        if (getLeaveTypePojo == null) {
                            return AbsentLiveData.create();
                        } else {
                            return getLeaveApplyResponse();
                        }
                    }
                });
    }

    public LiveData<SupportResponse> getLeaveApplyResponse() {
        final MutableLiveData<SupportResponse> data = new MutableLiveData<>();


        RetrofitClient.retrofit = null;

        Log.i(TAG, "SupportResponse_sessionTokenid");

        // The header is "Bearer " plus the stored token, and the body pairs the device ID with the
        // mobile number from the session.
        ApiUtils.getLiveUrl().getSupportlist("Bearer " + sessionManager.getToken(),
                new SupportPojo(sessionManager.getDeviceId(), sessionManager.getMobileNo())).enqueue(new Callback<SupportResponse>() {
            @Override
            public void onResponse(Call<SupportResponse> call, Response<SupportResponse> response) {

                simulateDelay();

                // Retrofit's body() is null for non-2xx codes, so a 400 also publishes null here
                // before the error handling below runs.
                data.setValue(response.body());
                System.out.println("Meeting Size--->" + data);
                if (response.code() == 200) {
                    Log.i(TAG, "leave_balance" + response.body());
                    System.out.println("Meeting Size--->" + data);

                } else if (response.code() == 400) {
                    Log.i(TAG, "resp_error" + response.message()+ "===>" +response.errorBody() + "===>" +response.toString());
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();

                    // On 400 the error body is parsed as JSON and its "data" string is shown as a
                    // second toast; parse or read failures are only printed.
                    try {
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
            public void onFailure(Call<SupportResponse> call, Throwable t) {

                // A network failure publishes null, so observers see the same value as for an
                // error status.
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * Blocks the calling thread for 10 ms; an interruption is printed and not rethrown.
     */
    private void simulateDelay() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public LiveData<SupportResponse> getFetchSupportResponse() {
        return getLeaveTypeResponseLiveData;
    }

    /**
     * Returns without posting when Objects.equals holds between the current response value and the
     * given request, for example when both are null.
     */
    public void setSupportRequestData(SupportPojo getLeaveTypePojo) {
        if (Objects.equals(getLeaveTypeResponseLiveData.getValue(), getLeaveTypePojo)) {
            return;
        }
        blankRequestMutableLiveData.setValue(getLeaveTypePojo);
    }
}
