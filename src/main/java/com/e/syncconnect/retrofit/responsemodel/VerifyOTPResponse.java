package com.e.syncconnect.retrofit.responsemodel;

/**
 * Reply of Login/checkOTP:
 * the same {"data": String, "success": boolean} shape as RegisterResponse, whose fields it uses.
 */
public class VerifyOTPResponse extends RegisterResponse {
}
