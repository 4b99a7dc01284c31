/*
 * Holds a reply decoded by Gson that lists CityDataList entries, next to the usual success flag
 * and error text. Each entry combines a branch, a customer warehouse, a department name, an
 * address and coordinates. Fields are filled from the JSON keys in their SerializedName
 * annotations, which mix styles such as ROW_NUM, WHNAME and BranchName and must match the reply
 * letter for letter.
 */
package com.e.syncconnect.leaves.respmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCityResponse {

	@SerializedName("data")
	private List<CityDataList> data;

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

	public void setData(List<CityDataList> data){
		this.data = data;
	}

	public List<CityDataList> getData(){
		return data;
	}

	@Override
 	public String toString(){
		return 
			"GetCityResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			",errorMessage = '" + errorMessage + '\'' + 
			"}";
		}

	/**
	 * Non-static inner class, so manual construction needs an enclosing instance, as in
	 * response.new CityDataList().
	 */
	public class CityDataList{

		@SerializedName("BranchID")
		private int branchID;

		/**
		 * Taken as given from the reply. This class neither numbers nor sorts entries, so list
		 * order is the order Gson read them from the JSON array.
		 */
		@SerializedName("ROW_NUM")
		private int rOW_NUM;

		@SerializedName("WHNAME")
		private String wHNAME;

		@SerializedName("BranchName")
		private String branchName;

		@SerializedName("CustWhID")
		private int custWhID;

		/**
		 * Longitude is declared before latitude, but mapping is by key, so field order does not
		 * matter. Both read 0.0 when absent.
		 */
		@SerializedName("Longitude")
		private double longitude;

		@SerializedName("Latitude")
		private double latitude;

		@SerializedName("Address")
		private String address;

		@SerializedName("DepartmentName")
		private String departmentName;

		public void setBranchID(int branchID){
			this.branchID = branchID;
		}

		public int getBranchID(){
			return branchID;
		}

		public void setrOW_NUM(int rOW_NUM){
			this.rOW_NUM = rOW_NUM;
		}

		public int getrOW_NUM(){
			return rOW_NUM;
		}

		public void setwHNAME(String wHNAME){
			this.wHNAME = wHNAME;
		}

		public String getwHNAME(){
			return wHNAME;
		}

		public void setBranchName(String branchName){
			this.branchName = branchName;
		}

		public String getBranchName(){
			return branchName;
		}

		public void setCustWhID(int custWhID){
			this.custWhID = custWhID;
		}

		public int getCustWhID(){
			return custWhID;
		}

		public void setLatitude(double latitude){
			this.latitude = latitude;
		}

		public double getLatitude(){
			return latitude;
		}

		public void setLongitude(double longitude){
			this.longitude = longitude;
		}

		public double getLongitude(){
			return longitude;
		}

		public void setAddress(String address){
			this.address = address;
		}

		public String getAddress(){
			return address;
		}

		public void setDepartmentName(String departmentName){
			this.departmentName = departmentName;
		}

		public String getDepartmentName(){
			return departmentName;
		}

		@Override
		public String toString(){
			// Entries run together with no separator, e.g. branchID = '3'rOW_NUM = '1'.
			return 
				"CityDataList{" + 
				"branchID = '" + branchID + '\'' + 
				"rOW_NUM = '" + rOW_NUM + '\'' + 
				"wHNAME = '" + wHNAME + '\'' + 
				"branchName = '" + branchName + '\'' + 
				"custWhID = '" + custWhID + '\'' + 
				"latitude = '" + latitude + '\'' + 
				"longitude = '" + longitude + '\'' + 
				"address = '" + address + '\'' + 
				"departmentName = '" + departmentName + '\'' + 
				"}";
			}

	}
}
