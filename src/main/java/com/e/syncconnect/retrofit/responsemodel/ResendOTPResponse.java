package com.e.syncconnect.retrofit.responsemodel;

/**
 * Reply of Login/ReSendOTP:
 * the same {"data": String, "success": boolean} shape as RegisterResponse, whose fields it uses.
 */
public class ResendOTPResponse extends RegisterResponse {
}
