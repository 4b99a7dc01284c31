/*
 * Holds a parsed city record made of an account number, an IsCity text value and a list of
 * LstCityByAccountID entries, each mapped from its JSON key by @SerializedName.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityData {

    /**
     * Integer rather than int, so an absent AccountID key leaves it null, and unboxing it then
     * throws NullPointerException.
     */
    @SerializedName("AccountID")
    @Expose
    private Integer accountID;
    @SerializedName("IsCity")
    @Expose
    private String isCity;
    @SerializedName("lstCity_byAccountID")
    @Expose
    private List<LstCityByAccountID> lstCityByAccountID;

    public Integer getAccountID() {
        return accountID;
    }

    public void setAccountID(Integer accountID) {
        this.accountID = accountID;
    }

    public String getIsCity() {
        return isCity;
    }

    public void setIsCity(String isCity) {
        this.isCity = isCity;
    }

    public List<LstCityByAccountID> getLstCityByAccountID() {
        return lstCityByAccountID;
    }

    public void setLstCityByAccountID(List<LstCityByAccountID> lstCityByAccountID) {
        this.lstCityByAccountID = lstCityByAccountID;
    }

}
