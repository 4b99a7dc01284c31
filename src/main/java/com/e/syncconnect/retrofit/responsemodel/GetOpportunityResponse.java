/*
 * Holds the job openings reply as Gson fills it: a list of openings, each with its id,
 * designation, experience, location, qualification and position as strings.
 */
package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Job openings reply (checkin/GetOpportunity).
 */
public class GetOpportunityResponse {

	/**
	 * The reply has no success key mapped here, so only the list's presence shows what came back;
	 * it is null when data is missing.
	 */
	@SerializedName("data")
	private List<OpportunityDataList> data;

	public List<OpportunityDataList> getData() {
		return data;
	}

	public static class OpportunityDataList {

		@SerializedName("JobId")
		private String jobId;

		@SerializedName("Designation")
		private String designation;

		@SerializedName("Experience")
		private String experience;

		@SerializedName("Location")
		private String location;

		@SerializedName("Qualification")
		private String qualification;

		@SerializedName("Position")
		private String position;

		public String getJobId() {
			return jobId;
		}

		public String getDesignation() {
			return designation;
		}

		public String getExperience() {
			return experience;
		}

		public String getLocation() {
			return location;
		}

		public String getQualification() {
			return qualification;
		}

		public String getPosition() {
			return position;
		}
	}
}
