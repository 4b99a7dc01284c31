/*
 * Binds leave, comp-off, grant-leave and regularization request records to rows of a RecyclerView
 * list. The constructor takes the records, a Context used for fonts, intents and toasts, and a
 * listener for withdraw taps. onCreateViewHolder inflates one row layout, and the holder looks up
 * its child views once; onBindViewHolder then fills them for the record at a given position.
 * Binding sets texts first, then picks which sections show by request type, and then lets the
 * approver flags, status ID, withdraw and document flags and the second remark override or add to
 * that. Withdraw taps go back to the listener, while document taps open the record's URL in
 * another app.
 */
package com.e.syncconnect.leaves.adapter;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.leaves.UpdateLeaveStatusListner;
import com.e.syncconnect.leaves.respmodel.GetLeaveRequestedResponseNew;

import java.util.List;

/**
 * Holds no selection or filter state of its own; row count and content come straight from list,
 * and changes to that list appear only after the caller notifies the adapter.
 */
public class LeavesRequestAdapter extends RecyclerView.Adapter<LeavesRequestAdapter.LeaveBalanceViewHolder> {


    private final String TAG = "LeavesRequestAdapter";
    /**
     * Holds the caller's list reference, not a copy; binding and counting read it directly, so it
     * must stay non-null for the adapter's lifetime.
     */
    private List<GetLeaveRequestedResponseNew.LeaveRequestedDataList> list;
    /**
     * Used to load the font assets, start the document viewer and show the toast.
     */
    private Context mContext;
    /**
     * Receives withdraw taps with the request ID, the literal action "Withdraw" and the request
     * type, so the caller decides how each request kind is updated.
     */
    private UpdateLeaveStatusListner updateLeaveStatusListner;


    public LeavesRequestAdapter( Context mContext, List<GetLeaveRequestedResponseNew.LeaveRequestedDataList> list, UpdateLeaveStatusListner updateLeaveStatusListner) {

        this.mContext = mContext;
        this.list = list;
        this.updateLeaveStatusListner = updateLeaveStatusListner;
        // Calling list.size() here throws if list is null, so a null list fails at construction
        // rather than at first layout.
        Log.i(TAG, "leave" + list.size());
    }

    @NonNull
    @Override
    public LeavesRequestAdapter.LeaveBalanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without a parent, so the row is not attached here; RecyclerView attaches it to
        // the list itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_leave_request_list_new, null);
        return new LeavesRequestAdapter.LeaveBalanceViewHolder(v);
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position it was first created for, and the pool grows with the number of positions shown.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The item ID equals the position, so it follows where a row sits, not which request it holds;
     * inserting or removing records moves IDs with the positions.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull LeavesRequestAdapter.LeaveBalanceViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Every step below reads this record, and its String getters must return non-null values,
        // because equals and parseColor are called on them directly.
        GetLeaveRequestedResponseNew.LeaveRequestedDataList leaveRequestedDataList = list.get(position);

        // All four Raleway faces are loaded from assets on every bind of every row. Medium goes to
        // the month, regular to the leave type, and semibold to the message and header; other
        // texts keep the layout's font.
        Typeface typeFaceSemiBold = Typeface.createFromAsset(mContext.getAssets(), "Raleway_SemiBold.ttf");
        Typeface typeFaceRegular = Typeface.createFromAsset(mContext.getAssets(), "Raleway_Regular.ttf");
        Typeface typeFaceBold = Typeface.createFromAsset(mContext.getAssets(), "Raleway_Bold.ttf");
        Typeface typeFaceMedium = Typeface.createFromAsset(mContext.getAssets(), "Raleway_Medium.ttf");

        holder.txtmonth.setTypeface(typeFaceMedium);
        holder.txtleave.setTypeface(typeFaceRegular);
        holder.txtleaveTyp.setTypeface(typeFaceSemiBold);
        holder.txtHeaderType.setTypeface(typeFaceSemiBold);

