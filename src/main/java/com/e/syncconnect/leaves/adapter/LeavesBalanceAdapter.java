/*
 * Shows leave balances in a RecyclerView. Each row binds one leave type's name, remaining balance
 * and total from the list given at construction, then sets a medium-weight font on all three
 * labels and lining figures on the two numbers. The adapter keeps the caller's list reference, and
 * both the bind step and the item count read from it.
 */
package com.e.syncconnect.leaves.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.leaves.respmodel.GetLeaveBalanceResponse;

import java.util.List;

public class LeavesBalanceAdapter extends RecyclerView.Adapter<LeavesBalanceAdapter.LeaveBalanceViewHolder> {
    private final String TAG = "LeavesBalanceAdapter";
    private Context mContext;
    private List<GetLeaveBalanceResponse.LeaveBalanceDataList> list;


    public LeavesBalanceAdapter(Context mContext, List<GetLeaveBalanceResponse.LeaveBalanceDataList> list) {
        this.mContext = mContext;
        this.list = list;
        // Calling size() here means a null list fails at construction instead of at the first
        // layout pass.
        Log.i(TAG, "leave" + list.size());
    }

    @Override
    public LeaveBalanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new row view is inflated only when RecyclerView has no holder to reuse; row contents
        // are filled in later by onBindViewHolder.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_leave_balance_list, null);
        LeaveBalanceViewHolder viewHolder = new LeaveBalanceViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LeaveBalanceViewHolder holder, final int position) {
        final GetLeaveBalanceResponse.LeaveBalanceDataList dataclass = list.get(position);
        // Balance and total are passed to setText exactly as the model returns them, with no
        // formatting here.
        holder.txtleaveCount.setText(dataclass.getBalance());
        holder.txtleaveName.setText(dataclass.getLeaveName());
        holder.txtTotalleavecount.setText(dataclass.getTotal());

        // The four faces are read from the app's assets on every bind, but only the medium face is
        // applied, to all three labels.
        Typeface fontope = Typeface.createFromAsset(mContext.getAssets(), "Raleway_SemiBold.ttf");
        Typeface fontReg = Typeface.createFromAsset(mContext.getAssets(), "Raleway_Regular.ttf");
        Typeface fontmedBold = Typeface.createFromAsset(mContext.getAssets(), "Raleway_Bold.ttf");
        Typeface fontMed = Typeface.createFromAsset(mContext.getAssets(), "Raleway_Medium.ttf");
        holder.txtleaveName.setTypeface(fontMed);
        holder.txtleaveCount.setTypeface(fontMed);
        // "lnum" asks the font for OpenType lining figures, so digits sit at capital height and
        // counts such as 12 and 8 line up in height. It is set on the two number labels but not on
        // the name.
        holder.txtleaveCount.setFontFeatureSettings("lnum");

        holder.txtTotalleavecount.setTypeface(fontMed);
        holder.txtTotalleavecount.setFontFeatureSettings("lnum");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class LeaveBalanceViewHolder extends RecyclerView.ViewHolder {
        TextView txtleaveCount, txtTotalleavecount, txtEnquiryCode, txtleaveName, txtLocation;
        Button btnCheckin;
        LinearLayout rvLayout;

        /**
         * The four views that binding uses are found by id once here, so each bind only sets
         * values on these cached references.
         */
        public LeaveBalanceViewHolder(View itemView) {
            super(itemView);
            rvLayout = itemView.findViewById(R.id.rvLayout);
            txtleaveCount = itemView.findViewById(R.id.txtleaveCount);
            txtleaveName = itemView.findViewById(R.id.txtleaveName);
            txtTotalleavecount = itemView.findViewById(R.id.txtTotalleavecount);

        }
    }
}
