/*
 * Holds the parsed body of the newer request listing. Gson fills data, success and errorMessage
 * from the annotated keys, and each data element becomes a LeaveRequestedDataList describing one
 * request with display text, colours, approver flags and statuses, day counts, times and a
 * documentURL. Every element field is a String, so callers parse or compare text and must cope
 * with null for keys the server omits. This element class is distinct from the same-named one in
 * GetLeaveRequestedResponse, so code using both must qualify it by outer class.
 */
package com.e.syncconnect.leaves.respmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLeaveRequestedResponseNew{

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
     * Non-static inner class whose fields Gson fills through reflection. Outside Gson an instance
     * needs an enclosing response, as in response.new LeaveRequestedDataList(). Its setters return
     * this, so calls chain, e.g. row.setLeaveFrom(a).setLeaveTo(b).
     */
    public class LeaveRequestedDataList {
        public String getCheckInTime() {
            return CheckInTime;
        }

        public LeaveRequestedDataList setCheckInTime(String checkInTime) {
            // No this. prefix is needed here because the parameter checkInTime differs in case
            // from the field CheckInTime, and Java names are case-sensitive.
            CheckInTime = checkInTime;
            return this;
        }

        public String getCheckOutTime() {
            return CheckOutTime;
        }

        public LeaveRequestedDataList setCheckOutTime(String checkOutTime) {
            CheckOutTime = checkOutTime;
            return this;
        }

        @SerializedName("CheckInTime")
        private String CheckInTime;
        @SerializedName("CheckOutTime")
        private String CheckOutTime;

        /**
         * Each field below is matched to its exact annotation key. Renaming a Java field is
         * harmless, but changing an annotation string stops that value being filled.
         */
        @SerializedName("RequestType")
        private String RequestType;
        /**
         * HeaderText and its two colour fields are independent strings; none is derived from
         * RequestType or LeaveStatus here.
         */
        @SerializedName("HeaderText")
        private String HeaderText;
        /**
         * Colour values are kept as raw text with no validation, so any conversion to a colour
         * must handle null or malformed input.
         */
        @SerializedName("HeaderTextBgColor")
        private String HeaderTextBgColor;
        @SerializedName("HeaderTextFontColor")
        private String HeaderTextFontColor;
        /**
         * A String here, unlike the int leaveID of the older model, so a JSON number 15 arrives as
         * "15" and comparisons must use equals on text.
         */
        @SerializedName("RequestID")
        private String RequestID;
        @SerializedName("MonthPrefix")
        private String MonthPrefix;
        /**
         * MonthPrefix and DatePrefix are pre-split date pieces supplied as text, not derived from
         * LeaveFrom in this class.
         */
        @SerializedName("DatePrefix")
        private String DatePrefix;
        @SerializedName("EmployeeName")
        private String EmployeeName;
        @SerializedName("RequestMessage")
        private String RequestMessage;
        @SerializedName("RequestReason")
        private String RequestReason;
        /**
         * Leave dates are text as sent; no parsing, format check or from-before-to check is done.
         */
        @SerializedName("LeaveFrom")
        private String LeaveFrom;
        @SerializedName("LeaveTo")
        private String LeaveTo;
        @SerializedName("LeaveType")
        private String LeaveType;
        /**
         * Day counts are text, so a value such as "1.5" needs Double.parseDouble before
         * arithmetic. That call throws NullPointerException when the key was absent.
         */
        @SerializedName("AppliedDays")
        private String AppliedDays;
        /**
         * Manager, HOD and HR each have a flag and a status string. The class stores them
         * independently and enforces no link between a flag and its status.
         */
        @SerializedName("ManagerFlag")
        private String ManagerFlag;
        @SerializedName("ManagerStatus")
        private String ManagerStatus;
        @SerializedName("HODFlag")
        private String HODFlag;
        @SerializedName("HODStatus")
        private String HODStatus;
        @SerializedName("HRFlag")
        private String HRFlag;
        @SerializedName("HRStatus")
        private String HRStatus;
        /**
         * ApprovedDays and its flag follow the same text rules as AppliedDays, so comparing the
         * two counts means parsing both first.
         */
        @SerializedName("ApprovedDays")
        private String ApprovedDays;
        @SerializedName("ApprovedDaysFlag")
        private String ApprovedDaysFlag;
        /**
         * Remarks are optional text that Gson leaves null when missing.
         */
        @SerializedName("Remark1")
        private String Remark1;
        @SerializedName("Remark2")
        private String Remark2;
        /**
         * The status text comes with its own colours and LeaveStatusID, and nothing here keeps the
         * four consistent.
         */
        @SerializedName("LeaveStatus")
        private String LeaveStatus;
        /**
         * The key spelling must match the server's JSON exactly; changing it in the annotation
         * would leave this field null.
         */
        @SerializedName("WithdrwarBtnFlag")
        private String WithdrwarBtnFlag;
        /**
         * LeaveStatusBGColor and LeaveStatusFontColor follow the same raw-text rule as the header
         * colours.
         */
        @SerializedName("LeaveStatusBGColor")
        private String LeaveStatusBGColor;
        @SerializedName("LeaveStatusFontColor")
        private String LeaveStatusFontColor;
        /**
         * A String, so a status check reads like "2".equals(getLeaveStatusID()). Comparing with ==
         * would test identity, not content.
         */
        @SerializedName("LeaveStatusID")
        private String LeaveStatusID;
        /**
         * The key is lower-case documentBtnFlag, unlike the capitalised keys around it, and Gson
         * matching is case-sensitive.
         */
        @SerializedName("documentBtnFlag")
        private String documentBtnFlag;
        /**
         * Stored as text without any URL check.
         */
        @SerializedName("documentURL")
        private String documentURL;
        /**
         * A date-time kept as raw text, so any parsing into a date type must know the server's
         * format and handle null.
         */
        @SerializedName("RequestDateTime")
        private String RequestDateTime;
        public String getRequestDateTime() {
            return RequestDateTime;
        }
        /**
         * Returns this like the other setters of this class, so it can sit in a chain.
         */
        public LeaveRequestedDataList setRequestDateTime(String requestDateTime) {
            RequestDateTime = requestDateTime;
            return this;
        }

        public String getRequestType() {
            return RequestType;
        }

        public LeaveRequestedDataList setRequestType(String requestType) {
            RequestType = requestType;
            return this;
        }

        public String getHeaderText() {
            return HeaderText;
        }

        public LeaveRequestedDataList setHeaderText(String headerText) {
            HeaderText = headerText;
            return this;
        }

        public String getHeaderTextBgColor() {
            return HeaderTextBgColor;
        }

        public LeaveRequestedDataList setHeaderTextBgColor(String headerTextBgColor) {
            HeaderTextBgColor = headerTextBgColor;
            return this;
        }

        public String getHeaderTextFontColor() {
            return HeaderTextFontColor;
        }

        public LeaveRequestedDataList setHeaderTextFontColor(String headerTextFontColor) {
            HeaderTextFontColor = headerTextFontColor;
            return this;
        }

        public String getRequestID() {
            return RequestID;
        }

        public LeaveRequestedDataList setRequestID(String requestID) {
            RequestID = requestID;
            return this;
        }

        public String getMonthPrefix() {
            return MonthPrefix;
        }

        public LeaveRequestedDataList setMonthPrefix(String monthPrefix) {
            MonthPrefix = monthPrefix;
            return this;
        }

        public String getDatePrefix() {
            return DatePrefix;
        }

        public LeaveRequestedDataList setDatePrefix(String datePrefix) {
            DatePrefix = datePrefix;
            return this;
        }

        public String getEmployeeName() {
            return EmployeeName;
        }

        public LeaveRequestedDataList setEmployeeName(String employeeName) {
            EmployeeName = employeeName;
            return this;
        }

        public String getRequestMessage() {
            return RequestMessage;
        }

        public LeaveRequestedDataList setRequestMessage(String requestMessage) {
            RequestMessage = requestMessage;
            return this;
        }

        public String getRequestReason() {
            return RequestReason;
        }

        public LeaveRequestedDataList setRequestReason(String requestReason) {
            RequestReason = requestReason;
            return this;
        }

        public String getLeaveFrom() {
            return LeaveFrom;
        }

        public LeaveRequestedDataList setLeaveFrom(String leaveFrom) {
            LeaveFrom = leaveFrom;
            return this;
        }

        public String getLeaveTo() {
            return LeaveTo;
        }

        public LeaveRequestedDataList setLeaveTo(String leaveTo) {
            LeaveTo = leaveTo;
            return this;
        }

        public String getLeaveType() {
            return LeaveType;
        }

        public LeaveRequestedDataList setLeaveType(String leaveType) {
            LeaveType = leaveType;
            return this;
        }

        public String getAppliedDays() {
            return AppliedDays;
        }

        public LeaveRequestedDataList setAppliedDays(String appliedDays) {
            AppliedDays = appliedDays;
            return this;
        }

        public String getManagerFlag() {
            return ManagerFlag;
        }

        public LeaveRequestedDataList setManagerFlag(String managerFlag) {
            ManagerFlag = managerFlag;
            return this;
        }

        public String getManagerStatus() {
            return ManagerStatus;
        }

        public LeaveRequestedDataList setManagerStatus(String managerStatus) {
            ManagerStatus = managerStatus;
            return this;
        }

        public String getHODFlag() {
            return HODFlag;
        }

        /**
         * The parameter has the same name as the field, so this. is required. A bare HODFlag =
         * HODFlag would assign the parameter to itself and leave the field unchanged.
         */
        public LeaveRequestedDataList setHODFlag(String HODFlag) {
            this.HODFlag = HODFlag;
            return this;
        }

        public String getHODStatus() {
            return HODStatus;
        }

        public LeaveRequestedDataList setHODStatus(String HODStatus) {
            // Uses the same shadowing as setHODFlag, with this. selecting the field.
            this.HODStatus = HODStatus;
            return this;
        }

        public String getHRFlag() {
            return HRFlag;
        }

        public LeaveRequestedDataList setHRFlag(String HRFlag) {
            this.HRFlag = HRFlag;
            return this;
        }

        public String getHRStatus() {
            return HRStatus;
        }

        public LeaveRequestedDataList setHRStatus(String HRStatus) {
            this.HRStatus = HRStatus;
            return this;
        }

        public String getApprovedDays() {
            return ApprovedDays;
        }

        public LeaveRequestedDataList setApprovedDays(String approvedDays) {
            ApprovedDays = approvedDays;
            return this;
        }

        public String getApprovedDaysFlag() {
            return ApprovedDaysFlag;
        }

        public LeaveRequestedDataList setApprovedDaysFlag(String approvedDaysFlag) {
            ApprovedDaysFlag = approvedDaysFlag;
            return this;
        }

        public String getRemark1() {
            return Remark1;
        }

        public LeaveRequestedDataList setRemark1(String remark1) {
            Remark1 = remark1;
            return this;
        }

        public String getRemark2() {
            return Remark2;
        }

        public LeaveRequestedDataList setRemark2(String remark2) {
            Remark2 = remark2;
            return this;
        }

        public String getLeaveStatus() {
            return LeaveStatus;
        }

        public LeaveRequestedDataList setLeaveStatus(String leaveStatus) {
            LeaveStatus = leaveStatus;
            return this;
        }

        public String getLeaveStatusBGColor() {
            return LeaveStatusBGColor;
        }

        public LeaveRequestedDataList setLeaveStatusBGColor(String leaveStatusBGColor) {
            LeaveStatusBGColor = leaveStatusBGColor;
            return this;
        }

        public String getLeaveStatusFontColor() {
            return LeaveStatusFontColor;
        }

        public LeaveRequestedDataList setLeaveStatusFontColor(String leaveStatusFontColor) {
            LeaveStatusFontColor = leaveStatusFontColor;
            return this;
        }

        public String getLeaveStatusID() {
            return LeaveStatusID;
        }

        public LeaveRequestedDataList setLeaveStatusID(String leaveStatusID) {
            LeaveStatusID = leaveStatusID;
            return this;
        }

        public String getWithdrwarBtnFlag() {
            return WithdrwarBtnFlag;
        }

        /**
         * The method name keeps the key's spelling, so the accessors pair up as
         * getWithdrwarBtnFlag and setWithdrwarBtnFlag.
         */
        public LeaveRequestedDataList setWithdrwarBtnFlag(String withdrwarBtnFlag) {
            WithdrwarBtnFlag = withdrwarBtnFlag;
            return this;
        }

        public String getDocumentBtnFlag() {
            return documentBtnFlag;
        }

        /**
         * documentBtnFlag is shadowed by its parameter too, so this. is needed here and in
         * setDocumentURL.
         */
        public LeaveRequestedDataList setDocumentBtnFlag(String documentBtnFlag) {
            this.documentBtnFlag = documentBtnFlag;
            return this;
        }

        public String getDocumentURL() {
            return documentURL;
        }

        public LeaveRequestedDataList setDocumentURL(String documentURL) {
            this.documentURL = documentURL;
            return this;
        }

        @Override
        public String toString(){
            // Entries run together without separators, e.g. RequestType = 'A'HeaderText = 'B', so
            // the text cannot be reliably split back into fields.
            return
                    "LeaveRequestedDataList{" +
                            "RequestType = '" + RequestType + '\'' +
                            "HeaderText = '" + HeaderText + '\'' +
                            "HeaderTextBgColor = '" + HeaderTextBgColor + '\'' +
                            "HeaderTextFontColor = '" + HeaderTextFontColor + '\'' +
                            "RequestID = '" + RequestID + '\'' +
                            "MonthPrefix = '" + MonthPrefix + '\'' +
                            "DatePrefix = '" + DatePrefix + '\'' +
                            "EmployeeName = '" + EmployeeName + '\'' +
                            "RequestMessage = '" + RequestMessage + '\'' +
                            "RequestReason = '" + RequestReason + '\'' +
                            "LeaveFrom = '" + LeaveFrom + '\'' +
                            "LeaveTo = '" + LeaveTo + '\'' +
                            "LeaveType = '" + LeaveType + '\'' +
                            "AppliedDays = '" + AppliedDays + '\'' +
                            "ManagerFlag = '" + ManagerFlag + '\'' +
                            "ManagerStatus = '" + ManagerStatus + '\'' +
                            "HODFlag = '" + HODFlag + '\'' +
                            "HODStatus = '" + HODStatus + '\'' +
                            "HRFlag = '" + HRFlag + '\'' +
                            "HRStatus = '" + HRStatus + '\'' +
                            "ApprovedDays = '" + ApprovedDays + '\'' +
                            "ApprovedDaysFlag = '" + ApprovedDaysFlag + '\'' +
                            "Remark1 = '" + Remark1 + '\'' +
                            "Remark2 = '" + Remark2 + '\'' +
                            "LeaveStatus = '" + LeaveStatus + '\'' +
                            "LeaveStatusBGColor = '" + LeaveStatusBGColor + '\'' +
                            "WithdrwarBtnFlag = '" + WithdrwarBtnFlag + '\'' +
                            "documentBtnFlag = '" + documentBtnFlag + '\'' +
                            "documentURL = '" + documentURL + '\'' +
                            "CheckInTime = '" + CheckInTime + '\'' +
                            "CheckOutTime = '" + CheckOutTime + '\'' +
                            "RequestDateTime = '" + RequestDateTime + '\'' +
                            "}";
        }
    }
}
