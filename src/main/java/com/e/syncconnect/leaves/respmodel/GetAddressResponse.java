/*
 * Holds one address-list reply decoded by Gson: a success flag, an error text and a list of
 * AddressDataList entries. Each entry pairs a customer warehouse with a city, a project code, an
 * address and coordinates. Every field takes its value from the JSON key named in its
 * SerializedName annotation, so a Java field can be renamed freely, but changing an annotation
 * string breaks the mapping.
 */
package com.e.syncconnect.leaves.respmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAddressResponse{

	@SerializedName("data")
	private List<AddressDataList> data;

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

	public void setData(List<AddressDataList> data){
		this.data = data;
	}

	public List<AddressDataList> getData(){
		return data;
	}

	@Override
 	public String toString(){
		return 
			"GetAddressResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			",errorMessage = '" + errorMessage + '\'' + 
			"}";
		}


	/**
	 * Non-static inner class, so building one by hand needs an enclosing instance, as in
	 * response.new AddressDataList().
	 */
	public class AddressDataList{

		@SerializedName("CityID")
		private int cityID;

		@SerializedName("CustWhID")
		private int custWhID;

		@SerializedName("Longitude")
		private double longitude;

		@SerializedName("ProjectCode")
		private String projectCode;

		@SerializedName("WHcode")
		private String wHcode;

		/**
		 * Latitude and longitude stay 0.0 when their keys are absent, which cannot be told apart
		 * from a real coordinate of 0.0. isLatLong is a separate String carried alongside them.
		 */
		@SerializedName("Latitude")
		private double latitude;

		@SerializedName("Address")
		private String address;

		@SerializedName("IsLatLong")
		private String isLatLong;

		public void setCustWhID(int custWhID){
			this.custWhID = custWhID;
		}

		public int getCustWhID(){
			return custWhID;
		}

		public void setCityID(int cityID){
			this.cityID = cityID;
		}

		public int getCityID(){
			return cityID;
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

		public void setProjectCode(String projectCode){
			this.projectCode = projectCode;
		}

		public String getProjectCode(){
			return projectCode;
		}

		public void setwHcode(String wHcode){
			this.wHcode = wHcode;
		}

		public String getwHcode(){
			return wHcode;
		}


		public void setIsLatLong(String isLatLong){
			this.isLatLong = isLatLong;
		}

		public String getIsLatLong(){
			return isLatLong;
		}


		@Override
		public String toString(){
			// Entries are joined with no separator, so custWhID 5 and cityID 2 print as custWhID =
			// '5'cityID = '2'.
			return
					"AddressDataList{" +
							"custWhID = '" + custWhID + '\'' +
							"cityID = '" + cityID + '\'' +
							"latitude = '" + latitude + '\'' +
							"longitude = '" + longitude + '\'' +
							"address = '" + address + '\'' +
							"projectCode = '" + projectCode + '\'' +
							"wHcode = '" + wHcode + '\'' +
							"isLatLong = '" + isLatLong + '\'' +
							"}";
		}

	}
}
