/*
 * Shows a read-only list of customer attendees, giving each one's name, department and
 * designation. The constructor keeps the list and a CloseDetials listener. Binding only fills
 * three text views and sets no click handlers.
 */
package com.e.syncconnect.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.Models.CloseDetials;
import com.e.syncconnect.Models.CustomerAttendeesResponse;
import com.e.syncconnect.R;

import java.util.List;

public class CustomerSummaryAdapter extends RecyclerView.Adapter<CustomerSummaryAdapter.MyViewHolder> {
    private final List<CustomerAttendeesResponse.DataItem> dataItems;
    private final CloseDetials cancleClickButton;

    public CustomerSummaryAdapter(final List<CustomerAttendeesResponse.DataItem> dataItems, final Context mCtx, CloseDetials cancle) {
        this.dataItems = dataItems;
        cancleClickButton = cancle;

    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.customersummary_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The item is read straight from the list by bind position; a null field shows as empty
        // text.
        final CustomerAttendeesResponse.DataItem data = dataItems.get(position);
        holder.textempName.setText(data.getCustomerName());
        holder.txt_Depart.setText(data.getDepartment());
        holder.txt_Desgination.setText(data.getDesignation());

    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    /**
     * Each position reports its own view type, so holders are not shared between positions; the
     * layout inflated is the same for all.
     */
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView textempName,txt_Depart,txt_Desgination;

        private TextView btnClose;

        private MyViewHolder(View v) {
            super(v);
            // View IDs come from customersummary_layout; the three fields are bound in
            // onBindViewHolder.
            textempName = (TextView) v.findViewById(R.id.empid);
            txt_Depart = (TextView) v.findViewById(R.id.empdepartment);
            txt_Desgination = (TextView) v.findViewById(R.id.empdigination);

        }
    }

}