        System.out.println("getHeaderText:::::::::::::::::"+leaveRequestedDataList.getHeaderText());
        holder.txtHeaderType.setText(leaveRequestedDataList.getHeaderText());
        // Color.parseColor expects forms such as "#RRGGBB" or "#AARRGGBB"; "#1E88E5" would colour
        // the header strip, while an empty or malformed value throws IllegalArgumentException and
        // aborts this bind.
        holder.lnrmaincoverheader.setBackgroundColor(Color.parseColor(leaveRequestedDataList.getHeaderTextBgColor()));
        holder.txtHeaderType.setTextColor(Color.parseColor(leaveRequestedDataList.getHeaderTextFontColor()));

        // Month and date prefixes fill the calendar-style badge, and the request message becomes
        // the row title.
        holder.txtmonth.setText(leaveRequestedDataList.getMonthPrefix());
        holder.txtleaveCount.setText(leaveRequestedDataList.getDatePrefix());
        holder.txtleaveTyp.setText(leaveRequestedDataList.getRequestMessage());

        holder.txtleaveDateTime.setText(leaveRequestedDataList.getLeaveFrom());
        // The applied-date field also shows LeaveFrom; the request type below decides which of the
        // two rows is visible.
        holder.txtleaveapplieddatemyleave.setText(leaveRequestedDataList.getLeaveFrom());
        holder.txtleaveTo.setText(leaveRequestedDataList.getLeaveTo());
        holder.txtleave.setText(leaveRequestedDataList.getLeaveType());

        holder.txtApplydays.setText(leaveRequestedDataList.getAppliedDays());

        // Approved days is set here and again under ApprovedDaysFlag; that later block alone
        // decides whether the count shows.
        holder.txtleaveCountgrant.setText(leaveRequestedDataList.getApprovedDays());

        // The reason text and the check-in and check-out times are filled for every row but only
        // made visible for REGULARIZE.
        holder.txtRequestReasondropdown.setText(leaveRequestedDataList.getRequestReason());


        holder.txtRemark_1.setText(leaveRequestedDataList.getRemark1());
        holder.txtCheckinmyleave.setText(leaveRequestedDataList.getCheckInTime());
        holder.txtCheckoutmyleave.setText(leaveRequestedDataList.getCheckOutTime());


