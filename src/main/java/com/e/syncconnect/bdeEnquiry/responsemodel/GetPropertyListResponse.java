/*
 * Gson model for the property list reply. The "data" array becomes PropertyDataList rows, and
 * "success" becomes a boolean. Each row holds an enquiry id, location text, and space and rental
 * figures for one property, all kept as strings. PropertyViewModel.getPropertyResponse passes this
 * body straight to observers of getFetchPropertyResponse(), so any parsing of coordinates or
 * amounts happens in the observing code.
 */
package com.e.syncconnect.bdeEnquiry.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPropertyListResponse {
    /**
     * Left null, not empty, when the reply carries no "data" key, so callers must check for null
     * before looping.
     */
    @SerializedName("data")
    private List<PropertyDataList> data;

    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName("success")
    private boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<PropertyDataList> data) {
        this.data = data;
    }

    public List<PropertyDataList> getData() {
        return data;
    }

    @Override
    public String toString() {
        // Single-quotes both values. The list part expands into each PropertyDataList's own
        // toString, which is what PropertyViewModel's resp_prop log line ends up printing.
        return
                "GetPropertyListResponse{" +
                        "data = '" + data + '\'' +
                        ",success = '" + success + '\'' +
                        "}";
    }

    /**
     * Describes one property row. This is a non-static inner class, which Gson creates while
     * reading "data". Every field is a String, the coordinates and numeric amounts included, so
     * the server's text is kept exactly as sent.
     */
    public class PropertyDataList {
        @SerializedName("CreatedBy")
        private String createdBy;

        @SerializedName("EnquiryID")
        private String enquiryID;

        @SerializedName("WID")
        private String wid;

        @SerializedName("WCode")
        private String wCode;

        /**
         * "Latitutde" and "Longtitude" are the literal JSON keys Gson matches. Respelling the
         * annotation text would leave these fields null for replies that use the current keys.
         * Renaming only the Java fields changes nothing on the wire.
         */
        @SerializedName("Latitutde")
        private String latitutde;

        @SerializedName("Longtitude")
        private String longtitude;

        /**
         * Holds the text under the "WhTypeId" key as received.
         */
        @SerializedName("WhTypeId")
        private String whTypeId;

        @SerializedName("CityId")
        private String cityId;

        @SerializedName("CityName")
        private String cityName;

        @SerializedName("StateId")
        private String stateId;

        @SerializedName("StateName")
        private String stateName;

        /**
         * The Str and Dec variants come from separate JSON keys. This class never derives one from
         * the other, so they can disagree if the server sends differing values.
         */
        @SerializedName("TotalSpaceStr")
        private String totalSpaceStr;

        @SerializedName("TotalSpaceDec")
        private String totalSpaceDec;

        @SerializedName("AvailableSpaceStr")
        private String availableSpaceStr;

        @SerializedName("AvailableSpaceDec")
        private String availableSpaceDec;

        @SerializedName("TotalRentalStr")
        private String totalRentalStr;

        /**
         * The annotation text must match the server's key exactly, as with every key in this
         * class.
         */
        @SerializedName("DepositeType")
        private String depositeType;

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setEnquiryID(String enquiryID) {
            this.enquiryID = enquiryID;
        }

        public String getEnquiryID() {
            return enquiryID;
        }

        public void setWid(String wid) {
            this.wid = wid;
        }

        public String getWid() {
            return wid;
        }

        /**
         * The accessors use a lower-case w, as in setwCode and getwCode, and callers must use
         * these names as written.
         */
        public void setwCode(String wCode) {
            this.wCode = wCode;
        }

        public String getwCode() {
            return wCode;
        }

        public void setLatitutde(String latitutde) {
            this.latitutde = latitutde;
        }

        public String getLatitutde() {
            return latitutde;
        }

        public void setLongtitude(String longtitude) {
            this.longtitude = longtitude;
        }

        public String getLongtitude() {
            return longtitude;
        }

        public void setWhTypeId(String whTypeId) {
            this.whTypeId = whTypeId;
        }

        public String getWhTypeId() {
            return whTypeId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setStateId(String stateId) {
            this.stateId = stateId;
        }

        public String getStateId() {
            return stateId;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getStateName() {
            return stateName;
        }

        public void setTotalSpaceStr(String totalSpaceStr) {
            this.totalSpaceStr = totalSpaceStr;
        }

        public String getTotalSpaceStr() {
            return totalSpaceStr;
        }

        public void setTotalSpaceDec(String totalSpaceDec) {
            this.totalSpaceDec = totalSpaceDec;
        }

        public String getTotalSpaceDec() {
            return totalSpaceDec;
        }

        public void setAvailableSpaceStr(String availableSpaceStr) {
            this.availableSpaceStr = availableSpaceStr;
        }

        public String getAvailableSpaceStr() {
            return availableSpaceStr;
        }

        public void setAvailableSpaceDec(String availableSpaceDec) {
            this.availableSpaceDec = availableSpaceDec;
        }

        public String getAvailableSpaceDec() {
            return availableSpaceDec;
        }

        public void setTotalRentalStr(String totalRentalStr) {
            this.totalRentalStr = totalRentalStr;
        }

        public String getTotalRentalStr() {
            return totalRentalStr;
        }

        public void setDepositeType(String depositeType) {
            this.depositeType = depositeType;
        }

        public String getDepositeType() {
            return depositeType;
        }

        @Override
        public String toString() {
            // Joins the row's fields into one single-quoted debug string. Null fields print as
            // 'null'.
            return "PropertyDataList{" +
                    "createdBy = '" + createdBy + '\'' +
                    "enquiryID = '" + enquiryID + '\'' +
                    "wid = '" + wid + '\'' +
                    "wCode = '" + wCode + '\'' +
                    ",latitutde = '" + latitutde + '\'' +
                    ",longtitude = '" + longtitude + '\'' +
                    ",whTypeId = '" + whTypeId + '\'' +
                    ",cityId = '" + cityId + '\'' +
                    ",stateId = '" + stateId + '\'' +
                    ",stateName = '" + stateName + '\'' +
                    ",totalSpaceStr = '" + totalSpaceStr + '\'' +
                    ",totalSpaceDec = '" + totalSpaceDec + '\'' +
                    ",availableSpaceStr = '" + availableSpaceStr + '\'' +
                    ",availableSpaceDec = '" + availableSpaceDec + '\'' +
                    ",totalRentalStr = '" + totalRentalStr + '\'' +
                    ",depositeType = '" + depositeType + '\'' +
                    "}";
        }
    }
}
