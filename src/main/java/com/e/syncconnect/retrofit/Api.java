/*
 * Declares the HTTP endpoints the app calls through Retrofit. Retrofit generates the
 * implementation, and each method becomes a request built from its relative path, its fixed
 * headers and its parameters, resolved against the base URL of the Retrofit instance that created
 * it. Calling a method sends nothing. It returns a Call that the caller runs with execute or
 * enqueue, and a Call runs once, so a retry needs clone. Most endpoints send the fixed HeaderKeyID
 * and JSON Content-Type headers plus an Authorization token passed per call, and the converter
 * given to Retrofit serializes each @Body object and parses each reply.
 */
package com.e.syncconnect.retrofit;

import com.e.syncconnect.CommanData.CommanRequest;
import com.e.syncconnect.CommanData.CommanResponse;
import com.e.syncconnect.Models.AccountIDPojo;
import com.e.syncconnect.Models.AccountIDResponse;
import com.e.syncconnect.Models.CampanyAttendeesResponse;
import com.e.syncconnect.Models.CheckInDetailsResponse;
import com.e.syncconnect.Models.CityListOfWarehouseCheckBoxListPojo;
import com.e.syncconnect.Models.CityListSearchableListPojo;
import com.e.syncconnect.Models.CitybyAccountResponse;
import com.e.syncconnect.Models.CustomerAttendeesResponse;
import com.e.syncconnect.Models.EmployeeListSearchableListPojo;
import com.e.syncconnect.Models.LeadBusinessResponse;
import com.e.syncconnect.Models.LocationListResponse;
import com.e.syncconnect.Models.LocationListResponseNew;
import com.e.syncconnect.Models.LocationPojo;
import com.e.syncconnect.Models.LocationPojoNew;
import com.e.syncconnect.Models.MeetingNotHeldDetailPostDataModel;
import com.e.syncconnect.Models.MeetingNotHeldListResponse;
import com.e.syncconnect.Models.MomConditionFlagPojo;
import com.e.syncconnect.Models.MomConditionFlagResponse;
import com.e.syncconnect.Models.NextActionPlanPojo;
import com.e.syncconnect.Models.PropertyOwnerSearchableListPojo;
import com.e.syncconnect.Models.ReasionDeatailNextActionPlanMomResponse;
import com.e.syncconnect.Models.SummaryDetailPostDataModel;
import com.e.syncconnect.Models.WarehouseListCheckBoxResponse;
import com.e.syncconnect.Models.WarehouseListPojo;
import com.e.syncconnect.Models.WarehouseListResponse;
import com.e.syncconnect.Ticket.Models.CategorySubResponse;
import com.e.syncconnect.Ticket.Models.FileDownloadResponse;
import com.e.syncconnect.Ticket.Models.QuestionnaireResponse;
import com.e.syncconnect.Ticket.Models.TicketDashboardResponse;
import com.e.syncconnect.Ticket.Models.TicketDetailResponse;
import com.e.syncconnect.Ticket.Models.TicketHistoryResponse;
import com.e.syncconnect.Ticket.Models.TicketRequest;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetBdeEnquiryResponse;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetCreateCheckInResponse;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetEnquiryLocationByResponse;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetPropertyListResponse;
import com.e.syncconnect.leaves.respmodel.GetAddressResponse;
import com.e.syncconnect.leaves.respmodel.GetApprovalResponse;
import com.e.syncconnect.leaves.respmodel.GetApprovalResponseNew;
import com.e.syncconnect.leaves.respmodel.GetCalculateDaysResponse;
import com.e.syncconnect.leaves.respmodel.GetCityResponse;
import com.e.syncconnect.leaves.respmodel.GetCountofLeaveResponse;
import com.e.syncconnect.leaves.respmodel.GetHolidaysResponse;
import com.e.syncconnect.leaves.respmodel.GetLeaveBalanceResponse;
import com.e.syncconnect.leaves.respmodel.GetLeaveRequestedResponse;
import com.e.syncconnect.leaves.respmodel.GetLeaveRequestedResponseNew;
import com.e.syncconnect.leaves.respmodel.GetLeaveTypeResponse;
import com.e.syncconnect.leaves.respmodel.GetLocationListResponse;
import com.e.syncconnect.leaves.respmodel.GetProfileImageResponse;
import com.e.syncconnect.leaves.respmodel.GetProfileImageResponseSummary;
import com.e.syncconnect.leaves.respmodel.GetReportingManagerResponse;
import com.e.syncconnect.pojo.CalculateDaysPojo;
import com.e.syncconnect.pojo.CheckInPojo;
import com.e.syncconnect.pojo.CreateCheckInDeatPojo;
import com.e.syncconnect.pojo.CreateOpportunityPojo;
import com.e.syncconnect.pojo.CreatePassPojo;
import com.e.syncconnect.pojo.DirectryPojo;
import com.e.syncconnect.pojo.DirectryResponse;
import com.e.syncconnect.pojo.DocDeatailResponse;
import com.e.syncconnect.pojo.EnquiryByIdPojo;
import com.e.syncconnect.pojo.EnquiryData;
import com.e.syncconnect.pojo.InsertAttendacePojo;
import com.e.syncconnect.pojo.InsertMeetingPojo;
import com.e.syncconnect.pojo.InsertMeetingPojoMom;
import com.e.syncconnect.pojo.LeaveBalancePojo;
import com.e.syncconnect.pojo.LeaveCounterPojo;
import com.e.syncconnect.pojo.LeaveHistoryDetailsPojo;
import com.e.syncconnect.pojo.LeaveRequestedPojo;
import com.e.syncconnect.pojo.LeaveUpdatePojo;
import com.e.syncconnect.pojo.LocationVerification;
import com.e.syncconnect.pojo.MapMeetingPojo;
import com.e.syncconnect.pojo.MeetingNewPojo;
import com.e.syncconnect.pojo.MonthAttendancePojo;
import com.e.syncconnect.pojo.MonthAttendancePojoRegularization;
import com.e.syncconnect.pojo.MonthAttendancePojoRegularizationCompoffsattlement;
import com.e.syncconnect.pojo.PickingImagePojo;
import com.e.syncconnect.pojo.PropertyPojo;
import com.e.syncconnect.pojo.PushNotification;
import com.e.syncconnect.pojo.ReasionDeatailResponse;
import com.e.syncconnect.pojo.ReasionDeatailResponsecompoffsattlemnt;
import com.e.syncconnect.pojo.RegisterNewPojo;
import com.e.syncconnect.pojo.ResendPOJO;
import com.e.syncconnect.pojo.SaveLeaveApplyPojo;
import com.e.syncconnect.pojo.SaveMyMeetingPojo;
import com.e.syncconnect.pojo.SupportPojo;
import com.e.syncconnect.pojo.SupportResponse;
import com.e.syncconnect.pojo.UpdateBdayTaskPojo;
import com.e.syncconnect.pojo.historypojo;
import com.e.syncconnect.retrofit.responsemodel.AccountPojo;
import com.e.syncconnect.retrofit.responsemodel.AccountResponse;
import com.e.syncconnect.retrofit.responsemodel.AdminUpdateResponse;
import com.e.syncconnect.retrofit.responsemodel.CheckInResponse;
import com.e.syncconnect.retrofit.responsemodel.DayAttendanceResponse;
import com.e.syncconnect.retrofit.responsemodel.EmployeeSelectResponse;
import com.e.syncconnect.retrofit.responsemodel.EnquiryResponse;
import com.e.syncconnect.retrofit.responsemodel.GenrateOtpResponse;
import com.e.syncconnect.retrofit.responsemodel.GetAccountPojo;
import com.e.syncconnect.retrofit.responsemodel.GetAddressPojo;
import com.e.syncconnect.retrofit.responsemodel.GetBdayTaskResponse;
import com.e.syncconnect.retrofit.responsemodel.GetCityPojo;
import com.e.syncconnect.retrofit.responsemodel.GetLeaveHistoryResponse;
import com.e.syncconnect.retrofit.responsemodel.GetOpportunityResponse;
import com.e.syncconnect.retrofit.responsemodel.InsertAttendaceResponse;
import com.e.syncconnect.retrofit.responsemodel.LeadHistoryResponse;
import com.e.syncconnect.retrofit.responsemodel.LeaveHistoryDetailsResponse;
import com.e.syncconnect.retrofit.responsemodel.LocationVerificationResponse;
import com.e.syncconnect.retrofit.responsemodel.MapMeetingResponse;
import com.e.syncconnect.retrofit.responsemodel.MeetingCheckinResponse;
import com.e.syncconnect.retrofit.responsemodel.MeetingHistoryResponse;
import com.e.syncconnect.retrofit.responsemodel.MeetingListResponse;
import com.e.syncconnect.retrofit.responsemodel.MonthAttendanceResponse;
import com.e.syncconnect.retrofit.responsemodel.MonthAttendanceResponseRegularization;
import com.e.syncconnect.retrofit.responsemodel.NonAdminResponse;
import com.e.syncconnect.retrofit.responsemodel.RegisterResponse;
import com.e.syncconnect.retrofit.responsemodel.ResendOTPResponse;
import com.e.syncconnect.retrofit.responsemodel.VerifyOTPPojo;
import com.e.syncconnect.retrofit.responsemodel.VerifyOTPResponse;
import com.e.syncconnect.retrofit.responsemodel.VisitTypeResponse;
import com.e.syncconnect.retrofit.responsemodel.selectEmpPojo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Method names do not track server paths, and several methods bind the same path with a different
 * request or reply model, so trace a server call by its path string. Paths go out with the letter
 * case written here, so ChecKIn, checkin and GetChecKIn are sent exactly as spelled.
 */
