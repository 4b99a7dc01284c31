/*
 * Shows one day's link-meeting punches in a RecyclerView, one row per
 * DayAttendanceResponse.DataItemLinkMeeting. It uses its own layout,
 * attendance_frag_row_linkmeeting, whose view ids end in "lm". Binding mirrors
 * AttaendanceDayAdapter: a 1-based serial number, the punch time, the location, and a punch-type
 * button whose text and colours come from the item, with the date, labels and attendance block
 * hidden. The row count is the current size of the list given to the constructor.
 */
package com.e.syncconnect.attendance;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.CallClickListenr;
import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.retrofit.responsemodel.DayAttendanceResponse;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class AttaendanceDayLinkMeetingAdapter extends RecyclerView.Adapter<AttaendanceDayLinkMeetingAdapter.MyViewHolder> {

    CallClickListenr callClickListenr;

    private final String TAG = AttaendanceDayLinkMeetingAdapter.class.getSimpleName();

    private Context mContext;
    private List<DayAttendanceResponse.DataItemLinkMeeting> albumList;

    /**
     * Looks up the "lm" ids of this adapter's own layout, so it cannot be pointed at
     * attendance_frag_row without changing these lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView checkinTv, checkOutTv,checkInLocationTv,srNo,txtdummycheckIn,txtdumtxtcheckOut;
        MaterialButton txtMarkAttendanceCheckincheckoutlm;
        LinearLayout linearLayout,lyAttendance;

        public MyViewHolder(View view) {
            super(view);
            checkinTv = view.findViewById(R.id.checkinTvlm);
            txtMarkAttendanceCheckincheckoutlm = view.findViewById(R.id.txtMarkAttendanceCheckincheckoutlm);
            checkOutTv = view.findViewById(R.id.checkOutTvlm);
            checkInLocationTv = view.findViewById(R.id.checkInLocationTvlm);
            srNo = view.findViewById(R.id.srNolm);
            txtdummycheckIn = view.findViewById(R.id.txtdummycheckInlm);
            txtdumtxtcheckOut = view.findViewById(R.id.txtdumtxtcheckOutlm);
            linearLayout = view.findViewById(R.id.linearLayoutlm);
            lyAttendance = view.findViewById(R.id.lyAttendancelm);
        }
    }

    public AttaendanceDayLinkMeetingAdapter(Context mContext, List<DayAttendanceResponse.DataItemLinkMeeting> albumList, CallClickListenr callClickListenr) {
        this.mContext = mContext;
        this.albumList = albumList;
        this.callClickListenr = callClickListenr;
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.attendance_frag_row_linkmeeting, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final DayAttendanceResponse.DataItemLinkMeeting album = albumList.get(position);


        Log.i(TAG, "data_check" +album.getInTime()+ " " +album.getLocation());

        // As in the day list, the punch time goes into checkOutTv while checkinTv carries the row
        // number.
        holder.checkOutTv.setText(album.getInTime());

        String Bg_color = album.getPunchTypeBgColor();
        String Font_color = album.getPunchTypeFontColor();

        holder.txtMarkAttendanceCheckincheckoutlm.setText(album.getPunchType());
        // Colour strings are parsed with Color.parseColor; for example, "#FF0000" gives opaque
        // red. An unreadable string throws IllegalArgumentException, which is not caught here.
        int color_bg = Color.parseColor(Bg_color);
        holder.txtMarkAttendanceCheckincheckoutlm.setBackgroundColor(color_bg);

        int color_Font = Color.parseColor(Font_color);
        holder.txtMarkAttendanceCheckincheckoutlm.setTextColor(color_Font);

        holder.checkInLocationTv.setText(album.getLocation());

        // Hidden again on each bind, so reused rows keep these views out of sight.
        holder.txtdummycheckIn.setVisibility(View.GONE);
        holder.txtdumtxtcheckOut.setVisibility(View.GONE);
        holder.srNo.setVisibility(View.GONE);

        holder.lyAttendance.setVisibility(View.GONE);

        final int i = position;
        final String log = String.valueOf(i + 1);
        // Position 0 is shown as "1" and position 2 as "3".
        holder.checkinTv.setText( "" + log);

        // Fonts are read from the application context's assets rather than from mContext.
        Typeface typeface1_medium = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Medium.ttf");
        Typeface typeface1_regular = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Regular.ttf");

        holder.srNo.setTypeface(typeface1_medium);
        holder.srNo.setFontFeatureSettings("lnum");
        holder.checkinTv.setTypeface(typeface1_medium);
        holder.checkinTv.setFontFeatureSettings("lnum");
        holder.checkOutTv.setTypeface(typeface1_medium);
        holder.checkOutTv.setFontFeatureSettings("lnum");
        // Lining figures keep the digits the same height in both the time and the location text.
        holder.checkInLocationTv.setTypeface(typeface1_medium);
        holder.checkInLocationTv.setFontFeatureSettings("lnum");

    }
}
