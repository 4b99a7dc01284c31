package com.e.syncconnect.pojo;

/**
 * Holds a single search string.
 */
public class PropertyPojo {
    String searchText;

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