public interface Api {
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Login/chkPwd")
    Call<AdminUpdateResponse> checkPass(@Header("Authorization") String tokenString, @Body CreatePassPojo pojo);

    /**
     * This request has no Authorization parameter, so only the two fixed headers go out.
     * createPass and selectData post the same CreatePassPojo to the same Login/updtPwd path and
     * differ only in the reply model.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Login/updtPwd")
    Call<NonAdminResponse> createPassNonAdmin(@Body CreatePassPojo pojo);

    /**
     * Same path, body and token handling as checkPass. The reply JSON is mapped onto
     * NonAdminResponse, so pick the method whose model holds the fields the caller reads.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Login/chkPwd")
    Call<NonAdminResponse> checkPassNonAdmin(@Header("Authorization") String tokenString, @Body CreatePassPojo pojo);

    /**
     * Identical on the wire to createPassNonAdmin; only the reply model, AdminUpdateResponse,
     * differs.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Login/updtPwd")
    Call<AdminUpdateResponse> createPass(@Body CreatePassPojo pojo);

    /**
     * Whatever the name suggests, this is the same POST of CreatePassPojo to Login/updtPwd as
     * createPass, with the same reply model.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Login/updtPwd")
    Call<AdminUpdateResponse> selectData(@Body CreatePassPojo pojo);

    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Login/checkOTP")
    Call<VerifyOTPResponse> chkOTP(@Body VerifyOTPPojo otPojo);

    /**
     * Like chkOTP, this needs no token from the caller and carries only the fixed headers.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Login/ReSendOTP")
    Call<ResendOTPResponse> resendOTP(@Body ResendPOJO pojo);


    /**
     * Posts selectEmpPojo to Login/UserById with the caller's token and parses
     * EmployeeSelectResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Login/UserById")
    Call<EmployeeSelectResponse> emplCheck(@Header("Authorization") String tokenString, @Body selectEmpPojo pojo);

    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Attendance/GenerateOTP")
    Call<GenrateOtpResponse> genrateOtp(@Header("Authorization") String tokenString);

    /**
     * Posts InsertMeetingPojo to ChecKIn/InsertCheckInDetail_VR2. MeetingCheckinResponse is also
     * the reply model of checkinMeetingMom, SalesMeetingCheckID_New and SaveMeeting, so a field
     * change in it affects all four calls.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("ChecKIn/InsertCheckInDetail_VR2")
    Call<MeetingCheckinResponse> checkinMeeting(@Header("Authorization") String tokenString, @Body InsertMeetingPojo pojo);

    /**
     * Uses InsertMeetingPojoMom rather than InsertMeetingPojo. The body class decides which JSON
     * fields are sent, so this and checkinMeeting are not interchangeable.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/SalesMeetingCheckID")
    Call<MeetingCheckinResponse> checkinMeetingMom(@Header("Authorization") String tokenString, @Body InsertMeetingPojoMom pojo);


    /**
     * Same body and reply models as checkinMeetingMom, but it posts to
     * SalesMeeting/SalesMeetingCheckID_New. The capitalised method name makes no difference to
     * Retrofit.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/SalesMeetingCheckID_New")
    Call<MeetingCheckinResponse> SalesMeetingCheckID_New(@Header("Authorization") String tokenString, @Body InsertMeetingPojoMom pojo);

    @POST("MyMeeting/SaveMyMeeting")
    Call<MeetingCheckinResponse> SaveMeeting(@Header("Authorization") String tokenString, @Body SaveMyMeetingPojo pojo);

    /**
     * The fully qualified historypojo is the same class as the import. It goes to
     * ChecKIn/GetCheckInHistory, the path meetingHistoryNew also uses with a different body.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("ChecKIn/GetCheckInHistory")
    Call<MeetingHistoryResponse> meetingHistory(@Header("Authorization") String tokenString, @Body com.e.syncconnect.pojo.historypojo pojo);

    /**
     * Same body and reply models as meetingHistory, but it targets the GetCheckInHistory path
     * under SalesMeeting instead of ChecKIn.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/GetCheckInHistory")
    Call<MeetingHistoryResponse> meetingHistoryMom(@Header("Authorization") String tokenString, @Body com.e.syncconnect.pojo.historypojo pojo);

    /**
     * Sends MeetingNewPojo to the same path as meetingHistory. The server receives whatever fields
     * that class serializes, and the reply is still parsed as MeetingHistoryResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("ChecKIn/GetCheckInHistory")
    Call<MeetingHistoryResponse> meetingHistoryNew(@Header("Authorization") String tokenString, @Body MeetingNewPojo pojo);

    /**
     * Posts EnquiryData to Lead/InsertLeadNew with the token and parses EnquiryResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Lead/InsertLeadNew")
    Call<EnquiryResponse> sendEnqiryData(@Header("Authorization") String tokenString, @Body EnquiryData enquiryData);

    /**
     * Posts MapMeetingPojo to ChecKIn/MapMeeting and parses MapMeetingResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("ChecKIn/MapMeeting")
    Call<MapMeetingResponse> mapMeeting(@Header("Authorization") String tokenString, @Body MapMeetingPojo pojo);

    /**
     * Posts InsertAttendacePojo to Attendance/InsertAttendance_VR2 and parses
     * InsertAttendaceResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Attendance/InsertAttendance_VR2")
    Call<InsertAttendaceResponse> insertAttendance(@Header("Authorization") String tokenString, @Body InsertAttendacePojo pojo);

    /**
     * MonthAttendancePojo is the body here, in getDayAttendance and in
     * GetCompOffSettlementPopupDetail, so adding a field to it changes all three requests.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Attendance/GetAttendanceMonth")
    Call<MonthAttendanceResponse> getMonthlyAttendance(@Header("Authorization") String tokenString, @Body MonthAttendancePojo pojo);

    /**
     * Same body type as getMonthlyAttendance, but it posts to Attendance/GetAttendanceDay and
     * parses DayAttendanceResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Attendance/GetAttendanceDay")
    Call<DayAttendanceResponse> getDayAttendance(@Header("Authorization") String tokenString, @Body MonthAttendancePojo pojo);

    /**
     * The controller segment here is GetChecKIn, not ChecKIn, and the reply model is
     * CheckInResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("GetChecKIn/AddUserData")
    Call<CheckInResponse> sendCheckIn(@Header("Authorization") String tokenString, @Body CheckInPojo pojo);


    /**
     * The fully qualified AccountPojo is the same class imported for getConsigneedetaillist and
     * getAccountNameCID. All four account-list calls, this one included, parse AccountResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("ChecKIn/getAccountList")
    Call<AccountResponse> getAccountName(@Header("Authorization") String tokenString, @Body com.e.syncconnect.retrofit.responsemodel.AccountPojo pojo);

    /**
     * Has no fixed headers and uses GetAccountPojo rather than AccountPojo. Its path,
     * MyMeeting/GetAccountList, is distinct from SalesMeeting/GetAccountList used by
     * getAccountNameCID.
     */
    @POST("MyMeeting/GetAccountList")
    Call<AccountResponse> getAccountList(@Header("Authorization") String tokenString, @Body GetAccountPojo pojo);


