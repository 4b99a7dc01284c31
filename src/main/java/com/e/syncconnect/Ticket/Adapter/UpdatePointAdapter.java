/*
 * Shows a numbered list of points, one UpdatePointModel per row, with the serial number and a
 * trailing period before the point name. updateItem replaces one model in the shared list and then
 * refreshes only that row.
 */
package com.e.syncconnect.Ticket.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.Ticket.Models.UpdatePointModel;

import java.util.List;

public class UpdatePointAdapter extends RecyclerView.Adapter<UpdatePointAdapter.PointViewHolder> {

    /**
     * Must be non-null, because getItemCount reads its size directly, and must allow set, because
     * updateItem writes into it.
     */
    private List<UpdatePointModel> pointList;

    public UpdatePointAdapter(List<UpdatePointModel> pointList) {
        this.pointList = pointList;
    }

    @Override
    public PointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.update_point_layout, parent, false);
        return new PointViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PointViewHolder holder, int position) {
        UpdatePointModel model = pointList.get(position);
        holder.bind(model);
    }

    @Override
    public int getItemCount() {
        return pointList.size();
    }

    public static class PointViewHolder extends RecyclerView.ViewHolder {
        TextView textPointName;
        TextView textSrNo;

        public PointViewHolder(View itemView) {
            super(itemView);
            textPointName = itemView.findViewById(R.id.textPointName);
            textSrNo = itemView.findViewById(R.id.textSrNo); // Initialize the srNo TextView
        }

        public void bind(UpdatePointModel model) {
            textPointName.setText(model.getPointName());
            // A serial number of 3 appears as "3.".
            textSrNo.setText(model.getSrNo() + ".");  // Bind the serial number
        }
    }

    /**
     * The position must lie within the list, since List.set rejects any other index. The model is
     * stored before notifyItemChanged so that the rebind reads the new value.
     */
    public void updateItem(int position, UpdatePointModel updatedModel) {
        pointList.set(position, updatedModel);
        notifyItemChanged(position);
    }
}
