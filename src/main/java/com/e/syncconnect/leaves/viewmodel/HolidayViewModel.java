/*
 * Retrieves the holiday list through Retrofit and exposes it as LiveData for the UI.
 * setHolidaysRequestData pushes a BlankRequest into blankRequestMutableLiveData. switchMap turns
 * each non-null value into a call to getLeaveApplyResponse, whose returned MutableLiveData is
 * filled when the Retrofit callback fires. getFetchHolidaysResponse returns the switchMap output.
 * Because switchMap follows its source only while observed, the request starts once that output is
 * observed and a non-null BlankRequest is set.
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
import com.e.syncconnect.leaves.respmodel.GetHolidaysResponse;
import com.e.syncconnect.pojo.BlankRequest;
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

public class HolidayViewModel extends BaseViewModel {
    private final String TAG = "HolidayViewModel";

    final MutableLiveData<BlankRequest> blankRequestMutableLiveData = new MutableLiveData<>();
    private LiveData<GetHolidaysResponse>
            getLeaveTypeResponseLiveData;

    SessionManager sessionManager;
    public HolidayViewModel(Application application) {
        super(application);

        sessionManager = new SessionManager(MyApplication.getAppContext());
        // Each new BlankRequest swaps the followed source to the LiveData of a new call, so a
        // response from an earlier call no longer reaches observers.
        getLeaveTypeResponseLiveData = Transformations.switchMap(
                blankRequestMutableLiveData, new Function1<BlankRequest, LiveData<GetHolidaysResponse>>() {
                    @Override
                    public LiveData<GetHolidaysResponse> invoke(BlankRequest blankRequest) {
                        // The BlankRequest is only tested for null, because getHolidayList takes
                        // the token alone and sends no request body.
                        if (blankRequest == null) {
                            return AbsentLiveData.create();
                        } else {
                            return getLeaveApplyResponse();
                        }
                    }
                });
    }

    /**
     * Returns immediately with an unset LiveData; the value is set later in onResponse or
     * onFailure.
     */
    public LiveData<GetHolidaysResponse> getLeaveApplyResponse() {
        final MutableLiveData<GetHolidaysResponse> data = new MutableLiveData<>();
        // Clears the static Retrofit field that the other view models also reset before asking
        // ApiUtils for the Api.
        RetrofitClient.retrofit = null;
               Api api = ApiUtils.getLiveUrl();
                    Log.i(TAG, "calling_leavecalling_leave");
                    Log.i(TAG, "leave_session");
                    // The session token is read here at call time and prefixed with "Bearer ".
                    api.getHolidayList("Bearer " + sessionManager.getToken())
                            .enqueue(new Callback<GetHolidaysResponse>() {
                                @Override
                                public void onResponse(Call<GetHolidaysResponse> call, Response<GetHolidaysResponse> response) {

                                    simulateDelay();
                                    // Runs before the code checks, so every HTTP response reaches
                                    // observers. Retrofit leaves the body null for non-2xx codes,
                                    // so a 400 or 500 shows up as null.
                                    data.setValue(response.body()); // set the data
                                    System.out.println("Meeting Size--->" + data);
                                    // A 200 only adds logging; the body was already set above.
                                    if (response.code() == 200) {
                                        Log.i(TAG, "leave_balance"+ response.body());
                                        System.out.println("Meeting Size--->" + data);
                                    }else if (response.code() == 400) {
                                        Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());

                                        // The "" prefix makes a null status message show as the
                                        // text "null" instead of failing.
                                        Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();

                                        try {
                                            // Reading string() consumes the error body. If
                                            // errorBody() is null, requireNonNull throws a
                                            // NullPointerException that neither catch handles.
                                            JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                                            // Reads the "data" field; a JSON error body without it
                                            // throws JSONException, which is caught and printed.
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
                                public void onFailure(Call<GetHolidaysResponse> call, Throwable t) {

                                    // Failure and error responses both leave null, so observers
                                    // must treat null as "no list" without knowing why.
                                    data.setValue(null);

                                }
                            });

        return data;
    }
    private void simulateDelay() {
        try {
            // Holds the callback thread, the main thread under Retrofit on Android, for 10 ms
            // before publishing.
            Thread.sleep(10);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public LiveData<GetHolidaysResponse> getFetchHolidaysResponse() {
        return getLeaveTypeResponseLiveData;
    }

    public void setHolidaysRequestData(BlankRequest holidaysRequest) {
        // Checks the latest response, not the last request, against the new value. A null request
        // before any response makes both sides null, so the method returns without setting
        // anything.
        if (Objects.equals(getLeaveTypeResponseLiveData.getValue(), holidaysRequest)) {
            return;
        }
        // MutableLiveData.setValue must be called on the main thread.
        blankRequestMutableLiveData.setValue(holidaysRequest);
    }

}
