/*
 * RecyclerView adapter that turns each approval-history entry from the supplied list into one row
 * built from items_my_approval_history_list_new. The constructor stores the context and list, and
 * getItemCount and onBindViewHolder both read that same list by index. onBindViewHolder fills the
 * row's text fields from the entry. It then shows or hides sections based on the request type
 * string and picks the approver status icons, the document button and the status button
 * background. The view holder looks up every child view once, when it is created, and each bind
 * reuses those references.
 */
package com.e.syncconnect.leaves.adapter;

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
import com.e.syncconnect.leaves.respmodel.GetApprovalResponseNew;

import java.util.List;

/**
 * Row count, item IDs and view types are all derived from the list index, so each row is tied to
 * its position rather than to the entry stored there.
 */
public class MyApprovalHistoryAdapter extends RecyclerView.Adapter<MyApprovalHistoryAdapter.LeaveBalanceViewHolder> {

    /**
     * Log tag, used only by the constructor's size log.
     */
    private final String TAG="MyApprovalHistoryAdapter";

    /**
     * Used to load font assets, start the document viewer activity and show the toast when no
     * viewer exists.
     */
    private Context mContext;

    /**
     * Held by reference, not copied, so later changes to the caller's list are seen by
     * getItemCount and onBindViewHolder.
     */
    private List<GetApprovalResponseNew.ApprovalRequestedDataListNew> list;

    public MyApprovalHistoryAdapter(Context mContext, List<GetApprovalResponseNew.ApprovalRequestedDataListNew> list) {

        this.mContext = mContext;
        this.list = list;
        // Reading the size here means a null list fails at construction rather than later, when
        // the adapter is first used.
        Log.i(TAG,"list_sizw"+list.size());
    }

