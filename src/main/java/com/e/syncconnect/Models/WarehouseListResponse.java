/*
 * Gson target for a response holding a success flag, an error message and a list of entries, each
 * with a city id, city name, coordinates and an address. A caller checks isSuccess first and then
 * reads getData, which stays null when the data key is absent. Its shape matches
 * WarehouseListCheckBoxResponse apart from the entry fields, so the two can't share one parsing
 * type.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WarehouseListResponse {

    @SerializedName("data")
    private List<DataItem> data;

    @SerializedName("errorMessage")
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public WarehouseListResponse setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * A primitive boolean, so a response without this key reads as false rather than null.
     */
    @SerializedName("success")
    private boolean success;

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this response object.
     */
    public List<DataItem> getData() {
        return data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return
                "AccountResponse{" +
                        "data = '" + data + '\'' +
                        ",success = '" + success + '\'' +
                        ",errorMessage = '" + errorMessage + '\'' +
                        "}";
    }

    /**
     * A non-static inner class, so each instance carries a reference to an enclosing response;
     * building one by hand needs response.new DataItem().
     */
    public class DataItem{

        public String getCityID() {
            return cityID;
        }

        public DataItem setCityID(String cityID) {
            this.cityID = cityID;
            return this;
        }

        public String getCityName() {
            return cityName;
        }

        public DataItem setCityName(String cityName) {
            this.cityName = cityName;
            return this;
        }

        public String getLatitude() {
            return Latitude;
        }

        /**
         * The setters return this so an entry can be filled in one chained expression.
         */
        public DataItem setLatitude(String latitude) {
            Latitude = latitude;
            return this;
        }

        public String getLongitude() {
            return Longitude;
        }

        public DataItem setLongitude(String longitude) {
            Longitude = longitude;
            return this;
        }

        public String getAddress() {
            return Address;
        }

        public DataItem setAddress(String address) {
            Address = address;
            return this;
        }

        /**
         * The keys here mix cases (cityID, cityName, Latitude, Longitude, Address), and each must
         * match the JSON exactly, because Gson compares key names case-sensitively.
         */
        @SerializedName("cityID")
        private String cityID;

        @SerializedName("cityName")
        private String cityName;

        /**
         * Coordinates stay Strings, so this class does no numeric conversion or range checking; a
         * caller needing numbers must parse them and handle bad text.
         */
        @SerializedName("Latitude")
        private String Latitude;

        @SerializedName("Longitude")
        private String Longitude;

        @SerializedName("Address")
        private String Address;

        @Override
        public String toString(){
            return
                    "DataItem{" +
                            "cityID = '" + cityID + '\'' +
                            ",cityName = '" + cityName + '\'' +
                            ",Latitude = '" + Latitude + '\'' +
                            ",Longitude = '" + Longitude + '\'' +
                            ",Address = '" + Address + '\'' +
                            "}";
        }
    }

}
