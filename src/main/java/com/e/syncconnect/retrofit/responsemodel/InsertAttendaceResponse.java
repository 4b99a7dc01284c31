package com.e.syncconnect.retrofit.responsemodel;

/**
 * Reply of Attendance/InsertAttendance_VR2:
 * the same {"data": String, "success": boolean} shape as RegisterResponse, whose fields it uses.
 */
public class InsertAttendaceResponse extends RegisterResponse {
}
