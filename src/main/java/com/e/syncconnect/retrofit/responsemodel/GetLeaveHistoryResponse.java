package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Salary months reply (Leave/GetSalaryMonth): MonthName is shown, MonthFilter is sent back in
 * LeaveHistoryDetailsPojo.
 */
public class GetLeaveHistoryResponse {

	/**
	 * No success flag is modelled; an absent "data" key leaves the list null, not empty.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	public List<DataItem> getData() {
		return data;
	}

	public static class DataItem {

		/**
		 * Sent back unchanged in LeaveHistoryDetailsPojo, so it stays the server's own text.
		 */
		@SerializedName("MonthFilter")
		private String monthFilter;

		@SerializedName("MonthName")
		private String monthName;

		public String getMonthFilter() {
			return monthFilter;
		}

		public String getMonthName() {
			return monthName;
		}
	}
}
