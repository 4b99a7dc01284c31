/*
 * Models a reply whose "data" key is a JSON array of check-in records. Gson maps each element into
 * a DataItem holding employee ID, date, time, location, coordinates, remarks and meeting name, all
 * as strings. Nothing here parses or reorders the records, so the items keep the array's order and
 * callers convert values themselves.
 */
package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionHistoryResponse{

	/**
	 * Here "data" is an array rather than text, so Gson fails to parse the reply if the server
	 * sends a string under this key.
	 */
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
			"TransactionHistoryResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}

	/**
	 * A non-static inner class, so constructing one directly needs an outer instance, as in
	 * history.new DataItem().
	 */
	public class DataItem{

		@SerializedName("EmpId")
		private String empId;

		@SerializedName("CheckInTime")
		private String checkInTime;

		@SerializedName("Remarks")
		private String remarks;

		/**
		 * The key strings "Longtitude" and "Latitutde" must match the server's spelling exactly.
		 * Coordinates stay strings, so numeric use needs parsing, e.g.
		 * Double.parseDouble(getLongtitude()).
		 */
		@SerializedName("Longtitude")
		private String longtitude;

		@SerializedName("Location")
		private String location;

		@SerializedName("CheckInDate")
		private String checkInDate;

		@SerializedName("Latitutde")
		private String latitutde;

		@SerializedName("MeetingName")
		private String meetingName;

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
				"}";
			}
	}
}
