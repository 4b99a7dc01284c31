/*
 * Carries one meeting record: account and location ids, customer address, site and mobile
 * coordinates, next-plan remarks, restaurant expense details, project code and WH code. A single
 * 19-argument constructor copies its parameters straight into the fields in the order they are
 * declared. After that, the getters and setters read and replace one field at a time. There is no
 * no-argument constructor, so every instance must be created with all values.
 */
package com.e.syncconnect.pojo;

public class SaveMyMeetingPojo {

    int AccountID;
    String MeetingType;
    int LocationTypeID;
    String CustomerAddress;
    int CustWhID;
    String CityID;
    /**
     * Latitude and Longitude hold the coordinates passed in for the meeting place, separate from
     * the Mob pair further down.
     */
    double Latitude;
    double Longitude;
    String NextPlanRemarks;
    /**
     * The Mob coordinates and MobLocation form a second, independent position, and nothing here
     * checks it against Latitude/Longitude.
     */
    double MobLatitutde;
    double MobLongtitude;
    String MobLocation;
    /**
     * Stored as an int, so only whole amounts fit; a caller converting a value like 250.75 must
     * round or truncate before passing it.
     */
    int ResturantAmount;
    String RestaurantName;
    String RestaurantLocation;
    String ResturantDocument;
    String ResturantDocumentContent;
    String ProjectCode;
    String WHcode;

    /**
     * All arguments are positional and several neighbours share a type, so swapping latitutde with
     * longtitude, or the two Mob doubles, still compiles and silently stores the wrong values.
     * custWHId lands in CustWhID, and projectcode and whcode are the last two arguments.
     */
    public SaveMyMeetingPojo(int accountID, String meetingType, int locationTypeID, String customerAddress, int custWHId, String cityID, double latitutde, double longtitude, String nextPlanRemarks, double mobLatitutde, double mobLongtitude, String mobLocation, int resturantAmount, String restaurantName, String restaurantLocation, String resturantDocument, String resturantDocumentContent,String projectcode,String whcode) {
        AccountID = accountID;
        MeetingType = meetingType;
        LocationTypeID = locationTypeID;
        CustomerAddress = customerAddress;
        CustWhID = custWHId;
        CityID = cityID;
        Latitude = latitutde;
        Longitude = longtitude;
        NextPlanRemarks = nextPlanRemarks;
        MobLatitutde = mobLatitutde;
        MobLongtitude = mobLongtitude;
        MobLocation = mobLocation;
        ResturantAmount = resturantAmount;
        RestaurantName = restaurantName;
        RestaurantLocation = restaurantLocation;
        ResturantDocument = resturantDocument;
        ResturantDocumentContent = resturantDocumentContent;
        ProjectCode = projectcode;
        // The final assignment fills WHcode. Every other field has already been set from its
        // matching parameter.
        WHcode =whcode;
    }


    public int getAccountID() {
        return AccountID;
    }

    public void setAccountID(int accountID) {
        AccountID = accountID;
    }

    public String getMeetingType() {
        return MeetingType;
    }

    public void setMeetingType(String meetingType) {
        MeetingType = meetingType;
    }

    public int getLocationTypeID() {
        return LocationTypeID;
    }

    public void setLocationTypeID(int locationTypeID) {
        LocationTypeID = locationTypeID;
    }

    public String getCustomerAddress() {
        return CustomerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        CustomerAddress = customerAddress;
    }

    public int getCustWhID() {
        return CustWhID;
    }

    public void setCustWhID(int custWHId) {
        CustWhID = custWHId;
    }

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String cityID) {
        CityID = cityID;
    }

    /**
     * The getter name is spelled getLatitutde but it returns the Latitude field. getLongtitude
     * likewise returns Longitude.
     */
    public double getLatitutde() {
        return Latitude;
    }

    /**
     * Overwrites the value the constructor stored in Latitude.
     */
    public void setLatitutde(double latitutde) {
        Latitude = latitutde;
    }

    public double getLongtitude() {
        return Longitude;
    }

    public void setLongtitude(double longtitude) {
        Longitude = longtitude;
    }

    public String getNextPlanRemarks() {
        return NextPlanRemarks;
    }

    public void setNextPlanRemarks(String nextPlanRemarks) {
        NextPlanRemarks = nextPlanRemarks;
    }

    public double getMobLatitutde() {
        return MobLatitutde;
    }

    public void setMobLatitutde(double mobLatitutde) {
        MobLatitutde = mobLatitutde;
    }

    public double getMobLongtitude() {
        return MobLongtitude;
    }

    public void setMobLongtitude(double mobLongtitude) {
        MobLongtitude = mobLongtitude;
    }

    public String getMobLocation() {
        return MobLocation;
    }

    public void setMobLocation(String mobLocation) {
        MobLocation = mobLocation;
    }

    public int getResturantAmount() {
        return ResturantAmount;
    }

    public void setResturantAmount(int resturantAmount) {
        ResturantAmount = resturantAmount;
    }

    public String getRestaurantName() {
        return RestaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        RestaurantName = restaurantName;
    }

    public String getRestaurantLocation() {
        return RestaurantLocation;
    }

    public void setRestaurantLocation(String restaurantLocation) {
        RestaurantLocation = restaurantLocation;
    }

    public String getResturantDocument() {
        return ResturantDocument;
    }

    public void setResturantDocument(String resturantDocument) {
        ResturantDocument = resturantDocument;
    }

    public String getResturantDocumentContent() {
        return ResturantDocumentContent;
    }

    public void setResturantDocumentContent(String resturantDocumentContent) {
        ResturantDocumentContent = resturantDocumentContent;
    }

    public String getProjectCode() {
        return ProjectCode;
    }

    public void setProjectCode(String projectCode) {
        ProjectCode = projectCode;
    }

    public String getWHcode() {
        return WHcode;
    }

    public void setWHcode(String WHcode) {
        this.WHcode = WHcode;
    }
}
