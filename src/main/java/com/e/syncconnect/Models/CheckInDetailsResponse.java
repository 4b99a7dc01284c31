/*
 * Holds a parsed response with an errorMessage, a success flag and a data list of department
 * entries keyed by deptId, deptName and selectedID, all mapped from JSON by @SerializedName.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInDetailsResponse{

	@SerializedName("errorMessage")
	private String errorMessage;

	public String getErrorMessage() {
		return errorMessage;
	}

	public CheckInDetailsResponse setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	@SerializedName("data")
	private List<DataItem> data;

	public void setData(List<DataItem> data){
		this.data = data;
	}

	public List<DataItem> getData(){
		return data;
	}

	/**
	 * Primitive, so it reads false when the key is absent.
	 */
	@SerializedName("success")
	private boolean success;

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}

	@Override
 	public String toString(){
		return 
			"CheckInDetailsResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 			",errorMessage = '" + errorMessage + '\'' +
			"}";
		}

	/**
	 * Non-static inner class: creating one in Java code needs an enclosing CheckInDetailsResponse
	 * instance, as in response.new DataItem().
	 */
	public  class DataItem{
		@SerializedName("deptId")
		private String deptId;

		@SerializedName("deptName")
		private String deptName;

		@SerializedName("selectedID")
		private String selectedID;

		public String getDeptId() {
			return deptId;
		}

		public DataItem setDeptId(String deptId) {
			this.deptId = deptId;
			return this;
		}

		public String getDeptName() {
			return deptName;
		}

		public DataItem setDeptName(String deptName) {
			this.deptName = deptName;
			return this;
		}

		public String getSelectedID() {
			return selectedID;
		}

		public DataItem setSelectedID(String selectedID) {
			this.selectedID = selectedID;
			return this;
		}

		/**
		 * Returns only deptName, or null if that key was missing, so any display built from
		 * toString shows just the department name.
		 */
		@Override
		public String toString() {
			return
					deptName;

		}
	}
}
