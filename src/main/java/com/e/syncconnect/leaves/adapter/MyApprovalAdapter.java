/*
 * A RecyclerView adapter that turns a list of approval requests into rows with approve and decline
 * buttons. onBindViewHolder copies the text fields of one list item into the row, then uses the
 * item's request type to choose which sections are shown. For regularize requests it also sets the
 * manager, HOD and HR status icons. The accept and decline buttons pass the request ID, a status
 * word and the request type to the shared UpdateLeaveStatusListner. A download icon, shown only
 * when the item's flag allows it, opens the item's document URL in another app.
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

import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.leaves.UpdateLeaveStatusListner;
import com.e.syncconnect.leaves.respmodel.GetApprovalResponseNew;

import java.util.List;

public class MyApprovalAdapter  extends RecyclerView.Adapter<MyApprovalAdapter.LeaveBalanceViewHolder>{


    /**
     * Log tag, used only by the size message in the constructor.
     */
    private final String TAG = "MyApprovalAdapter";
    /**
     * Shared by every row; each accept or decline tap ends up here, so the caller decides what an
     * approval or decline does.
     */
    private UpdateLeaveStatusListner updateLeaveStatusListner;
    /**
     * Backs both getItemCount and onBindViewHolder. The constructor calls size() on it, so a null
     * list fails at construction with a NullPointerException.
     */
    private List<GetApprovalResponseNew.ApprovalRequestedDataListNew> list;
    /**
     * Used to load font assets, to start the viewer activity for documents and to show the Toast
     * when no viewer exists.
     */
    private Context mContext;



    public MyApprovalAdapter(Context context, List<GetApprovalResponseNew.ApprovalRequestedDataListNew> moviesList, UpdateLeaveStatusListner updateLeaveStatusListner) {
        this.mContext = context;
        this.list = moviesList;
        this.updateLeaveStatusListner = updateLeaveStatusListner;
        Log.i(TAG, "list_sizw" + list.size());
    }

    @Override
    public LeaveBalanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the root element's layout_* attributes are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_my_approval_list_new, null);
        return new LeaveBalanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LeaveBalanceViewHolder holder, int position) {

        // Final so the click listeners below can capture this row's item and read its ID, type and
        // URL when tapped.
        final GetApprovalResponseNew.ApprovalRequestedDataListNew leaveRequestedDataList = list.get(position);

        // Each bind reads all four font files from assets again. A missing file makes
        // Typeface.createFromAsset throw and stops the bind.
        Typeface semibold_face = Typeface.createFromAsset(mContext.getAssets(), "Raleway_SemiBold.ttf");
        Typeface regular_face = Typeface.createFromAsset(mContext.getAssets(), "Raleway_Regular.ttf");
        Typeface bold_face = Typeface.createFromAsset(mContext.getAssets(), "Raleway_Bold.ttf");
        Typeface medium_face = Typeface.createFromAsset(mContext.getAssets(), "Raleway_Medium.ttf");

        holder.txtmonth.setTypeface(medium_face);
        holder.txtleave.setTypeface(regular_face);
        holder.txtleaveTyp.setTypeface(semibold_face);
        holder.txtHeaderType.setTypeface(semibold_face);

        holder.txtEmpNamelp.setText(leaveRequestedDataList.getEmployeeName());
        System.out.println("getHeaderText:::::::::::::::::"+leaveRequestedDataList.getHeaderText());
        holder.txtHeaderType.setText(leaveRequestedDataList.getHeaderText());
        // Both color strings must be in a form Color.parseColor accepts, such as "#RRGGBB" or
        // "#AARRGGBB"; anything else throws IllegalArgumentException during the bind.
        holder.lnrmaincoverheader.setBackgroundColor(Color.parseColor(leaveRequestedDataList.getHeaderTextBgColor()));
        holder.txtHeaderType.setTextColor(Color.parseColor(leaveRequestedDataList.getHeaderTextFontColor()));
        holder.txtmonth.setText(leaveRequestedDataList.getMonthPrefix());
        holder.txtleaveCount.setText(leaveRequestedDataList.getDatePrefix());
        holder.txtleaveTyp.setText(leaveRequestedDataList.getRequestMessage());
        holder.txtleaveDateTime.setText(leaveRequestedDataList.getLeaveFrom());
        // The start date goes into two views: the from row used by leave, grant-leave and
        // regularize, and the applied-date row that only the COMPOFF branch shows.
        holder.txtleaveapplieddateapproval.setText(leaveRequestedDataList.getLeaveFrom());
        holder.txtleaveTo.setText(leaveRequestedDataList.getLeaveTo());
        holder.txtleave.setText(leaveRequestedDataList.getLeaveType());

        // Applied days also go into two views. Every branch below hides lnrApplieddays, so
        // txtApplydays, hidden only for REGULARIZE, is the copy that is seen.
        holder.txtApplydays.setText(leaveRequestedDataList.getAppliedDays());
        holder.txtApplydayslpnew.setText(leaveRequestedDataList.getAppliedDays());
        holder.txtRequestReasondropdown.setText(leaveRequestedDataList.getRequestReason());
        holder.txtRemark_1.setText(leaveRequestedDataList.getRemark1());

        holder.txtCheckinmyleave.setText(leaveRequestedDataList.getCheckInTime());
        holder.txtCheckoutmyleave.setText(leaveRequestedDataList.getCheckOutTime());


        // The match is exact and case-sensitive, and a null type throws a NullPointerException
        // here. A type matching none of the four branches leaves every section as the layout
        // defines it or as an earlier bind of this holder left it.
        if(leaveRequestedDataList.getRequestType().equals("LEAVE")){
            holder.lnrLeavefromtoLeaveTypeAppliedday.setVisibility(View.VISIBLE);
            holder.lnrLeavestatusManagerHodHr.setVisibility(View.GONE);
            holder.lrnacceptwithrawpendingdwnlod.setVisibility(View.VISIBLE);
            holder.txtRequestReasondropdown.setVisibility(View.GONE);
            holder.lnrRemarkMain.setVisibility(View.GONE);
            holder.lnrApplieddays.setVisibility(View.GONE);
            holder.txtApplydays.setVisibility(View.VISIBLE);
            holder.lnrmaincheckincheckout.setVisibility(View.GONE);
            holder.lnrleaveapplieddateapprovallist.setVisibility(View.GONE);
            // Leave requests show the from and to rows and the applied-days text, and hide the
            // approver status row, reason, remark and check-in/out times.
            holder.lnrleavefrommyleaveapprovallist.setVisibility(View.VISIBLE);
            holder.lnrleavetomyleaveapprovallist.setVisibility(View.VISIBLE);


        }else if(leaveRequestedDataList.getRequestType().equals("COMPOFF")){
            holder.lnrLeavefromtoLeaveTypeAppliedday.setVisibility(View.VISIBLE);
            holder.lnrLeavestatusManagerHodHr.setVisibility(View.GONE);
            holder.lrnacceptwithrawpendingdwnlod.setVisibility(View.VISIBLE);
            holder.txtRequestReasondropdown.setVisibility(View.GONE);
            holder.lnrRemarkMain.setVisibility(View.GONE);
            holder.lnrApplieddays.setVisibility(View.GONE);
            holder.txtApplydays.setVisibility(View.VISIBLE);
            holder.lnrmaincheckincheckout.setVisibility(View.GONE);
            // COMPOFF matches the LEAVE settings except that one applied-date row replaces the
            // from and to rows.
            holder.lnrleaveapplieddateapprovallist.setVisibility(View.VISIBLE);
            holder.lnrleavefrommyleaveapprovallist.setVisibility(View.GONE);
            holder.lnrleavetomyleaveapprovallist.setVisibility(View.GONE);

        }else if(leaveRequestedDataList.getRequestType().equals("GRANTLEAVE")){
            // GRANTLEAVE applies exactly the same visibility as LEAVE.
            holder.lnrLeavefromtoLeaveTypeAppliedday.setVisibility(View.VISIBLE);
            holder.lnrLeavestatusManagerHodHr.setVisibility(View.GONE);
            holder.lrnacceptwithrawpendingdwnlod.setVisibility(View.VISIBLE);
            holder.txtRequestReasondropdown.setVisibility(View.GONE);
            holder.lnrRemarkMain.setVisibility(View.GONE);
            holder.lnrApplieddays.setVisibility(View.GONE);
            holder.txtApplydays.setVisibility(View.VISIBLE);
            holder.lnrmaincheckincheckout.setVisibility(View.GONE);
            holder.lnrleaveapplieddateapprovallist.setVisibility(View.GONE);
            holder.lnrleavefrommyleaveapprovallist.setVisibility(View.VISIBLE);
            holder.lnrleavetomyleaveapprovallist.setVisibility(View.VISIBLE);

        }else if(leaveRequestedDataList.getRequestType().equals("REGULARIZE")){
            // Regularize requests hide the leave section and show the approver status row, the
            // reason, the remark and the check-in and check-out times instead.
            holder.lnrLeavefromtoLeaveTypeAppliedday.setVisibility(View.GONE);
            holder.lnrLeavestatusManagerHodHr.setVisibility(View.VISIBLE);
            holder.lrnacceptwithrawpendingdwnlod.setVisibility(View.VISIBLE);
            holder.txtRequestReasondropdown.setVisibility(View.VISIBLE);
            holder.lnrRemarkMain.setVisibility(View.VISIBLE);
            holder.lnrApplieddays.setVisibility(View.GONE);
            holder.txtApplydays.setVisibility(View.GONE);
            holder.lnrmaincheckincheckout.setVisibility(View.VISIBLE);
            holder.lnrleaveapplieddateapprovallist.setVisibility(View.GONE);
            holder.lnrleavefrommyleaveapprovallist.setVisibility(View.VISIBLE);
            holder.lnrleavetomyleaveapprovallist.setVisibility(View.VISIBLE);

            if(leaveRequestedDataList.getManagerFlag().equals("Y")){
                if(leaveRequestedDataList.getManagerStatus().equals("A")){
                    holder.ivManagerMain.setImageResource(R.drawable.approveicon);
                }else if(leaveRequestedDataList.getManagerStatus().equals("R")){
                    holder.ivManagerMain.setImageResource(R.drawable.rejecticon);
                }else if(leaveRequestedDataList.getManagerStatus().equals("W")){
                    holder.ivManagerMain.setImageResource(R.drawable.inqueicon);
                }else if(leaveRequestedDataList.getManagerStatus().equals("I")){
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
                }else if(leaveRequestedDataList.getHODStatus().equals("I")){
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
                }else if(leaveRequestedDataList.getHRStatus().equals("I")){
                    holder.ivHrMain.setImageResource(R.drawable.waitingicon);
                }
            }

        }


        // The flag must not be null. Only the exact value "Y" shows the icon and attaches the
        // listener; any other value hides it.
        if(leaveRequestedDataList.getDocumentBtnFlag().equals("Y")){
            holder.ivMhhleavesdownload.setVisibility(View.VISIBLE);
            holder.ivMhhleavesdownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // ACTION_VIEW lets the system choose an app for the URL, for example a
                        // browser for an http address.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(leaveRequestedDataList.getDocumentURL()));
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mContext,"No application can handle this request."
                                + " Please install a webbrowser",  Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }

                }
            });
        }else{
            // A hidden view takes no taps, so a listener set on this holder by an earlier bind
            // stays attached but cannot fire.
            holder.ivMhhleavesdownload.setVisibility(View.GONE);
        }


        // Only an empty string hides the second remark; a null remark throws a
        // NullPointerException. When hidden, the text view keeps whatever text it held before.
        if(leaveRequestedDataList.getRemark2().equals("")){
            holder.lnrremark22.setVisibility(View.GONE);
        }else{
            holder.lnrremark22.setVisibility(View.VISIBLE);
            holder.txtRemark_22.setText(leaveRequestedDataList.getRemark2());
        }


        // Listeners are set again on each bind so a tap always refers to the item bound most
        // recently.
        holder.btnAccepted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The exact word "Approved" is what the listener receives, paired with this row's
                // request ID and type.
                String Status = "Approved";
                updateLeaveStatusListner.updateleavestatus(leaveRequestedDataList.getRequestID(), Status,leaveRequestedDataList.getRequestType());
            }
        });

        holder.btnDecline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "Decline" is passed unchanged, together with the same request ID and type as the
                // accept button uses.
                String Status = "Decline";
                updateLeaveStatusListner.updateleavestatus(leaveRequestedDataList.getRequestID(), Status,leaveRequestedDataList.getRequestType());
            }
        });

    }



    @Override
    public int getItemCount() {
        // Read on each call, so the count follows the current contents of the list reference held
        // by the adapter.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // IDs equal positions, so an item's ID changes whenever items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so the recycled-view pool never hands a holder
        // made for one position to another. A row scrolled into view at a new position always gets
        // a fresh inflated layout through onCreateViewHolder. For example, position 5 only ever
        // reuses holders created for type 5.
        return position;
    }


    /**
     * Looks up all child views once when the row is created, so onBindViewHolder can set them
     * without further searches.
     */
    public class LeaveBalanceViewHolder extends RecyclerView.ViewHolder {

        LinearLayout rvLayout;

        Button btnDecline, btnAccepted;

        LinearLayout lnrmaincheckincheckout,lnrleaveapplieddateapprovallist,lnrleavetomyleaveapprovallist,lnrleavefrommyleaveapprovallist,lnrApplieddays,lnrmaincoverheader,lnrLeavefromtoLeaveTypeAppliedday,lnrLeavestatusManagerHodHr
                ,lrnacceptwithrawpendingdwnlod,lnrRemarkMain,lnrLeavestatusOnlyManger,lnrLeavestatusOnlyHOD,lnrLeavestatusOnlyHr,lnrLeavestatusOnlyMangerMain,lnrremark22;
        ImageView ivManagerMain,ivHodMain,ivHrMain,ivMhhleavesdownload;

        TextView txtCheckinmyleave,txtCheckoutmyleave,txtleaveapplieddateapproval,txtApplydays,txtApplydayslpnew,txtEmpNamelp,txtRequestReasondropdown,txtleaveCountgrant,txtHeaderType,txtleaveCount,txtmonth,txtleaveTyp,txtleave,txtleaveDateTime,txtleaveTo,txtRemark_1,txtRemark_2,txtRemark_22,txtRemarkTitle;
        public LeaveBalanceViewHolder(View itemView) {
            super(itemView);

            // findViewById returns null when the ID is missing from items_my_approval_list_new,
            // and the first bind that touches that field then throws a NullPointerException.
            lnrmaincheckincheckout = (LinearLayout) itemView.findViewById(R.id.lnrmaincheckincheckoutapproval);
            txtCheckinmyleave = (TextView) itemView.findViewById(R.id.txtCheckinmyleaveapproval);
            txtCheckoutmyleave = (TextView) itemView.findViewById(R.id.txtCheckoutmyleaveapproval);

            lnrleaveapplieddateapprovallist = (LinearLayout) itemView.findViewById(R.id.lnrleaveapplieddateapprovallist);

            lnrleavetomyleaveapprovallist = (LinearLayout) itemView.findViewById(R.id.lnrleavetomyleaveapprovallist);
            lnrleavefrommyleaveapprovallist = (LinearLayout) itemView.findViewById(R.id.lnrleavefrommyleaveapprovallist);
            lnrApplieddays = (LinearLayout) itemView.findViewById(R.id.lnrApplieddays);
            lnrmaincoverheader = (LinearLayout) itemView.findViewById(R.id.lnrmaincoverheaderlp);
            lnrLeavefromtoLeaveTypeAppliedday = (LinearLayout) itemView.findViewById(R.id.lnrLeavefromtoLeaveTypeApplieddaylp);
            lnrLeavestatusManagerHodHr = (LinearLayout) itemView.findViewById(R.id.lnrLeavestatusManagerHodHrlp);
            lrnacceptwithrawpendingdwnlod = (LinearLayout) itemView.findViewById(R.id.lrnacceptwithrawpendingdwnlodlp);
            lnrRemarkMain = (LinearLayout) itemView.findViewById(R.id.lnrRemarkMain);
            ivManagerMain = (ImageView) itemView.findViewById(R.id.ivManagerMainlp);
            ivHodMain = (ImageView) itemView.findViewById(R.id.ivHodMainlp);
            ivHrMain = (ImageView) itemView.findViewById(R.id.ivHrMainlp);
            ivMhhleavesdownload = (ImageView) itemView.findViewById(R.id.ivMhhleavesdownloadlp);
            lnrremark22 = (LinearLayout) itemView.findViewById(R.id.lnrremark22lp);

            txtleaveapplieddateapproval = (TextView) itemView.findViewById(R.id.txtleaveapplieddateapproval);
            txtApplydayslpnew = (TextView) itemView.findViewById(R.id.txtApplydayslpnew);
            txtEmpNamelp = (TextView) itemView.findViewById(R.id.txtEmpNamelp);
            txtRequestReasondropdown = (TextView) itemView.findViewById(R.id.txtRequestReasondropdownlp);
            txtHeaderType = (TextView) itemView.findViewById(R.id.txtHeaderTypelp);
            txtleaveCount = (TextView) itemView.findViewById(R.id.txtleaveCountlp);
            txtmonth = (TextView) itemView.findViewById(R.id.txtmonthlp);
            txtleaveTyp = (TextView) itemView.findViewById(R.id.txtleaveTyplp);
            txtleave = (TextView) itemView.findViewById(R.id.txtleavelp);
            txtleaveDateTime = (TextView) itemView.findViewById(R.id.txtleaveDateTimelp);
            // The decline and accept buttons get their click listeners in onBindViewHolder rather
            // than here, because the item they act on depends on the position being bound.
            btnDecline = (Button) itemView.findViewById(R.id.btnDecline);
            btnAccepted = (Button) itemView.findViewById(R.id.btnAccepted);
            txtleaveTo = (TextView) itemView.findViewById(R.id.txtleaveTolp);
            txtRemark_1 = (TextView) itemView.findViewById(R.id.txtRemark_1lp);
            txtRemark_2 = (TextView) itemView.findViewById(R.id.txtRemark_2lp);
            txtRemark_22 = (TextView) itemView.findViewById(R.id.txtRemark_22lp);
            txtRemarkTitle = (TextView) itemView.findViewById(R.id.txtRemarkTitlelp);
            txtApplydays = (TextView) itemView.findViewById(R.id.txtApplydayslp);

        }
    }


}
