/*
 * Standalone Gson holder for detail text, an employee id and a meeting id, each with a chaining
 * setter. It carries the Warehouseempid key that the nested WarehousePoint inside
 * SummaryDetailPostDataModel lacks. Inside that class the simple name resolves to the nested
 * class, so code there must use the fully qualified name to reach this one.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WarehousePoint {
    @Expose
    @SerializedName("Warehousedetials")
    private  String Warehousedetials;
    @Expose
    @SerializedName("Warehouseempid")
    private String Warehouseempid;
    @Expose
    @SerializedName("Warehousemettingid")
    private  String Warehousemettingid;


    public String getWarehousedetials() {
        return Warehousedetials;
    }

    public WarehousePoint setWarehousedetials(String warehousedetials) {
        Warehousedetials = warehousedetials;
        return this;
    }

    public String getWarehousemettingid() {
        return Warehousemettingid;
    }

    public WarehousePoint setWarehousemettingid(String warehousemettingid) {
        Warehousemettingid = warehousemettingid;
        return this;
    }

    public String getWarehouseempid() {
        return Warehouseempid;
    }

    public WarehousePoint setWarehouseempid(String warehouseempid) {
        Warehouseempid = warehouseempid;
        return this;
    }
}
