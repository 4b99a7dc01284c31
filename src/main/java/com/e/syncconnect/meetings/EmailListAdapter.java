/*
 * Lists meeting history rows, showing account, meeting name, location, check-in time and date.
 * Tapping a row's map icon sends type 0, that row's check-in id and the meeting id given to the
 * constructor to the CallClickListenr, then dismisses the given Dialog. The list is held by
 * reference, so addItem changes the caller's list as well.
 */
package com.e.syncconnect.meetings;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.CallClickListenr;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.retrofit.responsemodel.MeetingHistoryResponse;

import java.util.ArrayList;
import java.util.List;

public class EmailListAdapter extends RecyclerView.Adapter<EmailListAdapter.MyViewHolder> {
    /**
     * The empty initial list is replaced by the constructor argument.
     */
    private List<MeetingHistoryResponse.DataItem> emailList = new ArrayList<>();
    Context context;
    SessionManager sessionManager;
    private View itemView;
    String meetingId;
    CallClickListenr callClickListenr;
    /**
     * Dismissed after each map click, once the callback has run.
     */
    Dialog dialog;


    /**
     * Stores the caller's list object itself; changes made to it elsewhere show up after a notify
     * call.
     */
    public EmailListAdapter(Context context, List<MeetingHistoryResponse.DataItem> list, String meetingId, CallClickListenr listenr, Dialog dialog) {
        this.context = context;
        this.emailList = list;
        this.meetingId = meetingId;
        this.callClickListenr = listenr;
        this.dialog = dialog;
    }

    /* Click callback for list items */
    public interface OnItemClicked {
        void onItemClick(int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.email_list_item, parent, false);
        // A new SessionManager is made for every created view holder.
        sessionManager = new SessionManager(context);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        System.out.println("BBBB====>" + emailList.size());


        System.out.println("Item Name===>" + emailList.get(position).getAccountName());
        String pos = String.valueOf(position + 1);
        holder.accountName.setText(emailList.get(position).getAccountName());
        holder.meetingName.setText(emailList.get(position).getMeetingName());
        holder.Location.setText(emailList.get(position).getLocation());
        holder.checkinTime.setText(emailList.get(position).getCheckInTime());
        holder.meetingDate.setText(emailList.get(position).getCheckInDate());

        // For MapMeeting
        holder.mapMeeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 with the row's check-in id and the adapter's meeting id; the dialog is
                // dismissed only after this callback returns.
                callClickListenr.callClick(0,emailList.get(position).getChkID(),meetingId);
                dialog.dismiss();
            }
        });

    }

    public void updateList(List<MeetingHistoryResponse.DataItem> list) {
        notifyDataSetChanged();
    }

    /**
     * Inserts into the shared list; position must lie between 0 and the list size, otherwise
     * List.add throws IndexOutOfBoundsException.
     */
    public void addItem(int position, MeetingHistoryResponse.DataItem item) {
        emailList.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        return emailList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView accountName, meetingName, Location, checkinTime, meetingDate;
        ImageView mapMeeting;


        /**
         * Views are looked up once per holder and reused on every bind.
         */
        private MyViewHolder(View view) {
            super(view);

            accountName = view.findViewById(R.id.accountName);
            meetingName = view.findViewById(R.id.meetingName);
            mapMeeting = view.findViewById(R.id.mapMeeting);
            Location = view.findViewById(R.id.Location);
            checkinTime = view.findViewById(R.id.checkinTime);
            meetingDate = view.findViewById(R.id.meetingDate);
        }
    }
}
