/*
 * Shows warehouse list entries in an autocomplete field by city name; the shared base adapter
 * binds rows and passes every result through its filter.
 */
package com.e.syncconnect.test;

import android.content.Context;

import com.e.syncconnect.Models.WarehouseListResponse;

import java.util.List;

/**
 * Suggestions of cities, shown and picked by name.
 */
public class PlacesAutoCompleteCityAdapter extends NameSuggestionAdapter<WarehouseListResponse.DataItem> {

    public PlacesAutoCompleteCityAdapter(Context context, int resource, List<WarehouseListResponse.DataItem> items) {
        super(context, resource, items);
    }

    /**
     * Gives the text both for a row and for the field when that city is picked.
     */
    @Override
    String name(WarehouseListResponse.DataItem item) {
        return item.getCityName();
    }
}
