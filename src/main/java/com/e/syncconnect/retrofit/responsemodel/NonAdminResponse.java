/*
 * Holds a JSON reply that Gson fills by matching the keys named in each @SerializedName
 * annotation: a success flag, a text payload, a token, a list of profile records and a list of
 * ticket details. The nested ProfileDataItem carries one profile entirely as strings, so dates,
 * codes and status values arrive unparsed and any conversion is left to the code that reads them.
 * No getter checks or transforms its value, so a key missing from the reply leaves its field null,
 * or false for the success flag.
 */
package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NonAdminResponse{

	/**
	 * Key matching is case-sensitive, so "data" here and "Token" below must be spelled exactly as
	 * the server sends them; the Java field names can be renamed without affecting the JSON.
	 */
	@SerializedName("data")
	private String data;

	/**
	 * An absent "success" key leaves this primitive at false, so a missing flag reads the same as
	 * an explicit false.
	 */
	@SerializedName("success")
	private boolean success;

	@SerializedName("Token")
	private String token;

	/**
	 * Null when the reply has no "ProfileData" key, but an empty list for an empty JSON array, so
	 * code that indexes into it needs both checks.
	 */
	@SerializedName("ProfileData")
	private List<ProfileDataItem> profileData;

	@Expose
	@SerializedName("TicketDetail")
	private List<TicketDetail> ticketDetail;

	public void setData(String data){
		this.data = data;
	}

	public String getData(){
		return data;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setToken(String token){
		this.token = token;
	}

	public String getToken(){
		return token;
	}

	public void setProfileData(List<ProfileDataItem> profileData){
		this.profileData = profileData;
	}

	public List<ProfileDataItem> getProfileData(){
		return profileData;
	}

	public List<TicketDetail> getTicketDetail() {
		return ticketDetail;
	}

	public void setTicketDetail(List<TicketDetail> ticketDetail) {
		this.ticketDetail = ticketDetail;
	}

	@Override
 	public String toString(){
		// Values are joined by string concatenation inside single quotes, so a null token prints
		// as 'null' and the profile list prints through each item's own toString.
		return 
			"NonAdminResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			",token = '" + token + '\'' + 
			",profileData = '" + profileData + '\'' + 
			"}";
		}

	/**
	 * A non-static inner class, so code that builds one by hand needs an enclosing instance, as in
	 * response.new ProfileDataItem().
	 */
	public class ProfileDataItem{

		@SerializedName("MobileNo")
		private String mobileNo;

		@SerializedName("Email")
		private String email;

		@SerializedName("Address")
		private String address;

		@SerializedName("EmpFullName")
		private String empFullName;

		@SerializedName("DeviceID")
		private String deviceID;

		@SerializedName("UserId")
		private String userId;

		@SerializedName("Photo")
		private String photo;

		@SerializedName("UserTag")
		private String userTag;

		@SerializedName("Designation")
		private String Designation;

		@SerializedName("EmployeeCode")
		private String EmployeeCode;

		@SerializedName("DOB")
		private String dob;

		@SerializedName("DateOfJoining")
		private String dateOfJoining;

		@SerializedName("ConfirmationDate")
		private String confirmationDate;

		@SerializedName("ConfirmStatus")
		private String confirmStatus;

		@SerializedName("NoticePeriod")
		private String noticePeriod;

		@SerializedName("Probation")
		private String probation;

		@SerializedName("BloodGroup")
		private String bloodGroup;

		@SerializedName("MaritalStatus")
		private String maritalStatus;

		@SerializedName("AnniversaryDate")
		private String anniversaryDate;

		@SerializedName("UserRole")
		private String UserRole;

		@SerializedName("WorkLocation")
		private String WorkLocation;

		/**
		 * The key is "Corporatelogin" with a lowercase l, while the neighbouring keys are
		 * capitalised; it must stay exactly as the server sends it.
		 */
		@SerializedName("Corporatelogin")
		private String corporatelogin;

		@SerializedName("ECardLogin")
		private String eCardLogin;

		@SerializedName("PanelNetworkHospitalList")
		private String panelNetworkHospitalList;

		@SerializedName("ProfilePhotoDoc")
		private String profilePhotoDoc;

		@SerializedName("PolicyNo")
		private String policyNo;

		public String getProfilePhotoDoc() {
			return profilePhotoDoc;
		}

		/**
		 * This setter and the four below it return the item itself so calls can be chained, e.g.
		 * item.setProfilePhotoDoc(a).setPolicyNo(b); the remaining setters return void.
		 */
		public ProfileDataItem setProfilePhotoDoc(String profilePhotoDoc) {
			this.profilePhotoDoc = profilePhotoDoc;
			return this;
		}

		public String getPolicyNo() {
			return policyNo;
		}

		public ProfileDataItem setPolicyNo(String policyNo) {
			this.policyNo = policyNo;
			return this;
		}

		/**
		 * Gson reads and writes the field directly, so these accessor names have no effect on the
		 * JSON key "ECardLogin".
		 */
		public String geteCardLogin() {
			return eCardLogin;
		}

		public ProfileDataItem seteCardLogin(String eCardLogin) {
			this.eCardLogin = eCardLogin;
			return this;
		}

		public String getPanelNetworkHospitalList() {
			return panelNetworkHospitalList;
		}

		public ProfileDataItem setPanelNetworkHospitalList(String panelNetworkHospitalList) {
			this.panelNetworkHospitalList = panelNetworkHospitalList;
			return this;
		}

		public String getCorporatelogin() {
			return corporatelogin;
		}

		public ProfileDataItem setCorporatelogin(String corporatelogin) {
			this.corporatelogin = corporatelogin;
			return this;
		}

		public String getUserRole() {
			return UserRole;
		}

		/**
		 * The parameter userRole differs in case from the field UserRole, so the bare assignment
		 * targets the field without needing this.
		 */
		public void setUserRole(String userRole) {
			UserRole = userRole;
		}

		public String getWorkLocation() {
			return WorkLocation;
		}

		public void setWorkLocation(String workLocation) {
			WorkLocation = workLocation;
		}

		public void setMobileNo(String mobileNo){
			this.mobileNo = mobileNo;
		}

		public String getMobileNo(){
			return mobileNo;
		}

		public void setEmail(String email){
			this.email = email;
		}

		public String getEmail(){
			return email;
		}

		public void setAddress(String address){
			this.address = address;
		}

		public String getAddress(){
			return address;
		}

		public void setEmpFullName(String empFullName){
			this.empFullName = empFullName;
		}

		public String getEmpFullName(){
			return empFullName;
		}

		public void setDeviceID(String deviceID){
			this.deviceID = deviceID;
		}

		public String getDeviceID(){
			return deviceID;
		}

		public void setUserId(String userId){
			this.userId = userId;
		}

		public String getUserId(){
			return userId;
		}

		public void setPhoto(String photo){
			this.photo = photo;
		}

		public String getPhoto(){
			return photo;
		}

		public void setUserTag(String userTag){
			this.userTag = userTag;
		}

		public String getUserTag(){
			return userTag;
		}

		public void setDesignation(String designation){
			this.Designation = designation;
		}

		public String getDesignation(){
			return Designation;
		}

		public void setEmployeeCode(String employeeCode){
			this.EmployeeCode = employeeCode;
		}

		public String getEmployeeCode(){
			return EmployeeCode;
		}

		public void setDob(String dob){
			this.dob = dob;
		}

		public String getDob(){
			return dob;
		}

		public void setDateOfJoining(String dateOfJoining){
			this.dateOfJoining = dateOfJoining;
		}

		public String getDateOfJoining(){
			return dateOfJoining;
		}

		public void setConfirmationDate(String confirmationDate){
			this.confirmationDate = confirmationDate;
		}

		public String getConfirmationDate(){
			return confirmationDate;
		}

		public void setConfirmStatus(String confirmStatus){
			this.confirmStatus = confirmStatus;
		}

		public String getConfirmStatus(){
			return confirmStatus;
		}

		public void setNoticePeriod(String noticePeriod){
			this.noticePeriod = noticePeriod;
		}

		public String getNoticePeriod(){
			return noticePeriod;
		}

		public void setProbation(String probation){
			this.probation = probation;
		}

		public String getProbation(){
			return probation;
		}

		public void setBloodGroup(String bloodGroup){
			this.bloodGroup = bloodGroup;
		}

		public String getBloodGroup(){
			return bloodGroup;
		}

		public void setMaritalStatus(String maritalStatus){
			this.maritalStatus = maritalStatus;
		}

		public String getMaritalStatus(){
			return maritalStatus;
		}

		public void setAnniversaryDate(String anniversaryDate){
			this.anniversaryDate = anniversaryDate;
		}

		public String getAnniversaryDate(){
			return anniversaryDate;
		}

		@Override
	 	public String toString(){
			// Fields are concatenated as name = 'value' pairs in a fixed order, with nulls
			// printing as 'null'; a field shows up in this output only if it is listed here.
			return 
				"ProfileDataItem{" + 
				"mobileNo = '" + mobileNo + '\'' + 
				",email = '" + email + '\'' + 
				",address = '" + address + '\'' + 
				",empFullName = '" + empFullName + '\'' + 
				",deviceID = '" + deviceID + '\'' + 
				",userId = '" + userId + '\'' + 
				",photo = '" + photo + '\'' + 
				",userTag = '" + userTag + '\'' + 
				",Designation = '" + Designation + '\'' + 
				",EmployeeCode = '" + EmployeeCode + '\'' + 
				",dob = '" + dob + '\'' + 
				",dateOfJoining = '" + dateOfJoining + '\'' + 
				",confirmationDate = '" + confirmationDate + '\'' + 
				",confirmStatus = '" + confirmStatus + '\'' + 
				",noticePeriod = '" + noticePeriod + '\'' + 
				",probation = '" + probation + '\'' + 
				",bloodGroup = '" + bloodGroup + '\'' + 
				",maritalStatus = '" + maritalStatus + '\'' + 
				",anniversaryDate = '" + anniversaryDate + '\'' + 
				",corporatelogin = '" + corporatelogin + '\'' +
				",eCardLogin = '" + eCardLogin  + '\'' +
				",panelNetworkHospitalList = '" + panelNetworkHospitalList + '\'' +
				",profilePhotoDoc = '" + profilePhotoDoc + '\'' +
				",policyNo = '" + policyNo + '\'' +
				"}";
			}
	}
}