    /**
     * Posts LocationVerification to ChecKIn/GetLocationVerification and parses
     * LocationVerificationResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("ChecKIn/GetLocationVerification")
    Call<LocationVerificationResponse> getLocationVerification(@Header("Authorization") String tokenString, @Body LocationVerification pojo);

    /**
     * The path is SalesMeeting/GetMeetingtypelist, but both body and reply use the AccountID
     * models.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/GetMeetingtypelist")
    Call<AccountIDResponse> getMeetingtypelist(@Header("Authorization") String tokenString, @Body AccountIDPojo pojo);

    /**
     * Posts MomConditionFlagPojo to SalesMeeting/CheckRemarksCustomer and parses
     * MomConditionFlagResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/CheckRemarksCustomer")
    Call<MomConditionFlagResponse> getMomcondintion(@Header("Authorization") String tokenString, @Body MomConditionFlagPojo pojo);


    /**
     * Despite the get prefix, this submits data to Attendance/SaveCompOffSettlementRequest. It
     * shares MonthAttendanceResponseRegularization with getMonthlyAttendanceSubmitRegularization.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Attendance/SaveCompOffSettlementRequest")
    Call<MonthAttendanceResponseRegularization> getMonthlyAttendanceSubmitRegularizationCompoffsattlement(@Header("Authorization") String tokenString, @Body MonthAttendancePojoRegularizationCompoffsattlement pojo);

    /**
     * Posts MonthAttendancePojoRegularization to Attendance/SaveRegularizeRequest and uses the
     * same reply model as the comp-off settlement submit.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Attendance/SaveRegularizeRequest")
    Call<MonthAttendanceResponseRegularization> getMonthlyAttendanceSubmitRegularization(@Header("Authorization") String tokenString, @Body MonthAttendancePojoRegularization pojo);

    /**
     * Reuses MonthAttendancePojo as its body and parses the separate
     * ReasionDeatailResponsecompoffsattlemnt model.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Attendance/GetCompOffSettlementPopupDetail")
    Call<ReasionDeatailResponsecompoffsattlemnt> GetCompOffSettlementPopupDetail(@Header("Authorization") String tokenString, @Body MonthAttendancePojo pojo);


    /**
     * SupportPojo is the body here and in getSupportlist, getAskToHrlist and getDocDeatiallist, so
     * its fields are shared by four different paths.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Attendance/GetRegularizeReason")
    Call<ReasionDeatailResponse> getResionlistDeatiallist(@Header("Authorization") String tokenString, @Body SupportPojo pojo);


    /**
     * getSupportlist and getAskToHrlist send identical requests: the same path
     * Login/GetSupportDetail, body type and reply type. Any difference between them comes only
     * from how the caller fills SupportPojo.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Login/GetSupportDetail")
    Call<SupportResponse> getSupportlist(@Header("Authorization") String tokenString, @Body SupportPojo pojo);

    /**
     * Second binding of Login/GetSupportDetail, identical to getSupportlist.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Login/GetSupportDetail")
    Call<SupportResponse> getAskToHrlist(@Header("Authorization") String tokenString, @Body SupportPojo pojo);

    /**
     * Posts DirectryPojo to Login/GetDirectoryDetail and parses DirectryResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Login/GetDirectoryDetail")
    Call<DirectryResponse> getDirectrylist(@Header("Authorization") String tokenString, @Body DirectryPojo pojo);

    /**
     * Posts SupportPojo to Login/GetDocumentList and parses DocDeatailResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Login/GetDocumentList")
    Call<DocDeatailResponse> getDocDeatiallist(@Header("Authorization") String tokenString, @Body SupportPojo pojo);

    /**
     * The parameter name repeats the class name, which Java allows. GetCalculateDaysResponse is
     * the reply model of five leave calls: both saves, the day calculation and both status
     * updates.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Leave/SaveLeaveRequest")
    Call<GetCalculateDaysResponse> getSaveApplyLeaveResp(@Header("Authorization") String tokenString, @Body SaveLeaveApplyPojo SaveLeaveApplyPojo);

    /**
     * Same body class as getSaveApplyLeaveResp, but it posts to Leave/SaveLeaveGrantedRequest.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Leave/SaveLeaveGrantedRequest")
    Call<GetCalculateDaysResponse> getSaveCompOffLeaveResp(@Header("Authorization") String tokenString, @Body SaveLeaveApplyPojo SaveLeaveApplyPojo);

    /**
     * A parameterless POST that sends an empty body to Leave/HolidayList with only headers.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Leave/HolidayList")
    Call<GetHolidaysResponse> getHolidayList(@Header("Authorization") String tokenString);

    /**
     * A parameterless POST to Leave/ReportingManager that parses GetReportingManagerResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Leave/ReportingManager")
    Call<GetReportingManagerResponse> getManagerList(@Header("Authorization") String tokenString);


    /**
     * Leave/LeaveTypeForGrantRequest and Leave/LeaveType both parse GetLeaveTypeResponse, so one
     * model must fit both replies.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Leave/LeaveTypeForGrantRequest")
    Call<GetLeaveTypeResponse> getLeaveTypeCompOffList(@Header("Authorization") String tokenString);

    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Leave/LeaveType")
    Call<GetLeaveTypeResponse> getLeaveTypeList(@Header("Authorization") String tokenString);

    /**
     * Has no Authorization parameter, so the account-creation request carries only the fixed
     * headers.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Login/CreateUser")
    Call<RegisterResponse> getNewUser(@Body RegisterNewPojo pojo);

    /**
     * Posts CalculateDaysPojo to Leave/CalculateLeaveDays, with the reply parsed into the shared
     * GetCalculateDaysResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Leave/CalculateLeaveDays")
    Call<GetCalculateDaysResponse> getCalculateDaysResp(@Header("Authorization") String tokenString, @Body CalculateDaysPojo calculateDaysPojo);

    /**
     * LeaveRequestedPojo is the body of six calls: both approval lists, both approval histories
     * and both requested-leave lists.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Leave/MyApprovalList")
    Call<GetApprovalResponse> getApprovalRequestedList(@Header("Authorization") String tokenString,
                                                       @Body LeaveRequestedPojo pojo);

    /**
     * Same body and reply models as getApprovalRequestedList, but the path is
     * Leave/MyApprovalHistory.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Leave/MyApprovalHistory")
    Call<GetApprovalResponse> getApprovalHistoryRequestedList(@Header("Authorization") String tokenString,
                                                              @Body LeaveRequestedPojo pojo);

    /**
     * The newer approval endpoint, Leave/GetMyApprovalList, parses GetApprovalResponseNew rather
     * than GetApprovalResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Leave/GetMyApprovalList")
    Call<GetApprovalResponseNew> getApprovalRequestedListNew(@Header("Authorization") String tokenString,
                                                             @Body LeaveRequestedPojo pojo);

    /**
     * Leave/GetMyApprovalHistory pairs with getApprovalRequestedListNew and also parses
     * GetApprovalResponseNew.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Leave/GetMyApprovalHistory")
    Call<GetApprovalResponseNew> getApprovalHistoryRequestedListNew(@Header("Authorization") String tokenString,
                                                                    @Body LeaveRequestedPojo pojo);


    /**
     * Posts LeaveRequestedPojo to Leave/LeaveRequestedList and parses GetLeaveRequestedResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Leave/LeaveRequestedList")
    Call<GetLeaveRequestedResponse> getLeaveRequestedList(@Header("Authorization") String tokenString,
                                                          @Body LeaveRequestedPojo pojo);


    /**
     * Leave/GetMyLeave takes the same body as getLeaveRequestedList but parses
     * GetLeaveRequestedResponseNew.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Leave/GetMyLeave")
    Call<GetLeaveRequestedResponseNew> getLeaveRequestedListNew(@Header("Authorization") String tokenString,
                                                                @Body LeaveRequestedPojo pojo);

    /**
     * Posts LeaveBalancePojo to Leave/LeaveBalance and parses GetLeaveBalanceResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Leave/LeaveBalance")
    Call<GetLeaveBalanceResponse> getLeaveBalanceList(@Header("Authorization") String tokenString, @Body LeaveBalancePojo pojo);

    /**
     * Although the result is a leave count, the path is under Attendance, not Leave.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Attendance/GetMyLeaveTabCount")
    Call<GetCountofLeaveResponse> getCountofLeaveResponse(@Header("Authorization") String tokenString, @Body LeaveCounterPojo pojo);

    /**
     * Posts LeaveUpdatePojo to Leave/UpdateLeaveStatus; getUpdateLeaveStatusListNew sends the same
     * body class to Leave/ModifyLeaveStatus.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Leave/UpdateLeaveStatus")
    Call<GetCalculateDaysResponse> getUpdateLeaveStatusList(@Header("Authorization") String tokenString,
                                                            @Body LeaveUpdatePojo pojo);


    /**
     * Same body class and reply model as getUpdateLeaveStatusList; only the path differs.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Leave/ModifyLeaveStatus")
    Call<GetCalculateDaysResponse> getUpdateLeaveStatusListNew(@Header("Authorization") String tokenString,
                                                               @Body LeaveUpdatePojo pojo);

    /**
     * The path is Leave/GetSalaryMonth, parsed into GetLeaveHistoryResponse, with an empty POST
     * body.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Leave/GetSalaryMonth")
    Call<GetLeaveHistoryResponse> getGetLeaveHistoryList(@Header("Authorization") String tokenString);

    /**
     * Posts LeaveHistoryDetailsPojo to Leave/GetSalaryDetail and parses
     * LeaveHistoryDetailsResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Leave/GetSalaryDetail")
    Call<LeaveHistoryDetailsResponse> getGetLeaveHistoryDetailsList(@Header("Authorization") String tokenString,
                                                                    @Body LeaveHistoryDetailsPojo pojo);

    /**
     * An empty POST to ChecKIn/GetBirthdayAndAnniversary that parses GetBdayTaskResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("ChecKIn/GetBirthdayAndAnniversary")
    Call<GetBdayTaskResponse> getGetBirthdayAndAnniversaryList(@Header("Authorization") String tokenString);

    /**
     * GetCreateCheckInResponse is the reply model here and in getCreateCheckInList,
     * getCreateOpportunityList and getPickingImageList.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("ChecKIn/updBirthdayAndAnniversary")
    Call<GetCreateCheckInResponse> getUpdateBirthdayAndAnniversaryList(@Header("Authorization") String tokenString,
                                                                       @Body UpdateBdayTaskPojo pojo);

    /**
     * Posts CreateCheckInDeatPojo to ChecKIn/CreateCheckInDetail.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("ChecKIn/CreateCheckInDetail")
    Call<GetCreateCheckInResponse> getCreateCheckInList(@Header("Authorization") String tokenString,
                                                        @Body CreateCheckInDeatPojo pojo);


    /**
     * Posts CreateOpportunityPojo to checkin/CreateOpportunity, spelled in lower case, and parses
     * the shared GetCreateCheckInResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("checkin/CreateOpportunity")
    Call<GetCreateCheckInResponse> getCreateOpportunityList(@Header("Authorization") String tokenString,
                                                            @Body CreateOpportunityPojo pojo);

    /**
     * PropertyPojo is also the body of getBdeList, which posts it to ChecKIn/GetEnquiryDetails.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("ChecKIn/GetPropertyByEnquiryID")
    Call<GetPropertyListResponse> getPropertyList(@Header("Authorization") String tokenString,
                                                  @Body PropertyPojo pojo);


    /**
     * This is a plain JSON POST, not multipart, so whatever PickingImagePojo holds is serialized
     * into the JSON body.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("ChecKIn/CreatePhyWarProp")
    Call<GetCreateCheckInResponse> getPickingImageList(@Header("Authorization") String tokenString,
                                                       @Body PickingImagePojo pojo);

    /**
     * Posts historypojo to checkin/GetOpportunity, spelled in lower case, and parses
     * GetOpportunityResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("checkin/GetOpportunity")
    Call<GetOpportunityResponse> getOpportunityList(@Header("Authorization") String tokenString,
                                                    @Body historypojo pojo);

    /**
     * Posts PropertyPojo to ChecKIn/GetEnquiryDetails and parses GetBdeEnquiryResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("ChecKIn/GetEnquiryDetails")
    Call<GetBdeEnquiryResponse> getBdeList(@Header("Authorization") String tokenString, @Body PropertyPojo pojo);

    /**
     * Posts EnquiryByIdPojo to ChecKIn/GetEnquiryLocationByID and parses
     * GetEnquiryLocationByResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("ChecKIn/GetEnquiryLocationByID")
    Call<GetEnquiryLocationByResponse> getEnquiryLocationList(@Header("Authorization") String tokenString, @Body EnquiryByIdPojo pojo);

    /**
     * An empty POST to Lead/GetLeadHistoryNew that parses LeadHistoryResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Lead/GetLeadHistoryNew")
    Call<LeadHistoryResponse> getLeadHistoryList(@Header("Authorization") String tokenString);

    /**
     * A multipart upload. No Content-Type is fixed, so the multipart/form-data type with its
     * boundary comes from the body Retrofit builds. The unnamed part must be a MultipartBody.Part
     * carrying its own form name and filename, and each RequestBody goes out under the form name
     * in its annotation, for example MOMID. Retrofit omits null parts instead of failing.
     */
    @Multipart
    @Headers("HeaderKeyID:YOUR_HEADER_KEY_ID")
    @POST("SalesMeeting/UploadMeetingFilesPDF")
    Call<GetProfileImageResponse> uploadPPTFileWithParams(@Header("Authorization") String tokenString,
                                                          @Part MultipartBody.Part file,
                                                          @Part("MOMID") RequestBody momid,
                                                          @Part("AccountID") RequestBody accountid,
                                                          @Part("MeetingTypeID") RequestBody meetingtypeid,
                                                          @Part("LocationTypeID") RequestBody locationtypeid,
                                                          @Part("FileName") RequestBody filename);

