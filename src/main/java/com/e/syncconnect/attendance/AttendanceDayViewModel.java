/*
 * Holds the attendance screen's server requests: day attendance, two popup-detail lookups, and two
 * regularization submits, each exposed as LiveData. Each request flows the same way: a setter
 * pushes a request object into a MutableLiveData trigger, Transformations.switchMap turns each
 * non-null trigger value into a new Retrofit call, and the call's result appears on the LiveData
 * returned by the matching getFetch method. A null trigger maps to AbsentLiveData.create() instead
 * of a call. All calls share the bearer token from SessionManager and clear the static
 * RetrofitClient.retrofit field before asking ApiUtils for an Api. Observers receive the response
 * body, or null after a network failure or a non-success status.
 */
package com.e.syncconnect.attendance;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.pojo.MonthAttendancePojo;
import com.e.syncconnect.pojo.MonthAttendancePojoRegularization;
import com.e.syncconnect.pojo.MonthAttendancePojoRegularizationCompoffsattlement;
import com.e.syncconnect.pojo.ReasionDeatailResponse;
import com.e.syncconnect.pojo.ReasionDeatailResponsecompoffsattlemnt;
import com.e.syncconnect.pojo.SupportPojo;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.DayAttendanceResponse;
import com.e.syncconnect.retrofit.responsemodel.MonthAttendanceResponseRegularization;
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

public class AttendanceDayViewModel extends BaseViewModel {
    /**
     * Built once in the constructor; every request reads its token here at call time, so a token
     * change affects the next call.
     */
    SessionManager sessionManager;
    private final String TAG = "AttendanceDayViewModel";
    /**
     * Result streams produced by switchMap in the constructor; they are reassigned only there and
     * are read by the getFetch getters and by the setter guards.
     */
    private LiveData<MonthAttendanceResponseRegularization> monthAttendanceResponseLiveData;
    private LiveData<MonthAttendanceResponseRegularization> monthAttendanceResponseLiveDataCompoffsattlementsubmit;
     private LiveData<MonthAttendanceResponseRegularization> monthAttendanceResponseLiveDatacompoffsattlement;

    private LiveData<DayAttendanceResponse> dayAttendanceResponseLiveData;
    private LiveData<ReasionDeatailResponse> getLeaveTypeResponseLiveDataa;
    private LiveData<ReasionDeatailResponsecompoffsattlemnt> getLeaveTypeResponseLiveDataacompoffsattlement;


    /**
     * Request triggers: setting one of these starts the call wired to it by the matching switchMap
     * in the constructor.
     */
    final MutableLiveData<MonthAttendancePojoRegularization> monthAttendancePojoMutableLiveData;
    final MutableLiveData<MonthAttendancePojoRegularizationCompoffsattlement> monthAttendancePojoMutableLiveDataCompoffsattlementsubmit;
     final MutableLiveData<MonthAttendancePojoRegularization> monthAttendancePojoMutableLiveDatacompoffsattlement;

