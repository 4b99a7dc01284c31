/*
 * Bundles the ids for a MOM entry (MOM, account, location type and meeting type) with a file name
 * and a restaurant bill name and content. Every field is a String, and each setter returns this so
 * the fields can be filled in a single chained expression.
 */
package com.e.syncconnect.pojo;

public class SaveMomDocumentsPojo {

    String MOMID;
    String AccountID;
    String LocationTypeID;
    String MeetingTypeID;
    String FileName;

    public String getFileName() {
        return FileName;
    }

    /**
     * Returning this allows chains such as new
     * SaveMomDocumentsPojo().setMOMID("5").setFileName("a.pdf").
     */
    public SaveMomDocumentsPojo setFileName(String fileName) {
        FileName = fileName;
        return this;
    }

    public String getMeetingTypeID() {
        return MeetingTypeID;
    }

    public SaveMomDocumentsPojo setMeetingTypeID(String meetingTypeID) {
        MeetingTypeID = meetingTypeID;
        return this;
    }

    public String getLocationTypeID() {
        return LocationTypeID;
    }

    public SaveMomDocumentsPojo setLocationTypeID(String locationTypeID) {
        LocationTypeID = locationTypeID;
        return this;
    }

    public String getAccountID() {
        return AccountID;
    }

    public SaveMomDocumentsPojo setAccountID(String accountID) {
        AccountID = accountID;
        return this;
    }

    public String getMOMID() {
        return MOMID;
    }

    public SaveMomDocumentsPojo setMOMID(String MOMID) {
        this.MOMID = MOMID;
        return this;
    }

    public String getRestaurantBill() {
        return RestaurantBill;
    }

    public SaveMomDocumentsPojo setRestaurantBill(String restaurantBill) {
        RestaurantBill = restaurantBill;
        return this;
    }

    public String getRestaurantBillContent() {
        return RestaurantBillContent;
    }

    public SaveMomDocumentsPojo setRestaurantBillContent(String restaurantBillContent) {
        RestaurantBillContent = restaurantBillContent;
        return this;
    }

    /**
     * These two fields sit below the methods but belong to the same object state as the ones
     * above. They stay null until their setters run.
     */
    String RestaurantBill;
    String RestaurantBillContent;

}
