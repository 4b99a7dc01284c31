/*
 * Binds a list of transaction-history items into rows of the home_user_row layout for a
 * RecyclerView, one row per list entry. Each row shows the item's check-in date and time,
 * latitude, longitude, remarks and meeting name, plus a 1-based serial number and a background
 * that alternates by position. Tapping the row's image passes the row position and that item's
 * latitude and longitude to the CallClickListenr given at construction. The list is held by
 * reference, so later changes to it appear only once RecyclerView is told to rebind.
 */
package com.e.syncconnect.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.CallClickListenr;
import com.e.syncconnect.R;
import com.e.syncconnect.retrofit.responsemodel.TransactionHistoryResponse;

import java.util.List;

public class AlbumsAdapter extends RecyclerView.Adapter<AlbumsAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Backing list, kept as the caller's own reference; getItemCount and onBindViewHolder both
     * read it, so it must not be null.
     */
    private List<TransactionHistoryResponse.DataItem> albumList;

    /**
     * Receives image taps from the click handler that onBindViewHolder sets on each row.
     */
    CallClickListenr callClickListenr;


    /**
     * Looks up each child view once per inflated row, so that later binds of a recycled row skip
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView checkInDate, checkInTime,srdlist, lattitude, longitude,Remarks,visitType;
        ImageView lastBookingDate;
        LinearLayout linearLayout;

        public MyViewHolder(View view) {
            super(view);

            checkInDate = view.findViewById(R.id.checkInDate);
            checkInTime = view.findViewById(R.id.checkInTime);
            lastBookingDate = view.findViewById(R.id.lastBookingDate);
            srdlist = view.findViewById(R.id.srdlist);
            lattitude = view.findViewById(R.id.lattitude);
            longitude = view.findViewById(R.id.longitude);
            Remarks = view.findViewById(R.id.Remarks);
            linearLayout = view.findViewById(R.id.linearLayout);
            visitType = view.findViewById(R.id.visitType);
        }
    }


    public AlbumsAdapter(Context mContext, List<TransactionHistoryResponse.DataItem> list, CallClickListenr callClickListenr) {
        this.mContext = mContext;
        this.albumList = list;
        this.callClickListenr = callClickListenr;
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return albumList.size();
    }

    @NonNull
    @Override
    public AlbumsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_user_row, parent, false);
        return new AlbumsAdapter.MyViewHolder(itemView);
    }

    @SuppressLint({"NewApi", "ResourceType"})
    @Override
    public void onBindViewHolder(@NonNull AlbumsAdapter.MyViewHolder holder, final int position) {

        final TransactionHistoryResponse.DataItem album = albumList.get(position);
        holder.checkInDate.setText(album.getCheckInDate());
        holder.checkInTime.setText(album.getCheckInTime());
        holder.lattitude.setText(album.getLatitutde());
        holder.longitude.setText(album.getLongtitude());
        holder.Remarks.setText(album.getRemarks());
        // The serial number is 1-based: position 0 shows "1" and position 4 shows "5".
        String srd = String.valueOf(position + 1);
        holder.srdlist.setText(srd);
        holder.visitType.setText(album.getMeetingName());
        // Rows are recycled, so both branches set a colour and a reused row never keeps its old
        // one; positions 0, 2, … get #ffffff and positions 1, 3, … get #eeeeee.
        if (position % 2 == 0) {
            holder.linearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.linearLayout.setBackgroundColor(Color.parseColor("#eeeeee"));
        }



        // Each bind replaces the listener left by the row's previous item, so the captured
        // position and album always belong to the current item.
        holder.lastBookingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callClickListenr.callClick(position,album.getLatitutde(),album.getLongtitude());
            }
        });


    }
}
