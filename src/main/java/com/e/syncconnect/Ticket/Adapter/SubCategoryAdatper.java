/*
 * Fills a Spinner with SubCategoryData items, using textview_for_spinner for both the closed
 * spinner and its drop-down rows, and shows each item's getSubCategoryName instead of
 * ArrayAdapter's default toString text.
 */
package com.e.syncconnect.Ticket.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.e.syncconnect.R;
import com.e.syncconnect.Ticket.Models.SubCategoryData;

import java.util.List;

/**
 * Spinner adapter over the sub categories of the chosen category; each row shows the sub
 * category name. The type parameter is not used.
 */
public class SubCategoryAdatper<T> extends ArrayAdapter<SubCategoryData> {

    public SubCategoryAdatper(Context context, List<SubCategoryData> subCategoryList) {
        // Only a layout id is given, so ArrayAdapter treats the whole inflated row as the
        // TextView; the casts in both view methods rely on that layout's root being a TextView.
        super(context, R.layout.textview_for_spinner, subCategoryList);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // super reuses convertView when it can and fills it from the item's toString; setText then
        // replaces that text with the sub category name.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getSubCategoryName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getSubCategoryName());
        return view;
    }
}
