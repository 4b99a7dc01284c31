package com.e.syncconnect.test;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.e.syncconnect.R;

import java.util.List;

/**
 * Suggestions for an AutoCompleteTextView. The list is the server's answer to what was typed, so
 * the filter hands every item through; a picked item fills the field with its name. The row
 * layout must hold a TextView with id text.
 */
abstract class NameSuggestionAdapter<T> extends ArrayAdapter<T> {

    NameSuggestionAdapter(Context context, int resource, List<T> items) {
        // R.id.text is the TextView the base adapter fills with toString(); getView overwrites it
        // with name().
        super(context, resource, R.id.text, items);
    }

    /** The text a row shows and a picked item puts in the field. */
    abstract String name(T item);

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The base class inflates or reuses the row; the name then replaces the toString() text it
        // set.
        View row = super.getView(position, convertView, parent);
        ((TextView) row.findViewById(R.id.text)).setText(name(getItem(position)));
        return row;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Runs on the filter's worker thread, so it only reads the count; a count of zero
                // keeps the dropdown hidden.
                results.count = getCount();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only redraws; the rows are whatever items the adapter holds at this point.
                notifyDataSetChanged();
            }

            @Override
            @SuppressWarnings("unchecked")
            public CharSequence convertResultToString(Object resultValue) {
                // The picked item's name becomes the field text; without this override the field
                // would get toString().
                return name((T) resultValue);
            }
        };
    }
}
