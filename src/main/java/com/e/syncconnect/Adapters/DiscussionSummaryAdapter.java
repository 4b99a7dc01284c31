/*
 * Shows a read-only summary of discussion points, one row per point with a "Discussion Point N"
 * label and the point's text. The constructor keeps the list and a cancelclickDiscussion listener.
 * Binding fills only the two text views and sets no click handlers.
 */
package com.e.syncconnect.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.Models.DiscussionPoint;
import com.e.syncconnect.Models.cancelclickDiscussion;
import com.e.syncconnect.R;

import java.util.List;

public class DiscussionSummaryAdapter extends RecyclerView.Adapter<DiscussionSummaryAdapter.MyViewHolder> {
    private final List<DiscussionPoint> dataItems;
    private final cancelclickDiscussion cancleClickButton;

    public DiscussionSummaryAdapter(final List<DiscussionPoint> dataItems, final Context mCtx, cancelclickDiscussion cancle) {
        this.dataItems = dataItems;
        cancleClickButton = cancle;

    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.discusion_summary_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final DiscussionPoint data = dataItems.get(position);
        // A point with null text shows as empty.
        holder.txt_Desgination.setText(data.getDiscussiondetials());
        // The label counts from one: the row at position 0 reads "Discussion Point 1".
        holder.txt_Count.setText(String.valueOf("Discussion Point "+String.valueOf(position+1)));
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    /**
     * Each position reports its own view type, so holders are never shared between positions;
     * every type inflates the same layout.
     */
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int index) {
        // IDs equal positions, so they change when rows shift.
        return index;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_Count,txt_Desgination;

        private TextView btnClose;

        private MyViewHolder(View v) {
            super(v);
            // View IDs come from discusion_summary_layout.
            txt_Count = (TextView) v.findViewById(R.id.discusionpoint);
            txt_Desgination = (TextView) v.findViewById(R.id.discusiondetials);

        }
    }

}
