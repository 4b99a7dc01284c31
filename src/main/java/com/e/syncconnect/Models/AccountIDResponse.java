/*
 * Gson model of the meeting-type list reply: a success flag and items that pair a meeting type id
 * with its display name.
 */
package com.e.syncconnect.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Meeting types of an account (SalesMeeting/GetMeetingtypelist).
 */
public class AccountIDResponse {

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

	/**
	 * One meeting type. toString returns the name, so an ArrayAdapter of these items shows names,
	 * and the name is null when the reply leaves it out.
	 */
	public static class DataItem {

		@SerializedName("MeetingTypeID")
		private String meetingTypeID;

		@SerializedName("MeetingTypeName")
		private String meetingTypeName;

		public String getMeetingTypeID() {
			return meetingTypeID;
		}

		public String getMeetingTypeName() {
			return meetingTypeName;
		}

		/**
		 * The spinner's ArrayAdapter shows this text.
		 */
		@Override
		public String toString() {
			return meetingTypeName;
		}
	}
}