    final MutableLiveData<MonthAttendancePojo> dayRequestMutableLiveData;
    final MutableLiveData<MonthAttendancePojo> blankRequestMutableLiveDataacompoffsattlement;
    final MutableLiveData<SupportPojo> blankRequestMutableLiveDataa;
/**
 * Stores the mobile string handed to setSupportRequestDataa, even when that call's guard returns
 * early.
 */
String mobileno;
    /**
     * Every trigger MutableLiveData is created before any switchMap is wired, because each
     * switchMap takes its trigger as its source when it is built.
     */
    public AttendanceDayViewModel(Application application) {
        super(application);
        dayRequestMutableLiveData = new MutableLiveData<>();
      blankRequestMutableLiveDataa = new MutableLiveData<>();
        blankRequestMutableLiveDataacompoffsattlement = new MutableLiveData<>();
        monthAttendancePojoMutableLiveDatacompoffsattlement = new MutableLiveData<>();
        monthAttendancePojoMutableLiveData = new MutableLiveData<>();
        monthAttendancePojoMutableLiveDataCompoffsattlementsubmit = new MutableLiveData<>();

        sessionManager=new SessionManager(MyApplication.getAppContext());
        // switchMap observes the trigger only while the resulting LiveData has an active observer,
        // so no request is sent until the screen observes getFetchDayResponse. When a new trigger
        // value arrives, it stops forwarding the previous call's LiveData, so a late reply to an
        // older request is not delivered.
        dayAttendanceResponseLiveData = Transformations.switchMap(dayRequestMutableLiveData,
                new Function1<MonthAttendancePojo, LiveData<DayAttendanceResponse>>() {


                    @Override
                    public LiveData<DayAttendanceResponse> invoke(MonthAttendancePojo dts) {
                        if (dts == null) {
                            return AbsentLiveData.create();
                        } else {
                            return getAttendanceDayResponse(dts);
                        }
                    }
                });
        getLeaveTypeResponseLiveDataacompoffsattlement = Transformations.switchMap(blankRequestMutableLiveDataacompoffsattlement,
                new Function1<MonthAttendancePojo, LiveData<ReasionDeatailResponsecompoffsattlemnt>>() {
                    @Override
                    public LiveData<ReasionDeatailResponsecompoffsattlemnt> invoke(MonthAttendancePojo dts) {
                        if (dts == null) {
                            return AbsentLiveData.create();
                        } else {
                            return getProfileDocResponseCompoffsattlement(dts);
                        }
                    }
                });
        // Only null versus non-null matters here: getProfileDocResponse builds its own request
        // body and never receives dts.
        getLeaveTypeResponseLiveDataa = Transformations.switchMap(blankRequestMutableLiveDataa,
                new Function1<SupportPojo, LiveData<ReasionDeatailResponse>>() {
                    @Override
                    public LiveData<ReasionDeatailResponse> invoke(SupportPojo dts) {
                        if (dts == null) {
                            return AbsentLiveData.create();
                        } else {
                            return getProfileDocResponse();
                        }
                    }
                });
        monthAttendanceResponseLiveData = Transformations.switchMap(monthAttendancePojoMutableLiveData,
                new Function1<MonthAttendancePojoRegularization, LiveData<MonthAttendanceResponseRegularization>>() {

                    @Override
                    public LiveData<MonthAttendanceResponseRegularization> invoke(MonthAttendancePojoRegularization dts) {
                        if (dts == null) {
                            return AbsentLiveData.create();
                        } else {
                            return getAttendanceResponse(dts);
                        }
                    }
                });
        monthAttendanceResponseLiveDataCompoffsattlementsubmit = Transformations.switchMap(monthAttendancePojoMutableLiveDataCompoffsattlementsubmit,
                new Function1<MonthAttendancePojoRegularizationCompoffsattlement, LiveData<MonthAttendanceResponseRegularization>>() {

                    @Override
                    public LiveData<MonthAttendanceResponseRegularization> invoke(MonthAttendancePojoRegularizationCompoffsattlement dts) {
                        if (dts == null) {
                            return AbsentLiveData.create();
                        } else {
                            return getAttendanceResponsecompoffsattlement(dts);
                        }
                    }
                });

    }


