/*
 * Shows each attendee from the given list as a read-only row of name, department and designation,
 * with no click handling on the rows.
 */
package com.e.syncconnect.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.Models.CampanyAttendeesResponse;
import com.e.syncconnect.Models.CloseDetials;
import com.e.syncconnect.R;

import java.util.List;

public class CompanySummaryAdapter extends RecyclerView.Adapter<CompanySummaryAdapter.MyViewHolder> {

    /**
     * The caller's list is kept by reference, and this adapter never changes it.
     */
    private final List<CampanyAttendeesResponse.DataItem> dataItems;
    private final CloseDetials cancleClickButton;

    public CompanySummaryAdapter(List<CampanyAttendeesResponse.DataItem> dataItems, Context context, CloseDetials cancleClickButton) {
        this.dataItems = dataItems;
        this.cancleClickButton = cancleClickButton;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.companysummary_layout, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Fields are set straight from the entry, and a null value shows as empty text.
        final CampanyAttendeesResponse.DataItem dataItem = dataItems.get(position);

        holder.textempName.setText(dataItem.getAttendeesName());
        holder.txt_Depart.setText(dataItem.getDepartment());
        holder.txt_Desgination.setText(dataItem.getDesignation());

    }


    @Override
    public int getItemCount() {

        return dataItems.size();
    }


    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for a row at the same
        // position.
        return position;
    }


    /**
     * Looks up the three text views once per holder, so binding only has to set their text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_Depart, txt_Desgination, btnClose, textempName;

        private MyViewHolder(View itemView) {
            super(itemView);

            textempName = itemView.findViewById(R.id.empid);
            txt_Depart = itemView.findViewById(R.id.empdepartment);
            txt_Desgination = itemView.findViewById(R.id.empdigination);


        }
    }

}