    /**
     * LocationPojo is also the body of getCityByAccountID, which parses CitybyAccountResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/GetLocationDDl")
    Call<LocationListResponse> getLocationDDl(@Header("Authorization") String tokenString, @Body LocationPojo pojo);

    /**
     * Posts LocationPojoNew to SalesMeeting/SalesMeetingDetails and parses
     * LocationListResponseNew.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/SalesMeetingDetails")
    Call<LocationListResponseNew> getLocationDDlWithoutDropDown(@Header("Authorization") String tokenString, @Body LocationPojoNew pojo);

    /**
     * Uses the same body class as getCustomerAttendees; only the path and reply model differ.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/GetCompanyAttendees")
    Call<CampanyAttendeesResponse> getComapnyAttendees(@Header("Authorization") String tokenString, @Body EmployeeListSearchableListPojo pojo);

    /**
     * Posts EmployeeListSearchableListPojo to SalesMeeting/GetCustomerAttendees and parses
     * CustomerAttendeesResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/GetCustomerAttendees")
    Call<CustomerAttendeesResponse> getCustomerAttendees(@Header("Authorization") String tokenString, @Body EmployeeListSearchableListPojo pojo);


    /**
     * An empty POST to SalesMeeting/Departmentlist, parsed into CheckInDetailsResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/Departmentlist")
    Call<CheckInDetailsResponse> getSalesMeetingDepartmentlistList(@Header("Authorization") String tokenString);

    /**
     * Posts CityListOfWarehouseCheckBoxListPojo to SalesMeeting/GetProspectivewarehousedisplay and
     * parses WarehouseListCheckBoxResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/GetProspectivewarehousedisplay")
    Call<WarehouseListCheckBoxResponse> getProspectivewarehousedisplay(@Header("Authorization") String tokenString, @Body CityListOfWarehouseCheckBoxListPojo pojo);

    /**
     * WarehouseListResponse is the reply model here and for the city and property-owner searches,
     * so one model must fit three different replies.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/GetLocationDetails")
    Call<WarehouseListResponse> getWarehouseList(@Header("Authorization") String tokenString, @Body WarehouseListPojo pojo);


    /**
     * Posts CityListSearchableListPojo to SalesMeeting/GetCity and parses the shared
     * WarehouseListResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/GetCity")
    Call<WarehouseListResponse> getCitySearchable(@Header("Authorization") String tokenString, @Body CityListSearchableListPojo pojo);

    /**
     * Posts PropertyOwnerSearchableListPojo to SalesMeeting/GetPropertyOwnerName and parses the
     * shared WarehouseListResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/GetPropertyOwnerName")
    Call<WarehouseListResponse> getPropertyOwnerSearchable(@Header("Authorization") String tokenString, @Body PropertyOwnerSearchableListPojo pojo);


    /**
     * A GET without HeaderKeyID. The trailing question mark leaves an empty query on the URL.
     * Call<Object> gives no typed model, so the reply comes back as whatever untyped structure the
     * converter produces.
     */
    @Headers("Content-Type:application/json")
    @GET("courses/bookmarkcourse?")
    Call<Object> testData(@Header("Authorization") String tokenString);


