/*
 * Gson-mapped response with a success flag and a list of DataSupport entries, each describing one
 * employee by name, code, designation, branch, contact details and profile photo fields. The outer
 * setters return this for chaining. Four entry getters turn null into an empty string, so callers
 * can show those values without null checks.
 */
package com.e.syncconnect.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DirectryResponse {
	@SerializedName("success")
	private boolean success;

	/**
	 * Starts as an empty list, so a response without a data key still gives an iterable list;
	 * setData can replace it with anything, including null.
	 */
	@SerializedName("data")
	private List<DataSupport> data = new ArrayList<>();

	public boolean isSuccess(){
		return success;
	}

	public DirectryResponse setSuccess(boolean success){
		this.success = success;
		return this;
	}

	public List<DataSupport> getData(){
		return data;
	}

	public DirectryResponse setData(List<DataSupport> data){
		this.data = data;
		return this;
	}

	@Override
 	public String toString(){
		// success and data run together with no separator, as in SupportResponse{success =
		// 'true'data = '[]'}. Entries print through Object.toString, since DataSupport does not
		// override it.
		return 
			"SupportResponse{" + 
			"success = '" + success + '\'' + 
			"data = '" + data + '\'' + 
			"}";
		}

	/**
	 * A non-static inner class, so creating one in code needs an enclosing instance, as in
	 * response.new DataSupport().
	 */
	public class DataSupport {

		@SerializedName("DesignationName")
		@Expose
		private String designationName;
		@SerializedName("SNO")
		@Expose
		private String sno;
		@SerializedName("EmployeeCode")
		@Expose
		private String employeeCode;
		@SerializedName("MobileNo")
		@Expose
		private String mobileNo;
		@SerializedName("ProfilePhotoDoc")
		@Expose
		private String profilePhotoDoc;
		@SerializedName("EmployeeName")
		@Expose
		private String employeeName;
		@SerializedName("Branch")
		@Expose
		private String branch;
		@SerializedName("ProfileFlag")
		@Expose
		private String profileFlag;
		@SerializedName("Email")
		@Expose
		private String email;

		public DataSupport() {
		}

		public String getSno() {
			return sno;
		}

		public void setSno(String sno) {
			this.sno = sno;
		}

		public String getEmployeeCode() {
			return employeeCode!=null?employeeCode:"";
		}

		public void setEmployeeCode(String employeeCode) {
			this.employeeCode = employeeCode;
		}

		public String getEmployeeName() {
			return employeeName!=null?employeeName:"";
		}

		public void setEmployeeName(String employeeName) {
			this.employeeName = employeeName;
		}
		public String getMobileNo() {
			return mobileNo!=null?mobileNo:"";
		}

		public void setMobileNo(String mobileNo) {
			this.mobileNo = mobileNo;
		}
		public String getEmail() {
			return email;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public String getDesignationName() {
			return designationName;
		}

		public void setDesignationName(String designationName) {
			this.designationName = designationName;
		}
		public String getBranch() {
			return branch;
		}

		public void setBranch(String branch) {
			this.branch = branch;
		}
		public String getProfilePhotoDoc() {
			return profilePhotoDoc!=null?profilePhotoDoc:"";
		}

		public void setProfilePhotoDoc(String profilePhotoDoc) {
			this.profilePhotoDoc = profilePhotoDoc;
		}
		public String getProfileFlag() {
			return profileFlag;
		}

		public void setProfileFlag(String profilePhotoFlag) {
			this.profileFlag = profilePhotoFlag;
		}

	}
}