            // Request type chooses the sections. LEAVE and GRANTLEAVE show the from/to rows and
            // hide the applied date, COMPOFF shows the applied date instead of from/to, and
            // REGULARIZE hides the leave details and shows check-in/out, the reason and the
            // combined approver strip. Matching is case-sensitive, and any other type runs no
            // branch, so every section keeps the visibility it already had.
            if(leaveRequestedDataList.getRequestType().equals("LEAVE")){

                holder.lnrLeavefromtoLeaveTypeAppliedday.setVisibility(View.VISIBLE);
                holder.lnrLeavestatusManagerHodHr.setVisibility(View.GONE);
                holder.lrnacceptwithrawpendingdwnlod.setVisibility(View.VISIBLE);
                holder.lnrLeavestatusOnlyManger.setVisibility(View.VISIBLE);
                holder.lnrLeavestatusOnlyMangerMain.setVisibility(View.VISIBLE);
                holder.txtRequestReasondropdown.setVisibility(View.GONE);
                holder.lnrmaincheckincheckout.setVisibility(View.GONE);
                holder.lnrleaveapplieddate.setVisibility(View.GONE);
                holder.lnrleavefrommyleave.setVisibility(View.VISIBLE);
                holder.lnrleavetomyleave.setVisibility(View.VISIBLE);
            }else if(leaveRequestedDataList.getRequestType().equals("COMPOFF")){

                holder.lnrLeavefromtoLeaveTypeAppliedday.setVisibility(View.VISIBLE);
                holder.lnrLeavestatusManagerHodHr.setVisibility(View.GONE);
                holder.lrnacceptwithrawpendingdwnlod.setVisibility(View.VISIBLE);
                holder.lnrLeavestatusOnlyManger.setVisibility(View.VISIBLE);
                holder.lnrLeavestatusOnlyMangerMain.setVisibility(View.VISIBLE);
                holder.txtRequestReasondropdown.setVisibility(View.GONE);
                holder.lnrmaincheckincheckout.setVisibility(View.GONE);
                holder.lnrleaveapplieddate.setVisibility(View.VISIBLE);
                holder.lnrleavefrommyleave.setVisibility(View.GONE);
                holder.lnrleavetomyleave.setVisibility(View.GONE);
            }else if(leaveRequestedDataList.getRequestType().equals("GRANTLEAVE")){

                holder.lnrLeavefromtoLeaveTypeAppliedday.setVisibility(View.VISIBLE);
                holder.lnrLeavestatusManagerHodHr.setVisibility(View.GONE);
                holder.lrnacceptwithrawpendingdwnlod.setVisibility(View.VISIBLE);
                holder.lnrLeavestatusOnlyManger.setVisibility(View.VISIBLE);
                holder.lnrLeavestatusOnlyMangerMain.setVisibility(View.VISIBLE);
                holder.txtRequestReasondropdown.setVisibility(View.GONE);
                holder.lnrmaincheckincheckout.setVisibility(View.GONE);
                holder.lnrleaveapplieddate.setVisibility(View.GONE);
                holder.lnrleavefrommyleave.setVisibility(View.VISIBLE);
                holder.lnrleavetomyleave.setVisibility(View.VISIBLE);
            }
            else if(leaveRequestedDataList.getRequestType().equals("REGULARIZE")){

                // The manager-only row hidden here is shown again by the manager flag check after
                // this chain whenever that flag is "Y".
                holder.lnrLeavefromtoLeaveTypeAppliedday.setVisibility(View.GONE);
                holder.lnrLeavestatusManagerHodHr.setVisibility(View.VISIBLE);
                holder.lrnacceptwithrawpendingdwnlod.setVisibility(View.VISIBLE);
                holder.lnrLeavestatusOnlyManger.setVisibility(View.GONE);
                holder.lnrLeavestatusOnlyMangerMain.setVisibility(View.GONE);
                holder.txtRequestReasondropdown.setVisibility(View.VISIBLE);
                holder.lnrmaincheckincheckout.setVisibility(View.VISIBLE);
                holder.lnrleaveapplieddate.setVisibility(View.GONE);
                holder.lnrleavefrommyleave.setVisibility(View.VISIBLE);
                holder.lnrleavetomyleave.setVisibility(View.VISIBLE);

                if(leaveRequestedDataList.getManagerFlag().equals("Y")){
                    if(leaveRequestedDataList.getManagerStatus().equals("A")){
                        holder.ivManagerMain.setImageResource(R.drawable.approveicon);
                    }else if(leaveRequestedDataList.getManagerStatus().equals("R")){
                        holder.ivManagerMain.setImageResource(R.drawable.rejecticon);
                    }else if(leaveRequestedDataList.getManagerStatus().equals("W")){
                        holder.ivManagerMain.setImageResource(R.drawable.inqueicon);
                    }
                    else if(leaveRequestedDataList.getManagerStatus().equals("I")){
                        holder.ivManagerMain.setImageResource(R.drawable.waitingicon);
                    }
                }

                if(leaveRequestedDataList.getHODFlag().equals("Y")){
                    if(leaveRequestedDataList.getHODStatus().equals("A")){
                        holder.ivHodMain.setImageResource(R.drawable.approveicon);
                    }else if(leaveRequestedDataList.getHODStatus().equals("R")){
                        holder.ivHodMain.setImageResource(R.drawable.rejecticon);
                    }else if(leaveRequestedDataList.getHODStatus().equals("W")){
                        holder.ivHodMain.setImageResource(R.drawable.inqueicon);
                    }
                    else if(leaveRequestedDataList.getHODStatus().equals("I")){
                        holder.ivHodMain.setImageResource(R.drawable.waitingicon);
                    }
                }

                if(leaveRequestedDataList.getHRFlag().equals("Y")){
                    if(leaveRequestedDataList.getHRStatus().equals("A")){
                        holder.ivHrMain.setImageResource(R.drawable.approveicon);
                    }else if(leaveRequestedDataList.getHRStatus().equals("R")){
                        holder.ivHrMain.setImageResource(R.drawable.rejecticon);
                    }else if(leaveRequestedDataList.getHRStatus().equals("W")){
                        holder.ivHrMain.setImageResource(R.drawable.inqueicon);
                    }
                    else if(leaveRequestedDataList.getHRStatus().equals("I")){
                        holder.ivHrMain.setImageResource(R.drawable.waitingicon);
                    }
                }
            }

