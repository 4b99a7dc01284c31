/*
 * Gson target for a response holding a success flag, an error message and a list of entries, each
 * an id and name pair. A caller checks isSuccess, then reads getData; the list is null if the data
 * key is absent. The error setter chains, while setData and setSuccess are void.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WarehouseListCheckBoxResponse {

    @SerializedName("data")
    private List<DataItem> data;

    @SerializedName("errorMessage")
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public WarehouseListCheckBoxResponse setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * A primitive boolean, so a response lacking this key reads as false, never null.
     */
    @SerializedName("success")
    private boolean success;

    public void setData(List<DataItem> data) {
        this.data = data;
    }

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
     * A non-static inner class: each instance holds a hidden reference to an enclosing response,
     * so code outside must write response.new DataItem() to create one.
     */
    public class DataItem{

        @SerializedName("Whid")
        private  String Whid;

        public String getWhid() {
            return Whid;
        }

        public DataItem setWhid(String Whid) {
            this.Whid = Whid;
            return this;
        }

        public String getWhname() {
            return Whname;
        }

        public DataItem setWhname(String Whname) {
            this.Whname = Whname;
            return this;
        }

        @SerializedName("Whname")
        private  String Whname;

        @Override
        public String toString(){
            return
                    "DataItem{" +
                            "Whid = '" + Whid + '\'' +
                            ",Whname = '" + Whname + '\'' +
                            "}";
        }
    }

}
