/*
 * Gson-mapped response with a success flag and two lists, data and dataForm16, whose entry classes
 * share the same four JSON keys: Sno, DocName, DocbtnFlag and DocURL. Every setter returns this
 * for chaining, and no getter replaces null values.
 */
package com.e.syncconnect.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DocDeatailResponse {
	@SerializedName("success")
	private boolean success;

	/**
	 * Both lists start empty, so a response that lacks either key still gives an empty list rather
	 * than null.
	 */
	@SerializedName("data")
	private List<DataSupport> data = new ArrayList<>();

	@SerializedName("dataForm16")
	private List<DataSupportformsixteen> dataForm16 = new ArrayList<>();


	public boolean isSuccess(){
		return success;
	}

	public DocDeatailResponse setSuccess(boolean success){
		this.success = success;
		return this;
	}

	public List<DataSupport> getData(){
		return data;
	}

	public DocDeatailResponse setData(List<DataSupport> data){
		this.data = data;
		return this;
	}

	public List<DataSupportformsixteen> getDataForm16(){
		return dataForm16;
	}

	public DocDeatailResponse setDataForm16(List<DataSupportformsixteen> data16){
		this.dataForm16 = data16;
		return this;
	}

	@Override
 	public String toString(){
       	// Fields run together without separators, as in SupportResponse{success = 'false'data =
       	// '[]'dataForm16='[]'}; list entries print through their own toString.
       	return 
			"SupportResponse{" +
			"success = '" + success + '\'' + 
			"data = '" + data + '\'' +
			"dataForm16='" + dataForm16 + '\'' +
			"}";
		}

	/**
	 * A non-static inner class, so code that builds one needs an enclosing instance, as in
	 * response.new DataSupport().
	 */
	public class DataSupport {

		@SerializedName("Sno")
		private String sno;

		@SerializedName("DocName")
		private String docName;

		@SerializedName("DocbtnFlag")
		private String docbtnFlag;

		@SerializedName("DocURL")
		private String docURL;

		public String getSno() {
			return sno;
		}
		public DataSupport setSno(String sno) {
			this.sno = sno;
			return this;
		}
		public String getDocName() {
			return docName;
		}
		public DataSupport setDocName(String docName) {
			this.docName = docName;
			return this;
		}
		public String getDocURL() {
			return docURL;
		}
		public DataSupport setDocURL(String docURL) {
			this.docURL = docURL;
			return this;
		}
		public String getDocbtnFlag() {
			return docbtnFlag;
		}
		public DataSupport setDocbtnFlag(String docbtnFlag) {
			this.docbtnFlag = docbtnFlag;
			return this;
		}

		@Override
		public String toString() {
			// Prints all four fields quoted, as in DataSupport{sno = '1',docName =
			// 'null',docbtnFlag = 'null',docURL = 'null'}.
			return "DataSupport{" +
					"sno = '" + sno + '\'' +
					",docName = '" + docName + '\'' +
					",docbtnFlag = '" + docbtnFlag + '\'' +
					",docURL = '" + docURL + '\'' +
					"}";
		}
	}
	/**
	 * Mirrors DataSupport field for field with the same JSON keys. Only the list an entry sits in
	 * tells the two apart, and this class's toString uses the same DataSupport label.
	 */
	public class DataSupportformsixteen {

		@SerializedName("Sno")
		private String sno;

		@SerializedName("DocName")
		private String docName;

		@SerializedName("DocbtnFlag")
		private String docbtnFlag;

		@SerializedName("DocURL")
		private String docURL;

		public String getSno() {
			return sno;
		}
		public DataSupportformsixteen setSno(String sno) {
			this.sno = sno;
			return this;
		}
		public String getDocName() {
			return docName;
		}
		public DataSupportformsixteen setDocName(String docName) {
			this.docName = docName;
			return this;
		}
		public String getDocURL() {
			return docURL;
		}
		public DataSupportformsixteen setDocURL(String docURL) {
			this.docURL = docURL;
			return this;
		}
		public String getDocbtnFlag() {
			return docbtnFlag;
		}
		public DataSupportformsixteen setDocbtnFlag(String docbtnFlag) {
			this.docbtnFlag = docbtnFlag;
			return this;
		}

		@Override
		public String toString() {
			return "DataSupport{" +
					"sno = '" + sno + '\'' +
					",docName = '" + docName + '\'' +
					",docbtnFlag = '" + docbtnFlag + '\'' +
					",docURL = '" + docURL + '\'' +
					"}";
		}
	}
}
