/*
 * Gson-mapped holder for five string fields: job id, referral type, full name, mobile number and
 * document. They are serialized under the JSON keys given in @SerializedName, such as JOBID and
 * Mobile_No.
 */
package com.e.syncconnect.pojo;

import com.google.gson.annotations.SerializedName;

public class CreateOpportunityPojo {

	@SerializedName("JOBID")
	private String jobId;

	@SerializedName("Referral_Type")
	private String referralType;

	@SerializedName("Full_Name")
	private String fullName;

	@SerializedName("Mobile_No")
	private String mobileNo;

	@SerializedName("Document")
	private String document;

	public void setJobId(String jobId){
		this.jobId = jobId;
	}

	public String getJobId(){
		return jobId;
	}

	public void setReferralType(String referralType){
		this.referralType = referralType;
	}

	public String getReferralType(){
		return referralType;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public String getFullName(){
		return fullName;
	}

	public void setMobileNo(String mobileNo){
		this.mobileNo = mobileNo;
	}

	public String getMobileNo(){
		return mobileNo;
	}

	public void setDocument(String document){
		this.document = document;
	}

	public String getDocument(){
		return document;
	}

	@Override
 	public String toString(){
		// Builds a one-line dump with each value quoted. For example, jobId "7" with the rest
		// unset gives CreateOpportunityPojo{jobId = '7',referralType = 'null',...}.
		return 
			"CreateOpportunityPojo{" + 
			"jobId = '" + jobId + '\'' + 
			",referralType = '" + referralType + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",mobileNo = '" + mobileNo + '\'' + 
			",document = '" + document + '\'' + 
			"}";
		}
}
