/*
 * Shows a list of property records as RecyclerView rows, each numbered from one, with warehouse
 * code, type, city, state, total and available space, total rental and deposit type. Row taps pass
 * the position captured at bind time to an optional OnTabListener, which is set after construction
 * through setOnTabListener.
 */
package com.e.syncconnect.bdeEnquiry.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.bdeEnquiry.OnTabListener;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetPropertyListResponse;

import java.util.List;

public class GetPropertyListAdapter extends RecyclerView.Adapter<GetPropertyListAdapter.propertyListViewHolder> {
    private final String TAG = GetPropertyListAdapter.class.getSimpleName();
    private Context context;
    /**
     * Backing list held by reference as passed in; its size is the row count.
     */
    private List<GetPropertyListResponse.PropertyDataList> getPropertyListResponses;
    /**
     * Null until setOnTabListener is called, and row taps are ignored while it is null.
     */
    private OnTabListener onTabListener;
    private Dialog dialog;

    public GetPropertyListAdapter(Context context,  List<GetPropertyListResponse.PropertyDataList>  getPropertyListResponses) {
        this.context = context;
        this.getPropertyListResponses = getPropertyListResponses;
    }

    @NonNull
    @Override
    public propertyListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent means layout params on the item root are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_property_list, null);
        GetPropertyListAdapter.propertyListViewHolder propertyviewHolder = new GetPropertyListAdapter.propertyListViewHolder(view);
        return propertyviewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GetPropertyListAdapter.propertyListViewHolder holder, final int position) {
        GetPropertyListResponse.PropertyDataList bdeEnquiryResponse = getPropertyListResponses.get(position);
        String p = String.valueOf(position + 1);
        // One-based numbering: position 2 shows "3".
        holder.txtSrNo.setText("" + p);
        holder.txtWarehouseId.setText(bdeEnquiryResponse.getwCode());
        holder.txtWarehouseType.setText(bdeEnquiryResponse.getWhTypeId());
        holder.txtCity.setText(bdeEnquiryResponse.getCityName());
        holder.txtState.setText(bdeEnquiryResponse.getStateName());
        // Space and rental values come from string getters and are shown as given, with no number
        // formatting here.
        holder.txtTotalSpace.setText(bdeEnquiryResponse.getTotalSpaceStr());
        holder.txtAvailableSpace.setText(bdeEnquiryResponse.getAvailableSpaceStr());
        holder.txtTotalRental.setText(bdeEnquiryResponse.getTotalRentalStr());
        holder.txtDepositType.setText(bdeEnquiryResponse.getDepositeType());

        // Only city and state get the Regular face; every other field keeps the font set in the
        // layout.
        Typeface semiBold = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_SemiBold.ttf");
        Typeface regularFont = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Regular.ttf");
        holder.txtCity.setTypeface(regularFont);
        holder.txtState.setTypeface(regularFont);

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The listener is read on each tap, so one set after binding still receives clicks
                // from rows already on screen.
                if (onTabListener != null) {
                    onTabListener.OnTabView(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return getPropertyListResponses.size();
    }

    public void setOnTabListener(OnTabListener onTabListener) {
        this.onTabListener = onTabListener;
    }

    public class propertyListViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rvLayout;
        TextView txtSrNo;
        TextView txtWarehouseId, txtWarehouseType,txtCity,txtState,txtTotalSpace,txtAvailableSpace,txtTotalRental,txtDepositType;
        Button btnCheckin;

        public propertyListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused each time the holder is rebound to
            // another position.
            rvLayout = itemView.findViewById(R.id.rvLayout);
            txtSrNo = itemView.findViewById(R.id.txtSrNo);
            txtWarehouseId=itemView.findViewById(R.id.txtWarehouseId);
            txtWarehouseType=itemView.findViewById(R.id.txtWarehouseType);
            txtCity=itemView.findViewById(R.id.txtCity);
            txtState=itemView.findViewById(R.id.txtState);
            txtTotalSpace=itemView.findViewById(R.id.txtTotalSpace);
            txtAvailableSpace=itemView.findViewById(R.id.txtAvailableSpace);
            txtTotalRental=itemView.findViewById(R.id.txtTotalRental);
            txtDepositType=itemView.findViewById(R.id.txtDepositType);
        }
    }
}
