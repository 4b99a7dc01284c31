/*
 * Maps a Gson reply holding a success flag and a list of per-day attendance rows; callers check
 * isSuccess and read each DataItem from getData. A row carries in and out times and locations,
 * display text, colour values and several flags. Every one of these is a String exactly as the
 * JSON sends it, so flag tests are string comparisons and colours must be parsed before use. Keys
 * missing from the JSON leave fields null and success false.
 */
package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthAttendanceResponse{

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
			"MonthAttendanceResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}

	/**
	 * Non-static inner class, so each row holds a reference to an enclosing
	 * MonthAttendanceResponse and must be created from outside as response.new DataItem().
	 */
	public class DataItem{

		/**
		 * The Is* flags are Strings rather than booleans, so a check has to compare text, written
		 * as expected.equals(item.getIsRegularize()) so that a null field yields false instead of
		 * throwing.
		 */
		@SerializedName("IsCompOffSettle")
		private String isCompOffSettle;

		/**
		 * Capitalisation of the field name does not affect Gson, which binds by the annotation
		 * key, but it differs from isCompOffSettle above, so the getters are the consistent names
		 * to use.
		 */
		@SerializedName("IsRegularize")
		private String IsRegularize;

		@SerializedName("IsLinkMeeting")
		private String IsLinkMeeting;

		@SerializedName("AttendDay")
		private String attendDay;

		@SerializedName("OutLocation")
		private String outLocation;

		@SerializedName("InTime")
		private String inTime;

		@SerializedName("OutTime")
		private String outTime;

		@SerializedName("InLocation")
		private String inLocation;

		@SerializedName("EmpId")
		private String empId;

		@SerializedName("DisplayDate")
		private String DisplayDate;

		@SerializedName("WorkingHour")
		private String WorkingHour;

		/**
		 * CheckInTime and CheckOutTime are bound to their own keys, separate from inTime and
		 * outTime, so both pairs can be filled independently and may hold different text.
		 */
		@SerializedName("CheckInTime")
		private String CheckInTime;

		@SerializedName("CheckOutTime")
		private String CheckOutTime;

		@SerializedName("CheckInDate")
		private String CheckInDate;

		@SerializedName("TodayCheckIn")
		private String TodayCheckIn;

		@SerializedName("AttendPrefix")
		private String AttendPrefix;

		/**
		 * Both colour values arrive as text; turning one into a usable colour needs a parse step,
		 * which fails on null or malformed text.
		 */
		@SerializedName("AttendBgColor")
		private String AttendBgColor;

		@SerializedName("AttendFontColor")
		private String AttendFontColor;

		@SerializedName("IsDetainedExec")
		private String IsDetainedExec;

		public String getIsDetainedExec() {
			return IsDetainedExec;
		}

		/**
		 * The setters for the Is* flags return this so they can be chained; the setters further
		 * down return void and cannot be chained.
		 */
		public DataItem setIsDetainedExec(String isDetainedExec) {
			IsDetainedExec = isDetainedExec;
			return this;
		}

		public String getIsCompOffSettle() {
			return isCompOffSettle;
		}

		public DataItem setIsCompOffSettle(String isCompOffSettle) {
			this.isCompOffSettle = isCompOffSettle;
			return this;
		}

		public String getIsRegularize() {
			return IsRegularize;
		}

		public DataItem setIsRegularize(String isRegularize) {
			IsRegularize = isRegularize;
			return this;
		}

		public String getIsLinkMeeting() {
			return IsLinkMeeting;
		}

		public DataItem setIsLinkMeeting(String isLinkMeeting) {
			IsLinkMeeting = isLinkMeeting;
			return this;
		}

		public void setAttendDay(String attendDay){
			this.attendDay = attendDay;
		}

		public String getAttendDay(){
			return attendDay;
		}

		public void setOutLocation(String outLocation){
			this.outLocation = outLocation;
		}

		public String getOutLocation(){
			return outLocation;
		}

		public void setInTime(String inTime){
			this.inTime = inTime;
		}

		public String getInTime(){
			return inTime;
		}

		public void setOutTime(String outTime){
			this.outTime = outTime;
		}

		public String getOutTime(){
			return outTime;
		}

		public void setInLocation(String inLocation){
			this.inLocation = inLocation;
		}

		public String getInLocation(){
			return inLocation;
		}

		public void setEmpId(String empId){
			this.empId = empId;
		}

		public String getEmpId(){
			return empId;
		}

		/**
		 * The this is optional here, since the parameter displayDate and the field DisplayDate
		 * differ in case and are already distinct names.
		 */
		public void setDisplayDate(String displayDate){
			this.DisplayDate = displayDate;
		}

		public String getDisplayDate(){
			return DisplayDate;
		}

		public void setWorkingHour(String workingHour){
			this.WorkingHour = workingHour;
		}

		public String getWorkingHour(){
			return WorkingHour;
		}

		public void setCheckInTime(String checkInTime){
			this.CheckInTime = checkInTime;
		}

		public String getCheckInTime(){
			return CheckInTime;
		}

		public void setCheckOutTime(String checkOutTime){
			this.CheckOutTime = checkOutTime;
		}

		public String getCheckOutTime(){
			return CheckOutTime;
		}

		public void setCheckInDate(String checkInDate){
			this.CheckInDate = checkInDate;
		}

		public String getCheckInDate(){
			return CheckInDate;
		}

		public void setTodayCheckIn(String todayCheckIn){
			this.TodayCheckIn = todayCheckIn;
		}

		public String getTodayCheckIn(){
			return TodayCheckIn;
		}

		public void setAttendPrefix(String attendPrefix){
			this.AttendPrefix = attendPrefix;
		}

		public String getAttendPrefix(){
			return AttendPrefix;
		}

		public void setAttendBgColor(String attendBgColor){
			this.AttendBgColor = attendBgColor;
		}

		public String getAttendBgColor(){
			return AttendBgColor;
		}

		public void setAttendFontColor(String attendFontColor){
			this.AttendFontColor = attendFontColor;
		}

		public String getAttendFontColor(){
			return AttendFontColor;
		}

		@Override
 		public String toString(){
			// Prints every field in single quotes except isCompOffSettle, which is read only
			// through its getter; null fields appear as null.
			return 
				"DataItem{" + 
				"attendDay = '" + attendDay + '\'' + 
				",outLocation = '" + outLocation + '\'' + 
				",inTime = '" + inTime + '\'' + 
				",outTime = '" + outTime + '\'' + 
				",inLocation = '" + inLocation + '\'' + 
				",empId = '" + empId + '\'' + 
				",DisplayDate = '" + DisplayDate + '\'' + 
				",WorkingHour = '" + WorkingHour + '\'' + 
				",CheckInTime = '" + CheckInTime + '\'' + 
				",CheckOutTime = '" + CheckOutTime + '\'' + 
				",CheckInDate = '" + CheckInDate + '\'' + 
				",TodayCheckIn = '" + TodayCheckIn + '\'' + 
				",AttendPrefix = '" + AttendPrefix + '\'' + 
				",AttendBgColor = '" + AttendBgColor + '\'' + 
				",AttendFontColor = '" + AttendFontColor + '\'' + 
				",IsRegularize = '" + IsRegularize + '\'' +
				",IsLinkMeeting = '" + IsLinkMeeting + '\'' +
				",IsDetainedExec = '" + IsDetainedExec + '\'' +
				"}";
		}
	}
}
