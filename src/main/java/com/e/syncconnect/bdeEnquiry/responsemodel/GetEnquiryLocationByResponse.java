/*
 * Reads the enquiry-location reply with Gson: a success flag and a list of location id and name
 * pairs held in the nested class.
 */
package com.e.syncconnect.bdeEnquiry.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Locations of an enquiry (ChecKIn/GetEnquiryLocationByID).
 */
public class GetEnquiryLocationByResponse {
    /**
     * Null when the reply has no "data" key, because Gson leaves missing fields untouched.
     */
    @SerializedName("data")
    private ArrayList<EnquiryByLocatoinDataList> data;

    /**
     * False when the key is missing, the default for a primitive boolean.
     */
    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<EnquiryByLocatoinDataList> getData() {
        return data;
    }

    /**
     * Serializable and static because the list travels in fragment arguments.
     */
    public static class EnquiryByLocatoinDataList implements Serializable {

        @SerializedName("LocationID")
        private String locationID;

        @SerializedName("LocationName")
        private String locationName;

        public String getLocationID() {
            return locationID;
        }

        public String getLocationName() {
            return locationName;
        }
    }
}
