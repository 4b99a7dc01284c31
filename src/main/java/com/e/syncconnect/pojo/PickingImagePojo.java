/*
 * Maps a JSON object with 23 string-valued keys to fields through Gson's @SerializedName, so field
 * names can differ from the keys; for example, field insideImage reads and writes "InsideImage".
 * Five image slots (inside, front, back, compound and docs) each carry three Strings: the image,
 * its length and its content type. The remaining fields hold a creator, location, enquiry and
 * check-in ids, a latitude and longitude, a WCode and a suitability flag. toString prints all 23
 * fields.
 */
package com.e.syncconnect.pojo;

import com.google.gson.annotations.SerializedName;

public class PickingImagePojo {

    /**
     * The annotation, not the Java field name, decides the JSON key, so renaming the field leaves
     * Gson's key unchanged, while editing the annotation changes it. A key missing from parsed
     * JSON leaves its field null, since no constructor assigns anything.
     */
    @SerializedName("InsideImage")
    private String insideImage;

    public void setInsideImage(String insideImage) {
        this.insideImage = insideImage;
    }

    public String getInsideImage() {
        return insideImage;
    }

    /**
     * The length is held as text, so any arithmetic on it needs parsing by the reader, and a
     * malformed value is not caught here.
     */
    @SerializedName("FrontImageLength")
    private String frontImageLength;

    public void setFrontImageLength(String frontImageLength) {
        this.frontImageLength = frontImageLength;
    }

    public String getFrontImageLength() {
        return frontImageLength;
    }

    @SerializedName("CompoundImage")
    private String compoundImage;

    public void setCompoundImage(String compoundImage) {
        this.compoundImage = compoundImage;
    }

    public String getCompoundImage() {
        return compoundImage;
    }

    @SerializedName("CreatedBy")
    private String createdBy;

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    @SerializedName("LocationID")
    private String locationID;

    public void setLocationID(String locationID) {
        this.locationID = locationID;
    }

    public String getLocationID() {
        return locationID;
    }

    @SerializedName("BackImageLength")
    private String backImageLength;

    public void setBackImageLength(String backImageLength) {
        this.backImageLength = backImageLength;
    }

    public String getBackImageLength() {
        return backImageLength;
    }

    @SerializedName("EnquiryID")
    private String enquiryID;

    public void setEnquiryID(String enquiryID) {
        this.enquiryID = enquiryID;
    }

    public String getEnquiryID() {
        return enquiryID;
    }

    /**
     * The latitude is stored as a String, unlike the double coordinates in LocationVerification,
     * so no numeric range is checked and the receiver must parse it.
     */
    @SerializedName("Latitude")
    private String latitude;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude(){
        return latitude;
    }

    @SerializedName("FrontContentType")
    private String frontContentType;

    public void setFrontContentType(String frontContentType) {
        this.frontContentType = frontContentType;
    }

    public String getFrontContentType() {
        return frontContentType;
    }

    /**
     * Each image slot follows the same three-field pattern. Adding a slot means adding an image,
     * length and content type field, each with its own annotation, accessors and toString entry.
     */
    @SerializedName("CompoundImageLength")
    private String compoundImageLength;

    public void setCompoundImageLength(String compoundImageLength) {
        this.compoundImageLength = compoundImageLength;
    }

    public String getCompoundImageLength() {
        return compoundImageLength;
    }

    @SerializedName("Longitude")
    private String longitude;

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @SerializedName("DocsImage")
    private String docsImage;

    public void setDocsImage(String docsImage) {
        this.docsImage = docsImage;
    }

    public String getDocsImage() {
        return docsImage;
    }

    /**
     * The field name starts with a lowercase w while the key starts with an uppercase W; the
     * annotation bridges that difference for Gson.
     */
    @SerializedName("WCode")
    private String wCode;

    public void setWCode(String wCode) {
        this.wCode = wCode;
    }

    public String getWCode() {
        return wCode;
    }

    @SerializedName("CompoundContentType")
    private String compoundContentType;

