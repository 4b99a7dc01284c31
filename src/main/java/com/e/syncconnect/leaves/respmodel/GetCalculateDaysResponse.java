package com.e.syncconnect.leaves.respmodel;

import com.e.syncconnect.retrofit.responsemodel.MonthAttendanceResponseRegularization;

/**
 * Reply of the leave day count, leave save and leave status posts: the same
 * {"data": String, "success": boolean, "errorMessage": String} shape as
 * MonthAttendanceResponseRegularization, whose fields it uses.
 */
public class GetCalculateDaysResponse extends MonthAttendanceResponseRegularization {
}
