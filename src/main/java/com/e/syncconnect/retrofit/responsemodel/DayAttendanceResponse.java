/*
 * Gson target for a response holding a success flag, a LinkMeetingCount string and two lists of
 * punch rows, one under "data" and one under "MeetingCheckin". Both row types map the same seven
 * keys: time, remarks, employee id, location, punch type and its two colours. Some setters return
 * the object so calls can be chained, while others return nothing.
 */
package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.SerializedName;

public class DayAttendanceResponse {

	@SerializedName("data")
	private java.util.List<DataItem> data;

	/**
	 * Filled from the "MeetingCheckin" array with DataItemLinkMeeting rows; null when that key is
	 * absent.
	 */
	@SerializedName("MeetingCheckin")
	private java.util.List<DataItemLinkMeeting> MeetingCheckin;


	/**
	 * Kept as text, so the count the server sends is not parsed into a number here.
	 */
	@SerializedName("LinkMeetingCount")
	private String LinkMeetingCount;

	@SerializedName("success")
	private boolean success;

	public String getLinkMeetingCount() {
		return LinkMeetingCount;
	}

	/**
	 * Returns this so it can chain with setMeetingCheckin, unlike setData and setSuccess, which
	 * return void.
	 */
	public DayAttendanceResponse setLinkMeetingCount(String linkMeetingCount) {
		LinkMeetingCount = linkMeetingCount;
		return this;
	}

	public void setData(java.util.List<DataItem> data){
		this.data = data;
	}

	public java.util.List<DataItem> getData(){
		return data;
	}

	public java.util.List<DataItemLinkMeeting> getMeetingCheckin() {
		return MeetingCheckin;
	}

	public DayAttendanceResponse setMeetingCheckin(java.util.List<DataItemLinkMeeting> meetingCheckin) {
		MeetingCheckin = meetingCheckin;
		return this;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}

	/**
	 * Prints data, success and LinkMeetingCount; the MeetingCheckin list does not appear in the
	 * output.
	 */
	@Override
 	public String toString(){
		return 
			"DayAttendanceResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			",LinkMeetingCount = '" + LinkMeetingCount + '\'' +
			"}";
		}

	/**
	 * Non-static inner class, so instances are tied to an enclosing response; Gson fills one from
	 * each element of the "data" array.
	 */
	public class DataItem {

		@SerializedName("InTime")
		private String inTime;

		/**
		 * Typed Object, so Gson keeps whatever JSON type arrives: a string stays a String, a
		 * number such as 5 becomes the Double 5.0, an object becomes a map and null stays null.
		 */
		@SerializedName("Remarks")
		private Object remarks;

		@SerializedName("EmpId")
		private String empId;

		@SerializedName("Location")
		private String location;

		@SerializedName("PunchType")
		private String punchType;

		@SerializedName("PunchTypeBgColor")
		private String punchTypeBgColor;

		@SerializedName("PunchTypeFontColor")
		private String punchTypeFontColor;

		public String getPunchType() {
			return punchType;
		}

		/**
		 * The punch-field setters return this for chaining; the other setters below return void.
		 */
		public DataItem setPunchType(String punchType) {
			this.punchType = punchType;
			return this;
		}

		public String getPunchTypeBgColor() {
			return punchTypeBgColor;
		}

		public DataItem setPunchTypeBgColor(String punchTypeBgColor) {
			this.punchTypeBgColor = punchTypeBgColor;
			return this;
		}

		public String getPunchTypeFontColor() {
			return punchTypeFontColor;
		}

		public DataItem setPunchTypeFontColor(String punchTypeFontColor) {
			this.punchTypeFontColor = punchTypeFontColor;
			return this;
		}

		public void setInTime(String inTime){
			this.inTime = inTime;
		}

		public String getInTime(){
			return inTime;
		}

		public void setRemarks(Object remarks){
			this.remarks = remarks;
		}

		public Object getRemarks(){
			return remarks;
		}

		public void setEmpId(String empId){
			this.empId = empId;
		}

		public String getEmpId(){
			return empId;
		}

		public void setLocation(String location){
			this.location = location;
		}

		public String getLocation(){
			return location;
		}

		/**
		 * Prints all seven fields; remarks uses its own toString, so a numeric 5 shows as '5.0'.
		 */
		@Override
		public String toString(){
			return
					"DataItem{" +
							"inTime = '" + inTime + '\'' +
							",remarks = '" + remarks + '\'' +
							",empId = '" + empId + '\'' +
							",location = '" + location + '\'' +
							",punchType = '" + punchType + '\'' +
							",punchTypeBgColor = '" + punchTypeBgColor + '\'' +
							",punchTypeFontColor = '" + punchTypeFontColor + '\'' +
							"}";
		}
	}





	/**
	 * Same seven keys and field types as DataItem but a separate class, so one list cannot hold
	 * the other's items; Gson fills it from the "MeetingCheckin" array.
	 */
	public class DataItemLinkMeeting {

		@SerializedName("InTime")
		private String inTime;

		@SerializedName("Remarks")
		private Object remarks;

		@SerializedName("EmpId")
		private String empId;

		@SerializedName("Location")
		private String location;

		@SerializedName("PunchType")
		private String punchType;

		@SerializedName("PunchTypeBgColor")
		private String punchTypeBgColor;

		@SerializedName("PunchTypeFontColor")
		private String punchTypeFontColor;

		public String getPunchType() {
			return punchType;
		}

		public DataItemLinkMeeting setPunchType(String punchType) {
			this.punchType = punchType;
			return this;
		}

		public String getPunchTypeBgColor() {
			return punchTypeBgColor;
		}

		public DataItemLinkMeeting setPunchTypeBgColor(String punchTypeBgColor) {
			this.punchTypeBgColor = punchTypeBgColor;
			return this;
		}

		public String getPunchTypeFontColor() {
			return punchTypeFontColor;
		}

		public DataItemLinkMeeting setPunchTypeFontColor(String punchTypeFontColor) {
			this.punchTypeFontColor = punchTypeFontColor;
			return this;
		}

		public void setInTime(String inTime){
			this.inTime = inTime;
		}

		public String getInTime(){
			return inTime;
		}

		public void setRemarks(Object remarks){
			this.remarks = remarks;
		}

		public Object getRemarks(){
			return remarks;
		}

		public void setEmpId(String empId){
			this.empId = empId;
		}

		public String getEmpId(){
			return empId;
		}

		public void setLocation(String location){
			this.location = location;
		}

		public String getLocation(){
			return location;
		}

		/**
		 * Same format as DataItem's toString but labelled DataItemLinkMeeting, which tells the two
		 * row types apart in printed output.
		 */
		@Override
		public String toString(){
			return
					"DataItemLinkMeeting{" +
							"inTime = '" + inTime + '\'' +
							",remarks = '" + remarks + '\'' +
							",empId = '" + empId + '\'' +
							",location = '" + location + '\'' +
							",punchType = '" + punchType + '\'' +
							",punchTypeBgColor = '" + punchTypeBgColor + '\'' +
							",punchTypeFontColor = '" + punchTypeFontColor + '\'' +
							"}";
		}
	}
}
