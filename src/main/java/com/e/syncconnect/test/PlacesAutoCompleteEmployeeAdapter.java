/*
 * Shows company attendee results in an autocomplete field by attendee name; the shared base
 * adapter binds rows and passes every result through its filter.
 */
package com.e.syncconnect.test;

import android.content.Context;

import com.e.syncconnect.Models.CampanyAttendeesResponse;

import java.util.List;

/**
 * Suggestions of company attendees, shown and picked by name.
 */
public class PlacesAutoCompleteEmployeeAdapter extends NameSuggestionAdapter<CampanyAttendeesResponse.DataItem> {

    public PlacesAutoCompleteEmployeeAdapter(Context context, int resource, List<CampanyAttendeesResponse.DataItem> items) {
        super(context, resource, items);
    }

    /**
     * Gives the text both for a row and for the field when that attendee is picked.
     */
    @Override
    String name(CampanyAttendeesResponse.DataItem item) {
        return item.getAttendeesName();
    }
}