    /**
     * Unlike the other calls, Authorization here is a fixed header with a value set in source
     * rather than a per-call token, and no HeaderKeyID is sent. PushNotification is both the
     * request body and the reply model.
     */
    @Headers({
            "Authorization: keyYOUR_FCM_SERVER_KEY",
            "Content-Type:application/json"
    })
    @POST("fcm/send")
    Call<PushNotification> sendNotification(@Body PushNotification notification);


    /**
     * Posts AccountPojo to ChecKIn/GetConsignee and parses AccountResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("ChecKIn/GetConsignee")
    Call<AccountResponse> getConsigneedetaillist(@Header("Authorization") String tokenString, @Body AccountPojo pojo);


    /**
     * The path is spelled Savemeetingnohelp as written. The reply model
     * GetProfileImageResponseSummary is shared with getSummarydataposttoserver.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/Savemeetingnohelp")
    Call<GetProfileImageResponseSummary> getSummarydataposttoserverMNHeld(@Header("Authorization") String tokenString, @Body MeetingNotHeldDetailPostDataModel pojo);



    /**
     * Posts SummaryDetailPostDataModel to SalesMeeting/SaveFinalData with the same reply model as
     * the meeting-not-held save.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/SaveFinalData")
    Call<GetProfileImageResponseSummary> getSummarydataposttoserver(@Header("Authorization") String tokenString, @Body SummaryDetailPostDataModel pojo);

    /**
     * Posts AccountPojo to SalesMeeting/GetAccountList, not the MyMeeting path used by
     * getAccountList, and parses AccountResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/GetAccountList")
    Call<AccountResponse> getAccountNameCID(@Header("Authorization") String tokenString, @Body AccountPojo pojo);

    /**
     * Only Content-Type is fixed, so this request goes out without HeaderKeyID.
     */
    @Headers("Content-Type:application/json")
    @POST("SalesMeeting/GetCityByAccountID")
    Call<CitybyAccountResponse> getCityByAccountID(@Header("Authorization") String tokenString, @Body LocationPojo pojo);


