/*
 * Gson model of one city entry: id, description, address and coordinates, all kept as strings.
 * toString gives the description, so a list of these entries shows city names.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city of an account (CityData.lstCity_byAccountID).
 */
public class LstCityByAccountID {

    /**
     * slNo and cityDesc have setters but no getters; cityDesc is read only through toString.
     */
    @SerializedName("SlNo")
    @Expose
    private String slNo;
    @SerializedName("CityID")
    @Expose
    private String cityID;
    @SerializedName("CityDesc")
    @Expose
    private String cityDesc;
    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * The coordinates stay as text, so callers must parse them before using them as numbers, and
     * either one is null when the reply leaves it out.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;

    public void setSlNo(String slNo) {
        this.slNo = slNo;
    }

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public void setCityDesc(String cityDesc) {
        this.cityDesc = cityDesc;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * The city spinner's ArrayAdapter shows this text.
     */
    @Override
    public String toString() {
        return cityDesc;
    }
}