    public void setCompoundContentType(String compoundContentType) {
        this.compoundContentType = compoundContentType;
    }

    public String getCompoundContentType() {
        return compoundContentType;
    }

    @SerializedName("DocsImageLength")
    private String docsImageLength;

    public void setDocsImageLength(String docsImageLength) {
        this.docsImageLength = docsImageLength;
    }

    public String getDocsImageLength() {
        return docsImageLength;
    }

    @SerializedName("BackContentType")
    private String backContentType;

    public void setBackContentType(String backContentType) {
        this.backContentType = backContentType;
    }

    public String getBackContentType() {
        return backContentType;
    }

    @SerializedName("InsideImageLength")
    private String insideImageLength;

    public void setInsideImageLength(String insideImageLength) {
        this.insideImageLength = insideImageLength;
    }

    public String getInsideImageLength() {
        return insideImageLength;
    }

    @SerializedName("InsideContentType")
    private String insideContentType;

    public void setInsideContentType(String insideContentType) {
        this.insideContentType = insideContentType;
    }

    public String getInsideContentType() {
        return insideContentType;
    }

    @SerializedName("BackImage")
    private String backImage;

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public String getBackImage() {
        return backImage;
    }

    @SerializedName("FrontImage")
    private String frontImage;

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
    }

    public String getFrontImage() {
        return frontImage;
    }

    @SerializedName("DocsContentType")
    private String docsContentType;

    public void setDocsContentType(String docsContentType) {
        this.docsContentType = docsContentType;
    }

    public String getDocsContentType() {
        return docsContentType;
    }

    /**
     * The accessors are named setiSSuitableFlag and getiSSuitableFlag. JavaBeans-style tools
     * derive property names from them, while Gson ignores accessors and reads the field through
     * its annotation.
     */
    @SerializedName("ISSuitableFlag")
    private String iSSuitableFlag;

    public void setiSSuitableFlag(String iSSuitableFlag) {
        this.iSSuitableFlag = iSSuitableFlag;
    }

    public String getiSSuitableFlag() {
        return iSSuitableFlag;
    }

    @SerializedName("CheckInID")
    private String checkInID;

    public void setCheckInID(String checkInID) {
        this.checkInID = checkInID;
    }

    public String getCheckInID() {
        return checkInID;
    }

    @Override
    public String toString() {
        // Joins every field as name = 'value' pairs separated by commas. A null field prints as
        // the text null, and image strings are printed whole, so the output grows with image size.
        return
                "PickingImagePojo{" +
                        "insideImage = '" + insideImage + '\'' +
                        ",frontImageLength = '" + frontImageLength + '\'' +
                        ",compoundImage = '" + compoundImage + '\'' +
                        ",createdBy = '" + createdBy + '\'' +
                        ",locationID = '" + locationID + '\'' +
                        ",backImageLength = '" + backImageLength + '\'' +
                        ",enquiryID = '" + enquiryID + '\'' +
                        ",latitude = '" + latitude + '\'' +
                        ",frontContentType = '" + frontContentType + '\'' +
                        ",compoundImageLength = '" + compoundImageLength + '\'' +
                        ",longitude = '" + longitude + '\'' +
                        ",docsImage = '" + docsImage + '\'' +
                        ",wCode = '" + wCode + '\'' +
                        ",compoundContentType = '" + compoundContentType + '\'' +
                        ",docsImageLength = '" + docsImageLength + '\'' +
                        ",backContentType = '" + backContentType + '\'' +
                        ",insideImageLength = '" + insideImageLength + '\'' +
                        ",insideContentType = '" + insideContentType + '\'' +
                        ",backImage = '" + backImage + '\'' +
                        ",frontImage = '" + frontImage + '\'' +
                        ",docsContentType = '" + docsContentType + '\'' +
                        ",iSSuitableFlag = '" + iSSuitableFlag + '\'' +
                        ",checkInID = '" + checkInID + '\'' +
                        "}";
    }
}
