/*
 * Binds a list of task rows, taken from GetBdayTaskResponse.BirthdayAnniversaryList items, into
 * the items_bday_task_list layout for a RecyclerView. For each row it shows the account name,
 * assign date, name and event type in a Raleway font. It shows BaseLayout when the assign date is
 * not today. For a "Pending" row, the call button forwards the row's ID and mobile number, with
 * the action "call", to the IUpdateBdyListenr passed to the constructor. updateData swaps the
 * contents of the stored list in place and redraws every row.
 */
package com.e.syncconnect.meetings;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.bdeEnquiry.OnTabListener;
import com.e.syncconnect.bdeEnquiry.clickListner.CallFragListenr;
import com.e.syncconnect.fragments.IUpdateBdyListenr;
import com.e.syncconnect.retrofit.responsemodel.GetBdayTaskResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GetUpdateTaskAdapter extends RecyclerView.Adapter<GetUpdateTaskAdapter.BdyAnniversaryViewHolder>{

    private String EnuiryId;
    private Context context;
    private List<GetBdayTaskResponse.BirthdayAnniversaryList> birthdayAnniversaryResponses;
    private Dialog dialog;
    private final String TAG = "GetUpdateTaskAdapter";
    private CallFragListenr callFragListenr;

    private double wayLatitude, wayLongitude;

    private String strAddress;

    private static final int REQUEST_CALL = 1;

    private IUpdateBdyListenr iUpdateBdyListenr;

    private String AccId,Loc;

    private OnTabListener onTabListener;


    /**
     * Only the context, the list and the IUpdateBdyListenr come from the arguments; the remaining
     * fields are assigned from themselves and keep their current values. The list is stored by
     * reference, so later changes made through updateData also show in the caller's list.
     */
    public GetUpdateTaskAdapter(Context context, List<GetBdayTaskResponse.BirthdayAnniversaryList> birthdayAnniversaryResponses, IUpdateBdyListenr iUpdateBdyListenr) {
        this.context = context;
        this.birthdayAnniversaryResponses= birthdayAnniversaryResponses;
        this.callFragListenr=callFragListenr;

        this.wayLatitude=wayLatitude;
        this.wayLongitude=wayLongitude;

        this.strAddress=strAddress;

        this.iUpdateBdyListenr = iUpdateBdyListenr;
    }

    @NonNull
    @Override
    public BdyAnniversaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_bday_task_list,parent,false);
        return new BdyAnniversaryViewHolder(view);
    }
    /**
     * Clears the stored list and then copies the new items into that same object, so the stored
     * list must be modifiable. notifyDataSetChanged makes RecyclerView rebind every visible row
     * rather than animate single changes. An empty argument leaves zero rows.
     */
    public void updateData(List<GetBdayTaskResponse.BirthdayAnniversaryList> updateData) {

        birthdayAnniversaryResponses.clear();
        birthdayAnniversaryResponses.addAll(updateData);
        this.notifyDataSetChanged();
    }
    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void onBindViewHolder(@NonNull GetUpdateTaskAdapter.BdyAnniversaryViewHolder holder, int position) {
        // Rows are read by adapter position, so the list must not change without a matching notify
        // call or the position can run past the end.
        final GetBdayTaskResponse.BirthdayAnniversaryList getBdayResponse = birthdayAnniversaryResponses.get(position);
        String srNo = String.valueOf(position+1);
        Log.i(TAG,"assignDate"+getBdayResponse.getAssignDate());

        holder.txtAccountName.setText(getBdayResponse.getAccountName());
        holder.txtEventDate.setText(getBdayResponse.getAssignDate());
        holder.txtName.setText(getBdayResponse.getName());
        holder.txtEventTyp.setText(getBdayResponse.getEventType());

        // Both typefaces are loaded from the app assets on every bind; only the regular one is
        // applied to the labels and values.
        Typeface fontTypeface = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(),"Raleway_SemiBold.ttf");
        Typeface regular = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(),"Raleway_Regular.ttf");

        holder.txtcall.setTypeface(regular);
        holder.txtmsg.setTypeface(regular);
        holder.txtemail.setTypeface(regular);
        holder.txtevnt.setTypeface(regular);
        holder.txtEventTyp.setTypeface(regular);
        holder.txtname.setTypeface(regular);
        holder.txtName.setTypeface(regular);
        holder.txtevntTyp.setTypeface(regular);
        holder.txtEventTyp.setTypeface(regular);
        holder.txtwish.setTypeface(regular);

        // Today's date is formatted as day, three-letter month and four-digit year using the
        // device locale's month names. The check below compares plain strings, so an assign date
        // counts as today only if it uses exactly the same pattern and locale.
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String formattedDate = df.format(c);
        Log.i(TAG,"date" + formattedDate);

        // Only the not-today case sets visibility, and there is no else branch, so a recycled
        // holder that was made visible stays visible when rebound to a row dated today.
        if (!formattedDate.equals(getBdayResponse.getAssignDate())){
            holder.BaseLayout.setVisibility(View.VISIBLE);
        }
        // getIsComplete() is called with equals directly, so a null status throws. A status other
        // than "Completed" or "Pending" leaves the icon and listener the holder had from its
        // previous row.
        if (getBdayResponse.getIsComplete().equals("Completed")){
            holder.btnCall.setImageResource(R.drawable.phone_icon);
            holder.btnCall.setOnClickListener(null);
        } else if (getBdayResponse.getIsComplete().equals("Pending")){
            holder.btnCall.setImageResource(R.drawable.calling);
            // A completed row clears the listener above. A holder reused from a pending row
            // forwards taps to the listener with the new row's captured data only if it is
            // rebound as pending.
            holder.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iUpdateBdyListenr.updateBdyFile(getBdayResponse.getVarID(),getBdayResponse.getMobileNo(),"call");
                }
            });

        }
    }



    /**
     * The row count is the size of the same list that updateData refills.
     */
    @Override
    public int getItemCount() {
        return birthdayAnniversaryResponses.size();
    }

    public void setOnTabListener(final OnTabListener onTabListener) {
        this.onTabListener = onTabListener;
    }

    /**
     * Looks up each child view once when a row is inflated, so binding only sets text, fonts and
     * listeners.
     */
    public class BdyAnniversaryViewHolder extends RecyclerView.ViewHolder {
        LinearLayout BaseLayout;
        TextView txtSrNo, txtAccountName, txtEventDate, txtName,txtstatus,txtEventTyp,txtevnt,txtname,txtevntTyp,
                txtwish,txtcall,txtemail,txtmsg;
        ImageView btnCall,btnCallDone;
        public BdyAnniversaryViewHolder(@NonNull View itemView) {
            super(itemView);

            BaseLayout=  itemView.findViewById(R.id.BaseLayout);

            txtSrNo = itemView.findViewById(R.id.txtSrNo);
            txtAccountName = itemView.findViewById(R.id.txtAccountName);
            txtEventDate =  itemView.findViewById(R.id.txtEventDate);
            txtName = itemView.findViewById(R.id.txtName);
            txtstatus =  itemView.findViewById(R.id.txtstatus);
            txtEventTyp = itemView.findViewById(R.id.txtEventTyp);
            btnCall = itemView.findViewById(R.id.btnCall);
            txtevnt = itemView.findViewById(R.id.txtevnt);
            txtname = itemView.findViewById(R.id.txtname);
            txtevntTyp = itemView.findViewById(R.id.txtevntTyp);
            txtwish = itemView.findViewById(R.id.txtwish);
            txtcall = itemView.findViewById(R.id.txtCall);
            txtemail = itemView.findViewById(R.id.txtEmail);
            txtmsg = itemView.findViewById(R.id.txtMsg);


        }
    }
}
