/*
 * Drives sign-up: setSignupRequest puts a RegisterNewPojo into signupRequest, switchMap calls
 * signup, and signup enqueues the getNewUser call and returns a LiveData that the callback fills
 * later. Only a 200 reply puts the body into that LiveData; a 400 shows the server's "data" text
 * in a toast, other codes show a generic toast, and a failure sets null.
 */
package com.e.syncconnect.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.pojo.RegisterNewPojo;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.RegisterResponse;
import com.e.syncconnect.util.AbsentLiveData;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterViewModel extends BaseViewModel {
    /**
     * Exposed sign-up result; switchMap makes no call until this has an active observer.
     */
    private final LiveData<RegisterResponse> mSignupResponse;
    final MutableLiveData<RegisterNewPojo> signupRequest = new MutableLiveData<>();
    public RegisterViewModel(Application application) {
        super(application);
        mSignupResponse = Transformations.switchMap(signupRequest,
                new Function1<RegisterNewPojo, LiveData<RegisterResponse>>() {
                    @Override
                    public LiveData<RegisterResponse> invoke(RegisterNewPojo signupPojo) {
                        // A null request maps to AbsentLiveData.create() without calling the
                        // server.
                        if (signupPojo == null){
                            return AbsentLiveData.create();
                        }
                        else{
                            return signup(signupPojo);
                        }
                    }
                });
    }



    /**
     * Sends no token, unlike the calls in OpportunityListViewModel; the returned LiveData has no
     * value until the callback runs.
     */
    public LiveData<RegisterResponse> signup(RegisterNewPojo newUserPojo) {
        final MutableLiveData<RegisterResponse> data = new MutableLiveData<>();

        RetrofitClient.retrofit = null;
        Call<RegisterResponse> call = ApiUtils.getLiveUrl().getNewUser(newUserPojo);
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<RegisterResponse> call, Response<RegisterResponse> response) {
                        simulateDelay();

                // Only a 200 sets a value; for any other status the LiveData stays unset, so
                // observers receive nothing at all.
                if (response.code() == 200) {

                    data.setValue(response.body());
                    System.out.println("BBBB--->"+data+"===>"+response.body());

                } else if (response.code() == 400) {
                    try {
                        // Expects JSON with string fields "data" and "success"; e.g.
                        // {"data":"x","success":false} shows "400 x". If either field is missing,
                        // getString throws JSONException before the toast, so no message appears.
                        JSONObject jsonObject = new JSONObject(Objects.requireNonNull(response.errorBody()).string());

                        String error = jsonObject.getString("data");
                        String success = jsonObject.getString("success");
                        System.out.println("error Data===>" + error);
                        Toast.makeText(MyApplication.getAppContext(), "" + ("400" + " " + error), Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // A NullPointerException from showing this toast is silently ignored.
                        Toast.makeText(MyApplication.getAppContext(), "Server error. Please try again later.", Toast.LENGTH_SHORT).show();
                    } catch (NullPointerException ignored) {
                    }
                }
            }

                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    try {

                        // A failed call sets null, unlike a non-200 reply, which leaves the value
                        // unset.
                        data.setValue(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return data;
        }

    /**
     * Pauses the calling thread for 10 ms before the response is handled; an interruption is only
     * printed.
     */
    private void simulateDelay() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns early when the argument equals the current response value (null equals null);
     * otherwise setValue starts signup through switchMap.
     */
    public void setSignupRequest(RegisterNewPojo signupPojo) {
        if (Objects.equals(mSignupResponse.getValue(), signupPojo)) {
            return;
        }
        signupRequest.setValue(signupPojo);
    }

    /**
     * UI observers should use this stream; calling signup directly bypasses switchMap.
     */
    public LiveData<RegisterResponse> getSignupReponse() {
        return mSignupResponse;
    }

}