    /**
     * An empty POST that parses CampanyAttendeesResponse, the same model getComapnyAttendees uses
     * with a body.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/GetCompanyAttendeesUser")
    Call<CampanyAttendeesResponse> getGetCompanyAttendeesUserDefault(@Header("Authorization") String tokenString);


    /**
     * An empty POST to SalesMeeting/GetMeetingNotHelpRemark that parses
     * MeetingNotHeldListResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/GetMeetingNotHelpRemark")
    Call<MeetingNotHeldListResponse> getGetMeetingNotHeldListUserDefault(@Header("Authorization") String tokenString);

    /**
     * An empty POST to SalesMeeting/GetLeadBusiness that parses LeadBusinessResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/GetLeadBusiness")
    Call<LeadBusinessResponse> GetLeadBusiness(@Header("Authorization") String tokenString);

    /**
     * Posts NextActionPlanPojo to SalesMeeting/GetNobusinessdropdown and parses
     * ReasionDeatailNextActionPlanMomResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/GetNobusinessdropdown")
    Call<ReasionDeatailNextActionPlanMomResponse> getNobusinessdropdown(@Header("Authorization") String tokenString, @Body NextActionPlanPojo pojo);


    @GET("SalesMeeting/GetMeetingHistory")
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    Call<MeetingListResponse> getMeetingList(@Header("Authorization") String tokenString);


    /**
     * A GET to ChecKIn/GetVisitorList that parses VisitTypeResponse, with only the token and fixed
     * headers.
     */
    @GET("ChecKIn/GetVisitorList")
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    Call<VisitTypeResponse> visitType(@Header("Authorization") String tokenString);


