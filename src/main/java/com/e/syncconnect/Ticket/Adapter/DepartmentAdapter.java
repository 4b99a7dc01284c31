/*
 * Shows departments as a single-select list in which at most one row is highlighted, and that
 * row's category list is handed to the listener. The constructor preselects the first department.
 * A tap moves the selection, updates the expanded flags of the old and new items, and asks
 * RecyclerView to rebind both rows. The listener is called while the selected row is being bound,
 * not in the click handler, so it fires after each such rebind.
 */
package com.e.syncconnect.Ticket.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.Ticket.Models.DepartmentList;
import com.e.syncconnect.Ticket.Models.OnChildClickListener;

import java.util.List;

public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.DepartmentViewHolder> {
    private List<DepartmentList> departmentList;
    private OnChildClickListener childClickListener;
    /**
     * -1 means nothing is selected; this stays -1 only when the list is empty.
     */
    private int selectedPosition = -1;

    public DepartmentAdapter(List<DepartmentList> departmentList, OnChildClickListener childClickListener) {
        this.departmentList = departmentList;
        this.childClickListener = childClickListener;

        // The list must be non-null here; when it has items, row 0 starts selected and its
        // expanded flag is set so the model matches the highlight.
        if (!departmentList.isEmpty()) {
            selectedPosition = 0;
            departmentList.get(selectedPosition).setExpanded(true);
        }
    }

    @Override
    public DepartmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department, parent, false);
        return new DepartmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DepartmentViewHolder holder, int position) {
        DepartmentList department = departmentList.get(position);
        holder.departmentName.setText(department.getDepartmentName());
        // This runs on every bind of the selected row, including when it scrolls back into view,
        // so the listener can receive the same department's categories more than once.
        if (position == selectedPosition) {
            childClickListener.onClickDepartment(position, department.getCategoryList());
            holder.itemView.setBackgroundResource(R.drawable.category_selected);
            holder.departmentName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white)); // Change text color for selected
        } else {
            holder.itemView.setBackgroundResource(R.drawable.category_unselected);
            holder.departmentName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.blacktext)); // Change text color for unselected
        }


        // The position is captured at bind time. With row 0 selected, tapping row 3 sets the
        // selection to 3, clears row 0's flag, and rebinds rows 0 and 3; that repaints both rows
        // and triggers the listener for row 3. Tapping the row that is already selected does
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (selectedPosition != position) {
                int previousSelected = selectedPosition;
                selectedPosition = position;
                if (previousSelected != -1) {
                    departmentList.get(previousSelected).setExpanded(false);
                    notifyItemChanged(previousSelected);
                }
                department.setExpanded(true);
                notifyItemChanged(selectedPosition);
            }
        });


    }

    @Override
    public int getItemCount() {
        return departmentList.size();
    }

    /**
     * Reports whether there is at least one department, treating a null list as empty.
     */
    public boolean hasChildren() {
        return departmentList != null && !departmentList.isEmpty();
    }


    static class DepartmentViewHolder extends RecyclerView.ViewHolder {
        TextView departmentName;

        public DepartmentViewHolder(View itemView) {
            super(itemView);
            departmentName = itemView.findViewById(R.id.tvDepartmentName);
        }
    }
}
