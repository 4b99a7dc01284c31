/*
 * Single-select list of categories that works like the department list one level down. Row 0 is
 * preselected. Binding the selected row tells the listener which category is chosen and passes its
 * subcategory list. A tap moves the selection and rebinds the old and new rows, so those calls
 * repeat for the new choice.
 */
package com.e.syncconnect.Ticket.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.Ticket.Models.CategoryList;
import com.e.syncconnect.Ticket.Models.OnChildClickListener;

import java.util.List;

public class DepartmentCategoryAdapter extends RecyclerView.Adapter<DepartmentCategoryAdapter.CategoryViewHolder> {
    private List<CategoryList> categoryList;
    private OnChildClickListener childClickListener;
    /**
     * Stays -1 only while the list is empty; otherwise it is an index into categoryList.
     */
    private int selectedPosition = -1;

    public DepartmentCategoryAdapter(List<CategoryList> categoryList, OnChildClickListener childClickListener) {
        this.categoryList = categoryList;
        this.childClickListener = childClickListener;
        // Requires a non-null list; when it is non-empty, the first category starts selected and
        // flagged expanded.
        if (!categoryList.isEmpty()) {
            selectedPosition = 0;
            categoryList.get(selectedPosition).setExpanded(true);
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        CategoryList category = categoryList.get(position);
        // Leading and trailing whitespace is trimmed from the name before it is shown.
        holder.categoryName.setText(String.valueOf(category.getCategoryName().trim()));
        if (position == selectedPosition) {
            // Both calls run on each bind of the selected row, first with the category itself and
            // then with its subcategories, so listeners always see the category reported before
            // its subcategory list.
            childClickListener.onCategoryClick(position,category);
            childClickListener.onClickCategory(position, category.getSubCategoryList());
            holder.itemView.setBackgroundResource(R.drawable.category_selected);
            holder.categoryName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white)); // Change text color for selected
        } else {
            holder.itemView.setBackgroundResource(R.drawable.category_unselected);
            holder.categoryName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.blacktext)); // Change text color for unselected
        }

        // Trace: with row 0 selected, tapping row 2 sets the selection to 2, clears row 0's
        // expanded flag and rebinds rows 0 and 2; the rebind of row 2 fires the two listener calls
        // above. A tap on the selected row changes nothing.
        holder.itemView.setOnClickListener(v -> {
            if (selectedPosition != position) {
                int previousSelected = selectedPosition;
                selectedPosition = position;
                if (previousSelected != -1) {
                    categoryList.get(previousSelected).setExpanded(false);
                    notifyItemChanged(previousSelected);
                }
                category.setExpanded(true);
                notifyItemChanged(selectedPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView categoryName;
        ImageView expandIcon;
        RecyclerView subCategoryRecyclerView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.tvCategoryName);
        }
    }
}
