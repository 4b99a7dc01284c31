/*
 * Shows the punches of one day in a RecyclerView, one row per DayAttendanceResponse.DataItem,
 * reusing the month row layout attendance_frag_row. onBindViewHolder first hides the month-only
 * views: the date, the status button, the labels and the attendance block. It then fills a serial
 * number, the punch time, the location and a punch-type button coloured by the server. The list is
 * held by reference, so the row count is its current size.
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

public class AttaendanceDayAdapter extends RecyclerView.Adapter<AttaendanceDayAdapter.MyViewHolder> {

    CallClickListenr callClickListenr;

    private final String TAG = AttaendanceDayAdapter.class.getSimpleName();

    private Context mContext;
    /**
     * Source of the rows; each position maps directly to one entry.
     */
    private List<DayAttendanceResponse.DataItem> albumList;

    /**
     * Binds both status buttons of the shared layout. This list shows only the check-in/check-out
     * button.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView checkinTv, checkOutTv, checkInLocationTv, srNo,txtdummycheckIn,txtdumtxtcheckOut;
        public MaterialButton txtMarkAttendance, txtMarkAttendanceCheckincheckout;
        LinearLayout linearLayout,lyAttendance;

        public MyViewHolder(View view) {
            super(view);
            txtMarkAttendance = view.findViewById(R.id.txtMarkAttendance);
            checkinTv = view.findViewById(R.id.checkinTv);
            checkOutTv = view.findViewById(R.id.checkOutTv);
            checkInLocationTv = view.findViewById(R.id.checkInLocationTv);
            srNo = view.findViewById(R.id.srNo);
            txtdummycheckIn = view.findViewById(R.id.txtdummycheckIn);
            txtdumtxtcheckOut = view.findViewById(R.id.txtdumtxtcheckOut);
            txtMarkAttendanceCheckincheckout = view.findViewById(R.id.txtMarkAttendanceCheckincheckout);
            linearLayout = view.findViewById(R.id.linearLayout);
            lyAttendance = view.findViewById(R.id.lyAttendance);
        }
    }

    public AttaendanceDayAdapter(Context mContext, List<DayAttendanceResponse.DataItem> albumList, CallClickListenr callClickListenr) {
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
                .inflate(R.layout.attendance_frag_row, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final DayAttendanceResponse.DataItem album = albumList.get(position);


        // Logs each row's in time and location at info level.
        Log.i(TAG, "data_check" +album.getInTime()+ " " +album.getLocation());

        // In this list, checkOutTv holds the punch time and checkinTv holds the row number set
        // below.
        holder.checkOutTv.setText(album.getInTime());
        holder.checkInLocationTv.setText(album.getLocation());
        holder.txtMarkAttendanceCheckincheckout.setText(album.getPunchType());

        // Hidden on every bind, so recycled rows never bring back the month layout's parts.
        holder.txtdummycheckIn.setVisibility(View.GONE);
        holder.txtdumtxtcheckOut.setVisibility(View.GONE);
        holder.srNo.setVisibility(View.GONE);

        holder.lyAttendance.setVisibility(View.GONE);
        holder.txtMarkAttendance.setVisibility(View.GONE);

        String Bg_color = album.getPunchTypeBgColor();
        String Font_color = album.getPunchTypeFontColor();

        // Color.parseColor reads strings such as #RRGGBB. An unreadable value throws
        // IllegalArgumentException, which is not caught here.
        int color_bg = Color.parseColor(Bg_color);
        holder.txtMarkAttendanceCheckincheckout.setBackgroundColor(color_bg);

        int color_Font = Color.parseColor(Font_color);
        holder.txtMarkAttendanceCheckincheckout.setTextColor(color_Font);


        final int i = position;
        final String log = String.valueOf(i + 1);
        // The row number is 1-based: position 0 shows "1" and position 4 shows "5".
        holder.checkinTv.setText( "" + log);


        // Fonts are read from the application context's assets on every bind.
        Typeface typeface1_medium = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Medium.ttf");
        Typeface typeface1_regular = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Regular.ttf");


        holder.srNo.setTypeface(typeface1_medium);
        holder.srNo.setFontFeatureSettings("lnum");
        holder.checkinTv.setTypeface(typeface1_medium);
        holder.checkinTv.setFontFeatureSettings("lnum");
        holder.checkOutTv.setTypeface(typeface1_medium);
        holder.checkOutTv.setFontFeatureSettings("lnum");
        // The location text also gets lining figures, so digits in it match the height of the
        // times.
        holder.checkInLocationTv.setTypeface(typeface1_medium);
        holder.checkInLocationTv.setFontFeatureSettings("lnum");

    }
}
