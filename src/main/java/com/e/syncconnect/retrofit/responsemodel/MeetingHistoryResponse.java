/*
 * Maps a Gson reply of a success flag plus a list of meeting check-in records; callers read
 * isSuccess and then walk getData, reading each DataItem through its getters. Each DataItem value,
 * coordinates and ids included, is held as a String as sent. Keys missing from the JSON leave
 * fields null and success false. Setters come in two styles: some return void, and others return
 * the item itself so calls can be chained.
 */
package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeetingHistoryResponse{

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("success")
	private boolean success;

	public void setData(List<DataItem> data){
		this.data = data;
	}

	public List<DataItem> getData(){
		return data;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}

	@Override
 	public String toString(){
		return 
			"MeetingHistoryResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}

	/**
	 * Non-static inner class, so each item is tied to an enclosing MeetingHistoryResponse and must
	 * be built from outside as response.new DataItem().
	 */
	public class DataItem{

		@SerializedName("CheckInDate")
		private String checkInDate;

		@SerializedName("Remarks")
		private String remarks;

		/**
		 * Gson fills this only from the key spelled exactly Latitutde, and Longtitude below works
		 * the same way; the getters keep that spelling too, so a rename has to change the
		 * annotation, the field and every caller together.
		 */
		@SerializedName("Latitutde")
		private String latitutde;

		@SerializedName("MeetingName")
		private String meetingName;

		@SerializedName("EmpId")
		private String empId;

		@SerializedName("CheckInTime")
		private String checkInTime;

		@SerializedName("Longtitude")
		private String longtitude;

		@SerializedName("Location")
		private String location;

		@SerializedName("DeptID")
		private String deptID;

		@SerializedName("AccountID")
		private String accountID;

		@SerializedName("MeetingTypeID")
		private String meetingTypeID;

		@SerializedName("LocationID")
		private String locationID;

		/**
		 * From here on field names start with a capital; Gson still binds by the annotated key, so
		 * the difference is visible only to Java code reading the fields directly.
		 */
		@SerializedName("LocationName")
		private String LocationName;

		@SerializedName("CityName")
		private String CityName;

		@SerializedName("CityLocation")
		private String CityLocation;

		@SerializedName("ChkID")
		private String ChkID;

		@SerializedName("AccountName")
		private String AccountName;

		@SerializedName("MapMeeting")
		private String MapMeeting;

		public String getCityLocation() {
			return CityLocation;
		}

		/**
		 * No this is needed here: the parameter cityLocation and the field CityLocation differ in
		 * case, and Java treats them as separate names.
		 */
		public void setCityLocation(String cityLocation) {
			CityLocation = cityLocation;
		}

		public String getCityName() {
			return CityName;
		}

		public void setCityName(String cityName) {
			CityName = cityName;
		}

		public String getLocationID() {
			return locationID;
		}

		/**
		 * Returns this so setters can be chained, as in
		 * item.setLocationID(a).setAccountID(b).setDeptID(c); void setters such as setCityName
		 * cannot take part in such a chain.
		 */
		public DataItem setLocationID(String locationID) {
			this.locationID = locationID;
			return this;
		}

		public String getAccountID() {
			return accountID;
		}

		public DataItem setAccountID(String accountID) {
			this.accountID = accountID;
			return this;
		}

		public String getLocationName() {
			return LocationName;
		}

		public void setLocationName(String locationName) {
			LocationName = locationName;
		}

		public String getMeetingTypeID() {
			return meetingTypeID;
		}

		public DataItem setMeetingTypeID(String meetingTypeID) {
			this.meetingTypeID = meetingTypeID;
			return this;
		}

		public String getDeptID() {
			return deptID;
		}

		public DataItem setDeptID(String deptID) {
			this.deptID = deptID;
			return this;
		}

		public String getChkID() {
			return ChkID;
		}

		public void setChkID(String chkID) {
			ChkID = chkID;
		}

		public String getAccountName() {
			return AccountName;
		}

		public void setAccountName(String accountName) {
			AccountName = accountName;
		}

		public String getMapMeeting() {
			return MapMeeting;
		}

		public void setMapMeeting(String mapMeeting) {
			MapMeeting = mapMeeting;
		}

		public void setCheckInDate(String checkInDate){
			this.checkInDate = checkInDate;
		}

		public String getCheckInDate(){
			return checkInDate;
		}

		public void setRemarks(String remarks){
			this.remarks = remarks;
		}

		public String getRemarks(){
			return remarks;
		}

		public void setLatitutde(String latitutde){
			this.latitutde = latitutde;
		}

		public String getLatitutde(){
			return latitutde;
		}

		public void setMeetingName(String meetingName){
			this.meetingName = meetingName;
		}

		public String getMeetingName(){
			return meetingName;
		}

		public void setEmpId(String empId){
			this.empId = empId;
		}

		public String getEmpId(){
			return empId;
		}

		public void setCheckInTime(String checkInTime){
			this.checkInTime = checkInTime;
		}

		public String getCheckInTime(){
			return checkInTime;
		}

		public void setLongtitude(String longtitude){
			this.longtitude = longtitude;
		}

		public String getLongtitude(){
			return longtitude;
		}

		public void setLocation(String location){
			this.location = location;
		}

		public String getLocation(){
			return location;
		}

		@Override
 		public String toString(){
			// Prints the fields from checkInDate through locationID; LocationName, CityName,
			// CityLocation, ChkID, AccountName and MapMeeting do not appear in this output and are
			// read only through their getters.
			return 
				"DataItem{" + 
				"checkInDate = '" + checkInDate + '\'' + 
				",remarks = '" + remarks + '\'' + 
				",latitutde = '" + latitutde + '\'' + 
				",meetingName = '" + meetingName + '\'' + 
				",empId = '" + empId + '\'' + 
				",checkInTime = '" + checkInTime + '\'' + 
				",longtitude = '" + longtitude + '\'' + 
				",location = '" + location + '\'' + 
				",deptID = '" + deptID + '\'' + 
				",accountID = '" + accountID + '\'' + 
				",meetingTypeID = '" + meetingTypeID + '\'' + 
				",locationID = '" + locationID + '\'' + 
				"}";
		}
	}
}
