/*
 * Shows customer attendee results in an autocomplete field by customer name; the shared base
 * adapter binds rows and passes every result through its filter.
 */
package com.e.syncconnect.test;

import android.content.Context;

import com.e.syncconnect.Models.CustomerAttendeesResponse;

import java.util.List;

/**
 * Suggestions of customer attendees, shown and picked by name.
 */
public class PlacesAutoCompleteCustomerAdapter extends NameSuggestionAdapter<CustomerAttendeesResponse.DataItem> {

    public PlacesAutoCompleteCustomerAdapter(Context context, int resource, List<CustomerAttendeesResponse.DataItem> items) {
        super(context, resource, items);
    }

    /**
     * Gives the text both for a row and for the field when that customer is picked.
     */
    @Override
    String name(CustomerAttendeesResponse.DataItem item) {
        return item.getCustomerName();
    }
}
