/*
 * Turns month requests from the fragment into attendance responses. Each MonthAttendancePojo set
 * into the request LiveData goes through a switchMap, which maps it to a new LiveData filled by an
 * asynchronous Retrofit call carrying the session token as a Bearer header. getFetchMonthResponse
 * exposes that switched result. Network failures and non-2xx replies both end as a null value, so
 * observers must handle null; a 400 also toasts the server's message and error data.
 */
package com.e.syncconnect.attendance;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.pojo.MonthAttendancePojo;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.MonthAttendanceResponse;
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

public class AttendanceViewModel extends BaseViewModel {

    private final String TAG = "AttendanceViewModel";
    SessionManager sessionManager;
    /**
     * Output of the switchMap; it follows the request LiveData only while something observes it.
     */
    private LiveData<MonthAttendanceResponse> monthAttendanceResponseLiveData;
    /**
     * Request input; each new value set here starts a new fetch.
     */
    final MutableLiveData<MonthAttendancePojo> monthAttendancePojoMutableLiveData = new MutableLiveData<>();

    public AttendanceViewModel(@NonNull Application application) {
        super(application);
        sessionManager = new SessionManager(MyApplication.getAppContext());
        // switchMap drops the previous request's LiveData when a new request arrives, so a late
        // reply for an earlier month never reaches observers.
        monthAttendanceResponseLiveData = Transformations.switchMap(monthAttendancePojoMutableLiveData, (Function1<MonthAttendancePojo, LiveData<MonthAttendanceResponse>>) inputRequestData -> {
            if (inputRequestData == null) {
                // A null request makes no network call.
                return AbsentLiveData.create();
            }
            return getAttendanceResponse(inputRequestData);
        });
    }

    public LiveData<MonthAttendanceResponse> getAttendanceResponse(MonthAttendancePojo userReqData) {
        // Returned at once while still empty; the Retrofit callback fills it later.
        final MutableLiveData<MonthAttendanceResponse> data = new MutableLiveData<>();

        RetrofitClient.retrofit = null;
        Api service = ApiUtils.getLiveUrl();
        Log.e("json", new Gson().toJson(userReqData));
        service.getMonthlyAttendance("Bearer " + sessionManager.getToken(), userReqData)
                .enqueue(new Callback<MonthAttendanceResponse>() {
                    @Override
                    public void onResponse(@Nullable Call<MonthAttendanceResponse> call,
                                           @Nullable Response<MonthAttendanceResponse> response) {
                        // Retrofit delivers callbacks on Android's main thread, which makes
                        // setValue legal here; this sleep blocks that thread for 10 ms.
                        simulateDelay();
                        // For a non-2xx code Retrofit's body() is null, so observers receive null
                        // before any code-specific handling runs.
                        data.setValue(response.body());
                        System.out.println("Meeting Size--->" + data);
                        if (response.code() == 200) {
                            Log.i(TAG, "resp_att" + response.body());
                            System.out.println("Meeting Size--->" + data);

                        } else if (response.code() == 400) {
                            Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());
                            Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();
                            try {
                                // The error body is a stream that can be read only once. Its JSON
                                // must hold a "data" string; otherwise the JSONException is caught
                                // and only printed.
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
                    public void onFailure(@Nullable Call<MonthAttendanceResponse> call, @Nullable Throwable t) {
                        // A null value makes the fragment hide its list.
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

    public LiveData<MonthAttendanceResponse> getFetchMonthResponse() {
        return monthAttendanceResponseLiveData;
    }


    public void setMonthRequestData(MonthAttendancePojo fetchMonthData) {
        if (Objects.equals(monthAttendanceResponseLiveData.getValue(), fetchMonthData)) {
            return;
        }
        // setValue must run on the main thread, and it triggers the switchMap built in the
        // constructor.
        monthAttendancePojoMutableLiveData.setValue(fetchMonthData);
    }


}