    /**
     * Has no fixed headers, so no HeaderKeyID is sent, and the converter sets the Content-Type for
     * GetCityPojo.
     */
    @POST("MyMeeting/GetCityList")
    Call<GetCityResponse> getLocCity(@Header("Authorization") String tokenString, @Body GetCityPojo pojo);

    /**
     * Like getLocCity, it sends no fixed headers, and GetAddressPojo sets what the server
     * receives.
     */
    @POST("MyMeeting/GetCityAddress")
    Call<GetAddressResponse> getLocAddress(@Header("Authorization") String tokenString, @Body GetAddressPojo pojo);


    /**
     * An empty POST to MyMeeting/GetLocationsList that parses GetLocationListResponse.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("MyMeeting/GetLocationsList")
    Call<GetLocationListResponse> getLocationList(@Header("Authorization") String tokenString);

    @Multipart
    @POST("Ticketing/CreateTicket")
    Call<CommanResponse> TicketingCrate(
            @Header("Authorization") String tokenString,
            @Part MultipartBody.Part file,
            @Part("CategoryID") RequestBody categoryId,
            @Part("SubCategoryID") RequestBody subCategoryId,
            @Part("TicketId") RequestBody ticketId,
            @Part("TicketRemarks") RequestBody ticketRemarks,
            @Part("uploadfilename") RequestBody uploadfilename,
            @Part("starRating") RequestBody starRating);

    /**
     * The Ticketing JSON calls fix only Content-Type and send no HeaderKeyID. CommanRequest is the
     * body of seven of them, so its fields are shared across all those paths.
     */
    @Headers("Content-Type:application/json")
    @POST("Ticketing/TicketDashboard")
    Call<TicketDashboardResponse> TicketDashboardApi(@Header("Authorization") String tokenString, @Body CommanRequest commanRequest);

