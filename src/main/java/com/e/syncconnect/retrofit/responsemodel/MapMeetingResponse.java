package com.e.syncconnect.retrofit.responsemodel;

/**
 * Reply of ChecKIn/MapMeeting:
 * the same {"data": String, "success": boolean} shape as RegisterResponse, whose fields it uses.
 */
public class MapMeetingResponse extends RegisterResponse {
}
