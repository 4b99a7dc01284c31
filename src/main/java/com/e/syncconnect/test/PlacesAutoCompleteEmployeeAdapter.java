package com.e.syncconnect.test;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.e.syncconnect.Models.CampanyAttendeesResponse;
import com.e.syncconnect.R;

import java.util.List;

/**
 * Suggestions for an AutoCompleteTextView of company attendees. The list is the server's answer to what was
 * typed, so the filter hands every item through; a picked item fills the field with its name.
 * The row layout must hold a TextView with id text.
 */
public class PlacesAutoCompleteEmployeeAdapter extends ArrayAdapter<CampanyAttendeesResponse.DataItem> {

    public PlacesAutoCompleteEmployeeAdapter(Context context, int resource, List<CampanyAttendeesResponse.DataItem> items) {
        super(context, resource, R.id.text, items);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        ((TextView) row.findViewById(R.id.text)).setText(getItem(position).getAttendeesName());
        return row;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.count = getCount();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((CampanyAttendeesResponse.DataItem) resultValue).getAttendeesName();
            }
        };
    }
}
