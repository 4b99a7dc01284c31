/*
 * Maps the OTP generation reply: a success flag and a nested object with one msg field; getData()
 * is null when the reply has no data key.
 */
package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of Attendance/GenerateOTP; data.msg is the message shown.
 */
public class GenrateOtpResponse {

	@SerializedName("data")
	private Data data;

	@SerializedName("success")
	private boolean success;

	public Data getData() {
		return data;
	}

	public boolean isSuccess() {
		return success;
	}

	public static class Data {

		@SerializedName("msg")
		private String msg;

		public String getMsg() {
			return msg;
		}
	}
}
