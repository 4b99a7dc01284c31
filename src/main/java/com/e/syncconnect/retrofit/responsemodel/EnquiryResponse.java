package com.e.syncconnect.retrofit.responsemodel;

/**
 * Reply of Lead/InsertLeadNew:
 * the same {"data": String, "success": boolean} shape as RegisterResponse, whose fields it uses.
 */
public class EnquiryResponse extends RegisterResponse {
}
