/*
 * Shows scheduled meeting rows, from MeetingListResponse.DataItem, in the meetingrow layout. The
 * MapMeeting flag on each row chooses the icon. Rows flagged N open a dialog whose list is filled
 * asynchronously by getMapMeetingList. That method posts the row's meeting ID, with the session's
 * bearer token, to meetingHistoryNew, copies the returned items into checkinListNew, and sets an
 * EmailListAdapter on emailRv. checkinListNew and emailRv are fields shared by every dialog the
 * adapter opens. The request depends on sessionManager, which onCreateViewHolder assigns before
 * any row can be bound or tapped.
 */
package com.e.syncconnect.meetings;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.CallClickListenr;
import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.pojo.MeetingNewPojo;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.MeetingHistoryResponse;
import com.e.syncconnect.retrofit.responsemodel.MeetingListResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeetingListAdapter extends RecyclerView.Adapter<MeetingListAdapter.MyViewHolder> {
    /**
     * Shared by every dialog opened from this adapter. Each response clears it and refills it, and
     * then hands the same object to a new EmailListAdapter.
     */
    private List<MeetingHistoryResponse.DataItem> checkinListNew = new ArrayList<>();

    private Context mContext;
    private List<MeetingListResponse.DataItem> albumList;
    CallClickListenr callClickListenr;
    SessionManager sessionManager;
    private EmailListAdapter adapter;
    /**
     * Reassigned each time a dialog opens, so a response fills whichever dialog's list was opened
     * most recently.
     */
    RecyclerView emailRv;
    MeetingCallback meetingCallback;


    @Override
    public int getItemCount() {
        return albumList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView meetingName, locationTv, checkinDate,accountName,txtchkTyp,txtmtngtyp,txtLoc;
        ImageView mapMeeting;

        public MyViewHolder(View view) {
            super(view);
            meetingName = (TextView) view.findViewById(R.id.meetingName);
            locationTv = (TextView) view.findViewById(R.id.locationTv);
            checkinDate = (TextView) view.findViewById(R.id.checkinDate);
            accountName = (TextView) view.findViewById(R.id.accountName);
            mapMeeting = view.findViewById(R.id.mapMeeting);
            txtmtngtyp = view.findViewById(R.id.txtmtngtyp);
            txtLoc = view.findViewById(R.id.txtLoc);
            txtchkTyp = view.findViewById(R.id.txtchkTyp);
        }
    }


    public MeetingListAdapter(Context mContext, List<MeetingListResponse.DataItem> albumList, CallClickListenr callClickListenr) {
        this.mContext = mContext;
        this.albumList = albumList;
        this.callClickListenr = callClickListenr;
    }

    @Override
    public MeetingListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.meetingrow, parent, false);
        // A new SessionManager replaces the field on every created holder. getMapMeetingList reads
        // its token, so the field is always set before a row can be tapped.
        sessionManager = new SessionManager(mContext);
        return new MeetingListAdapter.MyViewHolder(itemView);
    }
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(final MeetingListAdapter.MyViewHolder holder, final int position) {
        final MeetingListResponse.DataItem album = albumList.get(position);
        holder.meetingName.setText(album.getMeetingName());
        holder.locationTv.setText(album.getLocation());
        holder.accountName.setText(album.getAccountName());
        holder.checkinDate.setText(album.getMeetingDateTime());

        // Y shows a done icon with no tap action. N shows a cancel icon that opens the meeting
        // dialog. V shows a virtual-meeting icon with no tap action. A null flag throws. Any other
        // value keeps the icon and listener left by the holder's previous row.
        if (album.getMapMeeting().equalsIgnoreCase("Y")){
            holder.mapMeeting.setImageResource(R.drawable.icon_meeting_done);
            holder.mapMeeting.setOnClickListener(null);
        } else  if (album.getMapMeeting().equalsIgnoreCase("N")) {

            holder.mapMeeting.setImageResource(R.drawable.icon_meeting_cancel);
            holder.mapMeeting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog cannot be dismissed by back or outside taps. It closes only
                    // through its cancel button.
                    final Dialog dialog = new Dialog(mContext);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.custom_email_dailog);
                    // A transparent window background lets the shape drawn in custom_email_dailog
                    // show instead of the default dialog frame.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    TextView buttonCancel = (TextView) dialog.findViewById(R.id.buttonCancel);
                    emailRv =(RecyclerView) dialog.findViewById(R.id.emailRv);
                    System.out.println("UUUUU==>" + albumList.get(position).getMeetingID());
                    // The meeting ID is read from albumList at the bound position when the icon is
                    // tapped. The request is only queued here; its callback runs after this
                    // handler returns, so the layout manager is already set on emailRv when the
                    // adapter arrives.
                    getMapMeetingList(albumList.get(position).getMeetingID(),dialog);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    emailRv.setLayoutManager(layoutManager);
                    emailRv.setItemAnimator(new DefaultItemAnimator());

                    // Cancel only closes the dialog; a request still in flight still sets its
                    // adapter on emailRv when it completes.
                    buttonCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();

                }
            });
        } else if (album.getMapMeeting().equalsIgnoreCase("V")){
            holder.mapMeeting.setImageResource(R.drawable.icon_virtual_meeting);
            holder.mapMeeting.setOnClickListener(null);
        }

        Typeface fontTypeface = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(),"Raleway_SemiBold.ttf");
        Typeface regufontTypeface = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(),"Raleway_Regular.ttf");
        holder.accountName.setTypeface(fontTypeface);
        holder.txtchkTyp.setTypeface(regufontTypeface);
        holder.txtmtngtyp.setTypeface(regufontTypeface);
        holder.txtLoc.setTypeface(regufontTypeface);

    }

    /**
     * Sends one asynchronous request per dialog. Its results are delivered through the emailRv and
     * checkinListNew fields rather than returned. postNo is also passed to the EmailListAdapter
     * with the dialog, so that adapter can act on the same meeting.
     */
    private void getMapMeetingList(String postNo,Dialog dialog) {
        RetrofitClient.retrofit = null;
        Api apiService = ApiUtils.getLiveUrl();
        String s = postNo;
        System.out.println("MMMMM--->" + s);
        // The token is sent as a Bearer authorization value, and the body wraps an empty first
        // field with the meeting ID.
        Call<MeetingHistoryResponse> getSearchParties = apiService.meetingHistoryNew( "Bearer " + sessionManager.getToken(), new MeetingNewPojo("", postNo));
        getSearchParties.enqueue(new Callback<MeetingHistoryResponse>() {
            @Override
            public void onResponse(Call<MeetingHistoryResponse> call, Response<MeetingHistoryResponse> response) {
                // The shared list is emptied before the status is checked, so a failed response
                // still clears the results of an earlier call.
                checkinListNew.clear();

                Log.i("nn", "post submitted to API Vehicle." + new Gson().toJson(response.body()));
                System.out.println("VVVV---->" + new Gson().toJson(response.body()));

                // On 200, a null body makes requireNonNull throw. A body with success false shows
                // a toast and sets no adapter, so the dialog's list stays blank.
                if (response.code() == 200) {
                    boolean branchCode = Objects.requireNonNull(response.body()).isSuccess();

                    Log.i("bb", "post submitted to API Eway bill." + branchCode);

                    if (branchCode) {

                        // With success true but null data, an adapter is still set over the empty
                        // list, so the dialog shows no rows instead of a toast.
                        if (response.body().getData() != null) {
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                checkinListNew.add(response.body().getData().get(i));
                            }
                        }

                        emailRv.setAdapter(new EmailListAdapter(mContext, checkinListNew,postNo,callClickListenr,dialog));
                    } else {
                        Toast.makeText(mContext, "No record found!!", Toast.LENGTH_SHORT).show();
                    }

                } else if (response.code() == 400) {
                    // On 400, the error body is parsed as JSON and its "data" string is shown. If
                    // either the "data" or "success" key is missing, getString throws, and the
                    // JSONException is only logged, with no toast.
                    if (!response.isSuccessful()) {
                        try {
                            JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());

                            String error = jObjError.getString("data");
                            String msg = jObjError.getString("success");
                            Toast.makeText(mContext, "" + error, Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    // Other status codes show the code joined directly to the word, for example
                    // 500 gives "500Error".
                    Toast.makeText(mContext, response.code() + "Error", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<MeetingHistoryResponse> call, Throwable t) {
                // An IOException is reported as a connection problem and any other throwable as a
                // conversion problem. The generic retry toast below follows in both cases, so
                // every failure shows two messages.
                if (t instanceof IOException) {

                    Toast.makeText(mContext, "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Log.e("Consignee Data===>", "Buy car - Unable to submit post to API." + t.getMessage());

                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
