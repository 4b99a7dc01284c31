/*
 * Shows birthday and anniversary tasks, one row per item with account, name, event type and a date
 * header. An item whose assign date matches today's date as text gets a "Today's Events" header,
 * but only in row 0; any other item shows its date reformatted with pipes. Pending items get a
 * call button, and every row's message area reports to IUpdateBdyListenr with the item's id,
 * mobile number and an action word. updateData refills the list passed to the constructor in
 * place.
 */
package com.e.syncconnect.meetings;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.bdeEnquiry.OnTabListener;
import com.e.syncconnect.bdeEnquiry.clickListner.CallFragListenr;
import com.e.syncconnect.fragments.IUpdateBdyListenr;
import com.e.syncconnect.retrofit.responsemodel.GetBdayTaskResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GetBdyAnniversaryAdapter extends RecyclerView.Adapter<GetBdyAnniversaryAdapter.BdyAnniversaryViewHolder> {
    /**
     * Tag for the Log calls in this adapter.
     */
    private final String TAG = "GetBdyAnniversaryAdapter";
    final int VIEW_TYPE_ONE = 1;
    final int VIEW_TYPE_TWO = 2;
    private Context context;
    /**
     * The caller's list object; updateData clears and refills it, so the caller sees the same
     * contents.
     */
    private List<GetBdayTaskResponse.BirthdayAnniversaryList> birthdayAnniversaryResponses;
    private CallFragListenr callFragListenr;
    private double wayLatitude;
    private double wayLongitude;
    private String strAddress;
    private IUpdateBdyListenr iUpdateBdyListenr;
    private OnTabListener onTabListener;
    private static final int REQUEST_CALL = 1;
    private String EnuiryId, AccId, Loc;
    private Dialog dialog;

    /**
     * Only the context, the list and the update listener are taken from arguments.
     */
    public GetBdyAnniversaryAdapter(Context context, List<GetBdayTaskResponse.BirthdayAnniversaryList> birthdayAnniversaryResponses, IUpdateBdyListenr iUpdateBdyListenr) {
        this.context = context;
        this.birthdayAnniversaryResponses = birthdayAnniversaryResponses;
        this.callFragListenr = callFragListenr;
        this.wayLatitude = wayLatitude;
        this.wayLongitude = wayLongitude;
        this.strAddress = strAddress;
        this.iUpdateBdyListenr = iUpdateBdyListenr;

    }

    @Override
    public BdyAnniversaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One row layout is used for every view type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_bday_task_list, parent, false);
        BdyAnniversaryViewHolder mViewHolder = new BdyAnniversaryViewHolder(view);
        return mViewHolder;

    }

    /**
     * The argument must not be this adapter's own list, because clear() would empty it before
     * addAll and no rows would remain.
     */
    public void updateData(List<GetBdayTaskResponse.BirthdayAnniversaryList> lstTeamTaskResponses
    ) {
        this.birthdayAnniversaryResponses.clear();
        this.birthdayAnniversaryResponses.addAll(lstTeamTaskResponses);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final BdyAnniversaryViewHolder holder, int position) {

        final GetBdayTaskResponse.BirthdayAnniversaryList getBdayResponse = birthdayAnniversaryResponses.get(position);
        String pos = String.valueOf(position + 1);

        Log.i(TAG, "assignDate" + getBdayResponse.getAssignDate());

        holder.txtAccountName.setText(getBdayResponse.getAccountName());
        holder.txtName.setText(getBdayResponse.getName());
        holder.txtEventTyp.setText(getBdayResponse.getEventType());


        // Fonts are loaded from assets through the application context on each bind; the regular
        // face is applied to every label.
        Typeface typeNameTask = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_SemiBold.ttf");
        Typeface typeTextTask = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Regular.ttf");
        Typeface typeLocation = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Medium.ttf");
        holder.txtcall.setTypeface(typeTextTask);
        holder.txtmsg.setTypeface(typeTextTask);
        holder.txtemail.setTypeface(typeTextTask);
        holder.txtevnt.setTypeface(typeTextTask);
        holder.txtAccountName.setTypeface(typeTextTask);
        holder.txtEventTyp.setTypeface(typeTextTask);
        holder.txtname.setTypeface(typeTextTask);
        holder.txtName.setTypeface(typeTextTask);
        holder.txtevntTyp.setTypeface(typeTextTask);
        holder.txtEventTyp.setTypeface(typeTextTask);
        holder.txtwish.setTypeface(typeTextTask);

        Date date = null;
        String evntDate = null;
        String sourceDateString;
        Calendar cal = Calendar.getInstance();
        Date currentTime = cal.getTime();
        System.out.println("Current time => " + currentTime);
        String currentTimeString;
        // Assign dates are expected as two-digit day, short month name in the default locale, and
        // four-digit year, separated by hyphens.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());

        sourceDateString = getBdayResponse.getAssignDate();
        try {
            // If parsing fails, date stays null and the raw string is shown instead.
            date = sdf.parse(sourceDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reformats a parsed date as day, full month name and year separated by "|".
        SimpleDateFormat curr_sdf = new SimpleDateFormat("dd|MMMM|yyyy");
        evntDate = date != null ? curr_sdf.format(date) : sourceDateString;

        // Today is formatted with the same pattern so it can be compared as text with the raw
        // assign date; the spelling must match exactly, including the day's leading zero.
        currentTimeString = sdf.format(currentTime);
        Log.i(TAG, "date" + currentTimeString);

        if (currentTimeString.equals(getBdayResponse.getAssignDate())) {
            // Only row 0 shows the "Today's Events" header; other rows dated today hide the
            // header.
            if ((position == 0)) {
                holder.txtEventDate.setText("Today's Events");
                holder.txtEventDate.setVisibility(View.VISIBLE);
            } else {
                holder.txtEventDate.setVisibility(View.GONE);
            }
        } else if (!currentTimeString.equals(getBdayResponse.getAssignDate())) {
            holder.txtEventDate.setText(evntDate);
            holder.txtEventDate.setVisibility(View.VISIBLE);
            holder.view_line.setVisibility(View.VISIBLE);
        }


        // A completed item shows the plain phone icon, and its call listener is cleared.
        if (getBdayResponse.getIsComplete().equals("Completed")) {

            holder.btnCall.setImageResource(R.drawable.phone_icon);
            holder.btnCall.setOnClickListener(null);


        } else if (getBdayResponse.getIsComplete().equals("Pending")) {

            holder.btnCall.setImageResource(R.drawable.calling);
            holder.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action word tells the listener to place a call to this item's number.
                    iUpdateBdyListenr.updateBdyFile(getBdayResponse.getVarID(), getBdayResponse.getMobileNo(), "call");
                }
            });
        }


        // The message action is set for every item, whatever its status.
        holder.lyMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iUpdateBdyListenr.updateBdyFile(getBdayResponse.getVarID(), getBdayResponse.getMobileNo(), "message");
            }
        });


    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list, so it changes when updateData refills it.
        return birthdayAnniversaryResponses.size();
    }

    public void setOnTabListener(OnTabListener pOnTabListener) {
        onTabListener = pOnTabListener;
    }

    public class BdyAnniversaryViewHolder extends RecyclerView.ViewHolder {
        TextView txtSrNo, txtAccountName, txtEventDate, txtName, txtstatus, txtEventTyp, txtmsg, txtevnt, txtname, txtevntTyp, txtwish, txtcall, txtemail;
        ImageView btnCall;
        ImageView btnCallDone;
        public LinearLayout BaseLayout, lyMessage, view_line;

        /**
         * Views are found once per holder; the fields are reused on every bind.
         */
        public BdyAnniversaryViewHolder(View view) {
            super(view);

            BaseLayout = view.findViewById(R.id.BaseLayout);
            txtSrNo = view.findViewById(R.id.txtSrNo);
            txtAccountName = view.findViewById(R.id.txtAccountName);
            txtEventDate = view.findViewById(R.id.txtEventDate);
            txtName = view.findViewById(R.id.txtName);
            txtstatus = view.findViewById(R.id.txtstatus);
            txtEventTyp = view.findViewById(R.id.txtEventTyp);
            btnCall = view.findViewById(R.id.btnCall);
            txtmsg = view.findViewById(R.id.txtMsg);
            txtevnt = view.findViewById(R.id.txtevnt);
            txtname = view.findViewById(R.id.txtname);
            txtevntTyp = view.findViewById(R.id.txtevntTyp);
            txtwish = view.findViewById(R.id.txtwish);
            txtcall = view.findViewById(R.id.txtCall);
            txtemail = view.findViewById(R.id.txtEmail);
            lyMessage = view.findViewById(R.id.lyMessage);
            view_line = view.findViewById(R.id.view_line);


        }
    }


}
