/*
 * Maps one JSON reply holding employee records into Java objects through Gson's @SerializedName
 * bindings. The outer class carries a list of DataItem records, a success flag, a token string and
 * a list of TicketDetail entries. DataItem holds one employee's profile, with every value kept as
 * a plain string. Nothing here parses, validates or converts values: dates, incentive amounts and
 * status flags arrive and leave as text, so any parsing belongs to the code that reads the
 * getters.
 */
package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeSelectResponse{

	/**
	 * Stays null when the reply carries no "data" key, so callers must check before iterating. An
	 * empty JSON array gives an empty list instead.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * This is a primitive, so a reply without "success" leaves it at Java's default false, which
	 * reads the same as an explicit failure.
	 */
	@SerializedName("success")
	private boolean success;

	/**
	 * The JSON key is capitalised "Token" while the field is lower-case. The annotation string,
	 * not the field name, must match what the server sends.
	 */
	@SerializedName("Token")
	private String token;

	@Expose
	@SerializedName("TicketDetail")
	private List<TicketDetail> ticketDetail;

	public List<TicketDetail> getTicketDetail() {
		return ticketDetail;
	}

	public void setTicketDetail(List<TicketDetail> ticketDetail) {
		this.ticketDetail = ticketDetail;
	}

	public void setData(List<DataItem> data){
		this.data = data;
	}

	public List<DataItem> getData(){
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

	/**
	 * Concatenating the list calls each DataItem's toString, so the text includes every employee's
	 * printed fields. A null list prints as "null". Only data, success and token are printed at
	 * this level.
	 */
	@Override
 	public String toString(){
		return 
			"EmployeeSelectResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			",token = '" + token + '\'' + 
			"}";
		}

	/**
	 * This is a non-static inner class, so code outside it that creates one with new needs an
	 * enclosing instance, as in outer.new DataItem(). Every field is a String, including dates,
	 * amounts and flags, so a joining date is kept exactly as the server wrote it.
	 */
	public class DataItem{

		/**
		 * This field, EmployeeCode, UserRole and WorkLocation start with a capital letter in Java.
		 * Renaming them in Java does not affect the JSON, because the key comes from the
		 * annotation string.
		 */
		@SerializedName("Designation")
		private String Designation;

		@SerializedName("Photo")
		private String photo;

		@SerializedName("UserId")
		private String userId;

		@SerializedName("EmpFullName")
		private String empFullName;

		@SerializedName("MobileNo")
		private String mobileNo;

		/**
		 * TotalIncentive and HighIncentive are held as text, so any arithmetic must first parse
		 * them and handle null.
		 */
		@SerializedName("TotalIncentive")
		private String totalIncentive;

		@SerializedName("Email")
		private String email;

		@SerializedName("Address")
		private String address;

		@SerializedName("EmployeeCode")
		private String EmployeeCode;

		@SerializedName("DOB")
		private String dob;

		@SerializedName("HighIncentive")
		private String highIncentive;

		@SerializedName("DateOfJoining")
		private String dateOfJoining;

		@SerializedName("DeviceID")
		private String deviceID;

		@SerializedName("ConfirmationDate")
		private String confirmationDate;

		@SerializedName("UserTag")
		private String userTag;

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

		@SerializedName("Corporatelogin")
		private String corporatelogin;

		@SerializedName("ECardLogin")
		private String eCardLogin;

		/**
		 * This is a single String, not a list, so splitting it into entries is left to the caller.
		 */
		@SerializedName("PanelNetworkHospitalList")
		private String panelNetworkHospitalList;

		@SerializedName("ProfilePhotoDoc")
		private String profilePhotoDoc;

		@SerializedName("PolicyNo")
		private String policyNo;

		@SerializedName("UserRole")
		private String UserRole;

		@SerializedName("WorkLocation")
		private String WorkLocation;


		public String getProfilePhotoDoc() {
			return profilePhotoDoc;
		}

		/**
		 * Five setters (profilePhotoDoc, policyNo, corporatelogin, eCardLogin,
		 * panelNetworkHospitalList) return this so that calls can be chained, e.g.
		 * item.setPolicyNo(p).setCorporatelogin(c). The remaining setters return void and end a
		 * chain.
		 */
		public DataItem setProfilePhotoDoc(String profilePhotoDoc) {
			this.profilePhotoDoc = profilePhotoDoc;
			return this;
		}

		public String getPolicyNo() {
			return policyNo;
		}

		public DataItem setPolicyNo(String policyNo) {
			this.policyNo = policyNo;
			return this;
		}

		public String getCorporatelogin() {
			return corporatelogin;
		}

		public DataItem setCorporatelogin(String corporatelogin) {
			this.corporatelogin = corporatelogin;
			return this;
		}

		/**
		 * The getter and setter are spelled geteCardLogin and seteCardLogin, keeping the field's
		 * lower-case e, so callers must use that exact spelling.
		 */
		public String geteCardLogin() {
			return eCardLogin;
		}

		public DataItem seteCardLogin(String eCardLogin) {
			this.eCardLogin = eCardLogin;
			return this;
		}

		public String getPanelNetworkHospitalList() {
			return panelNetworkHospitalList;
		}

		public DataItem setPanelNetworkHospitalList(String panelNetworkHospitalList) {
			this.panelNetworkHospitalList = panelNetworkHospitalList;
			return this;
		}

		public String getUserRole() {
			return UserRole;
		}

		/**
		 * Assigns without this because the parameter is userRole and the field is UserRole, so the
		 * names do not clash. The same holds for setWorkLocation.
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

		public void setTotalIncentive(String totalIncentive){
			this.totalIncentive = totalIncentive;
		}

		public String getTotalIncentive(){
			return totalIncentive;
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

		public void setHighIncentive(String highIncentive){
			this.highIncentive = highIncentive;
		}

		public String getHighIncentive(){
			return highIncentive;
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

		public void setDesignation(String Designation){
			this.Designation = Designation;
		}

		public String getDesignation(){
			return Designation;
		}

		public void setEmployeeCode(String EmployeeCode){
			this.EmployeeCode = EmployeeCode;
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


		/**
		 * Prints 26 of the 28 fields, leaving out UserRole and WorkLocation. The output includes
		 * mobile number, email, address, date of birth and blood group, so any log that receives
		 * this string receives those values too.
		 */
		@Override
		public String toString() {
			return "DataItem{" +
					"mobileNo = '" + mobileNo + '\'' + ",email = '" + email + '\'' + ",totalIncentive = '" + totalIncentive + '\'' + ",address = '" + address + '\'' + ",empFullName = '" + empFullName + '\'' + ",highIncentive = '" + highIncentive + '\'' + ",deviceID = '" + deviceID + '\'' + ",userId = '" + userId + '\'' + ",photo = '" + photo + '\'' + ",userTag = '" + userTag + '\'' + ",Designation = '" + Designation + '\'' + ",EmployeeCode = '" + EmployeeCode + '\'' + ",dob = '" + dob + '\'' + ",dateOfJoining = '" + dateOfJoining + '\'' + ",confirmationDate = '" + confirmationDate + '\'' + ",confirmStatus = '" + confirmStatus + '\'' + ",noticePeriod = '" + noticePeriod + '\'' + ",probation = '" + probation + '\'' + ",bloodGroup = '" + bloodGroup + '\'' + ",maritalStatus = '" + maritalStatus + '\'' + ",anniversaryDate = '" + anniversaryDate + '\'' + ",corporatelogin = '" + corporatelogin + '\'' + ",eCardLogin = '" + eCardLogin + '\'' + ",panelNetworkHospitalList = '" + panelNetworkHospitalList + '\'' + ",profilePhotoDoc = '" + profilePhotoDoc + '\'' + ",policyNo = '" + policyNo + '\'' +
					"}";
		}
	}
}
