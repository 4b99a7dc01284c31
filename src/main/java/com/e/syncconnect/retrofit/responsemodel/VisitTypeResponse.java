/*
 * Holds the visit type list reply: a success flag and a list of entries whose one field, DDText,
 * is the text shown for each type.
 */
package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Visit type list reply (ChecKIn/GetVisitorList).
 */
public class VisitTypeResponse {

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("success")
	private boolean success;

	public List<DataItem> getData() {
		return data;
	}

	public boolean isSuccess() {
		return success;
	}

	public static class DataItem {

		@SerializedName("DDText")
		private String dDText;

		public String getDDText() {
			return dDText;
		}
	}
}
