/*
 * Carries a location ID, an account ID and a city ID, all set by the constructor in that order.
 * AccountID is an int, so it defaults to 0 and is written as a JSON number, while the other two
 * IDs are strings that may be null.
 */
package com.e.syncconnect.retrofit.responsemodel;

public class GetAddressPojo {


    String LocationID;
    int AccountID;
    String CityID;


    public GetAddressPojo(String locationID, int accountID, String cityID) {
        LocationID = locationID;
        AccountID = accountID;
        CityID = cityID;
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

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String cityID) {
        CityID = cityID;
    }


}
