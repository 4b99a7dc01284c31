/*
 * Holds a parsed response with an errorMessage, a success flag and a data list of location types.
 * Each entry has a type ID, a type name and seven Is-prefixed flags delivered as strings, all
 * mapped from JSON by @SerializedName. DataItem's toString lists every field.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationListResponseNew {

	@SerializedName("errorMessage")
	private String errorMessage;

	public String getErrorMessage() {
		return errorMessage;
	}

	public LocationListResponseNew setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	/**
	 * Left null when the payload lacks a data key.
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
	 * A primitive, so it is false whenever success is absent from the JSON.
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
	 * Labelled AccountResponse; the data list prints each DataItem in full.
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
	 * Non-static inner class: in Java code an instance can only be made through an enclosing
	 * response, as response.new DataItem(); each setter returns the item for chaining.
	 */
	public class DataItem{

		/**
		 * Keys are matched exactly, so the payload must send LocationTypeID and LocationTypeName;
		 * a LocationID or LocationName key would be ignored by Gson, leaving these null.
		 */
		@SerializedName("LocationTypeID")
		private String LocationTypeID;

		@SerializedName("LocationTypeName")
		private String LocationTypeName;

		/**
		 * All seven Is-prefixed flags are strings, not booleans, so the payload's value is kept as
		 * sent, and an absent key leaves the field null.
		 */
		@SerializedName("IsCityDropDown")
		private String IsCityDropDown;
		@SerializedName("IsCityTextBox")
		private String IsCityTextBox;
		@SerializedName("IsWareHouseList")
		private String IsWareHouseList;
		@SerializedName("IsRestaurant")
		private String IsRestaurant;
		@SerializedName("IsPropertyOwner")
		private String IsPropertyOwner;
		@SerializedName("IsWarehouseCheckBox")
		private String IsWarehouseCheckBox;
		/**
		 * IsMNHelpButton is declared last, but its accessors come first among the flags; member
		 * order has no effect on parsing.
		 */
		@SerializedName("IsMNHelpButton")
		private String IsMNHelpButton;

		public String getLocationTypeID() {
			return LocationTypeID;
		}

		public DataItem setLocationTypeID(String locationTypeID) {
			LocationTypeID = locationTypeID;
			return this;
		}

		public String getLocationTypeName() {
			return LocationTypeName;
		}

		public DataItem setLocationTypeName(String locationTypeName) {
			LocationTypeName = locationTypeName;
			return this;
		}

		public String getIsMNHelpButton() {
			return IsMNHelpButton;
		}

		public DataItem setIsMNHelpButton(String isMNHelpButton) {
			IsMNHelpButton = isMNHelpButton;
			return this;
		}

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

		/**
		 * Lists every field, including all seven flags, so the text shows exactly what was parsed.
		 */
		@Override
		public String toString() {
			return "DataItem{" +
					"LocationTypeID = '" + LocationTypeID + '\'' +
					",LocationTypeName = '" + LocationTypeName + '\'' +
					",IsCityDropDown = '" + IsCityDropDown + '\'' +
					",IsCityTextBox = '" + IsCityTextBox + '\'' +
					",IsWareHouseList = '" + IsWareHouseList + '\'' +
					",IsRestaurant = '" + IsRestaurant + '\'' +
					",IsPropertyOwner = '" + IsPropertyOwner + '\'' +
					",IsWarehouseCheckBox = '" + IsWarehouseCheckBox + '\'' +
					",IsMNHelpButton = '" + IsMNHelpButton + '\'' +
					"}";
		}
	}
}
