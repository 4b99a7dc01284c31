/*
 * Holds the parsed body of the leave-count call. Gson fills data, success and errorMessage from
 * the JSON keys in the annotations, and each data element becomes a LeaveRequestedDataListCount
 * holding three counts as text. Nothing is computed here, so a caller checks isSuccess,
 * null-checks getData and parses each count string itself.
 */
package com.e.syncconnect.leaves.respmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCountofLeaveResponse{

    @SerializedName("data")
    private List<LeaveRequestedDataListCount> data;
    @SerializedName("success")
    private boolean success;
    @SerializedName("errorMessage")
    private String errorMessage;

    public List<LeaveRequestedDataListCount> getData() {
        return data;
    }

    /**
     * Returns this so calls can be chained, unlike setSuccess and setErrorMessage, which return
     * void.
     */
    public GetCountofLeaveResponse setData(List<LeaveRequestedDataListCount> data) {
        this.data = data;
        return this;
    }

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

    @Override
    public String toString(){
        return "GetCountofLeaveResponse{" +
                        "data = '" + data + '\'' +
                        ",success = '" + success + '\'' +
                        ",errorMessage = '" + errorMessage + '\'' +
                        "}";
    }

    /**
     * A non-static inner class, so code outside Gson must create it through an enclosing response,
     * as in response.new LeaveRequestedDataListCount().
     */
    public class LeaveRequestedDataListCount {

        public String getMyLeaveCount() {
            return MyLeaveCount;
        }

        public LeaveRequestedDataListCount setMyLeaveCount(String myLeaveCount) {
            MyLeaveCount = myLeaveCount;
            return this;
        }

        public String getMyApprovalCount() {
            return MyApprovalCount;
        }

        public LeaveRequestedDataListCount setMyApprovalCount(String myApprovalCount) {
            MyApprovalCount = myApprovalCount;
            return this;
        }

        public String getMyApprovalHistoryCount() {
            return MyApprovalHistoryCount;
        }

        public LeaveRequestedDataListCount setMyApprovalHistoryCount(String myApprovalHistoryCount) {
            MyApprovalHistoryCount = myApprovalHistoryCount;
            return this;
        }

        @SerializedName("MyLeaveCount")
        private String MyLeaveCount;
        @SerializedName("MyApprovalCount")
        private String MyApprovalCount;
        @SerializedName("MyApprovalHistoryCount")
        private String MyApprovalHistoryCount;

        @Override
        public String toString(){
            return "LeaveRequestedDataListCount{" +
                    "MyLeaveCount = '" + MyLeaveCount + '\'' +
                    "MyApprovalCount = '" + MyApprovalCount + '\'' +
                    "MyApprovalHistoryCount = '" + MyApprovalHistoryCount + '\'' +
                    "}";
        }
    }
}
