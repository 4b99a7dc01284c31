/*
 * Wraps one server reply that carries a list of categories, a list of subcategories, an
 * open-ticket count, and a status with a message. Gson fills the fields by the JSON keys in the
 * annotations, and callers read them through the getters.
 */
package com.e.syncconnect.Ticket.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategorySubResponse {

    @SerializedName("lstCategory")
    @Expose
    private List<CategoryData> lstCategory;
    @SerializedName("lstSubCategory")
    @Expose
    private List<SubCategoryData> lstSubCategory;
    /**
     * The count is kept as text, so a caller that needs a number must parse it and handle null or
     * non-numeric input.
     */
    @SerializedName("OpenTicketCount")
    @Expose
    private String openTicketCount;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON: a String, a Double for any
     * number, a List or a map.
     */
    @SerializedName("msg")
    @Expose
    private Object msg;

    public List<CategoryData> getLstCategory() {
        return lstCategory;
    }

    public void setLstCategory(List<CategoryData> lstCategory) {
        this.lstCategory = lstCategory;
    }

    public List<SubCategoryData> getLstSubCategory() {
        return lstSubCategory;
    }

    public void setLstSubCategory(List<SubCategoryData> lstSubCategory) {
        this.lstSubCategory = lstSubCategory;
    }

    public String getOpenTicketCount() {
        return openTicketCount;
    }

    public void setOpenTicketCount(String openTicketCount) {
        this.openTicketCount = openTicketCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

}
