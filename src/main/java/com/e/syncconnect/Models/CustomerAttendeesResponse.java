/*
 * Holds a parsed response with an errorMessage, a success flag and a data list of customer
 * entries. Each entry gives a customer meeting ID, customer ID, name, department and designation.
 * Gson maps every field from the JSON key named in its @SerializedName.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerAttendeesResponse{

	@SerializedName("errorMessage")
	private String errorMessage;

	public String getErrorMessage() {
		return errorMessage;
	}

	public CustomerAttendeesResponse setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	/**
	 * Remains null when the payload omits data, and getData then returns null.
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
	 * Primitive boolean, so a missing success key reads as false.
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
	 * Labels its output AccountResponse and prints data through each DataItem's toString.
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
	 * Static nested, so it can be built without an outer response; every setter except
	 * setCustomermettingid returns the item for chaining.
	 */
	public static class DataItem{
		@SerializedName("Customermettingid")
		@Expose
		private String Customermettingid;
		
		@SerializedName("CustomerID")
		private String CustomerID;



		@SerializedName("CustomerName")
		private String CustomerName;

		@SerializedName("Department")
		private String Department;

		@SerializedName("Designation")
		private String Designation;

		public String getCustomerID() {
			return CustomerID;
		}

		public DataItem setCustomerID(String customerID) {
			CustomerID = customerID;
			return this;
		}

		public String getCustomerName() {
			return CustomerName;
		}

		public DataItem setCustomerName(String customerName) {
			CustomerName = customerName;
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

		public String getCustomermettingid() {
			return Customermettingid;
		}

		public void setCustomermettingid(String customermettingid) {
			this.Customermettingid = customermettingid;
		}

		/**
		 * Customermettingid is not included in this text.
		 */
		@Override
		public String toString() {
			return "DataItem{" +
					"CustomerID = '" + CustomerID + '\'' +
					",CustomerName = '" + CustomerName + '\'' +
					",Department = '" + Department + '\'' +
					",Designation = '" + Designation + '\'' +
					"}";
		}
	}
}
