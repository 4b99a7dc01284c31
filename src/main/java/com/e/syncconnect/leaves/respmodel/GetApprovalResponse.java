/*
 * Holds a leave-approval list reply decoded by Gson: a success flag, an error text and a list of
 * ApprovalRequestedDataList records. Each record describes one leave request, with its employee,
 * type, date range, day count, status and remarks. Each field is filled from the JSON key in its
 * SerializedName annotation, and the outer object only carries the list without inspecting its
 * entries. Most values are kept as Strings, including dates and TotalDays, so any date handling or
 * arithmetic happens in the caller.
 */
package com.e.syncconnect.leaves.respmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetApprovalResponse{

	@SerializedName("data")
	private List<ApprovalRequestedDataList> data;

	@SerializedName("success")
	private boolean success;

	@SerializedName("errorMessage")
	private String errorMessage;

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setErrorMessage(String errorMessage){
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage(){
		return errorMessage;
	}

	public void setData(List<ApprovalRequestedDataList> data){
		this.data = data;
	}

	public List<ApprovalRequestedDataList> getData(){
		return data;
	}

	/**
	 * Prints the list through each entry's own toString.
	 */
	@Override
 	public String toString(){
		return 
			"GetApprovalResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			",errorMessage = '" + errorMessage + '\'' + 
			"}";
		}

	/**
	 * Inner, non-static class, so direct construction needs an enclosing instance, as in
	 * response.new ApprovalRequestedDataList().
	 */
	public class ApprovalRequestedDataList{

		@SerializedName("LeaveStatus")
		private String leaveStatus;

		@SerializedName("DatePrefix")
		private String datePrefix;

		@SerializedName("GrantRequest")
		private String grantRequest;

		/**
		 * Held as text, so a reply value such as 2.5 becomes "2.5" and must be parsed before any
		 * arithmetic.
		 */
		@SerializedName("TotalDays")
		private String totalDays;

		@SerializedName("Remark1")
		private String remark1;

		@SerializedName("LeaveType")
		private String leaveType;

		@SerializedName("LeaveFrom")
		private String leaveFrom;

		@SerializedName("EmployeeName")
		private String employeeName;

		/**
		 * leaveID and statusID are ints and read 0 when their keys are missing, the same as a real
		 * 0.
		 */
		@SerializedName("LeaveID")
		private int leaveID;

		@SerializedName("LeaveTo")
		private String leaveTo;

		@SerializedName("StatusID")
		private int statusID;

		@SerializedName("Reason")
		private String reason;

		@SerializedName("MonthPrefix")
		private String monthPrefix;

		@SerializedName("Remark2")
		private String remark2;

		public void setLeaveID(int leaveID){
			this.leaveID = leaveID;
		}

		public int getLeaveID(){
			return leaveID;
		}

		public void setStatusID(int statusID){
			this.statusID = statusID;
		}

		public int getStatusID(){
			return statusID;
		}

		public void setLeaveType(String leaveType){
			this.leaveType = leaveType;
		}

		public String getLeaveType(){
			return leaveType;
		}

		public void setEmployeeName(String employeeName){
			this.employeeName = employeeName;
		}

		public String getEmployeeName(){
			return employeeName;
		}

		public void setMonthPrefix(String monthPrefix){
			this.monthPrefix = monthPrefix;
		}

		public String getMonthPrefix(){
			return monthPrefix;
		}

		public void setDatePrefix(String datePrefix){
			this.datePrefix = datePrefix;
		}

		public String getDatePrefix(){
			return datePrefix;
		}

		public void setLeaveFrom(String leaveFrom){
			this.leaveFrom = leaveFrom;
		}

		public String getLeaveFrom(){
			return leaveFrom;
		}

		public void setLeaveTo(String leaveTo){
			this.leaveTo = leaveTo;
		}

		public String getLeaveTo(){
			return leaveTo;
		}

		public void setReason(String reason){
			this.reason = reason;
		}

		public String getReason(){
			return reason;
		}

		public void setRemark1(String remark1){
			this.remark1 = remark1;
		}

		public String getRemark1(){
			return remark1;
		}

		public void setRemark2(String remark2){
			this.remark2 = remark2;
		}

		public String getRemark2(){
			return remark2;
		}

		public void setLeaveStatus(String leaveStatus){
			this.leaveStatus = leaveStatus;
		}

		public String getLeaveStatus(){
			return leaveStatus;
		}

		public void setTotalDays(String totalDays){
			this.totalDays = totalDays;
		}

		public String getTotalDays(){
			return totalDays;
		}

		public void setGrantRequest(String grantRequest){
			this.grantRequest = grantRequest;
		}

		public String getGrantRequest(){
			return grantRequest;
		}

		@Override
		public String toString(){
			// Prints eleven fields with no separator between them, e.g. leaveID = '7'statusID =
			// '2'. leaveTo, remark1 and remark2 are not part of the output.
			return
					"ApprovalRequestedDataList{" +
							"leaveID = '" + leaveID + '\'' +
							"statusID = '" + statusID + '\'' +
							"leaveType = '" + leaveType + '\'' +
							"employeeName = '" + employeeName + '\'' +
							"monthPrefix = '" + monthPrefix + '\'' +
							"datePrefix = '" + datePrefix + '\'' +
							"leaveFrom = '" + leaveFrom + '\'' +
							"reason = '" + reason + '\'' +
							"leaveStatus = '" + leaveStatus + '\'' +
							"totalDays = '" + totalDays + '\'' +
							"grantRequest = '" + grantRequest + '\'' +
							"}";
		}

	}
}
