/*
 * Binds lead history items to leads_history_row views in a RecyclerView. Each row shows the item's
 * serial number, company, and first status with its date. A chain of "Y"/empty flag checks then
 * draws a status timeline: the second step is in process, rejected or done, and a third step,
 * shown only after qualification, is in process, done or rejected. A remarks strip below shows the
 * converted remark if there is one, otherwise the qualified remark, each with its own background
 * and text colour. The adapter reads the list it was given directly, so the item count follows
 * that list.
 */
package com.e.syncconnect.leads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.CallClickListenr;
import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.retrofit.responsemodel.LeadHistoryResponse;

import java.util.List;

public class LeadsAdapter extends RecyclerView.Adapter<LeadsAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Kept by reference from the constructor. The fragment passes its own field here, so both hold
     * the same list.
     */
    private List<LeadHistoryResponse.DataItem> albumList;
    CallClickListenr callClickListenr;




    /**
     * Looks up every row view once when the holder is created, so binding does not search the view
     * tree again. The second-step fields map to the "Qualified" views in the layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView leadByTv, nameTv,phoneTv, emailTv,companyName,leadDate,txtSrNo;
        LinearLayout linearLayout;
        public TextView txtStatus,txtIncentive,txtFname,txtName,txtincentive,txtstatus,txtDetails,txtcmpny,txtReceived,txtReceivedDate1,txtRewards;
        LinearLayout layoutRewards,layoutstatus_2,layout_status_3;
        public TextView txtstatus_2,txtstatusdate_2,txtstatus_dot_3,txtstatus_3,txtstatus_date_3;
        ImageView img_status_2,img_status_3;
        public MyViewHolder(View view) {
            super(view);
            leadByTv=view.findViewById(R.id.leadByTv);
            nameTv=view.findViewById(R.id.nameTv);
            phoneTv=view.findViewById(R.id.phoneTv);
            emailTv=view.findViewById(R.id.emailTv);
            companyName=view.findViewById(R.id.companyName);
            leadDate=view.findViewById(R.id.leadDate);
            txtSrNo=view.findViewById(R.id.txtSrNo);
            linearLayout=view.findViewById(R.id.linearLayout);
            txtStatus=view.findViewById(R.id.txtStatus);
            txtIncentive=view.findViewById(R.id.txtIncentive);
            txtFname=view.findViewById(R.id.txtFname);
            txtName=view.findViewById(R.id.txtName);
            txtincentive=view.findViewById(R.id.txtincentive);
            txtstatus=view.findViewById(R.id.txtstatus);
            txtincentive=view.findViewById(R.id.txtincentive);
            txtDetails=view.findViewById(R.id.txtDetails);
            txtcmpny=view.findViewById(R.id.txtcmpny);
            txtReceived=view.findViewById(R.id.txtReceived);
            txtReceivedDate1=view.findViewById(R.id.txtReceivedDate1);
            txtRewards=view.findViewById(R.id.txtRewards);
            layoutRewards=view.findViewById(R.id.layoutRewards);
            layoutstatus_2=view.findViewById(R.id.layoutstatus_2);
            // txtstatus_2 and txtstatusdate_2 read from R.id.txtQualified and
            // R.id.txtQualifiedDate1.
            txtstatus_2=view.findViewById(R.id.txtQualified);
            img_status_2=view.findViewById(R.id.img_status_2);
            txtstatusdate_2=view.findViewById(R.id.txtQualifiedDate1);
            txtstatus_dot_3=view.findViewById(R.id.txtstatus_dot_3);
            layout_status_3=view.findViewById(R.id.layout_status_3);
            txtstatus_3=view.findViewById(R.id.txtstatus_3);
            img_status_3=view.findViewById(R.id.img_status_3);
            txtstatus_date_3=view.findViewById(R.id.txtstatus_date_3);


        }
    }


    /**
     * The list must be non-null, because getItemCount reads its size directly. The fragment
     * replaces a null response list with an empty one before calling this.
     */
    public LeadsAdapter(Context mContext, List<LeadHistoryResponse.DataItem> albumList) {
        this.mContext = mContext;
        this.albumList = albumList;
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }



    @Override
    public LeadsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.leads_history_row, parent, false);


        return new LeadsAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LeadsAdapter.MyViewHolder holder, final int position) {
        final LeadHistoryResponse.DataItem album = albumList.get(position);
        int pos = position + 1;
        String sno = String.valueOf(pos);

        // The serial number shown comes from the item's own getSno field, not from the row
        // position.
        holder.txtSrNo.setText(album.getSno());
        holder.txtcmpny.setText(album.getCompany());
        holder.txtReceived.setText(album.getStatusFirst());
        holder.txtReceivedDate1.setText(album.getStatusFirstDate());

        // The branch is chosen from the string flags, each compared with equals against "Y" or "".
        // For example, Received "Y", Qualified "" and Disqualified "" selects this in-process
        // case. A null flag would throw inside equals. When no branch matches, the step views keep
        // whatever an earlier bind set on this recycled holder.
        if(album.getS_Received().equals("Y") && album.getS_Qualified().equals("") && album.getS_Disqualified().equals("")   ){
            holder.txtstatus_2.setText(album.getStatusSecond());
            holder.img_status_2.setImageDrawable(mContext.getDrawable(R.drawable.icon_inprocess));
            // INVISIBLE keeps the date's space in the row, while GONE on step 3 removes that part
            // of the timeline.
            holder.txtstatusdate_2.setVisibility(View.INVISIBLE);
            holder.txtstatus_dot_3.setVisibility(View.GONE);
            holder.layout_status_3.setVisibility(View.GONE);


        }else if(album.getS_Received().equals("Y") && album.getS_Disqualified().equals("Y") && album.getS_Qualified().equals("")  ) {
            holder.txtstatus_2.setText(album.getStatusSecond());
            holder.img_status_2.setImageDrawable(mContext.getDrawable(R.drawable.icon_status_rejected));
            holder.txtstatusdate_2.setVisibility(View.VISIBLE);
            holder.txtstatusdate_2.setText(album.getStatusSecondDate());

            holder.txtstatus_dot_3.setVisibility(View.GONE);
            holder.layout_status_3.setVisibility(View.GONE);
        }else if(album.getS_Received().equals("Y") && album.getS_Qualified().equals("Y") && album.getS_Converted().equals("") && album.getS_Cancel().equals("")){
            holder.txtstatus_2.setText(album.getStatusSecond());
            holder.img_status_2.setImageDrawable(mContext.getDrawable(R.drawable.icon_status_done));
            holder.txtstatusdate_2.setVisibility(View.VISIBLE);
            holder.txtstatusdate_2.setText(album.getStatusSecondDate());

            holder.txtstatus_dot_3.setVisibility(View.VISIBLE);
            holder.layout_status_3.setVisibility(View.VISIBLE);
            holder.txtstatus_3.setText(album.getStatusThird());
            holder.img_status_3.setImageDrawable(mContext.getDrawable(R.drawable.icon_inprocess));
            holder.txtstatus_date_3.setVisibility(View.INVISIBLE);

       }else if (album.getS_Received().equals("Y") && album.getS_Qualified().equals("Y") && album.getS_Converted().equals("Y") && album.getS_Cancel().equals("")){
            holder.txtstatus_2.setText(album.getStatusSecond());
            holder.img_status_2.setImageDrawable(mContext.getDrawable(R.drawable.icon_status_done));
            holder.txtstatusdate_2.setVisibility(View.VISIBLE);
            holder.txtstatusdate_2.setText(album.getStatusSecondDate());

            holder.txtstatus_dot_3.setVisibility(View.VISIBLE);
            holder.layout_status_3.setVisibility(View.VISIBLE);
            holder.txtstatus_3.setText(album.getStatusThird());
            holder.img_status_3.setImageDrawable(mContext.getDrawable(R.drawable.icon_status_done));
            holder.txtstatus_date_3.setVisibility(View.VISIBLE);
            holder.txtstatus_date_3.setText(album.getStatusThirdDate());




        }else if (album.getS_Received().equals("Y") && album.getS_Qualified().equals("Y") && album.getS_Cancel().equals("Y") && album.getS_Converted().equals("")){
            holder.txtstatus_2.setText(album.getStatusSecond());
            holder.img_status_2.setImageDrawable(mContext.getDrawable(R.drawable.icon_status_done));
            holder.txtstatusdate_2.setVisibility(View.VISIBLE);
            holder.txtstatusdate_2.setText(album.getStatusSecondDate());

            holder.txtstatus_dot_3.setVisibility(View.VISIBLE);
            holder.layout_status_3.setVisibility(View.VISIBLE);

            holder.txtstatus_3.setText(album.getStatusThird());
            holder.img_status_3.setImageDrawable(mContext.getDrawable(R.drawable.icon_status_rejected));
            holder.txtstatus_date_3.setVisibility(View.VISIBLE);
            holder.txtstatus_date_3.setText(album.getStatusThirdDate());


       }

        // The converted remark takes priority. For example, qualified "A" with converted "" shows
        // "A" on the light strip, while qualified "A" with converted "B" shows "B" on the blue
        // strip. Both empty hides the strip.
        if(album.getConvertedLeadRemark().equals("") && album.getQualifiedLeadRemark().equals("")){

            holder.layoutRewards.setVisibility(View.GONE);
        }
        else if(album.getConvertedLeadRemark().equals("")){
            // The strip's visibility, background and text colour are all set in each branch, so a
            // recycled holder does not carry over the previous row's look.
            holder.layoutRewards.setVisibility(View.VISIBLE);

            holder.txtRewards.setText(album.getQualifiedLeadRemark());
            // background depends on which remark is shown
            holder.layoutRewards.setBackground(ContextCompat.getDrawable(mContext, R.drawable.referral_bottom_background));

            // change text color according to background
                holder.txtRewards.setTextColor(Color.parseColor("#000000"));

        }else{
            holder.layoutRewards.setVisibility(View.VISIBLE);

            holder.txtRewards.setText(album.getConvertedLeadRemark());
            // background depends on which remark is shown
            holder.layoutRewards.setBackground(ContextCompat.getDrawable(mContext, R.drawable.referral_bluw_background));

            // change text color according to background
                holder.txtRewards.setTextColor(Color.parseColor("#ffffff"));

        }

        //Custom Font
        Typeface mMedium = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Medium.ttf");
        // Typefaces are loaded from the application context's assets again on every bind.
        Typeface mRegular = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Regular.ttf");
        Typeface mSemiBold = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_SemiBold.ttf");

        holder.leadByTv.setTypeface(mSemiBold);
        holder.txtFname.setTypeface(mRegular);
        holder.txtName.setTypeface(mRegular);
        holder.txtincentive.setTypeface(mRegular);
        holder.txtstatus.setTypeface(mRegular);

        holder.txtStatus.setTypeface(mRegular);
        holder.txtDetails.setTypeface(mRegular);
        holder.nameTv.setTypeface(mRegular);
        holder.companyName.setTypeface(mSemiBold);
        holder.txtcmpny.setTypeface(mSemiBold);
        holder.txtReceived.setTypeface(mRegular);
        holder.txtstatus_2.setTypeface(mRegular);
        holder.txtstatus_3.setTypeface(mRegular);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           }
        });


    }

    /**
     * Builds a Dialog from custom_alert_dialog, applies the semi-bold font to the check-in title
     * and both buttons, and shows it. OK and Cancel each dismiss the dialog.
     */
    private void showDialog(String checkinlocsite) {
        final Dialog addPointDialog = new Dialog(mContext);
        addPointDialog.setContentView(R.layout.custom_alert_dialog);

        TextView latTv = addPointDialog.findViewById(R.id.latTv);
        TextView longTv = addPointDialog.findViewById(R.id.longTv);
        TextView addrTv = addPointDialog.findViewById(R.id.addrTv);
        TextView okBtn = addPointDialog.findViewById(R.id.okBtn);
        TextView cancelBtn = addPointDialog.findViewById(R.id.cancelBtn);
        TextView reloadLoc = addPointDialog.findViewById(R.id.refreshLocation);

        TextView checkInTv = addPointDialog.findViewById(R.id.txtcheckIn);
        Typeface mSemiBold = Typeface.createFromAsset(mContext.getAssets(), "Raleway_SemiBold.ttf");
        Typeface mRegular = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Regular.ttf");
        checkInTv.setTypeface(mSemiBold);
        cancelBtn.setTypeface(mSemiBold);
        okBtn.setTypeface(mSemiBold);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPointDialog.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPointDialog.dismiss();

            }
        });

        reloadLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        addPointDialog.show();

    }





}
