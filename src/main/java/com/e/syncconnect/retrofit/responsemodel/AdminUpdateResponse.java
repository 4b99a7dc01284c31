/*
 * Gson target for a response whose JSON holds a success flag, a token, and lists of employee rows,
 * profile rows and ticket details, each mapped by its SerializedName key. The two nested row types
 * also have constructors that rebuild an item from an Android Parcel, reading values in a fixed
 * order. Each type carries getters, setters and a toString that prints its fields.
 */
package com.e.syncconnect.retrofit.responsemodel;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AdminUpdateResponse implements Serializable {

	/**
	 * Left null when the JSON has no "data" key, so callers must check before iterating.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * A primitive, so a missing or null "success" key leaves it false rather than null.
	 */
	@SerializedName("success")
	private boolean success;

	/**
	 * Filled from the capitalized "Token" key; Gson matches keys by case, so a lowercase "token"
	 * would not fill it.
	 */
	@SerializedName("Token")
	private String token;

	/**
	 * Each array element becomes a ProfileDataItem; an empty JSON array gives an empty list rather
	 * than null.
	 */
	@SerializedName("ProfileData")
	private List<ProfileDataItem> profileData;

	/**
	 * toString below leaves this list out of its text.
	 */
	@Expose
	@SerializedName("TicketDetail")
	private List<TicketDetail> ticketDetail;

	public void setData(List<DataItem> data){
		this.data = data;
	}

	/**
	 * Returns the stored list itself, so changes made through it show in this response.
	 */
	public List<DataItem> getData(){
		return data;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setToken(String token){
		this.token = token;
	}

	public String getToken(){
		return token;
	}

	public void setProfileData(List<ProfileDataItem> profileData){
		this.profileData = profileData;
	}

	public List<ProfileDataItem> getProfileData(){
		return profileData;
	}

	public List<TicketDetail> getTicketDetail() {
		return ticketDetail;
	}

	public void setTicketDetail(List<TicketDetail> ticketDetail) {
		this.ticketDetail = ticketDetail;
	}

	/**
	 * Prints data, success, token and profileData, each in single quotes; the lists print through
	 * their own toString, so nested items appear as DataItem{...} text. Example: success true and
	 * token abc give ",success = 'true',token = 'abc'".
	 */
	@Override
 	public String toString(){
		return 
			"AdminUpdateResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			",token = '" + token + '\'' + 
			",profileData = '" + profileData + '\'' + 
			"}";
		}

	/**
	 * A non-static inner class, so each instance is tied to an enclosing AdminUpdateResponse; its
	 * only declared constructor takes a Parcel.
	 */
	public class DataItem implements Serializable{

		@SerializedName("MobileNo")
		private String mobileNo;

		@SerializedName("Designation")
		private String designation;

		/**
		 * An int, so a missing "SNO" key reads as 0.
		 */
		@SerializedName("SNO")
		private int sNO;

		@SerializedName("LastInTime")
		private String lastInTime;

		@SerializedName("DeviceID")
		private String deviceID;

		@SerializedName("EmployeeID")
		private String employeeID;

		@SerializedName("EmployeeName")
		private String employeeName;

		@SerializedName("WorkLocation")
		private String WorkLocation;

		/**
		 * Reads eight values from the Parcel in this exact order: mobile number, designation, SNO
		 * as an int, last-in time, device id, employee id, name and work location. Whatever wrote
		 * the Parcel must use the same order and types, or values land in the wrong fields.
		 */
		protected DataItem(Parcel in) {
			mobileNo = in.readString();
			designation = in.readString();
			sNO = in.readInt();
			lastInTime = in.readString();
			deviceID = in.readString();
			employeeID = in.readString();
			employeeName = in.readString();
			WorkLocation = in.readString();
		}

		public void setMobileNo(String mobileNo){
			this.mobileNo = mobileNo;
		}

		public String getMobileNo(){
			return mobileNo;
		}

		public void setDesignation(String designation){
			this.designation = designation;
		}

		public String getDesignation(){
			return designation;
		}

		public void setSNO(int sNO){
			this.sNO = sNO;
		}

		public int getSNO(){
			return sNO;
		}

		public void setLastInTime(String lastInTime){
			this.lastInTime = lastInTime;
		}

		public String getLastInTime(){
			return lastInTime;
		}

		public void setDeviceID(String deviceID){
			this.deviceID = deviceID;
		}

		public String getDeviceID(){
			return deviceID;
		}

		public String getWorkLocation() {
			return WorkLocation;
		}

		public void setWorkLocation(String workLocation) {
			WorkLocation = workLocation;
		}

		public void setEmployeeID(String employeeID){
			this.employeeID = employeeID;
		}

		public String getEmployeeID(){
			return employeeID;
		}

		public void setEmployeeName(String employeeName){
			this.employeeName = employeeName;
		}

		public String getEmployeeName(){
			return employeeName;
		}

		/**
		 * Includes WorkLocation last; a missing SNO prints as '0', not 'null'.
		 */
		@Override
	 	public String toString(){
			return 
				"DataItem{" + 
				"mobileNo = '" + mobileNo + '\'' + 
				",designation = '" + designation + '\'' + 
				",sNO = '" + sNO + '\'' + 
				",lastInTime = '" + lastInTime + '\'' + 
				",deviceID = '" + deviceID + '\'' + 
				",employeeID = '" + employeeID + '\'' + 
				",employeeName = '" + employeeName + '\'' +
				",WorkLocation = '" + WorkLocation + '\'' +
				"}";
			}
	}

	/**
	 * Static nested, unlike DataItem, so it needs no enclosing response; every value is kept as
	 * the raw JSON string.
	 */
	public static class ProfileDataItem implements Serializable{

		@SerializedName("MobileNo")
		private String mobileNo;

		@SerializedName("Email")
		private String email;

		@SerializedName("Address")
		private String address;

		@SerializedName("EmpFullName")
		private String empFullName;

		@SerializedName("DeviceID")
		private String deviceID;

		@SerializedName("UserId")
		private String userId;

		@SerializedName("Photo")
		private String photo;

		@SerializedName("UserTag")
		private String userTag;

		/**
		 * Dates such as this one stay as the server's text; nothing here parses or checks their
		 * format.
		 */
		@SerializedName("DOB")
		private String dob;

		@SerializedName("DateOfJoining")
		private String dateOfJoining;

		@SerializedName("ConfirmationDate")
		private String confirmationDate;

		@SerializedName("ConfirmStatus")
		private String confirmStatus;

		@SerializedName("NoticePeriod")
		private String noticePeriod;

		@SerializedName("Probation")
		private String probation;

		@SerializedName("BloodGroup")
		private String bloodGroup;

		@SerializedName("MaritalStatus")
		private String maritalStatus;

		@SerializedName("AnniversaryDate")
		private String anniversaryDate;

		/**
		 * Reads seventeen strings from the Parcel in field declaration order, mobile number first
		 * and anniversary date last. The writer must match this order exactly, since one skipped
		 * value would shift every later field.
		 */
		protected ProfileDataItem(Parcel in) {
			mobileNo = in.readString();
			email = in.readString();
			address = in.readString();
			empFullName = in.readString();
			deviceID = in.readString();
			userId = in.readString();
			photo = in.readString();
			userTag = in.readString();
			dob = in.readString();
			dateOfJoining = in.readString();
			confirmationDate = in.readString();
			confirmStatus = in.readString();
			noticePeriod = in.readString();
			probation = in.readString();
			bloodGroup = in.readString();
			maritalStatus = in.readString();
			anniversaryDate = in.readString();
		}

		public void setMobileNo(String mobileNo){
			this.mobileNo = mobileNo;
		}

		public String getMobileNo(){
			return mobileNo;
		}

		public void setEmail(String email){
			this.email = email;
		}

		public String getEmail(){
			return email;
		}

		public void setAddress(String address){
			this.address = address;
		}

		public String getAddress(){
			return address;
		}

		public void setEmpFullName(String empFullName){
			this.empFullName = empFullName;
		}

		public String getEmpFullName(){
			return empFullName;
		}

		public void setDeviceID(String deviceID){
			this.deviceID = deviceID;
		}

		public String getDeviceID(){
			return deviceID;
		}

		public void setUserId(String userId){
			this.userId = userId;
		}

		public String getUserId(){
			return userId;
		}

		public void setPhoto(String photo){
			this.photo = photo;
		}

		public String getPhoto(){
			return photo;
		}

		public void setUserTag(String userTag){
			this.userTag = userTag;
		}

		public String getUserTag(){
			return userTag;
		}

		public void setDob(String dob){
			this.dob = dob;
		}

		public String getDob(){
			return dob;
		}

		public void setDateOfJoining(String dateOfJoining){
			this.dateOfJoining = dateOfJoining;
		}

		public String getDateOfJoining(){
			return dateOfJoining;
		}

		public void setConfirmationDate(String confirmationDate){
			this.confirmationDate = confirmationDate;
		}

		public String getConfirmationDate(){
			return confirmationDate;
		}

		public void setConfirmStatus(String confirmStatus){
			this.confirmStatus = confirmStatus;
		}

		public String getConfirmStatus(){
			return confirmStatus;
		}

		public void setNoticePeriod(String noticePeriod){
			this.noticePeriod = noticePeriod;
		}

		public String getNoticePeriod(){
			return noticePeriod;
		}

		public void setProbation(String probation){
			this.probation = probation;
		}

		public String getProbation(){
			return probation;
		}

		public void setBloodGroup(String bloodGroup){
			this.bloodGroup = bloodGroup;
		}

		public String getBloodGroup(){
			return bloodGroup;
		}

		public void setMaritalStatus(String maritalStatus){
			this.maritalStatus = maritalStatus;
		}

		public String getMaritalStatus(){
			return maritalStatus;
		}

		public void setAnniversaryDate(String anniversaryDate){
			this.anniversaryDate = anniversaryDate;
		}

		public String getAnniversaryDate(){
			return anniversaryDate;
		}

		/**
		 * Prints all seventeen fields in declaration order, so a null value shows as 'null' inside
		 * the quotes.
		 */
		@Override
	 	public String toString(){
			return 
				"ProfileDataItem{" + 
				"mobileNo = '" + mobileNo + '\'' + 
				",email = '" + email + '\'' + 
				",address = '" + address + '\'' + 
				",empFullName = '" + empFullName + '\'' + 
				",deviceID = '" + deviceID + '\'' + 
				",userId = '" + userId + '\'' + 
				",photo = '" + photo + '\'' + 
				",userTag = '" + userTag + '\'' + 
				",dob = '" + dob + '\'' + 
				",dateOfJoining = '" + dateOfJoining + '\'' + 
				",confirmationDate = '" + confirmationDate + '\'' + 
				",confirmStatus = '" + confirmStatus + '\'' + 
				",noticePeriod = '" + noticePeriod + '\'' + 
				",probation = '" + probation + '\'' + 
				",bloodGroup = '" + bloodGroup + '\'' + 
				",maritalStatus = '" + maritalStatus + '\'' + 
				",anniversaryDate = '" + anniversaryDate + '\'' + 
				"}";
			}
	}
}
