/*
 * Wraps the single VarID value under the JSON key "VarID". A plain setter and getter give access
 * to it, and toString shows it, e.g. UpdateBdayTaskPojo{,VarID = '7'}.
 */
package com.e.syncconnect.pojo;

import com.google.gson.annotations.SerializedName;

public class UpdateBdayTaskPojo {
    @SerializedName("VarID")
    private String VarID;
    public void setVarID(String varID) {
        VarID = varID;
    }
    public String getVarID() {
        return VarID;
    }

    @Override
    public String toString() {
        return  "UpdateBdayTaskPojo{" +
                ",VarID = '" + VarID + '\'' +
                "}";
    }
}