        // Runs for every request type after the type chain, so it has the last word on the manager
        // row. For example, a REGULARIZE record with flag "Y" shows the row the branch hid, and a
        // LEAVE record with flag "N" hides the row the branch showed.
        if(leaveRequestedDataList.getManagerFlag().equals("Y")){
            holder.lnrLeavestatusOnlyManger.setVisibility(View.VISIBLE);

            if(leaveRequestedDataList.getManagerStatus().equals("A")){
                holder.ivManagerSub.setImageResource(R.drawable.approveicon);
            }else if(leaveRequestedDataList.getManagerStatus().equals("R")){
                holder.ivManagerSub.setImageResource(R.drawable.rejecticon);
            }else if(leaveRequestedDataList.getManagerStatus().equals("W")){
                holder.ivManagerSub.setImageResource(R.drawable.inqueicon);
            }
            else if(leaveRequestedDataList.getManagerStatus().equals("I")){
                holder.ivManagerSub.setImageResource(R.drawable.waitingicon);
            }
        }else{
            holder.lnrLeavestatusOnlyManger.setVisibility(View.GONE);
        }

        if(leaveRequestedDataList.getHODFlag().equals("Y")){
            // The HOD and HR rows are shown or hidden only by their own flags, whatever the
            // request type.
            holder.lnrLeavestatusOnlyHOD.setVisibility(View.VISIBLE);

            if(leaveRequestedDataList.getHODStatus().equals("A")){
                holder.ivHodSub.setImageResource(R.drawable.approveicon);
            }else if(leaveRequestedDataList.getHODStatus().equals("R")){
                holder.ivHodSub.setImageResource(R.drawable.rejecticon);
            }else if(leaveRequestedDataList.getHODStatus().equals("W")){
                holder.ivHodSub.setImageResource(R.drawable.inqueicon);
            }
            else if(leaveRequestedDataList.getHODStatus().equals("I")){
                holder.ivHodSub.setImageResource(R.drawable.waitingicon);
            }
        }else{
            holder.lnrLeavestatusOnlyHOD.setVisibility(View.GONE);
        }
        if(leaveRequestedDataList.getHRFlag().equals("Y")){
            holder.lnrLeavestatusOnlyHr.setVisibility(View.VISIBLE);

            if(leaveRequestedDataList.getHRStatus().equals("A")){
                holder.ivHrSub.setImageResource(R.drawable.approveicon);
            }else if(leaveRequestedDataList.getHRStatus().equals("R")){
                holder.ivHrSub.setImageResource(R.drawable.rejecticon);
            }else if(leaveRequestedDataList.getHRStatus().equals("W")){
                holder.ivHrSub.setImageResource(R.drawable.inqueicon);
            }
            else if(leaveRequestedDataList.getHRStatus().equals("I")){
                holder.ivHrSub.setImageResource(R.drawable.waitingicon);
            }
        }else{
            holder.lnrLeavestatusOnlyHr.setVisibility(View.GONE);
        }



