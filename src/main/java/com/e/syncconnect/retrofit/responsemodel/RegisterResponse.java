/*
 * Read-only reply with a text payload and success flag; Gson sets the private fields by
 * reflection, so no setters are needed.
 */
package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.SerializedName;

public class RegisterResponse{

	@SerializedName("data")
	private String data;

	@SerializedName("success")
	private boolean success;

	public String getData(){
		return data;
	}

	public boolean isSuccess(){
		return success;
	}
}
