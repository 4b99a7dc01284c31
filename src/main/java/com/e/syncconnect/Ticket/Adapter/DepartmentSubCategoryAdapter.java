/*
 * Single-select tab strip of subcategories. The selected row shows an underline and a distinct
 * text color, and binding it reports the chosen subcategory to the listener. The constructor
 * preselects row 0. A tap moves the selection and rebinds both the previous row and the new one.
 */
package com.e.syncconnect.Ticket.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.Ticket.Models.OnChildClickListener;
import com.e.syncconnect.Ticket.Models.SubCategoryList;

import java.util.List;

public class DepartmentSubCategoryAdapter extends RecyclerView.Adapter<DepartmentSubCategoryAdapter.SubCategoryViewHolder> {
    private List<SubCategoryList> subCategoryList;
    private OnChildClickListener childClickListener;
    private int selectedPosition = -1;

    public DepartmentSubCategoryAdapter(List<SubCategoryList> subCategoryList, OnChildClickListener childClickListener) {
        this.subCategoryList = subCategoryList;
        this.childClickListener = childClickListener;
        // Needs a non-null list; when it has items, the first subcategory starts selected and
        // flagged expanded.
        if (!subCategoryList.isEmpty()) {
            selectedPosition = 0;
            subCategoryList.get(selectedPosition).setExpanded(true);
        }
    }

    @Override
    public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_category, parent, false);
        return new SubCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubCategoryViewHolder holder, int position) {
        SubCategoryList subCategory = subCategoryList.get(position);
        holder.subCategoryName.setText(subCategoryList.get(position).getSubCategoryName());
         // Reached on every bind of the selected row, so the listener can be told about the same
         // subcategory again when that row is rebound, for example after scrolling.
         if(position == selectedPosition){
             childClickListener.onSubCategoryClick(position, subCategory);
             holder.tabUnderline.setVisibility(View.VISIBLE);
             holder.subCategoryName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.textMenu));
         } else {
             // GONE rather than INVISIBLE, so unselected rows reserve no space for the underline.
             holder.tabUnderline.setVisibility(View.GONE);
             holder.subCategoryName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.textMenublack)); // Change text color for unselected
         }
        // A tap on a different row, for example row 1 while row 0 is selected, clears row 0's
        // flag, sets row 1's, and rebinds both rows; the rebind of row 1 then calls
        // onSubCategoryClick. Tapping the selected row is ignored.
        holder.itemView.setOnClickListener(v -> {
            if (selectedPosition != position) {
                int previousSelected = selectedPosition;
                selectedPosition = position;
                if (previousSelected != -1) {
                    subCategoryList.get(previousSelected).setExpanded(false);
                    notifyItemChanged(previousSelected);
                }
                subCategory.setExpanded(true);
                notifyItemChanged(selectedPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return subCategoryList.size();
    }

    static class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        TextView subCategoryName;
        View tabUnderline;

        public SubCategoryViewHolder(View itemView) {
            super(itemView);
            subCategoryName = itemView.findViewById(R.id.tvSubCategoryName);
            tabUnderline = itemView.findViewById(R.id.tabUnderline);
        }
    }
}
