/*
 * Gson-mapped record of six string fields: account, enquiry and employee ids plus latitude,
 * longitude and location. Their JSON keys come from the @SerializedName annotations rather than
 * from the Java field names.
 */
package com.e.syncconnect.pojo;

import com.google.gson.annotations.SerializedName;

public class CreateCheckInDeatPojo {

	@SerializedName("AccountID")
	private String accountID;

	@SerializedName("EnquiryID")
	private String enquiryID;

	/**
	 * Coordinates are strings here, so any number formatting or parsing happens in the caller.
	 */
	@SerializedName("Latitude")
	private String latitude;

	@SerializedName("EmpId")
	private String empId;

	@SerializedName("Longitude")
	private String longitude;

	@SerializedName("Location")
	private String location;

	public void setAccountID(String accountID){
		this.accountID = accountID;
	}

	public String getAccountID(){
		return accountID;
	}

	public void setEnquiryID(String enquiryID){
		this.enquiryID = enquiryID;
	}

	public String getEnquiryID(){
		return enquiryID;
	}

	public void setLatitude(String latitude){
		this.latitude = latitude;
	}

	public String getLatitude(){
		return latitude;
	}

	public void setEmpId(String empId){
		this.empId = empId;
	}

	public String getEmpId(){
		return empId;
	}

	public void setLongitude(String longitude){
		this.longitude = longitude;
	}

	public String getLongitude(){
		return longitude;
	}

	public void setLocation(String location){
		this.location = location;
	}

	public String getLocation(){
		return location;
	}

	@Override
 	public String toString(){
		// Lists the fields in declaration order; a null field prints as 'null' inside the quotes,
		// as in accountID = 'null'.
		return 
			"BDECheckinPojo{" + 
			"accountID = '" + accountID + '\'' + 
			",enquiryID = '" + enquiryID + '\'' + 
			",latitude = '" + latitude + '\'' +
			",empId = '" + empId + '\'' + 
			",longitude = '" + longitude + '\'' + 
			",location = '" + location + '\'' + 
			"}";
		}
}
