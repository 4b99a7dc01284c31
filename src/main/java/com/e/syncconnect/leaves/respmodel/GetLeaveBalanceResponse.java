/*
 * Holds the parsed body of the leave-balance call. Gson fills data, success and errorMessage from
 * the annotated keys, and each data element becomes a LeaveBalanceDataList row with Sno,
 * LeaveName, Balance and Total as text. Callers check isSuccess, null-check getData and parse the
 * numbers themselves.
 */
package com.e.syncconnect.leaves.respmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLeaveBalanceResponse{

    @SerializedName("data")
    private List<LeaveBalanceDataList> data;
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

    public void setData(List<LeaveBalanceDataList> data){
        this.data = data;
    }

    public List<LeaveBalanceDataList> getData(){
        return data;
    }

    @Override
    public String toString(){
        return
                "GetBdeEnquiryResponse{" +
                        "data = '" + data + '\'' +
                        ",success = '" + success + '\'' +
                        ",errorMessage = '" + errorMessage + '\'' +
                        "}";
    }
    /**
     * Non-static inner class, so outside Gson it needs an enclosing instance, as in response.new
     * LeaveBalanceDataList().
     */
    public class LeaveBalanceDataList {

        @SerializedName("Sno")
        private String sno;
        @SerializedName("LeaveName")
        private String leaveName;
        @SerializedName("Balance")
        private String balance;
        @SerializedName("Total")
        private String total;

        public void setSno(String sno){
            this.sno = sno;
        }

        public String getSno(){
            return sno;
        }

        public void setLeaveName(String leaveName){
            this.leaveName = leaveName;
        }

        public String getLeaveName(){
            return leaveName;
        }

        public void setBalance(String balance){
            this.balance = balance;
        }

        public String getBalance(){
            return balance;
        }

        public void setTotal(String total){
            this.total = total;
        }

        public String getTotal(){
            return total;
        }

        @Override
        public String toString(){
            return
                    "LeaveBalanceDataList{" +
                            "sno = '" + sno + '\'' +
                            "leaveName = '" + leaveName + '\'' +
                            "balance = '" + balance + '\'' +
                            "total = '" + total + '\'' +
                            "}";
        }
    }
}