    @NonNull
    @Override
    public MyApprovalHistoryAdapter.LeaveBalanceViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        // The parent supplies only the inflation context; passing null as root returns the row
        // unattached, so the RecyclerView can add it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_my_approval_history_list_new, null);
        // Wrapping the view runs the holder constructor, which resolves all child view references
        // once for this row.
        return new MyApprovalHistoryAdapter.LeaveBalanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyApprovalHistoryAdapter.LeaveBalanceViewHolder holder, final int position) {

        final com.e.syncconnect.leaves.respmodel.GetApprovalResponseNew.ApprovalRequestedDataListNew leaveRequestedDataList = list.get(position);

        // Fonts are read from the app assets on every bind; if an asset file is missing,
        // createFromAsset throws and the row cannot be bound.
        Typeface typefaceSemiBold = Typeface.createFromAsset(mContext.getAssets(),"Raleway_SemiBold.ttf");
        Typeface typeface_Regular = Typeface.createFromAsset(mContext.getAssets(), "Raleway_Regular.ttf");
        Typeface typeface_Bold = Typeface.createFromAsset(mContext.getAssets(), "Raleway_Bold.ttf");
        Typeface typeface_Medium = Typeface.createFromAsset(mContext.getAssets(), "Raleway_Medium.ttf");
        Typeface typeface_Avenir = Typeface.createFromAsset(mContext.getAssets(), "AvenirNextLTPro-Regular.otf");

        holder.txtmonth.setTypeface(typeface_Medium);
        holder.txtleave.setTypeface(typeface_Regular);

        holder.txtleaveTyp.setTypeface(typefaceSemiBold);

        holder.txtHeaderType.setTypeface(typefaceSemiBold);


        holder.txtEmpNamelp.setText(leaveRequestedDataList.getEmployeeName());
        System.out.println("getHeaderText:::::::::::::::::"+leaveRequestedDataList.getHeaderText());
        holder.txtHeaderType.setText(leaveRequestedDataList.getHeaderText());
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF0000" gives
        // opaque red; a string it cannot parse throws IllegalArgumentException and stops this
        // bind.
        holder.lnrmaincoverheader.setBackgroundColor(Color.parseColor(leaveRequestedDataList.getHeaderTextBgColor()));
        holder.txtHeaderType.setTextColor(Color.parseColor(leaveRequestedDataList.getHeaderTextFontColor()));
        holder.txtmonth.setText(leaveRequestedDataList.getMonthPrefix());
        holder.txtleaveCount.setText(leaveRequestedDataList.getDatePrefix());
        holder.txtleaveTyp.setText(leaveRequestedDataList.getRequestMessage());
        // The leave-from value feeds two views: this one sits in the from row, and the next one
        // sits in the applied-date row; the request type decides which of them is visible.
        holder.txtleaveDateTime.setText(leaveRequestedDataList.getLeaveFrom());

        holder.txtleaveapplieddateapprovalhistory.setText(leaveRequestedDataList.getLeaveFrom());

        holder.txtleaveTo.setText(leaveRequestedDataList.getLeaveTo());
        holder.txtleave.setText(leaveRequestedDataList.getLeaveType());
        // Applied days also goes to two views, and only txtApplydays is toggled below, hidden for
        // REGULARIZE and shown for the three leave-like types.
        holder.txtApplydays.setText(leaveRequestedDataList.getAppliedDays());
        holder.txtApplydayslpnew.setText(leaveRequestedDataList.getAppliedDays());
        holder.txtRequestReasondropdown.setText(leaveRequestedDataList.getRequestReason());
        holder.txtRemark_1.setText(leaveRequestedDataList.getRemark1());
        holder.txtCheckinmyleave.setText(leaveRequestedDataList.getCheckInTime());
        holder.txtCheckoutmyleave.setText(leaveRequestedDataList.getCheckOutTime());

        // Request types are compared case-sensitively; a value other than the four handled here
        // changes no visibility, so the row keeps the visibility its layout declares.
        if(leaveRequestedDataList.getRequestType().equals("LEAVE")){

            // LEAVE shows the leave section and the from/to rows, and hides the approver status
            // block, the reason text, the applied-date row and check-in/out.
            holder.lnrLeavefromtoLeaveTypeAppliedday.setVisibility(View.VISIBLE);
            holder.lnrLeavestatusManagerHodHr.setVisibility(View.GONE);
            holder.lrnacceptwithrawpendingdwnlod.setVisibility(View.VISIBLE);
            holder.txtRequestReasondropdown.setVisibility(View.GONE);
            holder.lnrRemarkMain.setVisibility(View.VISIBLE);
            holder.lnrApplieddays.setVisibility(View.GONE);
            holder.txtApplydays.setVisibility(View.VISIBLE);
            holder.lnrmaincheckincheckout.setVisibility(View.GONE);

            holder.lnrleaveapplieddateapprovallisthistory.setVisibility(View.GONE);
            holder.lnrleavefrommyleaveapprovallisthistory.setVisibility(View.VISIBLE);
            holder.lnrleavetomyleaveapprovallisthistory.setVisibility(View.VISIBLE);

        }else if (leaveRequestedDataList.getRequestType().equals("COMPOFF")){

            // COMPOFF uses the same visibility as LEAVE, except that the applied-date row replaces
            // the from/to rows, so the leave-from value appears there instead.
            holder.lnrLeavefromtoLeaveTypeAppliedday.setVisibility(View.VISIBLE);
            holder.lnrLeavestatusManagerHodHr.setVisibility(View.GONE);
            holder.lrnacceptwithrawpendingdwnlod.setVisibility(View.VISIBLE);
            holder.txtRequestReasondropdown.setVisibility(View.GONE);
            holder.lnrRemarkMain.setVisibility(View.VISIBLE);
            holder.lnrApplieddays.setVisibility(View.GONE);
            holder.txtApplydays.setVisibility(View.VISIBLE);
            holder.lnrmaincheckincheckout.setVisibility(View.GONE);

            holder.lnrleaveapplieddateapprovallisthistory.setVisibility(View.VISIBLE);
            holder.lnrleavefrommyleaveapprovallisthistory.setVisibility(View.GONE);
            holder.lnrleavetomyleaveapprovallisthistory.setVisibility(View.GONE);

        }else if (leaveRequestedDataList.getRequestType().equals("GRANTLEAVE")){

            // GRANTLEAVE uses exactly the same visibility as LEAVE.
            holder.lnrLeavefromtoLeaveTypeAppliedday.setVisibility(View.VISIBLE);
            holder.lnrLeavestatusManagerHodHr.setVisibility(View.GONE);
            holder.lrnacceptwithrawpendingdwnlod.setVisibility(View.VISIBLE);
            holder.txtRequestReasondropdown.setVisibility(View.GONE);
            holder.lnrRemarkMain.setVisibility(View.VISIBLE);
            holder.lnrApplieddays.setVisibility(View.GONE);
            holder.txtApplydays.setVisibility(View.VISIBLE);
            holder.lnrmaincheckincheckout.setVisibility(View.GONE);
            holder.lnrleaveapplieddateapprovallisthistory.setVisibility(View.GONE);
            holder.lnrleavefrommyleaveapprovallisthistory.setVisibility(View.VISIBLE);
            holder.lnrleavetomyleaveapprovallisthistory.setVisibility(View.VISIBLE);
        }else if (leaveRequestedDataList.getRequestType().equals("REGULARIZE")){

            // REGULARIZE hides the leave section and shows the approver status block, the request
            // reason and the check-in/out times; applied days are hidden.
            holder.lnrLeavefromtoLeaveTypeAppliedday.setVisibility(View.GONE);
            holder.lnrLeavestatusManagerHodHr.setVisibility(View.VISIBLE);
            holder.lrnacceptwithrawpendingdwnlod.setVisibility(View.VISIBLE);
            holder.txtRequestReasondropdown.setVisibility(View.VISIBLE);
            holder.lnrRemarkMain.setVisibility(View.VISIBLE);
            holder.lnrApplieddays.setVisibility(View.GONE);
            holder.txtApplydays.setVisibility(View.GONE);
            holder.lnrmaincheckincheckout.setVisibility(View.VISIBLE);

            holder.lnrleaveapplieddateapprovallisthistory.setVisibility(View.GONE);
            holder.lnrleavefrommyleaveapprovallisthistory.setVisibility(View.VISIBLE);
            holder.lnrleavetomyleaveapprovallisthistory.setVisibility(View.VISIBLE);

            // An approver's icon is set only when its flag is exactly "Y". Status "A" maps to
            // approveicon, "R" to rejecticon, "W" to inqueicon and "I" to waitingicon; any other
            // code leaves the image as the layout set it.
            if (leaveRequestedDataList.getManagerFlag().equals("Y")){
                if (leaveRequestedDataList.getManagerStatus().equals("A")){

                    holder.ivManagerMain.setImageResource(R.drawable.approveicon);
                }else if (leaveRequestedDataList.getManagerStatus().equals("R")){

                    holder.ivManagerMain.setImageResource(R.drawable.rejecticon);
                }else if (leaveRequestedDataList.getManagerStatus().equals("W")){
                    holder.ivManagerMain.setImageResource(R.drawable.inqueicon);
                }else if (leaveRequestedDataList.getManagerStatus().equals("I")){
                    holder.ivManagerMain.setImageResource(R.drawable.waitingicon);
                }
            }

            // Same flag check and status-to-icon mapping as the manager, applied to the HOD icon.
            if (leaveRequestedDataList.getHODFlag().equals("Y")){

                if (leaveRequestedDataList.getHODStatus().equals("A")){

                    holder.ivHodMain.setImageResource(R.drawable.approveicon);
                }else if (leaveRequestedDataList.getHODStatus().equals("R")){

                    holder.ivHodMain.setImageResource(R.drawable.rejecticon);
                }else if (leaveRequestedDataList.getHODStatus().equals("W")){
                    holder.ivHodMain.setImageResource(R.drawable.inqueicon);
                }else if (leaveRequestedDataList.getHODStatus().equals("I")){
                    holder.ivHodMain.setImageResource(R.drawable.waitingicon);
                }
            }

            // Same flag check and status-to-icon mapping again, applied to the HR icon.
            if (leaveRequestedDataList.getHRFlag().equals("Y")){

                if (leaveRequestedDataList.getHRStatus().equals("A")){

                    holder.ivHrMain.setImageResource(R.drawable.approveicon);
                }else if (leaveRequestedDataList.getHRStatus().equals("R")){

                    holder.ivHrMain.setImageResource(R.drawable.rejecticon);
                }else if (leaveRequestedDataList.getHRStatus().equals("W")){
                    holder.ivHrMain.setImageResource(R.drawable.inqueicon);
                }else if (leaveRequestedDataList.getHRStatus().equals("I")){
                    holder.ivHrMain.setImageResource(R.drawable.waitingicon);
                }
            }

        }




        // The download icon appears only when the flag is exactly "Y"; this check runs for every
        // request type, not just REGULARIZE.
        if (leaveRequestedDataList.getDocumentBtnFlag().equals("Y")){

            holder.ivMhhleavesdownload.setVisibility(View.VISIBLE);

            holder.ivMhhleavesdownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only ActivityNotFoundException is caught here, so the toast appears when no
                    // installed app handles ACTION_VIEW for the URL; other exceptions from
                    // startActivity propagate.
                    try {
                        // The URL is read from the captured entry when the icon is clicked, and
                        // Uri.parse does not check its format, so a malformed value reaches the
                        // intent unchanged.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(leaveRequestedDataList.getDocumentURL()));
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mContext, "No application can handle this request."
                                + " Please install a webbrowser",  Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }
            });


        }else {

            holder.ivMhhleavesdownload.setVisibility(View.GONE);
        }

        // An empty second remark hides its whole row; any other value shows the row and fills in
        // the text.
        if (leaveRequestedDataList.getRemark2().equals("")){

            holder.lnrremark22.setVisibility(View.GONE);
        }else {

            holder.lnrremark22.setVisibility(View.VISIBLE);
            holder.txtRemark_22.setText(leaveRequestedDataList.getRemark2());
        }





        // The status ID picks only the button background, while the label always comes from
        // getLeaveStatus. For example, ID "3" gives gradient_rejectednew, and an ID outside "1" to
        // "5" falls back to the same drawable as "5".
        if(leaveRequestedDataList.getLeaveStatusID().equals("1")){

            holder.btnAcceptedhistory.setBackgroundResource(R.drawable.gradient_pendingnew);
            holder.btnAcceptedhistory.setText(leaveRequestedDataList.getLeaveStatus());

        }else if (leaveRequestedDataList.getLeaveStatusID().equals("2")){

            holder.btnAcceptedhistory.setBackgroundResource(R.drawable.gradient_acceptednew);
            holder.btnAcceptedhistory.setText(leaveRequestedDataList.getLeaveStatus());

        }else if (leaveRequestedDataList.getLeaveStatusID().equals("3")){

            holder.btnAcceptedhistory.setBackgroundResource(R.drawable.gradient_rejectednew);
            holder.btnAcceptedhistory.setText(leaveRequestedDataList.getLeaveStatus());
        }else if (leaveRequestedDataList.getLeaveStatusID().equals("4")){

            holder.btnAcceptedhistory.setBackgroundResource(R.drawable.gradient_withdrawnnew);
            holder.btnAcceptedhistory.setText(leaveRequestedDataList.getLeaveStatus());
        }else if (leaveRequestedDataList.getLeaveStatusID().equals("5")){

            holder.btnAcceptedhistory.setBackgroundResource(R.drawable.gradient_cancelnew);
            holder.btnAcceptedhistory.setText(leaveRequestedDataList.getLeaveStatus());
        }else {

            holder.btnAcceptedhistory.setBackgroundResource(R.drawable.gradient_cancelnew);
            holder.btnAcceptedhistory.setText(leaveRequestedDataList.getLeaveStatus());
        }

    }

    @Override
    public int getItemCount() {

        // Reads the live list size, so the count follows whatever list object was passed to the
        // constructor.
        return list.size();
    }

    @Override
    public long getItemId(int position) {

        // The row index doubles as the ID, so an ID identifies a position, not a particular entry;
        // reordering the list changes which entry owns an ID.
        return position;
    }

    // Every position gets its own view type, so holders are not shared between rows
    @Override
    public int getItemViewType(int position) {

        // For example, a list of 10 entries yields view types 0 to 9, so a holder created for row
        // 4 is only ever rebound to row 4.
        return position;
    }

    /**
     * Caches the child views of one inflated row so onBindViewHolder can reach them without
     * looking them up again on every bind.
     */
    public class LeaveBalanceViewHolder extends RecyclerView.ViewHolder {

        LinearLayout rvLayout,lnrLeavestatusOnlyManger,lnrLeavestatusOnlyMangerMain,lnrLeavestatusOnlyHOD,lnrLeavestatusOnlyHr,lnrApplieddays,lnrmaincoverheader,lnrLeavefromtoLeaveTypeAppliedday,lnrLeavestatusManagerHodHr,lrnacceptwithrawpendingdwnlod,lnrRemarkMain;

        LinearLayout lnrmaincheckincheckout;

        ImageView ivManagerMain,ivHodMain,ivHrMain,ivMhhleavesdownload;

        public  LinearLayout lnrleavefrommyleaveapprovallisthistory;
        public LinearLayout lnrleavetomyleaveapprovallisthistory,lnrleaveapplieddateapprovallisthistory;

        TextView txtHeaderType,txtmonth,txtleaveCount,txtleaveTyp,txtleave,txtleaveDateTime,txtleaveTo,txtleaveCountgrant,txtRemarkTitle,txtRemark_1,txtRemark_2,txtRemark_22,txtApplydays,txtApplydayslpnew,txtEmpNamelp,txtRequestReasondropdown,txtCheckinmyleave,txtCheckoutmyleave;


        TextView txtleaveapplieddateapprovalhistory;

        Button btnDecline,btnAccepted;

        public Button btnAcceptedhistory;

        LinearLayout lnrremark22;

        /**
         * Each lookup must find its ID in the inflated row; a missing ID leaves that field null,
         * and the first use in onBindViewHolder throws.
         */
        public LeaveBalanceViewHolder(@NonNull View itemView) {
            super(itemView);
            // The check-in/out container and its two text views are shown only for REGULARIZE
            // rows.
            lnrmaincheckincheckout=(LinearLayout)itemView.findViewById(R.id.lnrmaincheckincheckoutapprovalhistory);
            txtCheckinmyleave =(TextView)itemView.findViewById(R.id.txtCheckinmyleaveapprovalhistory);

            txtCheckoutmyleave =(TextView)itemView.findViewById(R.id.txtCheckoutmyleaveapprovalhistory);


            // These three date rows are toggled by request type: COMPOFF shows the applied-date
            // row, while LEAVE, GRANTLEAVE and REGULARIZE show the from/to rows.
            lnrleaveapplieddateapprovallisthistory=(LinearLayout)itemView.findViewById(R.id.lnrleaveapplieddateapprovallisthistory);
            lnrleavetomyleaveapprovallisthistory=(LinearLayout)itemView.findViewById(R.id.lnrleavetomyleaveapprovallisthistory);
            lnrleavefrommyleaveapprovallisthistory=(LinearLayout)itemView.findViewById(R.id.lnrleavefrommyleaveapprovallisthistory);
            lnrApplieddays=(LinearLayout)itemView.findViewById(R.id.lnrApplieddaysh);
            lnrmaincoverheader=(LinearLayout)itemView.findViewById(R.id.lnrmaincoverheaderlph);
            lnrLeavefromtoLeaveTypeAppliedday=(LinearLayout)itemView.findViewById(R.id.lnrLeavefromtoLeaveTypeApplieddaylph);
            lnrLeavestatusManagerHodHr=(LinearLayout)itemView.findViewById(R.id.lnrLeavestatusManagerHodHrlph);
            lrnacceptwithrawpendingdwnlod=(LinearLayout)itemView.findViewById(R.id.lrnacceptwithrawpendingdwnlodlph);
            lnrRemarkMain=(LinearLayout)itemView.findViewById(R.id.lnrRemarkMainh);

            // The three approver icons are assigned only in the REGULARIZE branch; the download
            // icon follows the document flag for every type.
            ivManagerMain=(ImageView) itemView.findViewById(R.id.ivManagerMainlph);
            ivHodMain=(ImageView) itemView.findViewById(R.id.ivHodMainlph);
            ivHrMain=(ImageView) itemView.findViewById(R.id.ivHrMainlph);
            ivMhhleavesdownload=(ImageView) itemView.findViewById(R.id.ivMhhleavesdownloadlph);

            // Container for the second remark, hidden whenever that remark is empty.
            lnrremark22=(LinearLayout)itemView.findViewById(R.id.lnrremark22lph);
            // The generic findViewById infers Button from the field type, so no cast is needed
            // here.
            btnAcceptedhistory=itemView.findViewById(R.id.btnAcceptedhistory);

            txtApplydayslpnew=(TextView)itemView.findViewById(R.id.txtApplydayslpnewh);
            txtEmpNamelp=(TextView)itemView.findViewById(R.id.txtEmpNamelph);
            txtRequestReasondropdown=(TextView)itemView.findViewById(R.id.txtRequestReasondropdownlph);

            txtHeaderType = (TextView)itemView.findViewById(R.id.txtHeaderTypelph);

            txtleaveapplieddateapprovalhistory = (TextView)itemView.findViewById(R.id.txtleaveapplieddateapprovalhistory);

            txtleaveCount = (TextView)itemView.findViewById(R.id.txtleaveCountlph);
            txtmonth =(TextView)itemView.findViewById(R.id.txtmonthlph);
            txtleaveTyp = (TextView)itemView.findViewById(R.id.txtleaveTyplph);
            txtleave = (TextView)itemView.findViewById(R.id.txtleavelph);
            txtleaveDateTime = (TextView)itemView.findViewById(R.id.txtleaveDateTimelph);
            btnDecline = (Button)itemView.findViewById(R.id.btnDeclineh);
            btnAccepted = (Button)itemView.findViewById(R.id.btnAcceptedh);
            txtleaveTo = (TextView)itemView.findViewById(R.id.txtleaveTolph);

            txtRemark_1 = (TextView)itemView.findViewById(R.id.txtRemark_1lph);
            txtRemark_2 = (TextView)itemView.findViewById(R.id.txtRemark_2lph);
            txtRemark_22 = (TextView)itemView.findViewById(R.id.txtRemark_22lph);
            txtRemarkTitle = (TextView)itemView.findViewById(R.id.txtRemarkTitlelph);
            txtApplydays = (TextView)itemView.findViewById(R.id.txtApplydayslph);

        }
    }
}
