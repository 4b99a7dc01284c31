/*
 * Holds a parsed response made of an errorMessage text, a success flag and a data list of attendee
 * entries. Gson fills the private fields from the JSON keys named in @SerializedName, so Java
 * field names can change but those keys must match the payload. Each DataItem carries a meeting
 * ID, an attendee ID, a name, a department and a designation.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CampanyAttendeesResponse{

	@SerializedName("errorMessage")
	private String errorMessage;

	public String getErrorMessage() {
		return errorMessage;
	}

	public CampanyAttendeesResponse setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	/**
	 * Stays null when the payload has no data key, and getData then returns null.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	public void setData(List<DataItem> data){
		this.data = data;
	}

	public List<DataItem> getData(){
		return data;
	}

	/**
	 * A primitive, so a missing success key leaves it false rather than null.
	 */
	@SerializedName("success")
	private boolean success;

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}

	/**
	 * Prints under the label AccountResponse and renders data through each DataItem's toString.
	 */
	@Override
 	public String toString(){
		return 
			"AccountResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' +
			",errorMessage = '" + errorMessage + '\'' +
			"}";
		}

	/**
	 * Static nested, so it can be created without an enclosing response; every setter except
	 * setMeetingID returns the item for chaining.
	 */
	public static class DataItem{
		@SerializedName("MeetingID")
		private String MeetingID;

		@SerializedName("AttendeesID")
		private String AttendeesID;



		@SerializedName("AttendeesName")
		private String AttendeesName;

		@SerializedName("Department")
		private String Department;

		@SerializedName("Designation")
		private String Designation;

		public String getAttendeesID() {
			return AttendeesID;
		}

		public DataItem setAttendeesID(String attendeesID) {
			AttendeesID = attendeesID;
			return this;
		}

		public String getAttendeesName() {
			return AttendeesName;
		}

		public DataItem setAttendeesName(String attendeesName) {
			AttendeesName = attendeesName;
			return this;
		}

		public String getDepartment() {
			return Department;
		}

		public DataItem setDepartment(String department) {
			Department = department;
			return this;
		}

		public String getDesignation() {
			return Designation;
		}

		public DataItem setDesignation(String designation) {
			Designation = designation;
			return this;
		}

		public String getMeetingID() {
			return MeetingID;
		}

		public void setMeetingID(String meetingID) {
			MeetingID = meetingID;
		}

		/**
		 * MeetingID is left out of this text.
		 */
		@Override
		public String toString() {
			return "DataItem{" +
					"AttendeesID = '" + AttendeesID + '\'' +
					",AttendeesName = '" + AttendeesName + '\'' +
					",Department = '" + Department + '\'' +
					",Designation = '" + Designation + '\'' +
					"}";
		}
	}
}
