/*
 * Maps a Gson reply of a success flag and a list of meetings, each DataItem holding the meeting's
 * identifying, timing and place values as Strings exactly as sent. Callers check isSuccess, then
 * read items from getData, which stays null if the data key is missing.
 */
package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeetingListResponse{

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
			"MeetingListResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}

	/**
	 * Non-static inner class: instances carry a reference to an enclosing MeetingListResponse, so
	 * outside code creates them as response.new DataItem(); it is a different type from
	 * MeetingHistoryResponse.DataItem despite the shared simple name.
	 */
	public class DataItem{

		@SerializedName("MeetingID")
		private String meetingID;

		@SerializedName("MapMeeting")
		private String mapMeeting;

		@SerializedName("MeetingName")
		private String meetingName;

		@SerializedName("EmpId")
		private String empId;

		/**
		 * Date and time arrive together as one unparsed string, so any sorting, formatting or
		 * comparison has to parse it first.
		 */
		@SerializedName("MeetingDateTime")
		private String meetingDateTime;

		@SerializedName("AccountName")
		private String accountName;

		@SerializedName("Location")
		private String location;

		public void setMeetingID(String meetingID){
			this.meetingID = meetingID;
		}

		public String getMeetingID(){
			return meetingID;
		}

		public void setMapMeeting(String mapMeeting){
			this.mapMeeting = mapMeeting;
		}

		public String getMapMeeting(){
			return mapMeeting;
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

		public void setMeetingDateTime(String meetingDateTime){
			this.meetingDateTime = meetingDateTime;
		}

		public String getMeetingDateTime(){
			return meetingDateTime;
		}

		public void setAccountName(String accountName){
			this.accountName = accountName;
		}

		public String getAccountName(){
			return accountName;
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
				"meetingID = '" + meetingID + '\'' + 
				",mapMeeting = '" + mapMeeting + '\'' + 
				",meetingName = '" + meetingName + '\'' + 
				",empId = '" + empId + '\'' + 
				",meetingDateTime = '" + meetingDateTime + '\'' + 
				",accountName = '" + accountName + '\'' + 
				",location = '" + location + '\'' + 
				"}";
		}
	}
}
