/*
 * Loads the ask-to-HR list from the server and hands it to the UI as LiveData. Pushing a
 * SupportPojo through setSupportRequestData makes switchMap call getAskToHrResponse, which starts
 * one Retrofit call and returns a fresh MutableLiveData that the callback fills later. Observers
 * read the result through getFetchSupportResponse. switchMap only watches its source while it has
 * active observers, so no request goes out until that LiveData is observed. The token, device id
 * and mobile number all come from the SessionManager.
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
import com.e.syncconnect.pojo.SupportPojo;
import com.e.syncconnect.pojo.SupportResponse;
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

public class AskToHrViewModel extends BaseViewModel {
    private final String TAG = "AskToHrViewModel";

    /**
     * This is the request trigger. Each value set here makes switchMap drop the LiveData of the
     * previous call and follow the one returned for the new value.
     */
    final MutableLiveData<SupportPojo> blankRequestMutableLiveData = new MutableLiveData<>();
    private LiveData<SupportResponse>
            getLeaveTypeResponseLiveData;

    SessionManager sessionManager;

    public AskToHrViewModel(Application application) {
        super(application);
        sessionManager = new SessionManager(MyApplication.getAppContext());
        // The input is only checked for null. A non-null SupportPojo calls getAskToHrResponse,
        // which builds its own request body from the session, so the fields of the pushed pojo are
        // not sent.
        getLeaveTypeResponseLiveData =  Transformations.switchMap(blankRequestMutableLiveData, new Function1<SupportPojo, LiveData<SupportResponse>>() {
            @Override
            public LiveData<SupportResponse> invoke(SupportPojo input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    return getAskToHrResponse();
                }
            }
        });
    }


    /**
     * Returns at once with an empty LiveData and fills it later from the callback, so callers must
     * observe it rather than read getValue() straight away.
     */
    public LiveData<SupportResponse> getAskToHrResponse() {
        final MutableLiveData<SupportResponse> data = new MutableLiveData<>();
                // Clears the static RetrofitClient.retrofit field before the Api is fetched. Every
                // view model here does the same, so this shared state is reset on each call.
                RetrofitClient.retrofit = null;
                Api  api = ApiUtils.getLiveUrl();
                Log.i(TAG, "SupportResponse_sessionTokenid");
                    // The device id and mobile number are read from the session when the call is
                    // made, not when the request was pushed.
                    api.getAskToHrlist("Bearer " + sessionManager.getToken(), new SupportPojo(sessionManager.getDeviceId(), sessionManager.getMobileNo()))
                            .enqueue(new Callback<SupportResponse>() {
                                @Override
                                public void onResponse(Call<com.e.syncconnect.pojo.SupportResponse> call, Response<SupportResponse> response) {
                                    simulateDelay();
                                    // The body is published before the status check, so every HTTP
                                    // response reaches observers. Retrofit gives a null body for
                                    // non-2xx codes, so a 400 arrives as null, the same value
                                    // onFailure sets.
                                    data.setValue(response.body()); // set the data
                                    System.out.println("Meeting Size--->" + data);
                                    if (response.code() == 200) {
                                        Log.i(TAG, "leave_balance"+ response.body());
                                        System.out.println("Meeting Size--->" + data);
                                    }else if (response.code() == 400) {
                                        Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());

                                        // Concatenating with "" turns a null message into the text
                                        // "null" instead of throwing.
                                        Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();

                                        try {
                                            // string() consumes the error body, so it can be read
                                            // only once. requireNonNull throws a
                                            // NullPointerException when there is no error body,
                                            // and the catches below do not handle it.
                                            JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                                            // This String shadows the captured data LiveData only
                                            // inside this try block.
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
                                public void onFailure(Call<com.e.syncconnect.pojo.SupportResponse> call, Throwable t) {

                                    // A network or conversion failure also ends in null, so
                                    // observers cannot tell it apart from an error response.
                                    data.setValue(null);

                                }
                            });
        return data;
    }
    private void simulateDelay() {
        try {
            // Blocks the thread running the callback for 10 ms before the value is set. On
            // Android, Retrofit runs these callbacks on the main thread.
            Thread.sleep(10);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    public LiveData<SupportResponse> getFetchSupportResponse() {
        return getLeaveTypeResponseLiveData;
    }

    public void setSupportRequestData(SupportPojo requestInput) {
        // Compares the current response, not the last request, with the new input. Before any
        // response, pushing null gives null equals null, so Objects.equals returns true and
        // nothing is set.
        if (Objects.equals(getLeaveTypeResponseLiveData.getValue(), requestInput)) {
            return;
        }
        blankRequestMutableLiveData.setValue(requestInput);
    }


}
