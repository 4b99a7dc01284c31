/*
 * Fetches meeting history for one request object through a switchMap pipeline. A screen observes
 * getFetchSoundResponse and then calls setFetchSoundRequestData; a non-null request triggers
 * getMeetingResponse. That method sends the request with the session's bearer token, and its
 * Retrofit callback fills a fresh LiveData. Observers receive the parsed body on success and null
 * on failure or on any non-2xx status.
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
import com.e.syncconnect.pojo.historypojo;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.MeetingHistoryResponse;
import com.e.syncconnect.util.AbsentLiveData;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckinMeetingListModel extends BaseViewModel {
    private final String TAG = CheckinMeetingListModel.class.getSimpleName ();
    /**
     * The posted historypojo is sent unchanged as the request argument, and null maps to
     * AbsentLiveData with no call.
     */
    final MutableLiveData<historypojo> meetingRequestMutableLiveData = new MutableLiveData<> ();
    SessionManager sessionManager;
    private LiveData<MeetingHistoryResponse> meetingResponse;
    public CheckinMeetingListModel(@NonNull Application application) {
        super (application);

        sessionManager=new SessionManager (MyApplication.getAppContext());
        // The mapping runs only while the result is observed, and every new non-null trigger value
        // starts a new call.
        meetingResponse = Transformations.switchMap (meetingRequestMutableLiveData, new Function1<historypojo, LiveData<MeetingHistoryResponse>> () {
            @Override
            public LiveData<MeetingHistoryResponse> invoke(historypojo pojo) {
                if (pojo == null) {
                    return AbsentLiveData.create();
                } else {
                    return getMeetingResponse(pojo);
                }
            }

        });

    }

    /**
     * Calling this directly returns its own LiveData, so getFetchSoundResponse observers will not
     * see that result.
     */
    public LiveData<MeetingHistoryResponse> getMeetingResponse(historypojo pojo) {
        final MutableLiveData<MeetingHistoryResponse> data = new MutableLiveData<> ();
        RetrofitClient.retrofit = null;
        Api apiInterface = ApiUtils.getLiveUrl ();
        Log.e("token",sessionManager.getToken()==null?"missing":"set");
        // Writes the whole request, serialized with Gson, to the log at error level.
        Log.e("checkhistory",new Gson().toJson(pojo));
        apiInterface.meetingHistoryMom ("Bearer "+sessionManager.getToken(),
                pojo).enqueue (new Callback<MeetingHistoryResponse> () {
            @Override
            public void onResponse(Call<MeetingHistoryResponse> call, Response<MeetingHistoryResponse> response) {
                simulateDelay ();
                // The value is set before the code is checked, and body() is null for non-2xx
                // replies, so errors reach observers as null.
                data.setValue (response.body ());
                System.out.println ("Meeting Size--->" + data);
                Log.i(TAG,"history"+response.body());
                if(response.code()==200) {
                    Log.i(TAG, "resp" + response.body());
                    System.out.println ("Meeting Size--->" + data);
                }
                else if(response.code()==400){
                    // Only a 400 shows toasts; first the HTTP message, then the "data" field of
                    // the JSON error body.
                    Log.i(TAG,"resp_error"+response.message()+"===>"+response.errorBody()+"===>"+response.toString());
                    Toast.makeText (getApplication(), response.message()+"", Toast.LENGTH_SHORT).show();
                    JSONObject jsonObject=null;
                    try {
                        // The body can still be read here because the log above printed only the
                        // object; an unreadable or non-JSON body is just printed.
                        jsonObject = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String message=jsonObject.getString("data");
                        System.out.println ("error Data===>"+message);
                        Toast.makeText (getApplication(), message+"", Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace ();
                    } catch (IOException e) {
                        e.printStackTrace ();
                    }

                }

            }

            @Override
            public void onFailure(Call<MeetingHistoryResponse> call, Throwable t) {
                // A network or conversion failure also gives observers null.
                data.setValue (null);

            }
        });


        return data;
    }

    /**
     * Blocks the callback thread for 10 ms; an interrupt is only printed.
     */
    private void simulateDelay() {
        try {
            Thread.sleep (10L);
        } catch (InterruptedException e) {
            e.printStackTrace ();
        }
    }

    public LiveData<MeetingHistoryResponse> getFetchSoundResponse() {

        return meetingResponse;
    }

    /**
     * Skips posting when the current response equals requestData, for example when both are null.
     */
    public void setFetchSoundRequestData(historypojo requestData) {
        if (Objects.equals (meetingResponse.getValue (), requestData)) {
            return;
        }
        meetingRequestMutableLiveData.setValue (requestData);
    }
}
