/*
 * Holds a request-approval list reply decoded by Gson, in which each ApprovalRequestedDataListNew
 * entry carries both the request data and the texts and colours used to show it. Besides the leave
 * fields, an entry has a request type, message and reason, check-in and check-out times, and flag
 * and status pairs for manager, HOD and HR. It also has texts, flags and a URL for action buttons.
 * Every entry field is a String filled from the JSON key in its SerializedName annotation, and
 * every entry setter returns the entry itself so calls can be chained.
 */
package com.e.syncconnect.leaves.respmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetApprovalResponseNew {

    @SerializedName("data")
    private List<ApprovalRequestedDataListNew> data;

    @SerializedName("success")
    private boolean success;

    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * Outer setters return void, unlike the chained setters of the entry class.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setData(List<ApprovalRequestedDataListNew> data) {
        this.data = data;
    }

    public List<ApprovalRequestedDataListNew> getData() {
        return data;
    }

    /**
     * Output starts with the label GetApprovalResponse, the same label the other response class
     * prints, so log lines from the two classes look alike unless the entries are read.
     */
    @Override
    public String toString() {
        return
                "GetApprovalResponse{" +
                        "data = '" + data + '\'' +
                        ",success = '" + success + '\'' +
                        ",errorMessage = '" + errorMessage + '\'' +
                        "}";
    }

    /**
     * Non-static inner class: building one by hand needs an outer instance, as in response.new
     * ApprovalRequestedDataListNew(). Because each setter returns this, an entry can be filled in
     * one expression, e.g. entry.setRequestID("12").setLeaveType(type).setAppliedDays("2").
     */
    public class ApprovalRequestedDataListNew {

        /**
         * Fields start with capitals to mirror the JSON keys. Gson uses the annotation value, not
         * the field name, so the capitalisation has no effect on decoding.
         */
        @SerializedName("RequestType")
        private String RequestType;

        /**
         * The accessors for HeaderText through RequestID sit above their fields; field order in
         * the class has no effect on Gson or on these methods.
         */
        public String getHeaderText() {
            return HeaderText;
        }

        /**
         * Assigns the value and returns this entry, the pattern every setter in this class
         * follows.
         */
        public ApprovalRequestedDataListNew setHeaderText(String headerText) {
            HeaderText = headerText;
            return this;
        }

        public String getHeaderTextBgColor() {
            return HeaderTextBgColor;
        }

        public ApprovalRequestedDataListNew setHeaderTextBgColor(String headerTextBgColor) {
            HeaderTextBgColor = headerTextBgColor;
            return this;
        }

        public String getHeaderTextFontColor() {
            return HeaderTextFontColor;
        }

        public ApprovalRequestedDataListNew setHeaderTextFontColor(String headerTextFontColor) {
            HeaderTextFontColor = headerTextFontColor;
            return this;
        }

        public String getRequestID() {
            return RequestID;
        }

        public ApprovalRequestedDataListNew setRequestID(String requestID) {
            RequestID = requestID;
            return this;
        }

        @SerializedName("HeaderText")
        private String HeaderText;

        /**
         * Colour values are plain text. Nothing here checks their format, and whatever string the
         * reply holds is returned unchanged by the getters.
         */
        @SerializedName("HeaderTextBgColor")
        private String HeaderTextBgColor;

        @SerializedName("HeaderTextFontColor")
        private String HeaderTextFontColor;

        @SerializedName("RequestID")
        private String RequestID;

        /**
         * MonthPrefix, DatePrefix, EmployeeName, LeaveFrom, LeaveTo, LeaveType, Remark1, Remark2
         * and LeaveStatus use the same JSON keys as GetApprovalResponse's entries. Gson skips keys
         * that have no matching field, so one reply body can be decoded by either class.
         */
        @SerializedName("MonthPrefix")
        private String MonthPrefix;

        @SerializedName("DatePrefix")
        private String DatePrefix;

        @SerializedName("EmployeeName")
        private String EmployeeName;

        /**
         * RequestMessage and RequestReason are separate keys; neither is derived from the other or
         * from the leave fields.
         */
        @SerializedName("RequestMessage")
        private String RequestMessage;

        @SerializedName("RequestReason")
        private String RequestReason;

        @SerializedName("LeaveFrom")
        private String LeaveFrom;

        @SerializedName("LeaveTo")
        private String LeaveTo;

        @SerializedName("LeaveType")
        private String LeaveType;

        /**
         * AppliedDays and ApprovedDays are Strings, so a numeric reply value is kept in text form
         * and any comparison between them needs parsing first.
         */
        @SerializedName("AppliedDays")
        private String AppliedDays;

        /**
         * Each approval level has a Flag and a Status field as a pair. Both are plain Strings, and
         * this class attaches no meaning to their values.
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
         * ApprovedDays and ApprovedDaysFlag are independent; setting one leaves the other
         * unchanged.
         */
        @SerializedName("ApprovedDays")
        private String ApprovedDays;

        @SerializedName("ApprovedDaysFlag")
        private String ApprovedDaysFlag;

        @SerializedName("Remark1")
        private String Remark1;

        @SerializedName("Remark2")
        private String Remark2;

        @SerializedName("LeaveStatus")
        private String LeaveStatus;

        /**
         * LeaveStatus comes with its own background and font colour, like HeaderText, and all
         * three are returned exactly as decoded.
         */
        @SerializedName("LeaveStatusBGColor")
        private String LeaveStatusBGColor;

        @SerializedName("LeaveStatusFontColor")
        private String LeaveStatusFontColor;

        /**
         * Text here, unlike statusID in GetApprovalResponse, which is an int, so code moving
         * values between the two classes must convert.
         */
        @SerializedName("LeaveStatusID")
        private String LeaveStatusID;

        /**
         * The annotation string must match the reply's key letter for letter; any change to it
         * leaves this field null after decoding.
         */
        @SerializedName("WithdrwarBtnFlag")
        private String WithdrwarBtnFlag;

        /**
         * documentBtnFlag, documentURL and the two button texts use lower-case keys, unlike most
         * fields here, and Gson matches keys case-sensitively.
         */
        @SerializedName("documentBtnFlag")
        private String documentBtnFlag;

        @SerializedName("documentURL")
        private String documentURL;


        /**
         * Button captions come from the reply rather than being fixed in code, so a null here
         * means the key was missing.
         */
        @SerializedName("btnApproveText")
        private String btnApproveText;

        @SerializedName("btnDeclineText")
        private String btnDeclineText;

        /**
         * Check-in, check-out and request times are stored as decoded text, with no parsing or
         * time-zone handling in this class.
         */
        @SerializedName("CheckInTime")
        private String CheckInTime;

        @SerializedName("CheckOutTime")
        private String CheckOutTime;

        @SerializedName("RequestDateTime")
        private String RequestDateTime;

        public String getBtnApproveText() {
            return btnApproveText;
        }

        public ApprovalRequestedDataListNew setBtnApproveText(String btnApproveText) {
            this.btnApproveText = btnApproveText;
            return this;
        }

        public String getBtnDeclineText() {
            return btnDeclineText;
        }

        public ApprovalRequestedDataListNew setBtnDeclineText(String btnDeclineText) {
            this.btnDeclineText = btnDeclineText;
            return this;
        }

        public String getCheckInTime() {
            return CheckInTime;
        }

        public ApprovalRequestedDataListNew setCheckInTime(String checkInTime) {
            CheckInTime = checkInTime;
            return this;
        }

        public String getCheckOutTime() {
            return CheckOutTime;
        }

        public ApprovalRequestedDataListNew setCheckOutTime(String checkOutTime) {
            CheckOutTime = checkOutTime;
            return this;
        }

        public String getRequestType() {
            return RequestType;
        }

        public ApprovalRequestedDataListNew setRequestType(String requestType) {
            RequestType = requestType;
            return this;
        }

        public String getMonthPrefix() {
            return MonthPrefix;
        }

        public ApprovalRequestedDataListNew setMonthPrefix(String monthPrefix) {
            MonthPrefix = monthPrefix;
            return this;
        }

        public String getDatePrefix() {
            return DatePrefix;
        }

        public ApprovalRequestedDataListNew setDatePrefix(String datePrefix) {
            DatePrefix = datePrefix;
            return this;
        }

        public String getEmployeeName() {
            return EmployeeName;
        }

        public ApprovalRequestedDataListNew setEmployeeName(String employeeName) {
            EmployeeName = employeeName;
            return this;
        }

        public String getRequestMessage() {
            return RequestMessage;
        }

        public ApprovalRequestedDataListNew setRequestMessage(String requestMessage) {
            RequestMessage = requestMessage;
            return this;
        }

        public String getRequestReason() {
            return RequestReason;
        }

        public ApprovalRequestedDataListNew setRequestReason(String requestReason) {
            RequestReason = requestReason;
            return this;
        }

        public String getLeaveFrom() {
            return LeaveFrom;
        }

        public ApprovalRequestedDataListNew setLeaveFrom(String leaveFrom) {
            LeaveFrom = leaveFrom;
            return this;
        }

        public String getLeaveTo() {
            return LeaveTo;
        }

        public ApprovalRequestedDataListNew setLeaveTo(String leaveTo) {
            LeaveTo = leaveTo;
            return this;
        }

        public String getLeaveType() {
            return LeaveType;
        }

        public ApprovalRequestedDataListNew setLeaveType(String leaveType) {
            LeaveType = leaveType;
            return this;
        }

        public String getAppliedDays() {
            return AppliedDays;
        }

        public ApprovalRequestedDataListNew setAppliedDays(String appliedDays) {
            AppliedDays = appliedDays;
            return this;
        }

        public String getManagerFlag() {
            return ManagerFlag;
        }

        public ApprovalRequestedDataListNew setManagerFlag(String managerFlag) {
            ManagerFlag = managerFlag;
            return this;
        }

        public String getManagerStatus() {
            return ManagerStatus;
        }

        public ApprovalRequestedDataListNew setManagerStatus(String managerStatus) {
            ManagerStatus = managerStatus;
            return this;
        }

        public String getHODFlag() {
            return HODFlag;
        }

        /**
         * The parameter shares the field name, so this. is needed; without it the assignment would
         * only overwrite the parameter.
         */
        public ApprovalRequestedDataListNew setHODFlag(String HODFlag) {
            this.HODFlag = HODFlag;
            return this;
        }

        public String getHODStatus() {
            return HODStatus;
        }

        public ApprovalRequestedDataListNew setHODStatus(String HODStatus) {
            this.HODStatus = HODStatus;
            return this;
        }

        public String getHRFlag() {
            return HRFlag;
        }

        public ApprovalRequestedDataListNew setHRFlag(String HRFlag) {
            this.HRFlag = HRFlag;
            return this;
        }

        public String getHRStatus() {
            return HRStatus;
        }

        public ApprovalRequestedDataListNew setHRStatus(String HRStatus) {
            this.HRStatus = HRStatus;
            return this;
        }

        public String getApprovedDays() {
            return ApprovedDays;
        }

        public ApprovalRequestedDataListNew setApprovedDays(String approvedDays) {
            ApprovedDays = approvedDays;
            return this;
        }

        public String getApprovedDaysFlag() {
            return ApprovedDaysFlag;
        }

        public ApprovalRequestedDataListNew setApprovedDaysFlag(String approvedDaysFlag) {
            ApprovedDaysFlag = approvedDaysFlag;
            return this;
        }

        public String getRemark1() {
            return Remark1;
        }

        public ApprovalRequestedDataListNew setRemark1(String remark1) {
            Remark1 = remark1;
            return this;
        }

        public String getRemark2() {
            return Remark2;
        }

        public ApprovalRequestedDataListNew setRemark2(String remark2) {
            Remark2 = remark2;
            return this;
        }

        public String getLeaveStatus() {
            return LeaveStatus;
        }

        public ApprovalRequestedDataListNew setLeaveStatus(String leaveStatus) {
            LeaveStatus = leaveStatus;
            return this;
        }

        public String getLeaveStatusBGColor() {
            return LeaveStatusBGColor;
        }

        public ApprovalRequestedDataListNew setLeaveStatusBGColor(String leaveStatusBGColor) {
            LeaveStatusBGColor = leaveStatusBGColor;
            return this;
        }

        public String getLeaveStatusFontColor() {
            return LeaveStatusFontColor;
        }

        public ApprovalRequestedDataListNew setLeaveStatusFontColor(String leaveStatusFontColor) {
            LeaveStatusFontColor = leaveStatusFontColor;
            return this;
        }

        public String getLeaveStatusID() {
            return LeaveStatusID;
        }

        public ApprovalRequestedDataListNew setLeaveStatusID(String leaveStatusID) {
            LeaveStatusID = leaveStatusID;
            return this;
        }

        public String getWithdrwarBtnFlag() {
            return WithdrwarBtnFlag;
        }

        public ApprovalRequestedDataListNew setWithdrwarBtnFlag(String withdrwarBtnFlag) {
            WithdrwarBtnFlag = withdrwarBtnFlag;
            return this;
        }

        public String getDocumentBtnFlag() {
            return documentBtnFlag;
        }

        public ApprovalRequestedDataListNew setDocumentBtnFlag(String documentBtnFlag) {
            this.documentBtnFlag = documentBtnFlag;
            return this;
        }

        public String getDocumentURL() {
            return documentURL;
        }

        /**
         * Stores the link text as given; no encoding or checking happens here.
         */
        public ApprovalRequestedDataListNew setDocumentURL(String documentURL) {
            this.documentURL = documentURL;
            return this;
        }

        public String getRequestDateTime() {
            return RequestDateTime;
        }

        public ApprovalRequestedDataListNew setRequestDateTime(String requestDateTime) {
            RequestDateTime = requestDateTime;
            return this;
        }

        /**
         * Prints 34 of the 36 fields with no separator, e.g. RequestType = 'A'HeaderText = 'B'.
         * LeaveStatusFontColor and LeaveStatusID do not appear.
         */
        @Override
        public String toString() {
            return
                    "ApprovalRequestedDataListNew{" +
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
                            "btnApproveText = '" + btnApproveText + '\'' +
                            "btnDeclineText = '" + btnDeclineText + '\'' +
                            "CheckInTime = '" + CheckInTime + '\'' +
                            "CheckOutTime = '" + CheckOutTime + '\'' +
                            "RequestDateTime = '" + RequestDateTime + '\'' +
                            "}";
        }
    }
}
