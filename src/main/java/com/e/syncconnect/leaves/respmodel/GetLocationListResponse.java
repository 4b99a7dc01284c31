/*
 * Gson model for a JSON reply that holds a success flag, an error message and a "data" array of
 * location entries. Gson fills the private fields from their @SerializedName keys, so the
 * accessors only read or replace what was parsed. Each entry carries an id, display text and
 * several visibility or panel flags, all kept as raw strings rather than booleans.
 */
package com.e.syncconnect.leaves.respmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLocationListResponse {
    public void setSuccess(boolean success){
        this.success = success;
    }
    public boolean isSuccess(){
        return success;
    }

    public void setErrorMessage(String errorMessage){
        this.errorMessage = errorMessage;
    }
    public String getErrorMessage(){
        return errorMessage;
    }

    public void setData(List<LocationList> data){
        this.data = data;
    }
    public List<LocationList> getData(){
        return data;
    }

    /**
     * Stays null when the reply has no "data" key, because nothing here puts an empty list in its
     * place.
     */
    @SerializedName("data")
    private List<LocationList> data;

    /**
     * A primitive boolean, so it reads as false when the key is absent from the JSON.
     */
    @SerializedName("success")
    private boolean success;

    @SerializedName("errorMessage")
    private String errorMessage;

    @Override
    public String toString() {
        // Prints data through List.toString, which calls each LocationList.toString below in turn.
        return "GetApprovalResponse{data = '" + data + "',success = '" + success + "',errorMessage = '" + errorMessage + "'}";
    }



    /**
     * A non-static inner class, so code outside this file that builds one by hand needs an
     * enclosing instance, as in response.new LocationList().
     */
    public class LocationList{
        @SerializedName("DDLId")
        private String dDLId;

        @SerializedName("DDLText")
        private String dDLText;

        /**
         * The flag keys are kept as the strings the server sends. Callers must compare that text
         * themselves, because nothing converts it to boolean.
         */
        @SerializedName("ResturentPnlVisible")
        private String resturentPnlVisible;

        @SerializedName("AccountPnlVisible")
        private String accountPnlVisible;

        @SerializedName("CityPnlVisible")
        private String cityPnlVisible;

        @SerializedName("DepartmentVisible")
        private String departmentVisible;

        @SerializedName("AddressVisible")
        private String addressVisible;

        @SerializedName("RemarkPanel")
        private String remarkPanel;

        public void setdDLId(String dDLId) {
            this.dDLId = dDLId;
        }
        public String getdDLId() {
            return dDLId;
        }

        public void setdDLText(String dDLText) {
            this.dDLText = dDLText;
        }
        public String getdDLText() {
            return dDLText;
        }

        public void setResturentPnlVisible(String resturentPnlVisible) {
            this.resturentPnlVisible = resturentPnlVisible;
        }
        public String getResturentPnlVisible() {
            return resturentPnlVisible;
        }

        public void setAccountPnlVisible(String accountPnlVisible) {
            this.accountPnlVisible = accountPnlVisible;
        }

        public String getAccountPnlVisible() {
            return accountPnlVisible;
        }

        public void setCityPnlVisible(String cityPnlVisible) {
            this.cityPnlVisible = cityPnlVisible;
        }

        /**
         * This is the only getter that turns null into "". A reply without a CityPnlVisible key
         * yields "" here, so callers can call equals on the result without a null check, while the
         * other flag getters can still return null.
         */
        public String getCityPnlVisible() {
            return cityPnlVisible != null ? cityPnlVisible : "";
        }

        public void setDepartmentVisible(String departmentVisible) {
            this.departmentVisible = departmentVisible;
        }

        public String getDepartmentVisible() {
            return departmentVisible;
        }

        public void setAddressVisible(String addressVisible) {
            this.addressVisible = addressVisible;
        }

        public String getAddressVisible() {
            return addressVisible;
        }

        public void setRemarkPanel(String remarkPanel) {
            this.remarkPanel = remarkPanel;
        }

        public String getRemarkPanel() {
            return remarkPanel;
        }

        @Override
        public String toString() {
            // The fields are joined with no separator between them, so the output reads like dDLId
            // = '7'dDLText = 'x' and is meant for logs.
            return "LocationList{dDLId = '" + dDLId + "'dDLText = '" + dDLText + "'resturentPnlVisible = '" + resturentPnlVisible + "'accountPnlVisible = '" + accountPnlVisible + "'cityPnlVisible = '" + cityPnlVisible + "'departmentVisible = '" + departmentVisible + "'addressVisible = '" + addressVisible + "'remarkPanel = '" + remarkPanel + "'}";
        }
    }
}
