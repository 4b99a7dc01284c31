/*
 * Maps a JSON reply of lead-history records into a success flag and a list of DataItem entries
 * through Gson's @SerializedName bindings. Each DataItem describes one lead: contact and company
 * details, the enquiry, who created it and when, its current status, stage flags each paired with
 * a date, three numbered status steps with dates, two remarks and a reward total. Every value is
 * kept as an unparsed string, so ordering stages by date or summing rewards is left to whoever
 * reads the getters.
 */
package com.e.syncconnect.retrofit.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeadHistoryResponse{

	/**
	 * Null when the reply has no "data" key, so callers must check before iterating.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * This is a primitive, so a missing key reads as false.
	 */
	@SerializedName("success")
	private boolean success;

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

	/**
	 * Concatenating the list invokes each DataItem's toString, which shows only part of each
	 * record.
	 */
	@Override
 	public String toString(){
		return 
			"LeadHistoryResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}

	/**
	 * This is a non-static inner class, so creating one with new from outside needs an enclosing
	 * instance, as in response.new DataItem().
	 */
	public class DataItem{

		/**
		 * Several keys begin with "S_", and the Java fields keep that prefix in lower case, e.g.
		 * "S_QualifiedDate" binds to s_QualifiedDate. The annotation string must match the server
		 * key exactly, including case and underscore.
		 */
		@SerializedName("S_QualifiedDate")
		private String s_QualifiedDate;

		@SerializedName("EnquiryFor")
		private String enquiryFor;

		@SerializedName("StatusSecond")
		private String statusSecond;

		@SerializedName("CreatedDate")
		private String createdDate;

		@SerializedName("S_Disqualified")
		private String s_Disqualified;

		@SerializedName("S_CancelDate")
		private String s_CancelDate;

		@SerializedName("StatusFirstDate")
		private String statusFirstDate;

		@SerializedName("Email")
		private String email;

		@SerializedName("S_Qualified")
		private String s_Qualified;

		@SerializedName("S_Cancel")
		private String s_Cancel;

		@SerializedName("S_Converted")
		private String s_Converted;

		/**
		 * Stored separately from the stage flags and status steps, and nothing in this class keeps
		 * it consistent with them.
		 */
		@SerializedName("LeadCurrentStatus")
		private String leadCurrentStatus;

		/**
		 * Each stage flag pairs with a date field: S_Received/S_ReceivedDate,
		 * S_Qualified/S_QualifiedDate, S_Disqualified/S_DisqualifiedDate,
		 * S_Converted/S_ConvertedDate and S_Cancel/S_CancelDate. Each member of a pair is set
		 * independently, so one can be present without the other.
		 */
		@SerializedName("S_Received")
		private String s_Received;

		@SerializedName("S_DisqualifiedDate")
		private String s_DisqualifiedDate;

		@SerializedName("Name")
		private String name;

		@SerializedName("S_ReceivedDate")
		private String s_ReceivedDate;

		@SerializedName("CreatedBY")
		private String createdBY;

		/**
		 * The JSON key is all capitals "SNO". Because the number is held as text, sorting by it
		 * would compare strings, putting "10" before "9".
		 */
		@SerializedName("SNO")
		private String sno;

		@SerializedName("StatusThirdDate")
		private String statusThirdDate;

		@SerializedName("ConvertedLeadRemark")
		private String convertedLeadRemark;

		@SerializedName("QualifiedLeadRemark")
		private String qualifiedLeadRemark;

		/**
		 * StatusFirst, StatusSecond and StatusThird each have a matching date field, and all six
		 * are independent strings.
		 */
		@SerializedName("StatusFirst")
		private String statusFirst;

		@SerializedName("Company")
		private String company;

		@SerializedName("Location")
		private String location;

		/**
		 * The reward total is kept as text, so arithmetic needs parsing first, and the caller must
		 * handle a null or non-numeric value.
		 */
		@SerializedName("TotalReward")
		private String totalReward;

		@SerializedName("Designation")
		private String designation;

		@SerializedName("Message")
		private String message;

		@SerializedName("ContactNo")
		private String contactNo;

		/**
		 * Square footage is a string, so a value like "1200" must be parsed before any numeric
		 * comparison.
		 */
		@SerializedName("TotalSqFtSpace")
		private String totalSqFtSpace;

		@SerializedName("StatusThird")
		private String statusThird;

		@SerializedName("S_ConvertedDate")
		private String s_ConvertedDate;

		@SerializedName("StatusSecondDate")
		private String statusSecondDate;

		public void setSno(String sno){
			this.sno = sno;
		}

		public String getSno(){
			return sno;
		}

		public void setName(String name){
			this.name = name;
		}

		public String getName(){
			return name;
		}

		public void setCompany(String company){
			this.company = company;
		}

		public String getCompany(){
			return company;
		}

		public void setContactNo(String contactNo){
			this.contactNo = contactNo;
		}

		public String getContactNo(){
			return contactNo;
		}

		public void setDesignation(String designation){
			this.designation = designation;
		}

		public String getDesignation(){
			return designation;
		}

		public void setEmail(String email){
			this.email = email;
		}

		public String getEmail(){
			return email;
		}

		public void setEnquiryFor(String enquiryFor){
			this.enquiryFor = enquiryFor;
		}

		public String getEnquiryFor(){
			return enquiryFor;
		}

		public void setLocation(String location){
			this.location = location;
		}

		public String getLocation(){
			return location;
		}

		public void setTotalSqFtSpace(String totalSqFtSpace){
			this.totalSqFtSpace = totalSqFtSpace;
		}

		public String getTotalSqFtSpace(){
			return totalSqFtSpace;
		}

		public void setMessage(String message){
			this.message = message;
		}

		public String getMessage(){
			return message;
		}

		public void setCreatedBY(String createdBY){
			this.createdBY = createdBY;
		}

		public String getCreatedBY(){
			return createdBY;
		}

		public void setCreatedDate(String createdDate){
			this.createdDate = createdDate;
		}

		public String getCreatedDate(){
			return createdDate;
		}

		public void setLeadCurrentStatus(String leadCurrentStatus){
			this.leadCurrentStatus = leadCurrentStatus;
		}

		public String getLeadCurrentStatus(){
			return leadCurrentStatus;
		}

		public void setS_Received(String s_Received){
			this.s_Received = s_Received;
		}

		public String getS_Received(){
			return s_Received;
		}

		public void setS_ReceivedDate(String s_ReceivedDate){
			this.s_ReceivedDate = s_ReceivedDate;
		}

		public String getS_ReceivedDate(){
			return s_ReceivedDate;
		}

		public void setS_Qualified(String s_Qualified){
			this.s_Qualified = s_Qualified;
		}

		public String getS_Qualified(){
			return s_Qualified;
		}

		public void setS_QualifiedDate(String s_QualifiedDate){
			this.s_QualifiedDate = s_QualifiedDate;
		}

		public String getS_QualifiedDate(){
			return s_QualifiedDate;
		}

		public void setS_Disqualified(String s_Disqualified){
			this.s_Disqualified = s_Disqualified;
		}

		public String getS_Disqualified(){
			return s_Disqualified;
		}

		public void setS_DisqualifiedDate(String s_DisqualifiedDate){
			this.s_DisqualifiedDate = s_DisqualifiedDate;
		}

		public String getS_DisqualifiedDate(){
			return s_DisqualifiedDate;
		}

		public void setS_Converted(String s_Converted){
			this.s_Converted = s_Converted;
		}

		public String getS_Converted(){
			return s_Converted;
		}

		public void setS_ConvertedDate(String s_ConvertedDate){
			this.s_ConvertedDate = s_ConvertedDate;
		}

		public String getS_ConvertedDate(){
			return s_ConvertedDate;
		}

		public void setS_Cancel(String s_Cancel){
			this.s_Cancel = s_Cancel;
		}

		public String getS_Cancel(){
			return s_Cancel;
		}

		public void setS_CancelDate(String s_CancelDate){
			this.s_CancelDate = s_CancelDate;
		}

		public String getS_CancelDate(){
			return s_CancelDate;
		}

		public void setStatusFirst(String statusFirst){
			this.statusFirst = statusFirst;
		}

		public String getStatusFirst(){
			return statusFirst;
		}

		public void setStatusFirstDate(String statusFirstDate){
			this.statusFirstDate = statusFirstDate;
		}

		public String getStatusFirstDate(){
			return statusFirstDate;
		}

		public void setStatusSecond(String statusSecond){
			this.statusSecond = statusSecond;
		}

		public String getStatusSecond(){
			return statusSecond;
		}

		public void setStatusSecondDate(String statusSecondDate){
			this.statusSecondDate = statusSecondDate;
		}

		public String getStatusSecondDate(){
			return statusSecondDate;
		}

		public void setStatusThird(String statusThird){
			this.statusThird = statusThird;
		}

		public String getStatusThird(){
			return statusThird;
		}

		public void setStatusThirdDate(String statusThirdDate){
			this.statusThirdDate = statusThirdDate;
		}

		public String getStatusThirdDate(){
			return statusThirdDate;
		}

		public void setQualifiedLeadRemark(String qualifiedLeadRemark){
			this.qualifiedLeadRemark = qualifiedLeadRemark;
		}

		public String getQualifiedLeadRemark(){
			return qualifiedLeadRemark;
		}

		public void setConvertedLeadRemark(String convertedLeadRemark){
			this.convertedLeadRemark = convertedLeadRemark;
		}

		public String getConvertedLeadRemark(){
			return convertedLeadRemark;
		}

		public void setTotalReward(String totalReward){
			this.totalReward = totalReward;
		}

		public String getTotalReward(){
			return totalReward;
		}

		/**
		 * Prints eleven of the 32 fields: contact number, company, email, message, enquiry,
		 * creator, creation date, name, both remarks and reward. Stage flags, status steps,
		 * current status, the other dates, location, designation, serial number and square footage
		 * do not appear, so a log line from it does not show where a lead stands.
		 */
		@Override
		public String toString() {
			return "DataItem{" +
					"contactNo = '" + contactNo + '\'' + ",company = '" + company + '\'' + ",email = '" + email + '\'' + ",message = '" + message + '\'' + ",enquiryFor = '" + enquiryFor + '\'' + ",createdBY = '" + createdBY + '\'' + ",createdDate = '" + createdDate + '\'' + ",name = '" + name + '\'' + ",qualifiedLeadRemark = '" + qualifiedLeadRemark + '\'' + ",convertedLeadRemark = '" + convertedLeadRemark + '\'' + ",totalReward = '" + totalReward + '\'' +
					"}";
		}
	}
}
