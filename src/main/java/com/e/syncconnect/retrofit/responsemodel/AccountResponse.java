/*
 * Holds the account search reply as Gson fills it: a success flag and a list of id and name pairs.
 */
package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Account (or consignee) search reply; AccountID is a numeric string.
 */
public class AccountResponse {

	/**
	 * Null when the reply lacks data; PlacesAutoCompleteAdapter shows these items by account name.
	 */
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

		@SerializedName("AccountID")
		private String accountID;

		@SerializedName("AccountName")
		private String accountName;

		public String getAccountID() {
			return accountID;
		}

		public String getAccountName() {
			return accountName;
		}
	}
}
