package com.e.syncconnect.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of SalesMeeting/GetCityByAccountID; data carries IsCity and the city list.
 */
public class CitybyAccountResponse {

    /**
     * A boxed Boolean, so it is null when absent. Check before unboxing.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private CityData data;

    public Boolean getSuccess() {
        return success;
    }

    public CityData getData() {
        return data;
    }
}