    /**
     * Posts CommanRequest to Ticketing/History and parses TicketHistoryResponse.
     */
    @Headers("Content-Type:application/json")
    @POST("Ticketing/History")
    Call<TicketHistoryResponse> TicketingHistoryApi(@Header("Authorization") String tokenString, @Body CommanRequest commanRequest);

    /**
     * Posts CommanRequest to Ticketing/Category and parses CategorySubResponse.
     */
    @Headers("Content-Type:application/json")
    @POST("Ticketing/Category")
    Call<CategorySubResponse> TicketingCategoryApi(@Header("Authorization") String tokenString, @Body CommanRequest commanRequest);

    /**
     * Posts CommanRequest to Ticketing/Questionnaire and parses QuestionnaireResponse.
     */
    @Headers("Content-Type:application/json")
    @POST("Ticketing/Questionnaire")
    Call<QuestionnaireResponse> TicketQuestionnaire(@Header("Authorization") String tokenString, @Body CommanRequest commanRequest);

    /**
     * Ticketing/StarRating replies are parsed into FileDownloadResponse, the same model as the
     * file download call.
     */
    @Headers("Content-Type:application/json")
    @POST("Ticketing/StarRating")
    Call<FileDownloadResponse> StarRatingAPI(@Header("Authorization") String tokenString, @Body CommanRequest commanRequest);


    /**
     * Posts CommanRequest to Ticketing/FileDownload as JSON. The reply is a parsed model, not a
     * raw byte stream.
     */
    @Headers("Content-Type:application/json")
    @POST("Ticketing/FileDownload")
    Call<FileDownloadResponse> TicketingFileDownloadAPI(@Header("Authorization") String tokenString, @Body CommanRequest commanRequest);

    /**
     * Posts CommanRequest to Ticketing/TicketDetail and parses TicketDetailResponse.
     */
    @Headers("Content-Type:application/json")
    @POST("Ticketing/TicketDetail")
    Call<TicketDetailResponse> TicketDetailApi(@Header("Authorization") String tokenString, @Body CommanRequest commanRequest);


    /**
     * The parameter is named commanRequest but its type is TicketRequest, which decides the JSON
     * sent. The reply model CommanResponse is shared with the multipart ticket creation call.
     */
    @Headers("Content-Type:application/json")
    @POST("Ticketing/PostTicket")
    Call<CommanResponse> CeatePostTicket(@Header("Authorization") String tokenString, @Body TicketRequest commanRequest);

}