        // Status ID picks the button background while the label always comes from LeaveStatus: "1"
        // pending, "2" accepted, "3" rejected, "4" withdrawn, "5" cancel. Any other ID, including
        // an empty one, reuses the cancel background.
        if(leaveRequestedDataList.getLeaveStatusID().equals("1")){
            holder.btnApproved.setBackgroundResource(R.drawable.gradient_pendingnew);
            holder.btnApproved.setText(leaveRequestedDataList.getLeaveStatus());
        }else if(leaveRequestedDataList.getLeaveStatusID().equals("2")){
            holder.btnApproved.setBackgroundResource(R.drawable.gradient_acceptednew);
            holder.btnApproved.setText(leaveRequestedDataList.getLeaveStatus());
        }else if(leaveRequestedDataList.getLeaveStatusID().equals("3")){
            holder.btnApproved.setBackgroundResource(R.drawable.gradient_rejectednew);
            holder.btnApproved.setText(leaveRequestedDataList.getLeaveStatus());
        }
        else if(leaveRequestedDataList.getLeaveStatusID().equals("4")){
            holder.btnApproved.setBackgroundResource(R.drawable.gradient_withdrawnnew);
            holder.btnApproved.setText(leaveRequestedDataList.getLeaveStatus());
        }
        else if(leaveRequestedDataList.getLeaveStatusID().equals("5")){
            holder.btnApproved.setBackgroundResource(R.drawable.gradient_cancelnew);
            holder.btnApproved.setText(leaveRequestedDataList.getLeaveStatus());
        }
        else{
            holder.btnApproved.setBackgroundResource(R.drawable.gradient_cancelnew);
            holder.btnApproved.setText(leaveRequestedDataList.getLeaveStatus());
        }