    /**
     * Sends the comp-off settlement submit with dts as the request body and returns a fresh
     * LiveData that is filled once, asynchronously, when Retrofit calls back. The returned
     * LiveData starts with no value, so observers see nothing until the reply or failure arrives.
     */
    public LiveData<MonthAttendanceResponseRegularization> getAttendanceResponsecompoffsattlement(MonthAttendancePojoRegularizationCompoffsattlement dts) {
        final MutableLiveData<MonthAttendanceResponseRegularization> data = new MutableLiveData<>();
        // Clears the shared static Retrofit instance on every call before ApiUtils.getLiveUrl() is
        // used; every other request method in this class does the same.
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();


        // The token is sent as an Authorization-style value with the "Bearer " prefix added here,
        // not stored with it.
        Call<MonthAttendanceResponseRegularization> call = api.getMonthlyAttendanceSubmitRegularizationCompoffsattlement("Bearer " + sessionManager.getToken(),dts);
        Log.i(TAG, "tkn_ank");

        // enqueue runs the request off the calling thread; on Android, Retrofit delivers the
        // callback on the main thread, which the setValue calls below rely on.
        call.enqueue(new Callback<MonthAttendanceResponseRegularization>() {
            @Override
            public void onResponse(Call<MonthAttendanceResponseRegularization> call, Response<MonthAttendanceResponseRegularization> response) {
                // Pauses the callback thread for 10 ms before publishing the result.
                simulateDelay();
                // Published for every HTTP status: Retrofit's body() is null for non-2xx replies,
                // so a 400 or 500 reaches observers as null, just as a network failure does.
                data.setValue((MonthAttendanceResponseRegularization) response.body());
                System.out.println("Meeting Size--->" + String.valueOf(data));

                // Only 200 and 400 get extra handling; any other status code only publishes the
                // null body.
                if (response.code() == 200) {
                    Log.i(TAG, "resp_att" + String.valueOf(response.body()));
                    System.out.println("Meeting Size--->" + String.valueOf(data));
                } else if (response.code() == 400) {
                    Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();
                    try {
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String Data = jObjError.getString("data");
                        System.out.println("error Data===>" + Data);
                        Toast.makeText(getApplication(), "" + Data, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<MonthAttendanceResponseRegularization> call, Throwable t) {
                // Connection or parsing failures publish null, so observers cannot tell a failure
                // apart from an error status.
                data.setValue(null);
            }
        });

        return data;
    }

    /**
     * Same flow as the comp-off submit above but for the plain regularization submit: it posts dts
     * with the bearer token, publishes the body on any response, and toasts the server's "data"
     * message on a 400.
     */
    public LiveData<MonthAttendanceResponseRegularization> getAttendanceResponse(MonthAttendancePojoRegularization dts) {
        final MutableLiveData<MonthAttendanceResponseRegularization> data = new MutableLiveData<>();
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();


        Call<MonthAttendanceResponseRegularization> call = api.getMonthlyAttendanceSubmitRegularization("Bearer " + sessionManager.getToken(), dts);
        Log.i(TAG, "tkn_ank");

        call.enqueue(new Callback<MonthAttendanceResponseRegularization>() {
            @Override
            public void onResponse(Call<MonthAttendanceResponseRegularization> call, Response<MonthAttendanceResponseRegularization> response) {
                simulateDelay();
                data.setValue((MonthAttendanceResponseRegularization) response.body());
                System.out.println("Meeting Size--->" + String.valueOf(data));

                if (response.code() == 200) {
                    Log.i(TAG, "resp_att" + String.valueOf(response.body()));
                    System.out.println("Meeting Size--->" + String.valueOf(data));
                } else if (response.code() == 400) {
                    Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();
                    try {
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String Data = jObjError.getString("data");
                        System.out.println("error Data===>" + Data);
                        Toast.makeText(getApplication(), "" + Data, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<MonthAttendanceResponseRegularization> call, Throwable t) {
                data.setValue(null);
            }
        });

        return data;
    }
    /**
     * Fetches the comp-off settlement popup details for dts and returns a LiveData filled once
     * when the reply arrives. Error handling matches the submit methods: toasts on a 400, and null
     * on any non-success status or failure.
     */
    public LiveData<ReasionDeatailResponsecompoffsattlemnt> getProfileDocResponseCompoffsattlement(MonthAttendancePojo dts) {

        final MutableLiveData<ReasionDeatailResponsecompoffsattlemnt> data = new MutableLiveData<>();
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        Log.i(TAG, "SupportResponse_sessionTokenid");

        Call<ReasionDeatailResponsecompoffsattlemnt> call = api.GetCompOffSettlementPopupDetail("Bearer " + sessionManager.getToken(), dts);
        call.enqueue(new Callback<ReasionDeatailResponsecompoffsattlemnt>() {
            @Override
            public void onResponse(Call<ReasionDeatailResponsecompoffsattlemnt> call, Response<ReasionDeatailResponsecompoffsattlemnt> response) {
                simulateDelay();
                data.setValue((ReasionDeatailResponsecompoffsattlemnt) response.body());
                System.out.println("Meeting Size--->" + String.valueOf(data));

                if (response.code() == 200) {
                    Log.i(TAG, "leave_balance" + String.valueOf(response.body()));
                    System.out.println("Meeting Size--->" + String.valueOf(data));
                } else if (response.code() == 400) {
                    Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();
                    try {
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String Data = jObjError.getString("data");
                        System.out.println("error Data===>" + Data);
                        Toast.makeText(getApplication(), "" + Data, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ReasionDeatailResponsecompoffsattlemnt> call, Throwable t) {
                data.setValue(null);
            }
        });

        return data;
    }
    /**
     * Takes no argument: the trigger value that leads here is discarded, and the request body is
     * always built inside this method.
     */
    public LiveData<ReasionDeatailResponse> getProfileDocResponse() {
        final MutableLiveData<ReasionDeatailResponse> data = new MutableLiveData<>();
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        Log.i(TAG, "SupportResponse_sessionTokenid");

       // The request body is a new SupportPojo made from two empty strings, so every call sends
       // the same body whatever SupportPojo was set on the trigger.
       Call<ReasionDeatailResponse> call = api.getResionlistDeatiallist("Bearer " + sessionManager.getToken(), new SupportPojo("",""));
        call.enqueue(new Callback<ReasionDeatailResponse>() {
            @Override
            public void onResponse(Call<ReasionDeatailResponse> call, Response<ReasionDeatailResponse> response) {
                simulateDelay();
                data.setValue((ReasionDeatailResponse) response.body());
                System.out.println("Meeting Size--->" + String.valueOf(data));

                if (response.code() == 200) {
                    Log.i(TAG, "leave_balance" + String.valueOf(response.body()));
                    System.out.println("Meeting Size--->" + String.valueOf(data));
                } else if (response.code() == 400) {
                    Log.i(TAG, "resp_error" + response.message() + "===>" + response.errorBody() + "===>" + response.toString());
                    Toast.makeText(getApplication(), "" + response.message(), Toast.LENGTH_SHORT).show();
                    try {
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                        String Data = jObjError.getString("data");
                        System.out.println("error Data===>" + Data);
                        Toast.makeText(getApplication(), "" + Data, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ReasionDeatailResponse> call, Throwable t) {
                data.setValue(null);
            }
        });

        return data;
    }
    /**
     * Fetches one day's attendance for dts. Unlike the other request methods, it has no
     * status-code branch, so a 400 shows no toast and observers just receive null.
     */
    public LiveData<DayAttendanceResponse> getAttendanceDayResponse(MonthAttendancePojo dts) {
        final MutableLiveData<DayAttendanceResponse> data = new MutableLiveData<>();
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();


        Call<DayAttendanceResponse> call = api.getDayAttendance("Bearer " + sessionManager.getToken(),dts);
        call.enqueue(new Callback<DayAttendanceResponse>() {
            @Override
            public void onResponse(Call<DayAttendanceResponse> call, Response<DayAttendanceResponse> response) {
                simulateDelay();
                data.setValue((DayAttendanceResponse) response.body());
                System.out.println("Meeting Size--->" + String.valueOf(data)+String.valueOf(response.body()));
                Log.i(TAG, "resp_att" + String.valueOf(response.body()));
            }

            @Override
            public void onFailure(Call<DayAttendanceResponse> call, Throwable t) {
                data.setValue(null);
            }
        });

        return data;
    }
    /**
     * Blocks the calling thread, the main thread for Retrofit callbacks on Android, for 10 ms. An
     * interrupt during the sleep is printed and then ignored, and the method returns early.
     */
    private void simulateDelay() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Observe this to start day requests; without an active observer, values set through
     * setDayRequestData wait in the trigger until observation begins.
     */
    public LiveData<DayAttendanceResponse> getFetchDayResponse() {
        return this.dayAttendanceResponseLiveData;
    }

    /**
     * Returns without sending when the current day result equals dts under Objects.equals. Both
     * null counts as equal, so before any result arrives a null dts is ignored. Any other value is
     * pushed to the trigger, and because MutableLiveData does not filter repeats, each push that
     * passes this check starts a new call. setValue must be called from the main thread.
     */
    public void setDayRequestData(MonthAttendancePojo dts) {

        if (Objects.equals(dayAttendanceResponseLiveData.getValue(), dts)) {
            return;
        }
        dayRequestMutableLiveData.setValue(dts);
    }

    public LiveData<ReasionDeatailResponsecompoffsattlemnt> getFetchSupportResponseaCompoffsattlementlist() {
        return this.getLeaveTypeResponseLiveDataacompoffsattlement;
    }

    /**
     * Same guard as setDayRequestData, but checked against the popup-detail result; when the guard
     * passes, dts becomes the body of the comp-off popup request.
     */
    public void setSupportRequestDataaCompoffsattlementlist(MonthAttendancePojo dts) {
        if (Objects.equals(getLeaveTypeResponseLiveDataacompoffsattlement.getValue(), dts)) {
            return;
        }
        blankRequestMutableLiveDataacompoffsattlement.setValue(dts);
    }

    public LiveData<ReasionDeatailResponse> getFetchSupportResponsea() {
        return this.getLeaveTypeResponseLiveDataa;
    }

    /**
     * The mobile value is stored before the equality check, so it is updated even when no new
     * request is triggered.
     */
    public void setSupportRequestDataa(SupportPojo dts, String mobile) {
    this.mobileno=mobile;
        if (Objects.equals(getLeaveTypeResponseLiveDataa.getValue(), dts)) {
            return;
        }
        blankRequestMutableLiveDataa.setValue(dts);
    }


    public LiveData<MonthAttendanceResponseRegularization> getFetchMonthResponseRegularization() {
        return this.monthAttendanceResponseLiveData;
    }

    /**
     * Pushes a regularization submit. The guard compares dts with the last submit result and
     * returns early only when Objects.equals holds; otherwise each call sends a new submit.
     */
    public void setMonthRequestDataRegularization(MonthAttendancePojoRegularization dts) {

        if (Objects.equals(monthAttendanceResponseLiveData.getValue(), dts)) {
            return;
        }
        monthAttendancePojoMutableLiveData.setValue(dts);
    }
    public LiveData<MonthAttendanceResponseRegularization> getFetchMonthResponseRegularizationcompoffsubmit() {
        return this.monthAttendanceResponseLiveDataCompoffsattlementsubmit;
    }

    /**
     * Comp-off settlement variant of the submit setter. Its guard checks against the comp-off
     * submit result stream, which is separate from the plain regularization stream.
     */
    public void setMonthRequestDataRegularizationcompoffsubmit(MonthAttendancePojoRegularizationCompoffsattlement dts) {

        if (Objects.equals(monthAttendanceResponseLiveDataCompoffsattlementsubmit.getValue(), dts)) {
            return;
        }
        monthAttendancePojoMutableLiveDataCompoffsattlementsubmit.setValue(dts);
    }




}
