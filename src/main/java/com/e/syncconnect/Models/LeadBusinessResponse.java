/*
 * Holds a parsed response with an errorMessage, a success flag and a data list whose entries carry
 * a user ID and three message texts, each mapped from JSON by @SerializedName.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeadBusinessResponse{

	@SerializedName("errorMessage")
	private String errorMessage;

	public String getErrorMessage() {
		return errorMessage;
	}

	public LeadBusinessResponse setErrorMessage(String errorMessage) {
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
	 * Primitive, so an absent success key leaves it false.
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
	 * errorMessage is not part of this text; only data and success are printed.
	 */
	@Override
 	public String toString(){
		return 
			"LeadBusinessResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}

	/**
	 * Non-static inner class, so Java code can create one only through an enclosing response, as
	 * in response.new DataItem(); its setters return the item for chaining.
	 */
	public class DataItem{

		/**
		 * Each key must match the payload exactly, case included; an unmatched key leaves its
		 * field null.
		 */
		@SerializedName("UserID")
		private String UserID;

		@SerializedName("Message1")
		private String Message1;

		@SerializedName("Message2")
		private String Message2;
		@SerializedName("Message3")
		private String Message3;

		public String getUserID() {
			return UserID;
		}

		public DataItem setUserID(String userID) {
			UserID = userID;
			return this;
		}

		public String getMessage1() {
			return Message1;
		}

		public DataItem setMessage1(String message1) {
			Message1 = message1;
			return this;
		}

		public String getMessage2() {
			return Message2;
		}

		public DataItem setMessage2(String message2) {
			Message2 = message2;
			return this;
		}

		public String getMessage3() {
			return Message3;
		}

		public DataItem setMessage3(String message3) {
			Message3 = message3;
			return this;
		}

		@Override
		public String toString() {
			return "DataItem{" +
					"UserID = '" + UserID + '\'' +
					",Message1 = '" + Message1 + '\'' +
					",Message2 = '" + Message2 + '\'' +
					",Message3 = '" + Message3 + '\'' +
					"}";
		}
	}
}
