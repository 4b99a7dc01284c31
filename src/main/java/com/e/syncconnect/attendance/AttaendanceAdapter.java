/*
 * Renders a month of attendance in a RecyclerView, one row per MonthAttendanceResponse.DataItem.
 * Each row shows the display date, an attendance status button coloured by the server, check-in
 * and check-out times, and the check-in location. The constructor stores the list, a
 * CallClickListenrAttendance and a string tm. onBindViewHolder fills each row and, on a tap, hands
 * that day's identifiers and flags plus the unchanged tm to the listener, which decides what
 * happens next. The row layout is attendance_frag_row, which AttaendanceDayAdapter also uses with
 * different views hidden.
 */
package com.e.syncconnect.attendance;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.CallClickListenrAttendance;
import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.retrofit.responsemodel.MonthAttendanceResponse;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class AttaendanceAdapter extends RecyclerView.Adapter<AttaendanceAdapter.MyViewHolder> {

    /**
     * Receives every row tap. It must not be null, because the row click handler calls it without
     * a check.
     */
    CallClickListenrAttendance callClickListenr;

    private final String TAG = AttaendanceAdapter.class.getSimpleName();

    private Context mContext;
    private List<MonthAttendanceResponse.DataItem> albumList;
    /**
     * Never read by the adapter itself. It is passed through to each click callback exactly as
     * given.
     */
    private String tm;

    /**
     * Finds each view of attendance_frag_row once, when the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView checkinTv, checkOutTv, checkInLocationTv, srNo,txtdummycheckIn,txtdumtxtcheckOut;
        public MaterialButton txtMarkAttendance;
        LinearLayout linearLayout,lyAttendanceCheckincheckout,lyAttendance;

        public MyViewHolder(View view) {
            super(view);
            checkinTv = view.findViewById(R.id.checkinTv);
            checkOutTv = view.findViewById(R.id.checkOutTv);
            checkInLocationTv = view.findViewById(R.id.checkInLocationTv);
            srNo = view.findViewById(R.id.srNo);
            txtdummycheckIn = view.findViewById(R.id.txtdummycheckIn);
            txtdumtxtcheckOut = view.findViewById(R.id.txtdumtxtcheckOut);
            txtMarkAttendance = view.findViewById(R.id.txtMarkAttendance);
            linearLayout = view.findViewById(R.id.linearLayout);
            lyAttendanceCheckincheckout = view.findViewById(R.id.lyAttendanceCheckincheckout);
            lyAttendance = view.findViewById(R.id.lyAttendance);
        }
    }

    public AttaendanceAdapter(Context mContext, List<MonthAttendanceResponse.DataItem> albumList, CallClickListenrAttendance callClickListenr,String tm) {
        this.mContext = mContext;
        this.tm = tm;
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
                .inflate(R.layout.attendance_frag_row, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final MonthAttendanceResponse.DataItem  album = albumList.get(position);

        holder.srNo.setText(album.getDisplayDate());
        holder.txtMarkAttendance.setText(album.getAttendPrefix());


        // Colours arrive as strings on the item. Color.parseColor accepts forms such as #RRGGBB or
        // #AARRGGBB and throws IllegalArgumentException for anything it cannot read; this bind
        // does not catch that.
        int color_font = Color.parseColor(album.getAttendFontColor());
        holder.txtMarkAttendance.setTextColor(color_font);

        int color_bg = Color.parseColor(album.getAttendBgColor());
        holder.txtMarkAttendance.setBackgroundColor(color_bg);


        // Hidden on every bind, so a recycled row never shows this block.
        holder.lyAttendanceCheckincheckout.setVisibility(View.GONE);
        holder.checkinTv.setText(album.getCheckInTime());

        // The check is made on getOutTime, but the text shown otherwise comes from
        // getCheckOutTime. For example, an out time of "-- --" displays "-- --", and any other out
        // time displays whatever getCheckOutTime returns. A null out time makes this call throw.
        if (album.getOutTime().equals("-- --")){
            holder.checkOutTv.setText("-- --");
        }else {
            holder.checkOutTv.setText(album.getCheckOutTime());
        }





        // Fonts are read from the application context's assets rather than from mContext, and are
        // loaded again on each bind.
        Typeface typeface1_medium = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Medium.ttf");
        Typeface typeface1_regular = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Regular.ttf");

        holder.txtdummycheckIn.setTypeface(typeface1_medium);
        holder.txtdumtxtcheckOut.setTypeface(typeface1_medium);

        holder.checkInLocationTv.setTypeface(typeface1_regular);

        holder.srNo.setTypeface(typeface1_medium);
        holder.srNo.setFontFeatureSettings("lnum");
        holder.checkinTv.setTypeface(typeface1_medium);
        holder.checkinTv.setFontFeatureSettings("lnum");
        holder.checkOutTv.setTypeface(typeface1_medium);
        holder.checkOutTv.setFontFeatureSettings("lnum");



        holder.checkInLocationTv.setText(album.getInLocation());

        final String log = String.valueOf(position + 1);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, so it is the row's index as of its
                // last bind. tm goes to the listener untouched, together with the item's day,
                // employee id and its regularize, link-meeting and comp-off flags.
                callClickListenr.callClickAttendance(position,album.getAttendDay(),album.getEmpId(),album.getIsRegularize(),album.getIsLinkMeeting(),tm,album.getIsCompOffSettle());
                System.out.println("BBBBMMMM==>"+album.getAttendDay());
            }
        });

    }
}
