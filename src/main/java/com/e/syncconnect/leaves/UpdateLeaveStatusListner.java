/*
 * Callback that request rows use to ask for a leave status change.
 */
package com.e.syncconnect.leaves;

public interface UpdateLeaveStatusListner {
    public void updateleavestatus(String LeaveID, String LeaveStatus,String GrantReq);
}
