/*
 * Wraps a single search text string, set through the constructor and read or replaced through its
 * accessors.
 */
package com.e.syncconnect.pojo;

public class EnquiryByIdPojo {


    String SearchText;

    public EnquiryByIdPojo(String searchText) {
        SearchText = searchText;

    }

    public String getSearchText() {
        return SearchText;
    }

    public void setSearchText(String searchText) {
        SearchText = searchText;
    }
}
