/*
 * Holds the parsed body of a leave-request listing. Gson fills data, success and errorMessage from
 * the annotated keys, and each data element becomes a LeaveRequestedDataList for one request with
 * two int ids, date pieces, remarks, reason, status text and two flag strings. Callers check
 * isSuccess and null-check getData before reading rows. The element class shares its simple name
 * with the one nested in GetLeaveRequestedResponseNew, so an import must name the right outer
 * class.
 */
package com.e.syncconnect.leaves.respmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLeaveRequestedResponse{

    @SerializedName("data")
    private List<LeaveRequestedDataList> data;
    @SerializedName("success")
    private boolean success;
    @SerializedName("errorMessage")
    private String errorMessage;

    public void setSuccess(boolean success){
        this.success = success;
    }

    public boolean isSuccess(){
        return success;
    }

    public void setErrorMessage(String errorMessage){
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage(){
        return errorMessage;
    }

    public void setData(List<LeaveRequestedDataList> data){
        this.data = data;
    }

    public List<LeaveRequestedDataList> getData(){
        return data;
    }

    @Override
    public String toString(){
        return
                "GetLeaveRequestedResponse{" +
                        "data = '" + data + '\'' +
                        ",success = '" + success + '\'' +
                        ",errorMessage = '" + errorMessage + '\'' +
                        "}";
    }
    /**
     * Non-static inner class, so code outside Gson creates it through an enclosing instance, as in
     * response.new LeaveRequestedDataList().
     */
    public class LeaveRequestedDataList {

        @SerializedName("LeaveID")
        private int leaveID;
        @SerializedName("StatusID")
        private int statusID;
        @SerializedName("LeaveType")
        private String leaveType;
        @SerializedName("MonthPrefix")
        private String monthPrefix;
        @SerializedName("DatePrefix")
        private String datePrefix;
        @SerializedName("LeaveFrom")
        private String leaveFrom;
        @SerializedName("LeaveTo")
        private String leaveTo;
        @SerializedName("Remark1")
        private String remark1;
        @SerializedName("Remark2")
        private String remark2;
        @SerializedName("Reason")
        private String reason;
        @SerializedName("LeaveStatus")
        private String leaveStatus;
        @SerializedName("btnWithdrawVisible")
        private String btnWithdrawVisible;
        @SerializedName("GrantRequest")
        private String grantRequest;

        public void setLeaveID(int leaveID){
            this.leaveID = leaveID;
        }

        public int getLeaveID(){
            return leaveID;
        }

        public void setStatusID(int statusID){
            this.statusID = statusID;
        }

        public int getStatusID(){
            return statusID;
        }

        public void setLeaveType(String leaveType){
            this.leaveType = leaveType;
        }

        public String getLeaveType(){
            return leaveType;
        }

        public void setMonthPrefix(String monthPrefix){
            this.monthPrefix = monthPrefix;
        }

        public String getMonthPrefix(){
            return monthPrefix;
        }

        public void setDatePrefix(String datePrefix){
            this.datePrefix = datePrefix;
        }

        public String getDatePrefix(){
            return datePrefix;
        }

        public void setLeaveFrom(String leaveFrom){
            this.leaveFrom = leaveFrom;
        }

        public String getLeaveFrom(){
            return leaveFrom;
        }

        public void setLeaveTo(String leaveTo){
            this.leaveTo = leaveTo;
        }

        public String getLeaveTo(){
            return leaveTo;
        }

        public void setRemark1(String remark1){
            this.remark1 = remark1;
        }

        public String getRemark1(){
            return remark1;
        }

        public void setRemark2(String remark2){
            this.remark2 = remark2;
        }

        public String getRemark2(){
            return remark2;
        }

        public void setReason(String reason){
            this.reason = reason;
        }

        public String getReason(){
            return reason;
        }

        public void setLeaveStatus(String leaveStatus){
            this.leaveStatus = leaveStatus;
        }

        public String getLeaveStatus(){
            return leaveStatus;
        }

        public void setBtnWithdrawVisible(String btnWithdrawVisible){
            this.btnWithdrawVisible = btnWithdrawVisible;
        }

        public String getBtnWithdrawVisible(){
            return btnWithdrawVisible;
        }

        public void setGrantRequest(String grantRequest){
            this.grantRequest = grantRequest;
        }

        public String getGrantRequest(){
            return grantRequest;
        }

        @Override
        public String toString(){
            // The ints are quoted like strings in this text, so leaveID 15 prints as leaveID =
            // '15', and entries run together without separators.
            return
                    "LeaveRequestedDataList{" +
                            "leaveID = '" + leaveID + '\'' +
                            "statusID = '" + statusID + '\'' +
                            "leaveType = '" + leaveType + '\'' +
                            "monthPrefix = '" + monthPrefix + '\'' +
                            "datePrefix = '" + datePrefix + '\'' +
                            "leaveFrom = '" + leaveFrom + '\'' +
                            "reason = '" + reason + '\'' +
                            "leaveStatus = '" + leaveStatus + '\'' +
                            "btnWithdrawVisible = '" + btnWithdrawVisible + '\'' +
                            "grantRequest = '" + grantRequest + '\'' +
                            "}";
        }
    }
}
