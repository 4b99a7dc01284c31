/*
 * Holds a parsed response with an errorMessage, a success flag and a data list of locations. Each
 * location has an ID, a name and six Is-prefixed flags that the JSON supplies as strings. Gson
 * fills every field from the key in its @SerializedName, and DataItem's toString yields only the
 * name.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationListResponse{

	@SerializedName("errorMessage")
	private String errorMessage;

	public String getErrorMessage() {
		return errorMessage;
	}

	public LocationListResponse setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	/**
	 * Null when the payload has no data key; getData returns it unchanged.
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
	 * Primitive, so a missing success key reads as false.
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
	 * Prints under the label AccountResponse, with data rendered through DataItem's toString,
	 * which gives only location names.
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
	 * Non-static inner class: Java code must create it through an enclosing response, for example
	 * response.new DataItem().
	 */
	public class DataItem{

		@SerializedName("LocationID")
		private String LocationID;

		@SerializedName("LocationName")
		private String LocationName;

		/**
		 * The six Is-prefixed fields are strings rather than booleans, so whatever the payload
		 * sends is kept as text, and a missing key leaves the field null.
		 */
		@SerializedName("IsCityDropDown")
		private String IsCityDropDown;
		@SerializedName("IsCityTextBox")
		private String IsCityTextBox;
		/**
		 * IsWareHouseList and IsWarehouseCheckBox differ in the case of their keys, and each must
		 * match the payload exactly.
		 */
		@SerializedName("IsWareHouseList")
		private String IsWareHouseList;
		@SerializedName("IsRestaurant")
		private String IsRestaurant;
		@SerializedName("IsPropertyOwner")
		private String IsPropertyOwner;
		@SerializedName("IsWarehouseCheckBox")
		private String IsWarehouseCheckBox;

		public String getIsCityDropDown() {
			return IsCityDropDown;
		}

		public DataItem setIsCityDropDown(String isCityDropDown) {
			IsCityDropDown = isCityDropDown;
			return this;
		}

		public String getIsCityTextBox() {
			return IsCityTextBox;
		}

		public DataItem setIsCityTextBox(String isCityTextBox) {
			IsCityTextBox = isCityTextBox;
			return this;
		}

		public String getIsWareHouseList() {
			return IsWareHouseList;
		}

		public DataItem setIsWareHouseList(String isWareHouseList) {
			IsWareHouseList = isWareHouseList;
			return this;
		}

		public String getIsRestaurant() {
			return IsRestaurant;
		}

		public DataItem setIsRestaurant(String isRestaurant) {
			IsRestaurant = isRestaurant;
			return this;
		}

		public String getIsPropertyOwner() {
			return IsPropertyOwner;
		}

		public DataItem setIsPropertyOwner(String isPropertyOwner) {
			IsPropertyOwner = isPropertyOwner;
			return this;
		}

		public String getIsWarehouseCheckBox() {
			return IsWarehouseCheckBox;
		}

		public DataItem setIsWarehouseCheckBox(String isWarehouseCheckBox) {
			IsWarehouseCheckBox = isWarehouseCheckBox;
			return this;
		}

		public String getLocationID() {
			return LocationID;
		}

		public DataItem setLocationID(String locationID) {
			LocationID = locationID;
			return this;
		}

		public String getLocationName() {
			return LocationName;
		}

		public DataItem setLocationName(String locationName) {
			LocationName = locationName;
			return this;
		}

		/**
		 * Returns the location name alone, or null if that key was absent.
		 */
		@Override
		public String toString() {
			return
					LocationName;
		}
	}
}
