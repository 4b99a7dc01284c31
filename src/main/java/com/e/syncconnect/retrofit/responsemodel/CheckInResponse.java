package com.e.syncconnect.retrofit.responsemodel;

/**
 * Reply of GetChecKIn/AddUserData:
 * the same {"data": String, "success": boolean} shape as RegisterResponse, whose fields it uses.
 */
public class CheckInResponse extends RegisterResponse {
}
