/*
 * Maps a JSON reply listing birthday and anniversary tasks into a success flag and a list of
 * BirthdayAnniversaryList entries. Each entry keeps every value as raw text, including dates,
 * serial number and completion flag, so callers parse and compare them themselves.
 */
package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBdayTaskResponse{

	/**
	 * Null when the key is absent, while an empty JSON array gives an empty list, so callers must
	 * check before iterating.
	 */
	@SerializedName("data")
	private List<BirthdayAnniversaryList> data;

	/**
	 * This is a primitive boolean, so a reply missing "success" leaves it false, the same as a
	 * reported failure.
	 */
	@SerializedName("success")
	private boolean success;

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setData(List<BirthdayAnniversaryList> data){
		this.data = data;
	}

	public List<BirthdayAnniversaryList> getData(){
		return data;
	}

	@Override
 	public String toString(){
		return 
			"GetBdeEnquiryResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}

	/**
	 * Declared static, so code can create entries with new BirthdayAnniversaryList() without an
	 * enclosing response. This differs from the inner DataItem classes in the other response
	 * models.
	 */
	public static class BirthdayAnniversaryList {

		/**
		 * AssignDate1 and AssignDate are bound to two separate JSON keys and stored independently.
		 * Neither is derived from the other here.
		 */
		@SerializedName("AssignDate1")
		private String AssignDate1;

		@SerializedName("VarID")
		private String VarID;

		@SerializedName("Name")
		private String Name;

		@SerializedName("MobileNo")
		private String MobileNo;

		@SerializedName("SlNo")
		private String SlNo;

		@SerializedName("EventType")
		private String EventType;

		@SerializedName("AssignDate")
		private String AssignDate;

		@SerializedName("AccountName")
		private String AccountName;

		/**
		 * Completion arrives as a string, not a boolean, so a check must compare text against
		 * whatever value the server sends.
		 */
		@SerializedName("IsComplete")
		private String IsComplete;


		public void setSlNo(String SlNo){
			this.SlNo = SlNo;
		}

		public String getSlNo(){
			return SlNo;
		}

		public void setVarID(String VarID){
			this.VarID = VarID;
		}

		public String getVarID(){
			return VarID;
		}

		public void setAccountName(String AccountName){
			this.AccountName = AccountName;
		}

		public String getAccountName(){
			return AccountName;
		}

		public void setAssignDate(String AssignDate){
			this.AssignDate = AssignDate;
		}

		public String getAssignDate(){
			return AssignDate;
		}

		public void setAssignDate1(String AssignDate1){
			this.AssignDate1 = AssignDate1;
		}

		public String getAssignDate1(){
			return AssignDate1;
		}

		public void setName(String Name){
			this.Name = Name;
		}

		public String getName(){
			return Name;
		}

		public void setMobileNo(String MobileNo){
			this.MobileNo = MobileNo;
		}

		public String getMobileNo(){
			return MobileNo;
		}

		public void setEventType(String EventType){
			this.EventType = EventType;
		}

		public String getEventType(){
			return EventType;
		}

		public void setIsComplete(String IsComplete){
			this.IsComplete = IsComplete;
		}

		public String getIsComplete(){
			return IsComplete;
		}

		@Override
		public String toString() {
			return "BirthdayAnniversaryList{" +
					"SlNo = '" + SlNo + '\'' + "VarID = '" + VarID + '\'' + "AccountName = '" + AccountName + '\'' + ",AssignDate = '" + AssignDate + '\'' + ",AssignDate1 = '" + AssignDate1 + '\'' + ",Name = '" + Name + '\'' + ",EventType = '" + EventType + '\'' + ",IsComplete = '" + IsComplete + '\'' + ",MobileNo = '" + MobileNo + '\'' +
					"}";
		}
	}
}
