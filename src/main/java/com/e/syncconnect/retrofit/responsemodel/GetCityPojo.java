/*
 * Pairs a string location ID with an int account ID, both set by the constructor with the location
 * first and the account second.
 */
package com.e.syncconnect.retrofit.responsemodel;

public class GetCityPojo {


    String LocationID;
    int AccountID;

    public GetCityPojo(String locationID, int accountID) {
        LocationID = locationID;
        AccountID = accountID;
    }

    public String getLocationID() {
        return LocationID;
    }

    public void setLocationID(String locationID) {
        LocationID = locationID;
    }

    public int getAccountID() {
        return AccountID;
    }

    public void setAccountID(int accountID) {
        AccountID = accountID;
    }
}