        // The click listener is set only when the flag is "Y"; when the button is GONE it cannot
        // be tapped, so a listener left from an earlier bind has no effect.
        if(leaveRequestedDataList.getWithdrwarBtnFlag().equals("Y")){
            holder.btnWithdraw.setVisibility(View.VISIBLE);

            // The click captures this bind's record, so a tap reports the request ID and type that
            // were shown when the row was bound.
            holder.btnWithdraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateLeaveStatusListner.updateleavestatus((leaveRequestedDataList.getRequestID()), "Withdraw", leaveRequestedDataList.getRequestType());
                }
            });
        }else{
            holder.btnWithdraw.setVisibility(View.GONE);
        }

        if(leaveRequestedDataList.getDocumentBtnFlag().equals("Y")){
            holder.ivMhhleavesdownload.setVisibility(View.VISIBLE);

            holder.ivMhhleavesdownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Uri.parse does not check the URL, so an unusable address only shows up
                        // when no activity can handle the intent, which is caught below.
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(leaveRequestedDataList.getDocumentURL()));
                        mContext.startActivity(i);
                    } catch (android.content.ActivityNotFoundException e) {
                        Toast.makeText(mContext, "No application can handle this request."
                                + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }
            });
        }else{
            holder.ivMhhleavesdownload.setVisibility(View.GONE);
        }


        // Visibility of the granted count comes only from this flag; for example, flag "N" hides
        // it even when ApprovedDays holds "2".
        if(leaveRequestedDataList.getApprovedDaysFlag().equals("Y")){
            holder.txtleaveCountgrant.setVisibility(View.VISIBLE);
            holder.txtleaveCountgrant.setText(leaveRequestedDataList.getApprovedDays());
        }else{
            holder.txtleaveCountgrant.setVisibility(View.GONE);
        }

        // Only an exactly empty second remark hides its row; a string of spaces still shows it,
        // and a null remark throws.
        if (leaveRequestedDataList.getRemark2().equals("")){
            holder.lnrremark22.setVisibility(View.GONE);
        }else{
            holder.lnrremark22.setVisibility(View.VISIBLE);
            holder.txtRemark_22.setText(leaveRequestedDataList.getRemark2());
        }

    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list, so it must match the data the caller has
        // notified the adapter about.
        return list.size();
    }

    /**
     * Looks up each child view once per inflated row so that binding only sets values. Every ID
     * must exist in items_leave_request_list_new; a missing one leaves its field null, and the
     * bind that uses it throws.
     */
    public class LeaveBalanceViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rvLayout,lnrmaincheckincheckout,lnrleaveapplieddate,lnrleavefrommyleave,lnrleavetomyleave,lnrmaincoverheader,lnrLeavefromtoLeaveTypeAppliedday,lnrLeavestatusManagerHodHr,lnrLeavestatusOnlyMangerMain,lrnacceptwithrawpendingdwnlod;
        LinearLayout lnrLeavestatusOnlyManger,lnrLeavestatusOnlyHOD,lnrLeavestatusOnlyHr,lnrremark22;
        ImageView ivManagerMain,ivHodMain,ivHrMain,ivMhhleavesdownload;

        ImageView ivManagerSub,ivHodSub,ivHrSub;

        TextView txtCheckinmyleave,txtCheckoutmyleave,txtleaveapplieddatemyleave,txtRequestReasondropdown,txtleaveCountgrant,txtHeaderType,txtleaveCount,txtmonth,txtleaveTyp, txtleave,txtleaveDateTime, txtleaveTo,txtRemark_1,txtRemark_2,txtRemark_22,txtRemarkTitle,txtApplydays;
        Button btnApproved,btnWithdraw;

        public LeaveBalanceViewHolder(View view) {
            super(view);

            txtCheckinmyleave = view.findViewById(R.id.txtCheckinmyleave);
            txtCheckoutmyleave = view.findViewById(R.id.txtCheckoutmyleave);
            lnrmaincheckincheckout = view.findViewById(R.id.lnrmaincheckincheckout);
            lnrleaveapplieddate = view.findViewById(R.id.lnrleaveapplieddate);
            lnrleavefrommyleave = view.findViewById(R.id.lnrleavefrommyleave);
            lnrleavetomyleave = view.findViewById(R.id.lnrleavetomyleave);

            lnrmaincoverheader = view.findViewById(R.id.lnrmaincoverheader);

            lnrLeavefromtoLeaveTypeAppliedday = view.findViewById(R.id.lnrLeavefromtoLeaveTypeAppliedday);
            lnrLeavestatusManagerHodHr = view.findViewById(R.id.lnrLeavestatusManagerHodHr);
            lnrLeavestatusOnlyMangerMain = view.findViewById(R.id.lnrLeavestatusOnlyMangerMain);
            lrnacceptwithrawpendingdwnlod = view.findViewById(R.id.lrnacceptwithrawpendingdwnlod);

            lnrLeavestatusOnlyManger = view.findViewById(R.id.lnrLeavestatusOnlyManger);
            lnrLeavestatusOnlyHOD = view.findViewById(R.id.lnrLeavestatusOnlyHOD);
            lnrLeavestatusOnlyHr = view.findViewById(R.id.lnrLeavestatusOnlyHr);

            ivManagerMain = view.findViewById(R.id.ivManagerMain);
            ivHodMain = view.findViewById(R.id.ivHodMain);
            ivHrMain = view.findViewById(R.id.ivHrMain);
            ivMhhleavesdownload = view.findViewById(R.id.ivMhhleavesdownload);
            lnrremark22 = view.findViewById(R.id.lnrremark22);

            ivManagerSub = view.findViewById(R.id.ivManagerSub);
            ivHodSub = view.findViewById(R.id.ivHodSub);
            ivHrSub = view.findViewById(R.id.ivHrSub);

            txtleaveapplieddatemyleave = view.findViewById(R.id.txtleaveapplieddatemyleave);
            txtRequestReasondropdown = view.findViewById(R.id.txtRequestReasondropdown);
            txtleaveCountgrant = view.findViewById(R.id.txtleaveCountgrant);
            txtHeaderType = view.findViewById(R.id.txtHeaderType);
            txtleaveCount = view.findViewById(R.id.txtleaveCount);
            txtmonth = view.findViewById(R.id.txtmonth);
            txtleaveTyp = view.findViewById(R.id.txtleaveTyp);
            txtleave = view.findViewById(R.id.txtleave);
            txtleaveDateTime = view.findViewById(R.id.txtleaveDateTime);
            btnApproved = view.findViewById(R.id.btnApproved);
            btnWithdraw = view.findViewById(R.id.btnWithdraw);
            txtleaveTo = view.findViewById(R.id.txtleaveTo);
            txtRemark_1 = view.findViewById(R.id.txtRemark_1);
            txtRemark_2 = view.findViewById(R.id.txtRemark_2);
            txtRemark_22 = view.findViewById(R.id.txtRemark_22);
            txtRemarkTitle = view.findViewById(R.id.txtRemarkTitle);
            txtApplydays = view.findViewById(R.id.txtApplydays);
        }
    }
}
