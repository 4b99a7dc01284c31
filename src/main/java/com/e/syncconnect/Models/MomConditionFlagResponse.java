/*
 * Gson model for a reply carrying a success flag, an error message and a list of DataItem rows.
 * Each row pairs a SearchValue with IsRequire and NoOfRequire strings, and parsed replies are read
 * through isSuccess, getErrorMessage and getData.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MomConditionFlagResponse {

    @SerializedName("data")
    private List<DataItem> data;

    @SerializedName("errorMessage")
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public MomConditionFlagResponse setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Primitive, so a reply without this key leaves it false.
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
     * Non-static inner class: outside code must create it as response.new DataItem(), and its
     * setters return this for chaining.
     */
    public class DataItem {

        @SerializedName("SearchValue")
        private String SearchValue;

        public String getSearchValue() {
            return SearchValue;
        }

        public DataItem setSearchValue(String searchValue) {
            SearchValue = searchValue;
            return this;
        }

        public String getIsRequire() {
            return IsRequire;
        }

        public DataItem setIsRequire(String isRequire) {
            IsRequire = isRequire;
            return this;
        }

        public String getNoOfRequire() {
            return NoOfRequire;
        }

        public DataItem setNoOfRequire(String noOfRequire) {
            NoOfRequire = noOfRequire;
            return this;
        }

        /**
         * IsRequire and NoOfRequire are Strings, not boolean or int, so a count must be parsed by
         * the caller. For example, Integer.parseInt on "3" gives 3, while a null or empty value
         * throws NumberFormatException.
         */
        @SerializedName("IsRequire")
        private String IsRequire;
        @SerializedName("NoOfRequire")

        private String NoOfRequire;


        @Override
        public String toString() {
            return
                    "DataItem{" +
                            "SearchValue = '" + SearchValue + '\'' +
                            ",IsRequire = '" + IsRequire + '\'' +
                            ",NoOfRequire = '" + NoOfRequire + '\'' +
                            "}";
        }
    }
}
