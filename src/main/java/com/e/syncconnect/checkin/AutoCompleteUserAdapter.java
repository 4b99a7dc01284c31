/*
 * Feeds account rows into an autocomplete dropdown. The base ArrayAdapter holds the list and does
 * the filtering, and getView fills each row's text view with the account name. The two lookup
 * methods turn a selected position into that account's name or ID. All three read through getItem,
 * so they index the same list the dropdown currently shows.
 */
package com.e.syncconnect.checkin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.e.syncconnect.R;
import com.e.syncconnect.retrofit.responsemodel.AccountResponse;

import java.util.ArrayList;

/**
 * Adapter for an AutoCompleteTextView of accounts. Rows and names are read through getItem, so
 * positions match the list that the filter shows.
 */
public class AutoCompleteUserAdapter extends ArrayAdapter<AccountResponse.DataItem> {

    private ArrayList<AccountResponse.DataItem> arrayList;
    private Context context;
    private int layoutResourceId;

    public AutoCompleteUserAdapter(@NonNull Context context, int layoutResourceId, ArrayList<AccountResponse.DataItem> arrayList) {
        super(context, layoutResourceId, arrayList);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.arrayList = arrayList;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View listItem = convertView;
        try {
            // Inflates a new row only when no recycled view is offered; a recycled row is reused
            // and just has its text replaced.
            if (listItem == null)
                listItem = LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, parent, false);
            AccountResponse.DataItem currentMovie = getItem(position);
            TextView text_autocomp = (TextView) listItem.findViewById(R.id.text);
            text_autocomp.setText(currentMovie.getAccountName());
        } catch (NullPointerException ne) {
            ne.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return listItem;
    }

    /**
     * Reads the shown (filtered) list, so a position outside 0..getCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public String getItemNameAtPosition(int position) {
        return getItem(position).getAccountName();
    }

    public String getItemIDAtPosition(int position) {
        // Like getItemNameAtPosition, this reads the shown list, so the ID matches the row the
        // user picked.
        return getItem(position).getAccountID();
    }
}
