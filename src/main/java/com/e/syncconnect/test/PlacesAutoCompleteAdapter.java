/*
 * Shows account search results in an autocomplete field; the shared base adapter binds rows and
 * passes every result through its filter.
 */
package com.e.syncconnect.test;

import android.content.Context;

import com.e.syncconnect.retrofit.responsemodel.AccountResponse;

import java.util.List;

/**
 * Suggestions of accounts, shown and picked by name.
 */
public class PlacesAutoCompleteAdapter extends NameSuggestionAdapter<AccountResponse.DataItem> {

    public PlacesAutoCompleteAdapter(Context context, int resource, List<AccountResponse.DataItem> items) {
        super(context, resource, items);
    }

    /**
     * Gives the text both for a row and for the field when that account is picked.
     */
    @Override
    String name(AccountResponse.DataItem item) {
        return item.getAccountName();
    }
}
