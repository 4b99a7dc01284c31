/*
 * Shows check-in meeting history rows, from MeetingHistoryResponse.DataItem, in the
 * checkin_meeting_new_row layout. Each bind fills the meeting, location, account and check-in time
 * texts. It shows the city name and city location only when Validator accepts them. The MapMeeting
 * flag chooses between a double-tick icon and an add-meeting text. Tapping that text passes the
 * row's department, account, meeting type, name, location and check-in IDs to the
 * CheckinhistoryIntrfce given to the constructor. Tapping the location or city location text
 * switches it between four lines and unlimited lines.
 */
package com.e.syncconnect.meetings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.CallClickListenr;
import com.e.syncconnect.Models.CheckinhistoryIntrfce;
import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.retrofit.responsemodel.MeetingHistoryResponse;
import com.e.syncconnect.util.Validator;

import java.util.List;

public class   MeetingAdapter extends RecyclerView.Adapter<MeetingAdapter.MyViewHolder> {
    private Context mContext;
    private List<MeetingHistoryResponse.DataItem> albumList;
    CallClickListenr callClickListenr;
    SessionManager sessionManager;
    private EmailListAdapter adapter;
    private List<MeetingHistoryResponse.DataItem> checkinListNew;
    RecyclerView emailRv;
    CheckinhistoryIntrfce checkinhistoryIntrfce;


    @Override
    public int getItemCount() {
        return albumList.size();
    }

    /**
     * Child views are looked up once per inflated row and reused each time the holder is rebound.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView meetingName, locationTv, checkinDate,accountName,txtLoc,txtchckIn,txtmtng,txt_locationName,txt_cityName,txt_cityLocation;
        public TextView txtAddMeetingcheckinhistory;
        ImageView mapMeeting;
        public ImageView ivDoubletikcheckinhistory;
        public MyViewHolder(View view) {
            super(view);
            ivDoubletikcheckinhistory= view.findViewById(R.id.ivDoubletikcheckinhistory);
            txtAddMeetingcheckinhistory= view.findViewById(R.id.txtAddMeetingcheckinhistory);
            meetingName = (TextView) view.findViewById(R.id.meetingName);
            locationTv = (TextView) view.findViewById(R.id.locationTv);
            checkinDate = (TextView) view.findViewById(R.id.checkinDate);
            accountName = (TextView) view.findViewById(R.id.accountName);
            mapMeeting = view.findViewById(R.id.mapMeeting);
            txtchckIn = view.findViewById(R.id.txtchckIn);
            txtmtng = view.findViewById(R.id.txtmtng);
            txtLoc = view.findViewById(R.id.txtLoc);
            txt_locationName = view.findViewById(R.id.locationName);
            txt_cityName = view.findViewById(R.id.cityName );
            txt_cityLocation = view.findViewById(R.id.cityLocation );
        }
    }


    /**
     * The list is stored by reference, and both listeners are used only from row click handlers
     * set up during binding.
     */
    public MeetingAdapter(Context mContext, List<MeetingHistoryResponse.DataItem> albumList, CallClickListenr callClickListenr
            ,CheckinhistoryIntrfce checkinhistoryIntrfce) {
        this.mContext = mContext;
        this.albumList = albumList;
        this.callClickListenr = callClickListenr;
        this.checkinhistoryIntrfce = checkinhistoryIntrfce;
    }

    @Override
    public MeetingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checkin_meeting_new_row, parent, false);
        sessionManager = new SessionManager(mContext);
        return new MeetingAdapter.MyViewHolder(itemView);
    }
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(final MeetingAdapter.MyViewHolder holder, final int position) {
        // The row is captured as a final local so the click handler below reports the data of the
        // row bound here.
        final MeetingHistoryResponse.DataItem album = albumList.get(position);
        holder.meetingName.setText(album.getMeetingName());
        holder.locationTv.setText(album.getLocation());
        holder.accountName.setText(album.getAccountName());
        holder.checkinDate.setText(album.getCheckInTime());
        holder.txt_locationName.setText(album.getLocationName());

        // Visibility is set in both branches so a recycled holder never keeps the city fields of
        // the row it showed before.
        if (Validator.isValidCityName(album.getCityName())){
            holder.txt_cityName.setVisibility(View.VISIBLE);
            holder.txt_cityName.setText(String.valueOf(album.getCityName()));
        } else {
            holder.txt_cityName.setVisibility(View.GONE);

        }
        if (Validator.isValidCityLocation(album.getCityLocation())){
            holder.txt_cityLocation.setVisibility(View.VISIBLE);
            holder.txt_cityLocation.setText(String.valueOf(album.getCityLocation()));
        } else {
            holder.txt_cityLocation.setVisibility(View.GONE);

        }

        // The comparison ignores case, so "y" also counts as mapped. A null MapMeeting value
        // throws here. Any value other than Y shows the add-meeting text.
        if (album.getMapMeeting().equalsIgnoreCase("Y")){
            holder.ivDoubletikcheckinhistory.setVisibility(View.VISIBLE);
            holder.txtAddMeetingcheckinhistory.setVisibility(View.GONE);
        }else {
            holder.ivDoubletikcheckinhistory.setVisibility(View.GONE);
            holder.txtAddMeetingcheckinhistory.setVisibility(View.VISIBLE);
        }

        // Typefaces are loaded from assets on every bind: semi-bold for the account name, regular
        // for every other text.
        Typeface fontTypeface = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(),"Raleway_SemiBold.ttf");
        Typeface regufontTypeface = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(),"Raleway_Regular.ttf");
        holder.accountName.setTypeface(fontTypeface);
        holder.txtchckIn.setTypeface(regufontTypeface);
        holder.txtLoc.setTypeface(regufontTypeface);
        holder.txtmtng.setTypeface(regufontTypeface);
        holder.meetingName.setTypeface(regufontTypeface);
        holder.locationTv.setTypeface(regufontTypeface);
        holder.txtAddMeetingcheckinhistory.setTypeface(regufontTypeface);
        holder.txt_locationName.setTypeface(regufontTypeface);
        holder.txt_cityName.setTypeface(regufontTypeface);
        holder.txt_cityLocation.setTypeface(regufontTypeface);

        // The toggle reads the view's current limit. When the limit is exactly 4, the text expands
        // to Integer.MAX_VALUE lines. Any other limit, including an unlimited one, collapses it to
        // 4. For example, a first tap on a view whose layout sets no limit collapses it to four
        // lines.
        holder.locationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.locationTv.getMaxLines() == 4) {
                    holder.locationTv.setMaxLines(Integer.MAX_VALUE);
                } else {
                    holder.locationTv.setMaxLines(4);
                }
            }
        });

        // Uses the same four-line toggle for the city location text.
        holder.txt_cityLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.txt_cityLocation.getMaxLines() == 4) {
                    holder.txt_cityLocation.setMaxLines(Integer.MAX_VALUE);
                } else {
                    holder.txt_cityLocation.setMaxLines(4);
                }
            }
        });

        // The handler reads the captured album, not the position, so it reports the IDs of the row
        // this holder was last bound to.
        holder.txtAddMeetingcheckinhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkinhistoryIntrfce.checkinhistoryIntrfce(album.getDeptID(),
                        album.getAccountID(), album.getAccountName(), album.getMeetingTypeID(),
                        album.getMeetingName(), album.getLocationID() , album.getChkID());

            }
        });

    }

}
