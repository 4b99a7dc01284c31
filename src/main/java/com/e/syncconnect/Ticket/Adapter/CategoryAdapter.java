package com.e.syncconnect.Ticket.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.e.syncconnect.R;
import com.e.syncconnect.Ticket.Models.CategoryData;

import java.util.List;

/**
 * Spinner adapter over ticket categories; each row shows the category name. Positions are list
 * indexes, so the caller's placeholder at index 0 is row 0. The type parameter is not used.
 */
public class CategoryAdapter<T> extends ArrayAdapter<CategoryData> {

    /**
     * The layout's root must be a TextView. ArrayAdapter and the casts below both rely on that.
     */
    public CategoryAdapter(Context context, List<CategoryData> categoryList) {
        super(context, R.layout.textview_for_spinner, categoryList);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The superclass creates or recycles the row. Its toString text is then replaced by the
        // category name.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getCategoryName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // Dropdown rows get the same name as the closed spinner.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getCategoryName());
        return view;
    }
}
