package com.e.syncconnect.bdeEnquiry.responsemodel;

import com.e.syncconnect.retrofit.responsemodel.RegisterResponse;

/**
 * Reply of the check-in, picking-image, opportunity and birthday-task posts: the same
 * {"data": String, "success": boolean} shape as RegisterResponse, whose fields it uses.
 */
public class GetCreateCheckInResponse extends RegisterResponse {
}
