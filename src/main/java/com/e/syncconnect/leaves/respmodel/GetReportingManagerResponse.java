/*
 * Holds the reporting-manager reply as Gson fills it: a success flag and a list of managers, each
 * with an id and a display name.
 */
package com.e.syncconnect.leaves.respmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reporting-manager list reply; EmployeeID is a numeric string.
 */
public class GetReportingManagerResponse {

    /**
     * Null, not empty, when the reply has no data key, so callers must check before iterating.
     */
    @SerializedName("data")
    private List<ManagerList> data;
    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public List<ManagerList> getData() {
        return data;
    }

    public static class ManagerList {

        /**
         * Kept as a String, so a caller that needs a number parses it itself.
         */
        @SerializedName("EmployeeID")
        private String employeeID;
        @SerializedName("EmployeeName")
        private String employeeName;

        public String getEmployeeID() {
            return employeeID;
        }

        public String getEmployeeName() {
            return employeeName;
        }
    }
}
