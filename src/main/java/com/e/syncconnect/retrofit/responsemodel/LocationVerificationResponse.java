package com.e.syncconnect.retrofit.responsemodel;

/**
 * Reply of ChecKIn/GetLocationVerification:
 * the same {"data": String, "success": boolean} shape as RegisterResponse, whose fields it uses.
 */
public class LocationVerificationResponse extends RegisterResponse {
}
