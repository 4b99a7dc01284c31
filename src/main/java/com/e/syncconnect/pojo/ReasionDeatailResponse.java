/*
 * Models a Gson-mapped response with a success flag, an errorMessage flag and a list of reason
 * entries, each holding a reason id and a reason text. The setters of both the outer class and the
 * entry class return this for chaining.
 */
package com.e.syncconnect.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReasionDeatailResponse {

	@SerializedName("errorMessage")
	private boolean errorMessage;

	@SerializedName("success")
	private boolean success;

	/**
	 * The initializer gives an empty list when the object is built through its default
	 * constructor, so a response without a "data" key keeps it empty; setData(null) or a JSON null
	 * replaces it with null.
	 */
	@SerializedName("data")
	private List<DataSupport> data = new ArrayList<>();

	public boolean isErrorMessage() {
		return errorMessage;
	}

	public ReasionDeatailResponse setErrorMessage(boolean errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	public boolean isSuccess() {
		return success;
	}

	public ReasionDeatailResponse setSuccess(boolean success) {
		this.success = success;
		return this;
	}

	public List<DataSupport> getData() {
		return data;
	}

	public ReasionDeatailResponse setData(List<DataSupport> data) {
		this.data = data;
		return this;
	}

	@Override
 	public String toString(){
		// Prints success, data and errorMessage under the label SupportResponse, with each entry
		// rendered by DataSupport's toString.
		return 
			"SupportResponse{" +
			"success = '" + success + '\'' + 
			"data = '" + data + '\''+
			"'errorMessage= '"+errorMessage+"}";
			
		}

	/**
	 * DataSupport is a non-static inner class, so creating one directly in Java needs an enclosing
	 * instance, as in response.new DataSupport().
	 */
	public class DataSupport{
		@SerializedName("ReasonID")
		private String reasonID;

		@SerializedName("Reason")
		private String reason;

		public String getReasonID() {
			return reasonID;
		}

		public DataSupport setReasonID(String reasonID) {
			this.reasonID = reasonID;
			return this;
		}

		public String getReason() {
			return reason;
		}

		public DataSupport setReason(String reason) {
			this.reason = reason;
			return this;
		}

		@Override
		public String toString(){
			return
					"DataSupport{" +
							"reasonID = '" + reasonID + '\'' +
							",reason = '" + reason + '\'' +
							"}";
		}

	}
}
