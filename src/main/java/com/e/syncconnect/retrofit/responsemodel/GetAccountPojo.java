/*
 * Holds a search text and a location ID as two strings, set together in the constructor and
 * changeable through setters. With Gson's default naming, the JSON keys would be the capitalised
 * field names as written.
 */
package com.e.syncconnect.retrofit.responsemodel;

public class GetAccountPojo {

    String SearchText;
    String LocationID;

    public GetAccountPojo(String searchText, String locationID) {
        SearchText = searchText;
        LocationID = locationID;
    }

    public String getSearchText() {
        return SearchText;
    }

    public void setSearchText(String searchText) {
        SearchText = searchText;
    }

    public String getLocationID() {
        return LocationID;
    }

    public void setLocationID(String locationID) {
        LocationID = locationID;
    }
}
