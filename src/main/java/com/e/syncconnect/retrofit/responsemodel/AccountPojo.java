/*
 * Carries one search string, set through the constructor or setter; with no SerializedName, Gson
 * would use SearchText as its key.
 */
package com.e.syncconnect.retrofit.responsemodel;

public class AccountPojo {


    String SearchText ;
    public AccountPojo(String Search_Transection) {
        this.SearchText= Search_Transection;
    }

    public String getSearchText() {
        return SearchText;
    }

    public void setSearchText(String searchText) {
        SearchText = searchText;
    }


}
