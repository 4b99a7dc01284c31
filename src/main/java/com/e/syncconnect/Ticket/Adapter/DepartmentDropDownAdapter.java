/*
 * Lets a spinner list DepartmentList items by name by overriding both the closed view and the
 * drop-down rows of the base ArrayAdapter.
 */
package com.e.syncconnect.Ticket.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.e.syncconnect.R;
import com.e.syncconnect.Ticket.Models.DepartmentList;

import java.util.List;

/**
 * Spinner adapter over departments; each row shows the department name.
 */
public class DepartmentDropDownAdapter extends ArrayAdapter<DepartmentList> {

    public DepartmentDropDownAdapter(Context context, List<DepartmentList> departmentList) {
        super(context, R.layout.textview_for_spinner, departmentList);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The base adapter inflates textview_for_spinner and fills it with toString text, which is
        // then replaced by the department name; the layout's root must be a TextView for the cast
        // to succeed.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getDepartmentName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // Drop-down rows get the same replacement, so the open list and the closed spinner show
        // the same text.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getDepartmentName());
        return view;
    }
}
