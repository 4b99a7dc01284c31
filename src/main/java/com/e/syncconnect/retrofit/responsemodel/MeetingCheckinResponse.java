package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the meeting check-in and My Meeting saves; ReturnFlag "Y" means the place is far from
 * the account's location and data holds the warning.
 */
public class MeetingCheckinResponse {

	@SerializedName("data")
	private String data;

	@SerializedName("success")
	private boolean success;

	/**
	 * The key may be absent and leave this null; compare as "Y".equals(getReturnFlag()).
	 */
	@SerializedName("ReturnFlag")
	private String returnFlag;

	public String getData() {
		return data;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getReturnFlag() {
		return returnFlag;
	}
}
